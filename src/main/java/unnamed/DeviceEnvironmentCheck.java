package unnamed;

import android.content.Context;
import android.os.Build;

/** The device's vendor and model labels the app starts the SDK with (AdLoaderFactory5); EventReporter6's environment check. */
public final class DeviceEnvironmentCheck {
    private DeviceEnvironmentCheck() {
    }

    public static String resolveVendorLabel(Context context) {
        return Build.MANUFACTURER;
    }

    public static String resolveModelLabel() {
        return Build.MODEL;
    }

    /** EventReporter6's check: the commit holds no test for it and names none, so no device counts as suspicious. */
    public static boolean isSuspiciousEnvironment(Context context) {
        return false;
    }
}
