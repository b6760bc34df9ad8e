package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.syvetor.main.MainActivity;
import com.talratra.guang.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Revoking the consent (RevokePrivacyPolicyDialog): confirm wipes the consent, lifts the block and finishes the
 * activities; the process exit it schedules 100 ms later is not reached because the test never advances the clock.
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyRevokeTest {

    @Before
    public void freshAccountState() throws Exception {
        AccountTestSupport.resetSingletons();
        AccountTestSupport.sdkFirstStart();
    }

    @Test
    public void confirmWipesConsentAndFinishesActivities() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PrivacyManager.applyLogoutFlag(PrivacyManager.getInstance());
        AuthStateManager.getInstance().setBlocked(true);

        PrivacyManager.getInstance().showRevokeDialog(activity);
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.account_positive).performClick();

        assertFalse(AuthStateManager.getInstance().isBlocked());
        assertTrue(activity.isFinishing());
        AccountTestSupport.resetSingletons();
        assertFalse(PrivacyManager.getInstance().getLogoutFlag());
    }

    @Test
    public void cancelKeepsTheConsent() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        PrivacyManager.applyLogoutFlag(PrivacyManager.getInstance());
        PrivacyManager.getInstance().showRevokeDialog(activity);
        ShadowDialog.getLatestDialog().findViewById(R.id.account_negative).performClick();
        assertTrue(PrivacyManager.getInstance().getLogoutFlag());
        assertFalse(activity.isFinishing());
    }
}
