/*
 * Counts ad activity per day and keeps it persistent through AdCacheStore. Three stats objects
 * (per ad type, per ad source, per named position) are each loaded lazily on first use and held in
 * a field. Each accessor rolls its daily maps over to empty ones when the stored creation time
 * falls on a different day. recordLoad updates the per-type and per-source counts, and increment
 * updates the per-position counts. Each write saves the whole stats object back, and the getters
 * return 0 for any key never counted. One shared instance is reached through getInstance.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.ConcurrentHashMap;

/**
 * 单例
 */
public class AdStatsCounter {

    /**
     * Per-ad-type stats, loaded on first use. The two daily maps reset each day, but
     * totalTypeShowCount keeps growing across days.
     */
    private AdCacheStore.TypeShowStats sessionCache;
    /**
     * Per-source daily stats, loaded on first use and reset when the day changes.
     */
    private AdCacheStore.SourceShowStats cache;

    /**
     * Returns the shared per-type stats object itself, not a copy, so callers change the stored
     * state directly. The day rollover happens only in memory. It reaches storage only when
     * recordLoad later calls saveTypeStats.
     */
    private AdCacheStore.TypeShowStats getSessionCache() {
        long tg = System.currentTimeMillis();
        if (sessionCache == null) {
            sessionCache = AdCacheStore.loadTypeStats();
        }

        long createTime = sessionCache.creationTime;
        boolean sameDay = ExpiryChecker.isSameDay(System.currentTimeMillis(),
                createTime);
        // 跨天则重置当日统计
        if (!sameDay) {
            sessionCache.creationTime = System.currentTimeMillis();
            sessionCache.todayTypeShowCount = new ConcurrentHashMap<Integer, Integer>();
            sessionCache.todayTypeShowCountExcludeBingomobi = new ConcurrentHashMap<Integer, Integer>();


            AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        }
        AdCacheStore.TypeShowStats result = sessionCache;
        long tg1 = System.currentTimeMillis() - tg;
        if (tg1 > 1702285628262L) {
            System.out.println(tg1 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Works like getSessionCache but for source stats. Only todaySourcesShowCount is replaced on a
     * new day, and the replacement is saved only by the next recordLoad that has a provider.
     */
    private AdCacheStore.SourceShowStats getCache() {
        long tg = System.currentTimeMillis();
        if (cache == null) {
            cache = AdCacheStore.loadSourceShowStats();
        }
        long createTime = cache.creationTime;
        boolean sameDay = ExpiryChecker.isSameDay(System.currentTimeMillis(),
                createTime);
        // 跨天则重置当日统计
        if (!sameDay) {
            cache.creationTime = System.currentTimeMillis();
            cache.todaySourcesShowCount = new ConcurrentHashMap<String, Integer>();

            AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        AdCacheStore.SourceShowStats result = cache;
        long tg1 = System.currentTimeMillis() - tg;
        if (tg1 > 1702285628262L) {
            System.out.println(tg1 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Per-position stats. The field has to be set before increment runs, because increment saves
     * this field rather than the map it changed.
     */
    private AdCacheStore.PositionShowStats counts = null;

    /**
     * Returns the live position map, so changes made by callers go straight into the stored
     * object. Unlike the other two accessors, it also replaces a null map after loading, so
     * callers never see null here.
     */
    @NonNull
    private ConcurrentHashMap<String, Integer> getCounts() {
        long tg = System.currentTimeMillis();
        if (counts == null) {
            counts = AdCacheStore.loadPositionStats();
        }
        long createTime = counts.creationTime;
        boolean sameDay = ExpiryChecker.isSameDay(System.currentTimeMillis(),
                createTime);
        // 跨天则重置当日统计
        if (!sameDay) {
            counts.creationTime = System.currentTimeMillis();
            counts.adPositionShowCount = new ConcurrentHashMap<String, Integer>();
            AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        if (counts.adPositionShowCount == null) {
            counts.adPositionShowCount = new ConcurrentHashMap<String, Integer>();
        }
        ConcurrentHashMap<String, Integer> result = counts.adPositionShowCount;
        long tg1 = System.currentTimeMillis() - tg;
        if (tg1 > 1702285628262L) {
            System.out.println(tg1 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Holder-class singleton. The JVM builds the instance when this class is first initialized,
     * which happens on the first getInstance call, and class initialization makes that creation
     * thread-safe without explicit locking.
     */
    public static class SingletonHolder {

        private static final AdStatsCounter instance = new AdStatsCounter();

        private SingletonHolder() {
        }

        public static AdStatsCounter getInstance() {
            long tg = System.currentTimeMillis();
            AdStatsCounter counter = SingletonHolder.instance;
            long tg1 = System.currentTimeMillis() - tg;
            if (tg1 > 1702285628261L) {
                System.out.println(tg1 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return counter;
        }
    }

    /**
     * Hands back the same instance as SingletonHolder.getInstance, since the constructor is
     * private and the holder is the only caller.
     */
    public static AdStatsCounter getInstance() {
        long tg = System.currentTimeMillis();
        AdStatsCounter counter = SingletonHolder.getInstance();
        long tg1 = System.currentTimeMillis() - tg;
        if (tg1 > 1702285628262L) {
            System.out.println(tg1 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return counter;
    }

    /**
     * Produces a text listing of the position counts: each key, a fixed separator, the value, then
     * two newlines. Null values are skipped, and entries follow the map's own iteration order,
     * which is unspecified.
     */
    public String dump() {
        long tg = System.currentTimeMillis();
        StringBuilder builder = new StringBuilder();
        // 遍历
        ConcurrentHashMap<String, Integer> map = getCounts();
        for (String key : map.keySet()) {
            Integer value = map.get(key);
            if (value != null) {
                builder.append(key).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(value).append("\n").append("\n");
            }
        }
        String result = builder.toString();
        long tg1 = System.currentTimeMillis() - tg;
        if (tg1 > 1702285628262L) {
            System.out.println(tg1 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Reads the per-position count for the given key. It returns 0 when the key is absent or maps
     * to null, so callers cannot tell "never counted" from zero.
     */
    public int getCount(String stats) {
        long tg = System.currentTimeMillis();
        ConcurrentHashMap<String, Integer> map = getCounts();
        if (!map.isEmpty() && map.containsKey(stats)) {
            Integer value = map.get(stats);
            if (value != null) {
                int count = value;
                long tg1 = System.currentTimeMillis() - tg;
                if (tg1 > 1702285628262L) {
                    System.out.println(tg1 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return count;
            }
        }
        long tg1 = System.currentTimeMillis() - tg;
        if (tg1 > 1702285628262L) {
            System.out.println(tg1 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Today's count for one ad type, taken from the daily per-type map. It returns 0 when the type
     * is missing.
     */
    public int getSessionCountById(int key) {
        long tg = System.currentTimeMillis();

        ConcurrentHashMap<Integer, Integer> map = getSessionCache().todayTypeShowCount;
        if (!map.isEmpty() && map.containsKey(key)) {
            Integer value = map.get(key);
            if (value != null) {
                int count = value;
                long tg1 = System.currentTimeMillis() - tg;
                if (tg1 > 1702285628262L) {
                    System.out.println(tg1 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return count;
            }
        }
        long tg1 = System.currentTimeMillis() - tg;
        if (tg1 > 1702285628262L) {
            System.out.println(tg1 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Lifetime count for one ad type, read from totalTypeShowCount, which is never reset on a day
     * change.
     */
    public int getSessionCountByKey(int key) {
        long tg = System.currentTimeMillis();
        ConcurrentHashMap<Integer, Integer> map = getSessionCache().totalTypeShowCount;
        if (!map.isEmpty() && map.containsKey(key)) {
            Integer value = map.get(key);
            if (value != null) {
                int count = value;
                long tg1 = System.currentTimeMillis() - tg;
                if (tg1 > 1702285628262L) {
                    System.out.println(tg1 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return count;
            }
        }
        long tg1 = System.currentTimeMillis() - tg;
        if (tg1 > 1702285628262L) {
            System.out.println(tg1 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * 加1
     */
    public void increment(String stats) {
        long tg = System.currentTimeMillis();
        if (stats == null) {
            long tg1 = System.currentTimeMillis() - tg;
            if (tg1 > 1702285628262L) {
                System.out.println(tg1 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        ConcurrentHashMap<String, Integer> map = getCounts();

        int count = 1;
        if (!map.isEmpty() && map.containsKey(stats)) {
            Integer value = map.get(stats);

            if (value != null) {
                count = value + 1;
            }
        }
        map.put(stats, count);
        AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                stats + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + count);
        // Saves the counts field, which the getCounts call above has just loaded or checked, so
        // the saved object is the one that holds the updated map.
        AdCacheStore.savePositionStats(counts);
        long tg1 = System.currentTimeMillis() - tg;
        if (tg1 > 1702285628262L) {
            System.out.println(tg1 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Today's count for a single fixed key in the source map, looked up through getCountByName.
     */
    public int getTotalCount() {
        long tg = System.currentTimeMillis();
        int total = getCountByName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        long tg1 = System.currentTimeMillis() - tg;
        if (tg1 > 1702285628262L) {
            System.out.println(tg1 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return total;
    }

    /**
     * Today's count for one ad type from the filtered daily map. That map skips loads whose
     * provider carries one particular source name, so it can be lower than getSessionCountById for
     * the same type.
     */
    public int getCountById(int tag) {
        long tg = System.currentTimeMillis();

        ConcurrentHashMap<Integer, Integer> map = getSessionCache().todayTypeShowCountExcludeBingomobi;
        if (!map.isEmpty() && map.containsKey(tag)) {
            Integer value = map.get(tag);
            if (value != null) {
                int count = value;
                long tg1 = System.currentTimeMillis() - tg;
                if (tg1 > 1702285628262L) {
                    System.out.println(tg1 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return count;
            }
        }
        long tg1 = System.currentTimeMillis() - tg;
        if (tg1 > 1702285628262L) {
            System.out.println(tg1 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Today's count for a source name in the daily source map. It returns 0 when the name is
     * absent.
     */
    public int getCountByName(String name) {
        long tg = System.currentTimeMillis();

        ConcurrentHashMap<String, Integer> map = getCache().todaySourcesShowCount;
        if (!map.isEmpty() && map.containsKey(name)) {
            Integer value = map.get(name);
            if (value != null) {
                int count = value;
                long tg1 = System.currentTimeMillis() - tg;
                if (tg1 > 1702285628262L) {
                    System.out.println(tg1 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return count;
            }
        }
        long tg1 = System.currentTimeMillis() - tg;
        if (tg1 > 1702285628262L) {
            System.out.println(tg1 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Records one load for the loader's ad type and source. Example: with todayTypeShowCount
     * holding {2=3} and totalTypeShowCount holding {2=10}, a type-2 loader leaves them at {2=4}
     * and {2=11}, and a first-seen type 5 starts at 1 in each map.
     */
    public void recordLoad(AdLoader loader) {
        long tg = System.currentTimeMillis();
        int adType = loader.getAdType();
        // All three per-type maps come from the same object, which is read once so that they share
        // one rollover check and one save.
        AdCacheStore.TypeShowStats typeStats = getSessionCache();

        ConcurrentHashMap<Integer, Integer> todayCounts = typeStats.todayTypeShowCount;
        ConcurrentHashMap<Integer, Integer> filteredCounts = typeStats.todayTypeShowCountExcludeBingomobi;

        int todayCount = 1;
        if (!todayCounts.isEmpty() && todayCounts.containsKey(adType)) {
            Integer todayValue = todayCounts.get(adType);
            if (todayValue != null) {
                todayCount = todayValue + 1;
            }
        }

        todayCounts.put(adType, todayCount);


        // The filtered map is skipped only when the provider's source name equals a fixed name. A
        // loader with no provider still counts here, because the null check short-circuits to
        // true.
        if (loader.getAdProvider() == null || !StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(loader.getAdProvider().getSourceName())) {
            int filteredCount = 1;
            if (!filteredCounts.isEmpty() && filteredCounts.containsKey(adType)) {
                Integer filteredValue = filteredCounts.get(adType);
                if (filteredValue != null) {
                    filteredCount = filteredValue + 1;
                }
            }
            filteredCounts.put(adType, filteredCount);

        }

        ConcurrentHashMap<Integer, Integer> totalCounts = typeStats.totalTypeShowCount;
        int totalCount = 1;
        if (!totalCounts.isEmpty() && totalCounts.containsKey(adType)) {
            Integer totalValue = totalCounts.get(adType);
            if (totalValue != null) {
                totalCount = totalValue + 1;
            }
        }
        totalCounts.put(adType, totalCount);

        AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adType
                        + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + todayCount);
        AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adType
                        + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + totalCount);

        // Saves the type stats before touching the source stats, so type counts persist even when
        // the provider is null and the block below is skipped.
        AdCacheStore.saveTypeStats(typeStats);

        // Source counting needs a provider. Without one, only the per-type maps change.
        BaseAdProvider provider = loader.getAdProvider();
        if (provider != null) {
            String sourceName = provider.getSourceName();

            AdCacheStore.SourceShowStats sourceStats = getCache();
            ConcurrentHashMap<String, Integer> sourceCounts = sourceStats.todaySourcesShowCount;
            int sourceCount = 1;
            int summaryCount = 1;
            // Each round adds 1 both to the source's own key and to a fixed summary key in the
            // same daily map. For example, source at 2 and summary at 7 become 3 and 8, and on an
            // empty map both start at 1.
            if (!sourceCounts.isEmpty()) {
                if (sourceCounts.containsKey(sourceName)) {
                    Integer sourceValue = sourceCounts.get(sourceName);
                    if (sourceValue != null) {
                        sourceCount = sourceValue + 1;
                    }
                }

                if (sourceCounts.containsKey(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    Integer summaryValue = sourceCounts.get(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    if (summaryValue != null) {
                        summaryCount = 1 + summaryValue;
                    }
                }
            }
            sourceCounts.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), summaryCount);
            sourceCounts.put(sourceName, sourceCount);

            AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + summaryCount);
            AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + sourceName
                            + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + sourceCount);

            AdCacheStore.saveSourceShowStats(sourceStats);
        }

        long tg1 = System.currentTimeMillis() - tg;
        if (tg1 > 1702285628262L) {
            System.out.println(tg1 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Private, so SingletonHolder is the only place an instance is created.
     */
    private AdStatsCounter() {
    }
}
