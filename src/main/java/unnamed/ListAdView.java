package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** Interstitial style 11 ({@link ViewFactory#createViewByType} case 25): drawn as the default interstitial style. */
public class ListAdView extends NativeInteractionView {
    public ListAdView(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
