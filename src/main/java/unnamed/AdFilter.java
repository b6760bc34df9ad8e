/*
 * Filter contract for ad loading: an implementation inspects one non-null LoaderEntry and returns
 * true to let it through.
 */
package unnamed;

import androidx.annotation.NonNull;

public  interface AdFilter {
    /**
     * 广告条件过滤
     */
    boolean accept(@NonNull LoaderEntry adSlot);
}
