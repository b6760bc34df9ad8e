package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Device activation (AccountManager.getUserInfoAsync, as ActivityTracker2/PermissionHelper/PrivacyManager reach it)
 * and the SDK user account (AccountService -> TimedUserService -> UserInfoManager). The servers' addresses are
 * hidden strings: every request fails.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceActivationTest {

    @Before
    public void freshAccountState() throws Exception {
        AccountTestSupport.freshProcess();
        AccountTestSupport.sdkFirstStart();
    }

    private AdRequestConfig activate(boolean force) throws InterruptedException {
        final AdRequestConfig[] answer = {null};
        AccountManager.getInstance().getUserInfoAsync(config -> answer[0] = config, force);
        AccountTestSupport.await(() -> answer[0] != null);
        return answer[0];
    }

    /**
     * Before the user account is ready the activation asks the registered account service (TimedUserService ->
     * UserInfoManager) for the user first; that fetch fails, UserInfoManager sets AccountManager not ready, and the
     * waiting activation answers -2.
     */
    @Test
    public void aFailedUserFetchAnswersMinusTwo() throws Exception {
        AccountTestSupport.leaveRestrictedMode();
        assertEquals(-2, activate(true).priority);
    }

    @Test
    public void offlineAnswersMinusOne() throws Exception {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals(AdRequestConfig.StatusCode.CANCELLED, activate(true).priority);
    }

    /**
     * A server answer (what ResponseHandler applies) is kept: the next ask answers its token without asking. It is
     * saved under the hidden key "" that booleans share, so the next start can't create AccountManager.
     */
    @Test
    public void anAnswerIsServedFromMemoryButTheNextStartCantReadIt() throws Exception {
        PrivacyManager.getInstance();
        AdDataBean answer = new AdDataBean();
        answer.priority = AdRequestConfig.StatusCode.SUCCESS;
        answer.slotId = "token-1";
        AccountManager.applyUserInfoFor(AccountManager.getInstance(), answer, null);

        AdRequestConfig cached = activate(false);
        assertEquals(AdRequestConfig.StatusCode.SUCCESS, cached.priority);
        assertEquals("token-1", cached.slotId);
        AccountTestSupport.setStatic(AccountManager.class, "instance", null);
        assertThrows(ClassCastException.class, AccountManager::getInstance);
    }
}
