/*
 * Decides whether a view, or the child under a point, can scroll. canScrollUp and canScrollDown
 * answer for one view: below API 14 from list positions or scrollY, and from 14 through
 * canScrollHorizontally with -1 and 1. isPointInScrollableChild and canScrollAtPoint walk down the
 * tree along the visible child containing the point. They use isPointInChild both to hit-test and
 * to convert the point into that child's coordinates. A child tagged "fixed" stops the walk with
 * false.
 */
package unnamed;

import android.graphics.PointF;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import androidx.annotation.NonNull;

public class ScrollChecker {
    public static boolean canScrollUp(@NonNull View view) {
        if (Build.VERSION.SDK_INT < 14) {
            if (view instanceof AbsListView) {
                ViewGroup group = (ViewGroup) view;
                AbsListView listView = (AbsListView) view;
                // True when an item before the first is hidden, or the first child's top lies
                // above the top padding. An empty list gives false.
                if (group.getChildCount() > 0 && (listView.getFirstVisiblePosition() > 0 || group.getChildAt(0).getTop() < view.getPaddingTop())) {
                    return true;
                } else {
                    return false;
                }
            } else {
                return view.getScrollY() > 0;
            }
        } else {
            // From API 14 the horizontal direction is queried; -1 asks about scrolling toward the
            // left.
            return view.canScrollHorizontally(-1);
        }
    }

    /**
     * Returns false as soon as a visible view on the path can scroll per canScrollUp, or a hit
     * child is tagged "fixed". Returns true when the walk ends without either.
     */
    public static boolean isPointInScrollableChild(@NonNull View view, PointF point) {
        if (canScrollUp(view) && view.getVisibility() == View.VISIBLE) {
            return false;
        } else {
            if (view instanceof ViewGroup && point != null) {
                ViewGroup group = (ViewGroup) view;
                int childCount = group.getChildCount();
                PointF offset = new PointF();

                // Scans from the highest index down, so the child normally drawn on top wins where
                // children overlap.
                while (childCount > 0) {
                    View child = group.getChildAt(childCount - 1);
                    if (isPointInChild(group, child, point.x, point.y, offset)) {
                        if ("fixed".equals(child.getTag())) {
                            return false;
                        }

                        // The point is moved into child coordinates for the recursive call and
                        // moved back before returning, so the caller's PointF ends with its
                        // values.
                        point.offset(offset.x, offset.y);
                        boolean result = isPointInScrollableChild(child, point);
                        point.offset(-offset.x, -offset.y);
                        return result;
                    }

                    --childCount;
                }
            }

            return true;
        }
    }

    /**
     * Mirrors isPointInScrollableChild but uses canScrollDown and scans from index 0 upward. When
     * no child is hit, a true assumeScrollable gives true; otherwise the view's own canScrollUp
     * result decides.
     */
    public static boolean canScrollAtPoint(@NonNull View view, PointF point, boolean assumeScrollable) {
        if (canScrollDown(view) && view.getVisibility() == View.VISIBLE) {
            return false;
        } else {
            // Views for which ViewTypeChecker.instanceof_GridView is true are not descended into
            // and go straight to the final return.
            if (view instanceof ViewGroup && point != null && !ViewTypeChecker.instanceof_GridView(view)) {
                ViewGroup group = (ViewGroup) view;
                int childCount = group.getChildCount();
                PointF offset = new PointF();

                for (int i = 0; i < childCount; ++i) {
                    View child = group.getChildAt(i);
                    if (isPointInChild(group, child, point.x, point.y, offset)) {
                        if ("fixed".equals(child.getTag())) {
                            return false;
                        }

                        point.offset(offset.x, offset.y);
                        boolean result = canScrollAtPoint(child, point, assumeScrollable);
                        point.offset(-offset.x, -offset.y);
                        return result;
                    }
                }
            }

            return assumeScrollable ? true : canScrollUp(view);
        }
    }

    /**
     * Example: with parent scrollX 0, child left 100, width 80 and x 150, localX is 50, so the
     * point is inside and outOffset.x is -100. Bounds are half-open, so localX 80 is outside. A
     * miss or an invisible child leaves outOffset untouched.
     */
    public static boolean isPointInChild(@NonNull View parent, @NonNull View child, float x, float y, PointF outOffset) {
        if (child.getVisibility() == View.VISIBLE) {
            float localX = x + (float) (parent.getScrollX() - child.getLeft());
            float localY = y + (float) (parent.getScrollY() - child.getTop());
            boolean inside = localX >= 0.0F && localY >= 0.0F && localX < (float) child.getWidth() && localY < (float) child.getHeight();
            if (inside && outOffset != null) {
                outOffset.set(localX - x, localY - y);
            }

            return inside;
        } else {
            return false;
        }
    }

    public static boolean canScrollDown(@NonNull View view) {
        if (Build.VERSION.SDK_INT < 14) {
            if (view instanceof AbsListView) {
                ViewGroup group = (ViewGroup) view;
                AbsListView listView = (AbsListView) view;
                int childCount = group.getChildCount();
                // A list with no children gives false.
                if (childCount > 0) {
                    int lastVisiblePosition = listView.getLastVisiblePosition();
                    int lastIndex = childCount - 1;
                    if (lastVisiblePosition < lastIndex || group.getChildAt(lastIndex).getBottom() > view.getPaddingBottom()) {
                        return true;
                    }
                }

                return false;
            } else {
                return view.getScrollY() < 0;
            }
        } else {
            // From API 14, direction 1 asks about scrolling toward the right.
            return view.canScrollHorizontally(1);
        }
    }
}
