package com.syvetor.basis.crashreport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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
}
