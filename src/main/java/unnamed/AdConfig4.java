package unnamed;

import java.util.List;

import org.json.JSONObject;

/**
 * SDK 的宿主配置（由 {@link ComponentRegistry} 按接口取得，实现者 SdkConfigProvider）。
 * 调用方另用的名字以默认方法接到实现者的同义方法上；实现者没有的项给出未设置时的取值。
 */
public interface AdConfig4 extends ApplicationHolder2 {

    List<String> getItemList();

    boolean isServiceNull();

    boolean isReady();

    int getVersionCode();

    Class<?> getServiceClass();

    boolean isEnabled();

    boolean isInitialized();

    JSONObject getConfigJson();

    String getChannel();

    String getServiceName();

    String getDeviceId();

    int getSDKVersionCode();

    String getSdkVersionName();

    String getPlatformName();

    String getDefaultValue();

    String getToken();

    void attachContext(android.content.Context context, String adKey);

    void reportEvent(String adKey, JSONObject jsonObject);

    boolean isDebug();

    int getAppVersionCode();

    boolean isTrackingEnabled();

    String getKeyName();

    String getRegion();

    String getProviderName();

    int getBuildNumber();

    String getAccountId();

    boolean isConsentGiven();

    String getUserAgent();

    void reportConfig(JSONObject itemJson);

    String getStatusMessage();

    boolean isSwitchOn();

    String getCountryCode();

    default String getSDKVersionName() {
        return getSdkVersionName();
    }

    default void trackEvent(String adKey, JSONObject jsonObject) {
        reportEvent(adKey, jsonObject);
    }

    default String getCustomToken() {
        return getToken();
    }

    default String getChannelId() {
        return getChannel();
    }

    default int getAppVersion() {
        return getAppVersionCode();
    }

    default String getNetworkName() {
        return getProviderName();
    }

    default List<String> getWhitelist() {
        return getItemList();
    }

    default JSONObject getExtraInfo() {
        return getConfigJson();
    }

    default String getSecretKey() {
        return getKeyName();
    }

    default String getAppId() {
        return getPlatformName();
    }

    /** 百度广告的 appsid：未设置时为 null */
    default String getBaiduAppSid() {
        return null;
    }

    /** 开关打开时为 0（正常），否则为 1 */
    default int getStatus() {
        return isSwitchOn() ? 0 : 1;
    }

    /** 登录类型：未设置时为 0 */
    default int getLoginType() {
        return 0;
    }

    default boolean isLoggedIn() {
        return false;
    }

    /** 运行模式：调试时为 1，否则 0 */
    default int getMode() {
        return isDebug() ? 1 : 0;
    }

    /** 受限模式（PrivacyManager.getAgreed）期间事件延后上报，离开时 flushEvents(false) 补发 */
    default boolean shouldDeferEvents() {
        return isConsentGiven();
    }

    default String getOaid() {
        return AppBootstrap.getOaid();
    }

    default String getProductId() {
        return null;
    }

    default String getSubId() {
        return null;
    }

    default String getRawSerial() {
        return null;
    }

    default String getRawAddress() {
        return null;
    }
}
