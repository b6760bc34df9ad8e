package com.syvetor.main;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

import unnamed.AdSdkHelper;
import unnamed.AppHolder;

/**
 * The app's start: hands the Application to the framework and the SDK, registers the components and starts them.
 */
public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        AppHolder.getInstance().getParams().setApplication(this);
        ARouter.init(this);
        AdSdkHelper.initSdk(this);
    }
}
