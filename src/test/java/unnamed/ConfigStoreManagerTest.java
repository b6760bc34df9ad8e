package unnamed;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.syvetor.basis.componentprovider.ComponentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The stores ConfigStoreManager hands out (one alarm scheduler per key) and the one program path to them: the
 * registered stat service's start (MetricsReporter) on an app targeting below API 31 schedules its report there.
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
}
