/*
 * Static logging helpers that write only when DEBUG is true; the flag is read once from
 * AdFeatureFlags when the class loads. Verbose, debug and warn messages go through Logger3, while
 * errors go straight to android.util.Log under TAG.
 */
package unnamed;

import android.util.Log;

public class JsonLogger {
    public static final String TAG = StringCipher.decrypt(new byte[]{}, new byte[]{});
    public static final boolean DEBUG = AdFeatureFlags.isDescriptionVisible();

    public static void logVerbose(String message) {
        if (DEBUG) {
            Logger3.verbose(message);
        }
    }

    public static void logDebug(String message) {
        if (DEBUG) {
            Logger3.debug(message);
        }
    }

    public static void logError(String message) {
        if (DEBUG) {
            Log.e(TAG, message);
        }
    }

    public static void logWarn(String message) {
        if (DEBUG) {
            Logger3.warn(message);
        }
    }
}
