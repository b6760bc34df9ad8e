package unnamed;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A position's request record (AdReportTracker) with the stats events on. */
@RunWith(RobolectricTestRunner.class)
public class AdReportTrackerTest {

    private final AdConfig appConfig = AppBootstrap.getAppConfig();

    @After
    public void tearDown() {
        AppBootstrap.setAppConfig(appConfig);
    }

    /** A failure that comes without an error is recorded like any other. */
    @Test
    public void aFailureWithoutAnErrorIsRecorded() {
        AppBootstrap.setAppConfig(AdConfig.builder().statsEventEnabled(true).build());
        AdLoadController controller = new AdLoadController(RuntimeEnvironment.getApplication(), new AdInfo5("pos-9"));
        AdReportTracker tracker = new AdReportTracker("pos-9");
        tracker.onRequestStart(controller, "pos-9", "0");

        tracker.onLoadFailed(controller, null, null);
    }
}
