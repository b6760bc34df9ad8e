/*
 * Ad load manager subclass that wraps most inherited steps in wall-clock timing and prints the
 * elapsed milliseconds only past a fixed threshold. Its own logic turns position config items into
 * ad slot states. Each item's platform is matched to a rule in the waterfall's resultsByKey map,
 * falling back to a fixed key, and the item's price is resolved to a bound through RuleResolver.
 * Items with no rule, no bound, or a price under the rule's positive start are skipped with a log
 * line. After loading, logLoadedAds records the count per slot key, and bindLoader applies each
 * slot's rule and bound to its loader.
 */
package unnamed;

import androidx.annotation.MainThread;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class SortingAdLoader extends AdLoadManager {

    /**
     * Same manager passed to the superclass constructor; findPlatform reads its resultsByKey map.
     */
    public AdWaterfallManager waterfall;

    public SortingAdLoader(AdWaterfallManager adWaterfallManager, PositionConfigBean positionConfigBean, PageInfo pageInfo, boolean needReportLoadEvent) {
        super(adWaterfallManager, positionConfigBean, pageInfo, needReportLoadEvent);
        waterfall = adWaterfallManager;
    }

    @Override
    public void logLoadedAds(List<AdSlotState> list) {
        long start = System.currentTimeMillis();
        super.logLoadedAds(list);
        // Records the loaded list's size under the slot config's key, so an empty list records
        // zero.
        adSlotConfig.getSlot().recordCount(adSlotConfig.key, list.size());
        long used = System.currentTimeMillis() - start;
        // Prints the elapsed time only when it exceeds this fixed threshold; every timed wrapper
        // below repeats the same check.
        if (used > 1702285628263L) {
            System.out.println(used+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadAds(@MainThread ValueCallback3 callback) {
        long start = System.currentTimeMillis();
        super.loadAds(callback);
        long used = System.currentTimeMillis() - start;
        if (used > 1702285628263L) {
            System.out.println(used+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void bindLoader(AdSlotState AdSlotState, AdLoader AdLoader) {
        long start = System.currentTimeMillis();
        super.bindLoader(AdSlotState, AdLoader);
        // Runs after the superclass binding, so the loader receives the slot's matched rule and
        // price bound once it is bound.
        AdLoader.applyRule(AdSlotState.adConfig, AdSlotState.adStrategy);
        long used = System.currentTimeMillis() - start;
        if (used > 1702285628263L) {
            System.out.println(used+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public List<AdSlotState> buildAdItems() {
        long start = System.currentTimeMillis();
        List<AdSlotState> AdSlotStates = new ArrayList<>();
        ArrayList<PositionConfigBean.PositionConfigItem> positionConfigItems = this.positionConfig.getAdConfig();
        // A null or empty config list yields an empty result list, never null.
        if (positionConfigItems != null && positionConfigItems.size() > 0) {
            for (PositionConfigBean.PositionConfigItem positionConfigItem : positionConfigItems) {
                double apiPrice = positionConfigItem.getEcpmPrice();
                RuleResolver.RuleMatch adConfig = findPlatform(positionConfigItem.getAdPlatform());
                VolumeLibrary.Measurement ecpmPrice = null;
                if (adConfig != null) {
                    // A bound is looked up only when a rule exists; otherwise ecpmPrice stays null
                    // and the item drops to the final branch.
                    ecpmPrice = RuleResolver.findBound(apiPrice,adConfig);
                }
                // adConfig is non-null here because ecpmPrice is set only when a rule was found. A
                // start of zero or below applies no price floor. For example, start 5.0 with price
                // 3.2 skips the item, while start 0 admits it whenever a bound exists.
                if (ecpmPrice != null && adConfig.start > 0 && apiPrice < adConfig.start) {
                    AppLogger.warn(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + positionConfigItem.getAdId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adConfig.score + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + apiPrice + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adConfig.start + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                } else if (ecpmPrice != null) {
                    // Each accepted item becomes one slot state holding its rule, config item and
                    // bound, in the config list's order.
                    AdSlotState AdSlotState = new AdSlotState();
                    AdSlotState.adConfig = adConfig;
                    AdSlotState.positionConfig = positionConfigItem;
                    AdSlotState.adStrategy = ecpmPrice;
                    AdSlotStates.add(AdSlotState);
                    // The guard avoids building the long message string when logging is off.
                    if (AppLogger.isEnabled()) {
                        AppLogger.info(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + positionConfigItem.getAdId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + positionConfigItem.getAdPlatform() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + apiPrice + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adConfig.score + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + ecpmPrice.getMinValue() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + ecpmPrice.getMaxValue() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                } else {
                    // The two remaining skip cases are no rule even after the fallback key, or a
                    // rule that produced no bound for this price.
                    if (adConfig == null) {
                        if (AppLogger.isEnabled()) {
                            AppLogger.warn(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + positionConfigItem.getAdId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + positionConfigItem.getAdPlatform() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + apiPrice + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + positionConfigItem.getAdPlatform() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    } else {
                        if (AppLogger.isEnabled()) {
                            AppLogger.warn(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + positionConfigItem.getAdId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + positionConfigItem.getAdPlatform() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + apiPrice + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adConfig.score + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            }
        }
        long used = System.currentTimeMillis() - start;
        if (used > 1702285628263L) {
            System.out.println(used+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return AdSlotStates;
    }

    /**
     * Returns the platform's own rule if its key is present, otherwise the fallback key's rule.
     * The result can still be null, either when the fallback key is absent or when the stored
     * value is null.
     */
    public RuleResolver.RuleMatch findPlatform(String platform) {
        long start = System.currentTimeMillis();
        String key = platform;
        // platforms without their own entry are looked up under a fixed fallback key
        if (!this.waterfall.resultsByKey.containsKey(key)) {
            key = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        RuleResolver.RuleMatch adConfig = waterfall.resultsByKey.get(key);
        long used = System.currentTimeMillis() - start;
        if (used > 1702285628263L) {
            System.out.println(used+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adConfig;
    }

    @Override
    public List sortAds(List list, Comparator comparator) {
        long start = System.currentTimeMillis();
        List<AdSlotState> ret = super.sortAds(list, comparator);
        long used = System.currentTimeMillis() - start;
        if (used > 1702285628263L) {
            System.out.println(used+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public List filterAds(List list) {
        long start = System.currentTimeMillis();
        List<AdSlotState> ret = super.filterAds(list);
        long used = System.currentTimeMillis() - start;
        if (used > 1702285628263L) {
            System.out.println(used+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    @Override
    public List rankByEcpm(List list) {
        long start = System.currentTimeMillis();
        List<AdSlotState> adSlotStateList= super.rankByEcpm(list);
        long used = System.currentTimeMillis() - start;
        if (used > 1702285628263L) {
            System.out.println(used+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adSlotStateList;
    }

    @Override
    public void setPositionConfig(PositionConfigBean positionConfigBean) {
        long start = System.currentTimeMillis();
        super.setPositionConfig(positionConfigBean);
        long used = System.currentTimeMillis() - start;
        if (used > 1702285628263L) {
            System.out.println(used+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setLogInfo(String tag, String prefix) {
        long start = System.currentTimeMillis();
        super.setLogInfo(tag, prefix);
        long used = System.currentTimeMillis() - start;
        if (used > 1702285628263L) {
            System.out.println(used+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
