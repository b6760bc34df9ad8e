// Stand-in for the Baidu Mobads ad SDK com.baidu.mobads.sdk.api: only the members the app calls; no ad is ever served.
package com.baidu.mobads.sdk.api;

import android.view.View;
import android.view.ViewGroup;
import java.util.HashMap;
import java.util.List;

public interface NativeResponse {
  interface AdInteractionListener {
    void onADExposed();

    void onADExposureFailed(int reason);

    void onADStatusChanged();

    void onAdClick();

    void onAdUnionClick();
  }

  String getTitle();

  String getDesc();

  String getIconUrl();

  String getImageUrl();

  String getBaiduLogoUrl();

  String getBrandName();

  int getDuration();

  String getVideoUrl();

  void biddingSuccess(String ecpm);

  void biddingFail(String reason, HashMap<String, Object> params);

  String getECPMLevel();

  int getAdActionType();

  String getAppPermissionLink();

  String getAppPrivacyLink();

  String getAppVersion();

  List<String> getMultiPicUrls();

  String getPublisher();

  int getStyleType();

  void recordImpression(View view);

  void registerViewForInteraction(
      View container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener);
}
