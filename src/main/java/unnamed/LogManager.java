/*
 * Stores the SDK's log output in a volatile field, visible across threads.
 */
package unnamed;

/**
 * 广告 SDK 日志的输出端
 */
public final class LogManager {
    private static volatile LogEntry delegate;

    private LogManager() {
    }

    public static void setDelegate(LogEntry entry) {
        delegate = entry;
    }
}
