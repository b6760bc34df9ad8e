package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import java.util.TimeZone;

/**
 * 设备信息：时区与设备标识
 */
public final class DeviceInfo {

    private DeviceInfo() {
    }

    public static String getTimeZoneName() {
        return TimeZone.getDefault().getDisplayName(false, TimeZone.SHORT);
    }

    public static String getTimeZoneId() {
        return TimeZone.getDefault().getID();
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** 设备标识（ANDROID_ID） */
    public static String getDeviceId(Context context) {
        return getAndroidId(context);
    }

    /**
     * Whether the run environment is flagged (NotificationHelper2 then uses the coloured small icon). No code in the
     * tree classifies the environment, so none is flagged.
     */
    public static boolean isEnvironmentUnsafe() {
        return false;
    }

    /** The run environment's type (NotificationHelper2 keeps type 5's notifications ongoing); 0: not classified. */
    public static int getEnvironmentType() {
        return 0;
    }
}
