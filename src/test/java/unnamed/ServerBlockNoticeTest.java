package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import com.talratra.guang.pack.activity.AppUnusableNoticeActivity;
import com.talratra.guang.pack.activity.LogoutTipActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Server blocks: an activation answer with "muted" opens AppUnusableNoticeActivity, with "visible" LogoutTipActivity. */
@RunWith(RobolectricTestRunner.class)
public class ServerBlockNoticeTest {

    @Before
    public void freshAccountState() throws Exception {
        AccountTestSupport.freshProcess();
        AccountTestSupport.sdkFirstStart();
        AccountTestSupport.leaveRestrictedMode();
    }

    private Intent applyAnswer(boolean muted, boolean visible) {
        AdDataBean answer = new AdDataBean();
        answer.priority = AdRequestConfig.StatusCode.SUCCESS;
        answer.muted = muted;
        answer.visible = visible;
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
}
