// Stand-in for the Tencent GDT (Youlianghui) ad SDK com.qq.e: only the members the app calls; no ad is ever served.
package com.qq.e.ads.cfg;

/** Video play options; the stand-in plays no video, so they are not kept. */
public class VideoOption {
  public static class Builder {
    public Builder setAutoPlayMuted(boolean muted) { return this; }

    public Builder setDetailPageMuted(boolean muted) { return this; }

    public Builder setAutoPlayPolicy(int policy) { return this; }

    public VideoOption build() {
      return new VideoOption();
    }
  }
}
