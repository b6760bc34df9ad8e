package unnamed;

import android.app.Notification;
import android.os.IBinder;
import android.os.RemoteException;

import com.liulishuo.filedownloader.message.MessageSnapshot;
import com.liulishuo.filedownloader.model.FileDownloadHeader;
import com.liulishuo.filedownloader.services.FileDownloadService;

/**
 * Direct Provider for cross-process communicate with {@link
 * com.liulishuo.filedownloader.services.FileDownloadService}
 */
public class FileDownloadIpc extends RemoteServiceBase<FileDownloadIpc.MessageCallback, IpcInterface> {

    public FileDownloadIpc() {
        super(FileDownloadService.SeparateProcessService.class);
    }

    @Override
    public IpcInterface asInterface(IBinder service) {
        return IpcInterface.BinderStub.asInterface(service);
    }

    @Override
    public boolean checkExists(String key, String value) {
        if (!isConnected()) {
            return LocalDownloadManager.checkExists(key, value);
        }
        try {
            return getRemoteService().checkExists(key, value);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public void clearTasks() {
        if (!isConnected()) {
            LocalDownloadManager.clearTasks();
            return;
        }
        try {
            getRemoteService().clearTasks();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void pauseAllTasks() {
        if (!isConnected()) {
            LocalDownloadManager.pauseAllTasks();
            return;
        }
        try {
            getRemoteService().pauseAllTasks();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean pause(int downloadId) {
        if (isConnected()) {
            try {
                return getRemoteService().pause(downloadId);
            } catch (RemoteException e) {
                e.printStackTrace();
            }
            return false;
        }
        return LocalDownloadManager.pause(downloadId);
    }

    @Override
    public boolean isIdle() {
        if (!isConnected()) {
            return LocalDownloadManager.isIdle();
        }
        try {
            getRemoteService().isIdle();
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return true;
    }

    @Override
    public boolean hasTask(int downloadId) {
        if (!isConnected()) {
            return LocalDownloadManager.hasTask(downloadId);
        }
        try {
            return getRemoteService().hasTask(downloadId);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean isDownloading(int downloadId) {
        if (!isConnected()) {
            return LocalDownloadManager.isDownloading(downloadId);
        }
        try {
            return getRemoteService().isDownloading(downloadId);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public long getSoFar(int downloadId) {
        if (!isConnected()) {
            return LocalDownloadManager.getSoFar(downloadId);
        }
        try {
            return getRemoteService().getSoFar(downloadId);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public long getTotal(int downloadId) {
        if (!isConnected()) {
            return LocalDownloadManager.getTotal(downloadId);
        }
        try {
            return getRemoteService().getTotal(downloadId);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public byte getStatus(int downloadId) {
        if (!isConnected()) {
            return LocalDownloadManager.getStatus(downloadId);
        }
        try {
            return getRemoteService().getStatus(downloadId);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    public MessageCallback createCallback() {
        return new MessageCallback();
    }

    @Override
    public void startForeground(int id, Notification notification) {
        if (!isConnected()) {
            LocalDownloadManager.startForeground(id, notification);
            return;
        }
        try {
            getRemoteService().startForeground(id, notification);
        } catch (RemoteException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void stopForeground(boolean removeNotification) {
        if (!isConnected()) {
            LocalDownloadManager.stopForeground(removeNotification);
            return;
        }
        try {
            getRemoteService().stopForeground(removeNotification);
        } catch (RemoteException e) {
            e.printStackTrace();
        } finally {
            isForeground = false;
        }
    }

    @Override
    public boolean startDownload(String url,
                                 String path,
                                 boolean pathAsDirectory,
                                 int callbackProgressTimes,
                                 int callbackProgressMinIntervalMillis,
                                 int autoRetryTimes,
                                 boolean forceReDownload,
                                 FileDownloadHeader headers,
                                 boolean isWifiRequired) {
        if (!isConnected()) {
            return LocalDownloadManager.startDownload(url, path, pathAsDirectory);
        }

        try {
            getRemoteService().startDownload(url, path, pathAsDirectory, callbackProgressTimes,
                    callbackProgressMinIntervalMillis, autoRetryTimes, forceReDownload, headers,
                    isWifiRequired);
        } catch (RemoteException e) {
            e.printStackTrace();
            return false;
        }

        return true;
    }

    @Override
    public void callPaused(IpcInterface remoteService, MessageCallback callback) throws RemoteException {
        remoteService.notifyPaused(callback);
    }

    @Override
    public void callStarted(IpcInterface remoteService, MessageCallback callback) throws RemoteException {
        remoteService.notifyStarted(callback);
    }

    public static class MessageCallback extends FileDownloadCallback.FileDownloadCallbackStub {

        @Override
        public void onMessage(MessageSnapshot snapshot) throws RemoteException {
            MessageDispatcher.getInstance().dispatch(snapshot);
        }
    }
}
