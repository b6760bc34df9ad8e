/*
 * Shows or dismisses a Dialog only when the Activity behind it can still take it. That Activity is
 * found by unwrapping the dialog's context through ContextThemeWrapper layers.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.view.ContextThemeWrapper;

/**
 * Dialog显示隐藏工具
 */
public class DialogDismisser {

    public static void showSafely(final Dialog dialog) {
        if (dialog == null || dialog.isShowing()) {
            return;
        }
        Activity activity = findActivity(dialog);
        // A context with no Activity reaches this check as null, so whether such a dialog may show
        // is up to MainThreadHelper.isActive.
        if (!MainThreadHelper.isActive(activity)) {
            PluginLog.debug("Dialog shown failed:%s", "The Dialog bind's Activity was recycled or finished!");
            return;
        }
        dialog.show();
    }

    public static void dismissSafely(final Dialog dialog) {
        if (dialog == null || !dialog.isShowing()) {
            return;
        }

        final Activity activity = findActivity(dialog);
        // When no Activity is found, or it is finishing, the dialog is left showing.
        if (activity == null || activity.isFinishing()) {
            return;
        }

        dialog.dismiss();
    }

    private static Activity findActivity(final Dialog dialog) {
        Context context = dialog.getContext();
        while (true) {
            // The Activity check must come first because Activity is itself a ContextThemeWrapper,
            // so unwrapping first would step past it. Any other context type, such as an
            // application context, ends the loop with null.
            if (context instanceof Activity) {
                return (Activity) context;
            }
            if (context instanceof ContextThemeWrapper) {
                context = ((ContextThemeWrapper) context).getBaseContext();
            } else {
                return null;
            }
        }
    }

}
