package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.CSJSplashAd;

/** When the splash ad has moved into its small window, Pangle shows the click-eye view there and the animator resets. */
public class ClickEyeAnimationCallback implements SplashAdAnimator.AnimationCallback {
    private final CsjSplashAdapter.SplashClickEyeHandler handler;
    private final CSJSplashAd splashAd;

    public ClickEyeAnimationCallback(CsjSplashAdapter.SplashClickEyeHandler handler, CSJSplashAd splashAd) {
        this.handler = handler;
        this.splashAd = splashAd;
    }

    @Override
    public void onStart(int duration) {
    }

    @Override
    public void onEnd() {
        Activity activity = handler.activityRef.get();
        if (activity != null) {
            splashAd.showSplashClickEyeView((ViewGroup) activity.findViewById(android.R.id.content));
        }
        SplashAdAnimator.getInstance().reset();
    }
}
