/*
 * Logs debug and error messages under one tag with String.format, skipping formatting entirely
 * when the public enabled flag is false.
 */
package unnamed;

import android.util.Log;

public final class PluginLog {
    private static final String TAG = "UpdatePluginLog";

    public static boolean enabled = true;

    public static void debug(String msg, Object... as) {
        if (enabled) Log.d(TAG, String.format(msg, as));
    }

    public static void error(Throwable t, String msg, Object... as) {
        if (enabled) Log.e(TAG, String.format(msg, as), t);
    }
}
