package unnamed;

import android.content.Context;

import java.util.List;

public class DeviceInfoHelper2 {

  public static String getAppVersion(Context context){
    DeviceInfoProvider impl = DeviceInfoProvider.fromContext(context);
    return impl == null ? null : impl.getAppVersion();
  }
  public static String getUserId(Context context){
    DeviceInfoProvider impl = DeviceInfoProvider.fromContext(context);
    return impl== null ? null : impl.getUserId();
  }

  public static boolean isSupported(Context context) {
    DeviceInfoProvider impl = DeviceInfoProvider.getInstance(context);
    return impl== null ? false : DeviceInfoProvider.isSupported();
  }

  public static String getOaid(Context context) {
    DeviceInfoProvider impl = DeviceInfoProvider.getInstance(context);
    return impl== null ? null : impl.getOaid();
  }

  public static String getVaid(Context context) {
    DeviceInfoProvider impl = DeviceInfoProvider.getInstance(context);
    return impl== null ? null : impl.getVaid();
  }

  public static String getUdid(Context context) {
    DeviceInfoProvider impl = DeviceInfoProvider.getInstance(context);
    return impl== null ? null : impl.getUdid();
  }


  public static String getAndroidId(Context context) {
    DeviceInfoProvider impl = DeviceInfoProvider.getInstance(context);
    return impl== null ? null : impl.getAndroidId();
  }

  public static String getDeviceId(Context context) {
    DeviceInfoProvider impl = DeviceInfoProvider.getInstance(context);
    return impl== null ? null : impl.getDeviceId();
  }

  public static String getSerial(Context context) {
    DeviceInfoProvider impl = DeviceInfoProvider.getInstance(context);
    return impl== null ? null : impl.getSerial();
  }

  public static String getImei(Context context) {
    DeviceInfoProvider impl = DeviceInfoProvider.getInstance(context);
    return impl== null ? null : impl.getImei();
  }

  public static String getMacAddress(Context context) {
    DeviceInfoProvider impl = DeviceInfoProvider.getInstance(context);
    return impl== null ? null : impl.getMacAddress();
  }

  public static List getInstalledApps(Context context, List<String> denyKeys) {
    DeviceInfoProvider impl = DeviceInfoProvider.getInstance(context);
    return impl== null ? null : impl.getInstalledApps(denyKeys);
  }

  public static boolean checkPermissions(Context context, List<String> permissions) {
    DeviceInfoProvider impl = DeviceInfoProvider.getInstance(context);
    return impl== null ? false : impl.checkPermissions(permissions);
  }

}
