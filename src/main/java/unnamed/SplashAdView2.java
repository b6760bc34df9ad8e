package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** Interstitial style 2 ({@link ViewFactory#createViewByType} case 6): drawn as the default interstitial style. */
public class SplashAdView2 extends NativeInteractionView {
    public SplashAdView2(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
