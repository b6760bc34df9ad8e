// Stand-in for the Baidu Mobads ad SDK com.baidu.mobads.sdk.api: only the members the app calls; no ad is ever served.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
  public AdView(Context context) {
    super(context);
  }
}
