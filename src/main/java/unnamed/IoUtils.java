/*
 * Provides static helpers that copy a stream in fixed-size chunks while an optional listener can
 * cancel, drain and close an input stream, and close anything without throwing.
 */
package unnamed;

import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Utils for file streams copying.
 */
public final class IoUtils {

    public static final int DEFAULT_BUFFER_SIZE = 32 * 1024; // 32 Kb
    public static final int DEFAULT_AVAILABLE_SIZE = 500 * 1024; // 500 kb
    public static final int DEFAULT_MIN_PROGRESS_PERCENT = 75;

    private IoUtils() {
    }

    public static boolean copyStream(InputStream is, OutputStream os, CopyListener listener, int bufferSize) throws IOException {
        // available() is only an estimate; when it is 0 or less, 500 KB is used so the percentage
        // math never divides by zero.
        int total = is.available();
        if (total <= 0) {
            total = DEFAULT_AVAILABLE_SIZE;
        }
        byte[] bytes = new byte[bufferSize];
        int count = 0;
        // The listener is asked once with 0 bytes before anything is read.
        if (shouldAbortCopy(listener, count, total)) return false;
        for (int n; (n = is.read(bytes, 0, bytes.length)) != -1; ) {
            os.write(bytes, 0, n);
            count += n;
            // On abort the method returns false without flushing; closing both streams is left to
            // the caller.
            if (shouldAbortCopy(listener, count, total)) return false;
        }
        // Flush happens only after the whole input has been copied.
        os.flush();
        return true;
    }

    public static boolean copyStreamDefault(InputStream is, OutputStream os, CopyListener listener) throws IOException {
        return copyStream(is, os, listener, DEFAULT_BUFFER_SIZE);
    }

    /**
     * Reads and closes input stream.
     */
    public static void drain(InputStream in) {
        byte[] bytes = new byte[DEFAULT_BUFFER_SIZE];
        int read;
        do {
            try {
                // An IOException closes the stream and ends quietly; any other throwable closes it
                // and is rethrown.
                read = in.read(bytes, 0, DEFAULT_BUFFER_SIZE);
            } catch (IOException e) {
                closeQuietly(in);
                return;
            } catch (Throwable e) {
                closeQuietly(in);
                throw e;
            }
        } while (read != -1);
        closeQuietly(in);
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception e) {
                // ignored
            }
        }
    }

    private static boolean shouldAbortCopy(CopyListener listener, int now, int total) {
        // Aborts only when the listener says stop and progress is under 75 percent. With total
        // 1000, a stop at 800 bytes (80 percent) is ignored, while a stop at 500 bytes (50
        // percent) aborts.
        return listener != null && !listener.onBytesCopied(now, total) && now * 100 / total < DEFAULT_MIN_PROGRESS_PERCENT;
    }

    /**
     * Return false to ask that the copy stop.
     */
    public interface CopyListener {
        boolean onBytesCopied(int current, int total);
    }
}
