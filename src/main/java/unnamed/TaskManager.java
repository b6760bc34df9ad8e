package unnamed;

import com.liulishuo.filedownloader.model.FileDownloadHeader;

/**
 * The download engine the service's binder ({@link DownloadServiceBinder}) hands its calls to: FileDownloader's
 * FileDownloadManager, which the library keeps package-private.
 */
public interface TaskManager {

    long getSoFarBytes(int downloadId);

    byte getStatus(int downloadId);

    void closeAll();

    boolean isTaskRunning(int downloadId);

    boolean isTaskIdle(int downloadId);

    boolean isIdle();

    long getTotalBytes(int downloadId);

    boolean checkFileExists(String filePath, String fileName);

    void startTask(String url, String path, boolean pathAsDirectory, int callbackProgressTimes,
                   int callbackProgressMinIntervalMillis, int autoRetryTimes, boolean forceReDownload,
                   FileDownloadHeader header, boolean isWifiRequired);

    boolean pause(int downloadId);

    void pauseAllTasks();
}
