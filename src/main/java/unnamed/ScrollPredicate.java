/*
 * Decides whether a view can scroll up or down. When a delegate is set it answers outright;
 * otherwise ViewScrollHelper tests the view at point, and includeChildren applies only to the
 * upward check.
 */
package unnamed;

import android.graphics.PointF;
import android.view.View;

public class ScrollPredicate implements ScrollBoundaryChecker {

    public ScrollBoundaryChecker delegate;
    public PointF point;
    public boolean includeChildren = true;

    @Override
    public boolean canScrollUp(View v) {
        if (delegate != null) {
            return delegate.canScrollUp(v);
        }
        return ViewScrollHelper.hitTestScrollable(v, point, includeChildren);
    }

    @Override
    public boolean canScrollDown(View v) {
        if (delegate != null) {
            return delegate.canScrollDown(v);
        }
        return ViewScrollHelper.hitTestChild(v, point);
    }

}
