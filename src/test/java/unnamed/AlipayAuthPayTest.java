package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.syvetor.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Alipay pay and auth through the registered AdHost service. The Alipay SDK's class name is a hidden string, so
 * pay answers 501; auth asks the server for its info first and answers the failure of that request.
 */
@RunWith(RobolectricTestRunner.class)
public class AlipayAuthPayTest {

    @Before
    public void freshAccountState() throws Exception {
        AccountTestSupport.freshProcess();
        AccountTestSupport.sdkFirstStart();
    }

    @Test
    public void payAnswers501AndAuthFailsWithoutServerInfo() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AdHost alipay = ComponentRegistry.getComponent(AdHost.class);
        assertNotNull(alipay);

        final int[] payCode = {0};
        alipay.showInterstitial(activity, "order", "id-1", new AdCallback2() {
            @Override
            public void onClosed() {
                payCode[0] = 200;
            }

            @Override
            public void onError(int errorCode, String errorMessage) {
                payCode[0] = errorCode;
            }
        });
        AccountTestSupport.await(() -> payCode[0] != 0);
        assertEquals(501, payCode[0]);

        final String[] authFailure = {null};
        alipay.showRewardAd(activity, false, new AdShowListener() {
            @Override
            public void onSuccess(ValueHolder result) {
                authFailure[0] = "success";
            }

            @Override
            public void onFailure(String message) {
                authFailure[0] = message;
            }
        });
        AccountTestSupport.await(() -> authFailure[0] != null);
        assertNotEquals("success", authFailure[0]);
    }
}
