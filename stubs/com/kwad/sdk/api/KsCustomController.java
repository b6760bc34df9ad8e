// Stand-in for the Kuaishou ad SDK com.kwad.sdk: only the members the app calls; no ad is ever served.
package com.kwad.sdk.api;

public abstract class KsCustomController {
  public boolean canReadInstalledPackages() { return true; }

  public boolean canUsePhoneState() { return true; }

  public boolean canUseOaid() { return true; }

  public String getImei() { return null; }

  public String getOaid() { return null; }

  public String getAndroidId() { return null; }
}
