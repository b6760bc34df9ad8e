/*
 * Checks StandardPolicyManager's per-item acceptance by index, and that showIfNeeded shows no
 * alert dialog in this build, even when called again 30 seconds later.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StandardPolicyManagerTest {

    @Test
    public void acceptingAnItemEnablesOnlyThatItemAndUnknownItemsCountAsEnabled() {
        // items are looked up by their order (0, 1, 2)
        assertFalse(StandardPolicyManager.isItemEnabled(2));
        // Accepting item 2 turns on only that item: item 0 stays off, and index 7 reads as
        // enabled.
        StandardPolicyManager.acceptItem(2);
        assertTrue(StandardPolicyManager.isItemEnabled(2));
        assertFalse(StandardPolicyManager.isItemEnabled(0));
        assertTrue(StandardPolicyManager.isItemEnabled(7));
    }

    @Test
    public void theReleaseBuildNeverShowsTheCheckDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        StandardPolicyManager.showIfNeeded(activity);
        // Moving the clock 30 seconds rules out a time gate as the reason the second call shows
        // nothing.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(30));
        StandardPolicyManager.showIfNeeded(activity);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }
}
