package unnamed;

import static org.junit.Assert.assertNotSame;

import android.app.Activity;

import com.syvetor.basis.widget.FeedAdContainerView;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The web page's feed ads, each under its key (read under a hidden name, so the JSON's "" entry). */
@RunWith(RobolectricTestRunner.class)
public class FeedAdControllerTest {

    /** The ad updateVisibility destroyed is not handed out again: the key's next load makes a new one. */
    @Test
    public void aDestroyedAdIsNotLoadedAgain() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AccountTestSupport.sdkFirstStart();
        FeedAdController feed = new FeedAdController(new FeedAdContainerView(activity), activity);
        JSONObject ad = new JSONObject().put("", "feed-1");

        LifecycleController first = feed.loadAd(ad, null);
        feed.updateVisibility(ad);

        assertNotSame(first, feed.loadAd(ad, null));
    }
}
