// Stand-in for the Baidu Mobads ad SDK com.baidu.mobads.sdk.api: only the members the app calls; no content is ever served.
package com.baidu.mobads.sdk.api;

import android.view.View;
import java.util.List;

/** One item of Baidu's content feed. */
public interface IBasicCPUData {
  String getTitle();

  String getType();

  List<String> getImageUrls();

  List<String> getSmallImageUrls();

  String getVUrl();

  String getThumbUrl();

  int getDuration();

  int getPlayCounts();

  int getCommentCounts();

  String getAuthor();

  String getLabel();

  String getUpdateTime();

  String getHotWord();

  String getHotImage();

  long getHotCount();

  boolean isDownloadApp();

  String getBrandName();

  String getAppPackageName();

  String getAppPublisher();

  String getAppVersion();

  String getAppPermissionUrl();

  String getAppPrivacyUrl();

  void handleClick(View view);

  void onImpression(View view);
}
