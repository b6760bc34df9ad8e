/*
 * A fixed-width popup menu with refresh, open-in-browser and share entries, each forwarding its
 * click to one MoreMenuListener set by the caller. The constructor sizes the window and inflates
 * the layout, and initView wires the three items and keeps the share item so it can be animated
 * later. Showing and dismissing go through overrides that swallow platform exceptions instead of
 * passing them to the caller.
 */
package com.syvetor.basis.widget;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.syvetor.basis.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import unnamed.DisplayUtils;
import unnamed.ViewAnimator;

public class ActionBarMoreWindow extends PopupWindow {
    private ViewGroup contentView;
    private MoreMenuListener menuListener;
    private View shareItem;

    public ActionBarMoreWindow(Context paramContext) {
        // Width is 160dp converted to pixels for the current display; height follows the inflated
        // content.
        super(DisplayUtils.dpToPx(160.0F), ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(false);
        // A non-null background lets PopupWindow handle back-key and touch dismissal on older
        // platform versions, and being focusable lets it receive the back key.
        setBackgroundDrawable(new BitmapDrawable());
        initView(paramContext);
    }

    private void initView(Context paramContext) {
        // Inflated with no parent, so the root's layout params are dropped and the size given to
        // the constructor applies.
        contentView = (ViewGroup) LayoutInflater.from(paramContext).inflate(R.layout.bussiness_pop_setting_layout, null);
        setContentView(contentView);
        contentView.findViewById(R.id.business_pop_setting_item_refresh).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View paramView) {
                // The listener may be unset or set after construction, so each click checks it at
                // click time; with none set the click is only tracked.
                if (menuListener != null)
                    menuListener.refresh();
                SensorsDataAutoTrackHelper.trackViewOnClick(paramView);
            }
        });
        contentView.findViewById(R.id.business_pop_setting_item_open_browser).setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View paramView) {
                if (menuListener != null)
                    menuListener.openBrowser();
                SensorsDataAutoTrackHelper.trackViewOnClick(paramView);
            }
        });
        shareItem = contentView.findViewById(R.id.business_pop_setting_item_open_share);
        shareItem.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View paramView) {
                if (menuListener != null)
                    menuListener.share();
                SensorsDataAutoTrackHelper.trackViewOnClick(paramView);
            }
        });
    }

    public static MoreMenuListener getMenuListener(ActionBarMoreWindow window) {
        return window.menuListener;
    }

    /**
     * Has the same effect as pulseShareItem: both run ViewAnimator on the share item kept by
     * initView.
     */
    public void flashShareItem() {
        ViewAnimator.animate(shareItem);
    }

    @Override
    public void dismiss() {
        try {
            // Exceptions from the platform dismiss are printed and dropped, so callers never see a
            // failure here; showAsDropDown below does the same.
            super.dismiss();
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }

    public void pulseShareItem() {
        ViewAnimator.animate(shareItem);
    }

    public void setMenuListener(MoreMenuListener paramMoreMenuListener) {
        menuListener = paramMoreMenuListener;
    }

    @Override
    public void showAsDropDown(View paramView, int paramInt1, int paramInt2) {
        try {
            super.showAsDropDown(paramView, paramInt1, paramInt2);
        } catch (Exception localException) {
            localException.printStackTrace();
        }
    }

    public static abstract interface MoreMenuListener {
        public abstract void share();

        public abstract void openBrowser();

        public abstract void refresh();
    }
}
