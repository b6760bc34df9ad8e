package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.syvetor.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Framework login (AdConfigManager.login -> LoginManager -> umeng share): the sign-in fails, unbinding succeeds. */
@RunWith(RobolectricTestRunner.class)
public class FrameworkWechatLoginTest {

    @Before
    public void freshAccountState() throws Exception {
        AccountTestSupport.freshProcess();
        AccountTestSupport.sdkFirstStart();
    }

    private static final class Answer extends LoginListenerAdapter {
        String error;
        boolean success;

        @Override
        public void onSuccess(StrategyData data) {
            success = true;
        }

        @Override
        public void onError(String errorMessage) {
            error = errorMessage;
        }
    }

    @Test
    public void signInFailsAndUnbindSucceeds() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Answer login = new Answer();
        AdConfigManager.getInstance().login(activity, login);
        assertNotNull(login.error);
        assertEquals(false, login.success);

        Answer unbind = new Answer();
        LoginManager.getInstance().requestLogin(activity, unbind);
        assertEquals(true, unbind.success);
    }
}
