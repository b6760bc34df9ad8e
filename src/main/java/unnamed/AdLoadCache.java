/*
 * Keeps a process-wide static price table built from an AdConfig6, plus a map of load timestamps,
 * and decides whether an ad loader's cached result may still be used. updateConfig rebuilds the
 * table as position id -> (price key -> config item). recordLoadTime stamps a loader's cache key
 * with the boot-relative clock. isCacheValid combines the two: it reads the looked-up price as a
 * lifetime in seconds and compares it with the time since the stamp. Every method times itself
 * with the wall clock and prints the duration when it exceeds a fixed threshold.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AdLoadCache {

    /**
     * Tag passed to every AppLogger.debugChunked call in this class.
     */
    private static final String logTag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Cache key -> SystemClock.elapsedRealtime() at the last recordLoadTime, read by isCacheValid;
     * entries are only overwritten, never removed.
     */
    private static final Map<String, Long> loadTimes = new HashMap<>();
    /**
     * Outer key is matched against String.valueOf(getPositionId()), inner key against the ad
     * info's price key; cleared and refilled only by updateConfig.
     */
    private static final Map<String, Map<String, AdConfig6.AdConfigItem>> placeConfigs = new HashMap<>();   // 放置 ID -> (Key -> 配置)

    /**
     * True when getCachedPrice finds a price for this loader; passing false keeps the lookup
     * silent.
     */
    public static boolean isAvailable(AdLoader adLoader) {
        final long beginMillis = System.currentTimeMillis();

        // 能取到配置中的价格即视为可用
        boolean result = getCachedPrice(adLoader, false) != null;

        final long duration = System.currentTimeMillis() - beginMillis;
        final boolean isSlow = duration > 1702285628262L;
        if (isSlow)
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        return result;
    }

    /**
     * Looks up in two steps, position id string then price key, and returns null when the table is
     * empty, the position has no or an empty inner map, the key is absent, or the blocked check
     * below rejects the item; otherwise it returns the item's price. logInfo only decides whether
     * each outcome is logged.
     */
    public static Integer getCachedPrice(AdLoader adLoader, boolean logInfo) {
        final long beginMillis = System.currentTimeMillis();

        // Checked first, so an empty table returns before the loader's position or ad info is
        // read.
        if (isCacheEmpty()) {
            if (logInfo) AppLogger.debugChunked(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adLoader.getCacheKey());
            final long duration = System.currentTimeMillis() - beginMillis;
            final boolean isSlow = duration > 1702285628262L;
            if (isSlow)
                System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

            return null;
        }

        final String placeId = String.valueOf(adLoader.getPositionId());
        final String priceKey = adLoader.getAdInfo().getPriceKey();
        // Hybrid loaders go through the same blocked check as bidding ones.
        final boolean isBidding = adLoader.isBidding() || adLoader.isHybrid();

        final Map<String, AdConfig6.AdConfigItem> mapOfKvPrice = placeConfigs.get(placeId);
        if (mapOfKvPrice == null || mapOfKvPrice.size() == 0) {
            if (logInfo) AppLogger.debugChunked(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + placeId + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adLoader.getCacheKey());
            final long duration = System.currentTimeMillis() - beginMillis;
            final boolean isSlow = duration > 1702285628262L;
            if (isSlow)
                System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

            return null;
        }

        final AdConfig6.AdConfigItem configItem = mapOfKvPrice.get(priceKey);
        if (configItem == null) {
            if (logInfo) AppLogger.debugChunked(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + placeId + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + priceKey + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adLoader.getCacheKey());
            final long duration = System.currentTimeMillis() - beginMillis;
            final boolean isSlow = duration > 1702285628262L;
            if (isSlow)
                System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

            return null;
        }

        // 竞价类型时，配置项未设该标记则不返回价格
        if (!configItem.blocked && isBidding) {
            if (logInfo) AppLogger.debugChunked(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + placeId + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + priceKey + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adLoader.getCacheKey());
            final long duration = System.currentTimeMillis() - beginMillis;
            final boolean isSlow = duration > 1702285628262L;
            if (isSlow)
                System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

            return null;
        }

        if (logInfo) AppLogger.debugChunked(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + placeId + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + priceKey + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + configItem.price + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adLoader.getSourceName());

        final Integer result = configItem.price;
        final long duration = System.currentTimeMillis() - beginMillis;
        final boolean isSlow = duration > 1702285628262L;
        if (isSlow)
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        return result;
    }

    /**
     * A table holding only positions with empty inner maps still counts as non-empty;
     * getCachedPrice catches those per position.
     */
    private static boolean isCacheEmpty() {
        final long beginMillis = System.currentTimeMillis();

        final boolean result = placeConfigs.size() == 0;
        final long duration = System.currentTimeMillis() - beginMillis;
        final boolean isSlow = duration > 1702285628262L;
        if (isSlow)
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        return result;
    }

    /**
     * Returns false when recordLoadTime never stamped this cache key. Otherwise it returns true
     * when the time since the stamp is within the price read as seconds. Both paths log
     * unconditionally.
     */
    public static boolean isCacheValid(AdLoader adLoader) {
        final long beginMillis = System.currentTimeMillis();

        Long lastLoadTime = loadTimes.get(adLoader.getCacheKey());
        if (lastLoadTime == null) {
            // 说明没有缓存过，就认为是过期的
            AppLogger.debugChunked(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adLoader.getCacheKey() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            final long duration = System.currentTimeMillis() - beginMillis;
            final boolean isSlow = duration > 1702285628262L;
            if (isSlow)
                System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

            return false;
        }
        // get price second (convert Integer to Long automatically)
        Integer price = getCachedPrice(adLoader, true);
        // Example: price 30 gives 30000 ms. With no price the period is 0, so only a delta of 0 or
        // less passes. The long literal makes the product long, so a large price cannot overflow
        // int.
        long validPeriodMillis = price != null ? price * 1000L : 0L;
        // 计算本次离上次过去了多久
        long deltaMillis = SystemClock.elapsedRealtime() - lastLoadTime;

        // Inclusive bound: with price 30, a load 30000 ms ago is valid and 30001 ms ago is not.
        boolean result = deltaMillis <= validPeriodMillis;
        AppLogger.debugChunked(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adLoader.getSourceName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adLoader.getCacheKey() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adLoader.getPositionId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + deltaMillis + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + validPeriodMillis + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + result);

        final long duration = System.currentTimeMillis() - beginMillis;
        final boolean isSlow = duration > 1702285628262L;
        if (isSlow)
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        return result;
    }

    /**
     * Replaces any earlier stamp for this cache key, so isCacheValid measures age from the latest
     * load.
     */
    public static void recordLoadTime(AdLoader adLoader) {
        final long beginMillis = System.currentTimeMillis();

        final String place = adLoader.getCacheKey();
        loadTimes.put(place, SystemClock.elapsedRealtime());

        final long duration = System.currentTimeMillis() - beginMillis;
        final boolean isSlow = duration > 1702285628262L;
        if (isSlow)
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Clears first, so a null config or group list leaves the table empty and every lookup returns
     * null. Each group becomes one position entry under group.name. A later group with the same
     * name replaces the earlier one, and a later item with a duplicate key replaces the earlier
     * item.
     */
    public static void updateConfig(AdConfig6 config) {
        final long beginMillis = System.currentTimeMillis();

        AppLogger.debugChunked(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        placeConfigs.clear();

        if (config != null) {
            List<AdConfig6.AdConfigGroup> groups = config.groups;
            if (groups != null) {
                for (AdConfig6.AdConfigGroup group : groups) {
                    Map<String, AdConfig6.AdConfigItem> mapOfKeyPrice = new HashMap<>();
                    for (AdConfig6.AdConfigItem item : group.items) {
                        mapOfKeyPrice.put(item.key, item);
                    }

                    AppLogger.debugChunked(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + group.name);
                    placeConfigs.put(group.name, mapOfKeyPrice);
                }
            }
        }

        final long duration = System.currentTimeMillis() - beginMillis;
        final boolean isSlow = duration > 1702285628262L;
        if (isSlow)
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

}
