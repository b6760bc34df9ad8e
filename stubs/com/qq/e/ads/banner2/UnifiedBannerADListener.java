// Stand-in for the Tencent GDT (Youlianghui) ad SDK com.qq.e: only the members the app calls; no ad is ever served.
package com.qq.e.ads.banner2;

import com.qq.e.comm.util.AdError;

public interface UnifiedBannerADListener {
  void onNoAD(AdError error);

  void onADReceive();

  void onADExposure();

  void onADClosed();

  void onADClicked();

  void onADLeftApplication();
}
