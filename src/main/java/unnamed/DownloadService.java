/*
 * Declares a download-service contract: starting, stopping and binding the service, foreground
 * notification control, and per-task queries and control keyed by an int task id.
 */
package unnamed;

import android.app.Notification;
import android.content.Context;

import com.liulishuo.filedownloader.model.FileDownloadHeader;

public interface DownloadService {
    void startService(Context context);

    void stopService(Context context);

    long getSpeed(int id);

    byte getStatus(int id);

    void bindService(Context context, Runnable runnable);

    boolean isConnected();

    boolean isIdle();

    long getTotalBytes(int id);

    boolean isForeground();

    void startForeground(int notificationId, Notification notification);

    void stopForeground(boolean removeNotification);

    /**
     * Takes a URL and target path, a priority, listener identifiers, a FileDownloadHeader and
     * several flags, and returns a boolean result.
     */
    boolean enqueueTask(
        String url,
        String path,
        boolean isDir,
        int priority,
        int listenerType,
        int listenerId,
        boolean isWifiSwitch,
        FileDownloadHeader header,
        boolean isMultiSection
    );

    boolean hasTask(String url, String path);

    boolean pause(int id);

    void pauseAllTasks();

    boolean isDownloading(int id);

    boolean isPaused(int id);

    void pauseAll();
}
