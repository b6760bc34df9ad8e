/*
 * Answers questions about the current process and installed packages. Package lookups go through
 * getPackageInfo, which turns NameNotFoundException into null. Callers then get false, -1 or an
 * empty string for a package that is not installed. The process name comes straight from the
 * platform on Android P and later; on older versions it is found by matching this pid in
 * ActivityManager's running-process list.
 */
package unnamed;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Process;

/**
 * 应用与进程信息
 */
public final class AppUtils2 {
    private AppUtils2() {
    }

    /** 当前进程名；取不到时为 null */
    public static String getProcessName(Context context) {
        // From API 28 Application.getProcessName gives the name without querying ActivityManager.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Application.getProcessName();
        }
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // getRunningAppProcesses may return null, and is called again for the loop below.
        if (manager == null || manager.getRunningAppProcesses() == null) {
            return null;
        }
        int pid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : manager.getRunningAppProcesses()) {
            if (info.pid == pid) {
                return info.processName;
            }
        }
        return null;
    }

    private static PackageInfo getPackageInfo(Context context, String packageName) {
        try {
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    public static boolean isPackageInstalled(Context context, String packageName) {
        // A null or empty name answers false without asking the package manager.
        return packageName != null && !packageName.isEmpty() && getPackageInfo(context, packageName) != null;
    }

    /** 版本号，未安装时为 -1 */
    public static int getVersionCode(Context context, String packageName) {
        PackageInfo info = getPackageInfo(context, packageName);
        return info == null ? -1 : info.versionCode;
    }

    /** 版本名，未安装时为空串 */
    public static String getVersionName(Context context, String packageName) {
        PackageInfo info = getPackageInfo(context, packageName);
        return info == null || info.versionName == null ? "" : info.versionName;
    }

    /** Whether an installed app opens the Alipay link (its scheme is a hidden string). */
    public static boolean canResolveViewIntent(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
        // resolveActivity is null when no installed activity handles this view intent.
        return intent.resolveActivity(context.getPackageManager()) != null;
    }
}
