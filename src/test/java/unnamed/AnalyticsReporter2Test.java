/*
 * Exercises AnalyticsReporter2's risk checks. After reportEvents configures a per-category click
 * limit and a filter list, checkResult answers 0 for allowed, 1 for a category over its limit and
 * 2 for a filtered one. Reconfiguring clears both.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The risk-control chain behind AnalyticsReporter2: a frequency limit per category, then a category filter. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AnalyticsReporter2Test {

    @Test
    public void categoryIsLimitedAfterItsCountWithinTheIntervalAndListedCategoriesAreFiltered() {
        // Allows 2 clicks per category within an interval of 60 and filters the category
        // "blocked".
        AnalyticsReporter2.reportEvents(2, 60, 1, Arrays.asList("blocked"));

        assertEquals(0, AnalyticsReporter2.checkResult("ad", "", "", false, false));
        AnalyticsReporter2.reportClick("ad", "", "");
        assertEquals(0, AnalyticsReporter2.checkResult("ad", "", "", false, false));
        AnalyticsReporter2.reportClick("ad", "", "");
        // The second click reaches the count of 2, so "ad" now reads as limited.
        assertEquals(1, AnalyticsReporter2.checkResult("ad", "", "", false, false));

        assertEquals(2, AnalyticsReporter2.checkResult("blocked", "", "", false, false));
        // After reconfiguring with a count of 0 and no list, "ad" reads as allowed again despite
        // its two earlier clicks.
        AnalyticsReporter2.reportEvents(0, 60, 0, null);
        assertEquals(0, AnalyticsReporter2.checkResult("blocked", "", "", false, false));
        assertEquals(0, AnalyticsReporter2.checkResult("ad", "", "", false, false));
    }
}
