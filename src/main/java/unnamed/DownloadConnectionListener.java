/*
 * Turns FileDownloader service connection-change events into onConnected or onDisconnected calls
 * for subclasses and remembers the last status seen.
 */
package unnamed;

import com.liulishuo.filedownloader.event.DownloadServiceConnectChangedEvent;
import com.liulishuo.filedownloader.event.IDownloadEvent;
import com.liulishuo.filedownloader.event.IDownloadListener;

public abstract class DownloadConnectionListener extends IDownloadListener {

    /**
     * Null until the first connection event arrives.
     */
    private DownloadServiceConnectChangedEvent.ConnectStatus connectStatus;

    public DownloadServiceConnectChangedEvent.ConnectStatus getConnectStatus() {
        return connectStatus;
    }

    public abstract void onConnected();

    public abstract void onDisconnected();


    @Override
    public boolean callback(IDownloadEvent item) {
        if (item instanceof DownloadServiceConnectChangedEvent) {
            // Stored before dispatching, so getConnectStatus called inside either callback already
            // returns the new status, and any status other than connected goes to onDisconnected.
            this.connectStatus = ((DownloadServiceConnectChangedEvent) item)
                    .getStatus();
            if (this.connectStatus == DownloadServiceConnectChangedEvent.ConnectStatus.connected) {
                onConnected();
            } else {
                onDisconnected();
            }
        }
        // Returns false for every event, including those this listener ignores.
        return false;
    }
}
