package unnamed;

import androidx.annotation.NonNull;

public  interface AdFilter {
    /**
     * 广告条件过滤
     */
    boolean accept(@NonNull AdSlot3 adSlot);
}
