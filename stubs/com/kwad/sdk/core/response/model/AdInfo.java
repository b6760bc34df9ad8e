// Stand-in for the Kuaishou ad SDK com.kwad.sdk: only the members the app calls; no ad is ever served.
package com.kwad.sdk.core.response.model;

public class AdInfo {
  public AdBaseInfo adBaseInfo;

  public static class AdBaseInfo {
    public String adDescription;
    public String appName;
    public String appPackageName;
    public String corporationName;
    public String productName;
  }
}
