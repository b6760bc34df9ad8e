package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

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
        SdkFirstStart.ensure(activity.getApplication());
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 50 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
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
                    @Override public void onAdShown() { events.add("request"); }
                    @Override public void onAdLoaded() { events.add("loaded"); }
                    @Override public void onAdFailed(LoadError error) { events.add("failed " + error.getLabel()); }
                    @Override public void onAdError(String error) { events.add("error " + error); }
                });

        slot.onSaveState();
        waitFor(() -> events.size() > 1);

        // AdLoadController's start reaches AdEventForwarder.onAdReady (-> onAdShown), its failure onAdFailed(String)
        // (-> onAdError) with AdConfigManager2's "<code><class><message>" of the Volley error.
        assertEquals("request", events.get(0));
        assertEquals(2, events.size());
        assertTrue(events.get(1), events.get(1).startsWith("error -1VolleyError"));
        assertFalse(slot.isReady());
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
        waitFor(() -> !delivered.isEmpty());

        PositionConfigBean bean = delivered.get(0);
        assertEquals("unit-1", bean.getAdConfig().get(0).getAdId());
        assertTrue(bean.isConfigFromCache());
        assertTrue(bean.getUseLocalStgReason().startsWith("-1VolleyError"));
        assertTrue(bean.getBidConfigs().isEmpty());
    }
}
