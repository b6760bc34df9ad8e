package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.preference.PreferenceManager;

import com.syvetor.main.AppInfo;
import com.syvetor.main.MainActivity;
import com.syvetor.main.MainApplication;

import java.io.File;
import java.lang.reflect.Proxy;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Crash reporting as the app's start turns it on (MainApplication runs CrashReportConfigurator.init): CrashReporter
 * becomes the uncaught-exception handler in notification mode; with the hidden strings the report file cannot be
 * written (the crash is still handled); an uncaught crash restarts the app. The enabling preference switches it off
 * again.
 */
@RunWith(RobolectricTestRunner.class)
public class CrashReportConfiguratorTest {
    private final Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();

    @After
    public void restore() {
        Thread.setDefaultUncaughtExceptionHandler(original);
    }

    @Test
    public void theStartInstallsTheReporter() {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MainApplication);
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashReporter);

        CrashReporter.getInstance().handleSilently(new IllegalStateException("boom"));
        File[] files = app.getFilesDir().listFiles();
        assertTrue(files == null || files.length == 0);
    }

    /**
     * A crash no code catches reaches the installed reporter, which handles it and then - in every mode but SILENT, so
     * in the start's notification mode too - restarts the app through ProcessPhoenix: the launcher is started as a new,
     * cleared task.
     */
    @Test
    public void anUncaughtCrashRestartsTheApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Thread crashing = new Thread(() -> {
            throw new IllegalStateException("boom");
        });
        crashing.start();
        crashing.join();

        Intent restart = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK,
                restart.getFlags() & (Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK));
    }

    /** A saved report is listed, and then deleted, in the report folder it was written to. */
    @Test
    public void aSavedReportIsListedAndDeletedWhereItWasWritten() {
        AppInfoProvider before = AppHolder.getInstance().getListener();
        AppHolder.getInstance().setListener((AppInfoProvider) Proxy.newProxyInstance(AppInfoProvider.class.getClassLoader(),
                new Class<?>[]{AppInfoProvider.class}, (proxy, method, args) -> "getCacheDir".equals(method.getName()) ? "/crash/" : null));
        try {
            CrashReporter reporter = new CrashReporter();
            CrashReporter.setContext(reporter, RuntimeEnvironment.getApplication());
            reporter.handleSilently(new IllegalStateException("boom"));
            assertEquals(1, reporter.listCrashFiles().length);
            reporter.deleteCrashFiles();
            assertEquals(0, reporter.listCrashFiles().length);
        } finally {
            AppHolder.getInstance().setListener(before);
        }
    }

    @Test
    @Config(application = Application.class)
    public void thePreferenceTurnsItOff() {
        Application app = RuntimeEnvironment.getApplication();
        Thread.UncaughtExceptionHandler before = (thread, error) -> { };
        Thread.setDefaultUncaughtExceptionHandler(before);
        AppHolder.getInstance().setListener(new AppInfo(app)); // as the start does before the reporter
        new CrashReportConfigurator().init(app);
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() instanceof CrashReporter);

        PreferenceManager.getDefaultSharedPreferences(app).edit().putBoolean("", false).commit();
        assertSame(before, Thread.getDefaultUncaughtExceptionHandler());
    }
}
