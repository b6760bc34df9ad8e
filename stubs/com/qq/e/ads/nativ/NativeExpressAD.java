// Stand-in for the Tencent GDT (Youlianghui) ad SDK com.qq.e: only the members the app calls; no ad is ever served.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.comm.util.AdError;
import java.util.List;

public class NativeExpressAD {
  private final NativeExpressADListener listener;

  public interface NativeExpressADListener {
    void onNoAD(AdError error);

    void onADLoaded(List<NativeExpressADView> views);

    void onRenderFail(NativeExpressADView view);

    void onRenderSuccess(NativeExpressADView view);

    void onADExposure(NativeExpressADView view);

    void onADClicked(NativeExpressADView view);

    void onADClosed(NativeExpressADView view);

    void onADLeftApplication(NativeExpressADView view);
  }

  public NativeExpressAD(Context context, ADSize size, String posId, NativeExpressADListener listener) {
    this.listener = listener;
  }

  public NativeExpressAD(Context context, ADSize size, String posId, NativeExpressADListener listener, String token) {
    this(context, size, posId, listener);
  }

  public void setVideoOption(VideoOption option) {}

  public void loadAD(int count) {
    new Handler(Looper.getMainLooper()).post(() -> listener.onNoAD(new AdError(5004, "no fill")));
  }
}
