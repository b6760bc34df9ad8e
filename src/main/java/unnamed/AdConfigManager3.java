/*
 * Holds the app's ad configuration in one lazily created instance. It maps ad product IDs to
 * position IDs, applies a remote AdConfig6 to in-memory fields, and answers per-request questions
 * such as whether to show an ad, the floor price or the retry count. Two position maps share one
 * read-write lock, and a non-empty remote map takes precedence over the local one, which is filled
 * from AdCacheStore or a bundled asset. init() loads local mappings and schedules or defers the
 * remote fetch. refresh() or fetchConfig() apply config, requestLoad() fetches strategy data one
 * request at a time, and shouldShowAd runs the 12-hour re-fetch checks on elapsedRealtime
 * timestamps.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ResourceUtils;
import com.talratra.guang.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import org.greenrobot.eventbus.EventBus;

/**
 * 广告配置管理器（单例）
 * 负责加载广告位映射、拉取远程配置并提供配置查询
 */
public class AdConfigManager3 {
    /** 长时刷新间隔（12小时） */
    private static final long refreshIntervalMillis = 12 * 60 * 60 * 1000L;

    /** 短时间隔（5分钟） */
    private static final long shortIntervalMillis = 5 * 60 * 1000L;

    /** 白名单广告位ID列表 */
    public List<String> allowedIds;

    /** 黑名单广告位ID列表 */
    private List<String> excludedIds;

    /** 默认最大重试次数（客户端兜底值） */
    public int maxRetryCount = 3;

    /** 客户端禁用广告标记：false=启用/true=禁用 */
    private boolean adsDisabled;

    /** 广告位代码映射缓存 */
    private final Map<String, String> remotePosMap = new HashMap<>();
    /**
     * Fallback mapping read by getPositionId and hasPosition only while remotePosMap is empty; it
     * is cleared as soon as a non-empty remote mapping has been stored.
     */
    private final Map<String, String> localPosMap = new HashMap<>();

    /** 读写锁，保证并发读写的安全性 */
    private final ReadWriteLock cacheLock = new ReentrantReadWriteLock();

    /** 广告样本率（0-100）：用于灰度控制 */
    public int sampleRate = 100;

    /** 单例初始化：使用静态内部类实现懒加载单例 */
    public static class SingletonHolder {
        /**
         * Created when SingletonHolder is first initialised, i.e. on the first getInstance call,
         * and JVM class initialisation makes that happen once even across threads.
         */
        private static final AdConfigManager3 INSTANCE = new AdConfigManager3();

        private SingletonHolder() {}

        public static AdConfigManager3 getInstance() { return INSTANCE; }
    }

    /** 价格系数 */
    private BigDecimal ceilPrice;

    /** 最近一次策略拉取时间（Elapsed 时间） */
    private long lastFetchElapsed = -1L;

    /** 最近一次配置刷新时间（Elapsed 时间） */
    private long lastRefreshElapsed = -1L;

    /** 远程配置版本号 */
    private String configVersion;

    /** 是否处于加载中 */
    private final AtomicBoolean loading = new AtomicBoolean(false);

    /** 是否处于刷新中 */
    private final AtomicBoolean refreshing = new AtomicBoolean(false);

    /** 是否有待执行的广告位配置加载 */
    private boolean pendingLoad = false;

    /** 广告底价 */
    private BigDecimal floorPrice;

    /** 广告竞价类型 */
    private Integer bidType;

    /** 广告位映射配置（positionTypeId -> PositionAdTypeConfig） */
    private final Map<Integer, AdConfig6.PositionAdTypeConfig> positionById = new HashMap<>();

    /** 是否使用缓存策略 */
    private boolean usingCache;

    /**
     * Private so the only instance is the one SingletonHolder creates.
     */
    private AdConfigManager3() {}

    /**
     * 广告配置拉取失败回调
     * @param err 失败原因
     */
    private void onLoadError(VolleyError err) {
        AppLogger.warn(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + err.getMessage());
        // Clearing the flag lets the next requestLoad start a new request instead of returning
        // early.
        loading.set(false);
        // Zero marks the last fetch as failed: refreshIfStale treats 0 as due immediately, whereas
        // the initial -1 never triggers it.
        lastFetchElapsed = 0L;
    }

    /**
     * 根据平台配置更新竞价类型
     */
    private void updateBidType() {
        // 从平台配置中获取广告源配置
        AdSourceIDConfig platformCfg = AdConfigCenter.getInstance().getConfig(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // With no source config, bidType keeps its previous value, possibly null, so getBidType
        // repeats this lookup on its next call.
        if (platformCfg != null) {
            bidType = platformCfg.bidType;
        }
    }

    /** 设置最近一次刷新时间（Elapsed 时间） */
    public static long setLastRefreshElapsed(AdConfigManager3 adConfigManager3, long elapsed) {
        // Static setter used from the anonymous callbacks in fetchConfig; returns the value it
        // stored.
        adConfigManager3.lastRefreshElapsed = elapsed;
        return elapsed;
    }

    /**
     * Static bridge so fetchConfig's callback can reach the private applyConfigData.
     */
    public static void applyConfig(AdConfigManager3 adConfigManager3, AdConfig6 adConfig6) {
        adConfigManager3.applyConfigData(adConfig6);
    }

    /**
     * 广告开关是否开启
     * @return true-开启；false-关闭或无配置
     */
    public static boolean isAdSwitchOn() {
        AdConfig6 cfg = AdCacheStore.loadConfig();
        // Reads the stored config on every call, so the answer follows AdCacheStore, not the
        // in-memory fields; a missing config or reqFreq section gives false.
        return cfg != null &&   null != cfg.reqFreq &&  cfg.reqFreq.switchOn;
    }

    /**
     * 单例访问入口：返回 AdConfigManager 的唯一实例（懒加载）
     * @return AdConfigManager 单例对象
     */
    public static AdConfigManager3 getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * 从服务器加载广告位配置映射
     */
    private void loadAdPositions() {
        final AdPositionConfig timing = new AdPositionConfig();
        // uptimeMillis excludes deep sleep; the end time and level (0 on success, -1 on error) are
        // filled in by the callbacks below before the timing is reported.
        timing.setStartTime(SystemClock.uptimeMillis());
        // 从服务器拉取广告位配置
        AdConfigManager2.getInstance(AppBootstrap.getApplication()).loadProdPositionMapping(new LoadCallback() {
            public void applyMappings(List<AdProdID2PosAdIDBean> ids) {
                // An empty list returns before any timing is reported and leaves both maps
                // untouched.
                if (ids.isEmpty()) {
                    return;
                }

                // 记录耗时，后续上报
                timing.setEndTime(SystemClock.uptimeMillis());
                timing.setEcpmLevel(0);
                // 上报广告位配置加载耗时
                EventReporter4.logTiming(timing);

                // 保存到远程位置映射缓存
                try {
                    // 获取写锁
                    cacheLock.writeLock().lock();
                    // 更新位置映射
                    for (int i = 0; i < ids.size(); i++) {
                        AdProdID2PosAdIDBean info = ids.get(i);
                        // Entries are merged into remotePosMap rather than replacing it, so IDs
                        // from earlier loads stay; a repeated productID keeps the last positionId
                        // in the list.
                        remotePosMap.put(info.productID, info.positionId);
                    }
                    // From here on the local map is dropped and the remote one is persisted
                    // through AdCacheStore.saveStringMap, all while readers are blocked by the
                    // write lock.
                    if (!remotePosMap.isEmpty()) {
                        localPosMap.clear();
                        AdCacheStore.saveStringMap(remotePosMap);
                    }
                } finally {
                    // Unlocking in finally keeps an exception in the loop or in saveStringMap from
                    // leaving the write lock held, which would block every reader such as
                    // getPositionId.
                    cacheLock.writeLock().unlock();
                }
            }

            @Override
            public void onSuccess(Object result) {
                // The cast assumes a List of AdProdID2PosAdIDBean; any other result type throws
                // ClassCastException inside the callback.
                applyMappings((List<AdProdID2PosAdIDBean>) result);
            }

            @Override
            public void onError(String errorMsg) {
                // 请求失败，记录错误信息
                timing.setEcpmLevel(-1);
                // A failed load only reports timing with level -1; both maps keep their contents.
                timing.setEndTime(SystemClock.uptimeMillis());
                // 上报广告位配置加载耗时
                EventReporter4.logTiming(timing);
            }
        });
    }

    /**
     * Static bridge used by the runnable in startPendingLoad.
     */
    public static void triggerLoadAdPositions(AdConfigManager3 adConfigManager3) {
        adConfigManager3.loadAdPositions();
    }

    /**
     * 获取 ECPM 比率配置
     * @return ECPM 比率，无配置时为 null
     */
    public static Double getEcpmRate() {
        AdConfig6 adConfig6 = AdCacheStore.loadConfig();
        if (adConfig6 != null && adConfig6.reqFreq != null) {
            // Null both when no config is stored and when the stored config has no reqFreq
            // section; the ratio itself may also be null.
            return adConfig6.reqFreq.ecpmRate;
        }
        return null;
    }

    /**
     * Returns the live map, not a copy, so reads done without cacheLock can overlap the writes in
     * the mapping callbacks.
     */
    public static Map getRemotePosMap(AdConfigManager3 adConfigManager3) {
        return adConfigManager3.remotePosMap;
    }

    /**
     * Same as getRemotePosMap: the live local map is handed out.
     */
    public static Map getLocalPosMap(AdConfigManager3 adConfigManager3) {
        return adConfigManager3.localPosMap;
    }

    /**
     * 加载缓存的广告位代码配置
     * 优先从缓存加载，没有缓存则从assets加载
     */
    private void loadLocalPositions() {
        // 1. 首先尝试从缓存加载
        Map<String, String> cachedMap = AdCacheStore.loadStringMap();
        // A non-empty cached map is merged in and the asset file is skipped; otherwise the asset
        // is parsed on another thread via TaskExecutor3, so until that finishes getPositionId
        // returns product IDs unchanged.
        if (cachedMap != null && !cachedMap.isEmpty()) {
            localPosMap.putAll(cachedMap);
            return;
        }
        // 如果缓存为空，则从assets加载
        TaskExecutor3.executeAsync(AdConfigManager3.this::parseAssetPositions);
    }

    /**
     * 检查策略配置是否需要重新拉取
     */
    private void refreshIfStale() {
        // 上次拉取失败或距上次拉取已超过12小时时重新拉取
        if (lastFetchElapsed == 0 || (lastFetchElapsed > 0 && SystemClock.elapsedRealtime() - lastFetchElapsed > refreshIntervalMillis)) {
            // Reached when the last strategy fetch failed (0) or more than 12 hours passed since
            // success. Example: fetched at 1,000,000 ms, now 44,200,001 ms gives 43,200,001 >
            // 43,200,000, so a request is made.
            AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // 调用 requestLoad() 方法发起配置加载请求
            requestLoad();
        }
    }

    /**
     * 解析assets目录下的广告位配置文件
     */
    private void parseAssetPositions() {
        String jsonContent = ResourceUtils.readAssets2String(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // A null asset string skips parsing entirely and the local map stays as it was.
        if (jsonContent != null) {
            List<AdProdID2PosAdIDBean> ids = null;
            try {
                // Malformed JSON is caught and printed, leaving ids null so nothing is written.
                ids = JSON.parseArray(jsonContent, AdProdID2PosAdIDBean.class);
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (ids != null) {
                // 更新本地位置映射缓存
                try {
                    cacheLock.writeLock().lock();
                    for (int i = 0; i < ids.size(); i++) {
                        AdProdID2PosAdIDBean info = ids.get(i);
                        // Written under the write lock because this runs on the async executor
                        // while reads may be in progress; a repeated productID keeps the last
                        // positionId.
                        localPosMap.put(info.productID, info.positionId);
                    }
                } finally {
                    cacheLock.writeLock().unlock();
                }
            }
        }
    }

    /**
     * Volley 拉取成功回调
     * @param response 拉取到的配置对象
     */
    private void onLoadSuccess(VolumeLibrary response) {
        if (AppLogger.isEnabled()) {
            AppLogger.debugChunked(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + ErrorFormatter.serialize(response));
        }
        // Clearing loading lets a later requestLoad proceed; the response is then saved and
        // lastFetchElapsed set to now, restarting the 12-hour window used by refreshIfStale.
        loading.set(false);

        // 保存拉取结果
        AdCacheStore.saveStatus(response);

        // 更新最后一次轮询时间
        lastFetchElapsed = SystemClock.elapsedRealtime();
    }

    /**
     * 将网络配置 AdConfig6 应用于内存缓存，并更新策略字段
     */
    private void applyConfigData(AdConfig6 cfg) {
        // A null cfg only resets the whitelist to empty and sampleRate to 100; every other field
        // keeps its value, and the EventBus event is still posted, carrying null.
        if (cfg != null) {
            // 更新远程配置
            allowedIds = cfg.allowedIds;
            // The default 100 lets every request through the sampling step in shouldShowAd, since
            // its draws are all below 100.
            sampleRate = cfg.sampleRate != null ? cfg.sampleRate : 100;
            // Without reqFreq, excludedIds and usingCache keep their previous values.
            if (null != cfg.reqFreq) {
                this.excludedIds = cfg.reqFreq.excludedIds;
                this.usingCache = cfg.reqFreq.usingCache;
            }
            // 记录价格配置
            try {
                // The two parses run in order, so a bad ceiling still updates the floor. Example:
                // floor "0.5" and ceil "abc" give floorPrice 0.5 and leave ceilPrice unchanged; a
                // null text throws and is ignored the same way.
                this.floorPrice = new BigDecimal(cfg.floorPriceText);
                this.ceilPrice = new BigDecimal(cfg.ceilPriceText);
            } catch (Exception ignore) {
            }
            final String encryptedValue = cfg.encryptedValue;
            // Overwritten even when the new version is null.
            configVersion = cfg.version;
            // 处理广告平台
            if (!TextUtils.isEmpty(encryptedValue)) {
                // 保存广告平台内容
                AdCacheStore.saveEncryptedValue(encryptedValue);
                // 更新广告源信息
                AdConfigCenter.reload();
                // Runs only for a non-empty encrypted value. AdConfigCenter is reloaded before
                // updateBidType so the lookup reads the new platform data; failures there are
                // swallowed and bidType keeps its old value.
                try {
                    // 刷新平台管理器配置
                    PlatformManager.getInstance().initFromConfig();
                    // 更新广告源信息的竞价类型
                    updateBidType();
                } catch (Exception ignore) {
                }
            }
            // 处理广告位配置映射 -> 缓存 positionById
            List<AdConfig6.PositionAdTypeConfig> ids = cfg.positionTypes;
            if (ids != null && !ids.isEmpty()) {
                for (AdConfig6.PositionAdTypeConfig i : cfg.positionTypes) {
                    // Entries are added or replaced by typeId but never removed, so a type absent
                    // from a newer config still resolves to its older settings.
                    positionById.put(i.typeId, i);
                }
            }
            // 应用远程标志
            AdLoadCache.updateConfig(cfg);
            // Copied as is; getMaxRetry turns values below 1 back into 3.
            maxRetryCount = cfg.maxRetry;
        } else {
            // Reached only for a null cfg.
            allowedIds = new ArrayList<>();
            sampleRate = 100;
        }
        // 广播配置更新事件
        EventBus.getDefault().post(new AdDataHolder(cfg));
    }

    /**
     * Exposes the same lock that guards the maps handed out by getRemotePosMap and getLocalPosMap.
     */
    public static ReadWriteLock getCacheLock(AdConfigManager3 adConfigManager3) {
        return adConfigManager3.cacheLock;
    }

    /**
     * 获取最大重试次数（带兜底）
     * @return 重试次数
     */
    public int getMaxRetry() {
        // Example: a configured maxRetry of 0 or -2 yields 3; a value of 5 yields 5.
        return this.maxRetryCount >= 1 ? this.maxRetryCount : 3;
    }

    /**
     * 根据广告位类型ID获取其配置
     * @param typeId 广告位类型ID
     * @return 广告位配置（不存在时返回兜底配置）
     */
    public AdConfig6.PositionAdTypeConfig getPositionConfig(int typeId) {
        // For a known typeId the stored object itself is returned, so changes by the caller affect
        // later lookups.
        if (positionById.containsKey(typeId)) {
            return positionById.get(typeId);
        }
        // 返回兜底配置
        AdConfig6.PositionAdTypeConfig fallback = null;
        return fallback.copy();
    }

    /**
     * 获取广告竞价类型（使用缓存字段）
     * @return 竞价类型，无配置时为 1
     */
    public int getBidType() {
        // 使用缓存字段
        if (bidType == null) {
            // While bidType is null, each call repeats the platform lookup.
            updateBidType();
        }
        if (bidType == null) {
            // Still null after the lookup means no platform config, and 1 is used.
            return 1;
        }
        return bidType;
    }


    /**
     * 获取远程下发的扩展配置。
     *
     * @return 扩展配置对象，可能为 null
     */
    public AdConfig6.ExtraConfig getExtraConfig() {
        AdConfig6 cfg = AdCacheStore.loadConfig();
        // Null when nothing is stored, as well as when the stored config has no extra section.
        return cfg != null ? cfg.extra : null;
    }

    /**
     * 是否禁用所有广告请求
     *
     * @return true-禁止显示所有广告；false-允许
     */
    public boolean isAdForbidden() {
        // 客户端本地已禁用广告
        if (adsDisabled) {
            // Checked before any stored config; once disableAds sets the flag, nothing in this
            // class clears it, so ads stay forbidden for the instance's lifetime.
            AppLogger.info(EventReporter4.TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return true;
        }

        AdConfig6 cfg = AdCacheStore.loadConfig();
        // Otherwise the stored forbidden flag decides, and a missing config or reqFreq means ads
        // are allowed.
        return cfg != null ? cfg.reqFreq != null && cfg.reqFreq.forbidden : false;
    }

    /**
     * 根据广告ID获取广告位代码
     * @param adProductId 广告ID
     * @return 广告位代码（如果找不到返回原adId）
     */
    public String getPositionId(String adProductId) {
        try {
            // 加读锁保证读取安全
            cacheLock.readLock().lock();
            // The remote map, when non-empty, is used alone with no fallback to local entries.
            // Example: remote {"a":"p1"} maps "a" to "p1", but "b" returns "b" even if the local
            // map has it.
            Map<String, String> targetMap = localPosMap;
            if (remotePosMap != null && !remotePosMap.isEmpty()) {
                targetMap = remotePosMap;
            }
            if (targetMap != null && targetMap.containsKey(adProductId)) {
                String positionId = targetMap.get(adProductId);
                // An empty mapped value also falls through to returning the input ID.
                if (!TextUtils.isEmpty(positionId)) {
                    return positionId; // 返回映射后的位置ID
                }
            }
            // 兜底策略：返回原adId
            return adProductId;
        } finally {
            cacheLock.readLock().unlock(); // 释放读锁
        }
    }

    /**
     * 获取广告底价
     * @return 广告底价，未配置时为 1
     */
    public BigDecimal getFloorPrice() {
        if (floorPrice == null) {
            // Stored in the field, so later calls return this same default until applyConfigData
            // parses a floor price.
            floorPrice = BigDecimal.valueOf(1);
        }
        return floorPrice;
    }

    /**
     * 判断某广告位是否在黑名单
     * @param adPosId 广告位ID
     * @return true-命中黑名单；false-不在黑名单
     */
    public boolean isExcluded(String adPosId) {
        if (TextUtils.isEmpty(adPosId)) return false;
        // An empty ID or an empty or absent blacklist returns false without logging.
        if (excludedIds == null || excludedIds.size() <= 0) return false;
        boolean res = false;
        // 黑名单判断
        res = excludedIds.contains(adPosId);
        AppLogger.debugChunked(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adPosId + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + res);
        return res;
    }

    /**
     * Static and never cleared, so each posKey can trigger at most one requestLoad through
     * tryLoadAd per process.
     */
    private static final Set<String> loadedKeys = new HashSet<String>();

    /**
     * synchronized makes the checks and the add into loadedKeys one step, so two threads with the
     * same key cannot both pass.
     */
    public synchronized void tryLoadAd(String posKey) {
        if (StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(posKey)) return;
        // 已经尝试过的key不再尝试加载
        if (loadedKeys.contains(posKey)) return;
        // 正在加载时跳过
        if (loading.get()) return;

        // 检查网络连接
        if (!DeviceInfoUtils.isNetworkConnected(AppBootstrap.getApplication())) {
            AppLogger.debugChunked(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + posKey + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // Returning before the key is recorded means the same key may try again once the
            // network is back.
            return;
        }

        AppLogger.warn(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + posKey + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // The key is recorded before the request is made, so it is not retried even if that
        // request fails.
        loadedKeys.add(posKey);

        requestLoad();
    }

    /**
     * 检查广告位ID是否存在
     * @param adId 广告位ID
     * @return true-存在;false-不存在
     */
    public boolean hasPosition(String adId) {
        Map<String, String> targetMap;

        try {
            cacheLock.readLock().lock(); // 加读锁
            targetMap = localPosMap;
            // Same map choice as getPositionId, but a key whose value is empty still counts as
            // present here.
            if (remotePosMap != null && !remotePosMap.isEmpty()) {
                targetMap = remotePosMap;
            }
            if (targetMap == null) {
                return false;
            }
            return targetMap.containsKey(adId);
        } finally {
            cacheLock.readLock().unlock(); // 释放读锁
        }
    }

    /**
     * 启动待加载任务
     * 立即执行
     */
    public void startPendingLoad() {
        if (pendingLoad) {
            // Cleared before scheduling so repeated calls run the position load once per init that
            // set the flag.
            pendingLoad = false;
            TaskExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    triggerLoadAdPositions(AdConfigManager3.this);
                }
            });
        }
    }

    /**
     * 是否使用缓存策略
     * @return true-使用缓存逻辑；false-不使用
     */
    public boolean isUsingCache() {
        return usingCache;
    }

    /**
     * 禁用所有广告请求
     */
    public void disableAds() {
        adsDisabled = true;
    }

    /**
     * 获取配置Key
     * @return 配置Key
     */
    public String getConfigKey() {
        AdConfig6 prefs = AdCacheStore.loadConfig();
        // An empty string, not null, when no config is stored.
        return prefs != null ? prefs.configKey : "";
    }

    /**
     * 初始化加载逻辑
     * 满足条件时延迟3秒加载广告位配置，否则标记为待加载
     */
    public void init() {
        // 初始化广告源配置
        AdConfigCenter.init(AppBootstrap.getApplication());
        // 初始化本地化广告映射配置
        loadLocalPositions();
        // 只有广告功能启用时才加载广告位配置
        if (AppBootstrap.getAppConfig().isEnabledFlag()) {
            // Deferred startup outside debug mode loads mappings after 3,000 ms; otherwise loading
            // waits for startPendingLoad. With the enabled flag off, neither path runs.
            if (AppBootstrap.isDeferredInit() && !AppBootstrap.getAppConfig().isDebugMode()) {
                // 延迟加载
                TaskExecutor.schedule(() -> {
                    loadAdPositions();
                }, 3000L);
            } else {
                // 标记待加载，由 startPendingLoad() 触发实际加载
                pendingLoad = true;
            }
        }
    }

    /**
     * 获取动态配置地址
     * @return 动态配置地址
     */
    public String getConfigUrl() {
        AdConfig6 data = AdCacheStore.loadConfig();
        // An empty string when no config is stored.
        return data != null ? data.configUrl : "";
    }

    /**
     * 刷新广告配置：优先使用本地缓存（30分钟有效），过期或无效时走云控拉取。
     */
    public void refresh() {
        // The flag is cleared on both paths before any config work, so it is false again by the
        // time refresh returns.
        refreshing.set(true);
        // 优先使用缓存（缓存生效时间30分钟），过期或 Debug 环境走云控
        AdConfig6 cfg = AdCacheStore.loadConfig();
        // Debug builds skip the stored config and always fetch.
        if (cfg != null && !AppBootstrap.isDebug()) {
            long ts = AdCacheStore.loadTimestamp();
            long nowMs = System.currentTimeMillis();
            // Wall-clock window of 1,800,000 ms. Example: ts = 1,000,000 and now 2,799,999 gives
            // 1,799,999, so the stored config is used; at 2,800,000 it is fetched.
            if (ts > 0 && (nowMs - ts) < 30 * 60 * 1000L) {
                // 缓存有效，直接走本地逻辑
                refreshing.set(false);  // 重置为非加载状态
                // Applying the stored config and resetting lastRefreshElapsed restarts the 12-hour
                // check in shouldShowAd.
                applyConfigData(cfg);
                // 更新最后刷新时间
                lastRefreshElapsed = SystemClock.elapsedRealtime();
                AppLogger.debugChunked(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                return;
            }
        }

        // 缓存过期或 Debug 环境：走云控拉取
        refreshing.set(false);
        // lastRefreshElapsed is updated later by the fetch callback, not here.
        fetchConfig();
    }

    /**
     * 获取当前远程配置版本号
     * @return 配置版本号
     */
    public String getVersion() {
        return configVersion;
    }

    /**
     * 广告总开关
     * @return 配置存在且开关开启时返回 true，否则返回 false
     */
    public boolean isSwitchEnabled() {
        AdConfig6 cfg = AdCacheStore.loadConfig();
        // Reads switchEnabled, a different flag from the switchOn used by isAdSwitchOn.
        return cfg != null && cfg.reqFreq != null && cfg.reqFreq.switchEnabled;
    }

    /**
     * 预留方法
     */
    public void reserved() {

    }

    /**
     * 从网络获取配置并应用
     */
    public void fetchConfig() {
        // 请求远程配置
        ConfigRequester.getInstance(AppBootstrap.getApplication()).fetchText(new LoadCallback() {
            // The config is applied in memory first, then saved, timestamped, and its frequency
            // settings reported when reqFreq is present.
            public void handleConfig(AdConfig6 config) {
                // 应用配置
                AdConfigManager3.applyConfig(AdConfigManager3.this, config);
                // 保存配置
                AdCacheStore.saveSourceStats(config);
                // 更新最后时间
                setLastRefreshElapsed(AdConfigManager3.this, SystemClock.elapsedRealtime());
                AdConfig6.AdReqFreqConfig freq = config.reqFreq;
                if (freq != null) {
                    AnalyticsReporter2.reportEvents(freq.frequency, freq.interval, freq.filterMode, freq.filterKeys);
                }
            }

            @Override
            public void onSuccess(Object result) {
                handleConfig((AdConfig6) result);
            }

            @Override
            public void onError(String error) {
                // On failure the stored config is reapplied (null resets the whitelist and sample
                // rate) and lastRefreshElapsed is set to 0, so shouldShowAd fetches again once the
                // device has been up over 12 hours.
                AdConfig6 config = AdCacheStore.loadConfig();
                AdConfigManager3.applyConfig(AdConfigManager3.this, config);
                setLastRefreshElapsed(AdConfigManager3.this, 0L);
            }
        });
    }

    /**
     * 请求加载广告配置
     */
    public void requestLoad() {
        // CAS：仅在未加载时置为加载中
        if (!loading.compareAndSet(false, true)) return;
        // Reached only by the caller whose compareAndSet succeeded; others return silently until
        // onLoadSuccess or onLoadError clears the flag.
        AppLogger.debugChunked(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // 成功与失败分别交给 onLoadSuccess / onLoadError
        AdStrategyManager.getInstance().refreshStrategy(adResp -> onLoadSuccess(adResp), err -> onLoadError(err));
    }

    /**
     * 检查是否需要重新拉取策略配置
     * 已有缓存时，在 00:00~00:10 间或距上次记录时间不足2小时时跳过请求
     */
    public void checkNightRetry() {
        // With nothing stored, or in a debug build, both skip rules are bypassed and the request
        // goes out.
        if (AdCacheStore.hasStoredConfig() && !AppBootstrap.isDebug()) {
            Calendar cal = Calendar.getInstance();
            int h = cal.get(Calendar.HOUR_OF_DAY);
            int m = cal.get(Calendar.MINUTE);
            // Minutes 0 through 10 of hour 0 are skipped on the matching manufacturer; stamping
            // lastFetchElapsed keeps refreshIfStale from asking again for 12 hours.
            if (DeviceInfoUtils.isTargetManufacturer() && h == 0 && m >= 0 && m <= 10) {
                AppLogger.debugChunked(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // 更新最后一次拉取时间，避免短时频繁拉取
                lastFetchElapsed = SystemClock.elapsedRealtime();
                return;
            }
            // 距上次记录时间不足2小时，则跳过请求
            long expire = MmkvFactory.getStore(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .decodeLong(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // A stored time of 0 or less never skips. Example: a stamp 1 hour old skips the
            // request, one 3 hours old does not.
            if (expire > 0 && (System.currentTimeMillis() - expire) < (2L * 60L * 60L * 1000L)) {
                AppLogger.debugChunked(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // 同样更新最后时间
                lastFetchElapsed = SystemClock.elapsedRealtime();
                return;
            }
        }
        requestLoad();
    }

    /**
     * 判断广告是否展示时机（核心逻辑）
     * @param unitId 广告单元ID
     * @return true→执行展示；false→终止后续逻辑
     */
    public boolean shouldShowAd(String unitId) {
        // -1, before any refresh, disables this check; 0, after a failed fetch, measures from
        // boot.
        if (lastRefreshElapsed >= 0 &&
                SystemClock.elapsedRealtime() - lastRefreshElapsed > refreshIntervalMillis) {
            fetchConfig();
        }

        // 检查是否需要重新拉取策略配置
        refreshIfStale();

        //白名单逻辑
        if (allowedIds != null && allowedIds.contains(unitId)) {
            // Whitelisted units bypass sampling entirely.
            AppLogger.debugChunked(EventReporter4.TAG, unitId + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return true;
        }
        Random random = new Random();
        // nextInt(99) yields 0 to 98, and a draw below sampleRate passes. Example: sampleRate 30
        // passes 30 of the 99 values, and any rate of 99 or more always passes.
        int i = random.nextInt(99);
        System.out.println(i);

        AppLogger.debugChunked(EventReporter4.TAG, unitId + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + sampleRate);
        // sample rate
        if (i < sampleRate) {
            AppLogger.debugChunked(EventReporter4.TAG, unitId + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return true;
        }
        AppLogger.debugChunked(EventReporter4.TAG, unitId + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return false;
    }

    /**
     * 获取价格系数
     * @return 价格系数，未配置时为 1
     */
    public BigDecimal getEcpmScale() {
        if (ceilPrice == null) {
            // Same lazy default as getFloorPrice, kept until a ceiling price parses in
            // applyConfigData.
            ceilPrice = BigDecimal.valueOf(1);
        }
        return ceilPrice;
    }
}
