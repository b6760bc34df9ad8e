package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** Native style 13, a news banner ({@link ViewFactory} case 35): drawn as {@link NewsBannerAdView2}. */
public class NewsBannerAdView extends NewsBannerAdView2 {
    public NewsBannerAdView(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
