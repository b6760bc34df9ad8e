package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The SDK's event cache as the app's start sets it up: EventReporter5 defers events while the registered AdConfig4
 * (SdkConfigProvider) says no consent is given - PrivacyManager.getAgreed(), which only updateAgreement sets and
 * nothing sets true - so a dispatched event waits in the queue and the Room table stays empty.
 */
@RunWith(RobolectricTestRunner.class)
public class EventReporter5Test {

    @Before
    public void freshProcess() throws Exception {
        AccountTestSupport.freshProcess();
    }

    @Test
    public void aDispatchedEventWaitsForTheConsent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        EventReporter5 reporter = EventReporter5.getInstance(app);
        reporter.dispatchEvent("quiz_answered", new JSONObject().put("answer", 2));

        Field pending = EventReporter5.class.getDeclaredField("pendingEvents");
        pending.setAccessible(true);
        @SuppressWarnings("unchecked")
        List<EventReporter5.PendingEvent> queued = (List<EventReporter5.PendingEvent>) pending.get(reporter);
        assertEquals("quiz_answered", queued.get(queued.size() - 1).name);
        // Room refuses queries on the main thread: ask from a worker, as the app's uploader does
        ExecutorService worker = Executors.newSingleThreadExecutor();
        assertTrue(worker.submit(() -> StatDatabaseHolder.getStatDao().getNotUpload()).get().isEmpty());
        worker.shutdown();
    }
}
