// Stand-in for the Pangle (CSJ) ad SDK com.bytedance.sdk.openadsdk: only the members the app calls; no ad is ever served.
package com.bytedance.sdk.openadsdk;

public class TTAdConfig {
  String appId;
  String data;

  public String getAppId() {
    return appId;
  }

  public static class Builder {
    private final TTAdConfig config = new TTAdConfig();

    public Builder appId(String appId) {
      config.appId = appId;
      return this;
    }

    /**
     * This stub drops these settings, unlike the Pangle builder, which keeps them; only appId and
     * data reach the built config.
     */
    public Builder useTextureView(boolean b) { return this; }

    public Builder appName(String name) { return this; }

    public Builder titleBarTheme(int theme) { return this; }

    public Builder allowShowNotify(boolean b) { return this; }

    public Builder debug(boolean b) { return this; }

    public Builder directDownloadNetworkType(int... types) { return this; }

    public Builder supportMultiProcess(boolean b) { return this; }

    public Builder customController(TTCustomController controller) { return this; }

    public Builder data(String data) {
      config.data = data;
      return this;
    }

    public TTAdConfig build() {
      return config;
    }
  }
}
