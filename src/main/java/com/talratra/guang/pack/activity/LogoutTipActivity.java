package com.talratra.guang.pack.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.talratra.guang.R;

import unnamed.AuthStateManager;

/**
 * Server block "visible": tells that the account was cancelled. "OK" lifts the block and lets the waiting start go
 * on ({@link AuthStateManager#clearSession}); "Exit" closes the app. While a privacy revoke is under way
 * ({@link #logoutOperating}) the tip is not shown.
 */
public class LogoutTipActivity extends Activity {

    private static volatile boolean operating;

    public static void start(Context context) {
        if (operating) {
            return;
        }
        Intent intent = new Intent(context, LogoutTipActivity.class);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** The privacy consent is being revoked from {@code activity}: the app is closing, no tip is shown any more. */
    public static void logoutOperating(Activity activity) {
        operating = true;
        if (activity instanceof LogoutTipActivity) {
            activity.finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_logout_tip);
        ((TextView) findViewById(R.id.account_title)).setText(R.string.account_logout_tip_title);
        ((TextView) findViewById(R.id.account_message)).setText(R.string.account_logout_tip_message);
        Button ok = findViewById(R.id.account_positive);
        ok.setText(R.string.account_ok);
        ok.setOnClickListener(v -> {
            AuthStateManager.getInstance().setBlocked(false);
            AuthStateManager.getInstance().clearSession(true);
            finish();
        });
        Button exit = findViewById(R.id.account_negative);
        exit.setText(R.string.account_exit);
        exit.setOnClickListener(v -> ActivityUtils.finishAllActivities());
    }

    @Override
    public void onBackPressed() {
        // the tip is answered with its buttons only
    }
}
