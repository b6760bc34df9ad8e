// Stand-in for the Kuaishou ad SDK com.kwad.sdk: only the members the app calls; no ad is ever served.
package com.kwad.sdk.api;

import android.content.Context;

public final class KsAdSDK {
  private static KsLoadManager loadManager;
  private static boolean personalRecommend = true;

  public static boolean init(Context context, SdkConfig config) {
    loadManager = new KsLoadManager();
    return true;
  }

  /** Null until init (as the SDK answers). */
  public static KsLoadManager getLoadManager() {
    return loadManager;
  }

  public static void setPersonalRecommend(boolean enable) {
    personalRecommend = enable;
  }

  public static boolean isPersonalRecommend() {
    return personalRecommend;
  }
}
