// Stand-in for the Tencent GDT (Youlianghui) ad SDK com.qq.e: only the members the app calls; no ad is ever served.
package com.qq.e.ads.banner2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;
import com.qq.e.comm.util.AdError;
import java.util.Collections;
import java.util.Map;

public class UnifiedBannerView extends FrameLayout {
  private final UnifiedBannerADListener listener;

  public UnifiedBannerView(Activity activity, String posId, UnifiedBannerADListener listener) {
    super(activity);
    this.listener = listener;
  }

  /**
   * Tags and token are dropped, as posId is in both constructors, so this stub makes no ad
   * request.
   */
  public UnifiedBannerView(
      Activity activity, String posId, UnifiedBannerADListener listener, Map<String, String> tags, String token) {
    this(activity, posId, listener);
  }

  public void loadAD() {
    new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(new AdError(5004, "no fill")));
  }

  /**
   * The interval is ignored here, whereas the GDT banner reloads itself on it.
   */
  public void setRefresh(int seconds) {}

  public void destroy() {}

  public int getECPM() {
    return -1;
  }

  public String getECPMLevel() {
    return null;
  }

  public Map<String, Object> getExtraInfo() {
    return Collections.emptyMap();
  }

  public void sendWinNotification(int price) {}

  public void sendLossNotification(int price, int reason, String adnId) {}
}
