/*
 * Passes a tag and message to the shared LogFileManager instance for writing.
 */
package unnamed;

/**
 * 把一条日志写入当天的日志文件
 */
public final class NewsUpdater {
    private NewsUpdater() {
    }

    public static void printLog(String tag, String message) {
        LogFileManager.getInstance().logMessage(tag, message);
    }
}
