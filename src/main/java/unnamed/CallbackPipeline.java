/*
 * Fans each update-check event out to the listener and each download event out to the callback,
 * then passes every event to the bound daemon updater. Any of the three may be left unset, and
 * unset targets are skipped.
 */
package unnamed;

import java.io.File;

/**
 * JobRequest's callbacks (the update plugin's CallbackDelegate): hands each check and download event to the listener
 * and callback set on the request and to the daemon that submit bound.
 */
public final class CallbackPipeline implements DaemonListener, DownloadCallback {
    /**
     * Target of the check events, set by setListener; while it is null, check events reach the
     * updater alone.
     */
    private DaemonListener listener;
    /**
     * Target of the download events (progress, file ready, finish and error); while it is null, it
     * is skipped.
     */
    private DownloadCallback callback;
    /**
     * Set by bindUpdater. It is called after the listener or callback for every event, so a daemon
     * reacting to an end event runs after the request's own handler.
     */
    private DaemonUpdater updater;

    public void setListener(DaemonListener listener) {
        this.listener = listener;
    }

    public void setCallback(DownloadCallback callback) {
        this.callback = callback;
    }

    public void bindUpdater(DaemonUpdater updater) {
        this.updater = updater;
    }

    @Override
    public void onStart() {
        if (listener != null) listener.onStart();
        if (updater != null) updater.onStart();
    }

    @Override
    public void onUpdateFound(UpdateInfo info) {
        if (listener != null) listener.onUpdateFound(info);
        if (updater != null) updater.onUpdateFound(info);
    }

    @Override
    public void onCheckFinish() {
        if (listener != null) listener.onCheckFinish();
        if (updater != null) updater.onCheckFinish();
    }

    @Override
    public void onFailure(Throwable error) {
        if (listener != null) listener.onFailure(error);
        if (updater != null) updater.onFailure(error);
    }

    @Override
    public void onCancel() {
        if (listener != null) listener.onCancel();
        if (updater != null) updater.onCancel();
    }

    @Override
    public void onUpdateAvailable(UpdateInfo info) {
        if (listener != null) listener.onUpdateAvailable(info);
        if (updater != null) updater.onUpdateAvailable(info);
    }

    @Override
    public void onProgress(long progress, long total) {
        if (callback != null) callback.onProgress(progress, total);
        if (updater != null) updater.onProgress(progress, total);
    }

    @Override
    public void onFileReady(File apk) {
        if (callback != null) callback.onFileReady(apk);
        if (updater != null) updater.onFileReady(apk);
    }

    @Override
    public void onFinish() {
        if (callback != null) callback.onFinish();
        if (updater != null) updater.onFinish();
    }

    /**
     * Download errors arrive here, while check failures come through onFailure instead.
     */
    @Override
    public void onError(Throwable e) {
        if (callback != null) callback.onError(e);
        if (updater != null) updater.onError(e);
    }
}
