// Stand-in for the Kuaishou ad SDK com.kwad.sdk: only the members the app calls; no ad is ever served.
package com.kwad.sdk.api;

import android.app.Activity;
import java.util.Map;

public interface KsFullScreenVideoAd {
  interface FullScreenVideoAdInteractionListener {
    void onAdClicked();

    void onPageDismiss();

    void onVideoPlayError(int code, int extra);

    void onVideoPlayEnd();

    void onVideoPlayStart();

    void onSkippedVideo();
  }

  int getECPM();

  Map<String, Object> getMediaExtraInfo();

  boolean isAdEnable();

  void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config);

  void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener);
}
