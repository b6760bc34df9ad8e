package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;

import com.syvetor.main.MainActivity;
import com.talratra.guang.R;
import com.talratra.guang.pack.dialog.PrivacyPolicyDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * Privacy consent on the screen the start opens: PrivacyManager.ensurePrivacyPolicy shows PrivacyPolicyDialog;
 * agree, disagree, a saved consent, a server block; revoking (RevokePrivacyPolicyDialog).
 */
@RunWith(RobolectricTestRunner.class)
public class PrivacyConsentAtStartTest {

    private final AccountTestSupport.PrivacyCheckRecorder check = new AccountTestSupport.PrivacyCheckRecorder();
    private Activity activity;

    @Before
    public void freshAccountState() throws Exception {
        AccountTestSupport.freshProcess();
        AccountTestSupport.sdkFirstStart();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private void ensurePolicy() {
        PrivacyManager.getInstance().ensurePrivacyPolicy(activity, check);
    }

    /** First start without a network: the activation answers -1 and the policy is asked for at once. */
    private Dialog showPolicy() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        ensurePolicy();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyPolicyDialog);
        assertEquals(List.of(0), check.states);
        return dialog;
    }

    @Test
    public void agreeSavesTheConsentAndFinishes() {
        Dialog dialog = showPolicy();
        dialog.findViewById(R.id.account_positive).performClick();
        assertEquals(List.of(0, 1), check.states);
        assertTrue(check.finished);
        assertFalse(dialog.isShowing());
        assertTrue(PrivacyManager.getInstance().getLogoutFlag());
    }

    @Test
    public void disagreeReportsStateTwoAndDoesNotFinish() {
        showPolicy().findViewById(R.id.account_negative).performClick();
        assertEquals(List.of(0, 2), check.states);
        assertFalse(check.finished);
        assertFalse(PrivacyManager.getInstance().getLogoutFlag());
    }

    /**
     * The consent is saved as a Boolean under the hidden key "" of the hidden-named preferences, where
     * PrivacyManager also reads its server address as a String: the next start can't create PrivacyManager.
     */
    @Test
    public void aSavedConsentStopsTheNextStartsPrivacyManager() throws Exception {
        PrivacyManager.applyLogoutFlag(PrivacyManager.getInstance());
        AccountTestSupport.setStatic(PrivacyManager.class, "instance", null);
        assertThrows(ClassCastException.class, PrivacyManager::getInstance);
    }

    /** A check before the sdk service's preInit has given AppBootstrap its config still asks for the policy. */
    @Test
    public void aCheckBeforeTheAppConfigIsLoadedStillAsksForThePolicy() throws Exception {
        AdConfig config = AppBootstrap.getAppConfig();
        AccountTestSupport.setStatic(AppBootstrap.class, "appConfig", null);
        try {
            showPolicy();
        } finally {
            AccountTestSupport.setStatic(AppBootstrap.class, "appConfig", config);
        }
    }

    @Test
    public void aServerBlockHoldsTheStartWithoutDialog() {
        AuthStateManager.getInstance().setBlocked(true);
        ensurePolicy();
        assertFalse(check.finished);
        assertTrue(check.states.isEmpty());
        assertNull(ShadowDialog.getLatestDialog());
    }

    /**
     * Revoke: cancel keeps the consent; confirm lifts the block and finishes the activities (the process exit it
     * schedules 100 ms later is not reached: the test never advances the clock); the next start reads no consent.
     */
    @Test
    public void revokeCancelKeepsAndConfirmWipesTheConsent() throws Exception {
        PrivacyManager.applyLogoutFlag(PrivacyManager.getInstance());
        PrivacyManager.getInstance().showRevokeDialog(activity);
        ShadowDialog.getLatestDialog().findViewById(R.id.account_negative).performClick();
        assertTrue(PrivacyManager.getInstance().getLogoutFlag());
        assertFalse(activity.isFinishing());

        AuthStateManager.getInstance().setBlocked(true);
        PrivacyManager.getInstance().showRevokeDialog(activity);
        ShadowDialog.getLatestDialog().findViewById(R.id.account_positive).performClick();
        assertFalse(AuthStateManager.getInstance().isBlocked());
        assertTrue(activity.isFinishing());
        AccountTestSupport.setStatic(PrivacyManager.class, "instance", null);
        assertFalse(PrivacyManager.getInstance().getLogoutFlag());
    }
}
