/*
 * Implements LoginCallback with success, login-style and error handlers that each do nothing, so
 * every event it receives is ignored.
 */
package unnamed;

import com.syvetor.basis.componentprovider.account.other.LoginCallback;

public class EmptyLoginCallback implements LoginCallback {
    @Override
    public void onSuccess() {

    }

    @Override
    public void onLoginStyle(LoginCallback.LOGIN_STYLE login_style) {

    }

    @Override
    public void onError() {

    }
}
