package unnamed;

import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean.HighEcpmPositionConfigItem;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public final class HighEcpmPositionLoader {
    // 日志标签
    private static final String logTag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    // 最近一次请求配置的时间
    private long lastRequestTime;
    // 配置成功加载的时间，用于判断缓存配置是否过期
    private long lastLoadTime;
    // 最近一次同步配置的时间
    private long lastSyncTime;
    // 待加载的配置项
    private List<HighEcpmPositionConfigItem> pendingItems = new ArrayList<>();
    // 正在加载中的广告位类型
    private final Set<String> activePositionIds = new HashSet<>();
    // 各广告位类型的重试次数
    private final Map<String, Integer> retryCounts = new HashMap<>();
    // 已安排重试的广告位类型
    private final Set<String> loadingKeys = Collections.synchronizedSet(new HashSet<>());
    // 保护 activePositionIds 的读写锁
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    // 加载结果监听器
    private final List<AdListener3<AdConfig5>> listeners = new ArrayList<>();
    // 是否正在批量加载
    private final AtomicBoolean loading = new AtomicBoolean(false);

    // 静态持有单例
    public static class SingletonHolder {
        private static final HighEcpmPositionLoader INSTANCE = new HighEcpmPositionLoader();

        /**
         * 返回单例
         */
        public static HighEcpmPositionLoader getInstance() {
            return INSTANCE;
        }
    }

    /**
     * 返回共享实例
     */
    public static HighEcpmPositionLoader sharedInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * 预加载已启动时获取配置，并在缓存不足时加载指定广告位类型
     */
    public void loadPositionById(final String positionId) {
        if (!AdPreLoadManager.getInstance().isStarted()) {
            AppLogger.warn(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + positionId + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        AppLogger.info(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + positionId);
        fetchConfig(new LoadCallback<List<HighEcpmPositionConfigItem>>() {
            @Override
            public void onSuccess(List<HighEcpmPositionConfigItem> items) {
                if (items == null || items.isEmpty()) {
                    AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + positionId + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    return;
                }
                for (HighEcpmPositionConfigItem item : items) {
                    if (!positionId.equals(String.valueOf(item.getAdPositionType()))) {
                        continue;
                    }
                    if (!isCachedEnough(item)) {
                        loadPositionTimed(item);
                    } else {
                        AppLogger.debugChunked(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + item.getAdPositionType() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + positionId + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onError(String error) {
                AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + error);
            }
        });
    }

    /**
     * 从服务器拉取配置，并在缓存不足时加载指定广告位类型
     */
    public void requestPosition(final String positionId) {
        AppLogger.info(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + positionId);
        fetchConfigFromServer(new LoadCallback<List<HighEcpmPositionConfigItem>>() {
            @Override
            public void onSuccess(List<HighEcpmPositionConfigItem> items) {
                if (items == null || items.isEmpty()) {
                    AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + positionId + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    return;
                }
                for (HighEcpmPositionConfigItem item : items) {
                    if (!positionId.equals(String.valueOf(item.getAdPositionType()))) {
                        continue;
                    }
                    if (!isCachedEnough(item)) {
                        loadPositionTimed(item);
                    } else {
                        AppLogger.debugChunked(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + positionId + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + positionId + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onError(String error) {
                AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + error);
            }
        });
    }

    /**
     * 判断来源是否可用于该广告位；无配置或未匹配到广告位时默认允许
     */
    public boolean isPositionAllowed(String sourceTag, PositionConfigBean bean) {
        AdConfig6 stats = AdCacheStore.loadConfig();
        if (bean == null || stats == null || stats.highPoolConfigs == null || stats.highPoolConfigs.size() == 0) {
            AppLogger.warn(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return true;
        }

        if (AppBootstrap.isDebug()) {
            StringBuilder sb = new StringBuilder();
            sb.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            for (AdConfig6.PoolConfig pool : stats.highPoolConfigs) {
                sb.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                sb.append(pool.positionType);
                sb.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                if (pool.sources != null) {
                    for (String src : pool.sources) {
                        sb.append(src).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
                sb.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            AppLogger.debugChunked(logTag, sb.toString());
        }
        int positionType = bean.getAdPositionType();
        for (AdConfig6.PoolConfig pool : stats.highPoolConfigs) {
            if (positionType == pool.positionType) {
                if (pool.sources == null || pool.sources.isEmpty()) {
                    AppLogger.debugChunked(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + positionType + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    return true;
                }
                boolean allowed = !pool.sources.contains(sourceTag);
                AppLogger.debugChunked(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + sourceTag + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + positionType + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + allowed);
                return allowed;
            }
        }
        AppLogger.debugChunked(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + positionType + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return true;
    }

    /**
     * 开始批量加载，同时最多加载 count 个广告位
     */
    public void startLoading(final int count) {
        AppLogger.info(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        loading.compareAndSet(false, true);
        fetchConfig(new LoadCallback<List<HighEcpmPositionConfigItem>>() {
            @Override
            public void onSuccess(List<HighEcpmPositionConfigItem> items) {
                pendingItems = items;
                refillPositions(count);
            }

            @Override
            public void onError(String error) {
                AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + error);
                loading.compareAndSet(true, false);
            }
        });
    }

    /**
     * 配置为空或距上次加载超过 12 小时视为过期
     */
    public boolean isConfigExpired(HighEcpmPositionConfigBean cachedConfig) {
        return System.currentTimeMillis() - lastLoadTime > 43200000L
                || cachedConfig == null;
    }

    /**
     * 从服务器拉取配置，失败时使用缓存配置兜底
     */
    public void fetchConfigFromServer(LoadCallback<List<HighEcpmPositionConfigItem>> callback) {
        lastRequestTime = System.currentTimeMillis();
        // 获取缓存配置，用于在请求失败时作为兜底方案
        HighEcpmPositionConfigBean cachedConfig = AdCacheStore.loadHighEcpmConfig();
        AdConfigManager2.getInstance(AppBootstrap.getApplication()).loadHighEcpmConfig(new LoadCallback<HighEcpmPositionConfigBean>() {
            @Override
            public void onSuccess(HighEcpmPositionConfigBean config) {
                lastLoadTime = System.currentTimeMillis();
                lastSyncTime = System.currentTimeMillis();
                AdPoolManager.getInstance().applyHighEcpmConfig(config);
                callback.onSuccess(toConfigItems(config));
                AdCacheStore.saveHighEcpmConfig(config);
            }

            @Override
            public void onError(String error) {
                lastSyncTime = System.currentTimeMillis();
                ErrorResponse er = new ErrorResponse();
                er.errorType = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                er.resultInfo = error;
                EventReporter4.uploadBean(er);
                if (cachedConfig != null) {
                    // 请求失败但有缓存，使用缓存兜底并触发相应回调
                    AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    AdPoolManager.getInstance().applyHighEcpmConfig(cachedConfig);
                    callback.onSuccess(toConfigItems(cachedConfig));
                } else {
                    AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    callback.onError(error);
                }
            }
        });
    }

    /**
     * 不在批量加载、未安排重试且缓存不足时，请求加载该广告位类型
     */
    public void requestLoad(String positionId, String positionType) {
        if (loading.get()) {
            AppLogger.warn(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        if (loadingKeys.contains(positionId)) {
            AppLogger.warn(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + positionId + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        HighEcpmPositionConfigItem item = findConfigItem(positionId);
        if (item == null || !hasEnoughCache(item)) {
            AppLogger.debugChunked(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + positionType + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + positionId + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            HighEcpmPositionLoader.sharedInstance().requestPosition(positionId);
        }
    }

    /**
     * 添加监听器
     */
    public void addListener(AdListener3<AdConfig5> listener) {
        listeners.add(listener);
    }

    /**
     * 移除监听器
     */
    public boolean removeListener(AdListener3<AdConfig5> listener) {
        return listeners.remove(listener);
    }

    /**
     * 加载单个广告位，已在加载中时跳过
     */
    private void loadPosition(final HighEcpmPositionConfigItem item) {
        final String positionType = String.valueOf(item.getAdPositionType());
        final String poolId = item.getAdPoolId();
        AdInfo5 adInfo = new AdInfo5(poolId);
        if (isActive(positionType)) {
            AppLogger.info(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + positionType + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + poolId);
            return;
        }
        final AdLoadController loader = new AdLoadController(
                AppBootstrap.getApplication(), adInfo, null);
        loader.setupLoadTask(new NoOpAdListener2() {
            @Override
            public void onAdLoaded() {
                AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + poolId);
                removeActivePosition(positionType);
                notifyListeners(loader.getLoadResult(), item.getAdPositionType());
                onLoadFinished(true, positionType, item);
            }

            @Override
            public void onAdFailed(String errorMsg) {
                AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + poolId);
                removeActivePosition(positionType);
                onLoadFinished(false, positionType, item);
            }
        });
        AppLogger.info(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + poolId);
        loader.setRequestConfig(item, lastRequestTime, lastSyncTime);
        addActive(positionType);
    }

    /**
     * 缓存数量是否已达到最小缓存数
     */
    private boolean hasEnoughCache(HighEcpmPositionConfigItem item) {
        String positionType = String.valueOf(item.getAdPositionType());
        int cachedCount = AdLoaderCache3.getTracer().getCount(positionType, true);
        boolean canCheckCacheCount = cachedCount >= item.minCacheCount;
        AppLogger.debugChunked(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + positionType + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + cachedCount + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + item.minCacheCount);
        return canCheckCacheCount;
    }

    private boolean isCachedEnough(HighEcpmPositionConfigItem item) {
        return hasEnoughCache(item);
    }

    private void loadPositionTimed(HighEcpmPositionConfigItem item) {
        loadPosition(item);
    }

    /**
     * 向所有监听器分发加载结果
     */
    private void dispatchEvent(AdInfo2 info, int positionType) {
        for (AdListener3<AdConfig5> listener : listeners) {
            listener.onResult(new AdConfig5(info, 2, positionType));
        }
    }

    private void notifyListeners(AdInfo2 info, int positionType) {
        dispatchEvent(info, positionType);
    }

    private List<HighEcpmPositionConfigItem> toConfigItems(HighEcpmPositionConfigBean config) {
        return collectConfigItems(config);
    }

    private void onLoadFinished(boolean success, String positionType, HighEcpmPositionConfigItem item) {
        handleLoadResult(success, positionType, item);
    }

    /**
     * 加载下一个待加载项；全部完成后结束批量加载并启动预加载
     */
    private void loadNextOrFinish() {
        if (!pendingItems.isEmpty()) {
            loadNextPosition(pendingItems.get(0));
        } else if (!hasActivePositions()) {
            AppLogger.debugChunked(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            loading.compareAndSet(true, false);
            AdPreLoadManager.getInstance().startLoader();
        }
    }

    private void advanceLoading() {
        loadNextOrFinish();
    }

    /**
     * 批量加载中的单个广告位，结束后继续加载下一个
     */
    private void loadNextPosition(final HighEcpmPositionConfigItem item) {
        final String positionType = String.valueOf(item.getAdPositionType());
        final String poolId = item.getAdPoolId();
        if (isActive(positionType)) {
            AppLogger.info(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + positionType + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + poolId);
            pendingItems.remove(item);
            loadNextOrFinish();
            return;
        }
        AdInfo5 adInfo = new AdInfo5(poolId);
        final AdLoadController loader = new AdLoadController(
                AppBootstrap.getApplication(), adInfo, new ViewState());
        loader.setupLoadTask(new NoOpAdListener2() {
            @Override
            public void onAdLoaded() {
                AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + positionType + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + poolId);
                removeActivePosition(positionType);
                advanceLoading();
                notifyListeners(loader.getLoadResult(), item.getAdPositionType());
                onLoadFinished(true, positionType, item);
            }

            @Override
            public void onAdFailed(String errorMsg) {
                AppLogger.warn(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + positionType + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + poolId);
                removeActivePosition(positionType);
                advanceLoading();
                if (item.getAdConfig() != null && !item.getAdConfig().isEmpty()
                        || item.getBidConfigs() != null && !item.getBidConfigs().isEmpty()) {
                    onLoadFinished(false, positionType, item);
                }
            }
        });
        AppLogger.info(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + positionType + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + poolId);
        loader.setTag(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + poolId);
        loader.setRequestConfig(item, lastRequestTime, lastSyncTime);
        pendingItems.remove(item);
        addActive(positionType);
    }

    /**
     * 合并成功池与失败池的配置项
     */
    private List<HighEcpmPositionConfigItem> collectConfigItems(HighEcpmPositionConfigBean config) {
        List<HighEcpmPositionConfigItem> list = new ArrayList<>();
        if (config.poolConfigs != null && !config.poolConfigs.isEmpty()) {
            list.addAll(config.poolConfigs);
        }
        if (config.errorPoolConfigs != null && !config.errorPoolConfigs.isEmpty()) {
            list.addAll(config.errorPoolConfigs);
        }
        return list;
    }

    /**
     * 缓存配置过期时从服务器拉取，否则直接使用缓存配置
     */
    private void fetchConfig(LoadCallback<List<HighEcpmPositionConfigItem>> callback) {
        lastRequestTime = System.currentTimeMillis();
        HighEcpmPositionConfigBean cached = AdCacheStore.loadHighEcpmConfig();
        if (isConfigExpired(cached)) {
            AdConfigManager2.getInstance(AppBootstrap.getApplication()).loadHighEcpmConfig(new LoadCallback<HighEcpmPositionConfigBean>() {
                @Override
                public void onSuccess(HighEcpmPositionConfigBean config) {
                    lastLoadTime = System.currentTimeMillis();
                    lastSyncTime = System.currentTimeMillis();
                    AdPoolManager.getInstance().applyHighEcpmConfig(config);
                    callback.onSuccess(toConfigItems(config));
                    AdCacheStore.saveHighEcpmConfig(config);
                }

                @Override
                public void onError(String error) {
                    lastSyncTime = System.currentTimeMillis();
                    ErrorResponse er = new ErrorResponse();
                    er.errorType = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    er.resultInfo = error;
                    EventReporter4.uploadBean(er);
                    if (cached != null) {
                        AdPoolManager.getInstance().applyHighEcpmConfig(cached);
                        callback.onSuccess(toConfigItems(cached));
                    } else {
                        callback.onError(error);
                    }
                }
            });
        } else {
            lastSyncTime = System.currentTimeMillis();
            AdPoolManager.getInstance().applyHighEcpmConfig(cached);
            callback.onSuccess(collectConfigItems(cached));
        }
    }

    private void refillPositions(final int count) {
        refillBatch(count);
    }

    /**
     * 在未过期的缓存配置中查找广告位类型对应的配置项
     */
    private HighEcpmPositionConfigItem findConfigItem(String positionType) {
        HighEcpmPositionConfigBean config = AdCacheStore.loadHighEcpmConfig();
        if (!isConfigExpired(config)) {
            for (HighEcpmPositionConfigItem item : collectConfigItems(config)) {
                if (String.valueOf(item.getAdPositionType()).equals(positionType)) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * 剔除缓存已足的项后，开始加载最多 count 个广告位
     */
    private void refillBatch(int count) {
        if (pendingItems == null || pendingItems.isEmpty()) {
            AppLogger.info(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            loading.compareAndSet(true, false);
            AdPreLoadManager.getInstance().startLoader();
            return;
        }
        List<HighEcpmPositionConfigItem> removeList = new ArrayList<>();
        for (HighEcpmPositionConfigItem item : pendingItems) {
            if (hasEnoughCache(item)) {
                removeList.add(item);
            }
        }
        pendingItems.removeAll(removeList);
        if (pendingItems.isEmpty()) {
            AppLogger.info(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            AdPreLoadManager.getInstance().startLoader();
            loading.compareAndSet(true, false);
            return;
        }
        if (pendingItems.size() < count) {
            count = pendingItems.size();
        }
        for (int i = 0; i < count; i++) {
            if (pendingItems.isEmpty()) {
                return;
            }
            loadNextPosition(pendingItems.get(0));
        }
    }

    /**
     * 标记广告位类型为加载中
     */
    private void addActive(String positionType) {
        lock.writeLock().lock();
        try {
            activePositionIds.add(positionType);
        } finally {
            lock.writeLock().unlock();
        }
    }

    /**
     * 取消广告位类型的加载中标记
     */
    private void removeFromActive(String positionType) {
        lock.writeLock().lock();
        try {
            activePositionIds.remove(positionType);
        } finally {
            lock.writeLock().unlock();
        }
    }

    private void removeActivePosition(String positionType) {
        removeFromActive(positionType);
    }

    /**
     * 广告位类型是否正在加载
     */
    private boolean isActive(String positionType) {
        lock.readLock().lock();
        try {
            return activePositionIds.contains(positionType);
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * 是否有广告位正在加载
     */
    private boolean hasActivePositions() {
        lock.readLock().lock();
        try {
            return activePositionIds.size() > 0;
        } finally {
            lock.readLock().unlock();
        }
    }

    /**
     * 返回当前重试次数，未记录时为 0
     */
    private int nextRetryCount(String key) {
        ensureRetryCount(key);
        return retryCounts.get(key);
    }

    private void putRetryCount(String key, int count) {
        retryCounts.put(key, count);
    }

    /**
     * 重置重试次数
     */
    private void resetRetryCount(String key) {
        retryCounts.put(key, 0);
        AppLogger.debugChunked(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + key + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 按重试次数在最小与最大时长之间线性递增，返回毫秒
     */
    public static int computeRetryDelay(int retryCount, HighEcpmPositionConfigItem config) {
        int maxDurationStep = Math.max(1, config.stepCount - 1);
        int rangeDuration = config.maxDuration - config.minDuration;
        int durationIncrement = rangeDuration / maxDurationStep;
        int delay = config.minDuration + (retryCount - 1) * durationIncrement;
        delay = Math.min(delay, config.maxDuration);
        AppLogger.debugChunked(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + config.minDuration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + config.maxDuration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + config.stepCount + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + durationIncrement + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + delay + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return delay * 1000;
    }

    /**
     * 确保重试次数已记录
     */
    private void ensureRetryCount(String key) {
        if (!retryCounts.containsKey(key)
                || retryCounts.get(key) == null) {
            retryCounts.put(key, 0);
        }
    }

    /**
     * 重试时缓存已足则重置计数，否则记录重试次数并重新加载
     */
    private void retryLoad(HighEcpmPositionConfigItem item, String positionType, int retryCount) {
        AppLogger.debugChunked(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + item.getAdPositionType() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (hasEnoughCache(item)) {
            AppLogger.debugChunked(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + item.getAdPositionType() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            resetRetryCount(positionType);
            loadingKeys.remove(positionType);
            return;
        }
        putRetryCount(positionType, retryCount);
        loadingKeys.remove(positionType);
        loadPositionById(positionType);
    }

    /**
     * 加载结束后若缓存仍不足，按延迟安排重试
     */
    private void handleLoadResult(boolean success, String positionType, HighEcpmPositionConfigItem config) {
        if (success) {
            resetRetryCount(positionType);
        }
        if (hasEnoughCache(config)) {
            AppLogger.debugChunked(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + config.getAdPositionType() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        if (loadingKeys.contains(positionType)) {
            AppLogger.warn(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + positionType + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        int retryCount = nextRetryCount(positionType) + 1;
        int retryDelay = computeRetryDelay(retryCount, config);
        AppLogger.info(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + positionType + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + retryDelay + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + retryCount);
        final HighEcpmPositionConfigItem cfg = config;
        final String key = positionType;
        final int retryCnt = retryCount;
        TaskExecutor.schedule(new Runnable() {
            @Override
            public void run() {
                retryLoad(cfg, key, retryCnt);
            }
        }, retryDelay);
        loadingKeys.add(key);
    }
}
