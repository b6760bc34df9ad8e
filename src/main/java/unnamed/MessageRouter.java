package unnamed;

import com.liulishuo.filedownloader.message.MessageSnapshot;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Hands download snapshots to the listener off the caller's thread (FileDownloader's MessageSnapshotThreadPool):
 * the snapshots of one task always go through the same single thread, so they arrive in order.
 */
final class MessageRouter {
    private final List<ExecutorService> executors = new ArrayList<>();
    private final MessageDispatcher.MessageListener listener;

    MessageRouter(int poolCount, MessageDispatcher.MessageListener listener) {
        this.listener = listener;
        for (int i = 0; i < poolCount; i++) {
            executors.add(Executors.newSingleThreadExecutor());
        }
    }

    void route(final MessageSnapshot snapshot) {
        executors.get(Math.abs(snapshot.getId() % executors.size())).execute(() -> listener.onMessage(snapshot));
    }
}
