package com.syvetor.main;

import com.syvetor.basis.componentprovider.ComponentManager;

import unnamed.AppHolder;
import unnamed.AppStore;
import unnamed.ApplicationHolder;

/**
 * The app's identities the SDK reads through AppBootstrap.getStore(): the signed-in user and account (the
 * framework's user and account providers) and the device's network operator and user agent (the app's settings).
 */
public class AppStoreComponent extends ApplicationHolder implements AppStore {

    @Override
    public String getStoreId() {
        return ComponentManager.Companion.getInstance().getUserService().getUserId();
    }

    @Override
    public String getProviderName() {
        return AppHolder.getInstance().getConfig().getCarrierName();
    }

    @Override
    public String getAccountId() {
        return ComponentManager.Companion.getInstance().getAccountProvider().getAccountId();
    }

    @Override
    public String getUserAgent() {
        return AppHolder.getInstance().getConfig().getUserAgent();
    }
}
