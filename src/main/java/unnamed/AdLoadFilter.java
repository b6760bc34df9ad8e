/*
 * Decides whether to re-request ad sources flagged as risky and loads the ones that qualify.
 * checkAndLoad is the only entry point: it blocks overlapping runs with the static loading flag
 * and stops when the given ecpm is below a threshold. Otherwise it asks fetchAbnormalParams for a
 * server list of risky platforms and continues in the callback. There toPlatformMap indexes that
 * list, and filterLoaders scans four loader caches into one shared result map. loadAll then passes
 * each entry through isLoadable and starts a fresh load with loadAd. Every return path inside the
 * callback clears the loading flag, so the next call can run again.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;

import android.content.Context;
import android.text.TextUtils;
import android.util.ArrayMap;

import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.talratra.guang.adcore.ad.data.AbnormalParamResp;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.List;
import java.util.SortedSet;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Holds only static state and static methods, so the loading flag is shared by every caller in the
 * process.
 */
public class AdLoadFilter {

    /**
     * Set to true when checkAndLoad passes its first check and set back to false when the
     * threshold rejects the call or the request callback finishes. Because the request is
     * asynchronous, the flag stays true across the whole network round trip.
     */
    private static final AtomicBoolean loading = new AtomicBoolean(false);

    /**
     * 请求异常配置数据接口
     */
    private static void fetchAbnormalParams(Observer<List<AbnormalParamResp.AbnormalParam>> observer) {
        // Start time for this method's own timing. The same pattern repeats in every method: take
        // a timestamp, and print the elapsed milliseconds only when they exceed a fixed limit.
        long t0 = System.currentTimeMillis();
        AdConfig4 config = ComponentRegistry.getComponent(AdConfig4.class);
        // The endpoint is assembled from a base chosen by the configured mode (0 picks the first
        // branch, any other value picks the second) plus two more parts passed to
        // buildTimestampedToken.
        final String API_URL = DeviceInfoHelper.buildTimestampedToken( //
                config.getMode() == 0 //
                ? StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                : StringDecryptor.decrypt(new byte[]{}, new byte[]{}), //
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}), //
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}) //
        );

        // 构建请求
        JsonApiRequest request = JsonApiRequest.newBuilder(AppBootstrap.getApplication()) //
                .setUrl(API_URL) //
                .setSuccessListener(response -> {
                    // Runs when the request succeeds. The observer always receives exactly one
                    // call, either the parsed list or null.
                    long startTs = System.currentTimeMillis();

                    // Stays null when the body is missing or fails to map to AbnormalParamResp,
                    // and the observer then takes its empty path.
                    List<AbnormalParamResp.AbnormalParam> abnormalParams = null;
                    if (response != null) {
                        if (AppBootstrap.isDebug()) {
                            AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + response.toString());
                        }
                        // Parses the body as text into AbnormalParamResp with fastjson. Only the
                        // risk platform list is passed on, and any other fields in the response
                        // are ignored.
                        AbnormalParamResp resp = JSON.parseObject(response.toString(), AbnormalParamResp.class);
                        if (resp != null) {
                            abnormalParams = resp.getRiskPlatforms();
                        }
                    }

                    // The observer is the continuation in checkAndLoad. It must run on every
                    // outcome, or the loading flag would never be cleared.
                    if (observer != null) observer.onChanged(abnormalParams);
                    
                    long endTs = System.currentTimeMillis();
                    if (endTs - startTs > 1702285628273L) {
                    	System.out.println((endTs - startTs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }) //
                .setErrorListener(failure -> {
                    // Runs when the request fails, after the retry policy below is used up.
                    long startTs = System.currentTimeMillis();

                    // A failure is reported as null, which checkAndLoad handles the same way as an
                    // empty list: it logs the result, clears the flag and loads nothing.
                    if (observer != null) observer.onChanged(null);
                    
                    long endTs = System.currentTimeMillis();
                    if (endTs - startTs > 1702285628273L) {
                    	System.out.println((endTs - startTs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }) //
                .setMethod(1) //
                .setRetryPolicy(new DefaultRetryPolicy(15000, 3, 1f)) //
                .build();

        // 发起请求
        request.execute();
        
        // Measures only the time to set up and send the request, not the time until the response
        // arrives.
        long t1 = System.currentTimeMillis();
        if (t1 - t0 > 1702285628273L) {
        	System.out.println((t1 - t0) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Entry point. The ecpm argument is compared against the risk threshold before any network
     * call is made.
     */
    public static void checkAndLoad(Context context, double ecpm) {
        // Start time for the synchronous part of this call only; the callback below measures its
        // own time separately.
        long startTs = System.currentTimeMillis();

        // 加载过程中，不再申请
        if (loading.get()) {
            // An earlier run is still in progress, either waiting on the network or running the
            // callback, so this call only logs and leaves.
            AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            
            long endTs = System.currentTimeMillis();
            if (endTs - startTs > 1702285628273L) {
            	System.out.println((endTs - startTs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            // The flag is left unchanged here because it belongs to the run that is still in
            // progress.
            return;
        }

        // 加载过程开始，避免重复申请
        loading.set(true);

        // Logs that a new run has started.
        AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        // Default threshold used when no extra config is available. If an extra config exists, its
        // riskEcpm replaces this value entirely, even when it is 0.
        double preLoadThreshold = 500;
        // The extra config comes from AdConfigManager3 and may be null, which is why the default
        // above is needed.
        AdConfig6.ExtraConfig extraConfig = AdConfigManager3.getInstance().getExtraConfig();
        if (extraConfig != null) {
            preLoadThreshold = extraConfig.riskEcpm;
            AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + preLoadThreshold);
        }

        // 未达到预加载阈值，不再申请
        if (ecpm < preLoadThreshold) {
            // Logs the rejected ecpm next to the threshold that rejected it.
            AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + ecpm + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + preLoadThreshold);

            // 加载结束
            loading.set(false);
            
            // Times the threshold-rejection path.
            long endTs = System.currentTimeMillis();
            if (endTs - startTs > 1702285628273L) {
            	System.out.println((endTs - startTs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // 请求接口
        fetchAbnormalParams(response -> {
            // Callback timing. It is separate from the outer timing because this code runs later,
            // when the request completes.
            long startTs2 = System.currentTimeMillis();

            // 未获取到异常配置，直接返回
            if (response == null || response.size() < 1) {
                // A null or empty list means no platform is risky, so nothing is filtered or
                // loaded.
                AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

                // 加载结束
                loading.set(false);
                
                // Times the empty-list path inside the callback.
                long endTs2 = System.currentTimeMillis();
                if (endTs2 - startTs2 > 1702285628273L) {
                	System.out.println((endTs2 - startTs2) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return;
            }

            // 转换渠道集合
            ArrayMap<String, AbnormalParamResp.AbnormalParam> abnormalPlatforms = toPlatformMap(response);

            // In debug builds, logs the lowercase-keyed platform map as JSON.
            if (AppBootstrap.isDebug()) {
                AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + JSON.toJSONString(abnormalPlatforms));
            }

            // 筛选结果
            ArrayMap<String, AdLoader> filteredResult = new ArrayMap<>();

            // 筛选:上报
            filterLoaders( //
                    AdLoaderCache3.getReporter().getSortedSets(), //
                    abnormalPlatforms, //
                    filteredResult, //
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}) //
            );

            // 筛选:补位
            filterLoaders( //
                    AdLoaderCache3.getTracer().getSortedSets(), //
                    abnormalPlatforms, //
                    filteredResult, //
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}) //
            );

            // 筛选:展示
            filterLoaders( //
                    AdLoaderCache3.getConfig().getSortedSets(), //
                    abnormalPlatforms, //
                    filteredResult, //
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}) //
            );

            // 筛选:滞留
            filterLoaders( //
                    AdLoaderCache3.getRecorder().getSortedSets(), //
                    abnormalPlatforms, //
                    filteredResult, //
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}) //
            );

            // filteredResult now holds the loaders from all four caches that passed every filter;
            // loadAll still checks each one with isLoadable before loading it.
            loadAll(context, filteredResult);

            // 加载结束
            loading.set(false);
            // Logs that the run has finished, after the flag has been cleared.
            AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            
            // Times the whole callback, including the filtering and the load calls.
            long endTs2 = System.currentTimeMillis();
            if (endTs2 - startTs2 > 1702285628273L) {
            	System.out.println((endTs2 - startTs2) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        });
        
        // This timing ends before the callback runs, because fetchAbnormalParams returns as soon
        // as the request is sent.
        long endTs = System.currentTimeMillis();
        if (endTs - startTs > 1702285628273L) {
        	System.out.println((endTs - startTs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * Scans one cache's groups of loader entries and adds every loader that matches a risky
     * platform rule to filteredResult. The same filteredResult is shared across the four calls, so
     * a later cache overwrites an earlier entry with the same key. fromModule only labels the log
     * lines.
     */
    private static void filterLoaders( //
                                       Collection<? extends SortedSet<LoaderEntry>> loaderCache, //
                                       ArrayMap<String, AbnormalParamResp.AbnormalParam> abnormalPlatforms, //
                                       ArrayMap<String, AdLoader> filteredResult, //
                                       String fromModule //
    ) {
        // Start time for one cache scan.
        long startTs = System.currentTimeMillis();

        // An empty cache is not an error; the method logs it and adds nothing.
        if (loaderCache == null || loaderCache.isEmpty()) {
            AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + fromModule + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            long endTs = System.currentTimeMillis();
            if (endTs - startTs > 1702285628273L) {
            	System.out.println((endTs - startTs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // 遍历限定广告源缓存集合
        for (SortedSet<LoaderEntry> entries : loaderCache) {
            // Null groups and null entries are skipped instead of failing the whole scan.
            if (entries == null) continue;

            // 遍历每一个广告源
            for (LoaderEntry entry : entries) {
                if (entry == null) continue;

                // An entry without a loader has nothing to reload, so it is skipped.
                AdLoader loader = entry.loader;
                if (loader == null) continue;

                // Logs each candidate entry together with the cache it came from.
                AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + fromModule + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + entry.toString());

                // The platform code comes from the loader's ad source type; when the source is
                // missing, a fixed fallback code is used so the lookup below still has a key.
                String code1 = loader.getAdSource() != null //
                               ? loader.getAdSource().getSourceType() //
                               : StringDecryptor.decrypt(new byte[]{}, new byte[]{});

                // 如果风险表中无此渠道,则跳过
                if (!abnormalPlatforms.containsKey(code1.toLowerCase())) {
                    // Logs the unmatched code along with all known platform keys, which helps spot
                    // differences in spelling or case.
                    AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + fromModule + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + code1 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + abnormalPlatforms.keySet().toString());
                    continue;
                }

                // 风险配置
                AbnormalParamResp.AbnormalParam param = abnormalPlatforms.get(code1.toLowerCase());
                // Extra guard: a key can be present in the map while its value is null.
                if (param == null) continue;

                // 不在风险子渠道中,跳过
                if (!param.getAdIds().contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{})) //
                        && !param.getAdIds().contains(loader.getSourceId()) //
                        ) {
                    // Logs the source id that did not match any risky id.
                    AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + fromModule + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getSourceId());
                    continue;
                }

                // 不在风险广告位置中,跳过
                if (!param.getAdPosTypes().contains(-99) //
                        && !param.getAdPosTypes().contains(loader.getAdPosType()) //
                        ) {
                    // Logs the position type that did not match.
                    AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + fromModule + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getAdPosType());
                    continue;
                }

                // 不高于风险定价,则跳过
                if (param.getEcpm() >= loader.getEcpm()) {
                    // Logs the loader's ecpm next to the rule's ecpm.
                    AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + fromModule + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + param.getEcpm());
                    continue;
                }

                // 如果接口不下发竞价数据,而广告位是竞价位,则跳过
                if (!param.isIncludeBid() //
                        && (loader.isBidding() //
                        || (loader.isServerBidding())) //
                        ) {
                    // Logs that a bidding loader was excluded.
                    AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + fromModule + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    continue;
                }

                // The cache position id is used as the key when it is set, and the plain position
                // id otherwise. For example, with a cache position id of "" and a position id
                // "p1", the key is "p1". Loaders that share a key replace one another in the
                // result map.
                String adId = TextUtils.isEmpty(loader.getCachePositionId()) //
                              ? loader.getPositionId() //
                              : loader.getCachePositionId();

                // Logs the key under which the loader is added.
                AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + fromModule + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adId);
                // The loader is marked for risk reload before it is added, so the mark is set even
                // if isLoadable later rejects it.
                loader.setRiskReload(true);
                filteredResult.put(adId, loader);
            }
        }
        
        // Times the full scan of this cache.
        long endTs = System.currentTimeMillis();
        if (endTs - startTs > 1702285628273L) {
        	System.out.println((endTs - startTs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    // 判断一个广告源是否可以加载
    private static boolean isLoadable(AdLoader loader) {
        // Runs a fixed sequence of checks and returns false at the first one that matches, so
        // loaders are only reloaded when they are idle and not already present in a cache.
        long startTs = System.currentTimeMillis();
        
        // A loader without a load controller has no state to check, so it is treated as not
        // loadable.
        if (loader == null || loader.getLoadController() == null) {
        	long endTs2 = System.currentTimeMillis();
            if (endTs2 - startTs > 1702285628273L) {
            	System.out.println((endTs2 - startTs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        AdLoadController controller = loader.getLoadController();

        // 正在加载中,不能加载
        if (controller.isLoading()) {
            // Logs the position id and source id of a loader that is already loading.
            AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getSourceId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            
            long endTs3 = System.currentTimeMillis();
            if (endTs3 - startTs > 1702285628273L) {
            	System.out.println((endTs3 - startTs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // 已加载上报中,不能加载
        if (controller.isReporting()) {
            // Logs a loader that is currently being reported.
            AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getSourceId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            
            long endTs3 = System.currentTimeMillis();
            if (endTs3 - startTs > 1702285628273L) {
            	System.out.println((endTs3 - startTs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // 已加载补位中,不能加载
        if (controller.isBackfilling()) {
            // Logs a loader that is currently backfilling.
            AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getSourceId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            
            long endTs3 = System.currentTimeMillis();
            if (endTs3 - startTs > 1702285628273L) {
            	System.out.println((endTs3 - startTs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // 已滞留上报中,不能加载
        String effectiveId = controller.getEffectiveId();
        if (AdLoaderCache3.getReporter().getLoader(effectiveId) != null) {
            // Logs a loader that was found in the reporter cache.
            AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getSourceId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            
            long endTs3 = System.currentTimeMillis();
            if (endTs3 - startTs > 1702285628273L) {
            	System.out.println((endTs3 - startTs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // 广告配置未启用,且补位缓存有可用,不能加载
        boolean isUseful = controller.getAdManagerConfig() != null && controller.getAdManagerConfig().getActive();
        if (!isUseful) {
            // A tracer entry for this load count blocks the reload only when the config is
            // inactive.
            if (AdLoaderCache3.getTracer().getLoader(controller.getLoadCount(), true) != null) {
                // Logs a loader that was blocked by a tracer entry.
                AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getSourceId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                
                long endTs3 = System.currentTimeMillis();
                if (endTs3 - startTs > 1702285628273L) {
                	System.out.println((endTs3 - startTs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }

        // 已展示中,不能加载
        if (AdLoaderCache3.getConfig().getLoaderIfAvailable( //
                controller.getRetryCount(), //
                controller.getPositionId(), //
                controller.getCachedId(), //
                true //
        ) != null) {
            // Logs a loader that was blocked by the config cache.
            AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getSourceId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            
            long endTs3 = System.currentTimeMillis();
            if (endTs3 - startTs > 1702285628273L) {
            	System.out.println((endTs3 - startTs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // 已滞留缓存中,不能加载
        String hitRequestId = controller.getRequestId();
        if (AdLoaderCache3.getRecorder().getLoader(hitRequestId) != null) {
            // Logs a loader that was blocked by the recorder cache.
            AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getSourceId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            
            long endTs3 = System.currentTimeMillis();
            if (endTs3 - startTs > 1702285628273L) {
            	System.out.println((endTs3 - startTs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        
        // Reaching this point means none of the blocking checks matched, so the loader is
        // loadable.
        long endTs2 = System.currentTimeMillis();
        if (endTs2 - startTs > 1702285628273L) {
        	System.out.println((endTs2 - startTs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    // 加载单个广告源
    private static void loadAd(Context context, AdLoader loader) {
        // Start time for starting one load.
        long startTs = System.currentTimeMillis();
        
        // Without a context or a loader, no controller can be created, so nothing happens.
        if (context == null || loader == null) {
        	long endTs2 = System.currentTimeMillis();
        	if (endTs2 - startTs > 1702285628273L) {
            	System.out.println((endTs2 - startTs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Logs the position id that is about to be loaded.
        AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // The load request is built only from the position id. The loader object itself, and its
        // existing controller, are not reused.
        AdInfo5 request = new AdInfo5(loader.getPositionId());
        // A new controller is created for every load; refreshAndLoad starts the actual request.
        AdLoadController controller = new AdLoadController(context, request);
        controller.refreshAndLoad();
        
        // Times only the start of the load, not its completion.
        long endTs = System.currentTimeMillis();
        if (endTs - startTs > 1702285628273L) {
        	System.out.println((endTs - startTs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    // 加载广告源
    private static void loadAll(Context context, ArrayMap<String, AdLoader> loaderMap) {
        // Start time for the whole batch.
        long startTs = System.currentTimeMillis();
        
        // With an empty map there is nothing to load.
        if (loaderMap == null || loaderMap.isEmpty()) {
        	long endTs2 = System.currentTimeMillis();
        	if (endTs2 - startTs > 1702285628273L) {
            	System.out.println((endTs2 - startTs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Goes through the map keys and looks up each loader; the keys themselves are used only
        // for this lookup.
        for (String code : loaderMap.keySet()) {
            AdLoader loader = loaderMap.get(code);

            if (loader == null) continue;

            // Each loader is checked against the current cache state just before it loads, so a
            // load started earlier in this loop can affect the checks for later entries.
            boolean isLoadable = isLoadable(loader);
            if (!isLoadable) continue;

            loadAd(context, loader);
        }
        
        // Times the whole batch, including every isLoadable check and load start.
        long endTs = System.currentTimeMillis();
        if (endTs - startTs > 1702285628273L) {
        	System.out.println((endTs - startTs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Indexes the risk list by lowercase platform name so that filterLoaders can match codes
     * regardless of case. If two entries share a platform name, the later one replaces the earlier
     * one.
     */
    private static ArrayMap<String, AbnormalParamResp.AbnormalParam> toPlatformMap( //
                                                                                    List<AbnormalParamResp.AbnormalParam> abnormalParams //
    ) {
        // Start time for building the map.
        long startTs = System.currentTimeMillis();
        
        // The caller has already rejected a null or empty list, so this loop always runs at least
        // once.
        ArrayMap<String, AbnormalParamResp.AbnormalParam> platformMap = new ArrayMap<>();
        for (AbnormalParamResp.AbnormalParam abnormalParam : abnormalParams) {
            // The name is lowercased here to match the lowercased lookup in filterLoaders; for
            // example, platforms named "ABC" and "abc" end up under the same key.
            platformMap.put(abnormalParam.getPlatform().toLowerCase(), abnormalParam);
        }
        
        // Times the conversion.
        long endTs = System.currentTimeMillis();
        if (endTs - startTs > 1702285628273L) {
        	System.out.println((endTs - startTs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return platformMap;
    }
}
