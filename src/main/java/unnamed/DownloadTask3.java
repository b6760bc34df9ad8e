/*
 * Declares what a download task must offer: enqueue, pause, reset and free it, and read its
 * status, sizes, id, path and error. It also receives speed updates through the inherited
 * listener. The nested interfaces cover per-snapshot event handling and start gating.
 */
package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

public interface DownloadTask3 extends PlaybackCallbacks.SpeedListener {

    void enqueue();

    boolean isRunning();

    boolean isOver();

    void free();

    byte getStatus();

    long getTotalBytes();

    int getId();

    boolean isAlive();

    Throwable getThrowable();

    long getSoFarBytes();

    String getPath();

    boolean pause();

    void reset();

    interface SnapshotListener {
        boolean handleConnected(MessageSnapshot snapshot);

        DownloadQueue getQueue();

        boolean handleProgress(MessageSnapshot snapshot);

        MessageSnapshot toErrorSnapshot(Throwable throwable);

        boolean handleCompleted(MessageSnapshot snapshot);

        boolean handlePending(MessageSnapshot snapshot);
    }

    interface TaskStarter {
        boolean canStart(AbstractDownloadListener listener);
        void start();
    }
}
