package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.AudioManager;
import android.os.Looper;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAudioManager;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import xyz.doikki.videoplayer.player.MyVideoView;

/** The answer video yields the audio focus: it pauses on a loss and plays again when the focus comes back. */
@RunWith(RobolectricTestRunner.class)
public class AudioFocusHelperTest {

    @Test
    public void focusLossPausesAndGainResumesThePlayingVideo() {
        String url = "http://127.0.0.1:9/answer.mp4";
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(url), new ShadowMediaPlayer.MediaInfo(5000, 0));
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MyVideoView<Object> videoView = new MyVideoView<>(activity);
        activity.setContentView(videoView, new FrameLayout.LayoutParams(100, 100));
        videoView.li1i1li(url, url);
        shadowOf(Looper.getMainLooper()).idle();
        AudioFocusHelper helper = new AudioFocusHelper(videoView);

        helper.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(videoView.isPlaying());

        helper.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(videoView.isPlaying());
    }

    @Test
    public void focusAbandonedOnPauseIsAskedForAgainOnResume() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AudioFocusHelper helper = new AudioFocusHelper(new MyVideoView<>(activity));
        ShadowAudioManager audio = shadowOf(activity.getApplicationContext().getSystemService(AudioManager.class));
        helper.requestFocus();
        ShadowAudioManager.AudioFocusRequest granted = audio.getLastAudioFocusRequest();

        helper.abandonFocus();
        helper.requestFocus();

        assertNotSame(granted, audio.getLastAudioFocusRequest());
    }
}
