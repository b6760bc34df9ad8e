// Stand-in for the Baidu Mobads ad SDK com.baidu.mobads.sdk.api: only the members the app calls; no ad is ever served.
package com.baidu.mobads.sdk.api;

import android.os.Handler;
import android.os.Looper;

/** How every load of the stand-in ends: "no fill" (code 3040), posted to the main thread. */
final class NoFill {
  static final int CODE = 3040;
  static final String MSG = "no fill";

  static void post(Runnable r) {
    new Handler(Looper.getMainLooper()).post(r);
  }
}
