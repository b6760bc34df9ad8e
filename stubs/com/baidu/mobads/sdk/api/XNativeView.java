// Stand-in for the Baidu Mobads ad SDK com.baidu.mobads.sdk.api: only the members the app calls; no ad is ever served.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import android.widget.FrameLayout;

/** Video view of a native ad; the stand-in plays nothing. */
public class XNativeView extends FrameLayout {
  public XNativeView(Context context) {
    super(context);
  }

  public void setNativeItem(NativeResponse item) {}

  public void render() {}

  public void setShowProgress(boolean show) {}

  public void setProgressBarColor(int color) {}

  public void setProgressBackgroundColor(int color) {}

  public void setProgressHeightInDp(int dp) {}
}
