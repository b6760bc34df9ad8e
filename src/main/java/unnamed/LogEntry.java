/*
 * A log output that writes messages and says which priority and tag it accepts.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 一个日志输出端
 */
public interface LogEntry {
    void log(int priority, @Nullable String tag, @NonNull String msg);

    boolean isLoggable(int priority, @Nullable String tag);
}
