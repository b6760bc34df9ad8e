package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import java.util.ArrayList;
import java.util.List;

/** Privacy consent at start: PrivacyManager.ensurePrivacyPolicy shows PrivacyPolicyDialog; agree and disagree. */
@RunWith(RobolectricTestRunner.class)
public class PrivacyConsentAtStartTest {

    @Before
    public void freshAccountState() throws Exception {
        AccountTestSupport.resetSingletons();
        AccountTestSupport.sdkFirstStart();
    }

    private final List<Integer> states = new ArrayList<>();
    private boolean finished;

    private Dialog showPolicy() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // first start without a network: the activation answers -1 and the policy is asked for at once
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        PrivacyManager.getInstance().ensurePrivacyPolicy(activity, new LoadCallback2() {
            @Override
            public void onStateChanged(int state) {
                states.add(state);
            }

            @Override
            public void onFinished() {
                finished = true;
            }
        });
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof PrivacyPolicyDialog);
        assertEquals(List.of(0), states);
        return dialog;
    }

    @Test
    public void agreeSavesTheConsentAndFinishes() {
        Dialog dialog = showPolicy();
        dialog.findViewById(R.id.account_positive).performClick();
        assertEquals(List.of(0, 1), states);
        assertTrue(finished);
        assertFalse(dialog.isShowing());
        assertTrue(PrivacyManager.getInstance().getLogoutFlag());
    }

    @Test
    public void disagreeReportsStateTwoAndDoesNotFinish() {
        Dialog dialog = showPolicy();
        dialog.findViewById(R.id.account_negative).performClick();
        assertEquals(List.of(0, 2), states);
        assertFalse(finished);
        assertFalse(PrivacyManager.getInstance().getLogoutFlag());
    }

    private void ensurePolicy(Activity activity) {
        PrivacyManager.getInstance().ensurePrivacyPolicy(activity, new LoadCallback2() {
            @Override
            public void onStateChanged(int state) {
                states.add(state);
            }

            @Override
            public void onFinished() {
                finished = true;
            }
        });
    }

    @Test
    public void savedConsentFinishesAtOnceWithoutDialog() throws Exception {
        PrivacyManager.applyLogoutFlag(PrivacyManager.getInstance());
        AccountTestSupport.resetSingletons();
        ensurePolicy(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertTrue(finished);
        assertTrue(states.isEmpty());
        assertEquals(null, ShadowDialog.getLatestDialog());
    }

    @Test
    public void serverBlockHoldsTheStartWithoutDialog() {
        AuthStateManager.getInstance().setBlocked(true);
        ensurePolicy(Robolectric.buildActivity(MainActivity.class).setup().get());
        assertFalse(finished);
        assertTrue(states.isEmpty());
        assertEquals(null, ShadowDialog.getLatestDialog());
    }
}
