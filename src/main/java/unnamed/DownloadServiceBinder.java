/*
 * Exposes a download engine through the FileDownloader IPC binder stub: status queries and task
 * commands are forwarded to the TaskManager, and its answers are returned unchanged. Foreground
 * requests go to the hosting FileDownloadService through a weak reference, so the binder does not
 * keep the service alive and does nothing once the service has been collected. As a
 * ServiceLifecycle, onStartCommand hands this binder to the listener from DownloadServiceHolder
 * and onDestroy reports a disconnect, so the listener holds the binder from the first start
 * command until destruction.
 */
package unnamed;

import android.app.Notification;
import android.content.Intent;
import android.os.IBinder;

import com.liulishuo.filedownloader.i.IFileDownloadIPCCallback;
import com.liulishuo.filedownloader.i.IFileDownloadIPCService;
import com.liulishuo.filedownloader.model.FileDownloadHeader;
import com.liulishuo.filedownloader.services.FileDownloadService;

import java.lang.ref.WeakReference;

public class DownloadServiceBinder extends IFileDownloadIPCService.Stub
        implements ServiceLifecycle {
    private final TaskManager taskManager;
    /**
     * Weak so that this binder never pins the service in memory; the reference itself may be null
     * or cleared, which both foreground methods check before use.
     */
    private final WeakReference<FileDownloadService> serviceRef;

    public DownloadServiceBinder(final WeakReference<FileDownloadService> serviceRef,
                          final TaskManager engine) {
        this.serviceRef = serviceRef;
        this.taskManager = engine;
    }

    @Override
    public long getSofar(int downloadId) {
        return taskManager.getSoFarBytes(downloadId);
    }

    @Override
    public byte getStatus(int downloadId) {
        return taskManager.getStatus(downloadId);
    }

    @Override
    public void clearAllTaskData() {
        taskManager.closeAll();
    }

    // isTaskRunning/isTaskIdle: FileDownloadManager.clearTaskData refuses a running task, setMaxNetworkThreadCount a busy pool.
    @Override
    public boolean clearTaskData(int downloadId) {
        return taskManager.isTaskRunning(downloadId);
    }

    @Override
    public boolean setMaxNetworkThreadCount(int downloadId) {
        return taskManager.isTaskIdle(downloadId);
    }

    @Override
    public boolean isIdle() {
        return taskManager.isIdle();
    }

    @Override
    public long getTotal(int downloadId) {
        return taskManager.getTotalBytes(downloadId);
    }

    @Override
    public boolean checkDownloading(String filePath, String fileName) {
        return taskManager.checkFileExists(filePath, fileName);
    }

    @Override
    public void start(String url, String url1, boolean autoRetry, int downloadId, int i, int retryTimes, boolean b, FileDownloadHeader fileDownloadHeader, boolean b1) {
        // Forwards all nine arguments in the same order; what the unnamed ints and flags mean is
        // decided by TaskManager.startTask.
        taskManager.startTask(url, url1, autoRetry, downloadId, i, retryTimes, b, fileDownloadHeader, b1);
    }

    @Override
    public void onDestroy() {
        DownloadServiceHolder.getListener().onDisconnected();
    }

    @Override
    public void onStartCommand(Intent intent, int i, int i1) {
        // Passes this binder, not the service, and does so on every start command, so repeated
        // commands report the same instance again.
        DownloadServiceHolder.getListener().onConnected(DownloadServiceBinder.this);
    }

    @Override
    public boolean pause(int downloadId) {
        return taskManager.pause(downloadId);
    }

    @Override
    public void pauseAllTasks() {
        taskManager.pauseAllTasks();
    }

    @Override
    public void startForeground(int id, Notification notification) {
        // If the service has already been collected, the request is dropped without error and no
        // foreground state changes.
        if (serviceRef != null && serviceRef.get() != null) {
            serviceRef.get().startForeground(id, notification);
        }
    }

    @Override
    public void stopForeground(boolean b) {
        if (serviceRef != null && serviceRef.get() != null) {
            serviceRef.get().stopForeground(b);
        }
    }

    @Override
    public void registerCallback(IFileDownloadIPCCallback callback) {

    }

    @Override
    public void unregisterCallback(IFileDownloadIPCCallback callback) {

    }


    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Callback pair matching the calls made in onStartCommand and onDestroy.
     */
    public interface BinderListener {

        void onConnected(DownloadServiceBinder engine);

        void onDisconnected();
    }
}
