package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.syvetor.main.MainApplication;
import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The SDK's event cache as the app's start sets it up: an event EventReporter5 dispatches goes through
 * AnalyticsReporter, EventTracker2 (the start's syncUserConfig gave it its delegate) and TimedLogWriter's
 * DelayedUploader to StatCacheWriter's worker, which stores it in the Room table.
 */
@RunWith(RobolectricTestRunner.class)
public class EventReporter5Test {

    @Test
    public void aDispatchedEventIsStoredInTheStatsTable() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(MainApplication.class, app.getClass());

        EventReporter5.getInstance(app).dispatchEvent("quiz_answered", new JSONObject().put("answer", 2));

        List<Stat> stored = null;
        for (int i = 0; i < 100 && (stored == null || stored.isEmpty()); i++) {
            Thread.sleep(50);
            stored = StatDatabaseHolder.getStatDao().getNotUpload();
        }
        assertEquals(1, stored.size());
        assertEquals("quiz_answered", stored.get(0).eventName);
    }
}
