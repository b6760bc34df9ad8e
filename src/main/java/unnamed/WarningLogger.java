/*
 * Logging helpers whose tags start with the FileDownloader prefix. Each level method goes through
 * logAtLevel into printLog, which formats the message with FileDownloadUtils.formatString and
 * writes it with Log.println. Warn and error messages always print, while verbose, debug and info
 * messages print only when enabled is true.
 */
package unnamed;

import android.util.Log;

import com.liulishuo.filedownloader.util.FileDownloadUtils;

public class WarningLogger {

    public static boolean enabled = false;
    private static final String TAG_PREFIX = "FileDownloader.";
    public static void errorWithThrowable(Object tag, Throwable throwable, String message,  Object... args) {
        printLog(Log.ERROR, tag, throwable, message, args);
    }

    public static void error(Object tag, String message,  Object... args) {
        logAtLevel(Log.ERROR, tag, message, args);
    }

    private static void printLog(int level, Object tag, Throwable throwable, String message,  Object... args) {
        // Android's level constants rise from VERBOSE 2 to ERROR 6, so this test lets WARN 5 and
        // ERROR 6 through whatever enabled is set to.
        if (level >= Log.WARN || enabled) {
            String actualTag = buildTag(tag);
            String formattedMessage = FileDownloadUtils.formatString(message, args);
            Log.println(level, actualTag, formattedMessage);
            // The stack trace goes to standard error through printStackTrace, not into the tagged
            // log line.
            if (throwable != null) {
                throwable.printStackTrace();
            }

        }
    }

    /**
     * Takes a Class or any object and, for an object, uses its runtime class. Passing this from a
     * class Foo gives the tag FileDownloader.Foo, and a null tag throws NullPointerException at
     * getClass.
     */
    private static String buildTag(Object tag) {
        if (!(tag instanceof Class<?>)) {
            tag = tag.getClass();
        }
        return TAG_PREFIX + ((Class<?>) tag).getSimpleName();
    }

    public static void debug(Object tag, String message, Object... args) {
        logAtLevel(Log.DEBUG, tag, message, args);
    }


    public static void info(Object tag, String message, Object... args) {
        logAtLevel(Log.INFO, tag, message, args);
    }

    private static void logAtLevel(int level, Object tag, String message, Object... args) {
        printLog(level, tag, null, message, args);
    }

    public static void verbose(Object tag, String message, Object... args) {
        logAtLevel(Log.VERBOSE, tag, message, args);
    }

    public static void warn(Object tag, String message, Object... args) {
        logAtLevel(Log.WARN, tag, message, args);
    }
}
