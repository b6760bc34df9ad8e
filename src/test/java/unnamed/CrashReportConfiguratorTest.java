package unnamed;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.preference.PreferenceManager;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Crash reporting as CrashReportConfigurator starts it: CrashReporter becomes the uncaught-exception handler in
 * notification mode, and the enabling preference switches it off again. With the hidden strings the report file
 * cannot be written (the crash is still handled).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CrashReportConfiguratorTest {
    private final Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void restore() {
        Thread.setDefaultUncaughtExceptionHandler(original);
    }

    @Test
    public void initInstallsTheReporterAndThePreferenceTurnsItOff() {
        Application app = RuntimeEnvironment.getApplication();
        Thread.UncaughtExceptionHandler before = (thread, error) -> { };
        Thread.setDefaultUncaughtExceptionHandler(before);
        CrashReportConfigurator configurator = new CrashReportConfigurator();

        configurator.init(app);
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashReporter);

        CrashReporter.getInstance().handleSilently(new IllegalStateException("boom"));
        File[] files = app.getFilesDir().listFiles();
        assertTrue(files == null || files.length == 0);

        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("", false).commit();
        assertSame(before, Thread.getDefaultUncaughtExceptionHandler());
    }
}
