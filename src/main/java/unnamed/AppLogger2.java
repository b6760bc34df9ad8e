/*
 * Declares a logging contract: leveled calls taking a message plus optional varargs, an error call
 * that also takes a nullable Throwable, a LogEntry path and a raw priority/tag path, plus prefix
 * and tag setters.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface AppLogger2 {

    void verbose(@NonNull String message, @Nullable Object... args);

    void d(@Nullable Object object);

    void debugFormat(@NonNull String message, @Nullable Object... args);

    void info(@NonNull String message, @Nullable Object... args);

    void warn(@NonNull String message, @Nullable Object... args);

    void warnFormat(@NonNull String message, @Nullable Object... args);

    /**
     * The Throwable comes first and may be null, so one method serves errors with and without an
     * exception.
     */
    void error(@Nullable Throwable throwable, @NonNull String message, @Nullable Object... args);

    void errorFormat(@NonNull String message, @Nullable Object... args);

    void log(@NonNull LogEntry entry);

    void logRaw(int priority, @Nullable String tag, @Nullable String message, @Nullable Throwable throwable);

    void clear();

    void setPrefix(@Nullable String prefix);

    void setTag(@Nullable String tag);

    /**
     * Unlike setTag, this returns an AppLogger2.
     */
    AppLogger2 withTag(@Nullable String tag);
}
