package unnamed;

import com.talratra.guang.base.beans.UserInfo;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.List;

/**
 * Picks the listeners a WeChat answer goes to ({@link WxLoginPayManager}): source 1 to the primary listeners, any
 * other source to the other listeners, and always to the shared delegate; a profile is the last answer of a request.
 */
public class AuthCallbackRouter {

    private final List<WxCallback> otherListeners;
    private final List<WxCallback> primaryListeners;
    private final WxCallback delegate;

    public AuthCallbackRouter(List<WxCallback> otherListeners, List<WxCallback> primaryListeners, WxCallback delegate) {
        this.otherListeners = otherListeners;
        this.primaryListeners = primaryListeners;
        this.delegate = delegate;
    }

    public WxCallback getCallback(int from) {
        final List<WxCallback> listeners = from == 1 ? primaryListeners : otherListeners;
        return new WxCallback() {
            @Override
            public void onApiResult(Profile profile) {
                for (WxCallback listener : listeners) {
                    listener.onApiResult(profile);
                }
                listeners.clear();
                delegate.onApiResult(profile);
            }

            @Override
            public void onResp(BaseResp resp) {
                for (WxCallback listener : listeners) {
                    listener.onResp(resp);
                }
                delegate.onResp(resp);
            }

            @Override
            public void onUserInfo(UserInfo userInfo) {
                for (WxCallback listener : listeners) {
                    listener.onUserInfo(userInfo);
                }
                delegate.onUserInfo(userInfo);
            }
        };
    }
}
