/*
 * Picks one cached ad loader entry per ad position type from two loader caches, passing each entry
 * through a chain of filters. It then hands the result to a callback or to a per-request listener.
 * The constructor links StatusFilter to ConfigFilter to ExpiryFilter, and each filter asks its
 * next filter before running its own check, so the expiry check runs first and the status check
 * last. MergedAdSource asks PrimaryAdSource and then DefaultAdSource, and keeps the higher-eCPM
 * entry for each key. In refresh mode it then drops entries flagged ready. loadAd answers for a
 * single position type through TaskExecutor, while refresh passes the whole map to the
 * AdCacheCallback.
 */
package unnamed;

import android.os.SystemClock;

import androidx.annotation.WorkerThread;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;

/**
 * 广告缓存控制
 */
public class AdCacheManager {

    public static final int MS_PER_SECOND = 1_000;
    /**
     * 60 * 1,000 = 60,000 ms. ExpiryFilter multiplies this by the configured minutes as a long, so
     * a large minute count does not overflow int.
     */
    public static final int MS_PER_MINUTE = 60 * MS_PER_SECOND;

    /**
     * 默认缓存时长，10分钟
     */
    public static final int DEFAULT_EXPIRY_MINUTES = 10;

    /**
     * Tag for the manager's own log lines; the filters and sources pass their own tag argument
     * instead.
     */
    private static final String LOG_TAG = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * May be null, in which case refresh still collects but reports nothing.
     */
    private final AdCacheCallback listener;

    /**
     * Head of the filter chain built in the constructor; both sources share it on every collect
     * call.
     */
    private final AdFilter filter;
    /**
     * Always the MergedAdSource built in the constructor, so its collect never returns null.
     */
    private final AdSource source;

    public AdCacheManager(AdCacheCallback listener) {
        this.listener = listener;
        // The tail has no next filter, so this expiry check is the first one evaluated for every
        // entry, and a rejection here skips the config and status checks.
        ExpiryFilter fa = new ExpiryFilter(null);
        ConfigFilter fc = new ConfigFilter(fa);
        filter = new StatusFilter(fc);
        PrimaryAdSource sp = new PrimaryAdSource();
        DefaultAdSource sd = new DefaultAdSource();
        // Order matters for ties: putBest keeps the primary entry on an equal eCPM in refresh
        // mode, and replaces it only with a strictly newer createdAt otherwise.
        source = new MergedAdSource(sp, sd);
    }

    /**
     * 格式化内容
     */
    public static void reportMap(HashMap<Integer, LoaderEntry> cache) {
        long tick0 = System.currentTimeMillis();
        // Logging is done by logLoaders; this wrapper adds only the elapsed-time check.
        logLoaders(cache);
        long tick1 = System.currentTimeMillis();
        long cost = tick1 - tick0;
        // Prints the elapsed milliseconds only past this fixed threshold; every method below
        // closes with the same pattern.
        if (cost > 1702285628151L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes one debug line per entry with a status label chosen as loaded, else loading, else a
     * third label, followed by key, source type, source id and eCPM. An empty map produces a
     * single line instead.
     */
    @SuppressWarnings("rawtypes")
    private static void logLoaders(HashMap<Integer, LoaderEntry> loaders) {
        long tick0 = System.currentTimeMillis();
        if (loaders.size() > 0) {
            for (Integer id : loaders.keySet()) {
                LoaderEntry entry = loaders.get(id);
                // Entries that are null or have no loader are skipped without a log line.
                AdLoader loader = (entry != null) ? entry.loader : null;
                if (loader != null) {
                    String status = loader.isLoaded() ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : (loader.isLoading() ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    AppLogger.debugChunked(LOG_TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + status + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + id + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getSourceType() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getSourceId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getEcpm());
                }
            }
        } else {
            AppLogger.debugChunked(LOG_TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        long tick1 = System.currentTimeMillis();
        long cost = tick1 - tick0;
        if (cost > 1702285628151L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Collects without refresh, so no ready entries are removed and eCPM ties go to the newer
     * entry. The listener is then called through TaskExecutor.post rather than inline, with null
     * when nothing is cached for the id.
     */
    @SuppressWarnings("rawtypes")
    @WorkerThread
    public void loadAd(final int id, final ResultListener3 listener) {
        long tick0 = System.currentTimeMillis();
        // A fresh map is built on each call, so nothing from an earlier lookup is reused.
        HashMap<Integer, LoaderEntry> cache = source.collect(filter, false);
        // The sources key the map by getAdPosType, so id must be a position type, not an ad id.
        final LoaderEntry ld = cache.get(id);
        if (ld == null) {
            AppLogger.debugChunked(LOG_TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + id + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // No cached entry means the listener still gets a reply, just a null one.
            TaskExecutor.post(() -> {
                long tick = System.currentTimeMillis();
                listener.onResult(null);
                long c1 = System.currentTimeMillis() - tick;
                if (c1 > 1702285628151L) {
                    System.out.println(c1 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            });
        } else {
            TaskExecutor.post(() -> {
                long tick = System.currentTimeMillis();
                // These values are read when the posted task runs, not at lookup time, so
                // getRemainingTime reflects the moment of delivery.
                listener.onResult(new Measurement(ld.loader.getAdPosType(), ld.loader.getEcpm(), ld.getRemainingTime()));
                long c1 = System.currentTimeMillis() - tick;
                if (c1 > 1702285628151L) {
                    System.out.println(c1 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            });
        }
        long tick1 = System.currentTimeMillis();
        long cost = tick1 - tick0;
        if (cost > 1702285628151L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Collects in refresh mode. putBest may mark entries ready and removeExpired drops ready ones,
     * so these side effects happen even when no listener is set.
     */
    @WorkerThread
    public void refresh() {
        long tick0 = System.currentTimeMillis();
        HashMap<Integer, LoaderEntry> cache = source.collect(filter, true);
        if (listener != null) {
            // Guards the callback against a null map so it always gets a map, possibly empty.
            if (cache == null) {
                cache = new HashMap<>();
            }
            listener.onAdsLoaded(cache);
        }
        long tick1 = System.currentTimeMillis();
        long cost = tick1 - tick0;
        if (cost > 1702285628151L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Base for the chained filters. Each subclass calls next.accept first and applies its own
     * check only if the rest of the chain accepted, so a null next means its own check stands
     * alone.
     */
    public static abstract class BaseFilter implements AdFilter {

        /**
         * Public and mutable, so the chain can be relinked after construction.
         */
        public AdFilter next;

        public BaseFilter(AdFilter next) {
            this.next = next;
        }

        public AdConfig6.AdReqFreqConfig getConfig() {
            long tick0 = System.currentTimeMillis();
            // loadConfig() is called once for the null check and again for the read. A null config
            // yields null, which ExpiryFilter and ConfigFilter take as the absence of a rule.
            AdConfig6.AdReqFreqConfig result = (AdCacheStore.loadConfig() != null) ? AdCacheStore.loadConfig().reqFreq : null;
            long tick1 = System.currentTimeMillis();
            long cost = tick1 - tick0;
            if (cost > 1702285628150L) {
                System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return result;
        }

    }

    /**
     * Last check in the chain: rejects an entry whose loader reports isInvalid, after every other
     * filter has accepted it.
     */
    public static final class StatusFilter extends BaseFilter {
        public StatusFilter(AdFilter next) {
            super(next);
        }

        @Override
        public boolean accept(LoaderEntry ld) {
            long tick0 = System.currentTimeMillis();
            boolean accepted = (next == null) || next.accept(ld);
            if (accepted) {
                accepted = !ld.loader.isInvalid();
                // Logged only when the rest of the chain accepted, so rejected entries leave no
                // status line.
                AppLogger.debugChunked(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + ld.loader.getAdId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + ld.loader.getSourceId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + ld.loader.isInvalid() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + (accepted ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            }
            long tick1 = System.currentTimeMillis();
            long cost = tick1 - tick0;
            if (cost > 1702285628150L) {
                System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return accepted;
        }
    }

    /**
     * Accepts an entry only while it is younger than the configured cache time. An entry flagged
     * by isExpired is rejected whatever its age.
     */
    public static final class ExpiryFilter extends BaseFilter {
        public ExpiryFilter(AdFilter next) {
            super(next);
        }

        @Override
        public boolean accept(LoaderEntry ld) {
            long tick0 = System.currentTimeMillis();
            boolean accepted = (next == null) || next.accept(ld);
            if (accepted) {
                // highPriceCacheTime is taken as minutes and truncated to int; with no config the
                // window is 10 minutes.
                int expiryMinutes = (getConfig() != null) ? (int) getConfig().highPriceCacheTime : DEFAULT_EXPIRY_MINUTES;
                //已存在缓存，与有效期比较
                long createAt = ld.getCreatedAt();
                long now = SystemClock.elapsedRealtime();
                //时间间隔
                long delta = now - createAt;
                int id = ld.loader.getAdPosType();
                // Holds the loader's source id, used only in the log lines.
                String ecpm = ld.loader.getSourceId();
                if (ld.isExpired()) {
                    accepted = false;
                    AppLogger.debugChunked(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + id + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + ecpm + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + (delta / MS_PER_SECOND) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    // Strict less-than: with the default 10 minutes, an entry 540,000 ms old
                    // passes (540,000 < 600,000), but one exactly 600,000 ms old is rejected.
                    accepted = delta < (expiryMinutes * (long) MS_PER_MINUTE);
                    AppLogger.debugChunked(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + id + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + ecpm + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + (delta / MS_PER_SECOND) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + expiryMinutes + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + (accepted ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                }
            }
            long tick1 = System.currentTimeMillis();
            long cost = tick1 - tick0;
            if (cost > 1702285628151L) {
                System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return accepted;
        }
    }

    /**
     * Accepts an entry only if the config lists its position type and its eCPM reaches that item's
     * floor. A missing list or a position absent from the list rejects the entry.
     */
    public static final class ConfigFilter extends BaseFilter {
        public ConfigFilter(AdFilter next) {
            super(next);
        }

        @Override
        public boolean accept(LoaderEntry ld) {
            long tick0 = System.currentTimeMillis();
            boolean accepted = (next == null) || next.accept(ld);
            if (accepted) {
                int id = ld.loader.getAdPosType();
                double ecpm = ld.loader.getEcpm();
                boolean found = false;
                // getConfig is evaluated twice here as well; either null leaves the list null.
                List<AdConfig6.HighPriceRecycleField> list = getConfig() != null ? getConfig().highPriceUnShowRecycleFields : null;
                if (list != null)
                    for (AdConfig6.HighPriceRecycleField item : list) {
                        // Only the first item matching the position type is used, because of the
                        // break; later duplicates are ignored.
                        if (id == item.positionType) {
                            // Inclusive floor: with item.ecpm 50.0, an eCPM of 50.0 passes and
                            // 49.9 fails.
                            accepted = ecpm >= item.ecpm;
                            AppLogger.debugChunked(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + id + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + ld.loader.getSourceId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + ecpm + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + item.ecpm + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + (accepted ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                            );
                            found = true;
                            break;
                        }
                    }
                // Also reached when the list is null, so with no config every entry is rejected
                // here.
                if (!found) {
                    AppLogger.debugChunked(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + id + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + ld.loader.getSourceId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + ecpm + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    accepted = false;
                }
            }
            long tick1 = System.currentTimeMillis();
            long cost = tick1 - tick0;
            if (cost > 1702285628149L) {
                System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return accepted;
        }
    }

    /**
     * Merges the maps of several sources into one map per call, keeping one best entry per
     * position type.
     */
    @SuppressWarnings("rawtypes")
    public static final class MergedAdSource implements AdSource {

        private final List<AdSource> sources;

        /**
         * Private, so only the enclosing manager builds it. Arrays.asList gives a fixed-size list
         * backed by the varargs array.
         */
        private MergedAdSource(AdSource... sources) {
            this.sources = Arrays.asList(sources);
        }

        /**
         * Removes every entry whose isReady is true and logs each removal. Keys are gathered first
         * and removed afterwards, because removing while iterating entrySet would throw
         * ConcurrentModificationException.
         */
        private void removeExpired(HashMap<Integer, LoaderEntry> cache) {
            long tick0 = System.currentTimeMillis();
            if (cache != null && cache.size() > 0) {
                List<Integer> olist = new ArrayList<>();
                for (Map.Entry<Integer, LoaderEntry> ite : cache.entrySet()) {
                    LoaderEntry ld = ite.getValue();
                    if (ld.isReady()) {
                        olist.add(ite.getKey());
                    }
                }
                if (olist.size() > 0) {
                    for (Integer id : olist) {
                        LoaderEntry ld = cache.remove(id);
                        if (ld != null) {
                            AdLoader loader = ld.loader;
                            String status = loader.isLoaded() ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : (loader.isLoading() ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            AppLogger.debugChunked(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + status + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + id + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getSourceType() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getSourceId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }
                }
            }
            long tick1 = System.currentTimeMillis();
            long cost = tick1 - tick0;
            if (cost > 1702285628150L) {
                System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * Keeps the higher eCPM per id. For example, with an old entry at 3.0, a new entry at 5.0
         * replaces it and one at 2.0 is dropped. On a tie, refresh mode keeps the old entry but
         * marks it ready if either entry is ready; otherwise the strictly newer createdAt wins.
         */
        private void putBest(HashMap<Integer, LoaderEntry> cache, Integer id, LoaderEntry ld, boolean refresh) {
            long tick0 = System.currentTimeMillis();
            if (!cache.containsKey(id)) {
                cache.put(id, ld);
            } else {
                //已存在，比较ECPM,取大值,若相等，则取最新
                LoaderEntry old = cache.get(id);
                //对比
                double oldEcpm = ((old != null) && (old.loader != null)) ? old.loader.getEcpm() : 0.0D;
                //比较大小
                int res = Double.compare(ld.loader.getEcpm(),
                        oldEcpm);
                // Double.compare orders NaN above every number and -0.0 below 0.0, so those values
                // decide ties differently than ==.
                if (res > 0) {
                    cache.put(id, ld);
                } else if (res == 0) {
                    if (refresh) {
                        //刷新模式,则取已就绪的
                        if (old.isReady() || ld.isReady()) {
                            // Mutates the shared old entry itself, so the ready flag persists
                            // beyond this map and triggers removal in removeExpired during the
                            // same refresh.
                            old.setReady(true);
                        }
                    } else {
                        //比较时间
                        if (old.getCreatedAt() < ld.getCreatedAt()) {
                            cache.put(id, ld);
                        }
                    }
                }
            }
            long tick1 = System.currentTimeMillis();
            long cost = tick1 - tick0;
            if (cost > 1702285628150L) {
                System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        @SuppressWarnings({"rawtypes", "unchecked"})
        public HashMap<Integer, LoaderEntry> collect(AdFilter filter, boolean refresh) {
            long tick0 = System.currentTimeMillis();
            final HashMap<Integer, LoaderEntry> cache = new HashMap<>();
            //合并
            for (AdSource source : sources) {
                HashMap<Integer, LoaderEntry> temps = source.collect(filter, refresh);
                // A source may return null; it is skipped rather than ending the merge.
                if (temps != null) {
                    for (Map.Entry<Integer, LoaderEntry> ite : temps.entrySet()) {
                        putBest(cache, ite.getKey(), ite.getValue(), refresh);
                    }
                }
            }
            //刷新时过滤
            if (refresh)
                removeExpired(cache);
            reportMap(cache);
            long tick1 = System.currentTimeMillis();
            long cost = tick1 - tick0;
            if (cost > 1702285628150L) {
                System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return cache;
        }

    }

    /**
     * Returns whether an entry may be cached; implementations here may log as a side effect.
     */
    public interface AdFilter {
        boolean accept(LoaderEntry ld);
    }

    /**
     * Returns entries keyed by ad position type; refresh selects the ready-entry preference and
     * tie rules.
     */
    public interface AdSource {
        @SuppressWarnings("rawtypes")
        HashMap<Integer, LoaderEntry> collect(AdFilter filter, boolean refresh);
    }

    /**
     * Reads the sorted sets from AdLoaderCache3.getTracer(). From each set, only the first entry
     * the filter accepts is considered, in the set's own order.
     */
    public static final class PrimaryAdSource implements AdSource {
        private PrimaryAdSource() {}

        @Override
        @SuppressWarnings("rawtypes")
        public HashMap<Integer, LoaderEntry> collect(AdFilter filter, boolean refresh) {
            long tick0 = System.currentTimeMillis();
            // Each set is walked in its SortedSet order, so that ordering decides which entry is
            // first accepted.
            Collection<? extends SortedSet<LoaderEntry>> mgrs = AdLoaderCache3.getTracer().getSortedSets();
            if (mgrs.size() == 0) {
                AppLogger.debugChunked(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            final HashMap<Integer, LoaderEntry> cache = new HashMap<>();
            //合并
            for (SortedSet<LoaderEntry> set : mgrs) {
                for (LoaderEntry ld : set) {
                    //有效的
                    if (filter.accept(ld)) {
                        AdLoader loader = ld.loader;
                        int id = loader.getAdPosType();
                        // In refresh mode a ready entry overwrites whatever an earlier set stored
                        // for the same position type. For example, if set A stored an unready
                        // entry for type 3, a ready type-3 entry from set B replaces it.
                        if (refresh && ld.isReady()) {
                            //刷新模式,优先保留准备就绪的
                            AppLogger.debugChunked(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getSourceId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            cache.put(id, ld);
                            break;
                        }
                        // Otherwise only an empty slot is filled, so the first set to supply a
                        // position type keeps it.
                        if (cache.get(id) == null) {
                            //取当前ID中取第1个有效的
                            AppLogger.debugChunked(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getSourceId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getEcpm());
                            cache.put(id, ld);
                        }
                        // Stops at the first accepted entry even if it was not stored, so later
                        // entries in the same set are never checked.
                        break;
                    }
                }
            }
            if (cache.size() > 0) {
                for (Integer ite : cache.keySet()) {
                    LoaderEntry ld = cache.get(ite);
                    AdLoader loader = (ld != null) ? ld.loader : null;
                    if (loader != null) {
                        AppLogger.debugChunked(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + ite + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getSourceId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getEcpm());
                    }
                }
            } else {
                AppLogger.debugChunked(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            long tick1 = System.currentTimeMillis();
            long cost = tick1 - tick0;
            if (cost > 1702285628150L) {
                System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return cache;
        }
    }

    /**
     * Same selection rules as PrimaryAdSource, but over the sorted sets from
     * AdLoaderCache3.getConfig().
     */
    public static final class DefaultAdSource implements AdSource {
        private DefaultAdSource() {}

        @Override
        @SuppressWarnings("rawtypes")
        public HashMap<Integer, LoaderEntry> collect(AdFilter filter, boolean refresh) {
            long tick0 = System.currentTimeMillis();
            Collection<? extends SortedSet<LoaderEntry>> mgrs = AdLoaderCache3.getConfig().getSortedSets();
            if (mgrs.size() == 0) {
                AppLogger.debugChunked(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            final HashMap<Integer, LoaderEntry> cache = new HashMap<>();
            //合并
            for (SortedSet<LoaderEntry> set : mgrs) {
                for (LoaderEntry ld : set) {
                    //有效的
                    if (filter.accept(ld)) {
                        AdLoader loader = ld.loader;
                        int id = loader.getAdPosType();
                        // Refresh mode lets a ready entry override an earlier set's pick for the
                        // same position type.
                        if (refresh && ld.isReady()) {
                            //刷新模式,优先保留准备就绪的
                            AppLogger.debugChunked(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getSourceId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            cache.put(id, ld);
                            break;
                        }
                        if (cache.get(id) == null) {
                            //取当前ID中取第1个有效的
                            AppLogger.debugChunked(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getAdId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getSourceId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getEcpm());
                            cache.put(id, ld);
                        }
                        // Only one accepted entry per set is ever considered, stored or not.
                        break;
                    }
                }
            }
            // Logs each chosen entry by key, source id and eCPM, or a single line when nothing
            // passed the filter.
            if (cache.size() > 0) {
                for (Integer ite : cache.keySet()) {
                    LoaderEntry ld = cache.get(ite);
                    AdLoader loader = (ld != null) ? ld.loader : null;
                    if (loader != null) {
                        AppLogger.debugChunked(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + ite + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getSourceId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getEcpm());
                    }
                }
            } else {
                AppLogger.debugChunked(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            long tick1 = System.currentTimeMillis();
            long cost = tick1 - tick0;
            if (cost > 1702285628151L) {
                System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return cache;
        }
    }

}
