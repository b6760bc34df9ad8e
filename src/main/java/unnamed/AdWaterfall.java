/*
 * Runs a waterfall of ad slot loaders. It picks a window of slots to load and sends each one
 * through the AdChannel that AdHandlerResolver picks for it. It stops the group once a slot has
 * succeeded and no earlier pending slot can still outrank it. The loading flag lets only one load
 * pass run at a time: requestLoad hands performLoad to TaskExecutor.runAsync, computeWindow picks
 * an inclusive slot range, and loadRange sends requests and sets a timeout for each loader. A
 * request that arrives during a pass sets pendingRetry and is replayed when the pass ends.
 * Loader-started notices, next-pass requests and timeouts all go through one main-looper Handler.
 * Completion runs through showNextLoader, which cancels the group and removes live loaders from
 * the host chain once a winner exists.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

public class AdWaterfall implements CacheStrategy {

    /**
     * Owning manager. It supplies the head of the loader chain, the released and loadActive flags,
     * the request counter and the retry check used after a timeout.
     */
    private final AdWaterfallManager host;
    /**
     * True from the moment requestLoad wins the compareAndSet until performLoad returns or throws,
     * so at most one pass runs at a time.
     */
    private final AtomicBoolean loading;
    /**
     * Set by cancel or when showNextLoader picks a winner, and nothing in this class sets it back
     * to false. Once set, passes load nothing and MSG_LOADER_STARTED hands control to the host
     * instead.
     */
    private final AtomicBoolean cancelled;
    /**
     * Set when requestLoad is called during a running pass. performLoad clears it and posts one
     * MSG_NEXT only after a pass that actually loaded a window, so after an empty pass it stays
     * set.
     */
    public final AtomicBoolean pendingRetry = new AtomicBoolean(false);
    private String debugTag;
    private String infoTag;
    private String logPrefix;
    /**
     * Means no slot found. When passed to findNextLoader as the upper bound, it turns the bound
     * off.
     */
    private static final int INVALID_INDEX = -1;
    /**
     * Unique keys of loaders already handed to startLoader. A second startLoader call with the
     * same key does nothing until reset or destroy clears the set.
     */
    public final Set<String> loadedKeys;
    /**
     * arg1 carries the start index and obj the skip key; the handler passes both to requestLoad
     * unless the host is released.
     */
    private static final int MSG_NEXT = 3; // 触发下一轮装载
    /**
     * obj is the AdLoader itself, so cancelTimeout can remove exactly this loader's message and
     * the handler can pass it to finishLoader.
     */
    private static final int MSG_TIMEOUT = 4;
    /**
     * MODE_SINGLE and MODE_BATCH go in arg1 of MSG_LOADER_STARTED and record whether startLoader
     * was called with priority false or true.
     */
    private static final int MODE_SINGLE = 1;
    private static final int MODE_BATCH = 2;
    /**
     * Every scan walks these slot states in list order. Several entries may share a slotIndex, and
     * computeWindow treats the last entry's slotIndex as the highest slot.
     */
    public List<AdSlotState> loaders;
    /**
     * Bound to the main looper, so every message below is handled on the main thread even when
     * performLoad posts from the pool.
     */
    public final Handler handler;
    /**
     * Maps each loader to the AdChannel that queues it and performs its load.
     */
    private final AdHandlerResolver channelSelector;
    /**
     * Only used in the log written when a winner is chosen.
     */
    private String unitId;
    /**
     * Posted by startLoader after a loader has been added to its channel.
     */
    private static final int MSG_LOADER_STARTED = 2;

    public AdWaterfall(AdWaterfallManager host) {
        this.host = host;
        this.loading = new AtomicBoolean(false);
        this.cancelled = new AtomicBoolean(false);
        this.loadedKeys = new HashSet<>();
        // The handler turns loader starts into new passes, forwards pass requests to requestLoad,
        // and routes expired timeouts to finishLoader.
        this.handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                long executionMarker = System.currentTimeMillis();
                switch (msg.what) {
                    case MSG_LOADER_STARTED:
                        // isSingle is true when arg1 is MODE_BATCH, meaning startLoader got
                        // priority=true. In that case the loader priority from arg2 becomes the
                        // index for the next pass, and otherwise it is -1. For example,
                        // startLoader(loader, true) with priority 5 yields MSG_NEXT with arg1 5.
                        boolean isSingle = msg.arg1 == MODE_BATCH;
                        int currentIndex = isSingle ? msg.arg2 : INVALID_INDEX;
                        String skipKey = (String) msg.obj;
                        // With the group already cancelled, no new pass is started. advanceIfReady
                        // instead lets the host start loading again if its loadActive flag is set.
                        if (getCancelled(AdWaterfall.this).get()) {
                            String debugLog = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + skipKey + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + (isSingle ? StringDecryptor.decrypt(new byte[]{-44, -107, -98, -47, -74, -75, -45, -66, -91, -48, -69, -85}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{-44, -107, -98, -47, -74, -75, -48, -110, -124, -35, -123, -111}, new byte[]{}));
                            AppLogger.info(getInfoTag(AdWaterfall.this), getLogPrefix(AdWaterfall.this) + debugLog + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            advanceIfReady();
                            long elapsed = System.currentTimeMillis() - executionMarker;
                            if (elapsed > 1702285628267L) {
                                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            }
                            return;
                        }
                        // Going through MSG_NEXT routes the new pass through requestLoad, so the
                        // single-pass guard and the host released check both apply.
                        obtainMessage(MSG_NEXT, currentIndex, 0, skipKey).sendToTarget();
                        break;
                    case MSG_NEXT:
                        String skip = msg.obj == null ? null : (String) msg.obj;
                        int index = msg.arg1;
                        // A released host gets no further passes; the message is dropped.
                        if (!host.released) requestLoad(skip, index);
                        break;
                    case MSG_TIMEOUT:
                        AdLoader targetLoader = (AdLoader) msg.obj;
                        // Reached only if onLoaderFinished did not remove this loader's timeout
                        // before the delay ran out.
                        deliverLoader(AdWaterfall.this, targetLoader);
                        break;
                }
                long elapsed = System.currentTimeMillis() - executionMarker;
                if (elapsed > 1702285628267L) {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        };
        this.channelSelector = new AdHandlerResolver();
    }

    /**
     * Static accessor used by the anonymous Handler to read the cancelled flag.
     */
    public static AtomicBoolean getCancelled(AdWaterfall waterfall) {
        long executionMarker = System.currentTimeMillis();
        AtomicBoolean result = waterfall.cancelled;
        long elapsed = System.currentTimeMillis() - executionMarker;
        if (elapsed > 1702285628267L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Timeout path. It marks the loader as timed out, passes it through startLoader, re-runs the
     * winner scan, and then lets the host decide on a retry. startLoader does nothing here if the
     * loader's key is already in loadedKeys.
     */
    private void finishLoader(AdLoader successLoader) {
        long executionMarker = System.currentTimeMillis();

        String unitKeyLog = logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + successLoader.getLoaderId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        AppLogger.warn(infoTag, unitKeyLog);

        // onTimeout runs before showNextLoader so the scan sees the loader as it is after its
        // timeout handling.
        successLoader.onTimeout();
        startLoader(successLoader, false);
        showNextLoader(successLoader);
        String waterfallStart = logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        AppLogger.debugChunked(infoTag, waterfallStart);

        // The host retry check comes last, after any winner has been chosen and the chain has been
        // cleared.
        host.checkRetryState(successLoader);
        long elapsed = System.currentTimeMillis() - executionMarker;
        if (elapsed > 1702285628267L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    private Handler getHandler() {
        long executionMarker = System.currentTimeMillis();
        Handler result = handler;
        long elapsed = System.currentTimeMillis() - executionMarker;
        if (elapsed > 1702285628267L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * One load pass. skipKey and startIndex only appear in log text; the slots actually loaded
     * come from computeWindow alone.
     */
    private void performLoad(String skipKey, int startIndex) {
        long executionMarker = System.currentTimeMillis();
        boolean loaded = false;
        try {
            // 如果该组已完成加载或者已取消则不再加载
            if (cancelled.get()) {
                if (AppLogger.isEnabled()) {
                    String skipLog = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + skipKey + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + (startIndex > 0 ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    AppLogger.info(infoTag, logPrefix + skipLog + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            } else {
                // A null range means no slot needs loading. loaded then stays false.
                int[] range = computeWindow();
                if (range != null) {
                    // 加载数据
                    loadRange(range[0], range[1]);

                    String loadLog = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + skipKey + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    AppLogger.info(infoTag, logPrefix + loadLog);
                    loaded = true;
                }
            }
        } catch (Throwable e) {
            // On any throwable the loading flag is released before rethrowing; otherwise every
            // later requestLoad would only set pendingRetry.
            loading.compareAndSet(true, false);
            long elapsed = System.currentTimeMillis() - executionMarker;
            if (elapsed > 1702285628267L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            throw e;
        }
        // Released on the normal path before the retry check, so the replayed MSG_NEXT can win the
        // compareAndSet in requestLoad.
        loading.compareAndSet(true, false);
        // compareAndSet both tests and clears the flag, so any number of deferred requests during
        // one pass collapse into a single replay.
        if (loaded && pendingRetry.compareAndSet(true, false)) {
            // If a winner was chosen while the pass ran, the deferred request is dropped but the
            // flag has already been cleared.
            if (cancelled.get()) {
                long elapsed = System.currentTimeMillis() - executionMarker;
                if (elapsed > 1702285628267L) {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return;
            }
            AppLogger.info(infoTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // The replay carries no skip key and index -1, so it is a plain new pass.
            handler.obtainMessage(MSG_NEXT, INVALID_INDEX, 0, null).sendToTarget();
        }
        long elapsed = System.currentTimeMillis() - executionMarker;
        if (elapsed > 1702285628267L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The delay is the loader's own getTimeout value in milliseconds. Using the loader as obj ties
     * the message to this one loader.
     */
    private void scheduleTimeout(AdLoader adLoader) {
        long executionMarker = System.currentTimeMillis();
        Handler targetHandler = getHandler();
        Message timeoutMsg = targetHandler.obtainMessage(MSG_TIMEOUT, adLoader);
        targetHandler.sendMessageDelayed(timeoutMsg, adLoader.getTimeout());
        long elapsed = System.currentTimeMillis() - executionMarker;
        if (elapsed > 1702285628267L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static accessor used by the anonymous Handler to read infoTag.
     */
    public static String getInfoTag(AdWaterfall waterfall) {
        long executionMarker = System.currentTimeMillis();
        String result = waterfall.infoTag;
        long elapsed = System.currentTimeMillis() - executionMarker;
        if (elapsed > 1702285628267L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 找到第一个已成功加载且未被使用的槽位序号
     */
    private int findReadyIndex() {
        long executionMarker = System.currentTimeMillis();
        // Returns the slotIndex of the first entry in list order whose loader finished, succeeded
        // and is not consumed, or -1. For example, slots with indices 0 failed, 1 succeeded and 2
        // succeeded give 1.
        for (AdSlotState state : loaders) {
            final AdLoader adLoader = state.adLoader;

            if (adLoader.loadFinished && adLoader.loadSucceeded && !adLoader.isConsumed()) {
                String skipLog = logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + state.adLoader.getStatusInfo() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + state.slotIndex + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                AppLogger.debugChunked(infoTag, skipLog);
                int readyIndex = state.slotIndex;
                long elapsed = System.currentTimeMillis() - executionMarker;
                if (elapsed > 1702285628267L) {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return readyIndex;
            }
        }
        long elapsed = System.currentTimeMillis() - executionMarker;
        if (elapsed > 1702285628267L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return INVALID_INDEX;
    }

    /**
     * Static wrapper that lets the Handler run finishLoader for a timed-out loader.
     */
    public static void deliverLoader(AdWaterfall waterfall, AdLoader successLoader) {
        long executionMarker = System.currentTimeMillis();

        waterfall.finishLoader(successLoader);
        long elapsed = System.currentTimeMillis() - executionMarker;
        if (elapsed > 1702285628267L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Reads AppLogger.isEnabled so the debug lines in showNextLoader are only built when logging
     * is on.
     */
    private boolean isLogEnabled() {
        long executionMarker = System.currentTimeMillis();
        boolean result = AppLogger.isEnabled();
        long elapsed = System.currentTimeMillis() - executionMarker;
        if (elapsed > 1702285628267L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Static accessor used by the anonymous Handler to read logPrefix.
     */
    public static String getLogPrefix(AdWaterfall waterfall) {
        long executionMarker = System.currentTimeMillis();
        String result = waterfall.logPrefix;
        long elapsed = System.currentTimeMillis() - executionMarker;
        if (elapsed > 1702285628267L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Removes only MSG_TIMEOUT messages whose obj is this loader, leaving other loaders' timeouts
     * in place.
     */
    private void cancelTimeout(AdLoader adLoader) {
        long executionMarker = System.currentTimeMillis();
        Handler targetHandler = getHandler();
        targetHandler.removeMessages(MSG_TIMEOUT, adLoader);
        long elapsed = System.currentTimeMillis() - executionMarker;
        if (elapsed > 1702285628267L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 计算装载区间
     * 
     * @return 返回最终加载的区间,如果返回null代表不需要加载
     */
    @WorkerThread
    public int[] computeWindow() {
        long executionMarker = System.currentTimeMillis();
        int[] range = new int[2];
        // A ready slot, if any, caps how far the search for the next slot to load continues.
        int readyIndex = findReadyIndex();

        // 寻找从哪里开始加载
        AdSlotState next = findNextLoader(readyIndex);
        // Nothing left to start or wait for up to the cap, so only a warning is logged and null
        // tells performLoad to skip loading.
        if (next == null) {
            if (AppLogger.isEnabled()) {
                int endIndex = (readyIndex == INVALID_INDEX ? loaders.get(loaders.size() - 1).slotIndex : readyIndex);
                String log = (readyIndex > 0 ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + endIndex + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                String failedLog = logPrefix + log + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                AppLogger.warn(infoTag, failedLog);
            }

            long elapsed = System.currentTimeMillis() - executionMarker;
            if (elapsed > 1702285628267L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // A ready slot exists, so the window runs from the next pending slot up to the ready slot,
        // giving lower slots a chance to beat it. For example, next slot 1 and ready slot 4 give
        // [1,4]. A ready slot with slotIndex 0 is not greater than 0 and falls through to the
        // parallel branch.
        if (readyIndex > 0) {
            // 存在可以直接展示的，需要从next-readyIndex
            range[0] = next.slotIndex;
            range[1] = readyIndex;

            long elapsed = System.currentTimeMillis() - executionMarker;
            if (elapsed > 1702285628267L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return range;
        }

        // Without a usable ready slot, the window starts at the next slot and spans step more
        // indices. step defaults to 3 unless a stored config supplies parallelCount.
        int startIndex = next.slotIndex;
        int step = 3;
        AdConfig6 config = AdCacheStore.loadConfig();
        if (config != null) step = config.parallelCount;
        // The end is capped at the last entry's slotIndex. For example, start 2, step 3 and last
        // slot 9 give [2,5], and loadRange then covers indices 2 through 5 inclusive. Start 8
        // gives min(9, 11) = 9.
        int endIndex = Math.min(loaders.get(loaders.size() - 1).slotIndex, startIndex + step);
        if (AppLogger.isEnabled()) {
            String log = logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + next.adLoader.getLoaderId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + next.adLoader.getStatusInfo() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + startIndex + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + step + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + startIndex + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + endIndex + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            AppLogger.debugChunked(infoTag, log);
        }

        range[0] = startIndex;
        range[1] = endIndex;

        long elapsed = System.currentTimeMillis() - executionMarker;
        if (elapsed > 1702285628267L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return range;
    }

    /**
     * Stores the given list reference. It must be set before any pass, because computeWindow,
     * findNextLoader and loadRange iterate it directly.
     */
    @Override
    public void setLoaders(List<AdSlotState> loaders) {
        long executionMarker = System.currentTimeMillis();
        this.loaders = loaders;
        long elapsed = System.currentTimeMillis() - executionMarker;
        if (elapsed > 1702285628267L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean showNextLoader(AdLoader adLoader) {
        long executionMarker = System.currentTimeMillis();
        // The argument only supplies the key shown in logs; a null loader logs an empty key. The
        // result is true when there are no slots, when the group is already cancelled, or when a
        // winner is chosen now.
        String currentKey = adLoader != null ? adLoader.getLoaderId() : "";

        if (isLogEnabled())
            AppLogger.debugChunked(debugTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + currentKey + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        if (loaders == null || loaders.size() == 0) {
            if (isLogEnabled())
                AppLogger.debugChunked(debugTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + currentKey + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

            long elapsed = System.currentTimeMillis() - executionMarker;
            if (elapsed > 1702285628267L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        if (cancelled.get()) {
            if (isLogEnabled())
                AppLogger.debugChunked(debugTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + currentKey + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

            long elapsed = System.currentTimeMillis() - executionMarker;
            if (elapsed > 1702285628267L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        // targetSlot is the winner if found. lastIndex is the slotIndex of the latest slot
        // checked. hasUncompleted becomes true at the first slot still pending.
        AdSlotState targetSlot = null;
        int lastIndex = 0;
        boolean hasUncompleted = false;
        // 遇到未完成的槽位后，只继续检查与其序号相同的槽位
        for (AdSlotState slotState : loaders) {
            int currentIndex = slotState.slotIndex;
            // After a pending slot, only slots with that same slotIndex are still examined. A
            // success at a higher index therefore cannot win while a lower index is still loading.
            if (hasUncompleted) {
                if (isLogEnabled())
                    AppLogger.debugChunked(debugTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + lastIndex + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                if (lastIndex != currentIndex) {
                    if (isLogEnabled())
                        AppLogger.debugChunked(debugTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + lastIndex + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    break;
                }
            }
            // Only slots that were dispatched and have finished count as settled. Failed ones are
            // passed over without blocking later slots.
            if (slotState.loading.get()) {
                AdLoader slotLoader = slotState.adLoader;
                if (slotLoader.loadFinished) {
                    if (slotLoader.loadSucceeded) {
                        if (isLogEnabled())
                            AppLogger.debugChunked(debugTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + slotState.adLoader.getLoaderId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + currentIndex + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + describeStatus(slotState.adLoader) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

                        // The first success reached before any blocking pending slot wins. For
                        // example, index 0 failed, index 1 pending and another index 1 succeeded
                        // gives that second index 1 slot. A success at index 2 after the pending
                        // index 1 would end the scan with no winner.
                        targetSlot = slotState;
                        break;
                    } else {
                        if (isLogEnabled())
                            AppLogger.debugChunked(debugTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + slotState.adLoader.getLoaderId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + currentIndex + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + describeStatus(slotState.adLoader));
                    }
                    lastIndex = currentIndex;
                    continue;
                }
            }
            if (isLogEnabled())
                AppLogger.debugChunked(debugTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + slotState.adLoader.getLoaderId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + currentIndex + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // Reached for slots not yet dispatched or still loading. These block any slot with a
            // different index that comes after them.
            lastIndex = currentIndex;
            hasUncompleted = true;
        }
        if (targetSlot != null) {
            AdLoader targetLoader = targetSlot.adLoader;
            // 终止掉有序链表中所有正在进行的loader
            cancelled.set(true);

            String finLog = logPrefix + unitId + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + targetLoader.getLoaderId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + targetLoader.priority + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + targetLoader.getStatusInfo() + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            AppLogger.debugChunked(infoTag, finLog);

            // next is read before removeLoader so the walk can go on even if removal unlinks
            // current. Every loader in the host chain that is not already cancelled is removed
            // with true.
            AdLoader current = host.head, next;
            while (current != null) {
                next = current.getNext();

                if (!current.isCancelled()) {
                    host.removeLoader(current, true);
                    if (isLogEnabled())
                        AppLogger.debugChunked(debugTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + current.getLoaderId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + current.priority + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                current = next;
            }
        }

        // True only when a winner was picked in this call.
        boolean result = targetSlot != null;
        long elapsed = System.currentTimeMillis() - executionMarker;
        if (elapsed > 1702285628267L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * One-way stop. Later passes load nothing, but loaders already dispatched are not touched
     * here.
     */
    @Override
    public void cancel() {
        long executionMarker = System.currentTimeMillis();
        cancelled.set(true);
        long elapsed = System.currentTimeMillis() - executionMarker;
        if (elapsed > 1702285628267L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * info is used for progress logs, debug for the per-slot lines in showNextLoader and
     * loadRange, and prefix is put before every message.
     */
    @Override
    public void setTags(String info, String prefix, String debug) {
        long executionMarker = System.currentTimeMillis();
        this.logPrefix = prefix;
        this.debugTag = debug;
        this.infoTag = info;
        long elapsed = System.currentTimeMillis() - executionMarker;
        if (elapsed > 1702285628267L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The timeout is removed first so a later MSG_TIMEOUT cannot also send this loader through
     * finishLoader. The winner is then decided from the slot states.
     */
    @Override
    public void onLoaderFinished(AdLoader loader, boolean success) {
        long executionMarker = System.currentTimeMillis();
        cancelTimeout(loader);

        showNextLoader(loader);
        long elapsed = System.currentTimeMillis() - executionMarker;
        if (elapsed > 1702285628267L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Drops every queued message, including timeouts and pending passes, and forgets started keys.
     * With loaders set to null, showNextLoader returns true at once.
     */
    @Override
    public void destroy() {
        long executionMarker = System.currentTimeMillis();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        this.loadedKeys.clear();
        this.loaders = null;
        long elapsed = System.currentTimeMillis() - executionMarker;
        if (elapsed > 1702285628267L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Only writes a warning banner. No slot state changes and no new pass is requested here.
     */
    @Override
    public void onLoadFailed(AdLoader loader, int code) {
        long executionMarker = System.currentTimeMillis();
        boolean isBatch = loader.loadFinished;

        String criticalFailureContext = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        AppLogger.warnBanner(infoTag, logPrefix + criticalFailureContext);
        long elapsed = System.currentTimeMillis() - executionMarker;
        if (elapsed > 1702285628267L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 得到最适合现在装载的
     */
    public AdSlotState findNextLoader(int upperSlotIndex) {
        long executionMarker = System.currentTimeMillis();
        // Returns the first slot in list order that has not been dispatched or has been dispatched
        // but not finished. For example, slots with indices 0 finished, 1 loading and 2 not
        // started give slot 1; loadRange then skips slot 1 and dispatches from 2 onward.
        for (AdSlotState slotState : loaders) {
            final AdLoader loader = slotState.adLoader;
            if (!slotState.loading.get()) {
                long elapsed = System.currentTimeMillis() - executionMarker;
                if (elapsed > 1702285628267L) {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return slotState;
            }
            if (!loader.loadFinished) {
                long elapsed = System.currentTimeMillis() - executionMarker;
                if (elapsed > 1702285628267L) {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return slotState;
            }
            // 如果遍历到了更大的，直接结束遍历; 当传递为-1时关闭
            if (upperSlotIndex > 0 && slotState.slotIndex > upperSlotIndex) {
                String afterMaxLog = logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{});

                AppLogger.info(infoTag, afterMaxLog);

                break;
            }
        }

        long elapsed = System.currentTimeMillis() - executionMarker;
        if (elapsed > 1702285628267L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Entry point for each new pass, from refresh, MSG_NEXT and replays. The compareAndSet lets
     * exactly one caller start performLoad while a pass is running.
     */
    public void requestLoad(String skipKey, int startIndex) {
        long executionMarker = System.currentTimeMillis();
        if (this.loading.compareAndSet(false, true)) {
            // 如果当前没有在装载,装载请求
            if (AppLogger.isEnabled() && !TextUtils.isEmpty(skipKey)) {
                String refreshLog = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + skipKey + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + (startIndex > 0 ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + startIndex + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                AppLogger.info(infoTag, logPrefix + refreshLog);
            }

            // performLoad is handed to TaskExecutor.runAsync rather than run inline; computeWindow
            // is marked @WorkerThread.
            TaskExecutor.runAsync(() -> performLoad(skipKey, startIndex));
        } else {
            // 已经在装载中，本次请求被悬挂
            if (AppLogger.isEnabled() && !TextUtils.isEmpty(skipKey)) {
                String waitingLog = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + skipKey + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + (startIndex > 0 ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + startIndex + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                AppLogger.info(infoTag, logPrefix + waitingLog);
            }
            // The deferred request is not queued. It only sets one flag, which performLoad checks
            // after its pass.
            pendingRetry.set(true);
        }
        long elapsed = System.currentTimeMillis() - executionMarker;
        if (elapsed > 1702285628267L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Ignores a loader whose unique key was seen before. The key is recorded before addLoader, so
     * it stays marked even if adding it fails.
     */
    public void startLoader(AdLoader newLoader, boolean priority) {
        long executionMarker = System.currentTimeMillis();
        if (isLoaded(newLoader)) {
            long elapsed = System.currentTimeMillis() - executionMarker;
            if (elapsed > 1702285628267L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        loadedKeys.add(newLoader.getUniqueKey());

        AdChannel selectedChannel = getChannel(newLoader);

        selectedChannel.addLoader(newLoader, priority);

        // arg1 records the mode, arg2 the loader priority and obj its id. The handler uses these
        // to request the next pass.
        handler.obtainMessage(MSG_LOADER_STARTED, priority ? MODE_BATCH : MODE_SINGLE, newLoader.priority, newLoader.getLoaderId()).sendToTarget();
        long elapsed = System.currentTimeMillis() - executionMarker;
        if (elapsed > 1702285628267L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * A different priority decides directly, the larger value winning. On equal priority, the
     * result is true when the first loader sits later in the list than the second. For example,
     * positions 3 and 1 give true. A loader missing from the list counts as position 0.
     */
    @Override
    public boolean isHigherPriority(AdLoader adLoader, AdLoader adLoader2) {
        long executionMarker = System.currentTimeMillis();
        if (adLoader.priority == adLoader2.priority) {
            int pre = 0, post = 0, offset = 0;
            for (AdSlotState state : loaders) {
                offset++;
                if (state.adLoader == adLoader) pre = offset;
                else if (state.adLoader == adLoader2) post = offset;

                // The scan stops as soon as both loaders have been found.
                if (pre > 0 && post > 0) {
                    break;
                }
            }

            boolean result = pre > post;
            long elapsed = System.currentTimeMillis() - executionMarker;
            if (elapsed > 1702285628267L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        boolean result2 = adLoader.priority > adLoader2.priority;
        long elapsed = System.currentTimeMillis() - executionMarker;
        if (elapsed > 1702285628267L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result2;
    }

    /**
     * Builds a status label: an optional consumed prefix, followed by one of five texts picked by
     * finished, succeeded, error and cancelled, in that order.
     */
    @Override
    public String describeStatus(AdLoader loader) {
        long executionMarker = System.currentTimeMillis();
        String status = loader.isConsumed() ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : "";

        status += loader.loadFinished ? loader.loadSucceeded ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : loader.hasLoadError() ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : loader.isCancelled() ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - executionMarker;
        if (elapsed > 1702285628267L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return status;
    }

    /**
     * Reports whether cancel or a chosen winner has stopped this group.
     */
    @Override
    public boolean isCancelled() {
        long executionMarker = System.currentTimeMillis();
        boolean result = this.cancelled.get();
        long elapsed = System.currentTimeMillis() - executionMarker;
        if (elapsed > 1702285628267L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Checks the same key set that startLoader fills, so it is true from the start of startLoader
     * until reset or destroy.
     */
    public boolean isLoaded(AdLoader loader) {
        long executionMarker = System.currentTimeMillis();
        boolean result = loadedKeys.contains(loader.getUniqueKey());
        long elapsed = System.currentTimeMillis() - executionMarker;
        if (elapsed > 1702285628267L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Same path as any other request, with no skip key and index -1, so a refresh during a running
     * pass only sets pendingRetry.
     */
    @Override
    public void refresh() {
        long executionMarker = System.currentTimeMillis();
        requestLoad(null, INVALID_INDEX);
        long elapsed = System.currentTimeMillis() - executionMarker;
        if (elapsed > 1702285628267L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * isExactMatch becomes the priority flag of startLoader and so picks the mode posted in
     * MSG_LOADER_STARTED.
     */
    @Override
    public void enqueueLoader(AdLoader loader, boolean isExactMatch) {
        long executionMarker = System.currentTimeMillis();
        startLoader(loader, isExactMatch);
        long elapsed = System.currentTimeMillis() - executionMarker;
        if (elapsed > 1702285628267L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delegates to AdHandlerResolver, which picks the channel per loader.
     */
    public AdChannel getChannel(AdLoader loader) {
        long executionMarker = System.currentTimeMillis();
        AdChannel result = channelSelector.getHandler(loader);
        long elapsed = System.currentTimeMillis() - executionMarker;
        if (elapsed > 1702285628267L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Selects by slotIndex with both ends inclusive, not by list position. Every entry sharing an
     * index in range is handled.
     */
    public void loadRange(int startIdx, int endIdx) {
        long executionMarker = System.currentTimeMillis();
        // 加载当前标签的目标槽位
        for (AdSlotState state : loaders) {
            int idx = state.slotIndex;

            if (idx < startIdx || idx > endIdx) {
                continue;
            }

            // A slot that was already dispatched is only logged, so overlapping windows do not
            // send the same loader twice.
            if (state.loading.get()) {
                if (AppLogger.isEnabled()) {
                    String loadingLog = logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + state.adLoader.getLoaderId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + state.slotIndex + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + describeStatus(state.adLoader) + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    AppLogger.debugChunked(debugTag, loadingLog);
                }
            } else {
                AdChannel handler = getChannel(state.adLoader);
                // If tryLoad refuses, the slot stays undispatched, and a later findNextLoader can
                // return it again.
                if (handler.tryLoad(state.adLoader)) {
                    // 发送之后等待装载
                    host.getSlot().countRequest(host.key);
                    // The request is counted on the host slot first. The loading flag then keeps
                    // this slot out of later dispatches, and the timeout is set only for loaders
                    // the channel accepted.
                    state.loading.set(true);

                    scheduleTimeout(state.adLoader);

                    String log = logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + state.adLoader.getLoaderId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + state.slotIndex + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + handler.getChannelName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{});

                    AppLogger.info(infoTag, log);
                } else {
                    String log = logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + state.adLoader.getLoaderId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + state.slotIndex + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + handler.getChannelName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    AppLogger.debugChunked(infoTag, log);
                }
            }
        }
        long elapsed = System.currentTimeMillis() - executionMarker;
        if (elapsed > 1702285628267L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Hands control back to the host only while its loadActive flag is set; otherwise it does
     * nothing.
     */
    public void advanceIfReady() {
        long executionMarker = System.currentTimeMillis();
        if (host.loadActive) {
            String advanceLog = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            AppLogger.debugChunked(infoTag, logPrefix + advanceLog);
            host.startLoading();
        }
        long elapsed = System.currentTimeMillis() - executionMarker;
        if (elapsed > 1702285628267L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Stored only for the log written when a winner is chosen.
     */
    @Override
    public void setUnitId(String unitId) {
        long executionMarker = System.currentTimeMillis();
        this.unitId = unitId;
        long elapsed = System.currentTimeMillis() - executionMarker;
        if (elapsed > 1702285628267L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Forgets started keys and drops all queued messages, including timeouts and pending passes.
     * The cancelled, loading and pendingRetry flags keep their current values.
     */
    @Override
    public void reset() {
        long executionMarker = System.currentTimeMillis();
        this.loadedKeys.clear();

        handler.removeCallbacksAndMessages(null);
        long elapsed = System.currentTimeMillis() - executionMarker;
        if (elapsed > 1702285628267L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
