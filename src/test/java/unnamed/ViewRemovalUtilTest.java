package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The rule the GDT adapters free their ads by: the listener runs when the ad view leaves its container. */
@RunWith(RobolectricTestRunner.class)
public class ViewRemovalUtilTest {

    @Test
    public void listenerRunsWhenTheWatchedViewOrTheContainerGoes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        View adView = new View(activity);
        View other = new View(activity);
        container.addView(adView);
        container.addView(other);
        AtomicInteger removed = new AtomicInteger();

        ViewRemovalUtil.bindRemoveListener(container, adView, removed::incrementAndGet);
        container.removeView(other);
        assertEquals(0, removed.get());
        container.removeView(adView);
        assertEquals(1, removed.get());

        // no view to watch: a marker view in the container tells when the container leaves the screen
        FrameLayout shown = new FrameLayout(activity);
        activity.setContentView(shown);
        AtomicInteger gone = new AtomicInteger();
        ViewRemovalUtil.bindRemoveListener(shown, null, gone::incrementAndGet);
        assertEquals(0, gone.get());
        activity.setContentView(new FrameLayout(activity));
        assertEquals(1, gone.get());
    }
}
