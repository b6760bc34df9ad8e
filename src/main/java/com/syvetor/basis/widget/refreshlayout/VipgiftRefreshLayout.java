/*
 * A plain FrameLayout that fulfils RefreshLayout: its only override maps setEnableNestedScroll to
 * the view's own nested-scrolling flag and returns itself for chaining.
 */
package com.syvetor.basis.widget.refreshlayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import unnamed.RefreshLayout;

/** The app's pull-to-refresh layout, the one its refresh listeners receive. */
public class VipgiftRefreshLayout extends FrameLayout implements RefreshLayout {
    public VipgiftRefreshLayout(Context context) {
        super(context);
    }

    /**
     * This is the constructor that layout inflation from XML uses.
     */
    public VipgiftRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public RefreshLayout setEnableNestedScroll(boolean enabled) {
        setNestedScrollingEnabled(enabled);
        return this;
    }
}
