/*
 * No-op AbstractDownloadListener in which every callback ignores its arguments. It fits where a
 * listener is required but no reaction is wanted, or as a base that overrides only a few
 * callbacks.
 */
package unnamed;

public class EmptyDownloadListener extends AbstractDownloadListener {
    @Override
    public void onStarted(DownloadTask task) {
    }

    @Override
    public void onProgress(DownloadTask task, int i, int i2) {
    }

    @Override
    public void onCompleted(DownloadTask task) {
    }

    @Override
    public void onWarn(DownloadTask task) {
    }

    @Override
    public void onPending(DownloadTask task, int i, int i2) {
    }

    @Override
    public void onPaused(DownloadTask task, int i, int i2) {
    }

    @Override
    public void onError(DownloadTask task, Throwable th) {
    }
}
