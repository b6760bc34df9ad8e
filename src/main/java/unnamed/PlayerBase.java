package unnamed;

import android.content.res.AssetFileDescriptor;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.util.Map;

public abstract class PlayerBase {
    // Event Constants
    public static final int BUFFERING_START = 701;
    public static final int BUFFERING_END = 702;

    public static final int VIDEO_RENDERING_START = 3;
    public static final int VIDEO_ROTATION_CHANGED = 10001;

    public PlayerEventListener playerEventListener;

    // Core Control Methods

    /**
     * Set the playback source.
     */
    public abstract void setDataSource(String dataSource, Map<String, String> headers);

    /**
     * Set the playback source.
     */
    public abstract void setDataSourceAsset(AssetFileDescriptor afd);


    // Lifecycle Control Methods

    /**
     * Prepare for playback asynchronously.
     */
    public abstract void prepareAsync();


    /**
     * Set the display for video output.
     */
    public abstract void setDisplay(SurfaceHolder holder);

    /**
     * Set the surface for video output.
     */
    public abstract void setSurface(Surface surface);

    /**
     * Start playback.
     */
    public abstract void start();

    /**
     * Pause playback.
     */
    public abstract void pause();

    /**
     * Stop playback.
     */
    public abstract void stop();

    /**
     * Reset the player to uninitialized state.
     */
    public abstract void reset();

    public abstract void release();

    // State Query Methods

    /**
     * Check if the player is playing.
     */
    public abstract boolean isPlaying();

    /**
     * Get the current playback position in milliseconds.
     */
    public abstract long getCurrentPosition();

    /**
     * Get the total duration of the media in milliseconds.
     */
    public abstract long getDuration();

    /**
     * Get the buffered position of the media in milliseconds.
     */
    public abstract long getBufferedPosition();

    public abstract void prepare();


    /**
     * Set whether to loop playback (single file).
     */
    public abstract void setLooping(boolean isLooping);

    /**
     * Seek to a specific position in milliseconds.
     */
    public abstract void seekTo(long ms);

    // Audio and Video Control Methods

    /**
     * Set the playback speed.
     */
    public abstract void setSpeed(float speed);

    /**
     * Set the volume for both left and right channels.
     */
    public abstract void setVolume(float leftVolume, float rightVolume);

    public abstract void mute();

    public abstract float getVolume();


    // Video Information Methods

    public abstract int getVideoWidth();

    // Event Listener Methods

    /**
     * Register an event listener to receive player callbacks.
     */
    public void setEventListener(PlayerEventListener playerEventListener) {
        this.playerEventListener = playerEventListener;
    }

    // Player Event Listener Interface

    public interface PlayerEventListener {
        void onBufferingUpdate(int percent, int maxProgress);

        void onPrepared();

        void onCompletion();

        void onError();

        void onVideoSizeChanged(int width, int height);
    }
}
