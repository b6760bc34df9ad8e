/*
 * Wraps a LogCallback so that anything the callback throws is printed and swallowed instead of
 * reaching the caller that logs.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 包一层日志回调：回调自身抛出的异常不外传
 */
public final class LogCallbackWrapper implements LogCallback {
    private final LogCallback callback;

    private LogCallbackWrapper(LogCallback callback) {
        this.callback = callback;
    }

    public static LogCallback wrap(LogCallback callback) {
        // A callback that is already wrapped is returned as is, so wrapping twice adds no extra
        // layer.
        return callback instanceof LogCallbackWrapper ? callback : new LogCallbackWrapper(callback);
    }

    @Override
    public void onLog(int level, @Nullable String tag, @NonNull String message) {
        try {
            callback.onLog(level, tag, message);
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }
}
