// Stand-in for the Kuaishou ad SDK com.kwad.sdk: only the members the app calls; no ad is ever served.
package com.kwad.sdk.core.response.model;

import java.util.List;

public class AdTemplate {
  public List<AdInfo> adInfoList;
}
