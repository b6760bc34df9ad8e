package unnamed;

import android.app.Application;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.MainActivity;

/**
 * The SDK's first start as AppInitializer3.start(...) runs it (registerComponents: the registered sdk service's preInit
 * with the launch config it builds). MainApplication does not run start(...) (its DisplayUtils.init stops on a hidden service
 * name); nothing to do once something has run it. The SDK components (AdConfig4 -> SdkConfigProvider) come from the
 * start's ClassPairRegistrar.
 */
final class SdkFirstStart {
    private SdkFirstStart() {
    }

    static void ensure(Application app) {
        if (AppBootstrap.getAppConfig() != null) {
            return;
        }
        ActivityLaunchConfig launch = new ActivityLaunchConfig();
        launch.callback = new FlagSet();
        launch.callback.enableDefaults();
        launch.targetActivity = MainActivity.class;
        ComponentManager.Companion.getInstance().getSdkService().preInit(app, launch);
    }
}
