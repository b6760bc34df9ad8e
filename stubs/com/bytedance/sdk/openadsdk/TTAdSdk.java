// Stand-in for the Pangle (CSJ) ad SDK com.bytedance.sdk.openadsdk: only the members the app calls; no ad is ever served.
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public final class TTAdSdk {
  private static TTAdConfig config;
  private static TTAdManager manager;

  public interface Callback {
    void success();

    void fail(int code, String msg);
  }

  public static void init(Context context, TTAdConfig adConfig) {
    config = adConfig;
    manager = new TTAdManager(context.getApplicationContext());
  }

  /** Starts the initialised SDK; fails when init was not called first. */
  public static void start(Callback callback) {
    if (manager == null) {
      callback.fail(4000, "init not called");
    } else {
      callback.success();
    }
  }

  public static void updateAdConfig(TTAdConfig adConfig) {
    if (config != null && adConfig != null) config.data = adConfig.data;
  }

  public static TTAdManager getAdManager() {
    return manager;
  }

  public static boolean isInitSuccess() {
    return manager != null;
  }
}
