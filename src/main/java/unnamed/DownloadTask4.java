package unnamed;

import java.io.File;
import java.io.IOException;

/**
 * The update's download step (the update plugin's DownloadWorker): downloads the update's apk into the request's cache
 * and tells the listener, on the main thread, of the start, the progress and the ready file, which it then offers to
 * install.
 */
public abstract class DownloadTask4 implements Runnable {
    protected UpdateInfo request;
    protected JobRequest context;
    protected CallbackDispatcher listener;

    public void setRequest(UpdateInfo request) {
        this.request = request;
    }

    public void setContext(JobRequest context) {
        this.context = context;
    }

    public void setListener(CallbackDispatcher listener) {
        this.listener = listener;
    }

    protected abstract void download(String url, File target) throws Exception;

    @Override
    public void run() {
        try {
            File temp = context.getCache().getTempFile(request);
            File file = context.getCache().getFile(request);
            MainThreadHelper.getMainHandler().post(() -> listener.onFinish());
            download(request.getUpdateUrl(), temp);
            if (!temp.equals(file) && !temp.renameTo(file)) {
                throw new IOException("Could not move " + temp + " to " + file);
            }
            MainThreadHelper.getMainHandler().post(() -> {
                listener.onFileReady(file);
                listener.present(file);
            });
        } catch (Throwable t) {
            MainThreadHelper.getMainHandler().post(() -> listener.onError(t));
        }
    }

    protected final void sendProgress(long current, long total) {
        MainThreadHelper.getMainHandler().post(() -> listener.onProgress(current, total));
    }
}
