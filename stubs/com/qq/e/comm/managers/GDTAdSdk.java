// Stand-in for the Tencent GDT (Youlianghui) ad SDK com.qq.e: only the members the app calls; no ad is ever served.
package com.qq.e.comm.managers;

import android.content.Context;

public final class GDTAdSdk {
  private static GDTAdManager manager;

  public static void init(Context context, String appId) {
    manager = new GDTAdManager(appId);
  }

  public static GDTAdManager getGDTAdManger() {
    return manager;
  }
}
