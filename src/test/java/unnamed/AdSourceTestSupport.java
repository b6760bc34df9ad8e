package unnamed;

import android.content.Context;
import android.os.Looper;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.LockSupport;
import java.util.function.Consumer;

import org.robolectric.shadows.ShadowLooper;

import static org.robolectric.Shadows.shadowOf;

/** The ad sources' common steps: the SDK's start as far as the app's start does not run it yet, and one load. */
final class AdSourceTestSupport {

    private AdSourceTestSupport() {
    }

    /** The SDK's first start (AccountTestSupport): the sdk service's preInit, which also loads the ad-source configs. */
    static void startSdk() {
        AccountTestSupport.sdkFirstStart();
    }

    /**
     * Creates the loader of an ad type with the source's factory and loads it as a layer's reset starts each loader of
     * its chain (load): "Adapter no fill" when a failure reached the listener and the loader holds the SDK's no-fill, else
     * what did; "unreported" and the loader's failure when the loader recorded one that never reached the listener as a failure.
     * The main looper runs at most 20 tasks, so a load that retries for ever shows as "looping" instead of hanging the
     * test.
     */
    static String load(Context context, BaseAdProvider provider, AdLoaderFactory8 factory, int adType) {
        return load(context, provider, factory, adType, AdLoader::load);
    }

    /** The same with the loader started by {@code start} instead. */
    static String load(Context context, BaseAdProvider provider, AdLoaderFactory8 factory, int adType,
            Consumer<AdLoader> start) {
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdType(adType);
        item.setAdId("7001");
        List<String> events = new ArrayList<>();
        AdLoader loader = factory.createAdLoader(context, provider, item, new NoOpAdListener2() {
            @Override
            public void onAdFailed(String s) {
                events.add("failed");
            }

            @Override
            public void onAdLoaded() {
                events.add("loaded");
            }

            @Override
            public void onAdClosed() {
                events.add("closed");
            }
        }, new ViewState(), "pos");
        events.add(0, loader.getClass().getSimpleName());
        start.accept(loader);
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        long end = System.currentTimeMillis() + 5_000;
        int tasks = 0;
        while (true) {
            for (; tasks < 20 && !looper.isIdle(); tasks++) {
                looper.runOneTask();
            }
            // a bid request answers from Volley's thread: wait for the answer to reach the main looper
            if (events.size() > 1 || loader.getFailMessage() != null || tasks == 20 || System.currentTimeMillis() > end) {
                break;
            }
            LockSupport.parkNanos(20_000_000L);
        }
        if (!looper.isIdle()) {
            events.add("looping");
        }
        String message = String.valueOf(loader.getFailMessage());
        String failure = message.endsWith("no fill") ? "no fill" : message;
        if (events.contains("failed")) {
            events.set(events.indexOf("failed"), failure.equals("no fill") ? failure : "failed " + failure);
        } else if (!events.contains("loaded") && loader.getFailMessage() != null) {
            events.add("unreported " + failure);
        }
        return String.join(" ", events);
    }
}
