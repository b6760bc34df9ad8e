package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** Native style 21 ({@link ViewFactory} case 43): drawn as the default native style. */
public class NativeAdTemplate extends NativeAdLayout2 {
    public NativeAdTemplate(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
