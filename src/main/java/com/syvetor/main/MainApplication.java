package com.syvetor.main;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.Utils;
import com.syvetor.answer.router.AnswerMainBusinessService;
import com.syvetor.answer.router.AnswerWebBusinessService;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.basis.componentprovider.IAccountProvider;
import com.syvetor.basis.componentprovider.IAccountService;
import com.syvetor.basis.componentprovider.IAdProvider;
import com.syvetor.basis.componentprovider.IAppProvider;
import com.syvetor.basis.componentprovider.IAppService;
import com.syvetor.basis.componentprovider.IComponentProvider;
import com.syvetor.basis.componentprovider.IConfigProvider;
import com.syvetor.basis.componentprovider.IDataProvider;
import com.syvetor.basis.componentprovider.IDeviceProvider;
import com.syvetor.basis.componentprovider.IDeviceService;
import com.syvetor.basis.componentprovider.IEventProvider;
import com.syvetor.basis.componentprovider.ILifecycleProvider;
import com.syvetor.basis.componentprovider.ILifecycleService;
import com.syvetor.basis.componentprovider.IReportProvider;
import com.syvetor.basis.componentprovider.IRouterService;
import com.syvetor.basis.componentprovider.ISdkService;
import com.syvetor.basis.componentprovider.IServiceProvider;
import com.syvetor.basis.componentprovider.IStatService;
import com.syvetor.basis.componentprovider.IStatusProvider;
import com.syvetor.basis.componentprovider.IUserProvider;
import com.syvetor.basis.componentprovider.IUserService;
import com.syvetor.basis.componentprovider.main.IMainBusinessService;
import com.syvetor.basis.componentprovider.web.IWebBusinessService;

import unnamed.ActivityTracker;
import unnamed.AdSdkConfig;
import unnamed.AdSdkHelper;
import unnamed.AdSlotProvider;
import unnamed.AppBootstrap;
import unnamed.AppHolder;
import unnamed.AppStore;
import unnamed.AppInitializer3;
import unnamed.ClassAliasRegistry;
import unnamed.ClassPairRegistrar;
import unnamed.ComponentRegistry;
import unnamed.CrashReportConfigurator;
import unnamed.EventReporter5;
import unnamed.SdkService;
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
        AppInfo appInfo = new AppInfo(this);
        AppHolder.getInstance().setListener(appInfo);
        // The SDK's first start (before the privacy consent): the SDK reads the Application from AppBootstrap.
        AppBootstrap.preInit(this);
        new CrashReportConfigurator().init(this);
        // MMKV (which the SDK's components open as they are created), Umeng pre-init, log delegate, lifecycle tracker.
        AppInitializer3.getInstance().initialize();
        // The SDK's components (AdConfig4 -> SdkConfigProvider, AccountService -> TimedUserService, ..., and the app's
        // identities AppStore -> AppStoreComponent), then created.
        ClassPairRegistrar.registerAll();
        ClassAliasRegistry.registerAll();
        ComponentRegistry.registerClass(AppStore.class.getCanonicalName(), AppStoreComponent.class);
        ComponentRegistry.initAll(this);
        // The SDK event pipeline's filter and lifecycle flush (EventTracker2.initLifecycle), which its events need.
        EventReporter5.getInstance(this).syncUserConfig();
        ARouter.init(this);
        // The app's @Route services, as ARouter's generated provider index would give them, and the framework's
        // services and providers the app supplies.
        ComponentManager components = ComponentManager.Companion.getInstance();
        components.register(IMainBusinessService.class, new AnswerMainBusinessService());
        components.register(IWebBusinessService.class, new AnswerWebBusinessService());
        components.register(IAppProvider.class, appInfo);
        components.register(IComponentProvider.class, appInfo);
        AppService app = new AppService();
        components.register(IAppService.class, app);
        components.register(IStatService.class, app);
        components.register(ISdkService.class, new SdkService());
        components.register(IAdProvider.class, new AdSlotProvider());
        UserService user = new UserService();
        components.register(IAccountService.class, user);
        components.register(IAccountProvider.class, user);
        components.register(IUserService.class, user);
        components.register(IUserProvider.class, user);
        AppHooks hooks = new AppHooks();
        components.register(IConfigProvider.class, hooks);
        components.register(IDataProvider.class, hooks);
        components.register(IEventProvider.class, hooks);
        components.register(ILifecycleProvider.class, hooks);
        components.register(IReportProvider.class, hooks);
        components.register(IServiceProvider.class, hooks);
        components.register(IStatusProvider.class, hooks);
        DeviceService device = new DeviceService();
        components.register(IDeviceService.class, device);
        components.register(IDeviceProvider.class, device);
        components.register(IRouterService.class, new RouterService());
        components.register(ILifecycleService.class, ActivityTracker.getInstance());
        AdSdkHelper.initSdk(this);
        ActivityTracker.getInstance().init(this);
        AdSdkConfig.getInstance().setFetcher(new UpdateJsonFetcher());
        // Not run: AppInitializer3.start(new ActivityLaunchConfig()) stops at its DisplayUtils.init, which asks
        // getSystemService under a hidden name, gets null and throws (a consequence of the hidden strings).
    }
}
