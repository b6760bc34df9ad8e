// Stand-in for the Tencent GDT (Youlianghui) ad SDK com.qq.e: only the members the app calls; no ad is ever served.
package com.qq.e.ads;

import android.os.Handler;
import android.os.Looper;
import com.qq.e.comm.util.AdError;
import java.util.Collections;
import java.util.Map;

/** Base of the GDT ads; an ad that never loaded has no price (-1) and no extra info. */
public abstract class LiteAbstractAD {
  public static final int NO_FILL = 5004;

  protected static void noFill(java.util.function.Consumer<AdError> onNoAd) {
    new Handler(Looper.getMainLooper()).post(() -> onNoAd.accept(new AdError(NO_FILL, "no fill")));
  }

  public void sendWinNotification(int price) {}

  public void sendLossNotification(int price, int reason, String adnId) {}

  public int getECPM() {
    return -1;
  }

  public String getECPMLevel() {
    return null;
  }

  public Map<String, Object> getExtraInfo() {
    return Collections.emptyMap();
  }
}
