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

  /** The SDK builds its bidding token on the device; the stand-in's is a fixed placeholder. */
  public String getBiddingToken(AdSlot adSlot, boolean express, int adType) {
    return "token";
  }
}
