// Stand-in for the Tencent GDT (Youlianghui) ad SDK com.qq.e: only the members the app calls; no ad is ever served.
package com.qq.e.ads.nativ;

public interface NativeUnifiedADAppMiitInfo {
  String getAppName();

  String getAuthorName();

  String getPermissionsUrl();

  String getPrivacyAgreement();

  String getVersionName();
}
