package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** Native style 4 (a news item with several images; {@link ViewFactory} case 4): drawn as the news style. */
public class MultiAdView extends NewsAdView {
    public MultiAdView(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
