package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A filled ad entering its position's cache (AdLoaderFactory7's step for a plain loader: the reporter cache), and the
 * stats record (the merged AdPositionConfig, as fastjson writes it) EventReporter4 sends for it as a status-3 event.
 */
@RunWith(RobolectricTestRunner.class)
public class AdStatsRecordTest {

    @Before
    public void freshProcess() throws Exception {
        AccountTestSupport.freshProcess();
    }

    @Test
    public void cachingAFilledAdSendsItsRecordAsACacheEvent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AdLoadController controller = new AdLoadController(app, new AdInfo5("pos-6"));
        PositionConfigBean.PositionConfigItem item = new PositionConfigBean.PositionConfigItem();
        item.setThirdEcpm(12.0);
        AdLoader loader = new PlatformAdLoader(app, null, item, null, new ViewState(), "pos-6");
        loader.adListener.onAdLoaded();

        AdLoaderFactory7.create(loader, controller, "tag").run(loader.getReportInfo(), loader);

        assertTrue(AdLoaderCache3.getReporter().hasLoader("pos-6"));
        // Outside the restricted mode EventReporter5 sends the event on to the SDK's Room cache.
        JSONObject sent = new JSONObject(EventReporter5Test.storedEvent("3").content);
        assertEquals(3, sent.getInt("eventType"));
    }

    /** The step for a loader of the secondary type stores it in the config cache (AdLoaderCache3.getConfig) under the controller's retry key. */
    @Test
    public void theSecondaryStepStoresTheFilledAdUnderTheRetryKey() {
        Application app = RuntimeEnvironment.getApplication();
        AdLoadController controller = new AdLoadController(app, new AdInfo5("pos-8"));
        AdLoader loader = AdLoaderSelectorTest.loadedAd("unit-8", 12.0);

        new AdLoaderFactory7.SecondaryAdStep(controller, "tag").run(loader.getReportInfo(), loader);

        // the cache hands out a copy sharing the stored loader's ad (AdLoader.copy)
        assertEquals(loader.getUuid(), AdLoaderCache3.getConfig().getLoader(controller.getRetryCount(), null, null).getUuid());
    }
}
