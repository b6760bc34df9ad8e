// Stand-in for the Baidu Mobads ad SDK com.baidu.mobads.sdk.api: only the members the app calls; no ad is ever served.
package com.baidu.mobads.sdk.api;

public interface ExpressInterstitialListener {
  void onADLoaded();

  void onAdClick();

  void onAdClose();

  void onAdFailed(int code, String msg);

  void onNoAd(int code, String msg);

  void onADExposed();

  void onADExposureFailed();

  void onAdCacheSuccess();

  void onAdCacheFailed();

  void onVideoDownloadSuccess();

  void onVideoDownloadFailed();

  void onLpClosed();
}
