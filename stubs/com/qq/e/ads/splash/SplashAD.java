// Stand-in for the Tencent GDT (Youlianghui) ad SDK com.qq.e: only the members the app calls; no ad is ever served.
package com.qq.e.ads.splash;

import android.content.Context;
import android.view.ViewGroup;
import com.qq.e.ads.LiteAbstractAD;

public class SplashAD extends LiteAbstractAD {
  private final SplashADListener listener;

  public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay) {
    this.listener = listener;
  }

  public SplashAD(Context context, String posId, SplashADListener listener, int fetchDelay, String token) {
    this(context, posId, listener, fetchDelay);
  }

  public void fetchAdOnly() {
    noFill(listener::onNoAD);
  }

  public void showAd(ViewGroup container) {}
}
