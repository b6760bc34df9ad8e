/*
 * Checks whether the app may post notifications and opens the matching settings screens.
 * areNotificationsEnabled picks a method by SDK level, and isNotificationChannelEnabled builds on
 * it by also checking a channel's importance on O and later. collapseStatusBar and
 * openNotificationSettings get their service names, class and method names, intent actions and
 * extra keys from StringDecryptor when called. The two reflection names that
 * areNotificationsEnabled needs are decrypted once, when the class loads.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.AppOpsManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import com.blankj.utilcode.util.IntentUtils;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class NotificationHelper {
    private static final String OP_MODE_FIELD_NAME;
    private static final String CHECK_OP_METHOD_NAME;

    static {
        // Kept in static fields because areNotificationsEnabled reads both names on every call
        // below N.
        CHECK_OP_METHOD_NAME = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        OP_MODE_FIELD_NAME = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Returns false when notifications are off for the whole app. On O and later, a channel at
     * IMPORTANCE_NONE also gives false, while an unknown channelId (null channel) counts as
     * enabled. Below O only the app-wide check decides.
     */
    public static boolean isNotificationChannelEnabled(Context context, String channelId) {
        if (!NotificationHelper.areNotificationsEnabled(context)) {
            return false;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            NotificationChannel channel = manager.getNotificationChannel(channelId);
            if (channel == null) {
                return true;
            }
            if (channel.getImportance() == NotificationManager.IMPORTANCE_NONE) {
                return false;
            }
        }
        return true;
    }

    public static boolean isSpecialModel() {
        // Exact, case-sensitive match against Build.MODEL. The result picks the intent shape in
        // openNotificationSettings.
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(Build.MODEL);
    }


    /**
     * 关闭topBar
     *
     * @param context 上下文
     */
    public static void collapseStatusBar(Context context) {
        Object statusBarService = context.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // A null service ends the call without doing anything.
        if (null == statusBarService) {
            return;
        }

        // Any failure in class lookup, method lookup or invoke is caught and only printed, so this
        // method does not throw from reflection.
        try {
            Class<?> statusBarManager = Class.forName(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            Method collapse;

            // The method name is chosen by SDK level: JELLY_BEAN and older use one decrypted name,
            // later releases another.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN) {
                collapse = statusBarManager.getMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } else {
                collapse = statusBarManager.getMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            collapse.setAccessible(true);
            collapse.invoke(statusBarService);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 打开APP的通知权限
     *
     * @param context
     */
    public static void openNotificationSettings(Context context) {
        // NEW_TASK lets startActivity work when the context is not an Activity.
        Intent intent = new Intent();
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The special model and API 21 or lower get an action plus a package Uri as data. API 22
        // through 25, and O and later, get an action plus the package name and uid as extras.
        if (isSpecialModel()) {
            intent.setAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            intent.setData(Uri.fromParts(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), context.getPackageName(), null));
        } else {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                intent.setAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), context.getPackageName());
                intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);
            } else if ( Build.VERSION.SDK_INT  > Build.VERSION_CODES.LOLLIPOP){
                intent.setAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), context.getPackageName());
                intent.putExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), context.getApplicationInfo().uid);
            }else {
                intent.setAction(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                intent.setData(Uri.fromParts(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), context.getPackageName(), null));
            }
        }
        // If starting the built intent throws, for example because no activity handles it, the
        // IntentUtils app-details settings intent is started instead.
        try {
            context.startActivity(intent);
        } catch (Exception e) {
            context.startActivity(IntentUtils.getLaunchAppDetailsSettingsIntent(context.getPackageName(), true));
        }
    }


    /**
     * Below KITKAT it returns true without checking. From KITKAT to below N, it reads an int from
     * a field of AppOpsManager and passes it, with the uid and package, to a method taking (int,
     * int, String). It returns true only when that gives MODE_ALLOWED, and false on any reflection
     * failure. From N it defers to NotificationManagerCompat.
     */
    @SuppressLint("NewApi")
    public static boolean areNotificationsEnabled(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            return true;
        } else if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            ApplicationInfo appInfo = context.getApplicationInfo();
            String pkg = context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;

            Class appOpsClass;

            try {
                // Class.forName of AppOpsManager's own name resolves to the same Class as
                // AppOpsManager.class.
                appOpsClass = Class.forName(AppOpsManager.class.getName());

                Method checkOpNoThrowMethod = appOpsClass.getMethod(CHECK_OP_METHOD_NAME, new Class[]{int.class, int.class, String.class});
                Field opPostNotificationValue = appOpsClass.getDeclaredField(OP_MODE_FIELD_NAME);

                // Field.get ignores its argument for a static field; the value read is the int
                // passed first to the invoked method.
                int value = (int) opPostNotificationValue.get(Integer.class);
                return ((int) checkOpNoThrowMethod.invoke(mAppOps, value, uid, pkg) == AppOpsManager.MODE_ALLOWED);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return false;
        } else {
            NotificationManagerCompat notification = NotificationManagerCompat.from(context);
            return notification.areNotificationsEnabled();
        }

    }
}
