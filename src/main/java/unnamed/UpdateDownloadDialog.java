/*
 * Shows update-download progress in a horizontal ProgressDialog that cannot be cancelled, and
 * returns a DownloadCallback that drives it. Progress events set the bar as a percentage of 100.
 * When the file is ready or an error occurs, the dialog is dismissed. An error also opens a retry
 * prompt on the current top activity, and updateInfo's forced flag shapes that prompt's buttons
 * and cancelability.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.io.File;

public class UpdateDownloadDialog extends BaseUpdateTask {
    @Override
    public DownloadCallback createView(UpdateInfo updateInfo, Activity activity) {
        ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setMax(100);
        dialog.setProgress(0);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        DialogDismisser.showSafely(dialog);
        return new DownloadCallback() {
            @Override
            public void onProgress(long current, long total) {
                // Float percentage: 512 of 2048 gives 0.25 × 100 = 25. With total 0 the result is
                // NaN or Infinity, which the int cast turns into 0 or Integer.MAX_VALUE.
                dialog.setProgress((int) (current * 1.0f / total * 100));
            }

            @Override
            public void onFileReady(File apkFile) {
                DialogDismisser.dismissSafely(dialog);
            }

            @Override
            public void onError(Throwable throwable) {
                DialogDismisser.dismissSafely(dialog);
                // The prompt uses whichever activity is on top at the time of failure, not the one
                // passed to createView.
                showRetryDialog();
            }

            @Override
            public void onFinish() {

            }
        };
    }

    // Offers to download again after a failed download
    private void showRetryDialog() {
        ActivityTracker tracker = ActivityTracker.getInstance();
        Activity activity = tracker.getTopActivity();
        // The prompt is cancelable only when the update is not forced.
        new AlertDialog.Builder(activity)
                .setCancelable(!updateInfo.isForced())
                .setTitle("")
                .setMessage("是否重新下载？")
                .setNeutralButton(updateInfo.isForced() ? "" : "", (dialog1, which) -> {
                    // A forced update leaves the app through exitApp; an optional one just closes
                    // the prompt.
                    boolean forced = updateInfo.isForced();
                    if (forced) {
                        ActivityTracker.getInstance().exitApp();
                    } else {
                        dialog1.dismiss();
                    }
                    SensorsDataAutoTrackHelper.trackDialog(dialog1, which);
                }).setNegativeButton("", (dialog1, which) -> {
                    // Starts the download again through the inherited execute().
                    execute();
                    SensorsDataAutoTrackHelper.trackDialog(dialog1, which);
                }).show();
    }
}
