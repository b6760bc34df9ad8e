// Stand-in for the Tencent GDT (Youlianghui) ad SDK com.qq.e: only the members the app calls; no ad is ever served.
package com.qq.e.ads.rewardvideo;

/** Reward verification options; the stand-in shows no ad, so they are not kept. */
public class ServerSideVerificationOptions {
  public static class Builder {
    public Builder setUserId(String userId) { return this; }

    public Builder setCustomData(String customData) { return this; }

    public ServerSideVerificationOptions build() {
      return new ServerSideVerificationOptions();
    }
  }
}
