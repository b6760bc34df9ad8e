/*
 * Base for receivers of a download task's lifecycle events: pending, connected, started, progress,
 * block completion, completion, pause, error, warning and retry. Subclasses must handle pending,
 * progress, started, completed, paused and error. The other hooks do nothing by default, and
 * canRetry returns false.
 */
package unnamed;

/**
 * Callbacks for the events of a {@link DownloadTask}.
 */
public abstract class AbstractDownloadListener {

    public abstract void onPending(final DownloadTask task, final int soFarBytes, final int totalBytes);

    public void onConnected(final DownloadTask task, final String etag,
                            final boolean isContinuing, final int soFarBytes,
                            final int totalBytes) {}

    public abstract void onProgress(final DownloadTask task, final int soFarBytes,
                                    final int totalBytes);

    public abstract void onStarted(final DownloadTask task);

    public abstract void onCompleted(final DownloadTask task);

    public abstract void onPaused(final DownloadTask task, final int soFarBytes, final int totalBytes);

    public abstract void onError(final DownloadTask task, final Throwable e);

    public void onWarn(final DownloadTask task) throws Throwable {}

    public AbstractDownloadListener() {}

    /**
     * The callbackProgressTimes argument is ignored; this constructor only logs a warning through
     * WarningLogger.
     */
    public AbstractDownloadListener(final int callbackProgressTimes) {
        WarningLogger.warn(this, "not handle priority any more");
    }


    public boolean canRetry() {
        return false;
    }

    public void onRetry(final DownloadTask task, final Throwable ex, final int retryingTimes,
                        final int soFarBytes) {}

    public void onBlockComplete(final DownloadTask task) {}
}
