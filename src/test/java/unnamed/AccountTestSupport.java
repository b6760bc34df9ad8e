package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.MainActivity;
import com.talratra.guang.pack.activity.LogoutTipActivity;
import com.tencent.mmkv.MMKV;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Test support. Robolectric keeps static state (singletons, the SDK components ComponentRegistry created for the
 * first test's Application, MMKV stores, cached SharedPreferences) from test to test: each test starts as a fresh
 * process would - the hidden-named ("") stores empty, the account singletons and SDK components created anew.
 */
final class AccountTestSupport {

    private AccountTestSupport() {
    }

    static void freshProcess() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        app.getSharedPreferences("", 0).edit().clear().commit();
        PrefsHelper.clearAllCaches();
        MMKV.mmkvWithID("").clearAll();
        for (Class<?> type : new Class<?>[]{AccountManager.class, PrivacyManager.class, AuthStateManager.class,
                LogoutManager.class}) {
            setStatic(type, "instance", null);
        }
        setStatic(LogoutTipActivity.class, "operating", false); // a revoke's "closing" mark
        restartComponents();
    }

    /** The SDK components created anew, as the next start creates them from what the stores keep. */
    static void restartComponents() throws Exception {
        Field instances = ComponentRegistry.class.getDeclaredField("instanceMap");
        instances.setAccessible(true);
        ((Map<?, ?>) instances.get(null)).clear();
        ComponentRegistry.initAll(RuntimeEnvironment.getApplication());
    }

    /**
     * The lifecycle tracker on this test's Application: Robolectric keeps the JVM's statics, so AppInitializer3 keeps
     * the first test's Application, on which its start registered the tracker; a fresh process registers it on this one.
     */
    static void trackerOnThisApplication() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Field startApp = AppInitializer3.class.getDeclaredField("application");
        startApp.setAccessible(true);
        if (startApp.get(AppInitializer3.getInstance()) != app) {
            ActivityLifecycleTracker.getInstance().registerCallbacks(app);
        }
    }

    static void setStatic(Class<?> type, String name, Object value) throws Exception {
        Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /**
     * The SDK's first start as AppInitializer3.start runs it (restricted mode, then the registered sdk service's
     * preInit with the launch config, which gives AppBootstrap its AdConfig). The app's start stops before it: its
     * DisplayUtils.init asks getSystemService under a hidden name and throws, so MainApplication leaves start out.
     */
    static void sdkFirstStart() {
        Application app = RuntimeEnvironment.getApplication();
        ComponentManager.Companion.getInstance().getSdkService().setRestrictedMode(app, true);
        ComponentManager.Companion.getInstance().getSdkService().preInit(app, launchConfig());
    }

    /** The SDK's full start after the consent, as AppInitializer3.trackAppLaunch runs it. */
    static void sdkInit() {
        leaveRestrictedMode();
        ComponentManager.Companion.getInstance().getSdkService().init(RuntimeEnvironment.getApplication(), launchConfig());
    }

    /** Back to a process whose full start has not run (Robolectric keeps AppBootstrap's statics between tests). */
    static void undoSdkInit() throws Exception {
        setStatic(AppBootstrap.class, "initDone", false);
        setStatic(AppBootstrap.class, "restricted", true);
    }

    private static ActivityLaunchConfig launchConfig() {
        ActivityLaunchConfig config = new ActivityLaunchConfig();
        FlagSet flags = new FlagSet();
        flags.enableDefaults();
        config.callback = flags;
        config.targetActivity = MainActivity.class;
        return config;
    }

    /** What AppInitializer3.trackAppLaunch does once the privacy is agreed: the sdk service leaves restricted mode. */
    static void leaveRestrictedMode() {
        ComponentManager.Companion.getInstance().getSdkService().setRestrictedMode(RuntimeEnvironment.getApplication(),
                false);
    }

    /** Records what a privacy check (PrivacyManager.ensurePrivacyPolicy) tells its LoadCallback2. */
    static final class PrivacyCheckRecorder implements LoadCallback2 {
        final List<Integer> states = new ArrayList<>();
        boolean finished;

        @Override
        public void onStateChanged(int state) {
            states.add(state);
        }

        @Override
        public void onFinished() {
            finished = true;
        }
    }

    /** Runs the main looper until {@code done} holds or 10 s have passed. */
    static void await(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
    }
}
