// Stand-in for the Baidu Mobads ad SDK com.baidu.mobads.sdk.api: only the members the app calls; no ad is ever served.
package com.baidu.mobads.sdk.api;

public class RequestParameters {
  /** Request extras; the stand-in sends no request, so they are not kept. */
  public static class Builder {
    public Builder addCustExt(String key, String value) { return this; }

    public Builder addExtra(String key, String value) { return this; }

    public Builder setWidth(int width) { return this; }

    public Builder setHeight(int height) { return this; }

    public RequestParameters build() {
      return new RequestParameters();
    }
  }
}
