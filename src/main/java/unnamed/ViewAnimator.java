package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Draws the eye to a view (ActionBarMoreWindow's flashShareItem / pulseShareItem): it fades out and back once.
 */
public class ViewAnimator {

    public static void animate(View view) {
        ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0.3f, 1f).setDuration(600).start();
    }
}
