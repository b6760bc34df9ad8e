package com.syvetor.answer.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.InflateException;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.syvetor.answer.R;
import com.syvetor.answer.bean.DisableTouchAreaBean;
import com.syvetor.answer.web.VideoQuanWebView;
import com.syvetor.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import unnamed.AdRewardManager;
import unnamed.AnswerWebCallback;
import unnamed.AppConfig2;
import unnamed.DefaultPlayerFactory;
import unnamed.DisplayUtils;
import unnamed.PlayerConfig;
import unnamed.PrefsHelper;
import unnamed.SurfaceRenderViewFactory;
import unnamed.WebViewUtils;
import wendu.dsbridge.DWebView;

/** The quiz page: MainActivity's main page, VideoWebViewFragment, with its JS object and its video overlay. */
@RunWith(RobolectricTestRunner.class)
public class QuizPageTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private void deniedHoursAgo(long hours) {
        PrefsHelper prefs = PrefsHelper.getTempPrefs(app);
        prefs.putLong("", System.currentTimeMillis() - hours * 3600 * 1000L);
        prefs.apply();
    }

    private MainActivity startMain() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return Robolectric.buildActivity(MainActivity.class, launch).setup().get();
    }

    /** PrefsHelper keeps its preferences from test to test: start and leave each test with the app's own. */
    @Before
    @After
    public void freshPreferences() {
        PrefsHelper.clearAllCaches();
    }

    /**
     * With the permission check passed (a denial within the day) MainActivity asks the main service for its page:
     * openMainFragment first asks UserSettings for the session, whose flag shares the hidden key ("") with the
     * denial time, so reading it as a flag stops the page before its hidden route.
     */
    @Test
    public void mainActivityAsksTheMainServiceForThePageAndStopsOnTheHiddenSessionKey() {
        deniedHoursAgo(1);

        ClassCastException stop = assertThrows(ClassCastException.class, this::startMain);

        String trace = Arrays.toString(stop.getStackTrace());
        assertTrue(trace, trace.indexOf("UserSettings.isActiveSession") < trace.indexOf("AnswerMainBusinessService.openMainFragment"));
        assertTrue(trace, trace.contains("MainActivity.openMainFragment"));
    }

    /** The page as MainActivity's callback shows it: in main_container, under the splash. */
    private VideoQuanWebView showPage() {
        MainActivity main = startMain();
        VideoWebViewFragment page = new VideoWebViewFragment();
        main.getSupportFragmentManager().beginTransaction().replace(R.id.main_container, page).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return (VideoQuanWebView) page.getView();
    }

    /**
     * The page's web view joins the app's web views, and its JS object answers the page's calls: the container size
     * in dp (height and width share the hidden key, so the width is what stays).
     */
    @Test
    public void pageWebViewJoinsTheAppsWebViewsAndItsJsObjectAnswersTheContainerSize() throws Exception {
        VideoQuanWebView page = showPage();
        DWebView web = (DWebView) page.getWebView();

        WebViewUtils.setBlockNetworkImageAll(true);
        assertTrue(web.getSettings().getBlockNetworkImage());
        assertTrue(page.getWidth() > 0);
        assertEquals("{\"\":" + DisplayUtils.pxToDp(page.getWidth()) + "}", web.call("getContainerSize", "{}"));
    }

    /**
     * videoInit from the page: the reward rules get the page's settings; once the page has loaded, the overlay sets up
     * the answer video's player, then stops on the answer options, whose colours are hidden strings ("").
     */
    @Test
    public void videoInitSetsUpThePlayerThenStopsOnTheOptionsHiddenColours() throws Exception {
        VideoQuanWebView page = showPage();
        WebView web = page.getWebView();
        ((DWebView) web).call("videoInit", "{\"adIconUrl\":\"http://127.0.0.1:9/red.png\",\"examGroupInfo\":{\"exams\":"
                + "[{\"examId\":7,\"playUrl\":\"http://127.0.0.1:9/q7.mp4\",\"answerVos\":[{\"answerName\":\"a\",\"correct\":true},"
                + "{\"answerName\":\"b\"}]}]}}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("http://127.0.0.1:9/red.png", AdRewardManager.getInstance().getAdIconUrl());
        assertEquals(View.GONE, page.findViewById(R.id.container_fl).getVisibility());

        InflateException stop = assertThrows(InflateException.class,
                () -> shadowOf(web).getWebViewClient().onPageFinished(web, "http://127.0.0.1:9/quiz"));

        Throwable cause = stop;
        while (cause.getCause() != null) {
            cause = cause.getCause();
        }
        assertTrue(cause instanceof StringIndexOutOfBoundsException);
        assertTrue(Arrays.toString(cause.getStackTrace()).contains("Color.parseColor"));
        assertEquals(View.VISIBLE, page.findViewById(R.id.container_fl).getVisibility());
        PlayerConfig player = AppConfig2.getConfig();
        assertSame(DefaultPlayerFactory.getDefault(), player.playerFactory);
        assertTrue(player.renderViewFactory instanceof SurfaceRenderViewFactory);
    }

    /**
     * The page's other calls reach the page view. Without the overlay (it stops on its hidden colours) they have
     * nothing to drive and the page stays; resetVideoAnswer closes the page, and with it its activity.
     */
    @Test
    public void pageCallsWithoutTheOverlayLeaveThePageUntilResetClosesIt() throws Exception {
        VideoQuanWebView page = showPage();
        DWebView web = (DWebView) page.getWebView();
        Activity main = (Activity) page.getContext();

        for (String call : new String[]{"videoShow", "videoCanAnswer", "videoGuideAnswer", "setUserLabel"}) {
            web.call(call, "{\"\":true}");
        }
        web.call("pageSelect", "{\"correctTotal\":3,\"answerExamTotal\":4,\"exams\":[{\"examId\":8}]}");
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.isFinishing());

        web.call("resetVideoAnswer", "{}");
        assertTrue(main.isFinishing());
    }

    /** The page's touch areas are read under a hidden key (""): none are found, and the page view refuses the null list. */
    @Test
    public void touchAreasFromThePageStopOnTheirHiddenKey() {
        DWebView web = (DWebView) showPage().getWebView();

        InvocationTargetException stop = assertThrows(InvocationTargetException.class,
                () -> web.call("videoDisableTouchArea", "{\"areas\":\"[{\\\"x\\\":1,\\\"y\\\":2,\\\"w\\\":3,\\\"h\\\":4}]\"}"));
        assertTrue(stop.getCause() instanceof NullPointerException);
        assertTrue(Arrays.toString(stop.getCause().getStackTrace()).contains("VideoQuanWebView.onDisableTouchAreas"));
    }

    /**
     * With the page's disable areas given, a finger put down on the video and moved into an area: the video gets the
     * touch-down and then a cancel. The video view (it stops on its hidden colours) is a recorder of its touches.
     */
    @Test
    public void aMoveIntoADisableAreaCancelsTheVideoGesture() throws Exception {
        VideoQuanWebView page = showPage();
        List<Integer> videoTouches = new ArrayList<>();
        Field video = VideoQuanWebView.class.getDeclaredField("videoView");
        video.setAccessible(true);
        video.set(page, Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{AnswerWebCallback.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("onTouch")) {
                        videoTouches.add(((MotionEvent) args[0]).getAction());
                    }
                    return null;
                }));
        page.updateVideoEnabled(true);
        DisableTouchAreaBean area = new DisableTouchAreaBean();
        area.w = 50;
        area.h = 50;
        page.onDisableTouchAreas(Collections.singletonList(area));

        page.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN,
                DisplayUtils.dpToPx(100), DisplayUtils.dpToPx(100), 0));
        page.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE,
                DisplayUtils.dpToPx(10), DisplayUtils.dpToPx(10), 0));

        assertEquals(Arrays.asList(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_CANCEL), videoTouches);
    }
}
