package com.syvetor.basis.componentprovider.account.other;

/** Answer of the framework login (LoginManager.loginWithWeChat). */
public interface LoginCallback {

    void onSuccess();

    void onLoginStyle(LOGIN_STYLE loginStyle);

    void onError();

    enum LOGIN_STYLE {
        WEIXIN
    }
}
