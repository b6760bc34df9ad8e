/*
 * Builds the update prompt from the inherited request, with a fixed title and a message made of
 * the version name and the update content separated by blank lines. The positive button is always
 * added and calls show. A neutral button is added only when the request allows ignoring and is not
 * forced, and a negative button whenever it is not forced. Each button handler runs its action,
 * closes the dialog through DialogDismisser and reports the click to SensorsData tracking.
 */
package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class UpdateDialog extends AbstractDialogHolder {

    @Override
    public Dialog createDialog(final Activity activity) {
        // The leading empty string forces string concatenation, so a null version name shows up as
        // the text null.
        final String message = "" + request.getVersionName() + "\n\n\n" + request.getUpdateContent();
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setTitle("你有新版本需要更新")
                .setPositiveButton("", new DialogInterface.OnClickListener() {
                    @Override
                    @SensorsDataInstrumented
                    public void onClick(DialogInterface dialog, int which) {
                        show();
                        DialogDismisser.dismissSafely((Dialog) dialog);
                        SensorsDataAutoTrackHelper.trackDialog(dialog,which);
                    }
                });
        // Example: forced true leaves only the positive button; ignore true with forced false
        // shows all three buttons.
        if (request.isIgnore() && !request.isForced()) {
            dialogBuilder.setNeutralButton("", new DialogInterface.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(DialogInterface dialog, int which) {
                    onNeutral(UpdateDialog.this);
                    DialogDismisser.dismissSafely((Dialog) dialog);
                    SensorsDataAutoTrackHelper.trackDialog(dialog,which);
                }
            });
        }
        if (!request.isForced()) {
            dialogBuilder.setNegativeButton("", new DialogInterface.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(DialogInterface dialog, int which) {
                    onNegative(UpdateDialog.this);
                    DialogDismisser.dismissSafely((Dialog) dialog);
                    SensorsDataAutoTrackHelper.trackDialog(dialog,which);
                }
            });
        }
        // Not cancelable, so the back key and taps outside don't close it, and a forced update
        // leaves only the positive button as a way out.
        dialogBuilder.setCancelable(false);
        return dialogBuilder.create();
    }

    /**
     * The neutral path calls dismiss on the holder, while the negative path calls cancel.
     */
    public static void onNeutral(UpdateDialog dialog) {
        dialog.dismiss();
    }

    public static void onNegative(UpdateDialog dialog) {
        dialog.cancel();
    }

}
