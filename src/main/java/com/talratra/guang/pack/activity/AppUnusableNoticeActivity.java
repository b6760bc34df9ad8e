/*
 * Shows a screen from which the user can only leave the app. start opens it, and onCreate reads a
 * saved title and text from a preference store, falling back to built-in strings when either is
 * empty. It hides the second button and makes the first close every activity, and Back does the
 * same.
 */
package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.talratra.guang.R;

import unnamed.PreferenceStore2;
import unnamed.StringDecryptor;

/** Server block "muted": the app can't be used; shows the server's notice (saved by AuthStateManager) and only exits. */
public class AppUnusableNoticeActivity extends Activity {

    public static void start(Context context) {
        Intent intent = new Intent(context, AppUnusableNoticeActivity.class);
        // Starting from a context that is not an Activity, such as the application, needs
        // FLAG_ACTIVITY_NEW_TASK, or startActivity fails.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_app_unusable_notice);
        // The store name and both keys come from StringDecryptor. The title and text have to be
        // saved under those same names for this screen to show them.
        PreferenceStore2 prefs = new PreferenceStore2(getApplication(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        String title = prefs.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        String content = prefs.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        TextView titleView = findViewById(R.id.account_title);
        TextView messageView = findViewById(R.id.account_message);
        // isEmpty covers both null, when nothing was saved, and an empty string, so either one
        // shows the default title; the text below follows the same rule.
        if (TextUtils.isEmpty(title)) {
            titleView.setText(R.string.account_unusable_title);
        } else {
            titleView.setText(title);
        }
        if (TextUtils.isEmpty(content)) {
            messageView.setText(R.string.account_unusable_message);
        } else {
            messageView.setText(content);
        }
        // The layout has two buttons, and only the one that exits stays visible.
        findViewById(R.id.account_negative).setVisibility(View.GONE);
        Button exit = findViewById(R.id.account_positive);
        exit.setText(R.string.account_exit);
        // finishAllActivities closes every activity ActivityUtils tracks, not only this one.
        exit.setOnClickListener(v -> ActivityUtils.finishAllActivities());
    }

    @Override
    public void onBackPressed() {
        // Back acts like Exit instead of closing just this screen, so the user cannot return to
        // the app behind it.
        ActivityUtils.finishAllActivities();
    }
}
