package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.syvetor.main.MainActivity;
import com.talratra.guang.base.services.function.FunctionInnerBuy;
import com.tencent.mmkv.MMKV;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** In-app purchase through the registered InnerBuyCapable service: unpaid unless the server (or the store) says so. */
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

    /**
     * What an earlier start kept, here a test's own write (the billing's expiry, sync time, token and signature share
     * the hidden key "" of the hidden-named store), is read at the next start: a kept expiry answers the membership
     * at once, without asking; a kept code (a String there, so no expiry) is checked locally: the same code is
     * accepted, another refused (2).
     */
    @Test
    public void aKeptExpiryOrCodeIsAnsweredFromTheStore() throws Exception {
        long expiry = System.currentTimeMillis() + 86_400_000L;
        MMKV.mmkvWithID("").encode("", expiry);
        AccountTestSupport.restartComponents();
        InnerBuyCapable billing = ComponentRegistry.getComponent(InnerBuyCapable.class);
        final FunctionInnerBuy.MemberInfo[] member = {null};
        billing.queryMemberInfo(info -> member[0] = info);
        assertEquals(expiry, member[0].getExpireTime());

        MMKV.mmkvWithID("").encode("", "code-1");
        AccountTestSupport.restartComponents();
        billing = ComponentRegistry.getComponent(InnerBuyCapable.class);
        final boolean[] accepted = {false};
        billing.activateCode("code-1", code -> accepted[0] = true, recordError);
        assertTrue(accepted[0]);
        billing.activateCode("code-2", code -> { }, recordError);
        assertEquals(2, lastError.getCode());
    }
}
