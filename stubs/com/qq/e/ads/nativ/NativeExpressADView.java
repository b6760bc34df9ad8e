// Stand-in for the Tencent GDT (Youlianghui) ad SDK com.qq.e: only the members the app calls; no ad is ever served.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.widget.FrameLayout;
import com.qq.e.comm.pi.AdData;
import java.util.Map;

/** An express ad view; the stand-in never creates one (no ad is served). */
public abstract class NativeExpressADView extends FrameLayout {
  protected NativeExpressADView(Context context) {
    super(context);
  }

  public abstract AdData getBoundData();

  public abstract Map<String, Object> getExtraInfo();

  public abstract void render();

  public abstract void destroy();

  public abstract void sendWinNotification(int price);

  public abstract void sendLossNotification(int price, int reason, String adnId);
}
