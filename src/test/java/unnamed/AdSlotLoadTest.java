package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.tencent.mmkv.MMKV;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** An ad position loaded as the app loads it: the framework's ad provider -> AdSlot2 -> AdController -> config. */
@RunWith(RobolectricTestRunner.class)
public class AdSlotLoadTest {
    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        AccountTestSupport.sdkFirstStart();
    }

    /** The position-config URL is hidden: Volley fails, no config is cached, the app's listener hears the error. */
    @Test
    public void loadEndsInTheAppListenersErrorWhenThePositionConfigRequestFails() throws Exception {
        List<String> events = new ArrayList<>();
        AdLayout layout = new AdLayout();
        layout.setContext(activity);
        layout.setName("pos-1");
        layout.setContainer(new FrameLayout(activity));
        assertTrue(ComponentManager.Companion.getInstance().getAdProvider() instanceof AdSlotProvider);
        LifecycleController slot = ComponentManager.Companion.getInstance().getAdProvider().createController(layout,
                new AdListener4() {
                    @Override public void onAdShown() { events.add("shown"); }
                    @Override public void onAdLoaded() { events.add("loaded"); }
                    @Override public void onAdFailed(LoadError error) { events.add("failed " + error.getLabel()); }
                    @Override public void onAdError(String error) { events.add("error " + error); }
                });

        slot.onSaveState();
        AccountTestSupport.await(() -> events.stream().anyMatch(e -> e.startsWith("error")));

        // AdLoadController's failure goes out as AdController2.onAdFailed(String), which AdEventForwarder hands the
        // app as onAdError with AdConfigManager2's "<code><class><message>" of the Volley error. Nothing was shown:
        // onAdReady, AdEventForwarder's onAdShown (ComponentHost's status 7), is the loaders' show event, not the load's start.
        assertEquals(1, events.size());
        assertTrue(events.get(0), events.get(0).startsWith("error -1VolleyError"));
        assertFalse(slot.isReady());
    }

    /** Destroying a position's controller (its screen or ad torn down) starts no load of the position. */
    @Test
    public void aDestroyedControllerStartsNoLoad() {
        AdController controller = new AdController(activity, new AdInfo5("pos-4"));

        controller.destroy();

        assertNull(controller.getAdInfo().getRequestId());
    }

    /** A loader error without its record (hideAd(null), which the forwarder's message allows) reaches the app. */
    @Test
    public void anErrorWithoutItsRecordReachesTheAppAsAFailure() {
        List<String> events = new ArrayList<>();
        AdLayout layout = new AdLayout();
        layout.setContext(activity);
        layout.setName("pos-5");
        LifecycleController slot = ComponentManager.Companion.getInstance().getAdProvider().createController(layout,
                new AdListener4() {
                    @Override public void onAdFailed(LoadError error) { events.add("failed " + error.getLabel()); }
                });

        new AdEventForwarder(layout, (AdSlot2) slot).hideAd(null);

        assertEquals(List.of("failed null"), events);
    }

    /**
     * With a position config cached by an earlier load, the failed request goes on to AdLoadDispatcher, which finds no
     * registered source for the item's platform (every source name is hidden) and builds no loader chain.
     */
    @Test
    public void aCachedConfigGoesOnToTheDispatcherWhichFindsNoSource() throws Exception {
        MMKV.mmkvWithID("").clearAll(); // no global config's save time under the hidden key: events would loop on it
        PositionConfigBean cached = new PositionConfigBean();
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("unit-7");
        item.setAdPlatform("csj");
        List<PositionConfigBean.PositionConfigItem> items = new ArrayList<>();
        items.add(item);
        cached.setAdConfig(items);
        AdCacheStore.savePositionConfigByKey("pos-7", cached);
        // as AccountManager.refreshState does once a signed-out user's answer came (that request's URL is hidden)
        PlatformManager.initialize(AppBootstrap.getAppConfig());
        AccountTestSupport.leaveRestrictedMode(); // the dispatcher's report then reaches the SDK's event cache
        List<String> events = new ArrayList<>();
        AdLayout layout = new AdLayout();
        layout.setContext(activity);
        layout.setName("pos-7");
        layout.setContainer(new FrameLayout(activity));
        LifecycleController slot = ComponentManager.Companion.getInstance().getAdProvider().createController(layout,
                new AdListener4() {
                    @Override public void onAdLoaded() { events.add("loaded"); }
                    @Override public void onAdError(String error) { events.add("error " + error); }
                });

        slot.onSaveState();
        AccountTestSupport.await(() -> !events.isEmpty());

        assertEquals(List.of("error null"), events);
        assertFalse(slot.isReady());
        // AdLoadDispatcher reported the item whose source is missing (event 501, its placeholder loader's record)
        assertNotNull(EventReporter5Test.storedEvent("501"));
    }

    /**
     * A position config with waterfall items and no bid config list goes through the dispatcher, which (as for the
     * cached config above) finds no source and builds no chain.
     */
    @Test
    public void aConfigWithoutABidConfigListGoesThroughTheDispatcher() {
        PositionConfigBean config = new PositionConfigBean();
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("unit-8");
        item.setAdPlatform("csj");
        config.setAdConfig(List.of(item));
        config.setBidConfigs(null);
        PlatformManager.initialize(AppBootstrap.getAppConfig());
        AdLoadDispatcher.LoadRequest request = new AdLoadDispatcher.LoadRequest();
        request.context = activity;
        request.positionKey = "pos-8";
        request.listener = new AdInfo5("pos-8");
        request.positionConfig = config;
        request.adRequestParams = new AdLoadController(activity, request.listener);

        assertNull(AdLoadDispatcher.handleBiddingResponse(request));
    }

    /** A position config cached by an earlier load stands in for a failed request, marked as the local one. */
    @Test
    public void failedConfigRequestFallsBackToTheCachedPositionConfig() throws Exception {
        PositionConfigBean cached = new PositionConfigBean();
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setAdId("unit-1");
        List<PositionConfigBean.PositionConfigItem> items = new ArrayList<>();
        items.add(item);
        cached.setAdConfig(items);
        AdCacheStore.savePositionConfigByKey("pos-2", cached);
        List<PositionConfigBean> delivered = new ArrayList<>();

        AdConfigManager2.getInstance(activity).loadPositionConfig(PositionRequest.newBuilder().title("pos-2")
                .transform(new AdCachePool() {
                    @Override public void onSuccess(PositionConfigBean bean) { delivered.add(bean); }
                    @Override public void onError(int code, String message) { }
                }).build());
        AccountTestSupport.await(() -> !delivered.isEmpty());

        PositionConfigBean bean = delivered.get(0);
        assertEquals("unit-1", bean.getAdConfig().get(0).getAdId());
        assertTrue(bean.isConfigFromCache());
        assertTrue(bean.getUseLocalStgReason().startsWith("-1VolleyError"));
        assertTrue(bean.getBidConfigs().isEmpty());
    }

    /** The SDK's full start (after the consent) starts the preload; its config request (hidden URL) fails, and it stops there. */
    @Test
    public void theFullStartStartsThePreloadUntilItsConfigRequestFails() throws Exception {
        AdPreLoadManager preload = AdPreLoadManager.getInstance();
        try {
            AccountTestSupport.sdkInit();
            assertTrue(preload.isPreloading());

            AccountTestSupport.await(() -> !preload.isPreloading());
            assertFalse(preload.isPreloading());
            assertFalse(preload.isStarted());
        } finally {
            AccountTestSupport.undoSdkInit();
        }
    }

    /**
     * The high-eCPM batch the preload starts next (its config request fails: the cached config stands in) loads each
     * pool position through an AdLoadController; the position's config request fails too, and the batch ends.
     */
    @Test
    public void theHighEcpmBatchLoadsItsPoolPositionsUntilTheirConfigRequestFails() throws Exception {
        HighEcpmPositionConfigBean.HighEcpmPositionConfigItem item = new HighEcpmPositionConfigBean.HighEcpmPositionConfigItem();
        item.setAdPositionType(5);
        item.minCacheCount = 1;
        HighEcpmPositionConfigBean config = new HighEcpmPositionConfigBean();
        config.poolConfigs = new ArrayList<>(List.of(item));
        AdCacheStore.saveHighEcpmConfig(config);
        HighEcpmPositionLoader batch = HighEcpmPositionLoader.sharedInstance();
        Field field = HighEcpmPositionLoader.class.getDeclaredField("loading");
        field.setAccessible(true);
        AtomicBoolean loading = (AtomicBoolean) field.get(batch);
        try {
            batch.startLoading(1);
            assertTrue(loading.get());

            AccountTestSupport.await(() -> !loading.get());
            assertFalse(loading.get());
        } finally {
            MMKV.mmkvWithID("").clearAll();
        }
    }
}
