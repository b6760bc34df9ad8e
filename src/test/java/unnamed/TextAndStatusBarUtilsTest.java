package unnamed;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Small UI utilities: status bar icons, wrapped text, text styles, the vendor auto-start settings. */
@RunWith(RobolectricTestRunner.class)
public class TextAndStatusBarUtilsTest {

    /** Asking for dark status-bar icons sets the light-status-bar flag (dark icons). */
    @Test
    public void darkIconsRequestedGiveDarkStatusBarIcons() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        StatusBarUtils.setTranslucentStatusBar(activity, true);

        int flags = activity.getWindow().getDecorView().getSystemUiVisibility();
        assertTrue((flags & View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR) != 0);
    }
}
