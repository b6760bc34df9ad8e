// Stand-in for the Kuaishou ad SDK com.kwad.sdk: only the members the app calls; no ad is ever served.
package com.kwad.components.core.internal.api;

import com.kwad.sdk.api.KsVideoPlayConfig;

public class KSAdVideoPlayConfigImpl extends KsVideoPlayConfig {}
