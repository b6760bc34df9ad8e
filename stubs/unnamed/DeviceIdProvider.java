/*
 * Stand-in for the device-identifier plugin DeviceInfoHelper2 reads (its SDK is not in the tree nor served by Maven
 * Central): it is not supported on this device, so there is no instance and every identifier read answers none.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public class DeviceIdProvider {

    public static DeviceIdProvider fromContext(Context context) {
        return null;
    }

    public static DeviceIdProvider getInstance(Context context) {
        return null;
    }

    public static boolean isSupported() {
        return false;
    }

    public String getAppVersion() {
        return null;
    }

    public String getUserId() {
        return null;
    }

    public String getOaid() {
        return null;
    }

    public String getVaid() {
        return null;
    }

    public String getUdid() {
        return null;
    }

    public String getAndroidId() {
        return null;
    }

    public String getDeviceId() {
        return null;
    }

    public String getSerial() {
        return null;
    }

    public String getImei() {
        return null;
    }

    public String getMacAddress() {
        return null;
    }

    public List getInstalledApps(List<String> denyKeys) {
        return null;
    }

    public boolean checkPermissions(List<String> permissions) {
        return false;
    }
}
