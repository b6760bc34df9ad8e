// Stand-in for the Pangle (CSJ) ad SDK com.bytedance.sdk.openadsdk: only the members the app calls; no ad is ever served.
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;
import java.util.Map;

public interface CSJSplashAd {
  interface SplashAdListener {
    void onSplashAdShow(CSJSplashAd ad);

    void onSplashAdClick(CSJSplashAd ad);

    void onSplashAdClose(CSJSplashAd ad, int closeType);
  }

  interface SplashClickEyeListener {
    void onSplashClickEyeReadyToShow(CSJSplashAd ad);

    void onSplashClickEyeClick();

    void onSplashClickEyeClose();
  }

  void showSplashView(ViewGroup container);

  void setDownloadListener(TTAppDownloadListener listener);

  int[] getSplashClickEyeSizeToDp();

  int getInteractionType();

  Map<String, Object> getMediaExtraInfo();

  View getSplashView();

  void setSplashClickEyeListener(SplashClickEyeListener listener);

  void showSplashClickEyeView(ViewGroup container);

  void setSplashAdListener(SplashAdListener listener);
}
