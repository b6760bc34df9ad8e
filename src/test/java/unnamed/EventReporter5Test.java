package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.syvetor.main.MainActivity;
import com.talratra.guang.statistics.cache.repository.Stat;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;

/**
 * The SDK's event cache as the app's start sets it up. In the restricted mode (the sdk service's, held as
 * PrivacyManager.getAgreed()) EventReporter5 queues events and sends them when it is left; outside it an event goes on
 * (AnalyticsReporter -> EventTracker2, whose filter MainApplication installs -> TimedLogWriter -> DelayedUploader) and
 * StatCacheWriter's worker stores it in the Room table. At 20 pending rows, or when the last screen stops (once the
 * SDK has its config), the worker hands the pending rows out for upload - whose hidden endpoint fails, so they stay
 * handed out until the next start rolls them back.
 */
@RunWith(RobolectricTestRunner.class)
public class EventReporter5Test {

    @Before
    public void freshProcess() throws Exception {
        AccountTestSupport.freshProcess();
    }

    @Test
    public void aDispatchedEventIsStoredForUploadUnlessTheFilterTakesIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // a hidden event name matches the filter's (hidden) success url: with no error code it is not stored
        EventReporter5.getInstance(app).dispatchEvent("", new JSONObject());
        EventReporter5.getInstance(app).dispatchEvent("quiz_answered", new JSONObject().put("answer", 2));

        Stat stored = storedEvent("quiz_answered");
        assertNotNull(stored);
        assertEquals(2, new JSONObject(stored.content).getInt("answer"));
        // stored in order by one worker: had the hidden-named event passed, it would be stored by now
        assertTrue(awaitRoom(() -> StatDatabaseHolder.getStatDao().getNotUpload(), rows -> true).stream()
                .noneMatch(stat -> stat.eventName.isEmpty()));
    }

    @Test
    public void theTwentiethPendingEventHandsTheBatchOutForUpload() throws Exception {
        AccountTestSupport.sdkFirstStart();
        AccountTestSupport.leaveRestrictedMode();
        EventReporter5 reporter = EventReporter5.getInstance(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 20; i++) {
            reporter.dispatchEvent("batch_" + i, new JSONObject());
        }
        int pending = awaitRoom(() -> StatDatabaseHolder.getStatDao().getNotUploadCount(), count -> count == 0);
        assertEquals(0, pending);
    }

    @Test
    public void leavingTheAppHandsThePendingEventsOutForUpload() throws Exception {
        AccountTestSupport.sdkFirstStart();
        AccountTestSupport.leaveRestrictedMode();
        EventReporter5 reporter = EventReporter5.getInstance(RuntimeEnvironment.getApplication());
        // Robolectric keeps the statics: the start installed the lifecycle flush on the first test's Application
        reporter.syncUserConfig();
        reporter.dispatchEvent("before_leaving", new JSONObject());
        assertNotNull(storedEvent("before_leaving"));

        Robolectric.buildActivity(MainActivity.class).setup().pause().stop();
        assertEquals(0, (int) awaitRoom(() -> StatDatabaseHolder.getStatDao().getNotUploadCount(), count -> count == 0));
    }

    @Test
    public void eventsWaitInTheRestrictedModeAndAreSentWhenItIsLeft() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AccountTestSupport.sdkFirstStart();
        EventReporter5 reporter = EventReporter5.getInstance(app);
        reporter.dispatchEvent("while_restricted", new JSONObject());
        reporter.dispatchEvent("also_restricted", new JSONObject());
        Field pending = EventReporter5.class.getDeclaredField("pendingEvents");
        pending.setAccessible(true);
        @SuppressWarnings("unchecked")
        List<EventReporter5.PendingEvent> queued = (List<EventReporter5.PendingEvent>) pending.get(reporter);
        assertEquals("also_restricted", queued.get(queued.size() - 1).name);

        AccountTestSupport.leaveRestrictedMode();
        assertTrue(queued.isEmpty());
        assertNotNull(storedEvent("while_restricted"));
        assertNotNull(storedEvent("also_restricted"));
    }

    /**
     * The stored row of the named event, once StatCacheWriter's worker has written it (or null). A flush may have
     * handed it out for upload already: it is rolled back first, as the next start does.
     */
    static Stat storedEvent(String name) throws Exception {
        for (Stat stat : awaitRoom(() -> {
                    StatDatabaseHolder.getStatDao().rollBack();
                    return StatDatabaseHolder.getStatDao().getNotUpload();
                },
                rows -> rows.stream().anyMatch(stat -> name.equals(stat.eventName)))) {
            if (name.equals(stat.eventName)) {
                return stat;
            }
        }
        return null;
    }

    /** Asks the event cache until the answer is {@code done} (at most 5 s); Room refuses the main thread. */
    private static <T> T awaitRoom(Callable<T> query, Predicate<T> done) throws Exception {
        ExecutorService worker = Executors.newSingleThreadExecutor();
        try {
            T answer = worker.submit(query).get();
            for (int i = 0; i < 250 && !done.test(answer); i++) {
                Thread.sleep(20);
                answer = worker.submit(query).get();
            }
            return answer;
        } finally {
            worker.shutdown();
        }
    }
}
