package unnamed;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.Observer;

/**
 * 广告加载调度器
 * <p>
 * 负责：
 * 1. 管理广告加载流程
 * 2. 处理加载结果并选择最佳广告
 * </p>
 */
public abstract class AdLoadScheduler extends AdLayer implements Observer {

    private static final int MAX_CHAIN_DEPTH = 25;

    /**
     * 主线程Handler
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    /**
     * Loader状态映射
     */
    private final Map<AdLoader, Boolean> loaderStates = new HashMap<>();

    /**
     * 是否已取消
     */
    private boolean isCancelled;

    /**
     * 是否正在加载
     */
    public boolean isLoading;

    /**
     * 加载监听
     */
    private AdListener loadListener;

    /**
     * 是否已展示
     */
    private boolean isShown;

    /**
     * 是否强制刷新
     */
    public boolean forceRefresh;

    /**
     * 基础控制器
     */
    public AdWaterfallManager baseController;

    /**
     * 是否已暂停
     */
    public boolean isPaused;

    /**
     * 处理加载器回传的加载结果
     */
    public void dispatchLoader(AdLoader loader) {
        long startTs = System.currentTimeMillis();
        if (isEmpty()) {
            long costMsR10 = System.currentTimeMillis() - startTs;
            if (costMsR10 > 1702285628241L) {
                System.out.println(costMsR10 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        Boolean loaderState = loaderStates.get(loader);
        boolean needSkip = false;

        if (loader.loadSuccess) {
            if (loader.isPreloadMode() && Boolean.TRUE.equals(loaderState)) {
                needSkip = true;
                loaderStates.remove(loader);
            } else if (loader.isBidding() || loader.isClientBidding()) {
                if (isPaused) {
                    needSkip = true;
                }
            }
        }

        if (needSkip) {
            AppLogger.warn(logTag, logTag + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getPositionId());
            log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            detachLoader(loader);
            registerLoader(slotId, loader);
            if (isLoading && slot != null) {
                slot.saveAdData(slotId);
            }
            long costMsR10 = System.currentTimeMillis() - startTs;
            if (costMsR10 > 1702285628241L) {
                System.out.println(costMsR10 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (isPaused) {
            if (loader.isPreloadMode() && loader.isAwaitingResult() && !loaderStates.containsKey(loader)) {
                long currentUptime = SystemClock.uptimeMillis();
                loader.getStatRecord().setFinishTime(currentUptime);
                if (loader.isPreloadMode()) {
                    loader.getStatRecord().setReadyTime(currentUptime);
                }
                AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
                AdReporter.reportEvent(loader.getStatRecord(), 500, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } else {
                AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
            }

            finishPausedLoad();
            long costMsR10 = System.currentTimeMillis() - startTs;
            if (costMsR10 > 1702285628241L) {
                System.out.println(costMsR10 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (slot.isExpired() && loader.isBidding()) {
            Double bidLimit = slot.getBidLimitEcpm();
            if (loader.getEcpm() < bidLimit) {
                loader.belowBidFloor = true;
                loader.loadSuccess = false;
                loader.loadFailed = true;
            }
        }

        if (removeCycles()) {
            mainHandler.removeCallbacksAndMessages(null);
            loadListener.onInterrupted();
        }

        if (!loaderStates.containsKey(loader) && loader instanceof BaseAdLoader2 && loader.isBidding() && loader.isPreloadMode() && !loader.loadSuccess && !loader.loadFailed) {
            loaderStates.put(loader, false);
            scheduleLoaderMessage(loader);
            AppLogger.debugChunked(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            ((BaseAdLoader2) loader).startLoad();
            loader.loadTimer.setStartTime(SystemClock.uptimeMillis());
            long costMsR10 = System.currentTimeMillis() - startTs;
            if (costMsR10 > 1702285628241L) {
                System.out.println(costMsR10 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AppLogger.debugChunked(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        resultHandler.removeMessages(1, loader);
        loaderStates.remove(loader);

        if (isLoaderUsable(loader)) {
            if (loader.loadSuccess) {
                unregister(loader);
                log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                removeLoader(loader, false);
                registerLoader(slotId, loader);
                log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                addLoader(loader);
            }

            AdLoader bestLoader = findBestLoader();
            if (bestLoader != null) {
                bestLoader.bindScheduler(this);
                AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + bestLoader.getPositionId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + bestLoader.getEcpm(), enabled);

                if (!isLoading) {
                    log.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    removeLoader(bestLoader, false);
                    insertLoader(bestLoader);
                }
            }

            boolean allReady = checkAllReady();
            if (allReady) {
                mainHandler.removeCallbacksAndMessages(null);
                if (bestLoader != null) {
                    succeeded = true;
                    AppLogger.infoWithFile(logTag, logPrefix + bestLoader.getPositionId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + bestLoader.getAdInfo().getName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + bestLoader.getSummary(), enabled);
                }
                postDisplay();
            } else {
                AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
            }
            long costMsR10 = System.currentTimeMillis() - startTs;
            if (costMsR10 > 1702285628241L) {
                System.out.println(costMsR10 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (checkAllReady() && findBestLoader() != null) {
            mainHandler.removeCallbacksAndMessages(null);
            succeeded = true;
            postDisplay();
            long costMsR10 = System.currentTimeMillis() - startTs;
            if (costMsR10 > 1702285628241L) {
                System.out.println(costMsR10 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (isChainReady()) {
            mainHandler.removeCallbacksAndMessages(null);
            AppLogger.infoWithFile(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), enabled);
            loadListener.onChainReady();
        }
        long costMsR10 = System.currentTimeMillis() - startTs;
        if (costMsR10 > 1702285628241L) {
            System.out.println(costMsR10 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 填充广告
     */
    @Override
    public void onFillRequested() {
        long startTs = System.currentTimeMillis();
        if (autoFill) {
            updateDisplayState();
            long costMsR10 = System.currentTimeMillis() - startTs;
            if (costMsR10 > 1702285628241L) {
                System.out.println(costMsR10 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdLayer baseController = this.baseController;
        if (baseController != null) {
            if (!forceRefresh) {
                AppLogger.debugChunked(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                long costMsR10 = System.currentTimeMillis() - startTs;
                if (costMsR10 > 1702285628241L) {
                    System.out.println(costMsR10 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return;
            }
            if (!baseController.reportEnabled && !baseController.removeCycles()) {
                AppLogger.debugChunked(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                long costMsR10 = System.currentTimeMillis() - startTs;
                if (costMsR10 > 1702285628241L) {
                    System.out.println(costMsR10 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return;
            }
        } else if (!forceRefresh && !isPaused) {
            AppLogger.debugChunked(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            long costMsR10 = System.currentTimeMillis() - startTs;
            if (costMsR10 > 1702285628241L) {
                System.out.println(costMsR10 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        if (isShown) {
            if (isLoading && takeLoader() != null) {
                AppLogger.debugChunked(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                getSlot().loadAdByKey(key);
                long costMsR10 = System.currentTimeMillis() - startTs;
                if (costMsR10 > 1702285628241L) {
                    System.out.println(costMsR10 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return;
            }

            if (!isCancelled) {
                AppLogger.debugChunked(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                long costMsR10 = System.currentTimeMillis() - startTs;
                if (costMsR10 > 1702285628241L) {
                    System.out.println(costMsR10 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        if (isPaused || removeCycles()) {
            AppLogger.debugChunked(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            getSlot().loadAdByKey(key);
            long costMsR10 = System.currentTimeMillis() - startTs;
            if (costMsR10 > 1702285628241L) {
                System.out.println(costMsR10 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AppLogger.debugChunked(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        long costMsR10 = System.currentTimeMillis() - startTs;
        if (costMsR10 > 1702285628241L) {
            System.out.println(costMsR10 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 交由任务执行器进行加载分发
     */
    public void postDisplay() {
        long startTs = System.currentTimeMillis();
        TaskExecutor.execute(() -> this.dispatchLoad(), false);
        long costMsR10 = System.currentTimeMillis() - startTs;
        if (costMsR10 > 1702285628241L) {
            System.out.println(costMsR10 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

}
