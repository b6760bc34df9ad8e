package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.talratra.guang.statistics.cache.repository.Stat;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The SDK's event cache as the app's start sets it up: outside the restricted mode (PrivacyManager.getAgreed() is
 * false until something enters it) EventReporter5 hands an event on (AnalyticsReporter -> EventTracker2, whose filter
 * MainApplication installs -> TimedLogWriter -> DelayedUploader), and StatCacheWriter's worker stores it in the Room
 * table for the next upload.
 */
@RunWith(RobolectricTestRunner.class)
public class EventReporter5Test {

    @Before
    public void freshProcess() throws Exception {
        AccountTestSupport.freshProcess();
    }

    @Test
    public void aDispatchedEventIsStoredForUpload() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        EventReporter5.getInstance(app).dispatchEvent("quiz_answered", new JSONObject().put("answer", 2));

        Stat stored = storedEvent("quiz_answered");
        assertNotNull(stored);
        assertEquals(2, new JSONObject(stored.content).getInt("answer"));
    }

    /** The stored, not yet uploaded row of the named event, once StatCacheWriter's worker has written it (or null). */
    static Stat storedEvent(String name) throws Exception {
        // Room refuses queries on the main thread: ask from a worker, as the app's uploader does
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            for (int i = 0; i < 250; i++) {
                for (Stat stat : worker.submit(() -> StatDatabaseHolder.getStatDao().getNotUpload()).get()) {
                    if (name.equals(stat.eventName)) {
                        return stat;
                    }
                }
                Thread.sleep(20);
            }
            return null;
        } finally {
            worker.shutdown();
        }
    }
}
