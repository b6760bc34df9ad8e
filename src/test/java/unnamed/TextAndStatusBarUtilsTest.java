package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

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

    /** A character wider than the line gets a line of its own instead of wrapping forever. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aCharacterWiderThanTheLineGetsALineOfItsOwn() throws Exception {
        TextView textView = new TextView(RuntimeEnvironment.getApplication());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 100);

        // a thread of its own: Robolectric ignores @Test(timeout), endless wrapping must fail, not hang
        Thread wrapping = new Thread(() -> TextFormatUtils.setWrappedTextWithWidth(textView, "WW", 10));
        wrapping.setDaemon(true);
        wrapping.start();
        wrapping.join(10000);

        assertEquals("W\nW", textView.getText().toString());
    }

    /** Strike-through keeps the bold set before it. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void strikeThroughKeepsBold() {
        TextView textView = new TextView(RuntimeEnvironment.getApplication());

        TextStyles.setBold(textView);
        TextStyles.setStrikeThrough(textView);

        Paint paint = textView.getPaint();
        assertTrue(paint.isFakeBoldText());
        assertTrue(paint.isStrikeThruText());
    }

    /** No settings screen to open from the application context: the call returns instead of throwing. */
    @Test
    public void noSettingsScreenFromTheAppContextDoesNotThrow() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).checkActivities(true);

        VendorSettingsLauncher.openAutoStartSettings(app);
    }
}
