package unnamed;

import static org.junit.Assert.assertFalse;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import wendu.dsbridge.DWebView;

@RunWith(RobolectricTestRunner.class)
public class WebViewUtilsTest {

    /** A web view set up in full: a page from a file URL may not read other files. */
    @Test
    public void fullSetupKeepsFilePagesFromReadingOtherFiles() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DWebView webView = new DWebView(activity);

        WebViewUtils.setupWebViewFull(activity, webView, false);

        assertFalse(webView.getSettings().getAllowFileAccessFromFileURLs());
    }
}
