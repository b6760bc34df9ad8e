/*
 * Builds the non-cancelable install prompt from updateInfo, with the message formatted from the
 * version name and update content. Which buttons appear depends on whether the update is forced. A
 * forced update gets only the positive button, which starts the download without calling
 * dismissSafely. Otherwise a negative button is added, plus a neutral one when the update may be
 * ignored. Each click handler does its own work first and then reports the click to
 * SensorsDataAutoTrackHelper.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.lang.reflect.Field;

public class InstallDialogProvider extends InstallDialogBase {

    // 通过反射将父类中的 mShowing 置为 false，出错时忽略
    private void clearShowingFlag(DialogInterface dialog) {
        try {
            // Looks up mShowing on the direct superclass of the runtime dialog class. If that
            // class does not declare it or access is refused, the exception is swallowed and the
            // dialog is left as it was.
            Field field = dialog.getClass().getSuperclass().getDeclaredField("mShowing");
            field.setAccessible(true);
            field.set(dialog, false);
        } catch (Exception e) {

        }
    }

    @Override
    public Dialog createDialog(Activity context) {
        String content = String.format(
                "",
                updateInfo.getVersionName(), updateInfo.getUpdateContent()
        );

        AlertDialog.Builder builder = new AlertDialog.Builder(context)
                .setTitle("\u5b89\u88c5\u5305\u5df2\u5c31\u7eea\uff0c\u662f\u5426\u5b89\u88c5\uff1f")
                .setMessage(content)
                .setPositiveButton(
                        "",
                        new DialogInterface.OnClickListener() {
                            @Override
                            @SensorsDataInstrumented
                            public void onClick(DialogInterface dialog, int which) {
                                // Forced updates clear the showing flag instead of calling
                                // dismissSafely, so the prompt is not closed when the download
                                // starts.
                                if (updateInfo.isForced()) {
                                    clearShowingFlag(dialog);
                                } else {
                                    DialogDismisser.dismissSafely((Dialog) dialog);
                                }
                                startDownload();
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            }
                        }
                );

        if (!updateInfo.isForced() && updateInfo.isIgnore()) {
            builder.setNeutralButton(
                    "",
                    new DialogInterface.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(DialogInterface dialog, int which) {
                            finishInstall();
                            DialogDismisser.dismissSafely((Dialog) dialog);
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    }
            );
        }

        if (!updateInfo.isForced()) {
            builder.setNegativeButton(
                    "",
                    new DialogInterface.OnClickListener() {
                        @Override
                        @SensorsDataInstrumented
                        public void onClick(DialogInterface dialog, int which) {
                            onPreDownload();
                            DialogDismisser.dismissSafely((Dialog) dialog);
                            SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                        }
                    }
            );
        }

        AlertDialog dialog = builder.create();
        // With cancel and outside touch disabled, the buttons are the only way out, and in the
        // forced case that leaves just the positive button.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
