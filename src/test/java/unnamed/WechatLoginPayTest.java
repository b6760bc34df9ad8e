package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.syvetor.main.MainActivity;
import com.talratra.guang.pack.activity.WXEntryActivity;
import com.talratra.guang.base.beans.UserInfo;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** WeChat login and pay through the registered WechatCallback service; no WeChat app here: the not-installed path. */
@RunWith(RobolectricTestRunner.class)
public class WechatLoginPayTest {

    @Before
    public void freshAccountState() throws Exception {
        AccountTestSupport.freshProcess();
        AccountTestSupport.sdkFirstStart();
    }

    @Test
    public void loginAndPayAnswerThatWechatIsNotInstalled() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        WechatCallback wechat = ComponentRegistry.getComponent(WechatCallback.class);
        assertNotNull(wechat);

        final Profile[] login = new Profile[1];
        wechat.shareToWechat(activity, 1, new WxCallback() {
            @Override
            public void onApiResult(Profile profile) {
                login[0] = profile;
            }

            @Override
            public void onResp(BaseResp resp) {
            }

            @Override
            public void onUserInfo(UserInfo userInfo) {
            }
        });
        assertEquals(-1, login[0].getSize());
        assertFalse(login[0].isEnabled());

        final int[] payCode = {Integer.MIN_VALUE};
        wechat.requestAuth(activity, "{}", new Listener2() {
            @Override
            public void onComplete() {
                payCode[0] = 0;
            }

            @Override
            public void onResult(int errorCode, String description) {
                payCode[0] = errorCode;
            }
        });
        assertEquals(2, payCode[0]);
    }

    /** WeChat answers through the manifest's alias; an intent that is not WeChat's closes WXEntryActivity at once. */
    @Test
    public void theEntryActivityClosesOnAnIntentThatIsNotWechats() {
        Intent intent = new Intent().setClassName(RuntimeEnvironment.getApplication(),
                "com.syvetor.answer.wxapi.WXEntryActivity");
        assertEquals(WXEntryActivity.class.getName(), RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, 0).activityInfo.targetActivity);
        Activity entry = Robolectric.buildActivity(WXEntryActivity.class, intent).create().get();
        assertTrue(entry.isFinishing());
    }
}
