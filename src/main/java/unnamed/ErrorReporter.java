package unnamed;

import android.util.Log;

/** Log of the image loader (UIL's L): formatted debug and warning lines. */
public final class ErrorReporter {
    private static final String TAG = "ImageLoader";

    private ErrorReporter() {
    }

    public static void log(String message, Object... args) {
        Log.d(TAG, String.format(message, args));
    }

    public static void warn(String message, Object... args) {
        Log.w(TAG, String.format(message, args));
    }
}
