// Stand-in for the Baidu Mobads ad SDK com.baidu.mobads.sdk.api: only the members the app calls; no ad is ever served.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import java.util.HashMap;

public class RewardVideoAd {
  private final RewardVideoAdListener listener;

  public interface RewardVideoAdListener {
    void onAdShow();

    void onAdClick();

    void onAdClose(float playScale);

    void onAdFailed(String reason);

    void onAdLoaded();

    void onVideoDownloadSuccess();

    void onVideoDownloadFailed();

    void playCompletion();

    void onAdSkip(float playScale);

    void onRewardVerify(boolean rewardVerify);
  }

  public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener) {
    this.listener = listener;
  }

  public RewardVideoAd(Context context, String adPlaceId, RewardVideoAdListener listener, boolean useSurfaceView) {
    this(context, adPlaceId, listener);
  }

  public void setAppSid(String appSid) {}

  public void setUserId(String userId) {}

  public void setExtraInfo(String extra) {}

  public void setRequestParameters(RequestParameters params) {}

  public void setDownloadAppConfirmPolicy(int policy) {}

  /**
   * load never requests an ad: it posts onAdFailed("no fill") to the main thread, while the real
   * Baidu SDK fetches a video and can call onAdLoaded.
   */
  public void load() {
    NoFill.post(() -> listener.onAdFailed(NoFill.MSG));
  }

  public void show() {}

  public void biddingSuccess(String ecpm) {}

  public void biddingFail(String reason, HashMap<String, Object> params) {}

  public String getECPMLevel() {
    return "";
  }
}
