package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.DecelerateInterpolator;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

/**
 * Displays a bitmap in an image view with "fade-in" animation.
 */
public class FadeInDisplayer implements BitmapLoadCallback {

    private final int durationMillis;

    private final boolean animateOnNetwork;
    private final boolean animateOnDisc;
    private final boolean animateOnMemory;

    /**
     * Creates {@link FadeInDisplayer} which animates images loaded from network, disk cache and memory cache.
     *
     * @param durationMillis Duration of "fade-in" animation
     */
    public FadeInDisplayer(int durationMillis) {
        this(durationMillis, true, true, true);
    }

    /**
     * @param durationMillis    Duration of "fade-in" animation (in milliseconds)
     * @param animateOnNetwork  Whether animation should be played if image is loaded from network
     * @param animateOnDisc     Whether animation should be played if image is loaded from disk cache
     * @param animateOnMemory   Whether animation should be played if image is loaded from memory cache
     */
    public FadeInDisplayer(int durationMillis, boolean animateOnNetwork, boolean animateOnDisc, boolean animateOnMemory) {
        this.durationMillis = durationMillis;
        this.animateOnNetwork = animateOnNetwork;
        this.animateOnDisc = animateOnDisc;
        this.animateOnMemory = animateOnMemory;
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        imageAware.setImageBitmap(bitmap);

        if ((animateOnNetwork && loadedFrom == LoadedFrom.NETWORK)
                || (animateOnDisc && loadedFrom == LoadedFrom.DISC_CACHE)
                || (animateOnMemory && loadedFrom == LoadedFrom.MEMORY_CACHE)) {
            fadeIn(imageAware.getWrappedView(), durationMillis);
        }
    }
    public static void fadeIn(View view, int durationMillis) {
        if (view != null) {
            AlphaAnimation anim = new AlphaAnimation(0f, 1f);
            anim.setDuration(durationMillis);
            anim.setInterpolator(new DecelerateInterpolator());
            view.startAnimation(anim);
        }
    }
}
