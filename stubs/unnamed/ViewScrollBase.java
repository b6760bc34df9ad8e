/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served by Maven Central): the base of its content wrapper that scrolls the content as the spinner moves. */
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public abstract class ViewScrollBase implements ValueAnimator.AnimatorUpdateListener {
    protected View targetView;
    protected int lastScrollValue;

    public ViewScrollBase(View view) {
        this.targetView = view;
    }

    /** The listener that scrolls the content by the spinner's displacement, or null when it can't scroll that way. */
    public abstract ValueAnimator.AnimatorUpdateListener createUpdateListener(int displacement);
}
