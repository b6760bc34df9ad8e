/*
 * Static facade that looks up a DeviceIdProvider for a context and forwards each query to it. When
 * no provider is available it returns null, or false for the boolean queries. App version and user
 * ID come from DeviceIdProvider.fromContext; every other query uses DeviceIdProvider.getInstance.
 */
package unnamed;

import android.content.Context;

import java.util.List;

public class DeviceInfoHelper2 {

  public static String getAppVersion(Context context){
    DeviceIdProvider impl = DeviceIdProvider.fromContext(context);
    return impl == null ? null : impl.getAppVersion();
  }
  public static String getUserId(Context context){
    DeviceIdProvider impl = DeviceIdProvider.fromContext(context);
    return impl== null ? null : impl.getUserId();
  }

  /**
   * The instance is only checked for existence. The answer itself comes from the static
   * DeviceIdProvider.isSupported, not from the instance.
   */
  public static boolean isSupported(Context context) {
    DeviceIdProvider impl = DeviceIdProvider.getInstance(context);
    return impl== null ? false : DeviceIdProvider.isSupported();
  }

  public static String getOaid(Context context) {
    DeviceIdProvider impl = DeviceIdProvider.getInstance(context);
    return impl== null ? null : impl.getOaid();
  }

  public static String getVaid(Context context) {
    DeviceIdProvider impl = DeviceIdProvider.getInstance(context);
    return impl== null ? null : impl.getVaid();
  }

  public static String getUdid(Context context) {
    DeviceIdProvider impl = DeviceIdProvider.getInstance(context);
    return impl== null ? null : impl.getUdid();
  }


  public static String getAndroidId(Context context) {
    DeviceIdProvider impl = DeviceIdProvider.getInstance(context);
    return impl== null ? null : impl.getAndroidId();
  }

  public static String getDeviceId(Context context) {
    DeviceIdProvider impl = DeviceIdProvider.getInstance(context);
    return impl== null ? null : impl.getDeviceId();
  }

  public static String getSerial(Context context) {
    DeviceIdProvider impl = DeviceIdProvider.getInstance(context);
    return impl== null ? null : impl.getSerial();
  }

  public static String getImei(Context context) {
    DeviceIdProvider impl = DeviceIdProvider.getInstance(context);
    return impl== null ? null : impl.getImei();
  }

  public static String getMacAddress(Context context) {
    DeviceIdProvider impl = DeviceIdProvider.getInstance(context);
    return impl== null ? null : impl.getMacAddress();
  }

  /**
   * Returns a raw List. denyKeys are passed through unchanged, and what they exclude is up to the
   * provider.
   */
  public static List getInstalledApps(Context context, List<String> denyKeys) {
    DeviceIdProvider impl = DeviceIdProvider.getInstance(context);
    return impl== null ? null : impl.getInstalledApps(denyKeys);
  }

  /**
   * Returns false when no provider exists, so callers cannot tell a missing provider from
   * permissions that fail the check.
   */
  public static boolean checkPermissions(Context context, List<String> permissions) {
    DeviceIdProvider impl = DeviceIdProvider.getInstance(context);
    return impl== null ? false : impl.checkPermissions(permissions);
  }

}
