// Stand-in for the Tencent GDT (Youlianghui) ad SDK com.qq.e: only the members the app calls; no ad is ever served.
package com.qq.e.ads.rewardvideo;

import android.content.Context;
import com.qq.e.ads.LiteAbstractAD;

public class RewardVideoAD extends LiteAbstractAD {
  private final RewardVideoADListener listener;
  private boolean shown;

  public RewardVideoAD(Context context, String posId, RewardVideoADListener listener) {
    this.listener = listener;
  }

  public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn) {
    this(context, posId, listener);
  }

  public RewardVideoAD(Context context, String posId, RewardVideoADListener listener, boolean volumeOn, String token) {
    this(context, posId, listener);
  }

  public void loadAD() {
    noFill(listener::onError);
  }

  public boolean hasShown() {
    return shown;
  }

  public void showAD() {}

  public void setServerSideVerificationOptions(ServerSideVerificationOptions options) {}
}
