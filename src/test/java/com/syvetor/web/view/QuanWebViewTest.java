/*
 * Checks that WebViewUtils.setBlockNetworkImageAll reaches only pages that attached their JS
 * bridge through the registered web interface. The page with a bridge ends up blocking network
 * images, while a second page without one keeps loading them.
 */
package com.syvetor.web.view;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.WebViewUtils;

/** A page container takes the web interface of the web service the start registers (AnswerWebBusinessService). */
@RunWith(RobolectricTestRunner.class)
public class QuanWebViewTest {

    @Test
    public void pageJoinsTheAppsWebViewsThroughTheRegisteredWebInterface() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        QuanWebView page = new QuanWebView(activity);
        QuanWebView other = new QuanWebView(activity);

        // Only this page attaches a bridge, and the assertions below rely on that difference.
        page.attachJsBridge(() -> { });
        WebViewUtils.setBlockNetworkImageAll(true);

        assertTrue(page.getWebView().getSettings().getBlockNetworkImage());
        assertFalse(other.getWebView().getSettings().getBlockNetworkImage());
    }
}
