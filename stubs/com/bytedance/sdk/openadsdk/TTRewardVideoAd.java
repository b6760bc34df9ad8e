// Stand-in for the Pangle (CSJ) ad SDK com.bytedance.sdk.openadsdk: only the members the app calls; no ad is ever served.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Bundle;
import java.util.Map;

public interface TTRewardVideoAd {
  interface RewardAdInteractionListener {
    void onAdShow();

    void onAdVideoBarClick();

    void onAdClose();

    void onVideoComplete();

    void onVideoError();

    void onRewardVerify(boolean verify, int amount, String name, int errorCode, String errorMsg);

    void onRewardArrived(boolean verify, int rewardType, Bundle extra);

    void onSkippedVideo();
  }

  void setDownloadListener(TTAppDownloadListener listener);

  Map<String, Object> getMediaExtraInfo();

  long getExpirationTimestamp();

  void showRewardVideoAd(Activity activity);

  void setRewardAdInteractionListener(RewardAdInteractionListener listener);
}
