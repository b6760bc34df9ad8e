package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** Native style 12 (a feed item; {@link ViewFactory} case 34): drawn as the news style. */
public class FlowAdView extends NewsAdView {
    public FlowAdView(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
