package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * 一个广告位的一次加载：拉取广告位配置，交给 AdLoadDispatcher 建立加载链（AdLayer），
 * 由加载链回报结果（saveAdData / loadAdByKey），再回调给广告位的监听器；展示时交给加载链。
 */
public class AdLoadController {
    private static final long DEFAULT_TIMEOUT_MS = 5000L;

    private final Context context;
    private final AdInfo5 adInfo;
    private ViewState viewState;
    private AdController2 listener;
    private final AdController2 loaderListener = new LoaderListener();
    private Activity activity;
    private String tag;

    private PositionConfigBean config;
    private AdLayer chain;
    private AdLoader activeLoader;
    private final Map<String, AdLoader> cachedLoaders = new HashMap<>();
    private final Map<String, TaskRecord> cacheRecords = new HashMap<>();
    private AutoBiddingInfo autoBiddingInfo;
    private final Map<String, Boolean> slotEnabled = new HashMap<>();
    private double bestEcpm = -1;
    private String bestChannel;
    private final Map<String, Integer> loadedCounts = new HashMap<>();
    private final Map<String, Integer> requestCounts = new HashMap<>();
    private final StringBuffer log = new StringBuffer();

    private String requestId;
    private int loadCount;
    private int retryCount;
    private boolean initialized;
    private boolean loading;
    private boolean succeeded;
    private boolean failed;
    private boolean timedOut;
    private boolean destroyed;
    private boolean stopped;
    private String failMessage;
    private long lastRequestTime;
    private long lastSyncTime;

    public AdLoadController(Context context, AdInfo5 adInfo) {
        this(context, adInfo, new ViewState());
    }

    public AdLoadController(Context context, AdInfo5 adInfo, ViewState viewState) {
        this(context, adInfo, viewState, null);
    }

    public AdLoadController(Context context, AdInfo5 adInfo, ViewState viewState, AdController2 listener) {
        this.context = context;
        this.adInfo = adInfo;
        this.viewState = viewState != null ? viewState : new ViewState();
        this.listener = listener;
        if (context instanceof Activity) {
            this.activity = (Activity) context;
        }
    }

    /** 同一广告位、同一容器与监听器的新控制器（重新竞价用） */
    public static AdLoadController recreate(AdLoadController controller) {
        return new AdLoadController(controller.context, controller.adInfo, controller.viewState, controller.listener);
    }

    // ---- 加载 ----

    /** 自动竞价：以预加载广告的价格为底价重新加载本广告位 */
    public void startAutoBidding(AutoBiddingInfo info) {
        autoBiddingInfo = info;
        startLoad();
    }

    /** 开始加载：先拉取广告位配置 */
    public void startLoad() {
        if (destroyed || loading) {
            return;
        }
        loading = true;
        initialized = true;
        succeeded = failed = timedOut = stopped = false;
        failMessage = null;
        requestId = UUID.randomUUID().toString();
        final String loadId = requestId;
        loadCount++;
        PositionRequest request = PositionRequest.newBuilder()
                .title(getPositionId())
                .label(requestId)
                .count(1)
                .transform(new AdCachePool() {
                    @Override
                    public void onSuccess(PositionConfigBean bean) {
                        if (loadId.equals(requestId)) {
                            onConfigLoaded(bean);
                        }
                    }

                    @Override
                    public void onError(int errorCode, String errorMessage) {
                        if (loadId.equals(requestId)) {
                            fail(errorCode + errorMessage);
                        }
                    }
                })
                .build();
        AdConfigManager2.getInstance(context).loadPositionConfig(request);
    }

    /** 广告池补位：加载池中一项（本控制器的广告位即该池） */
    public void loadAd(AdPoolItemHolder holder) {
        startLoad();
    }

    public void loadAd() {
        startLoad();
    }

    public void refreshAndLoad() {
        reset();
        startLoad();
    }

    /** 预加载：重置后重新加载 */
    public void resetAdState() {
        refreshAndLoad();
    }

    /** 配置到达：建立加载链并开始加载 */
    private void onConfigLoaded(PositionConfigBean bean) {
        if (destroyed) {
            return;
        }
        if (bean == null || bean.isEmpty()) {
            fail(null);
            return;
        }
        config = bean;
        AdLoadDispatcher.LoadRequest request = new AdLoadDispatcher.LoadRequest();
        request.context = context;
        request.positionKey = getPositionId();
        request.listener = adInfo;
        request.slotName = tag;
        request.bidding = bean.isBidStrategy();
        request.positionConfig = bean;
        request.timeoutMs = DEFAULT_TIMEOUT_MS;
        request.adRequestParams = this;
        chain = AdLoadDispatcher.handleBiddingResponse(request);
        if (chain == null) {
            fail(null);
            return;
        }
        chain.prepare();
    }

    /** 加载链有了结果 */
    public void saveAdData(String slotId) {
        if (chain != null && activeLoader == null) {
            activeLoader = chain.takeLoader();
        }
        if (activeLoader != null) {
            markLoadSuccess();
        }
    }

    /** 根加载链走完 */
    public void loadAdByKey(String key) {
        saveAdData(key);
        if (!succeeded) {
            fail(null);
        }
    }

    public void updateState(String slotId) {
        saveAdData(slotId);
    }

    public void markLoadSuccess() {
        if (succeeded || destroyed) {
            return;
        }
        loading = false;
        succeeded = true;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    public void markLoadFailed() {
        fail(failMessage);
    }

    private void fail(String message) {
        if (destroyed || failed || succeeded) {
            return;
        }
        failMessage = message;
        loading = false;
        failed = true;
        retryCount++;
        if (listener != null) {
            listener.onAdFailed(message);
        }
    }

    public void reset() {
        loading = succeeded = failed = timedOut = stopped = false;
        activeLoader = null;
        chain = null;
    }

    /** 预加载一个广告位（AdPreLoadManager：之后由监听器接着排队） */
    public void resetState() {
        refreshAndLoad();
    }

    /** 预加载一个带虚拟广告位 id 的广告位：清掉计数后重新加载 */
    public void fullReset() {
        reset();
        cachedLoaders.clear();
        requestCounts.clear();
        log.setLength(0);
        loadCount = retryCount = 0;
        startLoad();
    }

    // ---- 展示与生命周期（AdController 的 show / bindActivity / pause / resume / destroy / refresh / clearCache） ----

    public void loadAd(Activity activity, ViewState viewState) {
        if (activity != null) {
            this.activity = activity;
        }
        if (viewState != null) {
            this.viewState = viewState;
        }
        if (chain != null) {
            chain.showAd(this.activity, 0);
        } else if (activeLoader != null) {
            activeLoader.show(this.activity, 0);
        }
    }

    public void requestAd(Activity activity) {
        this.activity = activity;
    }

    public void notifyClosed() {
        stopped = true;
    }

    public void runOnTaskThread() {
        stopped = false;
    }

    /** 销毁：不再加载与回调，释放加载到的广告 */
    public void destroy() {
        destroyed = true;
        if (activeLoader != null) {
            activeLoader.destroy();
        }
    }

    public void bindLoader() {
        refreshAndLoad();
    }

    public void showDebugToast() {
        cachedLoaders.clear();
        activeLoader = null;
    }

    public void setupLoadTask(AdController2 listener) {
        this.listener = listener;
    }

    public void setListener(AdController2 listener) {
        this.listener = listener;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    /** 按高价池配置项加载（HighEcpmPositionLoader：结果回到 setupLoadTask 的监听器） */
    public void setRequestConfig(HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item, long lastRequestTime, long lastSyncTime) {
        this.config = item;
        this.lastRequestTime = lastRequestTime;
        this.lastSyncTime = lastSyncTime;
        startLoad();
    }

    /** 本次加载的结果 */
    public AdInfo2 getLoadResult() {
        AdInfo2 info = new AdInfo2();
        info.setLoaded(succeeded);
        info.setRequestId(requestId);
        info.setTag(tag);
        if (activeLoader != null) {
            info.setAdId(activeLoader.getAdId());
            info.setNetwork(activeLoader.getSourceName());
            info.setSourceType(activeLoader.getAdSourceType());
            info.setPriority(activeLoader.getPriority());
            info.setPrice(activeLoader.getEcpm());
        }
        return info;
    }

    // ---- 加载器 ----

    public AdLoader getActiveLoader() {
        return activeLoader;
    }

    public void setCurrentLoader(AdLoader loader) {
        this.activeLoader = loader;
    }

    public void resetCurrentLoader() {
        this.activeLoader = null;
    }

    public AdLoader getCachedLoader() {
        return cachedLoaders.remove(getPositionId());
    }

    public void cacheLoader(String key, AdLoader loader) {
        cachedLoaders.put(key, loader);
    }

    /** 一个缓存键的缓存记录（AdReportTracker 读写），没有时新建 */
    public TaskRecord getOrCreateCache(String key) {
        TaskRecord record = cacheRecords.get(key);
        if (record == null) {
            record = new TaskRecord();
            cacheRecords.put(key, record);
        }
        return record;
    }

    public AdLoader createLoader(String key, String layerKey, int index) {
        return cachedLoaders.get(key);
    }

    public AdLoader obtainLoader(boolean remove, boolean loadedOnly) {
        AdLoader loader = activeLoader;
        if (loader != null && loadedOnly && !loader.isLoaded()) {
            return null;
        }
        if (remove) {
            activeLoader = null;
        }
        return loader;
    }

    public boolean containsLoader(AdLoader loader) {
        return loader != null && (loader == activeLoader || cachedLoaders.containsValue(loader));
    }

    public boolean isReserved(AdLoader loader) {
        return loader != null && loader == activeLoader;
    }

    public void fillReport(String tag, AdLoader loader) {
        if (loader != null) {
            loader.getReportInfo().setSlotName(tag);
        }
    }

    public void applyAdConfig(String key, RuleResolver.RuleMatch ruleMatch) {
        for (AdLayer layer = chain; layer != null; layer = layer.getParent()) {
            for (AdLoader loader = layer.head; loader != null; loader = loader.getNext()) {
                loader.applyRule(ruleMatch, null);
            }
        }
    }

    /** 加载器的价格低于本广告位的 eCPM 下限时不展示 */
    public boolean isEcpmBelowLimit(String key, AdLoader loader) {
        Double limit = getBidLimitEcpm();
        return loader == null || limit != null && limit > 0 && loader.getEcpm() < limit;
    }

    /** 规则匹配结果：某个层是否参与本次加载 */
    public void setSlotEnabled(String slotId, boolean enabled) {
        slotEnabled.put(slotId, enabled);
    }

    /** 本广告位竞得的最高价，没有时为 null */
    public Double getPrice() {
        return bestEcpm >= 0 ? bestEcpm : null;
    }

    /** 加载状态码（AdStatus），未开始为 -1 */
    public int getStateCode() {
        return succeeded ? AdStatus.CODE_SUCCESS : failed ? AdStatus.CODE_FAILED : loading ? AdStatus.CODE_LOADING : -1;
    }

    public void countRequest(String key) {
        Integer count = requestCounts.get(key);
        requestCounts.put(key, count == null ? 1 : count + 1);
    }

    public void incrementStat(String key) {
        countRequest(key);
    }

    /** How many ads the layer under this key had loaded when its round ended. */
    public void recordCount(String key, int count) {
        loadedCounts.put(key, count);
    }

    public boolean isLoaded(String key) {
        return succeeded;
    }

    public void appendLog(String message) {
        log.append(message);
    }

    // ---- 标识 ----

    public String getPositionId() {
        return adInfo != null ? adInfo.getId() : null;
    }

    public String getAdKey() {
        return getPositionId();
    }

    public String getStatKey() {
        return getPositionId();
    }

    public String getSlotKey() {
        return getPositionId();
    }

    public String getCacheKey() {
        return getPositionId();
    }

    public String getEffectiveId() {
        return getPositionId();
    }

    public String getCachedId() {
        return getPositionId();
    }

    public String getFallbackId() {
        return getPositionId();
    }

    public String getRequestId() {
        return requestId;
    }

    public String getLoadCount() {
        return String.valueOf(loadCount);
    }

    public String getRetryCount() {
        return getStgKey();
    }

    public String getStgKey() {
        return config != null ? config.getStgId() : null;
    }

    public String getGroupId() {
        return config != null ? config.getModuleId() : null;
    }

    public String getGroupKey() {
        return config != null ? config.getModuleName() : null;
    }

    public int getChannel() {
        return config != null ? config.getAdPositionType() : 0;
    }

    /** 竞价展示的价格下限，没有配置时为 null */
    public Double getBidLimitEcpm() {
        return config != null ? Double.valueOf(config.getEcpmLimit()) : null;
    }

    public Double getOptimizeEcpm() {
        return null;
    }

    public boolean isOptimizeEcpmEnabled() {
        return false;
    }

    public AdLayer getConfig() {
        return chain;
    }

    public Activity getActivity() {
        return activity;
    }

    public ViewState getViewState() {
        return viewState;
    }

    public ViewState getAdManagerConfig() {
        return viewState;
    }

    public ViewState getAdWorkerParams() {
        return viewState;
    }

    /** 加载器回调到这里：结果由加载链回报，展示后的事件转给广告位的监听器 */
    public AdController2 getAdController() {
        return loaderListener;
    }

    public AdController2 getAdCallbackHolder() {
        return listener;
    }

    // ---- 状态 ----

    public boolean isInitialized() {
        return initialized;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isLoadSucceeded() {
        return succeeded;
    }

    public boolean isLoadFailed() {
        return failed;
    }

    public boolean isTimedOut() {
        return timedOut;
    }

    public boolean isExpired() {
        return timedOut;
    }

    public boolean isDestroyed() {
        return destroyed;
    }

    public boolean isCancelled() {
        return destroyed;
    }

    public boolean isStopped() {
        return stopped || destroyed;
    }

    public boolean isBackfilling() {
        return retryCount > 0 && loading;
    }

    public boolean isReporting() {
        return loading;
    }

    public boolean isBitOneSet() {
        return config != null && config.isEnableCache();
    }

    public boolean isDisplaySortEnabled() {
        return config != null && config.isCacheNotEmptyAutoBidding();
    }

    public boolean isSharedCache() {
        return config != null && config.isEnableCache();
    }

    public boolean isCrossSlotCache() {
        return config != null && config.isCacheEmptyAutoPush();
    }

    public boolean isHighPriorityCache() {
        return config instanceof HighEcpmPositionConfigBean.HighEcpmPositionConfigItem;
    }

    public boolean isNoLimitCache() {
        return false;
    }

    /** 加载链的一个规则匹配分发给链上的加载器 */
    public static class AdLoaderHelper {
        private final AdLoadController controller;

        public AdLoaderHelper(AdLoadController controller) {
            this.controller = controller;
        }

        public void dispatchEvent(RuleResolver.RuleMatch match) {
            if (controller != null) {
                controller.applyAdConfig(null, match);
            }
        }

        /** 记一次请求 */
        public void markRequest() {
            controller.countRequest(controller.getStatKey());
        }

        /** 丢弃缓存的加载器 */
        public void clearCache() {
            controller.cachedLoaders.clear();
        }

        /** 记下本广告位竞得的最高价（下次请求带上） */
        public void saveBestEcpm(double ecpm, String channel, String positionId) {
            controller.bestEcpm = ecpm;
            controller.bestChannel = channel;
        }
    }

    /** 是否上报本次加载 */
    public static class StatsReporter {
        private final AdLoadController controller;

        public StatsReporter(AdLoadController controller) {
            this.controller = controller;
        }

        public boolean isEnabled() {
            return controller != null && !controller.isDestroyed() && controller.isInitialized();
        }
    }

    private class LoaderListener implements AdController2 {
        @Override
        public void setListener(Placeholder placeholder) {
        }

        @Override
        public void showAd(AdSlot4 adSlot) {
            if (listener != null) listener.showAd(adSlot);
        }

        @Override
        public void hideAd(AdSlot4 adSlot) {
            if (listener != null) listener.hideAd(adSlot);
        }

        @Override
        public void onAdReady() {
            if (listener != null) listener.onAdReady();
        }

        @Override
        public void onAdLoaded() {
        }

        @Override
        public void onAdExposed() {
            if (listener != null) listener.onAdExposed();
        }

        @Override
        public void onAdRendered() {
            if (listener != null) listener.onAdRendered();
        }

        @Override
        public void onAdClicked() {
            if (listener != null) listener.onAdClicked();
        }

        @Override
        public void onAdClosed() {
            if (listener != null) listener.onAdClosed();
        }

        @Override
        public void onAdFailed(String s) {
            failMessage = s;
        }

        @Override
        public void onAdDestroyed() {
            if (listener != null) listener.onAdDestroyed();
        }

        @Override
        public void onAdTimeout() {
            timedOut = true;
        }

        @Override
        public void onSkippedVideo() {
            if (listener != null) listener.onSkippedVideo();
        }
    }
}
