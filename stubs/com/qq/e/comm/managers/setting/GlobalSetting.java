// Stand-in for the Tencent GDT (Youlianghui) ad SDK com.qq.e: only the members the app calls; no ad is ever served.
package com.qq.e.comm.managers.setting;

public final class GlobalSetting {
  private static boolean agreePrivacyStrategy = true;

  public static void setAgreePrivacyStrategy(boolean agree) {
    agreePrivacyStrategy = agree;
  }

  public static boolean isAgreePrivacyStrategy() {
    return agreePrivacyStrategy;
  }

  public static void setEnableCollectAppInstallStatus(boolean enable) {}
}
