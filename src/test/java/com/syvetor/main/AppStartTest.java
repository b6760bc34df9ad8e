package com.syvetor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.syvetor.answer.permission.AnswerCheckPermissionActivity;
import com.syvetor.answer.router.AnswerMainBusinessService;
import com.syvetor.answer.router.AnswerWebBusinessService;
import com.syvetor.basis.componentprovider.ComponentManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import org.json.JSONObject;

import unnamed.AccountService;
import unnamed.ActivityLaunchConfig;
import unnamed.ActivityTracker;
import unnamed.AdConfig4;
import unnamed.AdSlotProvider;
import unnamed.AppInitializer3;
import unnamed.AppBootstrap;
import unnamed.AppHolder;
import unnamed.ComponentRegistry;
import unnamed.JsonStore;
import unnamed.SdkConfigProvider;
import unnamed.SdkService;
import unnamed.TimedUserService;
import unnamed.UserSettings;

/** The app starts from its manifest: the Application runs its start and the launcher shows MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startsFromManifestAndOpensMainActivity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MainApplication);
        assertSame(app, AppHolder.getInstance().getParams().getApplication());

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        assertSame(MainActivity.class, type);

        MainActivity shown = (MainActivity) Robolectric.buildActivity(type, launch).setup().get();
        assertTrue(ComponentManager.Companion.getInstance().getMainService() instanceof AnswerMainBusinessService);
        assertTrue(ComponentManager.Companion.getInstance().getWebService() instanceof AnswerWebBusinessService);
        // The framework's services and providers answer what the start registered; the launcher its lifecycle
        // tracker compares with is the manifest's.
        ComponentManager components = ComponentManager.Companion.getInstance();
        assertTrue(components.getAccountService() instanceof UserService);
        assertSame(ActivityTracker.getInstance(), components.getLifecycleService());
        assertEquals(MainActivity.class.getName(), components.getAppProvider().getLaunchActivityName());
        assertTrue(shown.getWindow().getDecorView().isShown());
        assertFalse(shown.isFinishing());
        assertNotNull(shown.findViewById(com.syvetor.answer.R.id.main_container));
        assertEquals(View.VISIBLE, shown.findViewById(com.syvetor.answer.R.id.splash_screen).getVisibility());
        // Its permission hook ran: without the storage permission the main service opens the permission screen.
        assertEquals(AnswerCheckPermissionActivity.class.getName(),
                Shadows.shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The start registered the SDK's components (the app's AdConfig4 is SdkConfigProvider, the account service
     * TimedUserService) and the services AppInitializer3.start(...) and the quiz page call.
     */
    @Test
    public void startRegistersTheSdkComponentsAndServices() {
        assertTrue(ComponentRegistry.getComponent(AdConfig4.class) instanceof SdkConfigProvider);
        assertTrue(ComponentRegistry.getComponent(AccountService.class) instanceof TimedUserService);
        ComponentManager components = ComponentManager.Companion.getInstance();
        assertTrue(components.getSdkService() instanceof SdkService);
        assertTrue(components.getAppService() instanceof AppService);
        assertTrue(components.getStatService() instanceof AppService);
        assertTrue(components.getAdProvider() instanceof AdSlotProvider);
        assertTrue(components.getDeviceProvider() instanceof DeviceService);
    }

    /** The start hands the SDK the Application before the consent: the SDK's stores open on it, the full start waits. */
    @Test
    public void sdkFirstStartGivesItsStoresTheApplication() throws Exception {
        assertSame(RuntimeEnvironment.getApplication(), AppBootstrap.getApplication());
        assertTrue(AppBootstrap.isDeferredInit());
        new JsonStore().save(new JSONObject().put("k", 1));
        assertEquals(1, new JsonStore().load().getInt("k"));
    }

    /**
     * Why the Application leaves AppInitializer3.start out: it counts the launch through the registered app service,
     * then its DisplayUtils.init asks getSystemService under a hidden name, gets null and throws.
     */
    @Test
    public void appInitializerStartStopsAtItsHiddenNamedSystemService() {
        long launches = UserSettings.getLaunchCount();
        NullPointerException stop = assertThrows(NullPointerException.class,
                () -> AppInitializer3.getInstance().start(new ActivityLaunchConfig()));
        assertEquals(launches + 1, UserSettings.getLaunchCount());
        assertEquals("readRealScreenSize", stop.getStackTrace()[0].getMethodName());
    }
}
