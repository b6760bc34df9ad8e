/*
 * Queries PackageManager about installed apps and starts activities, answering with fallback
 * values or false instead of throwing when a package or handler is missing.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * 已安装应用的版本信息
 */
public final class PackageUtil {

    private PackageUtil() {
    }

    private static PackageInfo getPackageInfo(Context context, String packageName) {
        try {
            // Flags 0 asks for basic info only; a package that is not installed throws
            // NameNotFoundException, which maps to null.
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** 版本名，未安装时为空串 */
    public static String getPackageVersionName(Context context, String packageName) {
        PackageInfo info = getPackageInfo(context, packageName);
        // An installed app without a versionName also gives "".
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /** 版本号，未安装时为 -1 */
    public static int getPackageVersionCode(Context context, String packageName) {
        PackageInfo info = getPackageInfo(context, packageName);
        return info == null ? -1 : info.versionCode;
    }

    /** 本应用是否已获得该权限 */
    public static boolean hasPermission(Context context, String permission) {
        // checkCallingOrSelfPermission also grants when the calling process of an IPC holds the
        // permission.
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** 打开 intent，没有能处理它的界面时返回 false */
    public static boolean startIntent(Context context, Intent intent) {
        try {
            context.startActivity(intent);
            return true;
        } catch (ActivityNotFoundException e) {
            return false;
        }
    }

    /** 自动安装的应用装好后打开它，没有启动界面时返回 false */
    public static boolean onPackageInstalled(Context context, String packageName) {
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(packageName);
        if (launch == null) {
            return false;
        }
        // NEW_TASK is needed when the context is not an Activity, such as an application or
        // receiver context.
        launch.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return startIntent(context, launch);
    }
}
