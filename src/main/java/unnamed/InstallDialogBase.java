/*
 * Base for an update dialog: subclasses build the Dialog, and the final methods act on the APK
 * file, update info and job request. Callers must set these through the setters before any action,
 * otherwise updateContext is null and the actions throw.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;

import java.io.File;

public abstract class InstallDialogBase {
    public File apkFile;
    public UpdateInfo updateInfo;
    public JobRequest updateContext;

    public abstract Dialog createDialog(Activity activity);

    /**
     * Passes the APK's absolute path and the update info to the factory's install method, using
     * the application context from ActivityTracker.
     */
    public final void startDownload() {
        this.updateContext.getFactory().install(ActivityTracker.getInstance().getAppContext(), this.apkFile.getAbsolutePath(), this.updateInfo);
    }

    /**
     * Notifies the pipeline when one exists, then records the version code in SkippedVersions
     * whether or not it does.
     */
    public final void finishInstall() {
        if (this.updateContext.getPipeline() != null) {
            this.updateContext.getPipeline().onUpdateAvailable(this.updateInfo);
        }
        SkippedVersions.add(this.updateInfo.getVersionCode());
    }

    public final void setUpdateInfo(UpdateInfo updateInfo) {
        this.updateInfo = updateInfo;
    }

    public final void setUpdateContext(JobRequest jobRequest) {
        this.updateContext = jobRequest;
    }

    public final void setApkFile(File file) {
        this.apkFile = file;
    }

    public final void onPreDownload() {
        if (this.updateContext.getPipeline() != null) {
            this.updateContext.getPipeline().onCancel();
        }
    }

}
