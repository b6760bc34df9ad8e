// Stand-in for the Kuaishou ad SDK com.kwad.sdk: only the members the app calls; no ad is ever served.
package com.kwad.sdk.api;

import android.app.Activity;
import java.util.Map;

public interface KsInterstitialAd {
  interface AdInteractionListener {
    void onAdClicked();

    void onAdShow();

    void onAdClosed();

    void onPageDismiss();

    void onVideoPlayError(int code, int extra);

    void onVideoPlayEnd();

    void onVideoPlayStart();

    void onSkippedAd();
  }

  Map<String, Object> getMediaExtraInfo();

  void showInterstitialAd(Activity activity, KsVideoPlayConfig config);

  void setAdInteractionListener(AdInteractionListener listener);
}
