// Stand-in for the Pangle (CSJ) ad SDK com.bytedance.sdk.openadsdk: only the members the app calls; no ad is ever served.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public interface TTDrawFeedAd extends TTNativeAd {
  void setActivityForDownloadApp(Activity activity);

  void setCanInterruptVideoPlay(boolean canInterrupt);
}
