// Stand-in for the Kuaishou ad SDK com.kwad.sdk: only the members the app calls; no ad is ever served.
package com.kwad.sdk.api;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import java.util.List;
import java.util.Map;

public interface KsNativeAd {
  interface AdInteractionListener {
    boolean handleDownloadDialog(DialogInterface.OnClickListener listener);

    void onAdClicked(View view, KsNativeAd ad);

    void onAdShow(KsNativeAd ad);

    void onDownloadTipsDialogShow();

    void onDownloadTipsDialogDismiss();
  }

  View getVideoView(Context context, KsVideoPlayConfig config);

  String getActionDescription();

  String getAdDescription();

  String getAdSource();

  String getAppIconUrl();

  String getAppName();

  List<KsImage> getImageList();

  int getInteractionType();

  void registerViewForInteraction(ViewGroup container, List<View> clickViews, AdInteractionListener listener);

  Map<String, Object> getMediaExtraInfo();
}
