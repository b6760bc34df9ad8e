package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.syvetor.basis.componentprovider.ComponentManager;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * Test support: fresh account singletons and an empty "" preferences file per test (Robolectric keeps static state,
 * and the SharedPreferences it caches, from test to test), and waiting for async answers.
 */
final class AccountTestSupport {

    private AccountTestSupport() {
    }

    static void resetSingletons() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences("", 0).edit().clear().commit();
        for (Class<?> type : new Class<?>[]{AccountManager.class, PrivacyManager.class, AuthStateManager.class,
                LogoutManager.class}) {
            Field field = type.getDeclaredField("instance");
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    /**
     * The SDK's first start as AppInitializer3.start would run it (restricted mode, then the registered sdk service's
     * preInit with the launch config, which hands AppBootstrap its AdConfig). The app's start stops before it (its
     * DisplayUtils.init asks getSystemService under a hidden name and throws), so without this every SDK request
     * stops at the null AdConfig.
     */
    static void sdkFirstStart() {
        ActivityLaunchConfig config = new ActivityLaunchConfig();
        FlagSet flags = new FlagSet();
        flags.enableDefaults();
        config.callback = flags;
        config.targetActivity = com.syvetor.main.MainActivity.class;
        ComponentManager.Companion.getInstance().getSdkService().setRestrictedMode(RuntimeEnvironment.getApplication(), true);
        ComponentManager.Companion.getInstance().getSdkService().preInit(RuntimeEnvironment.getApplication(), config);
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
