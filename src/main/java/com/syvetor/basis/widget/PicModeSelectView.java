/*
 * A full-size overlay offering camera, gallery and cancel choices: a dimming cover layer fades
 * while a button strip slides up from the bottom or back down to it. setPanelVisible drives both
 * animations together. The view is made invisible only when the 200 ms fade-out ends, or at once
 * after a camera or gallery pick. Callers register the two pick callbacks through setListeners and
 * open the panel with showPanel, which also records a timestamp and label.
 */
package com.syvetor.basis.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.syvetor.basis.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class PicModeSelectView extends RelativeLayout {
    private AlphaAnimation fadeInAnim;
    private AlphaAnimation fadeOutAnim;
    private ModeSelectListener cameraListener;
    public View coverLayer;
    private TranslateAnimation slideInAnim;
    private TranslateAnimation slideOutAnim;
    public LinearLayout buttonLayout;
    private ModeSelectListener galleryListener;
    private String pendingLabel;
    private long pendingTimestamp;
    private final int animDuration = 200;

    public PicModeSelectView(Context paramContext) {
        super(paramContext);
        initView(paramContext);
    }

    public PicModeSelectView(Context paramContext, AttributeSet paramAttributeSet) {
        super(paramContext, paramAttributeSet);
        initView(paramContext);
    }

    public PicModeSelectView(Context paramContext, AttributeSet paramAttributeSet, int paramInt) {
        super(paramContext, paramAttributeSet, paramInt);
        initView(paramContext);
    }

    private void initView(Context paramContext) {
        View localView = LayoutInflater.from(paramContext).inflate(R.layout.pic_mode_select_view, this);
        this.coverLayer = localView.findViewById(R.id.cover_layer);
        this.buttonLayout = ((LinearLayout) localView.findViewById(R.id.btn_layout));
        TextView localTextView1 = (TextView) localView.findViewById(R.id.camera);
        TextView localTextView2 = (TextView) localView.findViewById(R.id.gallery);
        TextView localTextView3 = (TextView) localView.findViewById(R.id.cancel);
        localTextView1.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View paramView) {
                // A camera pick runs the callback first and then hides the whole view at once,
                // with no exit animation; the gallery listener below behaves the same.
                if (cameraListener != null)
                    cameraListener.onClick();
                setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(paramView);
            }
        });
        localTextView2.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View paramView) {
                if (galleryListener != null)
                    galleryListener.onClick();
                setVisibility(View.INVISIBLE);
                SensorsDataAutoTrackHelper.trackViewOnClick(paramView);
            }
        });
        localTextView3.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View paramView) {
                // Cancel and a tap on the cover both go through the animated hide path instead.
                setPanelVisible(false);
                SensorsDataAutoTrackHelper.trackViewOnClick(paramView);
            }
        });
        this.coverLayer.setOnClickListener(new OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View paramView) {
                setPanelVisible(false);
                SensorsDataAutoTrackHelper.trackViewOnClick(paramView);
            }
        });
        this.fadeInAnim = new AlphaAnimation(0.0F, 1.0F);
        this.fadeInAnim.setDuration(200L);
        // fillAfter keeps the final alpha after the animation ends, so the cover stays opaque once
        // shown and transparent once hidden.
        this.fadeInAnim.setFillAfter(true);
        this.fadeOutAnim = new AlphaAnimation(1.0F, 0.0F);
        this.fadeOutAnim.setDuration(200L);
        this.fadeOutAnim.setFillAfter(true);
        // Only the fade-out carries a listener, so it alone decides when the view turns INVISIBLE;
        // the slide-out has the same 200 ms length and ends together with it.
        this.fadeOutAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation paramAnonymousAnimation) {
                setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation paramAnonymousAnimation) {
            }

            @Override
            public void onAnimationStart(Animation paramAnonymousAnimation) {
            }
        });
        // Type 1 is Animation.RELATIVE_TO_SELF, so Y moves from 1.0 (one full strip height below
        // its place) to 0.0 (its laid-out place), while X stays at 0.
        this.slideInAnim = new TranslateAnimation(1, 0.0F, 1, 0.0F, 1, 1.0F, 1, 0.0F);
        this.slideInAnim.setDuration(200L);
        this.slideInAnim.setFillAfter(true);
        // The reverse of slideInAnim: Y goes from 0.0 to 1.0, pushing the strip one full height
        // down out of its place.
        this.slideOutAnim = new TranslateAnimation(1, 0.0F, 1, 0.0F, 1, 0.0F, 1, 1.0F);
        this.slideOutAnim.setDuration(200L);
        this.slideOutAnim.setFillAfter(true);
    }

    public static ModeSelectListener getGalleryListener(PicModeSelectView view) {
        return view.galleryListener;
    }

    public static ModeSelectListener getCameraListener(PicModeSelectView view) {
        return view.cameraListener;
    }

    private void animateButtons(boolean paramBoolean) {
        if (paramBoolean) {
            this.buttonLayout.startAnimation(this.slideInAnim);
            return;
        }
        this.buttonLayout.startAnimation(this.slideOutAnim);
    }

    private void animateCover(boolean paramBoolean) {
        if (paramBoolean) {
            this.coverLayer.startAnimation(this.fadeInAnim);
            return;
        }
        this.coverLayer.startAnimation(this.fadeOutAnim);
    }

    /**
     * Returns true only when the view was VISIBLE and a hide was started. During the 200 ms
     * fade-out the view is still VISIBLE, so a second call in that window restarts the hide and
     * again returns true.
     */
    public boolean dismissIfVisible() {
        if (getVisibility() == View.VISIBLE) {
            setPanelVisible(false);
            return true;
        }
        return false;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops the four animation objects, including the fade-out listener that refers back to
        // this view.
        this.fadeInAnim = null;
        this.fadeOutAnim = null;
        this.slideInAnim = null;
        this.slideOutAnim = null;
    }

    /**
     * The first argument is called for the camera item and the second for the gallery item; either
     * may be null, in which case that pick only hides the panel.
     */
    public void setListeners(ModeSelectListener paramModeSelectListener1, ModeSelectListener paramModeSelectListener2) {
        this.cameraListener = paramModeSelectListener1;
        this.galleryListener = paramModeSelectListener2;
    }

    public void setPanelVisible(boolean paramBoolean) {
        // Visibility is set before the animations start so that they can be seen; on hide it stays
        // VISIBLE until fadeOutAnim ends.
        if (paramBoolean) {
            setVisibility(View.VISIBLE);
        }
        animateCover(paramBoolean);
        animateButtons(paramBoolean);
    }

    public void showPanel(long paramLong, String paramString) {
        setPanelVisible(true);
        // The timestamp and label are stored after the panel starts showing and are not passed to
        // the listeners.
        this.pendingTimestamp = paramLong;
        this.pendingLabel = paramString;
    }

    public abstract interface ModeSelectListener {
        public abstract void onClick();
    }
}
