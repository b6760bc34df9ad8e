package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import com.syvetor.main.MainActivity;
import com.talratra.guang.R;
import com.talratra.guang.pack.activity.AppUnusableNoticeActivity;
import com.talratra.guang.pack.activity.LogoutTipActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;


/**
 * Server blocks: an activation answer with "muted" opens AppUnusableNoticeActivity, with "visible" LogoutTipActivity,
 * whose OK runs a held privacy check again.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerBlockNoticeTest {

    @Before
    public void freshAccountState() throws Exception {
        AccountTestSupport.freshProcess();
        AccountTestSupport.sdkFirstStart();
        AccountTestSupport.leaveRestrictedMode();
    }

    private Intent applyAnswer(boolean muted, boolean visible) {
        return applyAnswer(muted, visible, false);
    }

    private Intent applyAnswer(boolean muted, boolean visible, boolean closable) {
        AdDataBean answer = new AdDataBean();
        answer.priority = AdRequestConfig.StatusCode.SUCCESS;
        answer.muted = muted;
        answer.visible = visible;
        answer.closable = closable;
        AccountManager.applyUserInfoFor(AccountManager.getInstance(), answer, null);
        Application app = RuntimeEnvironment.getApplication();
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void mutedAnswerMakesTheAppUnusable() {
        final boolean[] switched = {false};
        AuthStateManager.getInstance().requestAccess(new StateListener() {
            @Override
            public void onSwitched(boolean blocked) {
                switched[0] = blocked;
            }

            @Override
            public void onDismissed() {
            }
        });
        Intent started = applyAnswer(true, false);
        assertEquals(AppUnusableNoticeActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(AuthStateManager.getInstance().isBlocked());
        assertTrue(switched[0]);
    }

    @Test
    public void visibleAnswerShowsTheLogoutTip() {
        AuthStateManager.getInstance().requestAccess(new StateListener() {
            @Override
            public void onSwitched(boolean blocked) {
            }

            @Override
            public void onDismissed() {
            }
        });
        Intent started = applyAnswer(false, true);
        assertEquals(LogoutTipActivity.class.getName(), started.getComponent().getClassName());
    }

    /**
     * The privacy check a closable "visible" answer holds: the start's activity is kept; the tip's OK (the one path
     * into ensurePrivacyPolicy that the running app has) runs the check again on it, which, while the saved flag
     * stands, shows the tip again rather than the consent.
     */
    @Test
    public void theClosableTipsOkRunsTheHeldPrivacyCheckAgain() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities(); // its permission check
        AccountTestSupport.PrivacyCheckRecorder check = new AccountTestSupport.PrivacyCheckRecorder();
        PrivacyManager.getInstance().ensurePrivacyPolicy(activity, check);
        Intent tip = applyAnswer(false, true, true);
        assertEquals(LogoutTipActivity.class.getName(), tip.getComponent().getClassName());

        Activity shown = Robolectric.buildActivity(LogoutTipActivity.class, tip).setup().get();
        shown.findViewById(R.id.account_positive).performClick();
        assertTrue(shown.isFinishing());
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        AccountTestSupport.await(() -> app.peekNextStartedActivity() != null);
        assertEquals(LogoutTipActivity.class.getName(), app.getNextStartedActivity().getComponent().getClassName());
        assertTrue(AuthStateManager.getInstance().isBlocked());
        assertTrue(check.states.isEmpty());
        assertFalse(check.finished);
    }
}
