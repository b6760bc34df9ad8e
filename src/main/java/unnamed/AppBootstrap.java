package unnamed;

import android.app.Application;
import android.content.Context;

import org.json.JSONObject;

/**
 * The ad SDK's static entry: the sdk service hands it the Application (preInit, then init once privacy is agreed)
 * and the rest of the SDK reads the Application and the app's settings from here.
 */
public final class AppBootstrap {
    private static Application application;
    private static boolean restricted = true;
    private static boolean preInitDone;
    private static boolean initDone;
    private static String oaid;

    private AppBootstrap() {
    }

    /** First start, before the privacy consent: only what needs no personal data. */
    public static void preInit(Application app) {
        application = app;
        preInitDone = true;
    }

    /** Full start, after the privacy consent. */
    public static void init(Application app) {
        application = app;
        preInitDone = true;
        initDone = true;
    }

    public static void setRestrictedMode(boolean restrictedMode) {
        restricted = restrictedMode;
    }

    public static Application getApplication() {
        return application;
    }

    public static Context getContext() {
        return application;
    }

    /** Not restricted: the app left the pre-consent mode. */
    public static boolean isNotRestricted() {
        return !restricted;
    }

    /** The full start has run. */
    public static boolean isProcessReady() {
        return initDone;
    }

    /** Only the first start has run so far; the full start waits for the consent. */
    public static boolean isDeferredInit() {
        return preInitDone && !initDone;
    }

    /** An SDK event with its JSON: handed to the app's registered SDK settings (AdConfig4), which report it. */
    public static void reportJsonEvent(String key, JSONObject json) {
        ComponentRegistry.getComponent(AdConfig4.class).reportEvent(key, json);
    }

    /** The app's SDK settings (AdConfig4, registered by the app). */
    public static AdConfig4 getInstance() {
        return ComponentRegistry.getComponent(AdConfig4.class);
    }

    /** The app's debug build. */
    public static boolean isDebug() {
        return BuildConstants.DEBUG;
    }

    /** The in-app purchase service the app registered (InnerBuyCapable, BillingService). */
    public static InnerBuyCapable getInnerBuyService() {
        return ComponentRegistry.getComponent(InnerBuyCapable.class);
    }

    /** The device id the app reports (DeviceInfo3's). */
    public static String getDeviceIdentifier(Context context) {
        return DeviceInfo3.getDeviceIdentifier(context);
    }

    /** The server the app signs in to (AdConfig4's login type, 0 when not set): it picks the request keys. */
    public static int getRegionCode() {
        return getInstance().getLoginType();
    }

    /** The activity on top (ActivityStack, fed by the app's lifecycle tracker). */
    public static android.app.Activity getTopActivity() {
        return ActivityStack.getInstance().getTopActivity();
    }

    /** The signed-in user's token (AdConfig4's). */
    public static String getUserToken() {
        return getInstance().getToken();
    }

    /** The app's channel (AdConfig4's). */
    public static String getChannelForApp() {
        return getInstance().getChannel();
    }

    /** The app's product id (AdConfig4's). */
    public static String getProductId() {
        return getInstance().getProductId();
    }

    /** The app's key (AdConfig4's key name). */
    public static String getAppKey() {
        return getInstance().getKeyName();
    }

    /** The app's store and device identities (AppStore, registered by the app; SdkConfigProvider reads them here). */
    public static AppStore getStore() {
        return ComponentRegistry.getComponent(AppStore.class);
    }

    // The SDK's start parameters (AdConfig, part of the AdLoader web): the sdk service (SdkService) hands in what
    // AdLoaderFactory5 builds from the app's launch config.
    private static AdConfig appConfig;

    public static void setAppConfig(AdConfig config) {
        appConfig = config;
    }

    public static AdConfig getAppConfig() {
        return appConfig;
    }

    public static boolean isDebugMode() {
        return appConfig.isDebugMode();
    }

    public static boolean isFeatureEnabled() {
        return appConfig.isFeatureEnabled();
    }

    /** The app's channel (AdConfig's). */
    public static String getChannel() {
        return appConfig.getChannel();
    }

    /** The SDK app id (AdConfig's) the requests are signed with. */
    public static String getPendingTag() {
        return String.valueOf(appConfig.getAppId());
    }

    /** The app's device info JSON (the supplier AdConfig carries). */
    public static JSONObject buildUserJson() {
        return appConfig.getExtraInfo().getDeviceInfo();
    }

    /** The device's advertising id (OAID) once ThreadExecutor has it. */
    public static void setDeviceId(String id) {
        oaid = id;
    }

    /** The OAID ThreadExecutor fetched (null until then): what the app's SDK settings answer as theirs. */
    public static String getOaid() {
        return oaid;
    }
}
