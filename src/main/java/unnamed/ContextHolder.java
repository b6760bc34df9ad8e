package unnamed;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;

import java.io.File;
import java.io.IOException;

/**
 * The downloader's hold on the application (FileDownloader's FileDownloadHelper) and the makers it is set up with:
 * the task database, the output file sink and the task id hasher.
 */
public final class ContextHolder {
    private ContextHolder() {
    }

    public static Application getApplication() {
        return Utils.getApp();
    }

    public static Context getContext() {
        return getApplication();
    }

    /** Makes the database of the download tasks. */
    public interface DatabaseFactory {
        DownloadDatabase create();
    }

    /** Opens the sink a download is written to. */
    public interface Factory {
        RandomAccessSink open(File file) throws IOException;

        boolean isSeekable();
    }

    /** Makes a download task's id from its url and path. */
    public interface KeyHasher {
        int hash(int userId, String url, String password, boolean temp);

        int hash(String url, String password, boolean temp);
    }
}
