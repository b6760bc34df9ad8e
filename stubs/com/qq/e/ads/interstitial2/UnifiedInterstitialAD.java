// Stand-in for the Tencent GDT (Youlianghui) ad SDK com.qq.e: only the members the app calls; no ad is ever served.
package com.qq.e.ads.interstitial2;

import android.app.Activity;
import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.cfg.VideoOption;
import java.util.Map;

public class UnifiedInterstitialAD extends LiteAbstractAD {
  private final UnifiedInterstitialADListener listener;

  public UnifiedInterstitialAD(Activity activity, String posId, UnifiedInterstitialADListener listener) {
    this.listener = listener;
  }

  public UnifiedInterstitialAD(
      Activity activity, String posId, UnifiedInterstitialADListener listener, Map<String, String> tags, String token) {
    this(activity, posId, listener);
  }

  public void loadAD() {
    noFill(listener::onNoAD);
  }

  public void loadFullScreenAD() {
    noFill(listener::onNoAD);
  }

  /**
   * Video options and the media listener are dropped here. show and showFullScreenAD do nothing,
   * whereas the GDT SDK displays the loaded ad.
   */
  public void setVideoOption(VideoOption option) {}

  public void setMediaListener(UnifiedInterstitialMediaListener mediaListener) {}

  public void show(Activity activity) {}

  public void showFullScreenAD(Activity activity) {}

  public void destroy() {}
}
