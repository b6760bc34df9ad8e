// Stand-in for the Baidu Mobads ad SDK com.baidu.mobads.sdk.api: only the members the app calls; no ad is ever served.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.view.ViewGroup;
import java.util.HashMap;

public class SplashAd {
  private final SplashInteractionListener listener;

  public SplashAd(Context context, String adPlaceId, RequestParameters params, SplashInteractionListener listener) {
    this.listener = listener;
  }

  public void setAppSid(String appSid) {}

  public void load() {
    NoFill.post(() -> listener.onAdFailed(NoFill.MSG));
  }

  public void show(ViewGroup container) {}

  public void destroy() {}

  public void biddingSuccess(String ecpm) {}

  public void biddingFail(String reason, HashMap<String, Object> params) {}

  public String getECPMLevel() {
    return "";
  }
}
