package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.syvetor.main.MainActivity;
import com.talratra.guang.base.services.function.FunctionInnerBuy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** In-app purchase through the registered InnerBuyCapable service: unpaid unless the server says so. */
@RunWith(RobolectricTestRunner.class)
public class InAppPurchaseMembershipTest {

    @Before
    public void freshAccountState() throws Exception {
        AccountTestSupport.freshProcess();
        AccountTestSupport.sdkFirstStart();
    }

    private final ErrorCallback recordError = error -> lastError = error;
    private ApiError lastError;

    @Test
    public void notAMemberWhenTheServerCantBeAskedAndBadRequestsAreRefused() throws Exception {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        InnerBuyCapable billing = ComponentRegistry.getComponent(InnerBuyCapable.class);
        assertNotNull(billing);

        final FunctionInnerBuy.MemberInfo[] member = {null};
        billing.queryMemberInfo(info -> member[0] = info);
        AccountTestSupport.await(() -> member[0] != null);
        assertEquals(0, member[0].getExpireTime());
        assertEquals("", member[0].getToken());

        billing.activateCode("", code -> { }, recordError);
        assertEquals(-1, lastError.getCode());

        lastError = null;
        billing.pay(activity, 7, new FunctionInnerBuy.PayInfo(), result -> { }, recordError);
        assertEquals(-1, lastError.getCode());
    }
}
