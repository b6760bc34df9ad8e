package unnamed;

import android.util.Log;

public final class AdLogger {
    private AdLogger() {
    }

    private static boolean enabled = AppConfig2.getInstance().debugEnabled;

    private static final String TAG = "";

    public static void info(String message) {
        if (enabled) {
            Log.i(TAG, message);
        }
    }

    public static void error(String message) {
        if (enabled) {
            Log.e(TAG, message);
        }
    }

    public static void debug(String message) {
        if (enabled) {
            Log.d(TAG, message);
        }
    }

    public static void warn(String message) {
        if (enabled) {
            Log.w(TAG, message);
        }
    }

    public static void setEnabled(boolean enabled) {
        AdLogger.enabled = enabled;
    }
}
