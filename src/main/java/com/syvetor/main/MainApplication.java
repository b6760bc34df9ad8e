package com.syvetor.main;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.syvetor.answer.router.AnswerMainBusinessService;
import com.syvetor.answer.router.AnswerWebBusinessService;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.main.IMainBusinessService;
import com.syvetor.basis.componentprovider.web.IWebBusinessService;

import unnamed.ActivityTracker;
import unnamed.AdSdkConfig;
import unnamed.AdSdkHelper;
import unnamed.AppBootstrap;
import unnamed.AppHolder;
import unnamed.ComponentRegistry;
import unnamed.CrashReportConfigurator;
import unnamed.UpdateJsonFetcher;

/**
 * The app's start: hands the Application and the app's settings to the framework and the SDK, creates the
 * registered components, starts the router and then the app.
 */
public class MainApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // What utilcode's own provider does in a merged manifest: it hands utilcode the Application.
        Utils.init(this);
        AppHolder.getInstance().getParams().setApplication(this);
        AppHolder.getInstance().setListener(new AppInfo(this));
        // The SDK's first start (before the privacy consent): the SDK reads the Application from AppBootstrap.
        AppBootstrap.preInit(this);
        new CrashReportConfigurator().init(this);
        ComponentRegistry.initAll(this);
        ARouter.init(this);
        // The app's @Route services, as ARouter's generated provider index would give them.
        ComponentManager.Companion.getInstance().register(IMainBusinessService.class, new AnswerMainBusinessService());
        ComponentManager.Companion.getInstance().register(IWebBusinessService.class, new AnswerWebBusinessService());
        AdSdkHelper.initSdk(this);
        ActivityTracker.getInstance().init(this);
        AdSdkConfig.getInstance().setFetcher(new UpdateJsonFetcher());
    }
}
