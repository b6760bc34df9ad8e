package com.syvetor.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.syvetor.answer.R;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.FlagHolder;

/**
 * The splash MainActivity shows over its content until the main fragment is in place. It follows the sticky
 * {@link FlagHolder} that UserSettings posts: shown while the flag is off, hidden once it is on.
 */
public class SplashScreen extends FrameLayout {

    public SplashScreen(Context context) {
        this(context, null);
    }

    public SplashScreen(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_splash_screen, this, true);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        EventBus.getDefault().unregister(this);
        super.onDetachedFromWindow();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onFlagChanged(FlagHolder flag) {
        setVisibility(flag.enabled ? GONE : VISIBLE);
    }

    /** The main content is in place. */
    public void dismiss() {
        setVisibility(GONE);
    }
}
