package unnamed;

import android.content.Context;
import android.os.Build;

/** The device's vendor and model labels the app starts the SDK with (AdLoaderFactory5). */
public final class DeviceEnvironmentCheck {
    private DeviceEnvironmentCheck() {
    }

    public static String resolveVendorLabel(Context context) {
        return Build.MANUFACTURER;
    }

    public static String resolveModelLabel() {
        return Build.MODEL;
    }

    /** Whether the device is flagged as a risky environment: the same answer as DeviceInfo's environment check. */
    public static boolean isSuspiciousEnvironment(Context context) {
        return DeviceInfo.isEnvironmentUnsafe();
    }
}
