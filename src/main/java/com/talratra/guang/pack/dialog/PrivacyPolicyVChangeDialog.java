/*
 * Each call builds a new dialog, fills it from string resources, shows it at once and returns it
 * so the caller can keep or dismiss it. "Read" hands the link to whatever activity handles
 * ACTION_VIEW, and "OK" only dismisses.
 */
package com.talratra.guang.pack.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.TextView;

import com.talratra.guang.R;

/** Tells that the privacy policy changed; "read" opens the new policy's link, "OK" closes. */
public class PrivacyPolicyVChangeDialog {

    public static Dialog show(Activity activity, String url) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_privacy_policy_vchange);
        ((TextView) dialog.findViewById(R.id.account_title)).setText(R.string.account_privacy_change_title);
        ((TextView) dialog.findViewById(R.id.account_message)).setText(R.string.account_privacy_change_message);
        Button read = dialog.findViewById(R.id.account_negative);
        read.setText(R.string.account_privacy_change_read);
        // A null or empty url disables the read button, so the listener below can never parse an
        // empty link.
        read.setEnabled(!TextUtils.isEmpty(url));
        // The dialog is not dismissed here, so it is still open when the user returns from the
        // link.
        read.setOnClickListener(v -> activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
        Button ok = dialog.findViewById(R.id.account_positive);
        ok.setText(R.string.account_ok);
        ok.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
        return dialog;
    }
}
