/*
 * Wraps android.util.Log so that every level writes only while enabled is true; the flag starts
 * from FeatureFlags.debugEnabled and is changed only by setEnabled.
 */
package unnamed;

import android.util.Log;

public final class AdLogger {
    private AdLogger() {
    }

    /**
     * Read once, when the class initializes; later changes to FeatureFlags.debugEnabled are not
     * seen.
     */
    private static boolean enabled = FeatureFlags.debugEnabled;

    private static final String TAG = "";

    public static void info(String tag, String message) {
        if (enabled) {
            Log.i(tag, message);
        }
    }

    public static void error(String tag, String message) {
        if (enabled) {
            Log.e(tag, message);
        }
    }

    public static void debug(String tag, String message) {
        if (enabled) {
            Log.d(tag, message);
        }
    }

    public static void warn(String tag, String message) {
        if (enabled) {
            Log.w(tag, message);
        }
    }

    public static void verbose(String tag, String message) {
        if (enabled) {
            Log.v(tag, message);
        }
    }

    /**
     * Writes at debug level.
     */
    public static void log(String tag, String message) {
        debug(tag, message);
    }

    /** Logcat cuts long lines: long messages go out in pieces. */
    public static void debugChunked(String tag, String message) {
        // Steps 3000 characters at a time: a 7000-character message goes out as 0–3000, 3000–6000
        // and 6000–7000. A null or empty message writes nothing.
        for (int i = 0; message != null && i < message.length(); i += 3000) {
            debug(tag, message.substring(i, Math.min(message.length(), i + 3000)));
        }
    }

    public static void setEnabled(boolean enabled) {
        AdLogger.enabled = enabled;
    }
}
