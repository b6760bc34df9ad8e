/*
 * Contract for a store of ad slot states: ads arrive asynchronously through a callback, and the
 * list-returning steps build, sort, filter and rank them, set up by a position config and log
 * labels.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.Comparator;
import java.util.List;

public interface AdCacheStore2 {
    void loadAds(ValueCallback3<List<AdSlotState>> callback);

    List<AdSlotState> buildAdItems();

    List<AdSlotState> sortAds(List<AdSlotState> adSlotsWraps,
                              Comparator<AdSlotState> sortFunc);

    List<AdSlotState> filterAds(List<AdSlotState> ads);

    List<AdSlotState> rankByEcpm(List<AdSlotState> ads);

    void setPositionConfig(PositionConfigBean positionConfig);
    void setLogInfo(String logTag, String logPrefix);
}
