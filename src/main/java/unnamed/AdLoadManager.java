/*
 * Builds, orders, ranks and loads the ad slots for one ad position. loadAds runs the whole
 * pipeline on a background thread: buildAdItems makes one AdSlotState per configured ad, sortAds
 * orders them by descending eCPM, rankByEcpm gives each run of equal prices a shared slotIndex,
 * and filterAds asks AdLoadDispatcher for a loader per slot. Only slots that receive a loader are
 * kept, and those loaders are registered on the AdLayer. Ranking must happen before filtering,
 * because bindLoader copies each slot's index onto its loader.
 */
package unnamed;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.MainThread;
import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class AdLoadManager implements AdCacheStore2 {

    public AdLayer adSlotConfig; //广告配置
    public PositionConfigBean positionConfig; //广告位配置
    public PageInfo dataSource;
    /**
     * Passed to every loader request as the bidding flag in buildLoaderParams.
     */
    public boolean preloadEnabled;

    /**
     * Both stay null until setLogInfo is called, and they are used only to prefix log output.
     */
    public String logTag;
    public String logPrefix;

    public AdLoadManager(
            AdLayer adSlotConfig,
            PositionConfigBean positionConfig,
            PageInfo dataSource,
            boolean preloadEnabled) {
        this.preloadEnabled = preloadEnabled;
        this.positionConfig = positionConfig;
        this.adSlotConfig = adSlotConfig;
        this.dataSource = dataSource;
    }

    @Override
    public void setPositionConfig(PositionConfigBean positionConfig) {
        this.positionConfig = positionConfig;
    }

    @Override
    public void setLogInfo(String logTag, String logPrefix) {
        this.logPrefix = logPrefix;
        this.logTag = logTag;
    }

    public void logLoadedAds(List<AdSlotState> loadedAds) {
        AppLogger.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * The callback runs on the main thread with the unmodifiable list returned by filterAds, which
     * is empty when no slot obtained a loader.
     */
    @Override
    public void loadAds(@MainThread ValueCallback3<List<AdSlotState>> callback) {
        TaskExecutor.runInBackground(
                () -> {
                    AppLogger.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    List<AdSlotState> slotList = buildAdItems();
                    slotList = sortAds(slotList, new EcpmComparator());
                    slotList = rankByEcpm(slotList);
                    AppLogger.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}) + slotList.size());
                    // 加载广告并过滤
                    List<AdSlotState> loadedList = filterAds(slotList);
                    TaskExecutor.runOnMainThread(
                            () -> callback.onResult(loadedList)
                    );
                });
    }


    /**
     * Copies the slot's eCPM rank onto the loader and links the loader back to the slot. The
     * logging in filterAds reads both values.
     */
    public void bindLoader(AdSlotState item, AdLoader adLoader) {
        adLoader.slotIndex = item.slotIndex;
        item.adLoader = adLoader;
    }

    @Override
    public List<AdSlotState> buildAdItems() {
        List<AdSlotState> slotList = new ArrayList<>();
        ArrayList<PositionConfigBean.PositionConfigItem> adConfigList = this.positionConfig.getAdConfig();
        if (adConfigList != null && adConfigList.size() > 0) {

            for (PositionConfigBean.PositionConfigItem aItem : adConfigList) {
                AdSlotState itemNew = new AdSlotState();
                itemNew.positionConfig = aItem;
                slotList.add(itemNew);
            }
        }
        return slotList;
    }

    @Override
    public List<AdSlotState> sortAds(List<AdSlotState> list, Comparator<AdSlotState> comparator) {
        Collections.sort(list, new EcpmComparator());
        return list;
    }

    @Override
    public List<AdSlotState> filterAds(List<AdSlotState> list) {
        AppLogger.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{}));

        List<AdSlotState> loadedSlots = new ArrayList<>();
        AdConfig6.PositionAdTypeConfig positionConfig =
                AdConfigManager3.getInstance().getPositionConfig(this.adSlotConfig.getLimit());

        // In debug builds this reporter is passed to the dispatcher as the AdItemFilter; otherwise
        // null is passed.
        AdDebugReporter debugInfo = AppBootstrap.isDebug() ? new AdDebugReporter() : null;

        LoaderTracker loaderTracker = new LoaderTracker(adSlotConfig.getAdType());
        // Built once and shared by every slot's load request in the loop below.
        AdLoadDispatcher.LoadRequest loaderParams = buildLoaderParams();

        boolean needToast = false;

        for (AdSlotState slotItem : list) {

            AdLoadDispatcher.LoadResult loadResult;
            AdLoader adLoader;
            loadResult = createLoaderResult(slotItem.positionConfig, positionConfig, loaderParams, debugInfo);
            // Uses OR, so any skipped slot sets the flag. At most one toast is shown, however many
            // slots are skipped.
            needToast |= loadResult.skipped;
            adLoader = loadResult.loader;
            // A slot without a loader is dropped from the result, is not bound, and is not added
            // to the AdLayer.
            if (adLoader == null) {
                continue;
            }
            bindLoader(slotItem, adLoader);

            loadedSlots.add(slotItem);
            loaderTracker.markLoaded(adLoader);

            this.adSlotConfig.addLoader(adLoader);
            
        }
        if (needToast) {
            TaskExecutor.runOnMainThread(() -> Toast.makeText(AppBootstrap.getApplication(),
                    StringDecoder.decode(new byte[]{}, new byte[]{}), Toast.LENGTH_SHORT).show());
        }
        // 记录加载的广告
        if (AppLogger.isEnabled() && loadedSlots.size() > 0) {
            for (AdSlotState slotState : loadedSlots) {
                AppLogger.info(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + slotState.positionConfig.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + slotState.adLoader.getSourceName() + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + slotState.adLoader.slotIndex + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        // Callers get a read-only view, so later changes cannot alter the loaded set.
        List<AdSlotState> unmodifiableSlots = Collections.unmodifiableList(loadedSlots);
        logLoadedAds(unmodifiableSlots);

        return unmodifiableSlots;
    }

    // 按ecpm编号，相同ecpm的广告使用同一个slotIndex
    @Override
    public List<AdSlotState> rankByEcpm(List<AdSlotState> list) {
        int slotId = 0;
        double lastPrice = -999.0;
        for (AdSlotState slotItem : list) {
            double currPrice = slotItem.positionConfig.getEcpmPrice();
            if (lastPrice != currPrice) {
                slotId++;
            }
            slotItem.slotIndex = slotId;
            if (AppLogger.isEnabled()) {
                AppLogger.debugChunked(logTag, logPrefix + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + slotItem.positionConfig.getAdId() + StringDecoder.decode(new byte[]{}, new byte[]{})
                        + currPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + slotId);
            }
            lastPrice = currPrice;
        }
        return list;
    }

    /**
     * Returns the dispatcher's result unchanged. The only added effect is logging its message when
     * no loader was produced and the message is non-empty.
     */
    public AdLoadDispatcher.LoadResult createLoaderResult(
            PositionConfigBean.PositionConfigItem config,
            AdConfig6.PositionAdTypeConfig positionConfig,
            AdLoadDispatcher.LoadRequest loaderParams,
            @Nullable AdItemFilter slotFilter) {

        AdLoadDispatcher.LoadResult loadResult = AdLoadDispatcher.loadItem(
                loaderParams,
                config,
                positionConfig,
                slotFilter);
        if (loadResult.loader == null) {
            if (!TextUtils.isEmpty(loadResult.message)) {
                AppLogger.debugChunked(logTag, logPrefix + loadResult.message);
            }
            return loadResult;
        }
        return loadResult;
    }

    // 给Loader创建需要参数
    public AdLoadDispatcher.LoadRequest buildLoaderParams() {
        // The context, slot key, request params, listener and timeout all come from the AdLayer,
        // and the position config comes from this manager.
        AdLoadDispatcher.LoadRequest loaderParams = new AdLoadDispatcher.LoadRequest();
        loaderParams.slotName = adSlotConfig.key;
        loaderParams.bidding = preloadEnabled;
        loaderParams.context = adSlotConfig.context;
        loaderParams.positionConfig = this.positionConfig;
        loaderParams.adRequestParams = adSlotConfig.slot;
        loaderParams.listener = adSlotConfig.defaultConfig.getOrigin();
        loaderParams.timeoutMs = adSlotConfig.defaultConfig.getTimestamp();
        return loaderParams;
    }


    // 按ecpm从高到低排序
    public static final class EcpmComparator implements Comparator {
        /**
         * This is a raw Comparator, so both arguments are cast to AdSlotState.
         */
        @Override
        public int compare(Object arg1, Object arg2) {
            return compareEcpm((AdSlotState) arg1, (AdSlotState) arg2);
        }

        public int compareEcpm(AdSlotState lhs, AdSlotState rhs) {

            double leftPrice = lhs.positionConfig.getEcpmPrice();
            double rightPrice = rhs.positionConfig.getEcpmPrice();

            if (lhs == rhs) {
                return 0;
            }
            // A higher price sorts first: comparing 8.0 with 5.0 returns -1, which puts the left
            // item before the right.
            return (leftPrice > rightPrice) ? -1 : 1;
        }
    }
}
