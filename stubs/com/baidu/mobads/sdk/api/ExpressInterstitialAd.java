// Stand-in for the Baidu Mobads ad SDK com.baidu.mobads.sdk.api: only the members the app calls; no ad is ever served.
package com.baidu.mobads.sdk.api;

import android.app.Activity;
import android.content.Context;
import java.util.HashMap;

public class ExpressInterstitialAd {
  private ExpressInterstitialListener listener;

  public ExpressInterstitialAd(Context context, String adPlaceId) {}

  public void setAppSid(String appSid) {}

  public void setRequestParameters(RequestParameters params) {}

  public void setLoadListener(ExpressInterstitialListener listener) {
    this.listener = listener;
  }

  public void load() {
    if (listener != null) NoFill.post(() -> listener.onNoAd(NoFill.CODE, NoFill.MSG));
  }

  public boolean isReady() {
    return false;
  }

  public void show(Activity activity) {}

  public void biddingSuccess(String ecpm) {}

  public void biddingFail(String reason, HashMap<String, Object> params) {}

  public String getECPMLevel() {
    return "";
  }
}
