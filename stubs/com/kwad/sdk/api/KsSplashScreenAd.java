// Stand-in for the Kuaishou ad SDK com.kwad.sdk: only the members the app calls; no ad is ever served.
package com.kwad.sdk.api;

import android.content.Context;
import android.view.View;
import java.util.Map;

public interface KsSplashScreenAd {
  interface SplashScreenAdInteractionListener {
    void onAdClicked();

    void onAdShowError(int code, String extra);

    void onAdShowEnd();

    void onAdShowStart();

    void onSkippedAd();

    void onDownloadTipsDialogShow();

    void onDownloadTipsDialogDismiss();

    void onDownloadTipsDialogCancel();
  }

  Map<String, Object> getMediaExtraInfo();

  View getView(Context context, SplashScreenAdInteractionListener listener);
}
