/*
 * Builds one ad loading configuration for the app and returns that same object on every later
 * request. The factory has a single instance, reached through getInstance, which reads the
 * holder's eagerly created object. createAdLoader fills an AdConfig builder from the launch
 * config, fixed keys, device and channel lookups, privacy state and log switches, then caches the
 * result. buildLogConfigs turns the launch config's flag set into the log configs handed to that
 * builder.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.MetaDataUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.syhsdk.R;
import com.talratra.guang.base.log.LogConfigE;

import java.util.ArrayList;
import java.util.List;

/**
 * @description: 广告加载器工厂
 */
public class AdLoaderFactory5 {

    /**
     * Copied from SingletonHolder when this class initialises, so both getInstance methods return
     * the same object.
     */
    private final static AdLoaderFactory5 instance = SingletonHolder.getInstance();

    /**
     * Stays null until the first createAdLoader call and is never reset, so it holds the config
     * built from the first launch config passed in.
     */
    private AdConfig cachedAdLoader;
    public static AdLoaderFactory5 getInstance(){
        return instance;
    }

    /**
     * Private, so the holder's field is the only place an instance is created.
     */
    private AdLoaderFactory5() {
    }

    /**
     * 创建广告请求参数对象，首次创建后缓存复用
     * @param launchActivityConfig 启动配置
     * @return 广告加载配置
     */

    public AdConfig createAdLoader(@NonNull ActivityLaunchConfig launchActivityConfig) {

        // Only the first call builds. Later calls skip the builder and return the cached config
        // even if they pass a different launch config, so changes to fullScreen, targetActivity,
        // enableBack or callback after that have no effect.
        if(cachedAdLoader == null){
            // Timeout is chosen in order: 0 when the region code is empty, otherwise 2 when it is
            // not set, otherwise 1. lossLevel and extraInfo are given lambdas, so the SDK version
            // and the device info are read each time the consumer calls them, not once here. The
            // device info call passes the negation of the privacy agreement, so it is true while
            // the user has not agreed.
            cachedAdLoader = AdConfig.builder()
                    .fullscreenFlag(launchActivityConfig.fullScreen)
                    .timeout(DeviceInfo3.isRegionCodeEmpty() ? 0 : DeviceInfo3.isRegionCodeNotSet() ? 2 : 1)
                    .sourceId(AdConfigKeys.placementId)
                    .appSecret(AdConfigKeys.languageCode)
                    .loadingKey(AdConfigKeys.timezone)
                    .appNameKey(AdConfigKeys.timezone)
                    .adUnitId(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .adSourceName(AdConfigKeys.maxRetries )
                    .setChannel(ChannelReader.getChannel(CommonUtils2.getApplication()))
                    .platformName(AdConfigKeys.fallbackUrl)
                    .pageCount(AdConfigKeys.errorMessage)
                    .splashKey(AdConfigKeys.adUnitKey)
                    .displayName(CommonUtils2.getApplication().getResources().getString(R.string.app_name))
                    .lossLevel(() -> ComponentManager.Companion.getInstance().getComponentProvider().getSdkVersion())
                    .setVersionName(AdConfigKeys.versionName)
                    .extraInfo(() -> DeviceInfo3.collectDeviceInfo(CommonUtils2.getApplication(),false, !PrivacyManager.getInstance().getAgreed()))
                    .sdkKey(AdConfigKeys.rewardText)
                    .slotKey(AdConfigKeys.htmlTemplate)
                    .bannerUrl(AdConfigKeys.startTime)
                    .logoUrl(AdConfigKeys.imageUrl)
                    .adType(AdConfigKeys.fileSuffix)
                    .splashKeyName(AdConfigKeys.trackingUrl)
                    .fullKeyName(AdConfigKeys.refreshInterval)
                    .titleKey(MetaDataUtils.getMetaDataInApp(StringDecryptor.decrypt(new byte[]{}, new byte[]{})))
                    .cacheKeyName(AdConfigKeys.iconUrl)
                    .appName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .setTargetActivity(launchActivityConfig.targetActivity)
                    .setFeatureFlags(AdFeatureFlags.getDefaultFlags())
                    .loadingFlag(true)
                        .activityClass(AdActivity.class)
                    .enabledFlag(AppChecker.isAppAllowed())
                    .setTestFlag(AppChecker.isTestDevice() ? 1:0)
                        .requestCount(0)
                    .requestKeys(AppChecker.getDefaultList())
                    .adRequestHandler(new SupportChecker())
                    .pageEnabled(launchActivityConfig.enableBack)
                    .extraName(DeviceEnvironmentCheck.resolveVendorLabel(CommonUtils2.getApplication()))
                    .extraValue(DeviceEnvironmentCheck.resolveModelLabel())
                    .logConfigs(buildLogConfigs(launchActivityConfig.callback))
                    .build();

        }

        // The same instance on every call after the first.
        return cachedAdLoader;
    }


    /**
     * 根据开关生成需要开启的日志配置，未传开关时默认开启广告加载与广告源日志
     * @param callback 日志开关，可为空
     * @return 开启的日志配置
     */

    private LogConfigE[] buildLogConfigs(FlagSet callback) {
        // With no flag set, the default is the ad load and ad source log configs.
        if (callback == null) {
            return new LogConfigE[]{LogConfigE.AD_LOAD, LogConfigE.AD_SOURCE};
        }

        // Each flag that is set adds exactly one config, in the order checked below. If no flag is
        // set the result is an empty array, not the defaults.
        List<LogConfigE> eventLevels = new ArrayList<>();
        if (callback.isEnabled()) {
            eventLevels.add(LogConfigE.USER_TAG);
        }

        if (callback.isVisible()) {
            eventLevels.add(LogConfigE.AD_STAT_UPLOAD_TAG);
        }

        if (callback.isActive()) {
            eventLevels.add(LogConfigE.AD_STATIST_LOG);
        }

        if (callback.isLocked()) {
            eventLevels.add(LogConfigE.RECORD_AD_SHOW_COUNT);
        }

        if (callback.isChecked()) {
            eventLevels.add(LogConfigE.AD_LOAD);
        }

        if (callback.isSelected()) {
            eventLevels.add(LogConfigE.HIGH_ECPM);
        }

        if (callback.isExpanded()) {
            eventLevels.add(LogConfigE.NET_REQUEST);
        }

        if (callback.isFocused()) {
            eventLevels.add(LogConfigE.INNER_SENSORS_DATA);
        }

        if (callback.isHidden()) {
            eventLevels.add(LogConfigE.WIND_CONTROL);
        }

        if (callback.isReadonly()) {
            eventLevels.add(LogConfigE.BEHAVIOR);
        }

        if (callback.isRequired()) {
            eventLevels.add(LogConfigE.AD_SOURCE);
        }

        if (callback.isDeprecated()) {
            eventLevels.add(LogConfigE.PUSH);
        }

        if(callback.isPinned()){
            eventLevels.add(LogConfigE.AD_LOADER_INTERCEPT);
        }

        // For example, isEnabled and isRequired alone true give [USER_TAG, AD_SOURCE].
        return eventLevels.toArray(new LogConfigE[0]);
    }

    /**
     * The nested class holds the one instance, created when this holder is first loaded.
     */
    public static class SingletonHolder{
        private final static AdLoaderFactory5 instance = new AdLoaderFactory5();

        private SingletonHolder() {
        }

        public static AdLoaderFactory5 getInstance(){
            return instance;
        }
    }
}
