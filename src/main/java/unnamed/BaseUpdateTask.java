package unnamed;

import android.app.Activity;

public abstract class BaseUpdateTask {
    public JobRequest handler;
    public UpdateInfo callback;

    public final void execute() {
        DownloadManager2.getInstance().execute(callback, handler);
    }

    public final BaseUpdateTask bind(JobRequest handler, UpdateInfo callback) {
        this.callback = callback;
        this.handler = handler;
        return this;
    }

    public abstract DownloadListener createView(UpdateInfo downUrl, Activity activity);
}
