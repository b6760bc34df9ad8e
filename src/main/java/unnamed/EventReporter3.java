/*
 * Forwards every log line to a LogCallback, with no filtering. The callback is either the one
 * passed in or, for the no-argument constructor, the one held by LogConfig.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class EventReporter3 implements LogEntry {

    @NonNull
    private final LogCallback reporter;

    public EventReporter3(@NonNull LogCallback pyramidLogCallback) {
        this.reporter = Checks.checkNotNull(pyramidLogCallback);
    }

    public EventReporter3() {
        // The callback is read once here, so a callback set in LogConfig later is not used by this
        // instance.
        this.reporter = LogConfig.getInstance().getLogCallback();
    }

    @Override
    public boolean isLoggable(int priority, @Nullable String tag) {
        return true;
    }

    @Override
    public void log(int priority, @Nullable String tag, @NonNull String message) {
        reporter.onLog(priority, tag, message);
    }
}
