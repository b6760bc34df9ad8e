// Stand-in for the Pangle (CSJ) ad SDK com.bytedance.sdk.openadsdk: only the members the app calls; no ad is ever served.
package com.bytedance.sdk.openadsdk;

import android.view.View;
import android.view.ViewGroup;
import java.util.List;
import java.util.Map;

public interface TTNativeAd {
  interface AdInteractionListener {
    void onAdClicked(View view, TTNativeAd ad);

    void onAdCreativeClick(View view, TTNativeAd ad);

    void onAdShow(TTNativeAd ad);
  }

  void setDownloadListener(TTAppDownloadListener listener);

  View getAdView();

  String getButtonText();

  String getDescription();

  TTImage getIcon();

  int getInteractionType();

  String getSource();

  String getTitle();

  Map<String, Object> getMediaExtraInfo();

  List<TTImage> getImageList();

  void destroy();

  void registerViewForInteraction(
      ViewGroup container, List<View> clickViews, List<View> creativeViews, AdInteractionListener listener);
}
