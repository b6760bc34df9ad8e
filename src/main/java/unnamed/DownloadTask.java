/*
 * Declares the contract for one download: setters that return the task so calls chain, start,
 * pause and cancel controls, and getters for progress, speed, status, errors and tags. Nested
 * interfaces provide a completion callback, an index provider used for speed, internal task
 * operations, and hooks for begin, progress and failure.
 */
package unnamed;

public interface DownloadTask {

    /**
     * Receives the task that completed, so the handler can read its state through the getters
     * below.
     */
    interface CompletionCallback {
        void onCompleted(DownloadTask task);
    }

    int DEFAULT_LIMIT = 10;

    /**
     * Each setter returns a DownloadTask, so a task can be configured in one chained expression
     * before start is called.
     */
    DownloadTask setUrl(String url);

    DownloadTask setMinProgressStep(int step);

    DownloadTask setFilename(String name);

    DownloadTask setPathWithDirectory(String path, boolean directory);

    DownloadTask setDescription(String desc);

    DownloadTask setTagWithKey(int key, Object tag);

    DownloadTask setTagObject(Object object);

    DownloadTask setCallbackThreshold(int threshold);

    DownloadTask setCompletionCallback(CompletionCallback callback);

    DownloadTask setListener(AbstractDownloadListener listener);

    DownloadTask setAutoRetryTimes(int times);

    DownloadTask setCallback(CompletionCallback callback);

    DownloadTask setForceReDownload(boolean force);

    DownloadTask setForceSync(boolean sync);

    DownloadTask setWifiOnly(boolean value);

    DownloadTask setRetryCount(int count);

    DownloadTask addHeader(String p0, String p1);

    int start();

    boolean pause();

    boolean cancel();

    String getStatusText();

    String getFilename();

    int getId();

    AbstractDownloadListener getListener();

    String getPath();

    int getSmallFileSoFarBytes();

    int getSmallFileTotalBytes();

    int getSpeed();

    byte getStatus();

    Object getTag();

    String getTargetFilePath();

    int getTotalBytes();

    String getUrl();

    boolean isRunning();

    int getDownloadedCount();

    int getRetryTimes();

    int getFailedCount();

    /**
     * Speed is exposed three ways: as an int from getSpeed, as a long from getSpeedBytes, and
     * through this IndexProvider.
     */
    IndexProvider getSpeedProvider();

    long getSpeedBytes();

    int getProgressStep();

    Object getTagWithKey(int key);

    int getErrorCode();

    Throwable getThrowable();

    Throwable getErrorCause();

    long getLargeFileSoFarBytes();

    int getLargeFileTotalBytes();

    int getCallbackCount();

    boolean isLargeFile();

    boolean isCompleted();

    boolean isResumable();

    boolean isEnqueued();

    boolean isFinishedCallback();

    boolean isAttached();

    boolean isTaskOver();

    boolean isPausedState();

    boolean isLoading();

    boolean isReused();

    boolean isTempFileUsed();

    DownloadTask clearHeaders();

    boolean hasCallback(CompletionCallback callback);

    /**
     * Supplies a single int value each time it is asked.
     */
    interface IndexProvider {
        int getIndexValue();
    }

    /**
     * Operations on a task's index, run state, listeners and snapshot, kept apart from the public
     * setters and getters above.
     */
    interface TaskOperations {
        DownloadTask resetTask();

        int getIndex();

        void prepareForRun();

        boolean isIndexEnqueued(int index);

        void setIndex(int index);

        void free();

        Object getData();

        void notifyCompleted();

        boolean isListenedBy(AbstractDownloadListener listener);

        DownloadTask3.SnapshotListener getSnapshot();

        void notifyStarted();

        boolean isOver();

        boolean isRunnable();

        boolean isDetached();

        void clearState();
    }

    /**
     * Hooks for the start of a download, each progress step and a failure.
     */
    interface LifecycleListener {
        void onBegin();

        void onProgress();

        void onFailure();
    }

    String SPEED_LIMIT_KEY = "SpeedLimit";
}
