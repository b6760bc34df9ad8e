// Stand-in for the Kuaishou ad SDK com.kwad.sdk: only the members the app calls; no ad is ever served.
package com.kwad.sdk.api;

import java.util.Map;

public class KsScene {
  private final long posId;

  KsScene(long posId) {
    this.posId = posId;
  }

  public long getPosId() {
    return posId;
  }

  public static class Builder {
    private final long posId;

    public Builder(long posId) {
      this.posId = posId;
    }

    public Builder adNum(int num) { return this; }

    public Builder width(int width) { return this; }

    public Builder rewardCallbackExtraData(Map<String, String> data) { return this; }

    public Builder setBidResponse(String bidResponse) { return this; }

    public KsScene build() {
      return new KsScene(posId);
    }
  }
}
