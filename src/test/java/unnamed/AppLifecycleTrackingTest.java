package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.MainActivity;
import com.talratra.guang.pack.activity.LogoutTipActivity;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The lifecycle tracker the start registers (AppInitializer3.initialize) keeps the app's activities: the screen the
 * start opens is the current one until destroyed; being the launcher it returns early from onActivityCreated (every
 * name "contains" the hidden ""), before the analytics agreement (onPrivacyAgreed) a MainActivity would reach. The
 * stat service the start registers (AppService) starts MetricsReporter's timer. The SDK's full start registers
 * ActivityTracker2.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLifecycleTrackingTest {

    @Before
    public void freshProcess() throws Exception {
        AccountTestSupport.freshProcess();
        AccountTestSupport.trackerOnThisApplication();
        AccountTestSupport.setStatic(MetricsReporter.class, "timer", null);
    }

    @After
    public void stopTimer() throws Exception {
        Timer timer = metricsTimer();
        if (timer != null) {
            timer.cancel();
        }
    }

    private static Timer metricsTimer() throws Exception {
        Field timer = MetricsReporter.class.getDeclaredField("timer");
        timer.setAccessible(true);
        return (Timer) timer.get(null);
    }

    @Test
    public void theLaunchScreenIsTheCurrentActivityUntilDestroyedAndDoesNotAgreeTheAnalytics() {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        assertSame(main.get(), ActivityStack.getInstance().getTopActivity());
        // the launcher returns before the MainActivity branch: no analytics agreement (its flag stays unset)
        assertFalse(UserSettings.getInstance().isStoredOptOut());
        main.pause().stop().destroy();
        assertNull(ActivityStack.getInstance().getTopActivity());
    }

    @Test
    public void theStatServiceStartsTheReportTimer() throws Exception {
        assertNull(metricsTimer());
        ComponentManager.Companion.getInstance().getStatService().start();
        // target SDK 34 on Android 35 (both at least 31): a Timer, first report after 5 min (else AlarmTaskScheduler)
        assertNotNull(metricsTimer());
    }

    /** What ActivityTracker2 posts on the first start (1) and when the last activity stops (2). */
    public static class IntKeys {
        final List<Integer> posted = new ArrayList<>();

        @Subscribe
        public void onIntKey(IntKey key) {
            posted.add(key.getPriority());
        }
    }

    /**
     * The full start's ActivityTracker2 keeps the current activity; the first start runs the daily refresh, posts
     * IntKey(1) and refreshes the account; the last stop posts IntKey(2). (Its screen time only counts the main screen.)
     */
    @Test
    public void theFullStartTracksTheCurrentActivityAndTheFirstAndLastStart() throws Exception {
        IntKeys keys = new IntKeys();
        EventBus.getDefault().register(keys);
        try {
            AccountTestSupport.sdkInit();
            ActivityController<LogoutTipActivity> tip = Robolectric.buildActivity(LogoutTipActivity.class).setup();
            assertSame(tip.get(), ActivityTracker2.getCurrentActivity());
            assertEquals(List.of(1), keys.posted);
            tip.pause().stop();
            assertEquals(List.of(1, 2), keys.posted);
            tip.destroy();
            assertNull(ActivityTracker2.getCurrentActivity());
            AccountTestSupport.await(() -> !AdPreLoadManager.getInstance().isPreloading());
        } finally {
            EventBus.getDefault().unregister(keys);
            AccountTestSupport.undoSdkInit();
        }
    }
}
