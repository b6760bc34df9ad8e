package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.MainActivity;

import java.lang.reflect.Field;
import java.util.Timer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * The lifecycle tracker the start registers (AppInitializer3.initialize) keeps the app's activities: the screen the
 * start opens is the current one until destroyed; being the launcher it returns early from onActivityCreated (every
 * name "contains" the hidden ""), before the analytics agreement (onPrivacyAgreed) a MainActivity would reach. The
 * stat service the start registers (AppService) starts MetricsReporter's timer.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLifecycleTrackingTest {

    @Before
    public void freshProcess() throws Exception {
        AccountTestSupport.freshProcess();
        Application app = RuntimeEnvironment.getApplication();
        // Robolectric keeps the JVM's statics: AppInitializer3 keeps the first test's Application, on which its start
        // registered the tracker; a fresh process registers it on this one.
        Field startApp = AppInitializer3.class.getDeclaredField("application");
        startApp.setAccessible(true);
        if (startApp.get(AppInitializer3.getInstance()) != app) {
            ActivityLifecycleTracker.getInstance().registerCallbacks(app);
        }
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
}
