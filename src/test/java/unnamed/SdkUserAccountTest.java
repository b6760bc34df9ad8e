package unnamed;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * SDK user account through the registered AccountService (TimedUserService -> UserInfoManager): the server's
 * address is a hidden string, so the fetch fails and, with nothing cached, the error listener answers.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkUserAccountTest {

    @Before
    public void freshAccountState() throws Exception {
        AccountTestSupport.resetSingletons();
        AccountTestSupport.sdkFirstStart();
    }

    @Test
    public void fetchWithoutServerOrCacheAnswersTheError() throws Exception {
        AccountService account = ComponentRegistry.getComponent(AccountService.class);
        assertNotNull(account);
        final Object[] answer = {null};
        account.fetchUserInfo(info -> answer[0] = info, error -> answer[0] = error);
        AccountTestSupport.await(() -> answer[0] != null);
        assertNotNull(answer[0]);
        assertNull(account.getUserInfo());
    }
}
