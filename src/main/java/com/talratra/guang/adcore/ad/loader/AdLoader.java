package com.talratra.guang.adcore.ad.loader;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.SystemClock;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.UUID;

import unnamed.AdChainLoader;
import unnamed.AdLayer;
import unnamed.AdListener2;
import unnamed.AdLoadScheduler;
import unnamed.AdLoadController;
import unnamed.AdPositionConfig;
import unnamed.AdInfo5;
import unnamed.AdStateListener;
import unnamed.AdStatus;
import unnamed.AdWaterfallManager;
import unnamed.AppBootstrap;
import unnamed.BaseAdProvider;
import unnamed.ChainedAdLoader;
import unnamed.NativeAdBase;
import unnamed.TitledView;
import unnamed.VolumeLibrary;
import unnamed.RuleResolver;
import unnamed.ViewFactory;
import unnamed.ViewState;

/**
 * 广告源加载器基类：一个广告位配置项（PositionConfigItem）在一个广告平台上的一次加载与展示。
 * 子类（各平台适配器）实现 loadAd / showAd / getAdSourceType，并通过 listener 回调加载结果；
 * 基类记录加载状态、价格、缓存标记以及所在的加载链。
 */
public abstract class AdLoader implements Cloneable {
    /** 加载状态，与 AdStatus 的状态码一致（未开始为 -1） */
    public static final int STATUS_IDLE = -1;
    public static final int STATUS_LOADING = AdStatus.CODE_LOADING;
    public static final int STATUS_SUCCESS = AdStatus.CODE_SUCCESS;
    public static final int STATUS_FAILED = AdStatus.CODE_FAILED;

    // ---- 构造参数 ----
    public Context context;
    public Application appContext;
    public Application application;
    public final BaseAdProvider provider;
    public final PositionConfigBean.PositionConfigItem positionConfigItem;
    public AdListener2 outerListener;
    /** 子类回调用的监听器（同一个对象的多个名字），回调会先更新本加载器的状态再转发给外部监听器 */
    public AdListener2 adListener;
    public AdListener2 listener;
    public AdListener2 callback;
    public AdListener2 eventListener;
    public AdListener2 adCallback;
    /** 广告容器（同一个对象的多个名字） */
    public ViewState viewState;
    public ViewState adContainer;
    public ViewState container;
    /** 广告位 id */
    public String positionId;
    /** 广告源（平台代码位）id（同一个值的多个名字） */
    public String adUnitId;
    public String posId;
    public String codeId;
    public String slotId;
    public String adCode;
    public String adSlotId;
    public String placementId;
    public String unitId;
    public String slotCode;
    public String sdkPositionId;
    public String adPlacementId;
    public String adSourceId;
    public String adKey;
    /** 日志标签（同一个值的多个名字） */
    public String logTag;
    public String tag;
    public String tagName;
    public String adTag;
    public String appId;
    public String loaderId;
    public String positionName;
    public String adTitle;
    public String adTypeName;
    public String sharedAdId;
    public int sharedSequence;
    public int slotIndex;
    /** 统计记录（同一个对象的多个名字） */
    public AdPositionConfig positionConfig;
    public AdPositionConfig adInfoReporter;
    /** 原生广告（信息流适配器加载成功后填入） */
    public NativeAdBase adWrapper;
    public final Timer timer = new Timer();
    public final Timer loadTimer = new Timer();
    public Double bidPrice;
    public boolean belowBidFloor;
    public boolean loadSuccess;
    public boolean loadFailed;
    public boolean reported;

    // ---- 价格 ----
    public Double ecpm;
    public int priority;
    public boolean ecpmReady;
    public boolean biddable;

    // ---- 状态 ----
    public boolean started;
    public boolean loadStarted;
    public boolean loading;
    public boolean loaded;
    public boolean loadDone;
    public boolean loadFinished;
    public boolean loadSucceeded;
    public boolean valid = true;
    public boolean used;
    public boolean cached;
    public boolean preloaded;
    public boolean fillable = true;
    public boolean displayLocked;
    public boolean showing;
    public boolean ready;
    private boolean failed;
    private boolean shown;
    private boolean pending;
    private boolean timedOut;
    private boolean destroyed;
    private boolean active = true;
    private boolean counted = true;
    private boolean riskReload;
    private String failMessage;
    private String lastEvent;
    private int status = STATUS_IDLE;
    private int bidStatus;

    // ---- 缓存 ----
    private boolean sharedCache;
    private boolean noLimitCache;
    private boolean highPriorityCache;
    private boolean fromCache;
    private long cacheTime;
    private long loadStartTime;
    private long loadTime;

    // ---- 加载参数 ----
    private long timeout;
    private String slotName;
    private int adCount = 1;
    private int chainIndex = -1;
    private int position;
    private PositionConfigBean config;
    private AdInfo5 slotConfig;
    private AdLoadController controller;
    private AdLoadController parentController;
    private String requestKey;
    private String cachePositionId;
    private AdLayer layer;
    private RuleResolver.RuleMatch ruleMatch;
    private VolumeLibrary.Measurement measurement;
    private int kind;
    private AdLoader next;
    private AdLoader prev;
    private AdLoader fallback;
    private AdLoader replacement;
    private final String uuid = UUID.randomUUID().toString();

    public AdLoader(Context context, BaseAdProvider provider, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 listener, ViewState viewState, String positionId) {
        this.context = context;
        if (context != null && context.getApplicationContext() instanceof Application) {
            this.appContext = this.application = (Application) context.getApplicationContext();
        }
        this.provider = provider;
        this.positionConfigItem = positionConfigItem;
        this.outerListener = listener;
        this.adListener = this.listener = this.callback = this.eventListener = this.adCallback = new StateListener();
        this.viewState = this.adContainer = this.container = viewState;
        this.positionId = positionId;
        String unit = positionConfigItem != null ? positionConfigItem.getAdId() : null;
        this.adUnitId = this.posId = this.codeId = this.slotId = this.adCode = this.adSlotId = this.placementId = unit;
        this.unitId = this.slotCode = this.sdkPositionId = this.adPlacementId = this.adSourceId = this.adKey = unit;
        this.logTag = this.tag = this.tagName = this.adTag = getClass().getSimpleName();
        this.loaderId = uuid;
        if (positionConfigItem != null) {
            this.priority = positionConfigItem.getPriorityS();
            this.ecpm = positionConfigItem.getThirdEcpm();
            this.adTypeName = String.valueOf(positionConfigItem.getAdType());
        }
        this.positionConfig = this.adInfoReporter = new AdPositionConfig();
    }

    // ---- 子类实现 ----

    /** 向广告平台发起请求：穿山甲、优量汇、快手的适配器（都在 BaseAdLoader2 下）把这一步写作 prepareLoad */
    protected void loadAd() throws Throwable {
        prepareLoad();
    }

    /** 展示已加载的广告 */
    protected void showAd(Activity activity) throws Throwable {
    }

    public AdSourceType getAdSourceType() {
        return unnamed.AdSourceMapping.getSourceType(this);
    }

    public boolean supportsBidding() {
        return false;
    }

    /** 平台广告对象带的额外信息（竞价适配器经反射取出） */
    public Object getExtraInfo() throws Throwable {
        return null;
    }

    /** 加载成功后把平台返回的信息记入统计记录；子类覆盖 */
    public void reportLoadResult() {
    }

    /** 上报竞价的监测链接；竞价适配器覆盖 */
    public void reportTracks() {
    }

    /** 同一广告位有加载器加载成功（竞价适配器覆盖以通知平台） */
    public void onLoadSuccess(AdLoader loader) {
    }

    /** 同一广告位的预加载完成（竞价适配器覆盖） */
    public void onPreloaded(AdLoader loader) {
    }

    /** 展示是否要有 Activity；子类覆盖 */
    public boolean hasActivity() {
        return false;
    }

    public void resume() {
    }

    /** 激励视频服务端校验用的用户 id：应用的账号 id */
    public String getUserId() {
        return AppBootstrap.getInstance().getAccountId();
    }

    /** 激励视频服务端校验用的附加数据：广告位 id */
    public String getMediaExtra() {
        return positionId;
    }

    // ---- 加载 ----

    public void prepareLoad() {
        beforeLoad();
    }

    /** S2S 竞价入口（AbstractBiddingAdSource 覆盖为 startBidding，优量汇、快手为 requestBidding）：不竞价时即 prepareLoad */
    public void startBidding() {
        prepareLoad();
    }

    public void requestBidding() {
        prepareLoad();
    }

    /** 开始加载：记录状态后调用子类的 loadAd，抛出的异常按加载失败处理 */
    public void load() {
        if (destroyed) {
            return;
        }
        loadStarted = started = loading = true;
        status = STATUS_LOADING;
        loadStartTime = SystemClock.uptimeMillis();
        try {
            loadAd();
        } catch (Throwable e) {
            setFailMessage(String.valueOf(e.getMessage()));
            markLoadFailed();
        }
    }

    public void startLoad() {
        load();
    }

    public void onTimeout() {
        if (loadFinished) {
            return;
        }
        timedOut = true;
        finish(false);
        if (outerListener != null) {
            outerListener.onAdTimeout();
        }
    }

    private void finish(boolean success) {
        loading = false;
        loadDone = loadFinished = true;
        loadSucceeded = loaded = loadSuccess = success;
        failed = loadFailed = !success;
        status = success ? STATUS_SUCCESS : STATUS_FAILED;
        loadTime = SystemClock.uptimeMillis() - loadStartTime;
        if (success) {
            cacheTime = System.currentTimeMillis();
        }
    }

    /** 记录失败原因（不回调） */
    public void setFailMessage(String message) {
        this.failMessage = message;
    }

    public String getFailMessage() {
        return failMessage;
    }

    /** 加载失败：更新状态并回调 onAdFailed */
    public void markLoadFailed() {
        adListener.onAdFailed(failMessage);
    }

    // ---- 展示 ----

    public void show(Activity activity, int index) {
        chainIndex = index;
        show(activity);
    }

    public void show(Activity activity) {
        shown = used = true;
        try {
            showAd(activity);
        } catch (Throwable e) {
            setFailMessage(String.valueOf(e.getMessage()));
        }
    }

    public void destroy() {
        destroyed = true;
        valid = false;
    }

    public void destroyChain() {
        AdLoader cursor = this;
        while (cursor != null) {
            AdLoader following = cursor.next;
            cursor.destroy();
            cursor.prev = null;
            cursor.next = null;
            cursor = following;
        }
    }

    // ---- 链 ----

    public AdLoader getNext() {
        return next;
    }

    public void setNext(AdLoader next) {
        this.next = next;
    }

    public AdLoader getPrev() {
        return prev;
    }

    public void setPrev(AdLoader prev) {
        this.prev = prev;
    }

    public void setChainIndex(int chainIndex) {
        this.chainIndex = chainIndex;
    }

    public int getIndex() {
        return chainIndex;
    }

    public void setFallback(AdLoader fallback) {
        this.fallback = fallback;
    }

    public AdLoader getFallback() {
        return fallback;
    }

    public void setReplacement(AdLoader replacement) {
        this.replacement = replacement;
    }

    public AdLoader getReplacement() {
        return replacement;
    }

    // ---- 加载参数 ----

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }

    public long getTimeout() {
        return timeout;
    }

    public void setSlotName(String slotName) {
        this.slotName = slotName;
    }

    public String getSlotName() {
        return slotName;
    }

    public void setAdCount(int adCount) {
        this.adCount = adCount;
    }

    public int getAdCount() {
        return adCount;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public boolean isActive() {
        return active;
    }

    public void setCounted(boolean counted) {
        this.counted = counted;
    }

    public boolean isCountedInLimit() {
        return counted;
    }

    public void setConfig(PositionConfigBean config) {
        this.config = config;
    }

    public PositionConfigBean getConfig() {
        return config;
    }

    public void setRiskReload(boolean riskReload) {
        this.riskReload = riskReload;
    }

    // ---- 标识 ----

    public String getPositionId() {
        return positionId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public String getAppId() {
        return appId;
    }

    public String getUuid() {
        return uuid;
    }

    public String getSourceName() {
        return positionConfigItem != null ? positionConfigItem.getAdPlatform() : null;
    }

    public int getAdType() {
        return positionConfigItem != null ? positionConfigItem.getAdType() : 0;
    }

    public BaseAdProvider getAdProvider() {
        return provider;
    }

    // ---- 价格 ----

    public double getEcpm() {
        return ecpm != null ? ecpm : 0d;
    }

    public void setEcpm(Double ecpm) {
        this.ecpm = ecpm;
        this.ecpmReady = ecpm != null;
    }

    public boolean hasEcpm() {
        return ecpm != null && ecpm > 0;
    }

    public int getPriority() {
        return priority;
    }

    public boolean isBidding() {
        return supportsBidding();
    }

    // ---- 状态 ----

    public boolean isLoaded() {
        return loadSucceeded && !destroyed;
    }

    public boolean isLoading() {
        return loading;
    }

    public boolean isFailed() {
        return failed;
    }

    public boolean isExpired() {
        return timedOut;
    }

    public boolean isValid() {
        return valid && !destroyed;
    }

    public boolean isUsed() {
        return used;
    }

    public void markUsed() {
        used = true;
    }

    public boolean hasShown() {
        return shown;
    }

    public boolean isPending() {
        return pending;
    }

    public void markPending() {
        pending = true;
    }

    public void clearPending() {
        pending = false;
    }

    public int getStatus() {
        return status;
    }

    public long getLoadTime() {
        return loadTime;
    }

    // ---- 缓存 ----

    public boolean isCached() {
        return cached;
    }

    public void markCached() {
        cached = true;
        fromCache = true;
    }

    public boolean isFromCache() {
        return fromCache;
    }

    public void markSharedCache() {
        sharedCache = true;
    }

    public void markNoLimitCache() {
        noLimitCache = true;
    }

    public void markHighPriorityCache() {
        highPriorityCache = true;
    }

    public boolean canReuseOnceMore() {
        return sharedCache || highPriorityCache;
    }

    public boolean canReuseAllTheTime() {
        return noLimitCache;
    }

    public void releaseCache() {
        cached = sharedCache = noLimitCache = highPriorityCache = false;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    // ---- 所在的加载链与控制器 ----

    public void setRequestParams(AdLoadController controller, String requestKey) {
        this.controller = controller;
        this.requestKey = requestKey;
    }

    public AdLoadController getController() {
        return controller;
    }

    public AdLoadController getLoadController() {
        return controller;
    }

    public AdLoadController getAdLoadController() {
        return controller;
    }

    public AdLoadController getSlot() {
        return controller;
    }

    /** 复制出的加载器记录原来的控制器 */
    public AdLoadController getParentController() {
        return parentController;
    }

    public String getSessionId() {
        return requestKey;
    }

    public void setAdSlotConfig(AdInfo5 slotConfig) {
        this.slotConfig = slotConfig;
    }

    public AdInfo5 getSlotConfig() {
        return slotConfig;
    }

    public void setLayer(AdLayer layer) {
        this.layer = layer;
    }

    public AdLayer getLayer() {
        return layer;
    }

    public void setOwner(ChainedAdLoader owner) {
        setLayer(owner);
    }

    public AdLayer getOwner() {
        return layer;
    }

    public void setScheduler(AdChainLoader scheduler) {
        setLayer(scheduler);
    }

    public AdLayer getScheduler() {
        return layer;
    }

    public void bindTo(AdWaterfallManager manager) {
        setLayer(manager);
    }

    public int getLevel() {
        return layer != null ? layer.getLevel() : 0;
    }

    public AdLoader next() {
        return next;
    }

    public AdLoader getNextLoader() {
        return next;
    }

    /** 从本加载器起沿链找第一个已加载成功、可用的加载器 */
    public AdLoader findReadyLoader() {
        for (AdLoader cursor = this; cursor != null; cursor = cursor.next) {
            if (cursor.isUsable()) {
                return cursor;
            }
        }
        return null;
    }

    public AdLoader getLoadedLoader() {
        return isLoaded() ? this : null;
    }

    /** 加载成功后由另一个加载器顶替展示 */
    public void bindLoader(AdLoader loader) {
        setReplacement(loader);
    }

    public void show(AdLoader loader) {
        AdLoader target = loader != null ? loader : this;
        Activity activity = viewState != null && viewState.getContainer() != null && viewState.getContainer().getContext() instanceof Activity
                ? (Activity) viewState.getContainer().getContext() : null;
        target.show(activity);
    }

    public int getLoaderIndex() {
        return chainIndex;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void applyRule(RuleResolver.RuleMatch ruleMatch, VolumeLibrary.Measurement measurement) {
        this.ruleMatch = ruleMatch;
        this.measurement = measurement;
    }

    public RuleResolver.RuleMatch getRuleMatch() {
        return ruleMatch;
    }

    // ---- 标识与描述 ----

    public String getAdId() {
        return adUnitId;
    }

    public String getSourceId() {
        return adUnitId;
    }

    public String getSlotId() {
        return adUnitId;
    }

    public String getLoaderId() {
        return loaderId;
    }

    public String getAdPositionId() {
        return positionId;
    }

    public String getCachePositionId() {
        return cachePositionId;
    }

    public String getUniqueKey() {
        return getSourceName() + adUnitId;
    }

    public String getCacheKey() {
        return positionId + adUnitId;
    }

    public String getCacheTag() {
        return slotName;
    }

    public String getPlatform() {
        return getSourceName();
    }

    public String getSourceType() {
        return getSourceName();
    }

    public String getName() {
        return getSourceName();
    }

    public String getLoaderName() {
        return getClass().getSimpleName();
    }

    public String getTitle() {
        return adTitle;
    }

    public String getLabel() {
        return getSourceName() + adUnitId;
    }

    public String getDescription() {
        return getLoaderInfo();
    }

    public String getDetail() {
        return getLoaderInfo();
    }

    public String getStatusInfo() {
        return getLoaderInfo();
    }

    public String getPriceInfo() {
        return String.valueOf(getEcpm());
    }

    /** 日志用：平台、代码位、价格与状态 */
    public String getLoaderInfo() {
        return getSourceName() + adUnitId + getEcpm() + status;
    }

    public int getAdTypeCode() {
        return getAdType();
    }

    public int getAdPosType() {
        return positionConfigItem != null ? positionConfigItem.getAdPositionType() : 0;
    }

    public BaseAdProvider getAdSource() {
        return provider;
    }

    public BaseAdProvider getSource() {
        return provider;
    }

    public BaseAdProvider getProvider() {
        return provider;
    }

    public BaseAdProvider getSourceInfo() {
        return provider;
    }

    public PositionConfigBean.PositionConfigItem getSourceConfig() {
        return positionConfigItem;
    }

    /** 统计记录 */
    public AdPositionConfig getPositionConfig() {
        return positionConfig;
    }

    public AdPositionConfig getReportInfo() {
        return positionConfig;
    }

    public AdPositionConfig getReportData() {
        return positionConfig;
    }

    public AdPositionConfig getReportParams() {
        return positionConfig;
    }

    public AdPositionConfig getAdInfo() {
        return positionConfig;
    }

    public AdPositionConfig getTrackInfo() {
        return positionConfig;
    }

    public AdPositionConfig getInfo() {
        return positionConfig;
    }

    /** 展示的目标容器 */
    public ViewState getDisplayTarget() {
        return viewState;
    }

    public ViewState getViewState() {
        return viewState;
    }

    public boolean isKindOne() {
        return kind == 1;
    }

    public boolean isKindTwo() {
        return kind == 2;
    }

    public boolean isKindThree() {
        return kind == 3;
    }

    public boolean isSecondaryType() {
        return kind == 1;
    }

    public boolean isTertiaryType() {
        return kind == 2;
    }

    public boolean isQuaternaryType() {
        return kind == 3;
    }

    public int getLoaderType() {
        return kind;
    }

    public boolean isVideo() {
        AdSourceType type = getAdSourceType();
        return type == AdSourceType.REWARD_VIDEO || type == AdSourceType.FULL_VIDEO;
    }

    public boolean isFullScreen() {
        AdSourceType type = getAdSourceType();
        return isVideo() || type == AdSourceType.INTERACTION || type == AdSourceType.SPLASH;
    }

    // ---- 价格 ----

    public double getPrice() {
        return getEcpm();
    }

    public double getScore() {
        return getEcpm();
    }

    public double getPriceQueryParam() {
        return getEcpm();
    }

    public long getWeight() {
        return positionConfigItem != null ? positionConfigItem.getWeightL() : 0L;
    }

    public long getTimestamp() {
        return cacheTime;
    }

    public boolean hasBid() {
        return ecpmReady;
    }

    public boolean isBidReady() {
        return ecpmReady;
    }

    public boolean isServerBidding() {
        return false;
    }

    public boolean isClientBidding() {
        return isBidding() && !isServerBidding();
    }

    public boolean isHybrid() {
        return false;
    }

    public boolean supportsPreload() {
        return true;
    }

    // ---- 状态 ----

    public AdStatus getState() {
        return new AdStatus(status);
    }

    public int getLoadStatus() {
        return status;
    }

    public boolean isSucceed() {
        return loadSucceeded;
    }

    public boolean hasLoadError() {
        return failed;
    }

    /** 可以用来加载：有效、未被停用、平台可用 */
    public boolean isAvailable() {
        return isValid() && active && (provider == null || provider.isAvailable());
    }

    /** 已加载、未展示、未超时 */
    public boolean isUsable() {
        return isLoaded() && !used && !timedOut;
    }

    public boolean isInvalid() {
        return !isValid();
    }

    public boolean isInvalidated() {
        return !isValid();
    }

    public boolean isCancelled() {
        return destroyed;
    }

    public boolean isConsumed() {
        return used;
    }

    public boolean isBlocked() {
        return !active;
    }

    public boolean isPreloaded() {
        return preloaded;
    }

    public boolean isPersistent() {
        return canReuseAllTheTime();
    }

    /** 已加载、等待展示 */
    public boolean isStandby() {
        return isLoaded() && !shown;
    }

    public boolean isBackup() {
        return fallback != null;
    }

    public boolean isRetryable() {
        return failed && !timedOut && !destroyed;
    }

    public boolean isCacheable() {
        return isLoaded() && !used;
    }

    /** 剩余可复用次数 */
    public int getHoldCount() {
        return canReuseAllTheTime() ? Integer.MAX_VALUE : used ? 0 : 1;
    }

    public int getCacheExpireMinutes() {
        return 30;
    }

    public void markFailed(String message) {
        setFailMessage(message);
        markLoadFailed();
    }

    /**
     * 复制一个共享同一条已加载广告的加载器（缓存复用），复制出的加载器不在任何链中
     */
    public AdLoader copy() {
        try {
            AdLoader copy = (AdLoader) super.clone();
            copy.adListener = copy.listener = copy.callback = copy.eventListener = copy.adCallback = copy.new StateListener();
            copy.next = copy.prev = null;
            copy.layer = null;
            copy.parentController = controller;
            copy.fromCache = true;
            return copy;
        } catch (CloneNotSupportedException e) {
            return this;
        }
    }

    /**
     * 原生广告的渲染视图：没有传入视图时用广告位的宿主布局（ViewState.getCallback），插屏广告按配置的插屏样式创建（交给子类的
     * wrapAdListener 包装），否则按配置的样式创建，再交给子类包装
     */
    public AdStateListener createRenderView(AdStateListener listener) {
        if (listener == null && positionConfigItem != null && viewState != null) {
            int style = positionConfigItem.getAdStyle();
            if (viewState.getCallback() != null) {
                listener = viewState.getCallback().createViewHolder(style, context, viewState.getContainer(), adWrapper);
            } else if (getAdSourceType() == AdSourceType.INTERACTION) {
                return wrapAdListener(ViewFactory.createView(style, context, viewState.getContainer(), adWrapper));
            } else {
                listener = ViewFactory.createTimedView(style, context, viewState.getContainer(), adWrapper);
            }
        }
        return wrapCallback(listener);
    }

    /** 包装渲染视图；子类覆盖 */
    public AdStateListener wrapCallback(AdStateListener view) {
        return view;
    }

    /** 包装带标题的广告视图；子类覆盖 */
    public TitledView wrapAdListener(TitledView view) {
        return view;
    }

    /** 自定义（非平台 SDK）广告；子类覆盖 */
    public boolean isCustomAd() {
        return false;
    }

    /** 竞价胜出通知（winner 为胜出者）；竞价适配器覆盖以通知平台 */
    public void onBidWin(AdLoader winner) {
    }

    /** 竞价失败通知（winner 为胜出者）；竞价适配器覆盖以通知平台 */
    public void onBidLose(AdLoader winner) {
    }

    /**
     * 缓存复用：复制本加载器交给另一个广告位展示，结果回调给那个广告位（控制器、容器、监听器）
     */
    public AdLoader createCopy(Context context, AdLoadController controller, ViewState viewState, String key,
                               AdListener2 listener) {
        AdLoader copy = copy();
        if (copy != this) {
            copy.context = context;
            copy.viewState = copy.adContainer = copy.container = viewState;
            copy.outerListener = listener;
            copy.setRequestParams(controller, key);
        }
        return copy;
    }

    // ---- 适配器回调用的钩子（各适配器文件各自改名，这里一处实现） ----

    /** 请求已发出 */
    public void doAdLoad() {
        loading = true;
        status = STATUS_LOADING;
    }

    public void dispatchLoad() {
        doAdLoad();
    }

    /** 展示之后：自渲染的原生广告按样式创建渲染视图，填入广告，放进广告位的容器 */
    public void markShown() {
        shown = used = true;
        if (adWrapper != null && viewState != null && viewState.getContainer() != null) {
            AdStateListener renderView = createRenderView(null);
            renderView.setNativeDate(adWrapper);
            viewState.getContainer().addView(renderView.getAdContainer());
        }
    }

    public void afterShow() {
        markShown();
    }

    public void displayAd() {
        markShown();
    }

    public void displayAd(Activity activity) {
        markShown();
    }

    public void showAd() {
        markShown();
    }

    public void showNativeAd(Activity activity) {
        markShown();
    }

    public void close() {
        adListener.onAdClosed();
    }

    /** 释放（不回调子类的 destroy） */
    public void release() {
        destroyed = true;
        valid = false;
    }

    public void releaseAd() {
        release();
    }

    public void releaseResources() {
        release();
    }

    // 加载失败：更新状态并回调
    public void failLoad() { markLoadFailed(); }
    public void handleLoadFailed() { markLoadFailed(); }
    public void handleLoadFailure() { markLoadFailed(); }
    public void notifyFailed() { markLoadFailed(); }
    public void notifyFailure() { markLoadFailed(); }
    public void notifyFailure(String message) { markFailed(message); }
    public void notifyLoadFailure() { markLoadFailed(); }
    public void onLoadFailed() { markLoadFailed(); }
    public void retryLoad() { markLoadFailed(); }
    public void loadNext() { markLoadFailed(); }
    public void proceed() { markLoadFailed(); }
    public void clearState() { markLoadFailed(); }
    public void resetState() { markLoadFailed(); }
    public void clearLoading() { markLoadFailed(); }
    public void finishLoad() { markLoadFailed(); }
    public void finish() { markLoadFailed(); }

    // 记录失败原因（不回调）
    public void applyError(String message) { setFailMessage(message); }
    public void handleLoadError(String message) { setFailMessage(message); }
    public void notifyError(String message) { setFailMessage(message); }
    public void notifyLoadFailed(String message) { setFailMessage(message); }
    public void onFailure(String message) { setFailMessage(message); }
    public void onLibReportError(String message) { setFailMessage(message); }
    public void onLoadError(String message) { setFailMessage(message); }
    public void onLoadFailed(String message) { setFailMessage(message); }
    public void onLoadFailure(String message) { setFailMessage(message); }
    public void onShowFailed(String message) { setFailMessage(message); }
    public void recordError(String message) { setFailMessage(message); }
    public void recordFailure(String message) { setFailMessage(message); }
    public void recordLoadError(String message) { setFailMessage(message); }
    public void reportError(String message) { setFailMessage(message); }
    public void reportFailure(String message) { setFailMessage(message); }
    public void setBidError(String message) { setFailMessage(message); }
    public void setErrorMessage(String message) { setFailMessage(message); }
    public void setLoadMessage(String message) { setFailMessage(message); }
    public void setShowError(String message) { setFailMessage(message); }
    public void onLoadFailed(int code, String message) { setFailMessage(code + message); }
    public void handleFailure(int code, String message) { setFailMessage(code + message); }

    // 价格
    public void applyEcpm(Double ecpm) { setEcpm(ecpm); }
    public void sendEcpm(Double ecpm) { setEcpm(ecpm); }
    public void updateEcpm(Double ecpm) { setEcpm(ecpm); }
    public void setPrice(Double ecpm) { setEcpm(ecpm); }
    public void setPrice(double ecpm) { setEcpm(ecpm); }
    public void reportPrice(double ecpm) { setEcpm(ecpm); }
    public void setBidPrice(Double ecpm) { bidPrice = ecpm; setEcpm(ecpm); }

    public String getCodeId() {
        return codeId;
    }

    // ---- BaseAdLoader2 的加载步骤 ----

    /** 加载前复位状态（BaseAdLoader2.startLoad 先调它，再调子类的 prepareLoad） */
    public void beforeLoad() {
        started = true;
        failed = false;
        failMessage = null;
    }

    public void initLoadInfo() {
        loadStartTime = SystemClock.uptimeMillis();
    }

    public void onParamsSet() {
    }

    public boolean isBiddingMode() {
        return isBidding();
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setBidStatus(int status) {
        this.bidStatus = status;
    }

    public void trackEvent(String event) {
        lastEvent = event;
    }

    public void log(String message) {
        android.util.Log.d(logTag, message);
    }

    // ---- AdLoadScheduler 用到的名字 ----

    public void bindScheduler(AdLoadScheduler scheduler) {
        setLayer(scheduler);
    }

    public AdLayer getAdLayer() {
        return layer;
    }

    /** 配置的底价 */
    public double getFloorEcpm() {
        Double floor = positionConfigItem != null ? positionConfigItem.getThirdEcpm() : null;
        return floor != null ? floor : 0d;
    }

    public AdPositionConfig getStatRecord() {
        return positionConfig;
    }

    public String getStateInfo() {
        return String.valueOf(status);
    }

    public String getTypeInfo() {
        return String.valueOf(getAdSourceType());
    }

    public String getSummary() {
        return getLoaderInfo();
    }

    public boolean isAwaitingResult() {
        return loading;
    }

    public boolean isLoadFailed() {
        return failed;
    }

    public boolean isLoadFinished() {
        return loadFinished;
    }

    public boolean isLoadSucceeded() {
        return loadSucceeded;
    }

    public boolean isLoadReady() {
        return isUsable();
    }

    public boolean isPreloadEnabled() {
        return supportsPreload();
    }

    public boolean isPreloadMode() {
        return preloaded;
    }

    public boolean isReady() {
        return ready || isLoaded();
    }

    public boolean isShown() {
        return shown;
    }

    public boolean needsReport() {
        return !reported;
    }

    /** 竞价选出了胜者：落选者收到失败通知（竞价适配器借此告诉平台） */
    public void onWinnerChosen(AdLoader winner) {
        if (winner != this) {
            onBidLose(winner);
        }
    }

    public AdLoader peekLoader() {
        return findReadyLoader();
    }

    public AdLoader pickLoader() {
        return findReadyLoader();
    }

    public void setActivated(boolean active) {
        setActive(active);
    }

    public void setFailReason(String reason) {
        setFailMessage(reason);
    }

    public void setState(int status) {
        setStatus(status);
    }

    /** 记录一个时刻（展示或复用时） */
    public static class Timer {
        private long time;

        public void markTime(long time) {
            this.time = time;
        }

        public void setStartTime(long time) {
            this.time = time;
        }

        public long getTime() {
            return time;
        }
    }

    /**
     * 包一层外部监听器：先记录本加载器的结果，再转发
     */
    private class StateListener implements AdListener2 {
        @Override
        public void onAdReady() {
            ready = true;
            if (outerListener != null) outerListener.onAdReady();
        }

        @Override
        public void onAdLoaded() {
            if (timedOut) {
                return;
            }
            finish(true);
            reportLoadResult();
            if (outerListener != null) outerListener.onAdLoaded();
        }

        @Override
        public void onAdExposed() {
            shown = true;
            if (outerListener != null) outerListener.onAdExposed();
        }

        @Override
        public void onAdRendered() {
            if (outerListener != null) outerListener.onAdRendered();
        }

        @Override
        public void onAdClicked() {
            if (outerListener != null) outerListener.onAdClicked();
        }

        @Override
        public void onAdClosed() {
            if (outerListener != null) outerListener.onAdClosed();
        }

        @Override
        public void onAdFailed(String s) {
            if (s != null) {
                failMessage = s;
            }
            finish(false);
            if (outerListener != null) outerListener.onAdFailed(failMessage);
        }

        @Override
        public void onAdDestroyed() {
            if (outerListener != null) outerListener.onAdDestroyed();
        }

        @Override
        public void onAdTimeout() {
            timedOut = true;
            if (outerListener != null) outerListener.onAdTimeout();
        }

        @Override
        public void onSkippedVideo() {
            if (outerListener != null) outerListener.onSkippedVideo();
        }
    }
}
