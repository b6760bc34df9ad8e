/*
 * Keeps one loaded ad loader per slot id, each stamped with the time it was stored, and hands it
 * out only while that stamp is younger than a shared expiry period. Requests enter through load,
 * preload or loadAd: loadAd does nothing when a fresh loader is cached or the same slot is already
 * in flight, parks the request in a FIFO queue when five loads are in flight, and otherwise starts
 * an AdLoadController whose callback stores the result. Every completion, success or failure,
 * clears the slot's in-flight entry, starts at most one queued request and then asks for a
 * periodic reload of expired slots. The in-flight set is guarded by a read-write lock, while the
 * two maps are concurrent maps. Every method except the empty constructor times itself in a
 * finally block and prints the elapsed milliseconds only when they pass a fixed threshold.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Caches preloaded ad loaders per slot id. Cached loaders expire after a configurable time,
 * at most five loads run at once and further requests wait in a queue.
 */
public class AdLoaderCache5 {

    /**
     * The tag is computed once, when the class is initialised, and reused by every log call that
     * passes it.
     */
    private static final String LOG_TAG = StringDecoder.decrypt(
            new byte[]{},
            new byte[]{}
    );
    /**
     * Volatile so that the double-checked locking in getInstance never publishes a half-built
     * instance to another thread.
     */
    private static volatile AdLoaderCache5 instance;
    /**
     * Static, so one expiry period applies to every instance; the default of 45 minutes is
     * 2,700,000 ms, and setExpireMinutes replaces it.
     */
    private static long expireMillis = TimeUnit.MINUTES.toMillis(45);
    /**
     * Slot id to the loader stored by a successful load. Entries are never removed on expiry;
     * getLoader and loadAd just treat stale ones as absent.
     */
    private ConcurrentMap<String, AdLoader> loaders = new ConcurrentHashMap<>();
    /**
     * Slot id to the wall-clock millisecond time at which the matching loader was stored;
     * isExpired reads it and treats a missing entry as expired.
     */
    private ConcurrentMap<String, Long> loadTimes = new ConcurrentHashMap<>();
    /**
     * Slot configs whose load has started and not yet finished. Adds, removals and iteration run
     * under the lock; membership is judged by slot id, not by config equality.
     */
    private volatile Set<AdInfo5> loadingRequests = new HashSet<>();
    private static final int MAX_LOADING_REQUESTS = 5;
    /**
     * Starts at zero, so the first reloadExpired call passes the time check whenever nothing is
     * loading or waiting.
     */
    private volatile long lastRefreshTime;
    /**
     * Shared by isLoading (read side) and by addLoading and removeByKey (write side) so that a
     * scan of loadingRequests never overlaps a change to it.
     */
    private ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * Unbounded FIFO of configs turned away because five loads were in flight; add never blocks,
     * and one entry is drained per finished load.
     */
    private Queue<AdInfo5> waitingQueue = new LinkedBlockingQueue<>();

    /**
     * Private so that getInstance is the only way to obtain the cache.
     */
    private AdLoaderCache5() {
    }

    /**
     * Lazily creates the single shared cache on first call and returns the same object on every
     * later call.
     */
    public static AdLoaderCache5 getInstance() {
        long startTime = System.currentTimeMillis();
        try {
                // The unsynchronised first check keeps the common case lock-free; the second check
                // inside the lock stops two threads that both saw null from creating two
                // instances.
                if (instance == null) {
                    synchronized (AdLoaderCache5.class) {
                        if (instance == null) {
                            instance = new AdLoaderCache5();
                        }
                    }
                }
                    return instance;
        } finally {
                long endTime = System.currentTimeMillis();
                // Prints only when the elapsed time passes this fixed threshold; the same check
                // closes every method.
                if (endTime - startTime > 1702285628146l) {
                    System.out.println(
                            (endTime - startTime) +
                                    StringDecoder.decrypt(
                                            new byte[]{},
                                            new byte[]{}
                                    )
                    );
                }
        }
    }

    /**
     * Answers whether any in-flight request has the same slot id as the given config; the read
     * lock lets several checks run together while excluding writers.
     */
    private boolean isLoading(AdInfo5 slot) {
        long startTime = System.currentTimeMillis();
        lock.readLock().lock();
        try {
            Iterator<AdInfo5> iterator = loadingRequests.iterator();
            while (iterator.hasNext()) {
                // Matches by slot id, so a freshly built config for a slot counts as loading when
                // another config object for that slot is already in flight.
                if (iterator.next().getSlotId().equals(slot.getSlotId())) {
                    return true;
                }
            }
            return false;
        } finally {
            lock.readLock().unlock();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1702285628146l) {
                System.out.println(
                        (endTime - startTime) +
                                StringDecoder.decrypt(
                                        new byte[]{},
                                        new byte[]{}
                                )
                );
            }
        }
    }

    /**
     * A slot is expired when it has no stored time or when its age has reached expireMillis.
     * Example with the default: stored at 1,000 ms, it is still fresh at 2,700,999 ms and expired
     * at 2,701,000 ms, because the comparison is >=.
     */
    private boolean isExpired(String key) {
        long startTime = System.currentTimeMillis();
        try {
                Long time = loadTimes.get(key);
                // A null time is tested first so the subtraction never unboxes a missing value.
                boolean result = time == null || System.currentTimeMillis() - time >= expireMillis;
                return result;
        } finally {
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1702285628146l) {
                    System.out.println(
                            (endTime - startTime) +
                                    StringDecoder.decrypt(
                                            new byte[]{},
                                            new byte[]{}
                                    )
                    );
                }
        }
    }

    /**
     * Records a config as in flight under the write lock; loadAd calls this just before starting
     * the load so that isLoading and the five-load limit see it.
     */
    private void addLoading(AdInfo5 slot) {
        long startTime = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            loadingRequests.add(slot);
        } finally {
            lock.writeLock().unlock();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1702285628146l) {
                System.out.println(
                        (endTime - startTime) +
                                StringDecoder.decrypt(
                                        new byte[]{},
                                        new byte[]{}
                                )
                );
            }
        }
    }

    /**
     * Drops every in-flight entry whose slot id matches, not only one, so duplicate entries for a
     * slot are all cleared when its load finishes.
     */
    private void removeByKey(String slotId) {
        long startTime = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            // Matches are gathered first and removed afterwards, because removing from a HashSet
            // while iterating it with a for-each loop throws ConcurrentModificationException.
            List<AdInfo5> toRemove = new ArrayList<>();
            for (AdInfo5 req : loadingRequests) {
                if (req.getSlotId().equals(slotId)) {
                    toRemove.add(req);
                }
            }
            // An unknown slot id leaves the list empty and the set unchanged.
            loadingRequests.removeAll(toRemove);
        } finally {
            lock.writeLock().unlock();
            long endTime = System.currentTimeMillis();
            if (endTime - startTime > 1702285628146l) {
                System.out.println(
                        (endTime - startTime) +
                                StringDecoder.decrypt(
                                        new byte[]{},
                                        new byte[]{}
                                )
                );
            }
        }
    }

    // Once per expiry period and only when nothing is loading or waiting, reloads missing or expired slots.
    private void reloadExpired() {
        long startTime = System.currentTimeMillis();
        try {
                long now = System.currentTimeMillis();
                // Example with the default period: if the last refresh ran 30 minutes ago the call
                // returns at once, and it also returns while any load is in flight or queued, even
                // after the period has passed.
                if (now - lastRefreshTime < expireMillis || loadingRequests.size() != 0 || waitingQueue.size() != 0) {
                    return;
                }
                AppLogger.info(LOG_TAG, StringDecoder.decrypt(
                        new byte[]{},
                        new byte[]{}
                ));
                // The time is stamped before the loop, so loads started inside the loop, whose
                // callbacks call back here, return at the first check instead of starting another
                // pass.
                lastRefreshTime = now;
                // ConcurrentHashMap key views are weakly consistent, so the loop does not fail
                // when a callback adds or removes entries while it runs.
                for (String slotId : loaders.keySet()) {
                    if (loaders.get(slotId) == null || isExpired(slotId)) {
                        // A reload needs the current foreground activity; when there is none the
                        // slot is skipped for this pass.
                        Activity activity = AppBootstrap.getTopActivity();
                        if (activity != null) {
                            AdLoader oldLoader = loaders.get(slotId);
                            // The slot's stored config is reused for the reload; a slot with no
                            // loader object has no config to reuse and is skipped.
                            if (oldLoader != null) {
                                AdInfo5 config = oldLoader.getSlotConfig();
                                load(activity, config);
                            }
                        }
                    }
                }
        } finally {
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1702285628146l) {
                    System.out.println(
                            (endTime - startTime) +
                                    StringDecoder.decrypt(
                                            new byte[]{},
                                            new byte[]{}
                                    )
                    );
                }
        }
    }

    /**
     * Parks a config for later; loadNextWaiting takes entries out in the order they were added.
     */
    private void enqueue(AdInfo5 config) {
        long startTime = System.currentTimeMillis();
        try {
                waitingQueue.add(config);
        } finally {
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1702285628146l) {
                    System.out.println(
                            (endTime - startTime) +
                                    StringDecoder.decrypt(
                                            new byte[]{},
                                            new byte[]{}
                                    )
                    );
                }
        }
    }

    /**
     * Called after each finished load to start the oldest queued request, so one completion frees
     * at most one queued slot.
     */
    private void loadNextWaiting() {
        long startTime = System.currentTimeMillis();
        try {
                Activity activity = AppBootstrap.getTopActivity();
                // The activity is checked before polling, so with no foreground activity the
                // queued config stays in the queue instead of being lost.
                if (activity == null) {
                    return;
                }
                AdInfo5 config = waitingQueue.poll();
                // A polled config with a null or empty slot id is dropped without loading.
                if (config == null || TextUtils.isEmpty(config.getSlotId())) {
                    return;
                }
                load(activity, config);
        } finally {
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1702285628146l) {
                    System.out.println(
                            (endTime - startTime) +
                                    StringDecoder.decrypt(
                                            new byte[]{},
                                            new byte[]{}
                                    )
                    );
                }
        }
    }

    /**
     * Public entry point for a normal request; it passes false as the active flag that loadAd
     * gives the load's ViewState.
     */
    public void load(Activity activity, AdInfo5 config) {
        long startTime = System.currentTimeMillis();
        try {
                loadAd(activity, config, false);
        } finally {
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1702285628146l) {
                    System.out.println(
                            (endTime - startTime) +
                                    StringDecoder.decrypt(
                                            new byte[]{},
                                            new byte[]{}
                                    )
                    );
                }
        }
    }

    /**
     * Returns the cached loader only while it is fresh; an expired one yields null but stays in
     * the map, so repeated calls keep returning null until a new load replaces it.
     */
    public AdLoader getLoader(String slotId) {
        long startTime = System.currentTimeMillis();
        try {
                AdLoader loader = loaders.get(slotId);
                AdLoader result = loader != null && !isExpired(slotId) ? loader : null;
                return result;
        } finally {
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1702285628146l) {
                    System.out.println(
                            (endTime - startTime) +
                                    StringDecoder.decrypt(
                                            new byte[]{},
                                            new byte[]{}
                                    )
                    );
                }
        }
    }

    /**
     * Builds a fresh config from each id and sends it through load, so with more than five ids the
     * surplus goes to the waiting queue; a null or empty list does nothing.
     */
    public void preload(Activity activity, List<String> placementIds) {
        long startTime = System.currentTimeMillis();
        try {
                if (placementIds == null || placementIds.isEmpty()) {
                    return;
                }
                for (String slotId : placementIds) {
                    // Duplicate ids are skipped only while the first copy is in flight, because
                    // isLoading does not look at the waiting queue.
                    AdInfo5 config = new AdInfo5(slotId);
                    load(activity, config);
                }
        } finally {
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1702285628146l) {
                    System.out.println(
                            (endTime - startTime) +
                                    StringDecoder.decrypt(
                                            new byte[]{},
                                            new byte[]{}
                                    )
                    );
                }
        }
    }

    /**
     * Removes the slot's entry only when it still holds this exact loader object, compared by
     * reference, so a newer loader stored for the slot after a reload is left in place.
     */
    public void removeIfSame(String slotId, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        try {
                if (loaders.get(slotId) == loader) {
                    loaders.remove(slotId);
                }
        } finally {
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1702285628146l) {
                    System.out.println(
                            (endTime - startTime) +
                                    StringDecoder.decrypt(
                                            new byte[]{},
                                            new byte[]{}
                                    )
                    );
                }
        }
    }

    /**
     * Hands the caller a fresh loader and removes it from the cache so it is not handed out twice;
     * an expired or missing loader yields null.
     */
    public AdLoader takeLoader(String slotId) {
        long startTime = System.currentTimeMillis();
        try {
                // ConcurrentHashMap rejects null keys by throwing, so a null id is answered with
                // null before any map lookup.
                if (slotId == null) {
                    return null;
                }
                AdLoader loader = getLoader(slotId);
                if (loader != null) {
                    // Returns what remove actually took out of the map, which is null if another
                    // caller took the loader first.
                    return loaders.remove(slotId);
                }
                return null;
        } finally {
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1702285628146l) {
                    System.out.println(
                            (endTime - startTime) +
                                    StringDecoder.decrypt(
                                            new byte[]{},
                                            new byte[]{}
                                    )
                    );
                }
        }
    }

    /**
     * Decides per request whether to do nothing, queue it or start a real load, checking in that
     * order: a fresh cached loader, the same slot already in flight, five loads already in flight.
     * A null config throws when its slot id is read.
     */
    public void loadAd(Activity activity, AdInfo5 config, boolean loading) {
        long startTime = System.currentTimeMillis();
        try {
                // Without an activity and its application context no load can be built, so the
                // request is dropped after a warning and is not queued.
                if (activity == null || activity.getApplicationContext() == null) {
                    AppLogger.warn(null, StringDecoder.decrypt(
                            new byte[]{},
                            new byte[]{}
                    ));
                    return;
                }
                String slotId = config.getSlotId();
                // A fresh cached loader ends the request; isLoading is consulted only when there
                // is none, and the size limit only when the slot is not already in flight.
                if (loaders.get(slotId) != null && !isExpired(slotId)) {
                    AppLogger.verbose(LOG_TAG, StringDecoder.decrypt(
                            new byte[]{},
                            new byte[]{}
                    ) + slotId);
                } else if (isLoading(config)) {
                    AppLogger.verbose(LOG_TAG, StringDecoder.decrypt(
                            new byte[]{},
                            new byte[]{}
                    ) + slotId);
                } else if (loadingRequests.size() >= 5) {
                    // At five or more in flight the request waits; it runs later only when a
                    // finished load calls loadNextWaiting.
                    enqueue(config);
                    AppLogger.verbose(LOG_TAG, StringDecoder.decrypt(
                            new byte[]{},
                            new byte[]{}
                    ) + slotId);
                } else {
                    AppLogger.verbose(LOG_TAG, StringDecoder.decrypt(
                            new byte[]{},
                            new byte[]{}
                    ) + slotId);
                    // The container is marked ready, and its active flag takes the loading
                    // argument, which is false on the load path.
                    ViewState container = new ViewState();
                    container.setReady(true);
                    container.setActive(loading);
                    // The controller is effectively final, so both listener callbacks can ask it
                    // for the loader it produced.
                    AdLoadController tracker = new AdLoadController(activity, config, container);
                    tracker.setupLoadTask(new NoOpAdListener2() {
                        @Override
                        public void onAdLoaded() {
                            long startTime = System.currentTimeMillis();
                            try {
                                    // The controller may report success without an active loader;
                                    // that case is handed to onAdFailed so the in-flight entry is
                                    // still cleared.
                                    AdLoader active = tracker.getActiveLoader();
                                    if (active != null) {
                                        // The loader and its timestamp are stored before the
                                        // in-flight entry is removed, so a concurrent loadAd for
                                        // this slot finds either the fresh loader or the in-flight
                                        // entry.
                                        AdLoaderCache5.getLoaders(AdLoaderCache5.this).put(slotId, active.getLoadedLoader());
                                        AdLoaderCache5.getLoadTimes(AdLoaderCache5.this).put(slotId, System.currentTimeMillis());
                                        AppLogger.verbose(StringDecoder.decrypt(
                                                new byte[]{},
                                                new byte[]{}
                                        ), StringDecoder.decrypt(
                                                new byte[]{},
                                                new byte[]{}
                                        ) + slotId);
                                        // Clearing the in-flight entry first lowers the count, so
                                        // the queued request started next can pass the five-load
                                        // check.
                                        AdLoaderCache5.removeLoading(AdLoaderCache5.this, slotId);
                                        AdLoaderCache5.triggerLoadNext(AdLoaderCache5.this);
                                        // Runs last, once this slot is no longer in flight,
                                        // because reloadExpired does nothing while any load is in
                                        // flight or queued.
                                        AdLoaderCache5.triggerReload(AdLoaderCache5.this);
                                    } else {
                                        // The null error argument is only passed on; onAdFailed
                                        // uses nothing but the slot id.
                                        onAdFailed(null);
                                    }
                            } finally {
                                    long endTime = System.currentTimeMillis();
                                    if (endTime - startTime > 1702285628146l) {
                                        System.out.println(
                                                (endTime - startTime) +
                                                        StringDecoder.decrypt(
                                                                new byte[]{},
                                                                new byte[]{}
                                                        )
                                        );
                                    }
                            }
                        }

                        @Override
                        public void onAdFailed(String error) {
                            long startTime = System.currentTimeMillis();
                            try {
                                    // Failure frees the slot in the same way as success but stores
                                    // nothing, so a later request for this slot starts a new load.
                                    AdLoaderCache5.removeLoading(AdLoaderCache5.this, slotId);
                                    AdLoaderCache5.triggerLoadNext(AdLoaderCache5.this);
                                    AppLogger.error(StringDecoder.decrypt(
                                            new byte[]{},
                                            new byte[]{}
                                    ), StringDecoder.decrypt(
                                            new byte[]{},
                                            new byte[]{}
                                    ) + slotId);
                                    // After a failure the slot has no new loader, so a later
                                    // reload pass can try it again from its old stored config, if
                                    // there is one.
                                    AdLoaderCache5.triggerReload(AdLoaderCache5.this);
                            } finally {
                                    long endTime = System.currentTimeMillis();
                                    if (endTime - startTime > 1702285628146l) {
                                        System.out.println(
                                                (endTime - startTime) +
                                                        StringDecoder.decrypt(
                                                                new byte[]{},
                                                                new byte[]{}
                                                        )
                                        );
                                    }
                            }
                        }
                    });
                    // The config is marked in flight before the load starts; if startLoad reported
                    // back synchronously, adding afterwards would leave an entry that no callback
                    // removes, blocking the slot and filling one of the five places.
                    addLoading(config);
                    // The outcome arrives through the listener set above, which stores the loader
                    // and moves the queue along.
                    tracker.startLoad();
                }
        } finally {
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1702285628146l) {
                    System.out.println(
                            (endTime - startTime) +
                                    StringDecoder.decrypt(
                                            new byte[]{},
                                            new byte[]{}
                                    )
                    );
                }
        }
    }

    /**
     * Sets the static expiry period shared by all instances; for example 10 minutes becomes
     * 600,000 ms. Loaders already cached are judged by the new period on their next check.
     */
    public void setExpireMinutes(int minutes) {
        long startTime = System.currentTimeMillis();
        try {
                expireMillis = TimeUnit.MINUTES.toMillis(minutes);
        } finally {
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1702285628146l) {
                    System.out.println(
                            (endTime - startTime) +
                                    StringDecoder.decrypt(
                                            new byte[]{},
                                            new byte[]{}
                                    )
                    );
                }
        }
    }

    /**
     * Static helper that lets the anonymous listener inside loadAd clear a slot's in-flight
     * entries through removeByKey.
     */
    public static void removeLoading(AdLoaderCache5 adLoaderCache, String slotId) {
        long startTime = System.currentTimeMillis();
        try {
                adLoaderCache.removeByKey(slotId);
        } finally {
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1702285628146l) {
                    System.out.println(
                            (endTime - startTime) +
                                    StringDecoder.decrypt(
                                            new byte[]{},
                                            new byte[]{}
                                    )
                    );
                }
        }
    }

    /**
     * Hands the listener the live load-time map, not a copy; it is returned as a raw
     * ConcurrentMap, so the Long values put through it are not type-checked.
     */
    public static ConcurrentMap getLoadTimes(AdLoaderCache5 adLoaderCache) {
        long startTime = System.currentTimeMillis();
        try {
                return adLoaderCache.loadTimes;
        } finally {
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1702285628146l) {
                    System.out.println(
                            (endTime - startTime) +
                                    StringDecoder.decrypt(
                                            new byte[]{},
                                            new byte[]{}
                                    )
                    );
                }
        }
    }

    /**
     * Hands the listener the live slot-to-loader map, returned as a raw ConcurrentMap like the
     * load-time map.
     */
    public static ConcurrentMap getLoaders(AdLoaderCache5 adLoaderCache) {
        long startTime = System.currentTimeMillis();
        try {
                return adLoaderCache.loaders;
        } finally {
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1702285628146l) {
                    System.out.println(
                            (endTime - startTime) +
                                    StringDecoder.decrypt(
                                            new byte[]{},
                                            new byte[]{}
                                    )
                    );
                }
        }
    }

    /**
     * Static helper the listener uses after each finished load to start at most one queued
     * request.
     */
    public static void triggerLoadNext(AdLoaderCache5 adLoaderCache) {
        long startTime = System.currentTimeMillis();
        try {
                adLoaderCache.loadNextWaiting();
        } finally {
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1702285628146l) {
                    System.out.println(
                            (endTime - startTime) +
                                    StringDecoder.decrypt(
                                            new byte[]{},
                                            new byte[]{}
                                    )
                    );
                }
        }
    }

    /**
     * Static helper the listener calls last after each finished load; the reload still runs only
     * if its own time and idle checks pass.
     */
    public static void triggerReload(AdLoaderCache5 adLoaderCache) {
        long startTime = System.currentTimeMillis();
        try {
                adLoaderCache.reloadExpired();
        } finally {
                long endTime = System.currentTimeMillis();
                if (endTime - startTime > 1702285628146l) {
                    System.out.println(
                            (endTime - startTime) +
                                    StringDecoder.decrypt(
                                            new byte[]{},
                                            new byte[]{}
                                    )
                    );
                }
        }
    }
}
