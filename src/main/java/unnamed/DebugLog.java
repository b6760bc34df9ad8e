/*
 * Static helpers that send debug messages to the Android log under one shared tag, optionally
 * gated by a caller's flag.
 */
package unnamed;

import android.util.Log;

public class DebugLog {
    private static final String TAG = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static void logIf(String message, boolean enabled) {
        if (enabled) {
            log(message);
        }
    }

    public static void log(String message) {
        Log.d(TAG, message);
    }
}
