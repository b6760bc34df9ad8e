package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** Interstitial style 4 ({@link ViewFactory#createViewByType} case 8): drawn as the default interstitial style. */
public class RewardAdView extends NativeInteractionView {
    public RewardAdView(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
