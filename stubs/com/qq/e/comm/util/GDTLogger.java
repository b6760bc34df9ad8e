// Stand-in for the Tencent GDT (Youlianghui) ad SDK com.qq.e: only the members the app calls; no ad is ever served.
package com.qq.e.comm.util;

import android.util.Log;

public final class GDTLogger {
  public static void e(String msg, Throwable t) {
    Log.e("gdt_ad_mob", msg, t);
  }
}
