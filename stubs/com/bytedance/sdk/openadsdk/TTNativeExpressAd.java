// Stand-in for the Pangle (CSJ) ad SDK com.bytedance.sdk.openadsdk: only the members the app calls; no ad is ever served.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.view.View;
import java.util.Map;

public interface TTNativeExpressAd {
  interface ExpressAdInteractionListener {
    void onAdClicked(View view, int type);

    void onAdShow(View view, int type);

    void onRenderFail(View view, String msg, int code);

    void onRenderSuccess(View view, float width, float height);
  }

  interface AdInteractionListener extends ExpressAdInteractionListener {
    void onAdDismiss();
  }

  void setDownloadListener(TTAppDownloadListener listener);

  Map<String, Object> getMediaExtraInfo();

  View getExpressAdView();

  void render();

  void destroy();

  void setCanInterruptVideoPlay(boolean canInterrupt);

  void showInteractionExpressAd(Activity activity);

  void setDislikeCallback(Activity activity, TTAdDislike.DislikeInteractionCallback callback);

  void setExpressInteractionListener(ExpressAdInteractionListener listener);
}
