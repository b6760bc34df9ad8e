/*
 * Keeps an update request and a job config for a dialog that subclasses build in createDialog.
 * show passes both to the shared TaskExecutor4 instance, and cancel and dismiss report to the
 * listener taken from the config's pipeline.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;

public abstract class AbstractDialogHolder {

    private DaemonListener controller;
    public UpdateInfo request;
    public JobRequest config;

    public final void cancel() {
        if (controller != null)
            controller.onCancel();
    }

    public final void show() {
        TaskExecutor4.getInstance().launchWithParams(request, config);
    }

    public final void setConfig(JobRequest config) {
        this.config = config;
        this.controller = config.getPipeline();
    }

    public void setRequest(UpdateInfo request) {
        this.request = request;
    }

    public final void dismiss() {
        if (controller != null) {
            controller.onUpdateAvailable(request);
        }

        // This runs even when there is no listener, so request must be set before dismiss is
        // called.
        SkippedVersions.add(request.getVersionCode());
    }

    public abstract Dialog createDialog(Activity activity);
}
