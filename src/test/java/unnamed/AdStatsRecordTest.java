package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.lang.reflect.Field;
import java.util.List;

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
        EventReporter5 reporter = EventReporter5.getInstance(app);
        Field pending = EventReporter5.class.getDeclaredField("pendingEvents");
        pending.setAccessible(true);
        @SuppressWarnings("unchecked")
        List<EventReporter5.PendingEvent> queued = (List<EventReporter5.PendingEvent>) pending.get(reporter);
        EventReporter5.PendingEvent sent = queued.get(queued.size() - 1);
        // Before the privacy consent EventReporter5 holds the event back (SdkConfigProvider defers events).
        assertEquals("3", sent.name);
        assertEquals(3, sent.payload.getInt("eventType"));
    }
}
