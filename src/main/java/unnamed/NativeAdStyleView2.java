package unnamed;

import android.content.Context;
import android.view.ViewGroup;

/** Native style 8 ({@link ViewFactory} case 14): drawn as {@link NativeAdStyleView}. */
public class NativeAdStyleView2 extends NativeAdStyleView {
    public NativeAdStyleView2(Context context, ViewGroup parent) {
        super(context, parent);
    }
}
