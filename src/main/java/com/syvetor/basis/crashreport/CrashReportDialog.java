/*
 * Shows a title-less screen holding a crash log passed in the launching Intent, and lets the user
 * either send that log through CrashReporter or dismiss it. onCreate reads the log, wires the two
 * buttons and clears the crash notification. The send button goes through reportCrashFrom to
 * reportCrash, which hands crashLog to a ReportSender and then finishes. crashLog is shared
 * between onCreate, reportCrash and onDestroy, which clears it.
 */
package com.syvetor.basis.crashreport;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.syvetor.basis.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import unnamed.CrashReporter;
import unnamed.LogHelper;
import unnamed.StringDecryptor;

public class CrashReportDialog extends Activity {

    private static final String logTag =StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public String crashLog = null;

    private void closeDialog() {
        finish();
    }

    private void reportCrash() {
        try {
            CrashReporter crashReporter = CrashReporter.getInstance();
            // ReportSender is an inner class of CrashReporter, so it is created on the singleton
            // instance; the message and context are set before start() is called.
            CrashReporter.ReportSender task = crashReporter.new ReportSender();
            task.setMessage(crashLog);
            task.ensureContext(getApplicationContext());
            task.start();
        } catch (Exception e) {
            // Any failure while building or starting the sender is only logged, and the screen
            // still closes below.
            LogHelper.errorWithThrowable(logTag, "", e);
        }
        closeDialog();
    }

    public void cancelNotification() {
        NotificationManager notificationManager = (NotificationManager)
                getSystemService(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // Cancels only the notification posted with id 1008; a notification under any other id is
        // left in place.
        notificationManager.cancel(1008);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, otherwise the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.layout_crash);
        crashLog = getIntent().getStringExtra(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // finish() only schedules the close, so with a missing log the rest of onCreate still runs
        // and the buttons are still wired.
        if (crashLog == null) {
            closeDialog();
        }

        Button reportTrue = (Button) findViewById(R.id.sure_report);
        Button reportFalse = (Button) findViewById(R.id.cancel_report);
        reportTrue.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                reportCrashFrom(CrashReportDialog.this);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        reportFalse.setOnClickListener(new View.OnClickListener() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View v) {
                closeDialog();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        cancelNotification();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        crashLog = null;
    }

    @Override
    @SensorsDataInstrumented
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        PushAutoTrackHelper.onNewIntent(this, intent);
    }

    /**
     * Static entry used by the send button's listener; it just forwards to the private
     * reportCrash.
     */
    public static void reportCrashFrom(CrashReportDialog paramCrashToastActivity) {
        paramCrashToastActivity.reportCrash();
    }
}
