package unnamed;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.ProgressBar;

/** Builds the plain "loading" dialog LoadingDialog shows: a spinner the user can't tap away. */
public final class DialogFactory {
    private DialogFactory() {
    }

    public static AlertDialog createDialog(Activity activity) {
        AlertDialog dialog = new AlertDialog.Builder(activity).setView(new ProgressBar(activity)).create();
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }
}
