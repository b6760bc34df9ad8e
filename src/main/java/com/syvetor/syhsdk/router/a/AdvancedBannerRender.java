package com.syvetor.syhsdk.router.a;

import android.view.ViewGroup;

import unnamed.ImageAdRenderer;

/** The image renderer of a host-supplied banner layout ({@code BannerAdHolder}): draws the ad's image into its container. */
public class AdvancedBannerRender extends ImageAdRenderer {
    public AdvancedBannerRender(ViewGroup container) {
        super(container);
    }
}
