// Stand-in for the Tencent GDT (Youlianghui) ad SDK com.qq.e: only the members the app calls; no ad is ever served.
package com.qq.e.comm.managers;

import java.util.Map;

public class GDTAdManager {
  private final String appId;

  GDTAdManager(String appId) {
    this.appId = appId;
  }

  public String getAppId() {
    return appId;
  }

  /** No bidding service is reachable: no buyer id. */
  public String getBuyerId(Map<String, Object> params) {
    return null;
  }
}
