package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

public interface AdItemFilter {
    /**
     * If this matches the item in the ad config.
     * @param item
     * @return true, if this matches item, false, if not.
     */
    boolean matches(PositionConfigBean.PositionConfigItem item);
}
