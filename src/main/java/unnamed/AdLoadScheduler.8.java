package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;
import java.util.Observer;

/**
 * 广告加载调度层 —— 加载器链管理、加载循环、回调分发
 */
public abstract class AdLoadScheduler extends AdLayer implements Observer {

    private static final int MAX_CHAIN_DEPTH = 25;
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public boolean isLoading;
    public boolean isPaused;
    public boolean forceRefresh;

    private AdLoader cachedLoader;
    private AdLoader cachedLoader2;
    private AdListener listener4;

    public boolean displayLocked;
    public AdLoader currentLoader;

    // ================================================================
    //  加载循环
    // ================================================================

    /** 开始后台加载 */
    public void startBackgroundLoad() {
        long start = System.currentTimeMillis();
        TaskExecutor.schedule(() -> runLoadCycle(), false);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628241L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /** 依次启动链上的加载器，并挂上超时任务 */
    @Override
    public void loadChain() {
        long start = System.currentTimeMillis();
        loaders.clear();
        if (!listener4.isActive()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628241L) {
                System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AdLoader loader = this.head;
        AppLogger.info(logTag, new StringBuilder().append(logPrefix)
                .append(StringCipher.decode(new byte[]{}, new byte[]{}))
                .append(preloadMode
                        ? StringCipher.decode(new byte[]{}, new byte[]{})
                        : StringCipher.decode(new byte[]{}, new byte[]{})).toString());
        for (; loader != null; loader = loader.getNextLoader()) {
            String status = loader.isLoadFailed()
                    ? StringCipher.decode(new byte[]{}, new byte[]{})
                    : loader.isLoadSucceeded()
                    ? StringCipher.decode(new byte[]{}, new byte[]{})
                    : loader.isLoadFinished()
                    ? StringCipher.decode(new byte[]{}, new byte[]{})
                    : StringCipher.decode(new byte[]{}, new byte[]{});
            AppLogger.infoWithFile(logTag, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}) + loader.getIndex()
                    + StringCipher.decode(new byte[]{}, new byte[]{}) + loader.getPositionId()
                    + StringCipher.decode(new byte[]{}, new byte[]{}) + loader.getConfig().getPriority()
                    + StringCipher.decode(new byte[]{}, new byte[]{}) + status
                    + StringCipher.decode(new byte[]{}, new byte[]{}), enabled);
            loader.load();
            getTracker().record(sessionId);
        }
        mainHandler.postDelayed(listener4.getTimeoutRunnable(), timeoutMillis);
        new AdSlot.Dispatcher(slot).dispatch();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628241L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    // ================================================================
    //  加载器回调
    // ================================================================

    public void update(AdLoader loader) {
        long start = System.currentTimeMillis();
        // 路径 1: 已释放
        if (isReleased()) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628241L) {
                System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 路径 2: cachedLoader2 回调
        if (cachedLoader2 != null && loader == cachedLoader2) {
            if (displayLocked) {
                AppLogger.infoWithFile(logTag, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}), enabled);
                if (loader.isLoadFinished() && loader.isLoadSucceeded() && loader.valid) {
                    loaders.add(loader);
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1702285628241L) {
                    System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (loader.isLoadFinished() && loader.isLoadSucceeded()) {
                mainHandler.removeCallbacksAndMessages(null);
                if (loader.valid) {
                    unregister(loader);
                    onLoadersChanged(loader, currentLoader);
                    AdLoader storeLoader = takeLoader();
                    String info = storeLoader != null ? StringCipher.decode(new byte[]{}, new byte[]{}) + storeLoader.getSourceName() + StringCipher.decode(new byte[]{}, new byte[]{}) + storeLoader.getPositionId() + StringCipher.decode(new byte[]{}, new byte[]{}) + storeLoader.getEcpm() + StringCipher.decode(new byte[]{}, new byte[]{}) : "";
                    AppLogger.infoWithFile(logTag, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}) + info, enabled);
                    AppLogger.infoWithFile(logTag, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}), enabled);
                    tryFill(storeLoader);
                    storeLoader = takeLoader();
                    info = storeLoader != null ? StringCipher.decode(new byte[]{}, new byte[]{}) + storeLoader.getSourceName() + StringCipher.decode(new byte[]{}, new byte[]{}) + storeLoader.getPositionId() + StringCipher.decode(new byte[]{}, new byte[]{}) + storeLoader.getEcpm() + StringCipher.decode(new byte[]{}, new byte[]{}) : "";
                    AppLogger.infoWithFile(logTag, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}) + info, enabled);
                    TaskExecutor.execute(() -> reportLoaded());
                    isLoading = true;
                    if (slot != null) {
                        slot.saveAdData(slotId);
                    }
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1702285628241L) {
                        System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                AppLogger.info(logTag, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}) + cachedLoader2.getPositionId());
                AppLogger.infoWithFile(logTag, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}) + cachedLoader2.getPositionId(), enabled);
                finishLoad(cachedLoader2);
            }
        }

        // 路径 3: 缓存的加载器回调
        if (cachedLoader != null && loader == cachedLoader) {
            if (loader.valid) {
                mainHandler.removeCallbacksAndMessages(null);
                registerLoader(slotId, loader);
                cachedLoader = null;
                AppLogger.infoWithFile(logTag, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}), enabled);
            } else {
                AppLogger.infoWithFile(logTag, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}), enabled);
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628241L) {
                System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 路径 4: 暂停中
        if (isPaused) {
            if (loader.isLoadSucceeded() && loader.needsReport() && !loader.reported) {
                long timeMs = SystemClock.uptimeMillis();
                loader.getStatRecord().setFinishTime(timeMs);
                if (loader.isLoadSucceeded()) loader.getStatRecord().setSuccessTime(timeMs);
                AppLogger.infoWithFile(logTag, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}), enabled);
                EventReporter4.reportEvent(loader.getStatRecord(), 500, StringCipher.decode(new byte[]{}, new byte[]{}));
            } else {
                AppLogger.infoWithFile(logTag, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}), enabled);
            }
            if (forceRefresh) fillIfEmpty();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628241L) {
                System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 路径 5: 有可用加载器
        if (isLoaderUsable(loader)) {
            if (loader.valid) {
                unregister(loader);
            }
            AdLoader bestLoader = findBestLoader2();
            if (bestLoader != null) {
                AppLogger.infoWithFile(logTag, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}), enabled);
                log.append(StringCipher.decode(new byte[]{}, new byte[]{}));
                removeLoader(bestLoader, false);
                insertLoader(bestLoader);
            }
            if (removeCycles()) {
                mainHandler.removeCallbacksAndMessages(null);
                if (bestLoader != null) {
                    succeeded = true;
                    AppLogger.infoWithFile(logTag, logPrefix + bestLoader.getPositionId() + StringCipher.decode(new byte[]{}, new byte[]{}) + bestLoader.getConfig().getPriority(), enabled);
                }
                startBackgroundLoad();
            } else {
                AppLogger.infoWithFile(logTag, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}), enabled);
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628241L) {
                System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 路径 6: 条件满足且有可用加载器 → 开始后台加载
        if (removeCycles() && hasAvailableLoader()) {
            mainHandler.removeCallbacksAndMessages(null);
            succeeded = true;
            startBackgroundLoad();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628241L) {
                System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 路径 7: 链空闲 → 清理 + 重新准备
        if (isChainIdle()) {
            mainHandler.removeCallbacksAndMessages(null);
            AppLogger.infoWithFile(logTag, logPrefix + StringCipher.decode(new byte[]{}, new byte[]{}), enabled);
            clearChain(true);
            prepare();
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628241L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }
}
