/*
 * Coordinates ad preloading for a single shared manager: startPreloadConfig fetches a PreLoadBean
 * asynchronously, and preloadWithConfig then starts up to adLoadQueueSize slot loads from its
 * positionList. Each finished load chains into the next remaining entry via loadNext. When the
 * last in-flight load reports back with isSent true, dispatchPreload starts HighEcpmPositionLoader
 * once. A lock-guarded set of loading keys is shared by the preload flow and by loadAdRequest, so
 * the same key is never loaded twice at once. Atomic flags make preloading, fetching and pool
 * refreshing single-entry; preloadAutoBidding separately reuses a cached loader to start auto
 * bidding on a copied controller.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.PreLoadBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * 描述：广告预读取管理类，负责广告配置预加载与队列管理
 */
public class AdPreLoadManager {

    // 日志标签
    private static final String TAG = StringDecoder.decrypt(new byte[]{}, new byte[]{});
    // 正在加载的广告位ID集合
    private final Set<String> loadingPosIds = new HashSet();
    // 广告预读队列
    private final List<PreLoadBean.AdConfigBean> adQueue = new CopyOnWriteArrayList();
    // 读写锁，保证线程安全
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    // 已开始标志
    private final AtomicBoolean started = new AtomicBoolean(false);
    // 预加载中标志
    private final AtomicBoolean preloading = new AtomicBoolean(false);
    // 加载器已启动标志
    private final AtomicBoolean loaderStarted = new AtomicBoolean(false);
    // 队列加载数量
    private int loadCount = 3;

    /**
     * 静态内部类实现单例
     */
    public static class InstanceHolder {
        // 单例实例
        private static final AdPreLoadManager INSTANCE = new AdPreLoadManager();

        /**
         * 私有构造方法，防止外部实例化
         */
        private InstanceHolder() {
        }

        public static AdPreLoadManager getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 获取单例
     * @return 广告预读管理器实例
     */
    public static AdPreLoadManager getInstance() {
        // The holder class is initialised by the JVM on first access, so the instance is created
        // lazily and exactly once without explicit locking.
        return InstanceHolder.getInstance();
    }

    /**
     * 判断指定广告位是否正在加载（线程安全）
     */
    private boolean isLoading(String posId) {
        // Many readers may check at once under the read lock, while markLoading and removeLoading
        // take the exclusive write lock. The set holds both preload keys (posKey) and request slot
        // ids, so a key busy in either flow blocks the other.
        try {
            // 加读锁
            lock.readLock().lock();
            // 判断集合中是否包含该广告位ID
            return loadingPosIds.contains(posId);
        } finally {
            // 解锁
            lock.readLock().unlock();
        }
    }

    /**
     * 标记指定广告位为加载中（线程安全）
     */
    private void markLoading(String posId) {
        // 加写锁
        lock.writeLock().lock();
        // A key is removed only by removeLoading, which runs from the load listeners; until a
        // listener reports back, later loads for that key are skipped.
        try {
            // 添加到集合
            loadingPosIds.add(posId);
        } finally {
            // 解锁
            lock.writeLock().unlock();
        }
    }

    /**
     * 移除指定广告位的加载中标记（线程安全）
     * @param posId 广告位ID
     */
    private void removeLoading(String posId) {
        // 加写锁
        lock.writeLock().lock();
        try {
            // 从集合中移除
            loadingPosIds.remove(posId);
        } finally {
            // 解锁
            lock.writeLock().unlock();
        }
    }

    /**
     * 根据配置，发起预读取
     */
    private void preloadWithConfig(PreLoadBean preLoadBean, boolean isSent) {
        // 检查广告SDK是否已初始化
        if (!AppBootstrap.isProcessReady()) {
            // Clearing preloading here lets a later startPreloadConfig call try again once the
            // process is ready.
            AdLogger.warn(null, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            preloading.set(false);
            return;
        }
        // 设置队列大小
        int adLoadQueueSize = preLoadBean.adLoadQueueSize;
        // Storing the size lets startFetch pass the configured count later; before any config
        // arrives, loadCount stays 3.
        this.loadCount = adLoadQueueSize;
        AdLogger.info(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}) + this.loadCount);
        List<PreLoadBean.AdConfigBean> adConfigBeans = preLoadBean.positionList;
        AdLogger.info(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}) + adConfigBeans.toString());
        // 检查配置
        if (adConfigBeans.isEmpty()) {
            AdLogger.info(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            // With nothing to load, adQueue may be empty, so with isSent true the fetch can start
            // at once instead of waiting for a load callback.
            dispatchPreload(isSent);
            return;
        }
        // 计算加载条数
        if (adConfigBeans.size() < this.loadCount) {
            adLoadQueueSize = adConfigBeans.size();
        }
        // Each iteration takes the head, because loadAd always removes the bean it handles.
        // Example: size 3, five entries A–E with A already cached: A is dropped and B started by
        // loadNext, then C and D start, and E waits for the first completion. The isEmpty check
        // stops early when skips drain the list.
        for (int i = 0; i < adLoadQueueSize && !adConfigBeans.isEmpty(); i++) {
            PreLoadBean.AdConfigBean adConfigBean = adConfigBeans.get(0);
            loadAd(adConfigBeans, adConfigBean, isSent);
        }
    }

    /**
     * 发起广告加载请求
     * @param adConfigBeans 广告配置列表
     * @param adConfigBean  当前广告配置
     * @param isSent        是否立即发送
     */
    private void loadAd(final List<PreLoadBean.AdConfigBean> adConfigBeans, final PreLoadBean.AdConfigBean adConfigBean, final boolean isSent) {
        // The key prefers vAdPosId and falls back to adPosId when vAdPosId is empty; it is used
        // for both the cache check and the loading set.
        final String adPosId = adConfigBean.adPosId;
        final String vAdPosId = adConfigBean.vAdPosId;
        // 优先使用vAdPosId作为广告位ID
        final String posKey = TextUtils.isEmpty(vAdPosId) ? adPosId : vAdPosId;
        // 检查广告是否已经加载
        if (AdLoaderCache3.getReporter().hasLoader(posKey)) {
            // 已加载则移出队列
            AdLogger.info(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}) + adPosId + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + vAdPosId);
            // The bean must leave the list before loadNext, otherwise get(0) would return it again
            // and the recursion would not advance.
            adConfigBeans.remove(adConfigBean);
            loadNext(adConfigBeans, isSent);
            return;
        }
        // 检查广告是否正在加载
        if (isLoading(posKey)) {
            // A slot already loading is dropped from this pass rather than retried later.
            AdLogger.info(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}) + adPosId + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + vAdPosId);
            adConfigBeans.remove(adConfigBean);
            loadNext(adConfigBeans, isSent);
            return;
        }
        // 标记为加载中
        markLoading(posKey);
        // 创建广告配置
        AdInfo5 adSlotConfig2 = new AdInfo5(adPosId);
        // 创建加载控制器
        AdLoadController adLoadController = new AdLoadController(AppBootstrap.getApplication(), adSlotConfig2, new ViewState(), new NoOpAdListener2() {
            @Override
            public void onAdFailed(String reason) {
                super.onAdFailed(reason);
                // The order matters: the bean leaves adQueue, then loadNext may start another load
                // that re-fills adQueue, and only then does dispatchPreload check emptiness. So
                // the fetch waits until no preload is in flight.
                removeLoading(posKey);
                adQueue.remove(adConfigBean);
                AdLogger.info(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}) + adPosId + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + vAdPosId);
                AdLogger.info(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}) + adQueue.size() + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + adQueue.toString());
                loadNext(adConfigBeans, isSent);
                dispatchPreload(isSent);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // Success runs the same sequence as failure, so the chain and the final dispatch
                // advance either way.
                removeLoading(posKey);
                adQueue.remove(adConfigBean);
                AdLogger.info(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}) + adPosId + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + vAdPosId);
                AdLogger.info(StringDecoder.decrypt(new byte[]{}, new byte[]{}), StringDecoder.decrypt(new byte[]{}, new byte[]{}) + adQueue.size() + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + adQueue.toString());
                loadNext(adConfigBeans, isSent);
                dispatchPreload(isSent);
            }
        });
        // 重置控制器状态
        if (!TextUtils.isEmpty(vAdPosId)) {
            // The reset choice follows the same test as posKey: an entry with a vAdPosId gets
            // fullReset, others resetState.
            adLoadController.fullReset();
        } else {
            adLoadController.resetState();
        }
        // 移除配置并加入队列
        adConfigBeans.remove(adConfigBean);
        // Membership in adQueue marks the bean as in flight; dispatchPreload starts fetching only
        // when it is empty.
        this.adQueue.add(adConfigBean);
        AdLogger.info(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}) + adPosId + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + vAdPosId);
        AdLogger.info(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}) + this.adQueue.size() + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + this.adQueue.toString());
    }

    /**
     * 递归加载下一个广告
     * @param adConfigBeans 广告配置列表
     * @param isSent        是否立即发送
     */
    private void loadNext(List<PreLoadBean.AdConfigBean> adConfigBeans, boolean isSent) {
        // Only the head is handled; loadAd's skip branches call back here, so cached or busy
        // entries are passed over until one load starts or the list runs out.
        if (!adConfigBeans.isEmpty()) {
            PreLoadBean.AdConfigBean adConfigBean = adConfigBeans.get(0);
            loadAd(adConfigBeans, adConfigBean, isSent);
        }
    }

    /**
     * 启动广告收集器
     */
    private void startFetch() {
        // compareAndSet ensures a single start per manager, using whatever loadCount holds at that
        // moment.
        if (this.started.compareAndSet(false, true)) {
            AdLogger.info(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            HighEcpmPositionLoader.sharedInstance().startLoading(this.loadCount);
        }
    }

    /**
     * 启动广告池刷新（仅一次）
     */
    public void startLoader() {
        // The pool refresh also runs only once, guarded by its own flag and independent of
        // started.
        if (this.loaderStarted.compareAndSet(false, true)) {
            AdLogger.info(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            AdPoolManager.getInstance().refreshPools();
        }
    }

    /**
     * 是否已开始预读取
     * @return true:已开始 false:未开始
     */
    public boolean isStarted() {
        return this.started.get();
    }

    /**
     * 是否正在预读取
     * @return true:正在预读 false:未预读
     */
    public boolean isPreloading() {
        return this.preloading.get();
    }

    /**
     * 触发队列提交
     */
    public void triggerFetch() {
        startFetch();
    }

    /**
     * 预读取全部广告配置
     */
    public void preloadAll() {
        startPreloadConfig(true);
    }

    /**
     * 缓存非空时，使用已缓存的广告发起自动竞价
     * @param controller 广告控制器
     */
    public void preloadAutoBidding(AdLoadController controller) {
        // Without a controller there is no position to bid for, so nothing happens.
        if (controller == null) {
            return;
        }
        String positionId = controller.getPositionId();
        PositionConfigBean positionConfig = AdCacheStore.loadPositionConfig(positionId);
        // A missing position config ends the method silently, and bidding runs only when the
        // config enables cache-not-empty auto bidding.
        if (positionConfig != null) {
            if (positionConfig.isCacheNotEmptyAutoBidding()) {
                AdLoader loader = null;
                // The loader cache from getConfig is consulted first with the controller's retry
                // count, position id and cached id; the reporter cache, keyed by getCacheKey, is
                // only the fallback.
                AdLoader biddingLoader = AdLoaderCache3.getConfig()
                        .getLoaderIfAvailable(controller.getRetryCount(), controller.getPositionId(), controller.getCachedId(), false);
                if (biddingLoader != null) {
                    AdLogger.debugChunked(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    loader = biddingLoader;
                } else {
                    AdLogger.debugChunked(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    AdLoader cachedLoader = AdLoaderCache3.getReporter().getLoader(controller.getCacheKey());
                    if (cachedLoader != null) {
                        AdLogger.debugChunked(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                        loader = cachedLoader;
                    } else {
                        AdLogger.debugChunked(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
                // With no cached loader in either cache, no bidding is started.
                if (loader == null) {
                    return;
                }
                AdLogger.info(StringDecoder.decrypt(new byte[]{}, new byte[]{}) + positionId, StringDecoder.decrypt(new byte[]{}, new byte[]{}) + loader.getSource().getSourceType() + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + loader.getAdPositionId() + StringDecoder.decrypt(new byte[]{}, new byte[]{}) + loader.getEcpm());
                // 复制广告控制器并填充竞价信息
                AdLoadController biddingController = AdLoadController.recreate(controller);
                AutoBiddingInfo biddingInfo = new AutoBiddingInfo();
                biddingInfo.setAdPositionId(loader.getAdPositionId());
                biddingInfo.setSourceType(loader.getSource().getSourceType());
                biddingInfo.setEcpm(loader.getEcpm());
                biddingInfo.setTrackId(loader.getTrackInfo().getTrackId());
                biddingInfo.setLoadTime(loader.getLoadTime());
                AdLogger.debugChunked(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}) + loader.getEcpm());
                biddingController.startAutoBidding(biddingInfo);
            } else {
                AdLogger.debugChunked(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * 立即加载指定广告请求
     * @param adBase  广告对象
     */
    public void preloadRequest(AdLayer adBase) {
        loadAdRequest(adBase, true);
    }

    /**
     * 加载广告请求，可选是否立即发送
     */
    public void loadAdRequest(AdLayer adBase, boolean isSent) {
        // A null ad is logged and ignored before any field access.
        if (adBase == null) {
            AdLogger.warn(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        String adType = adBase.getAdType();
        String slotId = adBase.slotId;
        if (isSent) {
            AdLogger.info(StringDecoder.decrypt(new byte[]{}, new byte[]{}) + slotId, adBase.logPrefix + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            // With isSent true the config is looked up by ad type, not slot id. If auto push is
            // disabled the request stops; if it is enabled, removeCycles must return true to
            // continue. With no config, loading proceeds.
            PositionConfigBean positionConfig = AdCacheStore.loadPositionConfig(adType);
            if (positionConfig != null) {
                if (!positionConfig.isCacheEmptyAutoPush()) {
                    AdLogger.info(StringDecoder.decrypt(new byte[]{}, new byte[]{}) + slotId, adBase.logPrefix + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    return;
                } else {
                    AdLogger.info(StringDecoder.decrypt(new byte[]{}, new byte[]{}) + slotId, adBase.logPrefix + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                    if (!adBase.removeCycles()) {
                        AdLogger.info(StringDecoder.decrypt(new byte[]{}, new byte[]{}) + slotId, adBase.logPrefix + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
                        return;
                    }
                }
            } else {
                AdLogger.info(StringDecoder.decrypt(new byte[]{}, new byte[]{}) + slotId, adBase.logPrefix + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            }
        } else {
            AdLogger.info(StringDecoder.decrypt(new byte[]{}, new byte[]{}) + slotId, adBase.logPrefix + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
        // The same loading set as the preload flow is used, so a slot id already being preloaded
        // or requested is not requested again.
        if (isLoading(slotId)) {
            // 已在加载则直接返回
            AdLogger.info(StringDecoder.decrypt(new byte[]{}, new byte[]{}) + slotId, adBase.logPrefix + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        // 标记为加载中
        markLoading(slotId);
        AdLogger.info(StringDecoder.decrypt(new byte[]{}, new byte[]{}) + slotId, StringDecoder.decrypt(new byte[]{}, new byte[]{}) + adBase.logPrefix + StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        // 获取原广告控制器
        AdLoadController slot = adBase.getSlot();
        // 复制广告控制器
        AdLoadController copyController = AdLoadController.recreate(slot);
        // This listener only clears the slot's loading mark; unlike the preload listeners, it does
        // not chain further loads or dispatch.
        copyController.setupLoadTask(new NoOpAdListener2() {
            @Override
            public void onAdFailed(String failReason) {
                super.onAdFailed(failReason);
                // 加载失败时移除加载标记
                removeLoading(slotId);
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                // 加载成功时移除加载标记
                removeLoading(slotId);
            }
        });
        // 如果控制器已停止，根据发送标志处理
        if (slot.isStopped()) {
            // The action depends on two inputs. A stopped original slot gives markLoadSuccess with
            // isSent and reset without it. A running slot gives markLoadFailed with isSent and a
            // fresh loadAd without it.
            if (isSent) {
                copyController.markLoadSuccess();
            } else {
                copyController.reset();
            }
        } else if (isSent) {
            copyController.markLoadFailed();
        } else {
            copyController.loadAd();
        }
    }

    /**
     * 开始预读取配置
     * @param isSent 是否立即发送
     */
    public void startPreloadConfig(final boolean isSent) {
        // Only the caller that flips preloading from false to true proceeds; concurrent or
        // repeated calls log and return.
        if (!this.preloading.compareAndSet(false, true)) {
            // 已在预读取则直接返回
            AdLogger.warn(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        // 上报启动事件
        AdReporter.reportLaunch();
        // 加载预读取配置
        AdConfigManager2 adSchedulerManager = AdConfigManager2.getInstance(AppBootstrap.getApplication());
        // The config arrives asynchronously, and preloadWithConfig runs from the callback.
        adSchedulerManager.loadPreloadConfig(new LoadCallback<PreLoadBean>() {
            public void onLoadResult(PreLoadBean preLoadBean) {
                // 收到配置后进行预读取
                preloadWithConfig(preLoadBean, isSent);
            }

            // Resetting the flag on error lets a later startPreloadConfig call retry.
            @Override
            public void onError(String error) {
                // 加载失败时重置预读取状态
                preloading.set(false);
            }

            @Override
            public void onSuccess(PreLoadBean obj) {
                // onSuccess forwards to onLoadResult, so both entry points lead to
                // preloadWithConfig.
                onLoadResult((PreLoadBean) obj);
            }
        });
    }

    /**
     * 队列预读取收集处理
     * @param isSent 是否立即发送
     */
    private void dispatchPreload(boolean isSent) {
        // Fetching starts only with isSent true and no bean left in adQueue. With isSent false
        // nothing starts, and with beans still in flight it waits for the next callback.
        if (isSent && this.adQueue.isEmpty()) {
            startFetch();
        } else if (!isSent) {
            AdLogger.debugChunked(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        } else {
            AdLogger.debugChunked(TAG, StringDecoder.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
