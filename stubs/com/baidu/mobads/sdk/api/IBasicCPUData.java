// Stand-in for the Baidu Mobads ad SDK com.baidu.mobads.sdk.api: only the members the app calls; no ad is ever served.
package com.baidu.mobads.sdk.api;

import java.util.List;

public interface IBasicCPUData {
  List<String> getImageUrls();

  List<String> getSmallImageUrls();

  String getTitle();

  String getType();

  String getVUrl();
}
