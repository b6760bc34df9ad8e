// Stand-in for the Kuaishou ad SDK com.kwad.sdk: only the members the app calls; no ad is ever served.
package com.kwad.sdk.api;

/** Video play options; the stand-in plays no video, so they are not kept. */
public class KsVideoPlayConfig {
  public void setVideoSoundEnable(boolean enable) {}

  public static class Builder {
    public Builder showLandscape(boolean landscape) { return this; }

    public KsVideoPlayConfig build() {
      return new KsVideoPlayConfig();
    }
  }
}
