package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.syvetor.basis.componentprovider.account.alipay.AlipayAuthBean;
import com.syvetor.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Framework login through AdConfigManager (the singleton the app's user service holds; nothing in the first commit
 * calls its login) -> LoginManager: WeChat via umeng share (stand-in: no client), Alipay via WeChatLoginHelper.
 */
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

    /** WeChat sign-in: no WeChat client here (the umeng stand-in), the caller's listener gets the error. */
    @Test
    public void weChatSignInFails() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Answer login = new Answer();
        AdConfigManager.getInstance().login(activity, login);
        assertNotNull(login.error);
        assertFalse(login.success);
    }

    /** Alipay sign-in (LoginManager -> WeChatLoginHelper): the OAuth info request fails, the error is answered. */
    @Test
    public void alipaySignInFailsWithoutTheServersOAuthInfo() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        final String[] answer = {null};
        AdConfigManager.getInstance().loginWithAlipay(activity, new AlipayAuthCallback() {
            @Override
            public void onSuccess(AlipayAuthBean bean) {
                answer[0] = "success";
            }

            @Override
            public void onError(String msg) {
                answer[0] = "error";
            }

            @Override
            public void onCancel() {
                answer[0] = "cancel";
            }
        });
        AccountTestSupport.await(() -> answer[0] != null);
        assertEquals("error", answer[0]);
    }
}
