package unnamed;

import android.app.Application;
import android.content.Context;

import com.syvetor.basis.componentprovider.ISdkService;

/**
 * The framework's sdk service (ComponentManager.getSdkService()): starts the ad SDK with the AdConfig that
 * AdLoaderFactory5 builds from the app's launch config - preInit before the privacy consent, init after it.
 */
public class SdkService implements ISdkService {

    @Override
    public void init(Context context) {
    }

    @Override
    public void setRestrictedMode(Application application, boolean restricted) {
        AppBootstrap.setRestrictedMode(restricted);
        // The SDK's restricted mode is PrivacyManager's agreement flag (getAgreed): leaving it sends the held events.
        PrivacyManager.getInstance().updateAgreement(restricted, true);
    }

    @Override
    public void preInit(Application application, ActivityLaunchConfig config) {
        AppBootstrap.setAppConfig(AdLoaderFactory5.getInstance().createAdLoader(config));
        AppBootstrap.preInit(application);
        // The SDK's ad-source and position configs, which nothing else loads.
        AdConfigManager3.getInstance().init();
    }

    @Override
    public void init(Application application, ActivityLaunchConfig config) {
        AppBootstrap.setAppConfig(AdLoaderFactory5.getInstance().createAdLoader(config));
        AppBootstrap.init(application);
        // The activity tracker (current activity, first start's daily refresh, screen time), which nothing registered.
        application.registerActivityLifecycleCallbacks(new ActivityTracker2(AppBootstrap.getAppConfig()));
        // The ad preload, which nothing else starts: it waits for the full start (AdReporter.reportDetailed looks for it).
        AdPreLoadManager.getInstance().preloadAll();
        // The position configs that AdConfigManager3.init marked pending for the full start.
        AdConfigManager3.getInstance().startPendingLoad();
    }

    @Override
    public void setTestDeviceId(String deviceId) {
        // no SDK member takes a test device id
    }

    @Override
    public int getSDKVersionCode() {
        return AdSdkConstants.SDK_VERSION_CODE;
    }

    @Override
    public String getSDKVersionName() {
        return AdSdk.getSdkInfo();
    }
}
