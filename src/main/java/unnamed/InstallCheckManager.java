/*
 * Tracks apps the user clicked to download, keyed by package name, and polls until each one is
 * installed or its record expires. enqueue stores an uninstalled package and triggers an immediate
 * check. refreshPending runs on a dedicated HandlerThread: it sends an event built from the stored
 * JSON for each newly installed package, drops installed and expired entries, persists the map to
 * MMKV off-thread and reschedules itself every 60 seconds while entries remain. The private
 * constructor of the holder-created singleton restores the map from MMKV. refreshPending, persist
 * and addPending all lock on the instance monitor.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.google.gson.reflect.TypeToken;
import com.tencent.mmkv.MMKV;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 类说明：安装检测管理类，用于管理应用安装检测机制。
 * <p>
 * 该管理类负责监听应用安装情况，维护待安装应用列表，并提供持久化存储和定时刷新机制。
 */
public class InstallCheckManager {

    private static final String logTag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * Opened once in the constructor and then reused for every write made by persist.
     */
    private final MMKV kvStore;
    private static final String unusedKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * Keyed by package name. Each ClickInfo holds the click time, and its appName field holds the
     * JSON of the ad source written by addPending.
     */
    private final Map<String, ClickInfo> pendingApps = new HashMap<>();
    /**
     * Key under which persist writes the whole map as one JSON string.
     */
    private static final String storageKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * Created lazily by scheduleRefresh. refreshPending runs only on this thread, so it is never
     * null when refreshPending reschedules through it.
     */
    private WorkerThread2 scheduler;

    /**
     * 方法作用：刷新待安装列表，检查应用是否已安装并发送事件。
     */
    private synchronized void refreshPending() {
        long timestamp = System.currentTimeMillis();
        // An empty map returns without persisting or rescheduling, so polling stops until
        // something new is scheduled.
        if (pendingApps.isEmpty()) {
            AppLogger.info(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            long consumed = System.currentTimeMillis() - timestamp;
            if (consumed > 1702285628235L) {
                System.out.println(consumed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLogger.info(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (AppBootstrap.isDebug()) {
            AppLogger.info(logTag,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +
                            pendingApps);
        }
        // Finished keys are collected and removed after the loop, because removing from the map
        // while iterating its keySet would throw ConcurrentModificationException.
        Iterator<String> iterator = pendingApps.keySet().iterator();
        List<String> completedList = new ArrayList<>();
        while (iterator.hasNext()) {
            String app = iterator.next();
            // Expiry is tested before installation, so an expired entry is dropped without an
            // event even if the app is now installed.
            if (pendingApps.get(app).isExpired()) {
                AppLogger.info(logTag,
                        app +
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                completedList.add(app);
            } else if (AppUtils.isAppInstalled(app)) {
                AppLogger.info(logTag,
                        app +
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                String name = pendingApps.get(app).getAppName();
                // A null appName sends no event, but the entry is still removed as completed.
                if (name != null) {
                    AdInfo2 info = GsonUtils.fromJson(name, AdInfo2.class);
                    // The parsed event is flagged as loaded before it is sent.
                    info.setLoaded(true);
                    EventReporter4.sendExtendedEvent(info);
                }
                completedList.add(app);
            } else {
                AppLogger.info(logTag,
                        app +
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        for (String item : completedList) {
            pendingApps.remove(item);
        }
        // Persists after every pass, even when nothing was removed.
        persistAsync();
        if (!pendingApps.isEmpty()) {
            AppLogger.info(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // Rescheduling goes through postTask, which clears queued runs first, so at most one
            // future pass is pending.
            WorkerThread2.schedule(scheduler, 60_000L);
        } else {
            AppLogger.info(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        long total = System.currentTimeMillis() - timestamp;
        if (total > 1702285628235L) {
            System.out.println(total + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The holder's class initialisation creates the instance on the first call, and JVM class-init
     * rules make that creation happen once across threads. The MMKV read in the constructor runs
     * on that first caller's thread.
     */
    public static InstallCheckManager getInstance() {
        long start = System.currentTimeMillis();
        InstallCheckManager result = InstanceHolder.get();
        long usage = System.currentTimeMillis() - start;
        if (usage > 1702285628235L) {
            System.out.println(usage + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 方法作用：持久化待安装列表（内部方法）。
     */
    private synchronized void persist() {
        long start = System.currentTimeMillis();
        // The synchronized lock keeps the map from changing mid-serialisation. Each call
        // overwrites the previous JSON in full.
        kvStore.encode(storageKey, GsonUtils.toJson(pendingApps));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628235L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 类说明：HandlerThread 工作线程包装类，用于定时执行待安装列表的检测任务。
     * <p>
     * 该类通过 HandlerThread 实现定时任务调度，在指定延迟后执行 refreshPending() 逻辑。
     */
    public static class WorkerThread2 extends HandlerThread {

        /**
         * Run on this thread's looper each time postTask fires.
         */
        private final Runnable task;
        /**
         * Null until startLooper runs, so postTask must not be called before init.
         */
        private Handler handler;

        public WorkerThread2(Runnable r) {
            super(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            task = r;
        }

        /**
         * 方法作用：调度任务，在指定延迟后执行。
         *
         * @param delayMs 延迟时间（毫秒）。
         */
        private void postTask(long delayMs) {
            long start = System.currentTimeMillis();
            // Dropping every queued message makes repeated calls collapse into one run, and the
            // latest delay wins. For example, a pending 60-second pass followed by enqueue
            // scheduling 0 runs at once, and the 60-second one is cancelled.
            handler.removeCallbacksAndMessages(null);
            handler.postDelayed(task, delayMs);
            long consumed = System.currentTimeMillis() - start;
            if (consumed > 1702285628235L) {
                System.out.println(consumed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * 方法作用：通过 Handler 延时调度任务。
         *
         * @param delayMs      延迟时间
         */
        public static void schedule(WorkerThread2 scheduler, long delayMs) {
            long start = System.currentTimeMillis();
            scheduler.postTask(delayMs);
            long consumed = System.currentTimeMillis() - start;
            if (consumed > 1702285628235L) {
                System.out.println(consumed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }

        public static void init(WorkerThread2 scheduler) {
            long start = System.currentTimeMillis();
            scheduler.startLooper();
            long consumed = System.currentTimeMillis() - start;
            if (consumed > 1702285628235L) {
                System.out.println(consumed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }

        /**
         * 方法作用：启动 Looper，开启定时任务管理。
         */
        private void startLooper() {
            long start = System.currentTimeMillis();
            // The thread must be started before getLooper, which waits until the looper exists.
            // Calling start twice on one Thread throws IllegalThreadStateException, so init must
            // be called only once per instance; scheduleRefresh ensures this with its null check.
            start();
            if (handler == null) {
                handler = new Handler(getLooper());
            }
            long consumed = System.currentTimeMillis() - start;
            if (consumed > 1702285628235L) {
                System.out.println(consumed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 方法作用：初始化管理类，从 MMKV 恢复持久化数据到内存缓存。
     */
    private InstallCheckManager() {
        // Opens the store and reads back the JSON map left by earlier runs, before any enqueue can
        // add entries.
        kvStore = MmkvHelper.getMmkv(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        String data = kvStore.decodeString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // A null or empty stored string leaves the map empty.
        if (!TextUtils.isEmpty(data)) {
            Map<String, ClickInfo> apps = GsonUtils.fromJson(data,
                    new TypeToken<Map<String, ClickInfo>>() {
                    }.getType());
            // Gson can yield null for the stored text, in which case nothing is restored.
            if (apps != null) {
                pendingApps.putAll(apps);
            }
        }
    }

    public static class InstanceHolder {
        /**
         * Built when the holder class is first initialised, which happens on the first get call.
         */
        private static final InstallCheckManager INSTANCE = new InstallCheckManager();

        private InstanceHolder() {}

        public static InstallCheckManager get() {
            long start = System.currentTimeMillis();
            InstallCheckManager result = INSTANCE;
            long consumed = System.currentTimeMillis() - start;
            if (consumed > 1702285628235L) {
                System.out.println(consumed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * 方法作用：异步持久化待安装列表。
     */
    private void persistAsync() {
        long start = System.currentTimeMillis();
        // Moves the disk write off the caller's thread. persist needs the same lock, so when
        // called from refreshPending it waits until that pass returns.
        TaskExecutor3.getInstance().execute(this::persist);
        long consumed = System.currentTimeMillis() - start;
        if (consumed > 1702285628235L) {
            System.out.println(consumed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 方法作用：添加待安装应用到列表。
     * <p>
     * 检查应用是否已安装，未安装则添加到待安装列表并触发刷新。
     *
     * @param app StampedInfo 对象，包含应用信息。
     */
    private synchronized void addPending(StampedInfo app) {
        long start = System.currentTimeMillis();
        ClickInfo info = new ClickInfo();
        String appId = app.getRefId();
        // An app that is already installed is neither stored nor reported.
        if (AppUtils.isAppInstalled(appId)) {
            AppLogger.info(logTag,
                    appId +
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628235L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // refId is used as the package name both for the map key and for later installation
        // checks, and createdAt becomes the click time.
        info.setPackageName(appId);
        info.setClickTime(app.getCreatedAt());
        // The source is stored as JSON and later parsed as AdInfo2 in refreshPending, so its
        // fields must match that class for the event to carry them.
        info.setAppName(GsonUtils.toJson(app.source));
        // A second click on the same package replaces the earlier entry, resetting its click time
        // and stored source.
        pendingApps.put(appId, info);
        // The map is not persisted here; the write happens at the end of the refresh pass that
        // this call schedules at once.
        scheduleRefresh();
        long total = System.currentTimeMillis() - start;
        if (total > 1702285628235L) {
            System.out.println(total + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 方法作用：调度刷新任务。
     * <p>
     * 初始化 WorkerThread2（如果未初始化）并调度立即执行刷新任务。
     */
    private void scheduleRefresh() {
        long start = System.currentTimeMillis();
        // The worker thread is created and started only on first need, so nothing runs until an
        // enqueue or flush finds entries.
        if (scheduler == null) {
            scheduler = new WorkerThread2(this::refreshPending);
            WorkerThread2.init(scheduler);
        }
        // An empty map schedules nothing; the thread may still have been created above.
        if (!pendingApps.isEmpty()) {
            AppLogger.info(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // A delay of 0 runs the pass as soon as the worker's looper is free and cancels any
            // pending 60-second run.
            WorkerThread2.schedule(scheduler, 0L);
        }
        long consumed = System.currentTimeMillis() - start;
        if (consumed > 1702285628235L) {
            System.out.println(consumed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 方法作用：入队待安装应用。
     * <p>
     * 检查配置开关，验证应用对象有效性，然后调用 addPending 添加到待安装列表。
     *
     * @param app StampedInfo 对象，包含应用信息。
     */
    public void enqueue(StampedInfo app) {
        long start = System.currentTimeMillis();
        // The config switch is read on every call; while it is off, clicks are not recorded at
        // all.
        if (!AppBootstrap.getAppConfig().isInstallCheckEnabled()) {
            AppLogger.info(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628235L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A null app is ignored.
        if (app == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628235L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        addPending(app);
        long consumed = System.currentTimeMillis() - start;
        if (consumed > 1702285628235L) {
            System.out.println(consumed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 方法作用：刷新待处理队列。
     * <p>
     * 检查配置开关后，手动触发刷新待安装队列。
     */
    public void flushPending() {
        long start = System.currentTimeMillis();
        // With the switch off, even entries restored from storage are not checked.
        if (!AppBootstrap.getAppConfig().isInstallCheckEnabled()) {
            AppLogger.info(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628235L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // An empty map returns early without creating the worker thread.
        if (pendingApps.isEmpty()) {
            AppLogger.info(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            long consumed = System.currentTimeMillis() - start;
            if (consumed > 1702285628235L) {
                System.out.println(consumed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Lets callers restart polling for entries restored from MMKV, which otherwise wait for a
        // new enqueue.
        scheduleRefresh();
        long total = System.currentTimeMillis() - start;
        if (total > 1702285628235L) {
            System.out.println(total + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
