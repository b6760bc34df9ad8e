package com.syvetor.main;

import android.content.Context;

import com.syvetor.basis.componentprovider.IAppService;
import com.syvetor.basis.componentprovider.IStatService;

import unnamed.AccountManager;
import unnamed.MetricsReporter;
import unnamed.UserSettings;

/**
 * The framework's app service (each app open counts in UserSettings' launch count, which AdFrequencyCache reads;
 * the user's info is refreshed by AccountManager) and stat service (MetricsReporter's periodic report).
 */
public class AppService implements IAppService, IStatService {

    @Override
    public void init(Context context) {
    }

    @Override
    public void openApp() {
        UserSettings.incrementLaunchCount();
    }

    @Override
    public void refreshUserInfo() {
        AccountManager.getInstance().refreshUserInfo();
    }

    @Override
    public void start() {
        MetricsReporter.start();
    }
}
