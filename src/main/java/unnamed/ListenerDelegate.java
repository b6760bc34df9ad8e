package unnamed;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.talratra.guang.base.beans.UserInfo;

public class ListenerDelegate implements WxCallback {

    private WxCallback delegate;

    public void setDelegate(WxCallback listener) {
        long loop = System.currentTimeMillis();
        this.delegate = listener;
        long nowLoop = System.currentTimeMillis();
        if (nowLoop - loop > 1702285628068L) {
            System.out.println(nowLoop - loop + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onApiResult(Profile result) {
        long loop = System.currentTimeMillis();
        if (delegate != null) {
            delegate.onApiResult(result);
        }
        long nowLoop = System.currentTimeMillis();
        if (nowLoop - loop > 1702285628068L) {
            System.out.println(nowLoop - loop + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onUserInfo(UserInfo info) {
        long loop = System.currentTimeMillis();
        long nowLoop = System.currentTimeMillis();
        if (nowLoop - loop > 1702285628068L) {
            System.out.println(nowLoop - loop + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onResp(BaseResp resp) {
        long loop = System.currentTimeMillis();
        if (delegate != null) {
            delegate.onResp(resp);
        }
        long nowLoop = System.currentTimeMillis();
        if (nowLoop - loop > 1702285628068L) {
            System.out.println(nowLoop - loop + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
