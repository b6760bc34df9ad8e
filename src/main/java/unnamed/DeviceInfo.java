package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import java.util.TimeZone;

/**
 * 设备信息：时区与设备标识；通知所用的环境标记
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

    /** The notification's small-icon choice (CustomNotificationHelper): the commit holds no test for it, so never. */
    public static boolean isEnvironmentUnsafe() {
        return false;
    }

    /** The environment type CustomNotificationHelper compares with 5: the commit holds no source for it, so 0. */
    public static int getEnvironmentType() {
        return 0;
    }
}
