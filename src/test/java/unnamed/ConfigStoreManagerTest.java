package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Looper;

import com.syvetor.basis.componentprovider.ComponentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * The stores ConfigStoreManager hands out (one alarm scheduler per key) and the one program path to them: the
 * registered stat service's start (MetricsReporter) on an app targeting below API 31 schedules its report there;
 * a scheduler's repeating task arms its next run.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfigStoreManagerTest {

    @Test
    public void eachKeyKeepsItsSchedulerAndTheReportsHiddenKeyGetsNoneSoTheStartStops() {
        Application app = RuntimeEnvironment.getApplication();
        ConfigStoreManager stores = ConfigStoreManager.getInstance(app);
        assertSame(stores.getStore("report"), stores.getStore("report"));
        assertNotSame(stores.getStore("report"), stores.getStore("other"));
        assertNull(stores.getStore(""));

        // the report's key is a hidden string (""): no scheduler, and the start stops where it schedules
        int target = app.getApplicationInfo().targetSdkVersion;
        app.getApplicationInfo().targetSdkVersion = 30;
        try {
            ComponentManager.Companion.getInstance().getStatService().start();
            fail("no scheduler for the hidden key");
        } catch (NullPointerException expected) {
            assertTrue(expected.getMessage(), expected.getMessage().contains("MetricsReporter.adScheduler"));
        } finally {
            app.getApplicationInfo().targetSdkVersion = target;
        }
    }

    /** On API 19 to 22 a repeating task's alarm (setWindow fires once) arms its next run when it fires. */
    @Test
    public void aRepeatingTaskOnApi22ArmsItsNextRunWhenItFires() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AlarmTaskScheduler scheduler = new AlarmTaskScheduler(app, "repeat");
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        ReflectionHelpers.setField(scheduler, "alarmManager", alarms); // it asks for it under a hidden name
        List<Integer> fired = new ArrayList<>();
        int sdk = Build.VERSION.SDK_INT;
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 22);
        try {
            scheduler.scheduleRepeating(7, 1000, 60_000, true, fired::add);
            shadowOf(alarms).getNextScheduledAlarm().operation.send();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(List.of(7), fired);
            assertEquals(1, shadowOf(alarms).getScheduledAlarms().size());
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        }
    }
}
