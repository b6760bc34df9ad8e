package unnamed;

import android.app.Application;

import com.syvetor.main.MainActivity;

/**
 * The SDK's first start as AppInitializer3.start(...) runs it (pending/MainApplication-web.patch, not yet in
 * MainApplication): the SDK components (AdConfig4 -> SdkConfigProvider), then the sdk service's preInit with the
 * launch config registerComponents() builds. Nothing to do once the start has run it.
 */
final class SdkFirstStart {
    private SdkFirstStart() {
    }

    static void ensure(Application app) {
        if (AppBootstrap.getAppConfig() != null) {
            return;
        }
        ClassPairRegistrar.registerAll();
        ComponentRegistry.initAll(app);
        ActivityLaunchConfig launch = new ActivityLaunchConfig();
        launch.callback = new FlagSet();
        launch.callback.enableDefaults();
        launch.targetActivity = MainActivity.class;
        new SdkService().preInit(app, launch);
    }
}
