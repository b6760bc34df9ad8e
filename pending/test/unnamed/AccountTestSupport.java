package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** Test support: fresh account singletons per test (Robolectric keeps static state), and waiting for async answers. */
final class AccountTestSupport {

    private AccountTestSupport() {
    }

    static void resetSingletons() throws Exception {
        for (Class<?> type : new Class<?>[]{AccountManager.class, PrivacyManager.class, AuthStateManager.class,
                LogoutManager.class}) {
            Field field = type.getDeclaredField("instance");
            field.setAccessible(true);
            field.set(null, null);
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
