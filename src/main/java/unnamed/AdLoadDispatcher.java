/*
 * Builds ad loaders for one ad position from a PositionConfigBean and arranges them into a loading
 * structure that the caller starts. handleBiddingResponse first walks the bid config items and
 * puts each usable loader into one lazily created SimpleBiddingStrategy (bidding requests) or
 * AdChainLoader (other requests). It then walks the regular config items, vetting each one through
 * loadItem and grouping runs of equal priority under AdLayer controllers linked into a parent
 * chain. createLoaderForItem resolves the platform provider and configures the loader, and
 * createLoader tries two factories before falling back to PlatformAdLoader, which
 * createLoaderForItem treats as having no real implementation. LoadRequest carries the shared
 * inputs and LoadResult reports each item's outcome.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;

/**
 * Stateless holder of static methods; every call builds fresh loaders, filters and controllers,
 * and the only state shared across calls is held by the singletons it reads from.
 */
public class AdLoadDispatcher {

    /**
     * 加载单个广告项
     */
    public static LoadResult loadItem(LoadRequest request,
                                        PositionConfigBean.PositionConfigItem configItem,
                                        AdConfig6.PositionAdTypeConfig typeConfig,
                                        @Nullable AdItemFilter filter) {
        long start = System.currentTimeMillis();

        // Starts with loader null, skipped false and message null; a null loader is the only
        // failure signal callers check, and skipped is set on just one path.
        LoadResult result = new LoadResult();

        // 从请求中提取参数
        String slotName = request.slotName;
        boolean isBidding = request.bidding;
        Context context = request.context;
        PositionConfigBean config = request.positionConfig;
        AdLoadController reqParams = request.adRequestParams;
        String positionId = reqParams.getPositionId();

        AdController2 adController = reqParams.getAdController();
        ViewState viewState = reqParams.getViewState();
        AdInfo5 listener = request.listener;
        long timeoutMs = request.timeoutMs;
        // adCount is passed to the created loader, while level is applied as the report level only
        // once the item has passed every check.
        int adCount = typeConfig.adCount;
        int level = typeConfig.level;

        // 检查是否应该跳过当前广告
        if (filter != null && filter.matches(configItem)) {
            // The filter is null unless the caller supplies one (the debug reporter in debug
            // builds); a match is the only path that sets skipped, which handleBiddingResponse ORs
            // into its toast flag.
            result.skipped = true;
            result.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628258L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        // 获取第三方ECPM
        Double configuredMaxEcpm = configItem.getThirdEcpm();

        // 检查优化ECPM是否不低于第三方ECPM
        if (reqParams.isOptimizeEcpmEnabled() && reqParams.getOptimizeEcpm() != null && configuredMaxEcpm != null
                && reqParams.getOptimizeEcpm() >= configuredMaxEcpm) {
            // Reached only when optimization is enabled and the request's optimize eCPM is at
            // least the item's third eCPM, e.g. optimize 5.0 against third 3.0 returns here with
            // no loader, while 2.0 against 3.0 continues. skipped stays false, so this rejection
            // does not raise the debug toast.
            result.message = StringDecoder.decode(new byte[]{}, new byte[]{})
                + configItem.getAdId()
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + configuredMaxEcpm
                + StringDecoder.decode(new byte[]{}, new byte[]{})
                + reqParams.getOptimizeEcpm()
                + StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628258L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        // 创建广告加载器
        AdLoader loader = createLoaderForItem(
                slotName, context, configItem, adController, viewState, listener,
                timeoutMs, positionId, reqParams, adCount);
        // Null means the platform had no registered provider or only the PlatformAdLoader fallback
        // was available; createLoaderForItem has already reported event 501 or 502, so this branch
        // only logs.
        if (loader == null) {
            result.message = StringDecoder.decode(new byte[]{}, new byte[]{}) +
                configItem.getAdPlatform();
            AppLogger.error(null, result.message);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628258L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        // The position config is attached before the bid-readiness check and the filters, so any
        // report they upload runs on a loader that already holds its config.
        loader.setConfig(config);
        // 竞价广告验证
        if (isBidding && !loader.isBidReady()) {
            // For bidding requests a loader that is not bid ready is deactivated and reported with
            // code 508, then dropped by returning no loader; non-bidding requests skip this check.
            loader.setActive(false);
            EventReporter4.reportEvent(loader.getReportInfo(), 508,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            result.message = StringDecoder.decode(new byte[]{}, new byte[]{}) +
                configItem.getAdPlatform();
            AppLogger.error(null, result.message);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628258L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        // 记录广告配置信息
        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), configItem.getAdId());

        // 创建过滤器
        ItemFilter filterInstance = new ItemFilter();

        // 检查是否阻止平台
        if (filterInstance.isBlockedPlatform(configItem)) {
            // The three ItemFilter checks run in a fixed order and each uploads its own code (1
            // blocked platform, 2 skipped, 3 filtered by type) on the loader's report info before
            // returning without a loader, so only the first matching check is reported.
            EventReporter4.uploadEvent(loader.getReportInfo(), 1);
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            result.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628258L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        // 检查是否跳过
        if (filterInstance.isSkipped(configItem)) {
            EventReporter4.uploadEvent(loader.getReportInfo(), 2);
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            result.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628258L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        // 检查是否按类型过滤
        if (filterInstance.isFilteredByType(configItem)) {
            EventReporter4.uploadEvent(loader.getReportInfo(), 3);
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            result.message = StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628258L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        // Reset before the show-count evaluation; it becomes true only when the item's eCPM
        // reaches the position's limit, so only those loaders take part in show counting.
        loader.setCounted(false);
        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // 检查展示次数统计 - 只有ECPM >= ecpmLimit时才进行统计
        String showCountRecordKey = configItem.getRecordShowCountKey();

        // Without a record key the show cap is not applied at all and the loader is accepted
        // uncounted.
        if (showCountRecordKey != null) {
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + showCountRecordKey);
            int ecpmLimit = config.getEcpmLimit();
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpmLimit);

            // An ecpmLimit of Integer.MAX_VALUE turns the cap off: this branch only logs and
            // leaves the loader uncounted.
            if (ecpmLimit == Integer.MAX_VALUE) {
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + configuredMaxEcpm);

                if (configuredMaxEcpm != null) {
                    // The int limit is compared against the Double eCPM, e.g. limit 10 with third
                    // eCPM 12.0 applies the cap, while 8.0 skips it and keeps the loader
                    // uncounted.
                    if (configuredMaxEcpm >= ecpmLimit) {
                        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        // 只在ECPM达标时才检查展示次数限制
                        int showLimit = configItem.getMaxShowCount();
                        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + showLimit);

                        // The count is read from the shared singleton by key and is not
                        // incremented here, so several items sharing one key see the same count.
                        AdStatsCounter counter = AdStatsCounter.getInstance();
                        int currentCount = counter.getCount(showCountRecordKey);
                        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + currentCount);

                        // 标记为已计数
                        loader.setCounted(true);

                        // The loader is marked counted before this test, and the cap rejects when
                        // the stored count has reached the limit, e.g. count 3 with limit 3
                        // uploads code 4 and returns no loader, while count 2 lets the loader
                        // through.
                        if (currentCount >= showLimit) {
                            EventReporter4.uploadEvent(loader.getReportInfo(), 4);
                            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                            result.message = StringDecoder.decode(new byte[]{}, new byte[]{});
                            long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1702285628258L) {
                                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return result;
                        }
                    } else {
                        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        } else {
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Accepted loaders get the level from the position type config; bid-group loaders in
        // handleBiddingResponse take their scheduler's level instead.
        loader.getReportInfo().setReportLevel(level);
        // Setting the loader is the success signal; message stays null on this path.
        result.loader = loader;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628258L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * 加载竞价广告组
     */
    public static AdLayer handleBiddingResponse(LoadRequest request) {
        long start = System.currentTimeMillis();

        // 从请求中提取参数
        String slotName = request.slotName;
        boolean isBidding = request.bidding;
        Context context = request.context;
        PositionConfigBean config = request.positionConfig;
        AdLoadController reqParams = request.adRequestParams;
        String positionId = reqParams.getPositionId();
        String positionKey = request.positionKey;
        AdController2 adController = reqParams.getAdController();
        ViewState viewState = reqParams.getViewState();
        AdInfo5 listener = request.listener;
        long timeoutMs = request.timeoutMs;

        // 获取配置信息
        int autoStrategyType = config.getAutoStrategyType();
        boolean autoStrategy = config.isAutoStrategy();
        boolean bidStrategy = config.isBidStrategy();
        boolean hasBidConfigs = false;

        // Bid configs count as usable only when bid strategy is on, the bid list is non-empty and
        // the config did not come from cache; a cached config falls back to regular items even if
        // bid items exist.
        if (bidStrategy && config.getBidConfigs() != null
            && config.getBidConfigs().size() > 0
            && !config.isConfigFromCache()) {
            hasBidConfigs = true;
        }

        // 记录竞价请求状态
        if (AppLogger.isEnabled() && bidStrategy && !hasBidConfigs) {
            // Warns only when logging is on and bid strategy was requested but no usable bid
            // configs were found, with a separate message for the cached-config cause.
            if (config.isConfigFromCache()) {
                AppLogger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                    + positionId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            } else {
                AppLogger.warn(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{})
                    + positionId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        String autoStrategyId = config.getAutoStrategyId();
        // Records each loader accepted from the regular items and, unless auto strategy is on, the
        // final scheduler.
        LoaderTracker tracker = new LoaderTracker(positionId);
        int adPositionType = config.getAdPositionType();
        // The type config for this position type supplies adCount and level, and loadItem receives
        // the same instance so both loops use one depth.
        AdConfig6.PositionAdTypeConfig typeConfig = AdConfigManager3.getInstance().getPositionConfig(adPositionType);
        int adCount = typeConfig.adCount;
        int level = typeConfig.level;

        // 准备配置项列表
        ArrayList<PositionConfigBean.PositionConfigItem> bidConfigItems = config.getBidConfigs() != null ? config.getBidConfigs() : new ArrayList<>();
        // The bid loop below still iterates the bid list even when hasBidConfigs is false, for
        // example for a cached config.
        ArrayList<PositionConfigBean.PositionConfigItem> adConfigItems = config.getAdConfig();

        // With usable bid configs the regular items are replaced by a single empty item, so the
        // second loop creates exactly one controller (priority forced to 1) and adds no loaders to
        // it.
        if (hasBidConfigs) {
            // 有竞价配置时，使用只含一个空配置项的列表
            adConfigItems = new ArrayList<>();
            adConfigItems.add(new PositionConfigBean.PositionConfigItem());
        }

        AdItemFilter itemFilter = null;
        // The debug filter exists only in debug builds; matched items are skipped in both loops
        // and trigger one toast at the end.
        if (AppBootstrap.isDebug()) {
            itemFilter = new AdDebugReporter();
        }

        // One revision holding the listener and timeout is shared by every PageInfo built in this
        // call.
        PageInfo.Revision revision = new PageInfo.Revision();
        revision.setOrigin(listener);
        revision.setTimestamp(timeoutMs);

        // At most one of these two is created per call, because isBidding does not change during
        // the call; which one depends on the request, not on the items.
        AdChainLoader adChainLoader = null;
        SimpleBiddingStrategy simpleBiddingStrategy = null;
        boolean showFilteredToast = false;

        // 创建竞价广告加载器
        for (PositionConfigBean.PositionConfigItem configItem : bidConfigItems) {
            // 检查是否使用调试过滤器
            if (itemFilter != null && itemFilter.matches(configItem)) {
                // A filtered bid item builds no loader and only raises the toast flag.
                showFilteredToast = true;
                continue;
            }

            // 创建广告加载器
            AdLoader loader = createLoaderForItem(
                slotName, context, configItem, adController, viewState, listener,
                timeoutMs, positionId, reqParams, adCount);

            // Items whose platform yields no loader are logged twice and skipped; the reason was
            // already reported inside createLoaderForItem.
            if (loader == null) {
                String platform = configItem.getAdPlatform();
                AppLogger.error(null,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + platform);
                AppLogger.error(null,
                    platform + StringDecoder.decode(new byte[]{}, new byte[]{}));
                continue;
            }

            loader.setConfig(config);
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), configItem.getAdId());

            // 创建过滤器
            ItemFilter filterInstance = new ItemFilter();

            // 检查是否阻止平台
            if (filterInstance.isBlockedPlatform(configItem)) {
                // Same three filter checks and event codes as loadItem, but a match skips to the
                // next bid item instead of returning.
                EventReporter4.uploadEvent(loader.getReportInfo(), 1);
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                continue;
            }

            // 检查是否跳过
            if (filterInstance.isSkipped(configItem)) {
                EventReporter4.uploadEvent(loader.getReportInfo(), 2);
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                continue;
            }

            // 检查是否按类型过滤
            if (filterInstance.isFilteredByType(configItem)) {
                EventReporter4.uploadEvent(loader.getReportInfo(), 3);
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
                continue;
            }

            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));

            // Availability is checked after the filters, so filter events are still uploaded for
            // loaders that turn out unavailable.
            if (!loader.isAvailable()) continue;

            // 创建页面信息
            PageInfo pageInfo = new PageInfo();
            // A PageInfo is built for every eligible bid loader, but only the first one reaches a
            // constructor below; later ones are discarded. pageCount 0 sets the bid group apart
            // from priority controllers, which use the item priority.
            pageInfo.setParent(reqParams);
            pageInfo.setPageCount(0);
            pageInfo.setAuthor(positionId);
            pageInfo.setTitle(positionKey);
            pageInfo.setIcon(adController);
            pageInfo.setContext(context);
            pageInfo.setOwner(viewState);
            pageInfo.setSummary(config.getStgId());
            pageInfo.setVersion(adPositionType);
            pageInfo.setUrl(slotName);
            pageInfo.setPriority(config.getFillAdTargetNum());
            pageInfo.setMeta(revision);
            pageInfo.setVisible(autoStrategy);
            pageInfo.setRating(autoStrategyType);
            pageInfo.setLabel(autoStrategyId);
            pageInfo.setEnabled(bidStrategy);

            // The request's bidding flag picks the group type: SimpleBiddingStrategy for bidding
            // requests, AdChainLoader otherwise.
            if (isBidding) {
                if (!loader.isBidReady()) {
                    // A bid loader that is not ready is deactivated and reported with code 508, as
                    // in loadItem, and left out of the group.
                    loader.setActive(false);
                    EventReporter4.reportEvent(loader.getReportInfo(), 508,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    AppLogger.error(null,
                        StringDecoder.decode(new byte[]{}, new byte[]{})
                        + configItem.getAdPlatform());
                    continue;
                }

                // Created on the first eligible loader with that loader's PageInfo, and its result
                // handler is chosen from the strategy flags by createResultHandler.
                if (simpleBiddingStrategy == null) {
                    simpleBiddingStrategy = new SimpleBiddingStrategy(pageInfo);
                    simpleBiddingStrategy.setDepth(level);
                    simpleBiddingStrategy.setListener(createResultHandler(simpleBiddingStrategy, autoStrategy, hasBidConfigs));
                }
                simpleBiddingStrategy.addLoader(loader);
                // The report level is read from the group after the loader is added, so every
                // loader in the group reports the group's level.
                loader.getReportInfo().setReportLevel(simpleBiddingStrategy.getLevel());
            } else {
                if (adChainLoader == null) {
                    // Mirrors the bidding branch: one chain loader is created with the first
                    // eligible loader's PageInfo and shared by all later loaders.
                    adChainLoader = new AdChainLoader(pageInfo);
                    adChainLoader.setDepth(level);
                    adChainLoader.setListener(createResultHandler(adChainLoader, autoStrategy, hasBidConfigs));
                }
                adChainLoader.addLoader(loader);
                loader.getReportInfo().setReportLevel(adChainLoader.getLevel());
            }
        }

        // 处理普通配置项
        int lastPriority = -1;
        // baseParent is the head of the controller chain and currentParent its tail; lastPriority
        // starts at -1 so the first item always opens a controller unless its priority is itself
        // -1.
        AdLayer baseParent = null;
        AdLayer currentParent = null;
        AdLoader newLoader = null;

        for (PositionConfigBean.PositionConfigItem configItem : adConfigItems) {
            boolean isOptimized = false;
            // Both flags hold the same value; under auto strategy or usable bid configs items only
            // shape the controller chain and no loaders are built from them.
            boolean isOptimizedConfig = autoStrategy || hasBidConfigs;

            if (autoStrategy || hasBidConfigs) {
                isOptimized = true;
            }

            // Only the non-optimized path builds loaders, through loadItem, which applies the eCPM
            // gate, filters and show cap.
            if (!isOptimized) {
                // 创建广告加载器
                LoadResult itemResult = loadItem(
                    request, configItem, typeConfig, itemFilter);

                showFilteredToast |= itemResult.skipped;
                newLoader = itemResult.loader;
                // A rejected item is skipped before any controller is created, so it cannot open a
                // new priority group.
                if (newLoader == null) continue;
                // 跟踪加载器
                tracker.markLoaded(newLoader);
            }

            // Only adjacent items share a controller, e.g. priorities 1, 1, 2, 1 produce three
            // controllers holding [A, B], [C] and [D], linked in that order. Optimized configs
            // force priority 1 and so get a single controller.
            int priority = configItem.getPriorityS();

            if (isOptimized) {
                priority = 1;
            }

            // A change in priority, or the first item, opens a new controller carrying that
            // priority as its page count.
            if (lastPriority != priority) {
                // 优先级不同，创建新的广告控制器
                PageInfo pageInfo = new PageInfo();
                pageInfo.setParent(reqParams);
                pageInfo.setPageCount(priority);
                pageInfo.setAuthor(positionId);
                pageInfo.setTitle(positionKey);
                pageInfo.setIcon(adController);
                pageInfo.setContext(context);
                pageInfo.setOwner(viewState);
                pageInfo.setSummary(config.getStgId());
                pageInfo.setUrl(slotName);
                pageInfo.setMeta(revision);
                pageInfo.setVersion(adPositionType);
                pageInfo.setPriority(config.getFillAdTargetNum());
                pageInfo.setMeta(revision);
                pageInfo.setVisible(autoStrategy);
                pageInfo.setRating(autoStrategyType);
                pageInfo.setLabel(autoStrategyId);
                pageInfo.setEnabled(bidStrategy);

                // autoStrategy is checked before hasBidConfigs: auto strategy gives AdTimedLoader
                // or SlotAdController, usable bid configs give AdSlotLoader or ChainAdLoader, and
                // plain configs give AdRequestTracker or WaterfallAdManager, with the first of
                // each pair for bidding requests.
                AdLayer controller = null;
                if (autoStrategy) {
                    if (isBidding) {
                        controller = new AdTimedLoader(pageInfo, config);
                    } else {
                        controller = new SlotAdController(pageInfo, config);
                    }
                } else if (hasBidConfigs) {
                    if (isBidding) {
                        controller = new AdSlotLoader(pageInfo, config);
                    } else {
                        controller = new ChainAdLoader(pageInfo, config);
                    }
                } else {
                    if (isBidding) {
                        controller = new AdRequestTracker(pageInfo);
                    } else {
                        controller = new WaterfallAdManager(pageInfo);
                    }
                }

                // 添加观察者
                AdLoadScheduler observer = isBidding ? simpleBiddingStrategy : adChainLoader;
                // The group from the bid loop observes every controller when it exists; it is null
                // when no bid item produced a usable loader.
                if (observer != null) {
                    controller.addObserver(observer);
                }

                controller.setDepth(level);

                // The first controller becomes the head; each later one is set as the parent of
                // the previous tail, so the chain runs from the first priority group to the last.
                if (baseParent == null) {
                    baseParent = controller;
                } else {
                    currentParent.setParent(controller);
                }

                currentParent = controller;
                lastPriority = priority;
            }

            // Loaders go into the current priority controller only on the non-optimized path; in
            // optimized configs newLoader is never set, so the controller stays empty.
            if (!isOptimizedConfig && newLoader != null) {
                currentParent.addLoader(newLoader);
            }
        }

        // Shown once, after both loops, if any item in either loop matched the debug filter.
        if (showFilteredToast) {
            Toast.makeText(AppBootstrap.getApplication(), StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show();
        }

        AdLoadScheduler scheduler = isBidding ? simpleBiddingStrategy : adChainLoader;
        // Under auto strategy the tracker is not told about the scheduler; otherwise it receives
        // it even when it is null.
        if (!autoStrategy) {
            tracker.markChain(scheduler, positionId);
        }

        // When a bid-loop group exists it is returned with the controller chain attached as its
        // chain; otherwise the head controller is returned, which is null when no regular item
        // produced a controller.
        if (scheduler != null) {
            if (baseParent != null) {
                scheduler.setChain(baseParent);
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628258L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return scheduler;
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628258L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return baseParent;
    }

    /**
     * Tries AdLoaderFactory4 first, then AdLoaderFactory, and finally builds a PlatformAdLoader,
     * so it never returns null; createLoaderForItem relies on this when it calls setters on the
     * result.
     */
    public static AdLoader createLoader(Context context,
                                                    BaseAdProvider provider,
                                                    PositionConfigBean.PositionConfigItem configItem,
                                                    AdListener2 listener,
                                                    ViewState viewState,
                                                    String key) {
        long start = System.currentTimeMillis();
        AdLoader loader = AdLoaderFactory4.createLoader(context, provider,
                configItem, listener, viewState, key);
        if (loader != null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628258L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loader;
        }

        loader = AdLoaderFactory.createAdLoader(context, provider, configItem,
                listener, viewState, key);

        if (loader != null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628258L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return loader;
        }

        // The generic fallback; createLoaderForItem treats a result of this type as meaning no
        // platform-specific loader exists.
        loader = new PlatformAdLoader(context, provider, configItem, listener, viewState, key);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628258L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * 根据策略类型创建结果处理器
     */
    private static AdListener createResultHandler(AdLoadScheduler scheduler, boolean autoStrategy,
                                                     boolean hasBidConfigs) {
        long start = System.currentTimeMillis();
        // autoStrategy takes precedence: ReloadStrategy under auto strategy, else AdRequestManager
        // when usable bid configs exist, else AdLoadTask, each wrapping the given scheduler.
        AdListener handler = autoStrategy ? new ReloadStrategy(scheduler)
                : hasBidConfigs ? new AdRequestManager(scheduler) : new AdLoadTask(scheduler);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628258L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return handler;
    }

    /**
     * 为配置项创建广告加载器，平台未注册或没有可用实现时返回 null
     */
    private static AdLoader createLoaderForItem(String slotName, Context context,
                                                PositionConfigBean.PositionConfigItem configItem,
                                                AdController2 adController, ViewState viewState,
                                                AdInfo5 listener, long timeoutMs, String positionId,
                                                AdLoadController reqParams, int adCount) {
        long start = System.currentTimeMillis();
        String adPlatform = configItem.getAdPlatform();
        // The provider is looked up by the item's platform string in the shared PlatformManager
        // registry.
        BaseAdProvider provider = PlatformManager.getInstance().getPlatform(adPlatform);
        // With no registered provider, a PlatformAdLoader is built around a TimedValue placeholder
        // only to get report info for event 501, then null is returned.
        if (provider == null) {
            AppLogger.error(null,
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + adPlatform);
            TimedValue placeholderProvider = new TimedValue(adPlatform);
            EventReporter4.reportEvent(new PlatformAdLoader(context, placeholderProvider, configItem, adController,
                    viewState, positionId).getReportInfo(), 501,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628258L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // All setters run before the fallback test, so the report info for event 502 already
        // carries the slot name.
        AdLoader loader = createLoader(context, provider, configItem, adController, viewState, positionId);
        loader.setAdSlotConfig(listener);
        loader.setTimeout(timeoutMs);
        loader.setRequestParams(reqParams, slotName);
        loader.setSlotName(slotName);
        loader.setAdCount(adCount);
        loader.getReportInfo().setSlotName(slotName);
        // 默认实现表示没有可用的平台加载器
        if (loader instanceof PlatformAdLoader) {
            // A PlatformAdLoader here means both factories declined this item; after event 502 it
            // is dropped and null is returned.
            EventReporter4.reportEvent(loader.getReportInfo(), 502,
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628258L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628258L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * Outcome of loadItem: loader is set only on success, message holds a reason on some
     * rejections, and skipped is true only for a debug-filter match.
     */
    public static final class LoadResult {
        public String message;
        public boolean skipped;
        public AdLoader loader;
    }

    /**
     * Holds the per-item checks used by both loops; each caller creates a new instance per item.
     */
    public static final class ItemFilter {
        /**
         * Private, but the enclosing class can still call it because nested and outer classes
         * share private access.
         */
        private ItemFilter() {}

        public boolean isFilteredByType(PositionConfigBean.PositionConfigItem configItem) {
            long start = System.currentTimeMillis();
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628257L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        public boolean isBlockedPlatform(PositionConfigBean.PositionConfigItem configItem) {
            long start = System.currentTimeMillis();
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            // The item's platform must be non-null, since equals is called on it.
            if (configItem.getAdPlatform().equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1702285628257L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628257L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        public boolean isSkipped(PositionConfigBean.PositionConfigItem configItem) {
            long start = System.currentTimeMillis();
            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
            String adPlatform = configItem.getAdPlatform();
            configItem.getAdPositionType();
            // As in isBlockedPlatform, the platform string must be non-null because equals is
            // called on it.
            if (adPlatform.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1702285628257L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628257L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
    }

    /**
     * Inputs shared by both loading paths, filled by the caller before handleBiddingResponse or
     * loadItem runs.
     */
    public static final class LoadRequest {
        public Context context;
        /**
         * Used as the PageInfo title for every group and controller.
         */
        public String positionKey;
        /**
         * Applied to each loader through setAdSlotConfig and stored as the shared revision's
         * origin.
         */
        public AdInfo5 listener;
        public String slotName;
        /**
         * Decides the bid-readiness check, the scheduler type and the controller variant for the
         * whole call.
         */
        public boolean bidding;
        public PositionConfigBean positionConfig;
        /**
         * Set as each loader's timeout and as the shared revision's timestamp.
         */
        public long timeoutMs;
        /**
         * Source of the position id, ad controller, view state and optimize-eCPM settings, and the
         * parent of every PageInfo.
         */
        public AdLoadController adRequestParams;
    }
}
