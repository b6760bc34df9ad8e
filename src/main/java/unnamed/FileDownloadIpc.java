/*
 * Routes download-manager calls to a download service in a separate process over Binder. Each
 * operation first checks isConnected(). When connected, it calls the remote
 * IFileDownloadIPCService returned by getService(). Otherwise it hands the call to
 * DownloadServiceNotConnectedHelper. A RemoteException is printed and replaced by a default
 * result: false, 0 or no action. Messages from the service come back through MessageCallback,
 * which createCallback supplies and registerCallback and unregisterCallback attach or detach. Each
 * message is passed to the MessageDispatcher singleton.
 */
package unnamed;

import android.app.Notification;
import android.os.IBinder;
import android.os.RemoteException;

import com.liulishuo.filedownloader.i.IFileDownloadIPCCallback;
import com.liulishuo.filedownloader.i.IFileDownloadIPCService;
import com.liulishuo.filedownloader.message.MessageSnapshot;
import com.liulishuo.filedownloader.model.FileDownloadHeader;
import com.liulishuo.filedownloader.services.BaseFileServiceUIGuard;
import com.liulishuo.filedownloader.services.FileDownloadService;
import com.liulishuo.filedownloader.util.DownloadServiceNotConnectedHelper;

/**
 * Direct Provider for cross-process communicate with {@link
 * com.liulishuo.filedownloader.services.FileDownloadService}
 */
public class FileDownloadIpc extends BaseFileServiceUIGuard<FileDownloadIpc.MessageCallback, IFileDownloadIPCService> {

    public FileDownloadIpc() {
        // Gives the base class the separate-process service class as its binding target.
        super(FileDownloadService.SeparateProcessService.class);
    }

    @Override
    public IFileDownloadIPCService asInterface(IBinder service) {
        // Turns the IBinder received on connection into the typed service interface. Under the
        // standard AIDL pattern, a binder from another process becomes a proxy.
        return IFileDownloadIPCService.Stub.asInterface(service);
    }

    @Override
    public boolean isDownloading(String key, String value) {
        if (!isConnected()) {
            return DownloadServiceNotConnectedHelper.isDownloading(key, value);
        }
        try {
            // A failed remote call falls through to false, so callers cannot tell "not
            // downloading" from a lost connection.
            return getService().checkDownloading(key, value);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void clearAllTaskData() {
        if (!isConnected()) {
            DownloadServiceNotConnectedHelper.clearAllTaskData();
            return;
        }
        try {
            getService().clearAllTaskData();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void pauseAllTasks() {
        if (!isConnected()) {
            DownloadServiceNotConnectedHelper.pauseAllTasks();
            return;
        }
        try {
            getService().pauseAllTasks();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean pause(int downloadId) {
        // Same connected and disconnected split as the other methods, only with the connected
        // branch first. A RemoteException gives false and is not retried through the helper.
        if (isConnected()) {
            try {
                return getService().pause(downloadId);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return false;
        }
        return DownloadServiceNotConnectedHelper.pause(downloadId);
    }

    @Override
    public boolean isIdle() {
        if (!isConnected()) {
            return DownloadServiceNotConnectedHelper.isIdle();
        }
        try {
            getService().isIdle();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return true;
    }

    // The copy's two boolean(int) calls, hasTask and isDownloading: in FileDownloader 1.7.7, setMaxNetworkThreadCount
    // refuses while the pool has tasks, and clearTaskData refuses while the task isDownloading(id). Nothing calls either.
    @Override
    public boolean setMaxNetworkThreadCount(int downloadId) {
        if (!isConnected()) {
            // While disconnected, the argument goes to the helper unchanged. A remote failure
            // below yields false.
            return DownloadServiceNotConnectedHelper.setMaxNetworkThreadCount(downloadId);
        }
        try {
            return getService().setMaxNetworkThreadCount(downloadId);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean clearTaskData(int downloadId) {
        if (!isConnected()) {
            return DownloadServiceNotConnectedHelper.clearTaskData(downloadId);
        }
        try {
            // Returns the remote answer. If the call throws, the method falls through to false,
            // just as if the service had refused.
            return getService().clearTaskData(downloadId);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public long getSofar(int downloadId) {
        if (!isConnected()) {
            return DownloadServiceNotConnectedHelper.getSofar(downloadId);
        }
        try {
            // On a RemoteException the progress reads as 0 bytes, which looks the same as a task
            // that has not started.
            return getService().getSofar(downloadId);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public long getTotal(int downloadId) {
        if (!isConnected()) {
            return DownloadServiceNotConnectedHelper.getTotal(downloadId);
        }
        try {
            return getService().getTotal(downloadId);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public byte getStatus(int downloadId) {
        if (!isConnected()) {
            return DownloadServiceNotConnectedHelper.getStatus(downloadId);
        }
        try {
            // The status byte falls back to 0 on a remote failure, so 0 is also what the caller
            // sees after an IPC error.
            return getService().getStatus(downloadId);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public MessageCallback createCallback() {
        // Each call builds a new stub. Whatever instance is registered must be the same one passed
        // to unregisterCallback later.
        return new MessageCallback();
    }

    @Override
    public void startForeground(int id, Notification notification) {
        if (!isConnected()) {
            DownloadServiceNotConnectedHelper.startForeground(id, notification);
            return;
        }
        try {
            getService().startForeground(id, notification);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void stopForeground(boolean removeNotification) {
        if (!isConnected()) {
            DownloadServiceNotConnectedHelper.stopForeground(removeNotification);
            return;
        }
        try {
            getService().stopForeground(removeNotification);
        } catch (RemoteException e) {
            e.printStackTrace();
        } finally {
            // Runs whether the remote call succeeds or throws, so the inherited
            // runServiceForeground flag is cleared on the connected path. The disconnected path
            // returns earlier and leaves the flag as it was.
            runServiceForeground = false;
        }
    }

    @Override
    public boolean start(String url,
                                 String path,
                                 boolean pathAsDirectory,
                                 int callbackProgressTimes,
                                 int callbackProgressMinIntervalMillis,
                                 int autoRetryTimes,
                                 boolean forceReDownload,
                                 FileDownloadHeader headers,
                                 boolean isWifiRequired) {
        if (!isConnected()) {
            // While disconnected, only url, path and pathAsDirectory reach the helper. Progress
            // settings, retries, forceReDownload, headers and the Wi-Fi flag are not passed on.
            return DownloadServiceNotConnectedHelper.start(url, path, pathAsDirectory);
        }

        try {
            getService().start(url, path, pathAsDirectory, callbackProgressTimes,
                    callbackProgressMinIntervalMillis, autoRetryTimes, forceReDownload, headers,
                    isWifiRequired);
        } catch (RemoteException e) {
            e.printStackTrace();
            // False means only that the remote call threw. Otherwise the method reports true
            // without reading anything back from the service.
            return false;
        }

        return true;
    }

    @Override
    public void unregisterCallback(IFileDownloadIPCService remoteService, MessageCallback callback) throws RemoteException {
        // Unlike the operations above, this does not catch RemoteException. Failures go to the
        // caller in the base class.
        remoteService.unregisterCallback(callback);
    }

    @Override
    public void registerCallback(IFileDownloadIPCService remoteService, MessageCallback callback) throws RemoteException {
        remoteService.registerCallback(callback);
    }

    public static class MessageCallback extends IFileDownloadIPCCallback.Stub {

        @Override
        public void callback(MessageSnapshot snapshot) throws RemoteException {
            // Each snapshot from the service process is handed unchanged to the dispatcher
            // singleton.
            MessageDispatcher.getInstance().dispatch(snapshot);
        }
    }
}
