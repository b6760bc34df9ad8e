/*
 * Each call builds a new confirmation dialog, labels its title, message and both buttons, shows it
 * and returns it. Unlike the consent dialog it is not made non-cancelable, so the back key can
 * close it without running either action.
 */
package com.talratra.guang.pack.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.TextView;

import com.talratra.guang.R;

/** Confirms withdrawing the privacy consent: cancel or confirm each run the caller's action and close it. */
public class RevokePrivacyPolicyDialog {

    public static Dialog show(Activity activity, Runnable onCancel, Runnable onConfirm) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_revoke_privacy_policy);
        ((TextView) dialog.findViewById(R.id.account_title)).setText(R.string.account_revoke_title);
        ((TextView) dialog.findViewById(R.id.account_message)).setText(R.string.account_revoke_message);
        Button cancel = dialog.findViewById(R.id.account_negative);
        cancel.setText(R.string.account_cancel);
        // Dismissing before the callback means the dialog is already closed when onCancel runs.
        cancel.setOnClickListener(v -> {
            dialog.dismiss();
            onCancel.run();
        });
        Button confirm = dialog.findViewById(R.id.account_positive);
        confirm.setText(R.string.account_revoke_confirm);
        // Dismissing comes first here too, so onConfirm runs after the dialog has closed.
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            onConfirm.run();
        });
        dialog.show();
        return dialog;
    }
}
