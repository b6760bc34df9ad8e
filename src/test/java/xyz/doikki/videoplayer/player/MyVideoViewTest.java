/*
 * Plays a URL in MyVideoView under Robolectric's ShadowMediaPlayer, which is told the URL has
 * media so preparation succeeds. The test then checks the states the view reported and that it is
 * playing. It also checks that liIil1lI1 returns the second argument that was passed to li1i1li
 * with the URL.
 */
package xyz.doikki.videoplayer.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;

/** The answer video's player: a new url is prepared and played, and the asked-for url is remembered. */
@RunWith(RobolectricTestRunner.class)
public class MyVideoViewTest {

    @Test
    public void newUrlIsPlayedAndTheSourceUrlRemembered() {
        // The URL is never fetched; ShadowMediaPlayer looks up the media info registered for it
        // below.
        String playUrl = "http://127.0.0.1:9/question.mp4";
        // MediaInfo(5000, 0) means 5000 ms of duration and no preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(playUrl), new ShadowMediaPlayer.MediaInfo(5000, 0));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MyVideoView<Object> videoView = new MyVideoView<>(activity);
        activity.setContentView(videoView, new FrameLayout.LayoutParams(100, 100));
        List<Integer> states = new ArrayList<>();
        // Collects every state the view reports, in the order reported.
        videoView.i1IIIill(states::add);

        videoView.li1i1li(playUrl, "question-1");
        // Idling runs the player callbacks queued on the main looper, which move the view through
        // preparing to playing.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("question-1", videoView.liIil1lI1());
        // Only membership is checked, not the order of preparing and playing.
        assertTrue(states.toString(), states.contains(MyVideoView.STATE_PREPARING));
        assertTrue(states.toString(), states.contains(MyVideoView.STATE_PLAYING));
        assertTrue(videoView.isPlaying());
    }
}
