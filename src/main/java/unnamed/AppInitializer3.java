/*
 * Starts the app's SDKs in two stages. initialize sets up storage, Umeng pre-init, ad logging and
 * lifecycle tracking, and start then sets up display, the Sensors SDK and components and runs a
 * restricted SDK pre-init. The consent-gated work in initSensors runs either from start, when
 * UserSettings reports its stored flag, or later from onPrivacyAgreed. That work tracks the
 * launch, lifts restricted mode, fully initializes the SDK, Umeng and device services, and
 * identifies the device. start must run before onPrivacyAgreed because the consent path writes
 * into the route config that start stores.
 */
package unnamed;

import android.app.Application;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.MetaDataUtils;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.MainActivity;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.umcrash.UMCrash;
import com.umeng.umcrash.UMCrashCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class AppInitializer3 {
    /**
     * Initializing this class loads SingletonHolder, which runs the private constructor, so
     * CommonUtils2.getApplication() must already return the Application when this class is first
     * used.
     */
    private static final AppInitializer3 sInstance = SingletonHolder.getInstance();
    /**
     * This flag is shared by start and onPrivacyAgreed, so onPrivacyAgreed skips the consent setup
     * once start or an earlier call has run it.
     */
    private static boolean initialized = false;
    private final Application application;
    /**
     * Null until start stores it; registerComponents and trackAppLaunch both write targetActivity
     * into it, so calling trackAppLaunch before start throws a NullPointerException.
     */
    private ActivityLaunchConfig routeConfig;

    private void initAnalyticsSdk() {
        UMConfigure.setLogEnabled(AdFeatureFlags.isDescriptionVisible());
        String umAppKey = MetaDataUtils.getMetaDataInApp(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
        String channel = String.valueOf(ChannelReader.getChannel(this.application));
        // Only the pre-init happens here; initUmeng later does the full UMConfigure.init, and
        // String.valueOf turns a null channel into the text "null".
        UMConfigure.preInit(this.application, umAppKey, channel);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
    }

    public static AppInitializer3 getInstance() {
        return sInstance;
    }

    public void start(ActivityLaunchConfig routeConfig) {
        // This must be stored before registerComponents below, which sets its callback and target
        // activity before handing it to preInit.
        this.routeConfig = routeConfig;

        ComponentManager.Companion.getInstance().getAppService().openApp();

        DisplayUtils.init(this.application);
        SensorsTracker.initSensors(this.application);

        // The queued task posts the account preload back through executeOnUi and clears
        // PrefsHelper caches; its timing relative to the steps below depends on
        // MainThreadExecutor.
        MainThreadExecutor.execute(() -> {
            MainThreadExecutor.executeOnUi(() ->  {
                ComponentManager.Companion.getInstance().getAccountService().preload();
            });

            PrefsHelper.clearAllCaches();
        });

        this.registerComponents();

        // Registers the SDK version code and name as super properties so they attach to later
        // Sensors events; a JSONException skips the registration without any report.
        try {
            JSONObject superProperties = new JSONObject();
            superProperties.put(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), ComponentManager.Companion.getInstance().getSdkService().getSDKVersionCode());
            superProperties.put(StringDecryptor.decrypt(new byte[] {}, new byte[] {}),
                    ComponentManager.Companion.getInstance().getSdkService().getSDKVersionName());
            SensorsDataAPI.sharedInstance().registerSuperProperties(superProperties);
        } catch (JSONException exception) {
            // Handle error silently
        }

        // When the stored flag is set, the consent setup runs at once and initialized is raised,
        // so a later onPrivacyAgreed does nothing.
        if (UserSettings.getInstance().isStoredOptOut()) {
            initialized = true;
            this.initSensors();
        }

        this.initRouter();
    }

    /**
     * Runs the consent setup at most once per process and persists the choice through markTrue, so
     * the stored flag is set on later launches.
     */
    public void onPrivacyAgreed() {
        if (!initialized) {
            initialized = true;
            UserSettings.getInstance().markTrue();
            this.initSensors();
            // Data collection is enabled only after initSensors, and the login id uses the same
            // composition that initSensors already passed to identify.
            SensorsDataAPI.sharedInstance().enableDataCollect();
            String loginId = AdConfigKeys.maxRetries
                    + StringDecryptor.decrypt(new byte[] {}, new byte[] {})
                    + DeviceInfo3.getDeviceIdentifier(CommonUtils2.getApplication());
            SensorsDataAPI.sharedInstance().identify(loginId);
        }
    }

    public void notifyAppReady() {
        ComponentManager.Companion.getInstance().getMainService().onAppReady();
    }

    private void registerComponents() {
        ComponentManager.Companion manager = ComponentManager.Companion;
        // The SDK starts in restricted mode for pre-init; trackAppLaunch switches it back to false
        // before the full init.
        manager.getInstance().getSdkService().setRestrictedMode(this.application, true);

        FlagSet flagSet = new FlagSet();
        // A FlagSet with its defaults enabled becomes the route config's callback, which preInit
        // receives.
        flagSet
                .enableDefaults();
        this.routeConfig.callback = flagSet;

        this.routeConfig.targetActivity = MainActivity.class;
        manager.getInstance().getSdkService().preInit(this.application, this.routeConfig);

        // A test device id is registered only while AdFeatureFlags.isDescriptionVisible() is true.
        if (AdFeatureFlags.isDescriptionVisible()) {
            manager.getInstance().getSdkService().setTestDeviceId(DeviceInfo3.getDeviceIdentifier(this.application));
        }

        manager.getInstance().getMainService().init(this.application);
    }

    private void initRouter() {
        ComponentManager.Companion.getInstance().getRouterService().init();
    }

    private AppInitializer3() {
        this.application = CommonUtils2.getApplication();
    }

    public void initialize() {
        MmkvManager.getInstance().init();
        this.initAnalyticsSdk();
        this.initAdSdk();
        ActivityLifecycleTracker.getInstance().registerCallbacks(this.application);
    }

    private void trackAppLaunch() {
        String originalChannel = ComponentManager.Companion.getInstance().getAccountService().getChannel();

        String channelCode;

        // Falls back to the channel from ChannelReader when the account service has none or an
        // empty one.
        if (TextUtils.isEmpty(originalChannel)) {
            channelCode = ChannelReader.getChannel(CommonUtils2.getApplication());
        } else {
            channelCode = originalChannel;
        }

        try {
            JSONObject props = new JSONObject();
            props.put(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), channelCode);
            // A failure here is printed and not rethrown, so the SDK and device initialization
            // below still runs.
            SensorsDataAPI.sharedInstance().track(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), props);
        } catch (Exception exception) {
            exception.printStackTrace();
        }

        ComponentManager.Companion manager = ComponentManager.Companion;

        // Lifts the restricted mode set in registerComponents, then runs the full SDK init with
        // the same route config.
        manager.getInstance().getSdkService().setRestrictedMode(this.application, false);
        this.routeConfig.targetActivity = MainActivity.class;
        manager.getInstance().getSdkService().init(this.application, this.routeConfig);

        manager.getInstance().getDeviceService().init(CommonUtils2.getApplication());

        // The main service is told the app is ready only after the SDK and device services have
        // been initialized.
        this.notifyAppReady();
    }

    private void initSensors() {
        // Launch tracking comes first because it lifts restricted mode and runs the full SDK init,
        // before Umeng, user refresh and stats start.
        this.trackAppLaunch();
        this.initUmeng();

        ComponentManager.Companion manager = ComponentManager.Companion;
        String accessToken = manager.getInstance().getAccountService().getAccessToken();
        // User info is refreshed only when an access token exists and UserSettings does not report
        // its date as expired.
        if (!TextUtils.isEmpty(accessToken)) {
            if (!UserSettings.getInstance().isDateExpired()) {
                manager.getInstance().getAppService().refreshUserInfo();
            }
        }

        manager.getInstance().getAppService().openApp();

        manager.getInstance().getStatService().start();

        String deviceId = DeviceInfo3.getDeviceIdentifier(CommonUtils2.getApplication());

        SensorsDataAPI.sharedInstance().identify(AdConfigKeys.maxRetries + StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + deviceId);
        try {
            JSONObject deviceProfileData = new JSONObject();
            // An empty device id skips the three derived fields but still sends the manufacturer;
            // for an id ending in 'F', lastChar is 'f' and both PlacementValidator values come
            // from it.
            if (!TextUtils.isEmpty(deviceId)) {
                char lastChar = Character.toLowerCase(deviceId.charAt(deviceId.length() - 1));
                int lastCharCode = PlacementValidator.mod8Value(lastChar);
                int deviceIdHash = PlacementValidator.tailCode(deviceId);

                deviceProfileData.put(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), lastChar);
                deviceProfileData.put(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), lastCharCode);
                deviceProfileData.put(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), deviceIdHash);
            }

            deviceProfileData.put(StringDecryptor.decrypt(new byte[] {}, new byte[] {}), Build.MANUFACTURER);
            SensorsTracker.sendProfile(deviceProfileData, true);
        } catch (Exception exception) {
            // Handle error silently
        }

        manager.getInstance().getLifecycleService().register(this.application);
    }

    private void initAdSdk() {
        // File logging is configured off, at level 0, with at most 7 files.
        LogConfig logConfig = LogConfig.builder()
                .setEnabled(false)
                .setLevel(0)
                .setMaxFileCount(7)
                .setTag(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))
                .build();
        LogManager.setDelegate(new LogDelegate(logConfig) {
            @Override
            public boolean isLoggable(int logLevel, @Nullable String tag) {
                return AdFeatureFlags.isDescriptionVisible();
            }
        });
    }

    private void initUmeng() {
        String channel = String.valueOf(ChannelReader.getChannel(CommonUtils2.getApplication()));
        String versionCode = Integer.toString(AppUtils2.getVersionCode(CommonUtils2.getApplication(), CommonUtils2.getApplication().getPackageName()));
        String versionName = AppUtils2.getVersionName(CommonUtils2.getApplication(), CommonUtils2.getApplication().getPackageName());

        String number;
        // With the flag on, the stored number is reported; otherwise AdConfigKeys.versionCode is
        // used, and either value flows into the crash version and callback.
        if (AdFeatureFlags.isDescriptionVisible()) {
            int storedNumber = UserSettings.getInstance().getStoredNumber();
            number = Integer.toString(storedNumber);
        } else {
            number = Integer.toString(AdConfigKeys.versionCode);
        }

        String umAppKey = MetaDataUtils.getMetaDataInApp(StringDecryptor.decrypt(new byte[] {}, new byte[] {}));

        // AdConfigKeys.iconUrl is passed as the fifth argument of UMConfigure.init.
        UMConfigure.init(CommonUtils2.getApplication(), umAppKey, channel, UMConfigure.DEVICE_TYPE_PHONE, AdConfigKeys.iconUrl);
        UMCrash.setAppVersion(versionName, number, versionCode);
        // The callback captures number, which each branch above assigns once, and appends it to a
        // decrypted prefix on every crash report.
        UMCrash.registerUMCrashCallback(new UMCrashCallback() {
            @Override
            public String onCallback() {
                return StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + number;
            }
        });

        LogWriter.getInstance().log(channel, versionName, number);
    }

    /**
     * Holds the single instance that sInstance and getInstance both return.
     */
    public static class SingletonHolder {
        private static final AppInitializer3 INSTANCE = new AppInitializer3();

        private SingletonHolder() {
        }

        public static AppInitializer3 getInstance() {
            return INSTANCE;
        }
    }
}
