/*
 * Sends each log call to a LogCallback, either the one held by LogConfig's singleton or a wrapped
 * callback passed in. It reports every priority and tag as loggable, so no filtering happens here.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Log 分发
 */
public class LogDelegate implements LogEntry {

    @NonNull
    private final LogCallback callback;

    public LogDelegate() {
        callback = LogConfig.getInstance().getLogCallback();
    }

    @Override
    public void log(int priority, @Nullable String tag, @NonNull String msg) {
        callback.onLog(priority, tag, msg);
    }

    @Override
    public boolean isLoggable(int priority, @Nullable String tag) {
        return true;
    }

    public LogDelegate(@NonNull LogCallback callback) {
        this.callback = LogCallbackWrapper.wrap(callback);
    }
}
