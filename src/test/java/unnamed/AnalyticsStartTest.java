package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.syvetor.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * The analytics start on the privacy agreement: the lifecycle tracker the start registers (AppInitializer3.initialize)
 * calls onPrivacyAgreed when a MainActivity other than the launcher is created and no agreement is stored (the
 * launcher returns early, see AppLifecycleTrackingTest; the app has no other MainActivity, so the test's subclass
 * stands for one). It stores the agreement and begins initSensors; trackAppLaunch takes the SDK out of restricted mode
 * and then stops: the sdk service's PrivacyManager, created now, loads AccountManager, whose getString of a hidden ""
 * key meets the Boolean the agreement just stored under "" (ClassCastException). SdkService.init, Umeng, the stat
 * service and Sensors' enableDataCollect/identify are not reached (nor AppInitializer3.start's launch config).
 */
@RunWith(RobolectricTestRunner.class)
public class AnalyticsStartTest {

    /** A main screen opened behind the launcher, as the tracker's check expects. */
    public static class OpenedMainActivity extends MainActivity {
    }

    private final ActivityController<OpenedMainActivity> main = Robolectric.buildActivity(OpenedMainActivity.class);

    @Before
    public void freshProcess() throws Exception {
        AccountTestSupport.freshProcess();
        AccountTestSupport.trackerOnThisApplication();
    }

    @After
    public void undoAgreement() throws Exception {
        ActivityStack.getInstance().removeActivity(main.get());
        AccountTestSupport.setStatic(AppInitializer3.class, "initialized", false);
        AccountTestSupport.undoSdkInit();
        PrefsHelper.clearAllCaches();
    }

    @Test
    public void aMainScreenStoresTheAgreementAndLeavesRestrictedModeUpToTheHiddenKeyClash() {
        assertFalse(UserSettings.getInstance().isStoredOptOut());
        assertFalse(AppBootstrap.isNotRestricted());

        assertThrows(ClassCastException.class, main::create);
        assertTrue(UserSettings.getInstance().isStoredOptOut());
        assertTrue(AppBootstrap.isNotRestricted());
    }
}
