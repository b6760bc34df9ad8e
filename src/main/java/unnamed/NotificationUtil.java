/*
 * Checks whether the app may post notifications and opens the system page where the user can
 * change that. areNotificationsEnabled2 picks a check by API level: a fixed true below KitKat, a
 * reflective AppOpsManager lookup up to Marshmallow, and NotificationManagerCompat from Nougat on.
 * openNotificationSettings builds one Intent whose action and extras depend first on an exact
 * device model match and then on the API level. The reflective names are held in static fields
 * resolved once at class load.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 通知管理工具类
 * <p>
 * 用于处理Android系统中通知权限的检查和设置
 * 提供了以下功能:
 * <ul>
 *     <li>检查应用通知权限状态</li>
 *     <li>打开系统设置页面</li>
 *     <li>处理特定设备的兼容性问题</li>
 * </ul>
 * <p>
 * 使用示例:
 * <pre>
 * // 检查通知权限
 * boolean enabled = NotificationUtil.areNotificationsEnabled2(context);
 *
 * // 如果未启用,打开设置页面
 * if (!enabled) {
 *     NotificationUtil.openNotificationSettings(context);
 * }
 * </pre>
 */
public class NotificationUtil {
    /** AppOpsManager 中反射调用的方法名 */
    private static final String opMethodName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /** AppOpsManager 中反射读取的字段名 */
    private static final String opFieldName = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * 打开系统设置页面
     * <p>
     * 根据设备型号和Android版本选择合适的Action和参数
     *
     * @param context 上下文
     */
    public static void openNotificationSettings(Context context) {
        long startTime = System.currentTimeMillis();
        Intent intent = new Intent();
        // Needed because the caller's context may not be an Activity, and starting an activity
        // from such a context without this flag throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The model check comes first, so a matching device takes this branch on any API level.
        if (isSpecificDevice()) {
            intent.setAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            intent.setData(Uri.fromParts(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), context.getPackageName(), null));
        }
        else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26 and up, the package name and app uid go in as extras rather than as a data
            // Uri.
            intent.setAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), context.getPackageName());
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);
        }
        else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            // This covers API 22 to 25, since LOLLIPOP is 21 and the test is strict; it also
            // passes the package name and uid as extras.
            intent.setAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), context.getPackageName());
            intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);
        }
        else {
            // On API 21 and below, the package is sent as a data Uri built from a scheme and the
            // package name.
            intent.setAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            intent.setData(Uri.fromParts(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), context.getPackageName(), null));
        }
        // No handler check comes before this call; if no activity resolves the intent, the
        // exception from startActivity reaches the caller.
        context.startActivity(intent);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628332L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 检查应用是否已获得通知权限
     * <p>
     * 根据不同的Android版本采用不同的检查方式:
     * <ul>
     *     <li>Android 4.4以下:默认已启用</li>
     *     <li>Android 4.4-6.0:通过反射调用AppOpsManager</li>
     *     <li>Android 7.0及以上:使用NotificationManagerCompat</li>
     * </ul>
     *
     * @param context 上下文
     * @return 返回通知权限状态,true表示已启用,false表示未启用
     */
    @SuppressLint("NewApi")
    public static boolean areNotificationsEnabled2(Context context) {
        long startTime = System.currentTimeMillis();
        // Below API 19 no check is made and the answer is always true.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628332L) {
                System.out.println(elapsed
                        + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return true;
        }
        else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            // On API 19 to 23, ask AppOpsManager directly for this app's uid and package.
            AppOpsManager appOps = (AppOpsManager) context.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;
            int mode;
            try {
                Class<?> appOpsClass = Class.forName(AppOpsManager.class.getName());
                // Looks up a public method taking (int, int, String) by the stored name; a missing
                // method throws and lands in the catch.
                Method opMethod = appOpsClass.getMethod(opMethodName, Integer.TYPE, Integer.TYPE, String.class);
                Field opField = appOpsClass.getDeclaredField(opFieldName);

                // The int read here is passed as the first argument to the method below, followed
                // by the uid and package.
                int value = (Integer) opField.get(Integer.class);
                mode = (Integer) opMethod.invoke(appOps, value, uid, pkg);
            }
            catch (Exception e) {
                e.printStackTrace();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1702285628332L) {
                    System.out.println(elapsed
                            + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            // Only MODE_ALLOWED counts; every other mode returns false.
            boolean enabled = mode == AppOpsManager.MODE_ALLOWED;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628332L) {
                System.out.println(elapsed
                        + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return enabled;
        }
        else {
            // API 24 and up use the support library check.
            NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(context);
            boolean enabled = notificationManagerCompat.areNotificationsEnabled();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628332L) {
                System.out.println(elapsed
                        + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return enabled;
        }
    }

    /**
     * 判断是否为特定型号的设备
     *
     * @return 是否为特定型号设备
     */
    public static boolean isSpecificDevice() {
        long startTime = System.currentTimeMillis();
        // An exact, case-sensitive match on the model; calling equals on the constant string means
        // a null Build.MODEL gives false rather than an exception.
        final boolean matches = StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                .equals(Build.MODEL);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628332L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return matches;
    }
}
