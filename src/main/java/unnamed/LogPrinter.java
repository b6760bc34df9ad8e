/*
 * Sends each message both to LogUtil and to logcat at the given priority, using NO_TAG when the
 * tag is null.
 */
package unnamed;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class LogPrinter implements ErrorCallback2 {
    public static final String DEFAULT_TAG = "NO_TAG";
    @Override
    public void onResult(int level, @Nullable String tag, @NonNull String logs) {


        LogUtil.log(logs);
        Log.println(level, tag == null ? DEFAULT_TAG : tag, logs);

    }
}
