/*
 * Singleton that starts crash reporting with the app's channel, device id, model, version and
 * debug flag.
 */
package unnamed;

import android.app.Application;
import android.os.Build;

/**
 * 崩溃日志上报（Bugly）：带渠道与版本启动，崩溃时不附加额外数据
 */
public final class LogWriter {
    private static final LogWriter INSTANCE = new LogWriter();

    private LogWriter() {
    }

    public static LogWriter getInstance() {
        return INSTANCE;
    }

    public void log(String channel, String versionName, String versionExtra) {
        Application application = AppBootstrap.getApplication();
        // The lambda ignores all four crash arguments and answers null for every crash.
        CrashReportUtil.initCrashReport(application, channel, DeviceInfoUtils.getUniqueId(application), Build.MODEL,
                versionName, versionExtra, AppBootstrap.isDebug(), (crashType, errorType, errorMessage, errorStack) -> null);
    }
}
