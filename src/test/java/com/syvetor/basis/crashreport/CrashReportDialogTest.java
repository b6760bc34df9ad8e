package com.syvetor.basis.crashreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.syvetor.basis.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.CrashReporter;

/**
 * The crash notification's screen: with a crash log it lays out the report buttons and then cancels the crash
 * notification; the notification service's name is a hidden string, so that lookup finds nothing and onCreate stops.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CrashReportDialogTest {

    @Test
    public void openedFromTheNotificationItStopsAtTheHiddenNotificationServiceName() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CrashReportDialog.class)
                .putExtra(CrashReporter.EXTRA_ERROR_MESSAGE, "crash.log");
        NullPointerException stop = assertThrows(NullPointerException.class,
                () -> Robolectric.buildActivity(CrashReportDialog.class, intent).setup());
        assertEquals("cancelNotification", stop.getStackTrace()[0].getMethodName());
    }

    /** The user declines: the screen closes and no report is sent (a sent report first hands the reporter the app). */
    @Test
    public void cancelClosesTheScreenWithoutSendingTheReport() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CrashReportDialog.class)
                .putExtra(CrashReporter.EXTRA_ERROR_MESSAGE, "crash.log");
        ActivityController<CrashReportDialog> controller = Robolectric.buildActivity(CrashReportDialog.class, intent);
        assertThrows(NullPointerException.class, controller::setup);
        CrashReportDialog dialog = controller.get();
        CrashReporter reporter = CrashReporter.getInstance();
        Context before = CrashReporter.getContext(reporter);
        CrashReporter.setContext(reporter, null);
        try {
            dialog.findViewById(R.id.cancel_report).performClick();

            assertTrue(dialog.isFinishing());
            assertNull(CrashReporter.getContext(reporter));
        } finally {
            CrashReporter.setContext(reporter, before);
        }
    }
}
