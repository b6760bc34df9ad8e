package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** Native style 19 ({@link ViewFactory} case 41): drawn as the default native style. */
public class OverlayAdView extends NativeAdLayout2 {
    public OverlayAdView(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
