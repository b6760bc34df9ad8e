/*
 * Writes an error message with its throwable's stack trace to logcat at ERROR level.
 */
package unnamed;

import android.util.Log;

/**
 * 日志：错误连同异常写入 logcat
 */
public final class LogUtils {

    private LogUtils() {
    }

    public static void logError(String tag, Throwable throwable, String message) {
        Log.e(tag, message, throwable);
    }
}
