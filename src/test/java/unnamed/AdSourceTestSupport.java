package unnamed;

import android.app.Application;
import android.os.Looper;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/** The ad sources' common steps: the SDK's start as far as the app's start does not run it yet, and one load. */
final class AdSourceTestSupport {

    private AdSourceTestSupport() {
    }

    /**
     * The SDK's start that MainApplication does not run yet (pending/MainApplication-web.patch: the SDK components,
     * the sdk service's first start) and the ad config start AdConfigManager3.init() (no caller yet); each step is a
     * no-op once the start runs it.
     */
    static void startSdk(Application app) {
        ClassPairRegistrar.registerAll();
        ComponentRegistry.initAll(app);
        new SdkService().preInit(app, new ActivityLaunchConfig());
        AdConfigManager3.getInstance().init();
    }

    /**
     * Creates the loader of an ad type with the source's factory and loads it as the scheduler does (prepareLoad,
     * then load); returns the loader's class and what reached the listener. The main looper runs at most 20 tasks,
     * so a load that retries for ever shows as "looping" instead of hanging.
     */
    static List<String> load(BaseAdProvider provider, AdLoaderFactory8 factory, int adType) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdType(adType);
        item.setAdId("7001");
        List<String> events = new ArrayList<>();
        AdLoader loader = factory.createAdLoader(AppBootstrap.getApplication(), provider, item, new NoOpAdListener2() {
            @Override
            public void onAdFailed(String s) {
                events.add("failed");
            }

            @Override
            public void onAdLoaded() {
                events.add("loaded");
            }
        }, new ViewState(), "pos");
        events.add(0, loader.getClass().getSimpleName());
        loader.prepareLoad();
        loader.load();
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        for (int i = 0; i < 20 && !looper.isIdle(); i++) {
            looper.runOneTask();
        }
        if (!looper.isIdle()) {
            events.add("looping");
        }
        return events;
    }
}
