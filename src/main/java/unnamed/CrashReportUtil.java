/*
 * Sets up Bugly crash reporting and wraps its test-crash and caught-exception calls.
 * initCrashReport builds a UserStrategy from the caller's channel, device and version values and
 * enables upload only in the main process, found by comparing readProcessName with the package
 * name. It routes Bugly's crash callback to a CrashHandleListener for extra fields, reads the app
 * id from manifest meta-data, and then initializes Bugly. Any exception during setup is printed
 * and swallowed, which leaves reporting uninitialized. getAppVersionName stands apart and reads
 * the installed version name.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import com.tencent.bugly.crashreport.CrashReport;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.Map;

public class CrashReportUtil {

    public static void initCrashReport(Context context, String channel, String deviceId, String deviceModel,
                                       String versionName, String versionExtra, boolean debug, CrashHandleListener listener) {
        try {
            String packageName = context.getPackageName();
            String processName = readProcessName(android.os.Process.myPid());

            CrashReport.UserStrategy strategy = new CrashReport.UserStrategy(context);
            // 只在主进程上报
            strategy.setUploadProcess(processName == null || processName.equals(packageName));
            strategy.setDeviceID(deviceId);
            strategy.setDeviceModel(deviceModel);
            // 设置渠道
            strategy.setAppChannel(channel);
            // 设置版本名称
            strategy.setAppVersion(String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    versionName, versionExtra));
            // 设置包名
            strategy.setAppPackageName(packageName);

            // The callback captures listener, so a null listener fails only when a crash is
            // handled, not here.
            strategy.setCrashHandleCallback(new CrashReport.CrashHandleCallback() {
                @Override
                public synchronized Map<String, String> onCrashHandleStart(int crashType, String errorType,
                                                                           String errorMessage, String errorStack) {
                    return listener.buildCrashExtras(crashType, errorType, errorMessage, errorStack);
                }
            });
            // Missing meta-data makes metaData null, and the resulting NullPointerException, like
            // NameNotFoundException, ends in the catch below without initializing Bugly.
            String appId = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(),
                            PackageManager.GET_META_DATA).metaData.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            CrashReport.initCrashReport(context, appId, debug, strategy);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the first line of a file whose path is built around pid from two StringDecryptor
     * strings. It returns null on any Throwable or at end of file, and an empty line comes back as
     * "" untrimmed.
     */
    public static String readProcessName(int pid) {
        BufferedReader cmdlineReader = null;
        try {
            cmdlineReader = new BufferedReader(new FileReader(StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                    + pid + StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            String processName = cmdlineReader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                // String.trim strips every char up to U+0020, so trailing NUL characters are
                // removed along with spaces.
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable e) {
            e.printStackTrace();
            return null;
        } finally {
            // Closing happens in finally so the reader is released on both the success and the
            // error path; a close failure is only printed.
            try {
                if (cmdlineReader != null) {
                    cmdlineReader.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * The map returned by buildCrashExtras is handed back to Bugly from onCrashHandleStart as
     * extra data for that crash report.
     */
    public interface CrashHandleListener {
        Map<String, String> buildCrashExtras(int crashType, String errorType, String errorMessage, String errorStack);
    }

    /**
     * These trigger methods deliberately crash the app through Bugly's test calls to check that
     * reports arrive.
     */
    public static void triggerNativeCrash() {
        CrashReport.testNativeCrash();
    }

    /**
     * Returns "" when the package is not found, since the exception is swallowed, null when
     * getPackageInfo returns null, and otherwise versionName, which may itself be null.
     */
    public static String getAppVersionName(Context context) {
        String versionName = "";
        try {
            // ---get the package info---
            PackageManager pm = context.getPackageManager();
            PackageInfo pi = pm.getPackageInfo(context.getPackageName(), 0);
            if (pi == null) {
                return null;
            }
            versionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }

    public static void triggerAnrCrash() {
        CrashReport.testANRCrash();
    }

    public static void triggerJavaCrash() {
        CrashReport.testJavaCrash();
    }

    /**
     * 上报一个捕获到的crash
     *
     * @param t 异常
     */
    public static void reportCaughtException(Throwable t) {
        // Throwable可以是自定义的Exception或者由catch捕获到的Exception
        CrashReport.postCatchedException(t);
    }

}
