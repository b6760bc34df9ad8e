/*
 * Holds the log settings and is itself the LogCallback that applies them. Each build() replaces
 * the shared instance, so getInstance returns the last config built; the static initializer builds
 * a default one (disabled, VERBOSE, no tag). onLog filters by level, picks a tag, and writes to
 * logcat and, when a file writer exists, to the file.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 日志配置：不低于 level 的日志打到 logcat，enabled 时另写入日志文件
 */
public final class LogConfig implements LogCallback {
    private static volatile LogConfig instance = builder().build();

    private final boolean enabled;
    private final int level;
    private final int maxFileCount;
    private final String tag;
    private final FileLogWriter fileWriter;

    private LogConfig(Builder builder) {
        this.enabled = builder.enabled;
        this.level = builder.level;
        this.maxFileCount = builder.maxFileCount;
        this.tag = builder.tag;
        // The writer is made only if enabled was set before build; since fields are final,
        // enabling later takes a new build.
        this.fileWriter = builder.enabled ? AppLogger.createLogger(builder.tag) : null;
    }

    public static LogConfig getInstance() {
        return instance;
    }

    public static Builder builder() {
        return new Builder();
    }

    public LogCallback getLogCallback() {
        return this;
    }

    @Override
    public void onLog(int level, @Nullable String tag, @NonNull String message) {
        // With level Log.INFO (4), a DEBUG (3) message returns here and goes nowhere.
        if (level < this.level) {
            return;
        }
        // A null or empty caller tag falls back to the configured tag.
        String logTag = TextUtils.isEmpty(tag) ? this.tag : tag;
        Log.println(level, logTag, message);
        if (fileWriter != null) {
            fileWriter.write(logTag + ' ' + message);
        }
    }

    public static final class Builder {
        private boolean enabled;
        private int level = Log.VERBOSE;
        private int maxFileCount;
        private String tag;

        public Builder setEnabled(boolean enabled) {
            this.enabled = enabled;
            return this;
        }

        public Builder setLevel(int level) {
            this.level = level;
            return this;
        }

        public Builder setMaxFileCount(int maxFileCount) {
            this.maxFileCount = maxFileCount;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public LogConfig build() {
            LogConfig config = new LogConfig(this);
            instance = config;
            return config;
        }
    }
}
