/*
 * Keeps a set of ad positions preloaded by walking a queue of pool config items one at a time, and
 * starting a load for an item only when its position's recorded count and its in-flight count are
 * both below the configured minimum cache count. loadPools may first fetch a high-eCPM config, and
 * then refreshPools builds a queue from the current BottomAdPoolConfig, which startLoading and
 * loadNextItem consume. Each load's listener resumes the same queue when the load succeeds or
 * fails. When the queue drains, checkPositions schedules a delayed reload through retryLoad and
 * scheduleReload while any position still has room, up to maxRetry attempts. A config must be set
 * through applyConfig or applyHighEcpmConfig before refreshPools does anything, and canShow
 * separately filters pool ids against per-position exclusion lists from the cached AdConfig6.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.BottomAdPoolConfig;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Single eagerly created instance obtained through getInstance; all loading state lives in its
 * fields and is driven by the queue-walking methods below.
 */
public class AdPoolManager {
    private static final String logTag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Set by scheduleReload and cleared by reloadPool, so refreshPools refuses to start a pass
     * while a delayed reload is waiting.
     */
    private boolean suspended = false;
    /**
     * Number of consecutive reload attempts made while some position still had room; it is reset
     * to 0 when the limit is hit or when every position is full.
     */
    private final AtomicInteger retryCount = new AtomicInteger(0);
    /**
     * Guards shownCounts: writers take the write lock, isCapReached takes the read lock.
     */
    private final ReadWriteLock cacheLock = new ReentrantReadWriteLock();
    /**
     * Per position-type key (the type as a decimal string), the number of loads started by this
     * class and not yet reported back through the listener.
     */
    private final Map<String, Integer> shownCounts = new HashMap<>();
    /**
     * Current pool config; it stays null until applyConfig or applyHighEcpmConfig receives a
     * non-null value, and refreshPools does nothing while it is null.
     */
    private BottomAdPoolConfig config;
    /**
     * Position types taken only from the config's success list; checkPositions uses them to decide
     * whether another reload is needed.
     */
    private final Set<Integer> positionTypes = new HashSet<>();
    /**
     * True from the moment a non-empty queue starts until startLoading sees it empty; while true,
     * refreshPools rejects new passes.
     */
    private final AtomicBoolean pending = new AtomicBoolean(false);
    /**
     * Reload limit checked by retryLoad; it starts at 2 and applyHighEcpmConfig can only raise it,
     * because it takes the max with the old value.
     */
    private int maxRetry = 2;

    /**
     * Returns whatever HighEcpmPositionLoader reports for the cached high-eCPM config; a true
     * result makes loadPools fetch from the server before refreshing.
     */
    private boolean isHighEcpmEnabled() {
        // Elapsed time around the body is compared with a fixed threshold and printed only above
        // it; the same wrapper appears in every method and does not change any result.
        long __perfStart = System.currentTimeMillis();
        boolean __result;
        HighEcpmPositionConfigBean config = AdCacheStore.loadHighEcpmConfig();
        __result = HighEcpmPositionLoader.sharedInstance().isConfigExpired(config);
        long __perfEnd = System.currentTimeMillis();
        long __perfTotal = __perfEnd - __perfStart;
        if (__perfTotal > 1702285628266L) {
            System.out.println(__perfTotal + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    /**
     * Runs on the executor after the delay set by scheduleReload; clearing suspended first is
     * required, or the refreshPools reached through loadPools would reject the pass.
     */
    private void reloadPool() {
        long __perfStart = System.currentTimeMillis();
        suspended = false;
        AppLogger.debugChunked(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        loadPools();
        long __perfEnd = System.currentTimeMillis();
        long __perfTotal = __perfEnd - __perfStart;
        if (__perfTotal > 1702285628266L) {
            System.out.println(__perfTotal + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Counts one more in-flight load for the key before the load is started, so later items of the
     * same type see the slot as taken.
     */
    private void recordShown(String adPoolId) {
        long __perfStart = System.currentTimeMillis();
        cacheLock.writeLock().lock();
        try {
            Integer count = shownCounts.get(adPoolId);
            // A missing key counts as 0, so the first load stores 1.
            int updated = count != null ? 1 + count : 1;
            shownCounts.put(adPoolId, updated);
        } finally {
            cacheLock.writeLock().unlock();
            long __perfEnd = System.currentTimeMillis();
            long __perfTotal = __perfEnd - __perfStart;
            if (__perfTotal > 1702285628266L) {
                System.out.println(__perfTotal + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * True when the in-flight loads for the key have reached the position's minimum; for example,
     * with a minimum of 3 and 3 loads in flight, no further load starts.
     */
    private boolean isCapReached(String adPoolId, int adPositionType) {
        long __perfStart = System.currentTimeMillis();
        boolean __result;
        try {
            cacheLock.readLock().lock();
            Integer shown = shownCounts.get(adPoolId);
            int count = shown != null ? shown : 0;
            int min = getMinCacheCount(adPositionType);
            __result = count >= min;
        } finally {
            cacheLock.readLock().unlock();
            long __perfEnd = System.currentTimeMillis();
            long __perfTotal = __perfEnd - __perfStart;
            if (__perfTotal > 1702285628266L) {
                System.out.println(__perfTotal + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        return __result;
    }

    /**
     * Rebuilds positionTypes from scratch, so types left out of a new config are dropped; types
     * from the error list are never added.
     */
    private void loadPositionTypes(BottomAdPoolConfig config) {
        long __perfStart = System.currentTimeMillis();
        List<BottomAdPoolConfig.SuccessPositionConfigItem> successList = config.poolConfigs;
        positionTypes.clear();
        if (successList != null) {
            for (PositionConfigBean item : successList) {
                int type = item.getAdPositionType();
                positionTypes.add(type);
                AppLogger.debugChunked(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + type);
            }
        }
        long __perfEnd = System.currentTimeMillis();
        long __perfTotal = __perfEnd - __perfStart;
        if (__perfTotal > 1702285628266L) {
            System.out.println(__perfTotal + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Handles the head of the queue, which startLoading guarantees is non-empty, then either hands
     * the rest of the work to a load listener or moves straight on to the next item.
     */
    private void loadNextItem(List<BottomAdPoolConfig.BottomAdPoolConfigItem> queue) {
        long __perfStart = System.currentTimeMillis();
        BottomAdPoolConfig.BottomAdPoolConfigItem item = queue.get(0);
        int adPositionType = item.getAdPositionType();
        String adPoolId = item.getAdPoolId();

        AppLogger.debugChunked(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adPoolId + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adPositionType);

        // The in-flight counter is keyed per position type, not per pool id, so all pools of one
        // type share the same limit.
        String key = String.valueOf(adPositionType);

        // Recorded ads for the type, read from AdLoaderCache3, must be below the minimum;
        // isCapReached adds the same limit for loads still in flight.
        boolean hasRoom = hasRoom(adPositionType);

        // Both checks must pass; for example, with a minimum of 2, one recorded ad and one load in
        // flight, isCapReached is already true and the item is skipped.
        if (hasRoom && !isCapReached(key, adPositionType)) {
            // Incremented before loadAd is called so that the counter matches the decrement done
            // in either listener callback.
            recordShown(key);

            // The listener continues with the rest of the queue once this load finishes
            AdInfo5 adInfo = new AdInfo5(adPoolId);
            // The listener is the only path that continues this queue after a started load, so
            // success and failure must both decrement the counter and resume the walk.
            new AdLoadController(AppBootstrap.getApplication(), adInfo, new ViewState(),
                    new NoOpAdListener2() {
                        @Override
                        public void onAdLoaded() {
                            long __perfStart = System.currentTimeMillis();
                            super.onAdLoaded();
                            // Releases the in-flight slot taken by recordShown before the next
                            // item is considered.
                            decreaseShownCount(AdPoolManager.this, key);
                            AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adPoolId + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adPositionType);
                            // Continues with the same list object, whose head this method removes
                            // right after starting the load.
                            resumePoolLoad(AdPoolManager.this, queue);
                            long __perfEnd = System.currentTimeMillis();
                            long __perfTotal = __perfEnd - __perfStart;
                            if (__perfTotal > 1702285628265L) {
                                System.out.println(__perfTotal + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            }
                        }

                        @Override
                        public void onAdFailed(String msg) {
                            long __perfStart = System.currentTimeMillis();
                            super.onAdFailed(msg);
                            // A failed load frees its slot the same way as a success, so a failure
                            // never permanently blocks the type.
                            decreaseShownCount(AdPoolManager.this, key);
                            AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adPoolId + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adPositionType);
                            resumePoolLoad(AdPoolManager.this, queue);
                            long __perfEnd = System.currentTimeMillis();
                            long __perfTotal = __perfEnd - __perfStart;
                            if (__perfTotal > 1702285628265L) {
                                System.out.println(__perfTotal + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            }
                        }
                    }).loadAd(new AdPoolItemHolder(item));

            // Drops the handled item from the shared list once the load has been started, so the
            // next startLoading call sees the following item.
            queue.remove(item);
            AppLogger.info(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adPoolId + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adPositionType);
        } else {
            // The reason for the skip only distinguishes a missing recorded slot from a full
            // in-flight count for the log.
            String reason = !hasRoom ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            AppLogger.info(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + reason + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adPoolId + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adPositionType);
            // A skipped item starts no load and gets no callback, so the walk has to be continued
            // synchronously here.
            queue.remove(item);
            startLoading(queue);
        }
        long __perfEnd = System.currentTimeMillis();
        long __perfTotal = __perfEnd - __perfStart;
        if (__perfTotal > 1702285628266L) {
            System.out.println(__perfTotal + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static bridge that the anonymous listener calls with AdPoolManager.this to reach the private
     * startLoading.
     */
    public static void resumePoolLoad(AdPoolManager adPoolManager, List list) {
        long __perfStart = System.currentTimeMillis();
        adPoolManager.startLoading(list);
        long __perfEnd = System.currentTimeMillis();
        long __perfTotal = __perfEnd - __perfStart;
        if (__perfTotal > 1702285628266L) {
            System.out.println(__perfTotal + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Created when the class is initialised; the private constructor keeps it the only instance.
     */
    private static final AdPoolManager INSTANCE = new AdPoolManager();

    private AdPoolManager() {
    }

    public static AdPoolManager getInstance() {
        long __perfStart = System.currentTimeMillis();
        AdPoolManager __result = INSTANCE;
        long __perfEnd = System.currentTimeMillis();
        long __perfTotal = __perfEnd - __perfStart;
        if (__perfTotal > 1702285628266L) {
            System.out.println(__perfTotal + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    /**
     * Static bridge used by the listener callbacks to reach the private decreaseShownCountOf.
     */
    public static void decreaseShownCount(AdPoolManager adPoolManager, String key) {
        long __perfStart = System.currentTimeMillis();
        adPoolManager.decreaseShownCountOf(key);
        long __perfEnd = System.currentTimeMillis();
        long __perfTotal = __perfEnd - __perfStart;
        if (__perfTotal > 1702285628266L) {
            System.out.println(__perfTotal + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a fresh queue for each pass with success items first and error items after them; a
     * null or empty list adds nothing.
     */
    private List<BottomAdPoolConfig.BottomAdPoolConfigItem> collectConfigItems(BottomAdPoolConfig poolConfig) {
        long __perfStart = System.currentTimeMillis();

        List<BottomAdPoolConfig.BottomAdPoolConfigItem> __result;
        // A LinkedList, because the walk repeatedly reads and removes the first element.
        List<BottomAdPoolConfig.BottomAdPoolConfigItem> result = new LinkedList<>();
        List<BottomAdPoolConfig.SuccessPositionConfigItem> configItems = poolConfig.poolConfigs;
        if (configItems != null && !configItems.isEmpty()) {
            result.addAll(configItems);
        }
        List<BottomAdPoolConfig.ErrorPositionConfigItem> errorPoolConfigs = poolConfig.errorPoolConfigs;
        if (errorPoolConfigs != null && !errorPoolConfigs.isEmpty()) {
            result.addAll(errorPoolConfigs);
        }
        __result = result;
        long __perfEnd = System.currentTimeMillis();
        long __perfTotal = __perfEnd - __perfStart;
        if (__perfTotal > 1702285628266L) {
            System.out.println(__perfTotal + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    /**
     * Recorded ad count for the type as reported by the AdLoaderCache3 recorder, with the type
     * passed as a decimal string.
     */
    private int getShownCount(int adPositionType) {
        long __perfStart = System.currentTimeMillis();

        int __result;
        __result = AdLoaderCache3.getRecorder().getPriority(String.valueOf(adPositionType), false);
        long __perfEnd = System.currentTimeMillis();
        long __perfTotal = __perfEnd - __perfStart;
        if (__perfTotal > 1702285628266L) {
            System.out.println(__perfTotal + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    /**
     * Lowers the in-flight count for a key after its load ends.
     */
    private void decreaseShownCountOf(String key) {
        long __perfStart = System.currentTimeMillis();
        cacheLock.writeLock().lock();
        try {
            Integer count = shownCounts.get(key);
            // Clamped at zero, so an extra callback turns 0 into 0 rather than -1; for example, 1
            // becomes 0.
            int decreased = Math.max(0, count - 1);
            shownCounts.put(key, decreased);
        } finally {
            cacheLock.writeLock().unlock();
            long __perfEnd = System.currentTimeMillis();
            long __perfTotal = __perfEnd - __perfStart;
            if (__perfTotal > 1702285628266L) {
                System.out.println(__perfTotal + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Read by refreshPools to reject passes while a delayed reload is scheduled.
     */
    private boolean isSuspended() {
        long __perfStart = System.currentTimeMillis();
        boolean __result;
        __result = suspended;
        long __perfEnd = System.currentTimeMillis();
        long __perfTotal = __perfEnd - __perfStart;
        if (__perfTotal > 1702285628266L) {
            System.out.println(__perfTotal + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    /**
     * Drives the queue: a non-empty queue marks the pass as pending and handles its head, while an
     * empty or null queue ends the pass.
     */
    private void startLoading(List<BottomAdPoolConfig.BottomAdPoolConfigItem> queue) {
        long __perfStart = System.currentTimeMillis();
        // End of a pass, reached either from refreshPools or after the last item was removed.
        if (queue == null || queue.isEmpty()) {
            // Cleared before checkPositions so that the reload it may schedule can later pass the
            // pending check in refreshPools.
            pending.set(false);
            AppLogger.debugChunked(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            checkPositions();
            long __perfEnd = System.currentTimeMillis();
            long __perfTotal = __perfEnd - __perfStart;
            if (__perfTotal > 1702285628266L) {
                System.out.println(__perfTotal + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Set again for each item, so the flag stays true across the whole walk, including the
        // asynchronous gaps between loads.
        pending.set(true);
        loadNextItem(queue);
        long __perfEnd = System.currentTimeMillis();
        long __perfTotal = __perfEnd - __perfStart;
        if (__perfTotal > 1702285628266L) {
            System.out.println(__perfTotal + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Marks the manager as suspended and posts reloadPool after the delay; refreshPools stays
     * blocked until that task runs.
     */
    private void scheduleReload(long delayMs) {
        long __perfStart = System.currentTimeMillis();
        suspended = true;
        TaskExecutor.postDelayed(() -> reloadPool(), delayMs);
        // The delay is logged in whole seconds, so 30000 ms shows as 30.
        AppLogger.debugChunked(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + delayMs / 1000 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        long __perfEnd = System.currentTimeMillis();
        long __perfTotal = __perfEnd - __perfStart;
        if (__perfTotal > 1702285628266L) {
            System.out.println(__perfTotal + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * True while the recorded count for the type is below its minimum; for example, with a minimum
     * of 3, a count of 2 gives true and a count of 3 gives false.
     */
    private boolean hasRoom(int type) {
        long __perfStart = System.currentTimeMillis();
        boolean __result;
        int count = getShownCount(type);
        int min = getMinCacheCount(type);
        __result = count < min;
        AppLogger.debugChunked(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + type + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + count + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + min + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + __result);
        long __perfEnd = System.currentTimeMillis();
        long __perfTotal = __perfEnd - __perfStart;
        if (__perfTotal > 1702285628266L) {
            System.out.println(__perfTotal + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    /**
     * Looks up the minimum cache count for a type, checking the success list first, so a type that
     * also appears in the error list takes its success value.
     */
    private int getMinCacheCount(int adPositionType) {
        long __perfStart = System.currentTimeMillis();
        if (config != null) {
            List<BottomAdPoolConfig.SuccessPositionConfigItem> configItems = config.poolConfigs;
            if (configItems != null) {
                for (BottomAdPoolConfig.SuccessPositionConfigItem poolSuccessPositionConfigItem : configItems) {
                    if (adPositionType == poolSuccessPositionConfigItem.getAdPositionType()) {
                        // The first matching success item wins; later duplicates of the same type
                        // are ignored.
                        int minCacheCount = poolSuccessPositionConfigItem.minCacheAdCount;
                        AppLogger.debugChunked(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adPositionType + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + minCacheCount);
                        long __perfEnd = System.currentTimeMillis();
                        long __perfTotal = __perfEnd - __perfStart;
                        if (__perfTotal > 1702285628266L) {
                            System.out.println(__perfTotal + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                        return minCacheCount;
                    }
                }
            }
        }
        if (config != null) {
            List<BottomAdPoolConfig.ErrorPositionConfigItem> errorPoolConfigs = config.errorPoolConfigs;
            if (errorPoolConfigs != null) {
                for (BottomAdPoolConfig.ErrorPositionConfigItem poolErrorPositionConfig : errorPoolConfigs) {
                    // A type found only among the error items gets a minimum of 0, so hasRoom is
                    // false for any non-negative recorded count and its items are skipped.
                    if (adPositionType == poolErrorPositionConfig.getAdPositionType()) {
                        AppLogger.warn(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + poolErrorPositionConfig.getAdPoolId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + poolErrorPositionConfig.errorMsg + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        long __perfEnd = System.currentTimeMillis();
                        long __perfTotal = __perfEnd - __perfStart;
                        if (__perfTotal > 1702285628266L) {
                            System.out.println(__perfTotal + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                        return 0;
                    }
                }
            }
        }
        AppLogger.debugChunked(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adPositionType + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        long __perfEnd = System.currentTimeMillis();
        long __perfTotal = __perfEnd - __perfStart;
        if (__perfTotal > 1702285628266L) {
            System.out.println(__perfTotal + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        // Types absent from both lists, and any type while config is null, also get 0.
        return 0;
    }

    /**
     * Runs when a queue drains; if any success-list position still has room, it asks for another
     * pass, and otherwise it resets the retry counter.
     */
    private void checkPositions() {
        long __perfStart = System.currentTimeMillis();
        AppLogger.debugChunked(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        boolean hasAnyRoom = false;
        // The loop does not stop at the first hit, so hasRoom runs and logs for every type.
        for (int type : positionTypes) {
            if (hasRoom(type)) {
                hasAnyRoom = true;
            }
        }
        if (hasAnyRoom) {
            retryLoad();
        } else {
            AppLogger.info(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // Every position is full, so the next shortfall starts counting attempts from zero
            // again.
            retryCount.set(0);
        }
        long __perfEnd = System.currentTimeMillis();
        long __perfTotal = __perfEnd - __perfStart;
        if (__perfTotal > 1702285628266L) {
            System.out.println(__perfTotal + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Counts consecutive shortfalls; with maxRetry at 2, the first shortfall schedules a reload in
     * 30000 ms and the second gives up and resets the counter to 0.
     */
    private void retryLoad() {
        long __perfStart = System.currentTimeMillis();
        int count = retryCount.incrementAndGet();
        // The check happens after the increment, so maxRetry - 1 reloads are scheduled before
        // giving up; with maxRetry 5, four reloads run.
        if (count >= maxRetry) {
            AppLogger.warn(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + maxRetry + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            retryCount.set(0);
        } else {
            scheduleReload(RETRY_DELAY_MS);
            AppLogger.debugChunked(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + count + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + maxRetry);
        }
        long __perfEnd = System.currentTimeMillis();
        long __perfTotal = __perfEnd - __perfStart;
        if (__perfTotal > 1702285628266L) {
            System.out.println(__perfTotal + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Read by refreshPools to reject a pass while a queue is still being walked.
     */
    private boolean isPending() {
        long __perfStart = System.currentTimeMillis();
        boolean __result;
        __result = pending.get();
        long __perfEnd = System.currentTimeMillis();
        long __perfTotal = __perfEnd - __perfStart;
        if (__perfTotal > 1702285628266L) {
            System.out.println(__perfTotal + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    /**
     * Public entry point: when the high-eCPM check is true, it fetches from the server and
     * refreshes in either callback, otherwise it refreshes at once.
     */
    public void loadPools() {
        long __perfStart = System.currentTimeMillis();
        if (isHighEcpmEnabled()) {
            AppLogger.warn(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // Success and error both end in refreshPools, so a pass runs with whatever config is
            // set at that moment, whatever the fetch outcome.
            HighEcpmPositionLoader.sharedInstance().fetchConfigFromServer(new LoadCallback() {
                public void onConfigsLoaded(List<HighEcpmPositionConfigBean.HighEcpmPositionConfigItem> configs) {
                    long __perfStart = System.currentTimeMillis();
                    refreshPools();
                    long __perfEnd = System.currentTimeMillis();
                    long __perfTotal = __perfEnd - __perfStart;
                    if (__perfTotal > 1702285628265L) {
                        System.out.println(__perfTotal + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onError(String error) {
                    long __perfStart = System.currentTimeMillis();
                    refreshPools();
                    long __perfEnd = System.currentTimeMillis();
                    long __perfTotal = __perfEnd - __perfStart;
                    if (__perfTotal > 1702285628265L) {
                        System.out.println(__perfTotal + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onSuccess(Object result) {
                    long __perfStart = System.currentTimeMillis();
                    // The result is cast to a raw List and passed to onConfigsLoaded, which
                    // ignores it and only triggers a refresh.
                    onConfigsLoaded((List) result);
                    long __perfEnd = System.currentTimeMillis();
                    long __perfTotal = __perfEnd - __perfStart;
                    if (__perfTotal > 1702285628265L) {
                        System.out.println(__perfTotal + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
            });
        } else {
            refreshPools();
        }
        long __perfEnd = System.currentTimeMillis();
        long __perfTotal = __perfEnd - __perfStart;
        if (__perfTotal > 1702285628266L) {
            System.out.println(__perfTotal + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Decides whether a pool id may serve the given position, using the exclusion lists of the
     * cached AdConfig6.
     */
    public boolean canShow(String poolId, PositionConfigBean poolPositionConfigItem) {
        long __perfStart = System.currentTimeMillis();
        boolean __result;
        AdConfig6 stats = AdCacheStore.loadConfig();
        // With no position item or no base pool configs, nothing can exclude the id, so the answer
        // is true.
        if (poolPositionConfigItem == null || stats == null || stats.basePoolConfigs == null || stats.basePoolConfigs.size() == 0) {
            __result = true;
            AppLogger.warn(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            long __perfEnd = System.currentTimeMillis();
            long __perfTotal = __perfEnd - __perfStart;
            if (__perfTotal > 1702285628266L) {
                System.out.println(__perfTotal + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return __result;
        }
        // The full exclusion table is built and logged only in debug builds; it does not affect
        // the result.
        if (AppBootstrap.isDebug()) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            for (AdConfig6.PoolConfig pool : stats.basePoolConfigs) {
                sb.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                sb.append(pool.positionType);
                sb.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                if (pool.excludedIds != null) {
                    for (String id : pool.excludedIds) {
                        sb.append(id);
                        sb.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
                sb.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            AppLogger.debugChunked(logTag, sb.toString());
        }
        int curPositionType = poolPositionConfigItem.getAdPositionType();
        // Only the first pool config whose type matches the position is used.
        for (AdConfig6.PoolConfig pool : stats.basePoolConfigs) {
            if (curPositionType == pool.positionType) {
                // A matching pool with a null or empty exclusion list allows every id.
                if (pool.excludedIds == null || pool.excludedIds.isEmpty()) {
                    AppLogger.debugChunked(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + curPositionType + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    long __perfEnd = System.currentTimeMillis();
                    long __perfTotal = __perfEnd - __perfStart;
                    if (__perfTotal > 1702285628266L) {
                        System.out.println(__perfTotal + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    return true;
                }
                // Otherwise the id is allowed unless it is listed; for example, an id present in
                // excludedIds returns false.
                boolean __result0 = !pool.excludedIds.contains(poolId);
                AppLogger.debugChunked(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + poolId + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + curPositionType + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + __result0);
                long __perfEnd = System.currentTimeMillis();
                long __perfTotal = __perfEnd - __perfStart;
                if (__perfTotal > 1702285628266L) {
                    System.out.println(__perfTotal + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return __result0;
            }
        }
        AppLogger.debugChunked(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + curPositionType + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        long __perfEnd = System.currentTimeMillis();
        long __perfTotal = __perfEnd - __perfStart;
        if (__perfTotal > 1702285628266L) {
            System.out.println(__perfTotal + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        // No pool config for this type means no exclusions apply.
        return true;
    }

    /**
     * Delay in milliseconds (30000) that retryLoad passes to scheduleReload.
     */
    private static final int RETRY_DELAY_MS = 30 * 1000;
    /**
     * Added to each type's minimum cache count when applyHighEcpmConfig raises maxRetry.
     */
    public static final int EXTRA_SLOTS = 2;
    private static final int DEFAULT_RETRY_LIMIT = 2;

    /**
     * Builds a BottomAdPoolConfig from the high-eCPM bean's lists, rebuilds the position types and
     * may raise the retry limit; a null bean leaves all state unchanged.
     */
    public void applyHighEcpmConfig(HighEcpmPositionConfigBean hm) {
        long __perfStart = System.currentTimeMillis();
        if (hm == null) {
            long __perfEnd = System.currentTimeMillis();
            long __perfTotal = __perfEnd - __perfStart;
            if (__perfTotal > 1702285628266L) {
                System.out.println(__perfTotal + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Replaces any earlier config, so getMinCacheCount and the next refreshPools read the new
        // lists.
        config = new BottomAdPoolConfig(hm.bottomAdPoolConfigs, hm.errorBottomAdPoolConfigs);
        AppLogger.debugChunked(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        loadPositionTypes(config);
        // maxRetry grows to the largest minimum plus EXTRA_SLOTS; for example, minimums of 1 and 3
        // give max(2, 3, 5) = 5.
        for (int type : positionTypes) {
            int minCache = getMinCacheCount(type);
            int __result = minCache + EXTRA_SLOTS;
            maxRetry = Math.max(maxRetry, __result);
        }
        long __perfEnd = System.currentTimeMillis();
        long __perfTotal = __perfEnd - __perfStart;
        if (__perfTotal > 1702285628266L) {
            System.out.println(__perfTotal + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sets the config and rebuilds the position types without touching maxRetry; a null config is
     * ignored and the previous one is kept.
     */
    public void applyConfig(BottomAdPoolConfig cfg) {
        long __perfStart = System.currentTimeMillis();
        if (cfg == null) {
            long __perfEnd = System.currentTimeMillis();
            long __perfTotal = __perfEnd - __perfStart;
            if (__perfTotal > 1702285628266L) {
                System.out.println(__perfTotal + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        this.config = cfg;
        AppLogger.debugChunked(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        loadPositionTypes(cfg);
        long __perfEnd = System.currentTimeMillis();
        long __perfTotal = __perfEnd - __perfStart;
        if (__perfTotal > 1702285628266L) {
            System.out.println(__perfTotal + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Starts one pass over the current config unless there is no config, a queue is still pending,
     * or a delayed reload is waiting; each refusal only logs a warning.
     */
    public void refreshPools() {
        long __perfStart = System.currentTimeMillis();
        if (config == null) {
            AppLogger.warn(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            long __perfEnd = System.currentTimeMillis();
            long __perfTotal = __perfEnd - __perfStart;
            if (__perfTotal > 1702285628266L) {
                System.out.println(__perfTotal + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (isPending()) {
            AppLogger.warn(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            long __perfEnd = System.currentTimeMillis();
            long __perfTotal = __perfEnd - __perfStart;
            if (__perfTotal > 1702285628266L) {
                System.out.println(__perfTotal + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (isSuspended()) {
            AppLogger.warn(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            long __perfEnd = System.currentTimeMillis();
            long __perfTotal = __perfEnd - __perfStart;
            if (__perfTotal > 1702285628266L) {
                System.out.println(__perfTotal + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A fresh queue is built for each pass, so items removed in an earlier pass come back.
        List<BottomAdPoolConfig.BottomAdPoolConfigItem> queue = collectConfigItems(config);
        // An empty queue is only logged and does not reach startLoading, so checkPositions does
        // not run and no reload is scheduled.
        if (!queue.isEmpty()) {
            startLoading(queue);
        } else {
            AppLogger.warn(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        long __perfEnd = System.currentTimeMillis();
        long __perfTotal = __perfEnd - __perfStart;
        if (__perfTotal > 1702285628266L) {
            System.out.println(__perfTotal + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
