package com.syvetor.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.AppHolder;

/** The app starts from its manifest: the Application runs its start and the launcher shows MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void startsFromManifestAndOpensMainActivity() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertTrue(app instanceof MainApplication);
        assertSame(app, AppHolder.getInstance().getParams().getApplication());

        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
        assertSame(MainActivity.class, type);

        // The app's main service (AnswerMainBusinessService) is not in the build yet, so nothing registers an
        // IMainBusinessService and MainActivity stops at its first hook.
        NullPointerException stop = assertThrows(NullPointerException.class,
                () -> Robolectric.buildActivity(type, launch).setup());
        assertTrue(stop.getMessage().contains("mainService"));
    }

    /** The API host the app hands the SDK is a setting of the run, not a fixed address. */
    @Test
    public void apiHostComesFromTheRunsSetting() {
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(app.getString(com.syvetor.answer.R.string.start_api_host), AppHolder.getInstance().getConfig().getApiHost());
        System.setProperty(AppInfo.API_HOST_PROPERTY, "http://localhost:18080/");
        try {
            assertEquals("http://localhost:18080/", AppHolder.getInstance().getConfig().getApiHost());
        } finally {
            System.clearProperty(AppInfo.API_HOST_PROPERTY);
        }
    }
}
