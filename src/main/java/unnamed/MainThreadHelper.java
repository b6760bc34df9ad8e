/*
 * Static helpers for Android UI code: an activity liveness check and one shared Handler posting to
 * the main looper.
 */
package unnamed;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class MainThreadHelper {
    private static Handler mainHandler;

    public static boolean isActive(Activity activity) {
        // A null activity counts as inactive, as does one already finishing.
        boolean active = (activity != null && !activity.isFinishing());
        return active;
    }

    public static Handler getMainHandler() {
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }
}
