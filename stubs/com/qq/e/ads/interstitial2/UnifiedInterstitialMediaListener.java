// Stand-in for the Tencent GDT (Youlianghui) ad SDK com.qq.e: only the members the app calls; no ad is ever served.
package com.qq.e.ads.interstitial2;

import com.qq.e.comm.util.AdError;

public interface UnifiedInterstitialMediaListener {
  void onVideoInit();

  void onVideoLoading();

  void onVideoReady(long duration);

  void onVideoStart();

  void onVideoPause();

  void onVideoComplete();

  void onVideoError(AdError error);

  void onVideoPageOpen();

  void onVideoPageClose();
}
