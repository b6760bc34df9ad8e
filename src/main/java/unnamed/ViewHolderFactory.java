/*
 * Turns a layout type, context, parent container and native ad into an AdStateListener.
 */
package unnamed;

import android.content.Context;
import android.view.ViewGroup;

public interface ViewHolderFactory {
    AdStateListener createViewHolder(int layoutType, Context context, ViewGroup container, NativeAdBase<?> ad);
}
