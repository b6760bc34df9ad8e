package unnamed;

import android.app.Notification;

import com.liulishuo.filedownloader.FileDownloader;

/** The download service's side of the notifications (FileDownloader's facade): whether it runs, and its foreground notice. */
public final class NotificationHost {
    private static final NotificationHost INSTANCE = new NotificationHost();

    public static NotificationHost getInstance() {
        return INSTANCE;
    }

    public boolean isReady() {
        return FileDownloader.getImpl().isServiceConnected();
    }

    /** Shows the notification as the download service's foreground notice. */
    public void postNotification(int id, Notification notification) {
        FileDownloader.getImpl().startForeground(id, notification);
    }

    /** Binds the download service and runs the task once it is connected. */
    public void runWhenReady(Runnable task) {
        FileDownloader.getImpl().bindService(task);
    }
}
