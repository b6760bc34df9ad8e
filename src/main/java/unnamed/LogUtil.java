/*
 * Appends text through one file writer created at class load with a null tag.
 */
package unnamed;

/**
 * 把日志追加到本地日志文件
 */
public final class LogUtil {
    private static final FileLogWriter WRITER = AppLogger.createLogger(null);

    private LogUtil() {
    }

    public static void log(String text) {
        WRITER.write(text);
    }
}
