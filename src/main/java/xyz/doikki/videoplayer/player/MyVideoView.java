package xyz.doikki.videoplayer.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;

/**
 * The app's video view on dkplayer's {@link VideoView}: plays one url at a time, remembers the url it was asked for
 * (the play url may be a cache proxy's), and reports play states and buffering to the app's listeners.
 *
 * @param <P> the player options type the app names the view with
 */
public class MyVideoView<P> extends VideoView {

    /** Play-state listener: {@link #STATE_PLAYING}, {@link #STATE_PLAYBACK_COMPLETED} and the other states. */
    public interface Il1l {
        void onPlayStateChanged(int playState);
    }

    /** Buffering listener: started, ended, and the buffered percentage when it ends. */
    public interface iIiil1 {
        void Ill1ll();

        void lliiliI1l();

        void II1l1Ilii(int progress);
    }

    private String sourceUrl;
    private iIiil1 bufferingListener;

    public MyVideoView(Context context) {
        super(context);
    }

    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Sets the screen scale type. */
    public void I1IlII(int screenScaleType) {
        setScreenScaleType(screenScaleType);
    }

    /** Whether playback takes the audio focus. */
    public void lliIIliliI(boolean enableAudioFocus) {
        setEnableAudioFocus(enableAudioFocus);
    }

    public void i1IIIill(final Il1l listener) {
        addOnStateChangeListener(new SimpleOnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                listener.onPlayStateChanged(playState);
            }
        });
    }

    public void II11Il1(iIiil1 listener) {
        this.bufferingListener = listener;
    }

    /** Plays {@code playUrl} in place of what plays now; {@link #liIil1lI1()} answers {@code url} afterwards. */
    public void li1i1li(String playUrl, String url) {
        release();
        this.sourceUrl = url;
        setUrl(playUrl);
        start();
    }

    /** The url last given to {@link #li1i1li}. */
    public String liIil1lI1() {
        return sourceUrl;
    }

    /** Plays the current video again from its start. */
    public void iiIlil() {
        replay(true);
    }

    public void lilI1II1I() {
        resume();
    }

    public void lli1lI1l() {
        release();
    }

    public boolean I1ll1IIiIi() {
        return isPlaying();
    }

    public boolean Ililii1li() {
        return isMute();
    }

    public void il1l1(float left, float right) {
        setVolume(left, right);
    }

    @Override
    public void onInfo(int what, int extra) {
        super.onInfo(what, extra);
        if (bufferingListener == null) {
            return;
        }
        if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
            bufferingListener.Ill1ll();
        } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
            bufferingListener.lliiliI1l();
            bufferingListener.II1l1Ilii(getBufferedPercentage());
        }
    }
}
