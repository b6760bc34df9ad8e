/*
 * Declares storage for download records: FileDownloadModel entries keyed by an int id, plus
 * ConnectionModel entries for each download, with one updater per field or state change (headers,
 * progress, so-far bytes, total, error, status, completion, pending and block progress). Only the
 * contract is declared here. find returns a model by id, and remove reports its outcome as a
 * boolean.
 */
package unnamed;

import com.liulishuo.filedownloader.model.ConnectionModel;
import com.liulishuo.filedownloader.model.FileDownloadModel;

import java.util.List;

public interface DownloadDatabase {
    FileDownloadModel find(final int id);

    /**
     * A mutable, iterable view over the stored models that supports positional insert as well as
     * add and remove.
     */
    interface ModelList extends Iterable<FileDownloadModel> {
        void clear();
        void remove(final FileDownloadModel model);
        void add(final FileDownloadModel model);
        void insert(int index, FileDownloadModel model);
    }
    boolean remove(final int id);
    void update(final FileDownloadModel downloadModel);
    void updateConnectionHeaders(final int id, final long total,
                                 final String etag, final String filename);
    void updateDownloading(final int downloadId, final String filename,
                           final long total, final long soFarBytes,
                           final int speed);
    void updateSoFar(final int id, final long so_far);
    void updateTotal(final int id, final long total);
    /**
     * Records an error together with the byte count reached, unlike updateError, which takes the
     * error alone.
     */
    void updateErrorWithSoFar(final int id, final Throwable error, final long so_far);
    void updateError(final int id, final Throwable error);
    void updateStatus(int id, int status);
    void updateCompleted(final int id, final long total);
    void updatePending(final int id);
    void clearTaskData(final int id);
    void updateBlockProgress(final int downloadId, final int index, final long progress);



    void clear();
    ModelList getModelList();
    void insert(FileDownloadModel model);
    void deleteConnections(final int id);
    void insertConnection(final ConnectionModel connectionModel);
    List<ConnectionModel> findConnections(final int id);
}
