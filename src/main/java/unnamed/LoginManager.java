/*
 * Singleton that sends WeChat-style authorization and login requests to helper classes after
 * resolving an Activity and checking an authorization flag. Three request methods map the given
 * Context to an Activity, fall back to the top of ActivityStack, and return silently when neither
 * exists. loginWithWeChat wraps requestWeChatLogin with a LoginCallback: it reports the login
 * style first, then forwards errors and cancellation.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ActivityUtils;
import com.syvetor.basis.componentprovider.account.other.LoginCallback;

public class LoginManager implements LoginApi, AdLoadListener, LoginProvider {

    private LoginManager() {
    }

    public static LoginManager getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * Holder idiom: INSTANCE is created when SingletonHolder is first initialized, and the JVM's
     * class-initialization rules make that lazy and thread-safe without locking.
     */
    public static class SingletonHolder {
        private static final LoginManager INSTANCE = new LoginManager();

        private SingletonHolder() {
        }

        public static LoginManager getInstance() {
            return SingletonHolder.INSTANCE;
        }
    }

    @Override
    public void onLoadFailure(final Context context, final AlipayAuthCallback alipayAuthCallback) {
        // A null context, or one with no resolvable Activity, ends the call without touching the
        // callback, so the caller gets no result at all.
        if (context == null) return;
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            activity = ActivityStack.getInstance().getTopActivity();
            if (activity == null) {
                return;
            }
        }

        // Uses the default authorization check, which takes no activity, unlike
        // requestWeChatLogin. On failure the callback gets onError and the helper is never
        // reached.
        if (!CommonUtils2.isAuthorizedDefault()) {
            alipayAuthCallback.onError(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        WeChatLoginHelper.login(activity, alipayAuthCallback);
    }

    @Override
    public void requestWeChatLogin(Context context, final ResultCallback weixinAuthCallback) {
        if (context == null) return;
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            activity = ActivityStack.getInstance().getTopActivity();
            if (activity == null) {
                return;
            }
        }

        if (!CommonUtils2.isAuthorizedWithContext(activity)) {
            weixinAuthCallback.onError(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        WeixinAuthHelper.getUserInfo(activity, weixinAuthCallback);
    }

    @Override
    public void loginWithWeChat(String type, final Context context, @Nullable final LoginCallback loginCallback) {

        // Returns silently when unauthorized, so loginCallback gets neither a style nor an error
        // in that case.
        if (!CommonUtils2.isAuthorizedWithContext(context)) {
            return;
        }

        // The WEIXIN style is reported before the request starts, so the callback sees it even if
        // the request later fails.
        if (loginCallback != null) {
            loginCallback.onLoginStyle(LoginCallback.LOGIN_STYLE.WEIXIN);
        }
        // onSuccess only delegates to the adapter, so loginCallback gets no success call from
        // here. Error and cancel both map to loginCallback.onError().
        requestWeChatLogin(context, new LoginListenerAdapter() {
            @Override
            public void onSuccess(final StrategyData data) {
                super.onSuccess(data);
            }

            @Override
            public void onError(final String msg) {
                super.onError(msg);
                if (loginCallback != null) {
                    loginCallback.onError();
                }
            }

            @Override
            public void onCancel() {
                super.onCancel();
                if (loginCallback != null) {
                    loginCallback.onError();
                }
            }
        });
    }

    @Override
    public void requestLogin(Context context, final ResultCallback loginCallback) {
        if (context == null) return;
        Activity activity = ActivityUtils.getActivityByContext(context);
        if (activity == null) {
            activity = ActivityStack.getInstance().getTopActivity();
            if (activity == null) {
                return;
            }
        }
        // Passes the callback to WeixinAuthHelper.deleteAuth without the authorization check that
        // the other two request methods make.
        WeixinAuthHelper.deleteAuth(activity, loginCallback);
    }

    /**
     * Does nothing, so the callback is never invoked on this path.
     */
    @Override
    public void onLoadSuccess(final Context context, final AlipayAuthCallback alipayAuthCallback) {
    }
}
