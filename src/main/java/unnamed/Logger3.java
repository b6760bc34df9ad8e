/*
 * Logcat helpers; the fixed-tag methods use the simple class name "Logger3" as tag, while log
 * takes the caller's tag.
 */
package unnamed;

import android.util.Log;

/**
 * 固定标签的 logcat 日志
 */
public final class Logger3 {
    private static final String TAG = Logger3.class.getSimpleName();

    private Logger3() {
    }

    public static void verbose(String message) {
        Log.v(TAG, message);
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void warn(String message) {
        Log.w(TAG, message);
    }

    /**
     * Logs at DEBUG level despite the generic name.
     */
    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
