// Stand-in for the Pangle (CSJ) ad SDK com.bytedance.sdk.openadsdk: only the members the app calls; no ad is ever served.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdManager {
  private final Context context;

  TTAdManager(Context context) {
    this.context = context;
  }

  public TTAdNative createAdNative(Context context) {
    return new TTAdNative();
  }

  /** No bidding service is reachable: no token. */
  public String getBiddingToken(AdSlot adSlot, boolean express, int adType) {
    return null;
  }
}
