/*
 * Builds the consent dialog once, in the constructor, from a fixed layout and string resources.
 * The two-argument show then attaches the caller's actions to the buttons and displays the dialog.
 * The labels are set at construction, but the buttons only get listeners in show(Runnable,
 * Runnable), so that is the call that makes them act.
 */
package com.talratra.guang.pack.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.TextView;

import com.talratra.guang.R;

/** Asks for consent to the privacy policy at start; agree or disagree each run the caller's action and close it. */
public class PrivacyPolicyDialog extends Dialog {

    public PrivacyPolicyDialog(Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_privacy_policy);
        // The back key cannot close it, so the user leaves only through one of the two buttons.
        setCancelable(false);
        ((TextView) findViewById(R.id.account_title)).setText(R.string.account_privacy_title);
        ((TextView) findViewById(R.id.account_message)).setText(R.string.account_privacy_message);
        ((Button) findViewById(R.id.account_positive)).setText(R.string.account_privacy_agree);
        ((Button) findViewById(R.id.account_negative)).setText(R.string.account_privacy_disagree);
    }

    public void show(Runnable onAgree, Runnable onDisagree) {
        // Each call to show replaces the listeners from any earlier call. The dialog is dismissed
        // first, so it is already gone when the caller's action runs.
        findViewById(R.id.account_positive).setOnClickListener(v -> {
            dismiss();
            onAgree.run();
        });
        findViewById(R.id.account_negative).setOnClickListener(v -> {
            dismiss();
            onDisagree.run();
        });
        // This is the inherited no-argument Dialog.show, not a recursive call to this overload.
        show();
    }
}
