package com.syvetor.main;

import android.content.Context;

import com.syvetor.basis.componentprovider.IAccountProvider;
import com.syvetor.basis.componentprovider.IAccountService;
import com.syvetor.basis.componentprovider.IUserProvider;
import com.syvetor.basis.componentprovider.IUserService;

import unnamed.AccountService;
import unnamed.AdConfigManager;
import unnamed.AdResult;
import unnamed.ComponentRegistry;
import unnamed.UserInfo;

/**
 * The framework's account and user services: the signed-in user that AdConfigManager holds (its UserInfo with
 * token and user id, its account record with the user's channel); logout is the SDK account's.
 */
public class UserService implements IAccountService, IAccountProvider, IUserService, IUserProvider {

    @Override
    public void init(Context context) {
    }

    @Override
    public void preload() {
        AdConfigManager.getInstance().loadConfig(null);
    }

    /** The channel the user's account came from (its activityChannel), null when the record has none. */
    @Override
    public String getChannel() {
        AdResult account = AdConfigManager.getInstance().getLocalConfig();
        return account == null || account.activityChannel == 0 ? null : String.valueOf(account.activityChannel);
    }

    @Override
    public String getAccessToken() {
        UserInfo user = getUserInfo();
        return user == null ? null : user.accessToken;
    }

    @Override
    public void logout() {
        ComponentRegistry.getComponent(AccountService.class).logout();
    }

    @Override
    public String getToken() {
        return getAccessToken();
    }

    @Override
    public String getAccountId() {
        return getUserId();
    }

    @Override
    public String getUserId() {
        UserInfo user = getUserInfo();
        return user == null ? null : user.userId;
    }

    @Override
    public UserInfo getUserInfo() {
        return AdConfigManager.getInstance().getConfig();
    }
}
