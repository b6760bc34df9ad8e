/*
 * Implements DownloadDatabase purely in memory with two SparseArrays keyed by download id: one
 * holds the FileDownloadModel, the other the ConnectionModel list for that download. Each array is
 * guarded by synchronizing on itself. Most update callbacks are ignored, so a stored model changes
 * only through update, insert, remove or clear. getModelList always yields an empty collection, so
 * stored models can be reached only by id through find. Nothing outlives the instance.
 */
package unnamed;

import android.util.SparseArray;

import com.liulishuo.filedownloader.model.ConnectionModel;
import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class InMemoryDownloadDatabase implements DownloadDatabase {

    public final SparseArray<FileDownloadModel> models;
    public final SparseArray<List<ConnectionModel>> connections;

    /**
     * Each create() call on the returned factory builds a new, empty database.
     */
    public static ListenerFactory createFactory() {
        return new ListenerFactory();
    }

    public static class ListenerFactory implements ContextHolder.DatabaseFactory {
        @Override
        public DownloadDatabase create() {
            return new InMemoryDownloadDatabase();
        }
    }

    /**
     * Never yields an element; next returns null rather than throwing.
     */
    public class EmptyModelIterator implements Iterator<FileDownloadModel> {

        @Override
        public boolean hasNext() {
            return false;
        }

        @Override
        public FileDownloadModel next() {
            return null;
        }

        @Override
        public void remove() {
        }
    }

    /**
     * Accepts and silently drops every change, so it always stays empty.
     */
    public class EmptyModelCollection implements ModelList {

        @Override
        public Iterator<FileDownloadModel> iterator() {
            return new EmptyModelIterator();
        }

        @Override
        public void add(FileDownloadModel model) {
        }

        @Override
        public void insert(int location, FileDownloadModel model) {
        }

        @Override
        public void clear() {
        }

        @Override
        public void remove(FileDownloadModel model) {
        }
    }

    public InMemoryDownloadDatabase() {
        models = new SparseArray<>();
        connections = new SparseArray<>();
    }

    /**
     * The ignored callbacks mean status, progress and error data are not recorded on the stored
     * model.
     */
    @Override
    public void updateStatus(int id, int status) {
        // ignore
    }

    @Override
    public void updateDownloading(int id, String etag, long sofar, long total, int connectionCount) {
        // ignore
    }

    @Override
    public void deleteConnections(int id) {
        // ignore
    }

    @Override
    public void updateSoFar(int id, long bytes) {
        // ignore
    }

    @Override
    public void updateErrorWithSoFar(int id, Throwable error, long bytes) {
        // ignore
    }

    @Override
    public void updateConnectionHeaders(int connectionId, long sofar, String key, String value) {
        // ignore
    }

    @Override
    public void updateTotal(int id, long bytes) {
        // ignore
    }

    @Override
    public void updateError(int id, Throwable exception) {
        // ignore
    }

    @Override
    public void updatePending(int id) {
        // ignore
    }

    @Override
    public FileDownloadModel find(int id) {
        synchronized (models) {
            return models.get(id);
        }
    }

    @Override
    public ModelList getModelList() {
        // A new empty collection on every call, even when models holds entries.
        return new EmptyModelCollection();
    }

    @Override
    public void update(FileDownloadModel model) {
        synchronized (models) {
            models.put(model.getId(), model);
        }
    }

    @Override
    public void clear() {
        synchronized (models) {
            models.clear();
        }
    }

    @Override
    public List<ConnectionModel> findConnections(int id) {
        // Returns a new list, so callers may change it without altering the store, though the
        // ConnectionModel objects in it are shared.
        List<ConnectionModel> result = new ArrayList<>();
        List<ConnectionModel> storedConnections;
        synchronized (connections) {
            storedConnections = connections.get(id);
        }
        if (storedConnections != null) {
            result.addAll(storedConnections);
        }
        return result;
    }

    @Override
    public void insertConnection(ConnectionModel connectionModel) {
        // Connections are grouped by their task id; the list for an id is created on first insert.
        final int id = connectionModel.getId();

        synchronized (connections) {
            List<ConnectionModel> connectionModels = connections.get(id);
            if (connectionModels == null) {
                connectionModels = new ArrayList<>();
                connections.put(id, connectionModels);
            }

            connectionModels.add(connectionModel);
        }
    }

    @Override
    public void clearTaskData(int id) {
        synchronized (connections) {
            // Drops only the connection list; any model stored under the same id stays.
            connections.remove(id);
        }
    }

    @Override
    public void updateBlockProgress(int id, int blockIndex, long currentOffset) {
        synchronized (connections) {
            final List<ConnectionModel> list = connections.get(id);
            if (list == null) {
                return;
            }
            // Only the first connection with a matching index is updated; a missing list or index
            // is ignored.
            for (ConnectionModel model : list) {
                if (model.getIndex() == blockIndex) {
                    model.setCurrentOffset(currentOffset);
                    return;
                }
            }
        }
    }

    @Override
    public void insert(FileDownloadModel model) {
        // A null model only logs a warning.
        if (model == null) {
            WarningLogger.warn(this, "update but model == null!");
            return;
        }
        // An existing entry is removed and re-put; a new one goes through update. Either way the
        // id ends up mapped to the given model.
        if (find(model.getId()) != null) {
            synchronized (models) {
                models.remove(model.getId());
                models.put(model.getId(), model);
            }
        } else {
            update(model);
        }
    }

    @Override
    public void updateCompleted(int id, long bytes) {
        // Completion deletes the model, so find returns null afterwards; the byte count is unused.
        remove(id);
    }

    @Override
    public boolean remove(int id) {
        synchronized (models) {
            models.remove(id);
        }
        // Returns true whether or not the id was present.
        return true;
    }
}
