package com.syvetor.basis.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Layer over the web page that holds the page's feed ads (unnamed.FeedAdController): each ad view sits where the
 * page's placeholder for it is and shows while the placeholder is on screen.
 */
public class FeedAdContainerView extends FrameLayout {

    public FeedAdContainerView(Context context) {
        super(context);
    }

    public FeedAdContainerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Adds an ad's view, {@code width} px wide (the full width if not above 0). */
    public void addAdView(int width, ViewGroup adView) {
        if (adView.getParent() == null) {
            addView(adView, new LayoutParams(width <= 0 ? LayoutParams.MATCH_PARENT : width, LayoutParams.WRAP_CONTENT));
        }
    }

    public void setAdVisible(ViewGroup adView, boolean visible) {
        if (adView != null) {
            adView.setVisibility(visible ? VISIBLE : INVISIBLE);
        }
    }

    /** Moves an ad's view to ({@code x}, {@code y}) px; {@code layoutFlag} is the page's flag for the move. */
    public void layoutAdView(ViewGroup adView, int x, int y, boolean visible, boolean layoutFlag) {
        adView.setX(x);
        adView.setY(y);
        setAdVisible(adView, visible);
    }
}
