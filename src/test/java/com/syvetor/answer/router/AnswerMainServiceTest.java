package com.syvetor.answer.router;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.view.WindowManager;

import com.syvetor.answer.permission.AnswerCheckPermissionActivity;
import com.syvetor.answer.util.UserGroupTestManager;
import com.syvetor.basis.componentprovider.ComponentManager;
import com.syvetor.main.MainActivity;
import com.talratra.guang.debugtools.model.DebugModel;
import com.talratra.guang.debugtools.model.subitem.DebugModelItemSwitchFac;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.Arrays;

import unnamed.AppStartTracker;
import unnamed.MediaStoreSettings;
import unnamed.PrefsHelper;

import static org.robolectric.Shadows.shadowOf;

/** MainActivity runs on the app's main service, AnswerMainBusinessService, which the start registers. */
@RunWith(RobolectricTestRunner.class)
public class AnswerMainServiceTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** PrefsHelper keeps the first test's preferences: start and leave each test with the app's own. */
    @Before
    @After
    public void freshPreferences() {
        PrefsHelper.clearAllCaches();
    }

    private MainActivity startMain() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    @Test
    public void mainActivityShowsTheStatusBarResetsStartCountsAndAsksForPermissions() {
        AppStartTracker.instance.getStats().totalAppStarts = 3;

        MainActivity main = startMain();

        assertTrue(ComponentManager.Companion.getInstance().getMainService() instanceof AnswerMainBusinessService);
        assertEquals(0, main.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        assertEquals(Color.TRANSPARENT, main.getWindow().getStatusBarColor());
        assertEquals(0, AppStartTracker.instance.getStats().totalAppStarts);
        Intent asked = shadowOf(app).getNextStartedActivity();
        assertEquals(AnswerCheckPermissionActivity.class.getName(), asked.getComponent().getClassName());
    }

    /** The permission screen's statement texts are hidden strings (""), so bolding their first words stops it. */
    @Test
    public void permissionScreenStopsOnItsHiddenStatementText() {
        startMain();
        Intent asked = shadowOf(app).getNextStartedActivity();

        IndexOutOfBoundsException stop = assertThrows(IndexOutOfBoundsException.class,
                () -> Robolectric.buildActivity(AnswerCheckPermissionActivity.class, asked).setup());
        assertTrue(stop.getMessage().contains("setSpan"));
    }

    /** A denial is remembered for a day: within it the screen is not shown again; after it, it is. */
    @Test
    public void aDenialKeepsThePermissionScreenAwayForADay() {
        PrefsHelper prefs = PrefsHelper.getTempPrefs(app);
        prefs.putLong("", System.currentTimeMillis() - 23 * 3600 * 1000L);
        prefs.apply();
        // It goes on to open the main page, which stops on the main service's hidden route (or before it).
        assertThrows(RuntimeException.class, this::startMain);
        assertNull(shadowOf(app).getNextStartedActivity());

        prefs.putLong("", System.currentTimeMillis() - 25 * 3600 * 1000L);
        prefs.apply();
        startMain();
        assertEquals(AnswerCheckPermissionActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * A denial stored by the time the permission screen is created: the screen closes and tells its caller it was
     * rejected; MainActivity asks again, and the denial now lets it go on to the page (which stops on a hidden name).
     */
    @Test
    public void theScreenClosesOnAStoredDenialAndMainActivityGoesOnToThePage() {
        startMain();
        Intent asked = shadowOf(app).getNextStartedActivity();
        PrefsHelper prefs = PrefsHelper.getTempPrefs(app);
        prefs.putLong("", System.currentTimeMillis() - 3600 * 1000L);
        prefs.apply();

        RuntimeException stop = assertThrows(RuntimeException.class,
                () -> Robolectric.buildActivity(AnswerCheckPermissionActivity.class, asked).setup());

        String trace = Arrays.toString(stop.getStackTrace());
        int page = trace.indexOf("AnswerMainBusinessService.openMainFragment");
        assertTrue(trace, page >= 0 && page < trace.indexOf("PermissionCallbackAdapter.onRejected"));
        assertTrue(trace, trace.contains("AnswerCheckPermissionActivity.rejectAndFinish"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void configTagsGoToTheUserGroupTest() throws Exception {
        JSONObject config = new JSONObject().put("", new JSONObject().put("", "2,5"));

        ComponentManager.Companion.getInstance().getMainService().onConfigLoaded(config);

        assertEquals("2,5", UserGroupTestManager.Companion.getInstanceLazy().getPrimaryTag());
        ComponentManager.Companion.getInstance().getMainService().onConfigLoaded(null);
        assertEquals("2,5", UserGroupTestManager.Companion.getInstanceLazy().getTertiaryTag());
    }

    /** The main service's debug model: one switch item, whose value is kept in MediaStoreSettings. */
    @Test
    public void debugModelIsTheAnswerSwitch() throws Exception {
        DebugModel model = ComponentManager.Companion.getInstance().getMainService().getDebugModel();

        assertEquals(1, model.getItems().size());
        DebugModelItemSwitchFac.DebugModelItemSwitch.ISettingSwitch answerSwitch =
                (DebugModelItemSwitchFac.DebugModelItemSwitch.ISettingSwitch) model.getItems().get(0).getIDebugModelItemSetting();
        assertFalse(answerSwitch.defaultValue());
        answerSwitch.onChangeValue(app, true);
        assertTrue(answerSwitch.defaultValue());
        // MediaStoreSettings keeps the preferences it opened: the next test opens its own.
        Field settings = MediaStoreSettings.class.getDeclaredField("instance");
        settings.setAccessible(true);
        settings.set(null, null);
    }
}
