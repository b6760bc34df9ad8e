// Stand-in for the Pangle (CSJ) ad SDK com.bytedance.sdk.openadsdk: only the members the app calls; no ad is ever served.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import java.util.Map;

public interface TTFullScreenVideoAd {
  interface FullScreenVideoAdInteractionListener {
    void onAdShow();

    void onAdVideoBarClick();

    void onAdClose();

    void onVideoComplete();

    void onSkippedVideo();
  }

  void setDownloadListener(TTAppDownloadListener listener);

  Map<String, Object> getMediaExtraInfo();

  void showFullScreenVideoAd(Activity activity);

  void showFullScreenVideoAd(Activity activity, TTAdConstant.RitScenes scene, String sceneName);

  void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);
}
