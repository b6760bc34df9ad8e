/*
 * Keeps statistics records in a local Room database and uploads them in batches, doing all
 * database work on the thread of one handler. The public enqueue methods post a message code with
 * a payload, and handleMessage first installs a reflective wrapper on the database's invalidation
 * tracker, then dispatches by code. A save message inserts rows. A delete message compares the
 * count of rows not yet uploaded with a threshold and, when it is reached, runs call() inside a
 * transaction to read and mark those rows, then passes them to StatReporter. A lock failure
 * re-posts a copy of the message after a delay, wrapping its payload in MessagePayload to record
 * the retry.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabaseLockedException;
import android.database.sqlite.SQLiteDiskIOException;
import android.database.sqlite.SQLiteFullException;
import android.os.Handler;
import android.os.Message;

import androidx.room.InvalidationTracker;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

/**
 * Serves as the handler's callback and also as the Callable body that runInTransaction executes
 * when a batch is drained.
 */
public final class StatCacheWriter implements Handler.Callback, Callable<List<Stat>> {
    private final Handler handler;
    private final StatReporter batchWriter;
    /**
     * Volatile so that a check made on a thread other than the one that set it still sees the
     * update; it becomes true only after a wrapper has actually been stored.
     */
    private volatile boolean hookInstalled = false;

    /**
     * May be null; dispatchMessage checks it before asking for a flush.
     */
    private final Flusher listener;

    public StatCacheWriter(final JsonCallback callback, final Flusher listener) {
        this.batchWriter = new StatReporter(callback);
        this.listener = listener;

        // This object is the callback, so every message posted through the enqueue methods ends up
        // in handleMessage.
        this.handler = StatHelper.createHandler(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), this);
    }

    /**
     * Runs on the handler's thread; lock, full-disk and disk I/O exceptions escaping from here are
     * handled by handleMessage.
     */
    private void dispatchMessage(Message msg) {
        final long __start = System.currentTimeMillis();
        Object payload = msg.obj;
        switch (msg.what) {
            case MSG_FLUSH:
                StatDatabaseHolder.getStatDao().rollBack();
                StatDatabaseHolder.getStatDao().deleteStatsUploaded();
                StatHelper.logDebug(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                break;
            case MSG_SAVE_JSON:
                // A message re-posted by retryMessage carries its original object inside
                // MessagePayload.data, so each case unwraps before casting.
                final JSONObject data = payload instanceof MessagePayload ? (JSONObject) ((MessagePayload) payload).data : (JSONObject) payload;
                final List<Stat> stats = StatHelper.parseStats(data);
                if (stats != null && !stats.isEmpty()) {
                    StatDatabaseHolder.getStatDao().insertStats(stats);
                    StatHelper.logDebug(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + stats);
                }
                break;
            case MSG_SAVE_STAT:
                final Stat stat = payload instanceof MessagePayload ? (Stat) ((MessagePayload) payload).data : (Stat) payload;
                // A full database is caught here so that the debug log after the insert still
                // runs.
                try {
                    StatDatabaseHolder.getStatDao().insertStat(stat);
                } catch (SQLiteFullException e) {
                    e.printStackTrace();
                }
                StatHelper.logDebug(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + stat);
                break;
            case MSG_DELETE:
                StatHelper.logDebug(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // The threshold was boxed to an Integer by enqueueDelete and is unboxed by this
                // cast.
                final int threshold = payload instanceof MessagePayload ? (int) ((MessagePayload) payload).data : (int) payload;
                // Stays 0 if the count query throws, which skips both the flush request and the
                // upload below.
                int count = 0;
                try {
                    count = StatDatabaseHolder.getStatDao().getNotUploadCount();
                } catch (Exception e) {
                    AppLogger.logException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), e);
                }
                // Any pending row asks the listener to flush, even when the count is below the
                // threshold.
                if (listener != null && count != 0) {
                    listener.scheduleFlush(2);
                }
                // With threshold 50 and 30 pending rows nothing is uploaded; with 50 or more the
                // batch is drained. A threshold of 0 uploads whenever at least one row is pending.
                if (count != 0 && count >= threshold) {
                    final AdConfig4 config = ComponentRegistry.getComponent(AdConfig4.class);
                    // Without a service the rows stay in the database and are counted again on the
                    // next delete message.
                    if (config.isServiceNull()) {
                        StatHelper.logDebug(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    } else {
                        try {
                            // drains the cached stats inside one transaction, then hands them on
                            final List<Stat> result = StatDatabaseHolder.getDatabase().runInTransaction(this);
                            batchWriter.report(result);
                            StatHelper.logDebug(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + result);
                        } catch (SQLiteFullException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
            default:
                break;
        }
        // Elapsed wall-clock milliseconds are printed only when they exceed the fixed limit; every
        // method repeats this pattern.
        final long __cost = System.currentTimeMillis() - __start;
        if (__cost > 1702285628652L) {
            System.out.println(__cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Called by runInTransaction, so the delete, read and mark steps of drainStats commit or roll
     * back together.
     */
    @Override
    public List<Stat> call() throws Exception {
        final long __start = System.currentTimeMillis();
        final List __result = drainStats();
        final long __cost = System.currentTimeMillis() - __start;
        if (__cost > 1702285628652L) {
            System.out.println(__cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    // Wraps the tracker's internal runnable via reflection so that its exceptions are logged instead of thrown.
    private void installTrackerHook() {
        final long __start = System.currentTimeMillis();
        if (hookInstalled) {
            final long __cost = System.currentTimeMillis() - __start;
            if (__cost > 1702285628652L) {
                System.out.println(__cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        try {
            final InvalidationTracker tracker = StatDatabaseHolder.getDatabase().getInvalidationTracker();
            // The field name is decoded at run time; a missing field throws and is logged below,
            // leaving the hook uninstalled.
            final Field field = tracker.getClass().getDeclaredField(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            field.setAccessible(true);

            final Runnable original = (Runnable) field.get(tracker);
            // With no runnable present the flag stays false, so the next message tries again.
            if (original != null) {
                final Runnable wrapper = new Runnable() {
                    @Override
                    public void run() {
                        final long __start = System.currentTimeMillis();
                        try {
                            original.run();
                        } catch (Exception exception) {
                            // Only Exception is caught; an Error from the tracker's runnable still
                            // propagates.
                            AppLogger.logException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), exception);
                        }
                        final long __cost = System.currentTimeMillis() - __start;
                        if (__cost > 1702285628652L) {
                            System.out.println(__cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                field.set(tracker, wrapper);
                hookInstalled = true;
            }
        } catch (Exception e) {
            AppLogger.logException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), e);
        }
        final long __cost = System.currentTimeMillis() - __start;
        if (__cost > 1702285628652L) {
            System.out.println(__cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returning false lets the Handler run its own handleMessage after this callback.
     */
    @Override
    public boolean handleMessage(Message msg) {
        final long __start = System.currentTimeMillis();
        if (msg == null) {
            final long __cost = System.currentTimeMillis() - __start;
            if (__cost > 1702285628652L) {
                System.out.println(__cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        boolean __result = false;
        // Cheap after the first success because installTrackerHook returns at once when the flag
        // is set.
        installTrackerHook();

        try {
            dispatchMessage(msg);
        } catch (SQLiteDatabaseLockedException e) {
            // A copy is posted because the Looper recycles the message being handled once this
            // call returns.
            retryMessage(Message.obtain(msg), e);
        } catch (SQLiteFullException e1) {
            e1.printStackTrace();
        } catch (SQLiteDiskIOException e) {
            e.printStackTrace();
        }

        final long __cost = System.currentTimeMillis() - __start;
        if (__cost > 1702285628652L) {
            System.out.println(__cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return __result;
    }

    // First lock failure: wrap the payload and retry after 3s; later failures end the transaction and retry after 5s.
    private void retryMessage(Message msg, SQLiteDatabaseLockedException e) {
        final long __start = System.currentTimeMillis();
        Object payload = msg.obj;
        if (payload instanceof MessagePayload) {
            // Only the first failure sets retryCount, to 1, so a message that fails again takes
            // this branch and is re-posted after ending the open transaction.
            if (((MessagePayload) payload).retryCount == 1) {
                StatDatabaseHolder.getDatabase().endTransaction();
                AppLogger.debugChunked(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                this.handler.sendMessageDelayed(msg, 5000L);
            } else {
                final long __cost = System.currentTimeMillis() - __start;
                if (__cost > 1702285628652L) {
                    System.out.println(__cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                // Thrown from inside handleMessage's catch block, so it leaves handleMessage
                // unhandled.
                throw e;
            }
        } else {
            MessagePayload payload2 = new MessagePayload();
            payload2.retryCount = 1;
            payload2.data = payload;
            msg.obj = payload2;
            AppLogger.debugChunked(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            this.handler.sendMessageDelayed(msg, 3000L);
        }
        final long __cost = System.currentTimeMillis() - __start;
        if (__cost > 1702285628652L) {
            System.out.println(__cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Rows already uploaded are deleted first, then the pending rows are read and marked by their
     * sessionId, and the same list is returned for reporting.
     */
    public List<Stat> drainStats() throws Exception {
        final long __start = System.currentTimeMillis();
        StatDatabaseHolder.getStatDao().deleteStatsUploaded();
        List<Stat> stats;
        try {
            stats = StatDatabaseHolder.getStatDao().getNotUpload();
        } catch (Exception e) {
            stats = new ArrayList<>();
            AppLogger.logException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), e);
        }
        List<String> sessionIds = new ArrayList<>();
        if (stats.isEmpty()) {
            final long __cost = System.currentTimeMillis() - __start;
            if (__cost > 1702285628652L) {
                System.out.println(__cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return stats;
        } else {
            for (Stat stat : stats) {
                sessionIds.add(stat.sessionId);
            }

            // One id is added per row, so rows sharing a sessionId repeat it in the list.
            StatDatabaseHolder.getStatDao().setStatsIsUpload(sessionIds);
            final long __cost = System.currentTimeMillis() - __start;
            if (__cost > 1702285628652L) {
                System.out.println(__cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return stats;
        }
    }

    /**
     * Posts without a payload; the handler's thread runs the rollBack and delete calls in that
     * order.
     */
    public void enqueueFlush() {
        final long __start = System.currentTimeMillis();
        final Message message = handler.obtainMessage(MSG_FLUSH);
        handler.sendMessage(message);
        final long __cost = System.currentTimeMillis() - __start;
        if (__cost > 1702285628652L) {
            System.out.println(__cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Posts the object returned by DeviceInfoHelper.optNestedObject rather than json itself.
     */
    public void enqueueJson(JSONObject json) {
        final long __start = System.currentTimeMillis();
        final JSONObject rootObj = DeviceInfoHelper.optNestedObject(json);
        final Message message = handler.obtainMessage(MSG_SAVE_JSON, rootObj);
        handler.sendMessage(message);
        final long __cost = System.currentTimeMillis() - __start;
        if (__cost > 1702285628652L) {
            System.out.println(__cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The Stat is built on the caller's thread; only the insert runs on the handler.
     */
    public void enqueueStat(String sessionId, JSONObject data) {
        final long __start = System.currentTimeMillis();
        final Stat stat = StatHelper.buildStat(sessionId, data);
        final Message message = handler.obtainMessage(MSG_SAVE_STAT, stat);
        handler.sendMessage(message);
        final long __cost = System.currentTimeMillis() - __start;
        if (__cost > 1702285628652L) {
            System.out.println(__cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The int is boxed when stored as the message object.
     */
    public void enqueueDelete(int threshold) {
        final long __start = System.currentTimeMillis();
        final Message message = handler.obtainMessage(MSG_DELETE, threshold);
        handler.sendMessage(message);
        final long __cost = System.currentTimeMillis() - __start;
        if (__cost > 1702285628652L) {
            System.out.println(__cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Passes threshold 0, so any nonzero pending count triggers an upload.
     */
    public void enqueueCleanup() {
        final long __start = System.currentTimeMillis();
        enqueueDelete(0);
        final long __cost = System.currentTimeMillis() - __start;
        if (__cost > 1702285628652L) {
            System.out.println(__cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Message codes read by dispatchMessage; each must stay distinct.
     */
    private static final int MSG_FLUSH = 101;
    private static final int MSG_SAVE_JSON = 102;
    private static final int MSG_DELETE = 103;
    private static final int MSG_SAVE_STAT = 104;

    /**
     * Wrapper that retryMessage puts around a message's payload so the retry state travels with
     * the re-posted message.
     */
    public static class MessagePayload {
        public Object data;
        public int retryCount;

        /**
         * Private, so only the enclosing class creates wrappers.
         */
        private MessagePayload() {}
    }
}
