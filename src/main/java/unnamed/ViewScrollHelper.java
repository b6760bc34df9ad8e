/*
 * Static helpers for deciding how a touch point relates to a view tree. The two scroll checks use
 * canScrollVertically, or a manual list and scrollY test on versions before Ice Cream Sandwich.
 * isPointInChild maps a point into a child's coordinates. The two recursive hit tests use it to
 * walk down to the child under the point. A child tagged "fixed" or a scrollable view can stop the
 * walk with false. Both hit tests shift the caller's PointF into child coordinates during
 * recursion and restore it afterwards.
 */
package unnamed;

import android.graphics.PointF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;

/**
 * View 滚动辅助（类似 ViewCompat.canScrollVertically）
 */
public class ViewScrollHelper {

    /**
     * Reports whether the view can scroll toward its bottom (direction 1). Before ICS, a list
     * qualifies if its last visible position is below the last child index or its last child's
     * bottom exceeds the bottom padding. Any other view qualifies only when scrollY is negative.
     */
    public static boolean canScrollUp(@NonNull View view) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            if (view instanceof AbsListView) {
                AbsListView absListView = (AbsListView) view;
                final int childCount = absListView.getChildCount();
                if (childCount > 0) {
                    if (absListView.getLastVisiblePosition() < childCount - 1
                            || absListView.getChildAt(childCount - 1).getBottom() >
                            (absListView.getPaddingBottom())) {
                        return true;
                    }
                    return false;
                }
                return false;
            } else {
                if (view.getScrollY() < 0) {
                    return true;
                }
                return false;
            }
        }
        return view.canScrollVertically(1);
    }

    /**
     * Reports whether the view can scroll toward its top (direction -1). Before ICS, a list
     * qualifies when it is past position 0 or its first child sits above the top padding. Other
     * views qualify when scrollY is positive.
     */
    public static boolean canScrollDown(@NonNull View view) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            if (view instanceof AbsListView) {
                AbsListView absListView = (AbsListView) view;
                final int childCount = absListView.getChildCount();
                if (childCount > 0) {
                    if (absListView.getFirstVisiblePosition() > 0
                            || absListView.getChildAt(0).getTop() < absListView.getPaddingTop()) {
                        return true;
                    }
                    return false;
                }
                return false;
            } else {
                if (view.getScrollY() > 0) {
                    return true;
                }
                return false;
            }
        }
        return view.canScrollVertically(-1);
    }

    /**
     * Only visible children can match. The point is mapped into the child's frame by adding the
     * parent's scroll and subtracting the child's left/top; child translation and scale are
     * ignored. Bounds are half-open, so x equal to the width falls outside. Example: parent
     * scrollY 100, child top 300, y 250 gives local y 50 and offset y -200.
     */
    public static boolean isPointInChild(@NonNull View parent, @NonNull View child,
                                         float x, float y, PointF inChildOffset) {
        if (child.getVisibility() != View.VISIBLE) {
            return false;
        }
        float[] localXY = new float[]{x, y};
        localXY[0] += parent.getScrollX() - child.getLeft();
        localXY[1] += parent.getScrollY() - child.getTop();
        final boolean isInChild = localXY[0] >= 0
                && localXY[1] >= 0
                && localXY[0] < child.getWidth()
                && localXY[1] < child.getHeight();
        if (isInChild && inChildOffset != null) {
            inChildOffset.set(localXY[0] - x, localXY[1] - y);
        }
        return isInChild;
    }

    /**
     * A visible view that canScrollUp gives false at once. A ViewGroup is searched only when
     * ScrollChecker.canScrollDown(view) is false. With no hit, or for a leaf, the result is
     * checkSelfFirst or canScrollDown(view).
     */
    public static boolean hitTestScrollable(@NonNull View view, PointF point,
                                            boolean checkSelfFirst) {
        if (canScrollUp(view) && view.getVisibility() == View.VISIBLE){
            return false;
        }
        if (view instanceof ViewGroup && point != null && !ScrollChecker.canScrollDown(view)) {
            ViewGroup viewGroup = (ViewGroup) view;
            PointF offset = new PointF();
            // Children are checked from index 0, so with overlapping children the lowest index
            // wins here, unlike hitTestChild.
            for (int i = 0, size = viewGroup.getChildCount(); i<size; i++) {
                View child = viewGroup.getChildAt(i);
                if (isPointInChild(viewGroup, child, point.x, point.y, offset)) {
                    if ("fixed".equals(child.getTag())) {
                        return false;
                    }
                    // The point moves into the child's coordinates for the recursive call and
                    // moves back after it, leaving the caller's PointF unchanged.
                    point.offset(offset.x, offset.y);
                    boolean flag = hitTestScrollable(child, point, checkSelfFirst);
                    point.offset(-offset.x, -offset.y);
                    return flag;
                }
            }
        }
        return checkSelfFirst || canScrollDown(view);
    }

    /**
     * A visible view that canScrollDown gives false. Otherwise the topmost child under the point
     * decides: "fixed" gives false, and any other child is tested recursively. A leaf, a null
     * point or a miss returns true.
     */
    public static boolean hitTestChild(@NonNull View view, PointF point) {
        if ((canScrollDown(view)) && view.getVisibility() == View.VISIBLE){
            return false;
        }
        if (view instanceof ViewGroup && point != null) {
            ViewGroup viewGroup = (ViewGroup) view;
            PointF offset = new PointF();
            for (int i = viewGroup.getChildCount(); i > 0; i--) {
                // 从后往前查找，按图层顺序找到最可能的 View
                View child = viewGroup.getChildAt(i - 1);
                if (isPointInChild(viewGroup, child, point.x, point.y, offset)) {
                    if ("fixed".equals(child.getTag())) {
                        return false;
                    }
                    point.offset(offset.x, offset.y);
                    boolean flag = hitTestChild(child, point);
                    point.offset(-offset.x, -offset.y);
                    return flag;
                }
            }
        }
        return true;
    }
}
