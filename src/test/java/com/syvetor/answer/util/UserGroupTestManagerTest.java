package com.syvetor.answer.util;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.provider.Settings;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.PlacementValidator;
import unnamed.PrefsHelper;

@RunWith(RobolectricTestRunner.class)
public class UserGroupTestManagerTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final UserGroupTestManager manager = UserGroupTestManager.Companion.getInstanceLazy();

    @After
    public void noTags() {
        manager.setSecondaryTag(null);
        manager.setTertiaryTag(null);
        PrefsHelper.clearAllCaches();
    }

    /**
     * A device (agreement stored, so its id is the Android ID) whose group the secondary tag lists, and the tertiary
     * tag not: the user is in the secondary group, not the tertiary.
     */
    @Test
    public void eachGroupIsReadFromItsOwnTag() {
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1");
        PrefsHelper prefs = PrefsHelper.getTempPrefs(app);
        prefs.putBoolean("", true);
        prefs.apply();
        manager.setSecondaryTag(String.valueOf(PlacementValidator.deviceCode()));
        manager.setTertiaryTag("");

        assertTrue(manager.isSecondaryGroup());
        assertFalse(manager.isTertiaryGroup());
    }
}
