/*
 * Defines what a player view must accept from its owner: a DelegatingPlayerControl listener, a
 * size, progress, play state, visibility with an animation, and mute changes. getView may return
 * null.
 */
package unnamed;

import android.view.View;
import android.view.animation.Animation;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Player view abstraction.
 */
public interface PlayerView {
    /**
     * Sets listener.
     */
    void setListener(@NonNull DelegatingPlayerControl listener);

    /**
     * Sets size.
     */
    void setSize(int width, int height);

    @Nullable
    View getView();

    void setPlayProgress(int progress);

    void onPlayStateChanged(int state);

    void setVisibility(boolean visible, Animation animation);

    void setMuted(boolean muted);
}
