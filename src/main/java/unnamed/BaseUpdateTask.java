/*
 * Holds a job handler and update info set through bind, and execute hands both to TaskExecutor4;
 * if bind has not run first, execute passes nulls.
 */
package unnamed;

import android.app.Activity;

public abstract class BaseUpdateTask {
    public JobRequest handler;
    public UpdateInfo updateInfo;

    public final void execute() {
        TaskExecutor4.getInstance().launchWithParams(updateInfo, handler);
    }

    public final BaseUpdateTask bind(JobRequest handler, UpdateInfo callback) {
        this.updateInfo = callback;
        this.handler = handler;
        return this;
    }

    public abstract DownloadCallback createView(UpdateInfo downUrl, Activity activity);
}
