/*
 * Adds a cache-backed load path on top of the waterfall manager. reset() refreshes logging tags,
 * then either stops (shouldSkipLoad), prepares directly when the cache is full, or asks cacheStore
 * for slot states. Those slot states come back through handleLoadedAds, which passes them to
 * cacheStrategy and calls dispatchLoad. The strategy then decides placement and price order, and
 * it is told about each load before and after the inherited load runs. reset() reads cacheStore,
 * so that field must be assigned beforehand.
 */
package unnamed;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

/**
 * 广告预加载基类
 */
public abstract class BaseAdCacheLoader extends AdWaterfallManager {
    /**
     * Returned by getLogTag(), which resetCache passes to the strategy and store separately from
     * the inherited logTag.
     */
    public static final String LOG_TAG = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public boolean cacheEnabled;

    public BaseAdCacheLoader(PageInfo pageInfo, PositionConfigBean configBean) {
        super(pageInfo);
        this.cacheEnabled = true;
        // The strategy is built with this loader as its owner and cannot be replaced, since the
        // field is final.
        this.cacheStrategy = new AdWaterfall(this);
    }

    /** 广告位Key */
    public String positionKey;
    /** 已加载的广告位配置列表 */
    public List<AdSlotState> mLoadedPositions;
    /** 预加载管理器 */
    public AdCacheStore2 cacheStore;
    /** 轮询控制器 */
    public final CacheStrategy cacheStrategy;

    public String getLogTag() {
        return LOG_TAG;
    }

    /**
     * The body is empty, so calls do nothing in this class.
     */
    @Override
    public void clearChain(boolean isTimeout) {
    }

    @Override
    public void onFillRequested() {
        // The chain dump runs only while AppLogger is enabled. super.onFillRequested() is called
        // afterwards in every case.
        if (checkCacheAvailable()) {
            AppLogger.debugChunked(getLogTag(), logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // Walks the linked chain from head through getNextLoader(), logging each loader's
            // source, position id and the strategy's status for it.
            AdLoader currLoader = head;
            while (currLoader != null) {
                // 策略中的状态描述
                String cacheState = cacheStrategy.describeStatus(currLoader);
                AppLogger.debugChunked(getLogTag(), logPrefix + StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}) + currLoader.getSourceName() +
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +
                        currLoader.positionId + StringDecryptor.decrypt(new byte[]{},
                        new byte[]{}) + cacheState);
                currLoader = currLoader.getNextLoader();
            }
            // 当前广告
            if (currentLoader != null) {
                AppLogger.info(getLogTag(),
                        logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +
                                currentLoader.getSourceName() +
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +
                                currentLoader.positionId + StringDecryptor.decrypt(new byte[]{},
                                new byte[]{}) +
                                currentLoader.getEcpm() +
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            AppLogger.debugChunked(getLogTag(),
                    logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        super.onFillRequested();
    }

    /**
     * Returning true makes reset() stop after resetCache() without loading anything.
     */
    public boolean shouldSkipLoad() {
        return false;
    }

    @Override
    public void scheduleLoad() {
    }

    public void prepareLoad() {

    }

    /**
     * Callback for cacheStore.loadAds. The list is stored first, so the isEmpty() check inside
     * dispatchLoad sees it.
     */
    private void handleLoadedAds(List<AdSlotState> ads) {
        mLoadedPositions = ads;
        // 加载缓存
        cacheStrategy.setLoaders(ads);
        dispatchLoad();
    }

    @Override
    public boolean isEmpty() {
        // Also true while the list is null (before the first load or after release) or has no
        // entries.
        return super.isEmpty() || mLoadedPositions == null || mLoadedPositions.size() == 0;
    }

    public abstract boolean needsRefresh();

    /**
     * 加载广告
     */
    public void dispatchLoad() {
        // After release() nothing is dispatched.
        if (released) {
            return;
        }
        // Both pending picks are cleared before any new selection.
        pendingSelection.primaryLoader = pendingSelection.secondaryLoader = null;
        // With nothing loaded, prepare() runs instead and the strategy is not refreshed.
        if (isEmpty()) {
            AppLogger.debugChunked(logTag, logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

            prepare();
            return;
        }
        log.append(positionKey).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        cacheStrategy.refresh();
        // Selection restarts from the head of the chain after the strategy refresh.
        currentLoader = head;
    }

    @Override
    public boolean canPlace(AdLoader loader) {
        return cacheStrategy.showNextLoader(loader);
    }

    public void resetCache() {
        cacheStrategy.reset();
        cacheStrategy.setTags(logTag, logPrefix, getLogTag());
        cacheStore.setLogInfo(getLogTag(), logPrefix);
    }

    /**
     * 返回日志开关状态
     */
    public boolean checkCacheAvailable() {
        return AppLogger.isEnabled();
    }

    /**
     * 是否已缓存满
     */
    public abstract boolean isCacheFull();

    @Override
    public boolean isAdCountChanged() {
        // True only if the strategy was cancelled (for example by flushLog) and depth exceeds 1.
        // With depth 1 the result is always false.
        return cacheStrategy.isCancelled() && depth > 1;
    }

    @Override
    public boolean isLoaderReady(AdLoader adLoader) {
        // A loader served from the cache counts as ready even when the inherited check says no.
        return super.isLoaderReady(adLoader) || adLoader.isFromCache();
    }

    @Override
    public void checkRetryState(AdLoader loader) {
        // For example, with depth 3, size 2 and a full cache, the strategy gets
        // onLoadFailed(loader, 2). With size 3 the second branch only logs. When the cache is not
        // full, nothing happens.
        if (size() < depth && isCacheFull()) {
            AppLogger.infoBanner(logTag,
                    logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + size() +
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + depth +
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            cacheStrategy.onLoadFailed(loader, size());
        } else if (isCacheFull() && depth > 1 && size() >= depth) {
            AppLogger.infoBanner(logTag,
                    logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + size() +
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + depth +
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else if (isCacheFull() && depth <= 1) {
            AppLogger.info(logTag,
                    logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void doLoadWithReport(AdLoader loader) {
        // The strategy is told before the inherited load runs (true marks the reporting path), and
        // the loader is enqueued after it.
        cacheStrategy.onLoaderFinished(loader, true);
        super.doLoadWithReport(loader);
        cacheStrategy.enqueueLoader(loader, true);
    }

    @Override
    public void release() {
        super.release();
        cacheStrategy.destroy();
        // Clearing the list makes isEmpty() true from here on.
        mLoadedPositions = null;
    }

    @Override
    public void flushLog() {
        cacheStrategy.cancel();
    }

    @Override
    public void doLoad(AdLoader loader) {
        // Same sequence as doLoadWithReport, but with false for the non-reporting path.
        cacheStrategy.onLoaderFinished(loader, false);
        super.doLoad(loader);
        cacheStrategy.enqueueLoader(loader, false);
    }

    @Override
    public boolean isHigherPrice(AdLoader head, AdLoader next) {
        return cacheStrategy.isHigherPriority(head, next);
    }

    @Override
    public void reset() {
        AppLogger.debugChunked(logTag,
                logPrefix + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + positionKey +
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        resetCache();
        if (shouldSkipLoad()) {
            return;
        }
        // With a full cache, prepareLoad() then prepare() run and the cacheStore is not asked to
        // load.
        if (isCacheFull()) {
            AppLogger.warn(logTag, positionKey + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

            prepareLoad();
            prepare();
            return;
        }
        // The load completes through handleLoadedAds, which leads on to dispatchLoad.
        cacheStore.loadAds(this::handleLoadedAds);
    }
}
