package unnamed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Device activation: AccountManager.getUserInfoAsync answers -1 without a network, and the cached token once active. */
@RunWith(RobolectricTestRunner.class)
public class DeviceActivationTest {

    @Before
    public void freshAccountState() throws Exception {
        AccountTestSupport.resetSingletons();
        AccountTestSupport.sdkFirstStart();
    }

    private AdRequestConfig activate(boolean force) {
        final AdRequestConfig[] answer = {null};
        AccountManager.getInstance().getUserInfoAsync(config -> answer[0] = config, force);
        return answer[0];
    }

    @Test
    public void offlineAnswersMinusOne() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(null);
        assertEquals(AdRequestConfig.StatusCode.CANCELLED, activate(true).priority);
    }

    @Test
    public void anActivatedDeviceAnswersItsTokenWithoutAsking() {
        AdDataBean answer = new AdDataBean();
        answer.priority = AdRequestConfig.StatusCode.SUCCESS;
        answer.slotId = "token-1";
        AccountManager.applyUserInfoFor(AccountManager.getInstance(), answer, null);

        AdRequestConfig cached = activate(false);
        assertEquals(AdRequestConfig.StatusCode.SUCCESS, cached.priority);
        assertEquals("token-1", cached.slotId);
    }
}
