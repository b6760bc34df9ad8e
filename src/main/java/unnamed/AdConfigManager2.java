package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Pair;

import com.alibaba.fastjson.JSON;
import com.android.volley.ParseError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.data.PreLoadBean;
import com.talratra.guang.adcore.ad.loader.config.AdProdID2PosAdIDBean;
import com.talratra.guang.base.net.YGServerError;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

// 广告配置管理器，负责请求和解析广告位配置，并在合适的时机回退到本地缓存
public class AdConfigManager2 {

    private static final String tag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * Read and written under double-checked locking in getInstance; volatile ensures another
     * thread never sees a reference to a half-constructed manager.
     */
    private static volatile AdConfigManager2 instance;
    private final AdConfigRequester configLoader;
    private final Context appContext;
    private final BottomAdPoolConfigLoader strategyHelper;

    private AdConfigManager2(Context context) {
        // Keeps the application context rather than the one passed in, so the process-wide
        // singleton does not hold on to a short-lived context such as an Activity.
        this.appContext = context.getApplicationContext();
        this.configLoader = new AdConfigRequester(appContext);
        this.strategyHelper = new BottomAdPoolConfigLoader();
    }

    /**
     * Only the first caller's context is used to build the instance; contexts passed on later
     * calls are ignored.
     */
    public static AdConfigManager2 getInstance(Context context) {
        if (instance == null) {
            synchronized (AdConfigManager2.class) {
                if (instance == null) {
                    instance = new AdConfigManager2(context);
                }
            }
        }
        return instance;
    }

    // 逻辑：拉取预加载配置并透传回调
    public void loadPreloadConfig(LoadCallback<PreLoadBean> callback) {
        // The raw JSON is mapped onto PreLoadBean with fastjson; a null mapping result is reported
        // as an error, and a request failure forwards the failure's message.
        configLoader.requestPlainConfig(json -> {
            PreLoadBean preloadBean = JSON.parseObject(json.toString(), PreLoadBean.class);
            if (preloadBean != null) {
                callback.onSuccess(preloadBean);
            } else {
                callback.onError(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }, error -> callback.onError(error.getMessage()));
    }

    // 逻辑：拉取广告位配置并交给流程处理，失败走兜底
    public void loadPositionConfig(final PositionRequest request) {
        // A successful response goes through applyPositionConfig; a failed request goes to
        // handleLoadError, which may fall back to a cached config instead of reporting the error.
        configLoader.requestAdConfig(request, config -> applyPositionConfig(request, config),
                error -> handleLoadError(request, error));
    }

    // 逻辑：拉取产品与广告位的映射列表，缺少数据或失败时回调空错误
    public void loadProdPositionMapping(LoadCallback<List<AdProdID2PosAdIDBean>> callback) {
        configLoader.loadConfig(json -> {
            // A response without the expected array and a failed request both reach onError with
            // null, so callers cannot tell the two cases apart.
            JSONArray array = json.optJSONArray(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (array == null) {
                callback.onError(null);
            } else {
                callback.onSuccess(JSON.parseArray(array.toString(), AdProdID2PosAdIDBean.class));
            }
        }, error -> callback.onError(null));
    }

    // 逻辑：拉取高价配置
    public void loadHighEcpmConfig(LoadCallback<HighEcpmPositionConfigBean> callback) {
        configLoader.requestConfigWithCount(json -> handleHighEcpmResponse(callback, json),
                error -> callback.onError(error.getMessage()));
    }

    // 逻辑：处理拉取到的广告位配置
    private void applyPositionConfig(PositionRequest request, PositionConfigBean config) {
        // The position is marked as recorded before any null check, so this happens even when the
        // server returned no config.
        AdCacheStore.markPositionRecorded(request.getTitle());
        PositionConfigBean localConfig = null;

        if (config != null) {
            config.setLocalCacheConfig(false);
            // When the server config asks for the previous strategy, the cached config for this
            // title replaces it for dispatch; if nothing is cached, the fresh server config is
            // still used.
            if (config.isUsePreStg()) {
                AppLogger.debugChunked(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + request.getTitle());
				// 逻辑：从本地缓存读取对应广告位配置
                localConfig = AdCacheStore.loadPositionConfig(request.getTitle());
                if (localConfig != null) {
                    if (AppBootstrap.isDebug()) {
                        AppLogger.debugChunked(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + JSON.toJSONString(localConfig));
                    }
                    localConfig.setUseLocalStgReason(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        } else {
            config = null;
        }

        // The cached config wins when one was loaded, otherwise the server config is used; a null
        // result here makes dispatchConfig report error -1.
        final PositionConfigBean finalLocalConfig = localConfig != null ? localConfig : config;
        dispatchConfig(request, new AdCachePool() {
            @Override
            public void onSuccess(PositionConfigBean bean) {
                if (bean != null) {
                    // Configs that pass checkConfigUsable are stored through
                    // savePositionConfigByKey; any other non-null config goes through
                    // cachePositionConfig instead.
                    if (isConfigUsable(AdConfigManager2.this, request, bean)) {
                        AppLogger.debugChunked(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + request.getTitle() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        AdCacheStore.savePositionConfigByKey(request.getTitle(), bean);
                    } else {
                        AdCacheStore.cachePositionConfig(request.getTitle(), bean);
                    }
                }
                // The transform is optional; without one the config is only cached and the result
                // is not delivered anywhere.
                if (request.getTransform() != null) {
                    request.getTransform().onSuccess(bean);
                }
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                if (request.getTransform() != null) {
                    request.getTransform().onError(errorCode, errorMessage);
                }
            }
        }, finalLocalConfig);
    }

    // 逻辑：把渠道与广告位信息填充到配置列表项中
    private void fillItemFields(String productId, String adPositionId, PositionConfigBean bean, ArrayList<PositionConfigBean.PositionConfigItem> items) {
        // Items are changed in place, and every position-level field listed below overwrites
        // whatever the item already held.
        if (items == null) {
            return;
        }
        for (PositionConfigBean.PositionConfigItem item : items) {
            item.setVAdPosId(bean.getVAdPosId());
            item.setVadPosName(bean.getVadPosName());
            item.setAdProductID(productId);
            item.setAdPositionID(adPositionId);
            item.setStgId(bean.getStgId());
            item.setStgName(bean.getStgName());
            item.setCrowdId(bean.getCrowdId());
            item.setModuleId(bean.getModuleId());
            item.setModuleName(bean.getModuleName());
            item.setCpAdPosId(bean.getCpAdPosId());
            item.setAdPosName(bean.getAdPosName());
            item.setAdPositionType(bean.getAdPositionType());
            item.setAdPositionTypeName(bean.getAdPositionTypeName());
            // The parent's show limit becomes each item's maximum show count.
            item.setMaxShowCount(bean.getShowLimit());
            item.setEcpmLimit(bean.getEcpmLimit());
            item.setMuted(bean.getMuted());
            item.setIp(bean.getIp());
            item.setAutoStrategyId(bean.getAutoStrategyId());
            item.setAutoStrategyType(bean.getAutoStrategyType());
            item.setBidStrategyType(bean.getBidStrategyType());
        }
    }

    // 逻辑：将配置下发给调用方并触发上报
    private void dispatchConfig(PositionRequest request, AdCachePool callback, PositionConfigBean configBean) {
        // The report is sent before the callback and emptiness checks, so an algorithm-strategy
        // config triggers it even when there is no callback or the config is empty.
        if (configBean != null && configBean.isAlgStrategy()) {
            // 逻辑：仅对算法策略触发上报
            ReportState.getInstance().sendReport();
        }
        if (callback == null) {
            return;
        }
        // Null and empty configs are reported with code -1 instead of being passed to onSuccess.
        if (configBean == null || configBean.isEmpty()) {
            callback.onError(-1, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        // 逻辑：补齐请求侧渠道、广告位等信息
        if (TextUtils.isEmpty(configBean.getIp())) {
            configBean.setIp(AdConfigManager3.getInstance().getConfigUrl());
        }
        // The request's description is written as the product ID and its title as the position ID,
        // for both the normal and the bidding item lists.
        fillItemFields(request.getDescription(), request.getTitle(), configBean, configBean.getAdConfig());
        fillItemFields(request.getDescription(), request.getTitle(), configBean, configBean.getBidConfigs());
        callback.onSuccess(configBean);
    }

    // 逻辑：把异常转为统一错误码和文案
    private Pair<Integer, String> buildErrorPair(VolleyError error) {
        // The base message is the error's simple class name, a separator, and its message; the
        // branches below may prefix it, extend it or replace it.
        String message = error.getClass().getSimpleName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + error.getMessage();
        int errorCode = -1;
        // Server errors keep their own code, parse errors get -500 with the stack trace appended,
        // and timeouts get 500 with the message replaced entirely; any other error keeps code -1.
        if (error instanceof YGServerError) {
            message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + message;
            errorCode = ((YGServerError) error).getErrorCode();
        } else if (error instanceof ParseError) {
            StringBuilder builder = new StringBuilder();
            for (StackTraceElement stackElement : error.getStackTrace()) {
                builder.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                builder.append(stackElement.toString());
            }
            errorCode = -500;
            message = message + builder.toString();
        } else if (error instanceof TimeoutError) {
            errorCode = 500;
            message = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        return new Pair<>(errorCode, message);
    }

    // 逻辑：用广告池信息填充兜底池配置
    private void fillPoolConfigs(List<? extends PositionConfigBean> configs) {
        if (configs != null) {
            for (PositionConfigBean bean : configs) {
                // Pool configs have no real position, so the pool ID stands in for both position
                // IDs and the pool name for the position name; items get a null product ID.
                bean.setCpAdPosId(bean.getAdPoolId());
                bean.setVAdPosId(bean.getAdPoolId());
                bean.setAdPosName(bean.getAdPoolName());
                fillItemFields(null, bean.getAdPoolId(), bean, bean.getAdConfig());
                fillItemFields(null, bean.getAdPoolId(), bean, bean.getBidConfigs());
            }
        }
    }

    // 逻辑：解析高价配置并补齐兜底池
    private void handleHighEcpmResponse(LoadCallback<HighEcpmPositionConfigBean> callback, JSONObject object) {
        // A null parse result is still handed to onSuccess, so callers must handle a null bean.
        HighEcpmPositionConfigBean bottomAdConfig = JSON.parseObject(object.toString(), HighEcpmPositionConfigBean.class);
        if (bottomAdConfig != null) {
            fillPoolConfigs(bottomAdConfig.poolConfigs);
            fillPoolConfigs(bottomAdConfig.errorPoolConfigs);
            fillPoolConfigs(bottomAdConfig.bottomAdPoolConfigs);
            fillPoolConfigs(bottomAdConfig.errorBottomAdPoolConfigs);
        }
        callback.onSuccess(bottomAdConfig);
    }

    /**
     * A static entry point to the private check, used from the anonymous callback in
     * applyPositionConfig.
     */
    public static boolean isConfigUsable(AdConfigManager2 adConfigManager, PositionRequest request, PositionConfigBean bean) {
        return adConfigManager.checkConfigUsable(request, bean);
    }

    // 逻辑：校验策略与本地兜底命中情况
    private boolean checkConfigUsable(PositionRequest request, PositionConfigBean config) {
        // A bidding-strategy config needs at least one request value; a null or empty value list
        // makes it unusable.
        boolean missingStrategy = config.isBidStrategy()
                && (request.getValues() == null || request.getValues().size() == 0);
        boolean missingPreStg = config.isUsePreStg();
        // Usable only when neither condition holds, for example usePreStg false, bid strategy true
        // and two values gives true, but the same config with an empty value list gives false.
        boolean usable = !missingPreStg && !missingStrategy;
		// 逻辑：仅在日志开启时打印配置不可用的原因
        if (AppLogger.isEnabled() && !usable) {
            if (missingPreStg) {
                AppLogger.debugChunked(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + request.getTitle() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } else if (missingStrategy) {
                AppLogger.debugChunked(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + request.getTitle() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        return usable;
    }

    // 逻辑：处理拉取失败并视情况使用本地兜底配置
    private void handleLoadError(final PositionRequest request, VolleyError error) {
        PositionConfigBean fallback = null;
        // Requests for which hasTypeOne is false try the cached config for their title; the others
        // only log a warning and go straight to the error path.
        if (!request.hasTypeOne()) {
            fallback = AdCacheStore.loadPositionConfig(request.getTitle());
            AppLogger.debugChunked(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            AppLogger.warn(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + error);
        }

        if (fallback != null) {
            // The fallback is flagged as coming from the local cache, and its reason combines the
            // error code and message, for example a timeout gives 500, a separator, and the
            // timeout text.
            fallback.setLocalCacheConfig(true);
            Pair<Integer, String> pair = buildErrorPair(error);
            fallback.setUseLocalStgReason(pair.first + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + pair.second);

            // The transform serves as the callback, so a null transform still lets dispatchConfig
            // send its report but delivers nothing.
            dispatchConfig(request, request.getTransform(), fallback);
        } else {
            // With no cached fallback, the mapped code and message go to the transform if one is
            // present; otherwise the failure is dropped silently.
            Pair<Integer, String> pair = buildErrorPair(error);
            if (request.getTransform() != null) {
                request.getTransform().onError(pair.first, pair.second);
            }
        }
    }

}
