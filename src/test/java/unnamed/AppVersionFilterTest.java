package unnamed;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/** Which found updates are offered: newer than the installed version, not skipped unless forced. */
@RunWith(RobolectricTestRunner.class)
public class AppVersionFilterTest {
    private final AppVersionFilter filter = new AppVersionFilter();

    @Before
    public void installVersion5() {
        Application app = RuntimeEnvironment.getApplication();
        Shadows.shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 5;
        ActivityTracker.getInstance().init(app);
    }

    private static UpdateInfo update(int versionCode, boolean forced) {
        UpdateInfo info = new UpdateInfo();
        info.setVersionCode(versionCode);
        info.setForced(forced);
        return info;
    }

    @Test
    public void aForcedUpdateIsOfferedEvenWhenItsVersionWasSkipped() throws Exception {
        SkippedVersions.add(6);

        assertTrue(filter.accept(update(6, true)));
    }
}
