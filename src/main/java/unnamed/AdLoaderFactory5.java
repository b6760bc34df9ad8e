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

    private final static AdLoaderFactory5 instance = SingletonHolder.getInstance();

    private AdConfig cachedAdLoader;
    public static AdLoaderFactory5 getInstance(){
        return instance;
    }

    private AdLoaderFactory5() {
    }

    /**
     * 创建广告请求参数对象，首次创建后缓存复用
     * @param launchActivityConfig 启动配置
     * @return 广告加载配置
     */

    public AdConfig createAdLoader(@NonNull ActivityLaunchConfig launchActivityConfig) {

        if(cachedAdLoader == null){
            cachedAdLoader = AdConfig.builder()
                    .setEnabled(launchActivityConfig.fullScreen)
                    .setTimeout(DeviceInfo3.isRegionCodeEmpty() ? 0 : DeviceInfo3.isRegionCodeNotSet() ? 2 : 1)
                    .setSourceId(AdConfigKeys.placementId)
                    .setAppKey(AdConfigKeys.languageCode)
                    .setTimezone(AdConfigKeys.timezone)
                    .setZoneId(AdConfigKeys.timezone)
                    .setClickUrl(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .setMaxRetries(AdConfigKeys.maxRetries )
                    .setChannel(ChannelReader.getChannel(CommonUtils2.getApplication()))
                    .setFallbackUrl(AdConfigKeys.fallbackUrl)
                    .setPageCount(AdConfigKeys.errorMessage)
                    .setSplashKey(AdConfigKeys.adUnitKey)
                    .setIdentifier(CommonUtils2.getApplication().getResources().getString(R.string.app_name))
                    .setSdkVersionSupplier(() -> ComponentManager.Companion.getInstance().getComponentProvider().getSdkVersion())
                    .setVersionName(AdConfigKeys.versionName)
                    .setDeviceInfoSupplier(() -> DeviceInfo3.collectDeviceInfo(CommonUtils2.getApplication(),false, !PrivacyManager.getInstance().getAgreed()))
                    .setRewardText(AdConfigKeys.rewardText)
                    .setHtmlTemplate(AdConfigKeys.htmlTemplate)
                    .setStartTime(AdConfigKeys.startTime)
                    .setImageUrl(AdConfigKeys.imageUrl)
                    .setFileSuffix(AdConfigKeys.fileSuffix)
                    .setTrackingUrl(AdConfigKeys.trackingUrl)
                    .setRefreshInterval(AdConfigKeys.refreshInterval)
                    .setMetaData(MetaDataUtils.getMetaDataInApp(StringDecryptor.decrypt(new byte[]{}, new byte[]{})))
                    .setIconUrl(AdConfigKeys.iconUrl)
                    .setAppName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .setTargetActivity(launchActivityConfig.targetActivity)
                    .setFeatureFlags(AdFeatureFlags.getDefaultFlags())
                    .setLoadingFlag(true)
                        .setActivityClass(AdActivity.class)
                    .setAppAllowed(AppChecker.isAppAllowed())
                    .setTestFlag(AppChecker.isTestDevice() ? 1:0)
                        .setExpiry(0)
                    .setRequestKeys(AppChecker.getDefaultList())
                    .setSupportChecker(new SupportChecker())
                    .setEnableBack(launchActivityConfig.enableBack)
                    .setVendorLabel(DeviceEnvironmentCheck.resolveVendorLabel(CommonUtils2.getApplication()))
                    .setModelLabel(DeviceEnvironmentCheck.resolveModelLabel())
                    .setExtraOptions(buildLogConfigs(launchActivityConfig.callback))
                    .build();

        }

        return cachedAdLoader;
    }


    /**
     * 根据开关生成需要开启的日志配置，未传开关时默认开启广告加载与广告源日志
     * @param callback 日志开关，可为空
     * @return 开启的日志配置
     */

    private LogConfigE[] buildLogConfigs(FlagSet callback) {
        if (callback == null) {
            return new LogConfigE[]{LogConfigE.AD_LOAD, LogConfigE.AD_SOURCE};
        }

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

        return eventLevels.toArray(new LogConfigE[0]);
    }

    public static class SingletonHolder{
        private final static AdLoaderFactory5 instance = new AdLoaderFactory5();

        private SingletonHolder() {
        }

        public static AdLoaderFactory5 getInstance(){
            return instance;
        }
    }
}
