/*
 * When the given view is a CoordinatorLayout, turns off nested scrolling on the refresh footer. It
 * then subscribes the callback to offset changes of each direct AppBarLayout child, reporting
 * whether the bar is fully expanded and whether it is fully collapsed.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public class AppBarOffsetHelper {

    /**
     * Only direct children are examined, from last to first, so an AppBarLayout nested deeper gets
     * no listener.
     */
    private static void addOffsetListeners(ViewGroup viewGroup, final OffsetCallback offsetCallback) {
        for (int childCount = viewGroup.getChildCount() - 1; childCount >= 0; childCount--) {
            final View childAt = viewGroup.getChildAt(childCount);
            if (childAt instanceof AppBarLayout) {
                ((AppBarLayout) childAt).addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    @Override
                    public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                        // Offset 0 reports expanded. Collapsed holds once the offset reaches minus
                        // the scroll range: with range 200 and offset -200, 200 + -200 = 0 gives
                        // true.
                        offsetCallback.onOffset(i >= 0, appBarLayout.getTotalScrollRange() + i <= 0);
                    }
                });
            }
        }
    }

    public static void configureCoordinator(View view, RefreshKernel refreshLayoutController, final OffsetCallback refreshSuccess) {
        // Any Throwable, including one from getRefreshFooter, is swallowed. A failure before
        // addOffsetListeners therefore leaves no listeners registered.
        try {
            if (view instanceof CoordinatorLayout) {
                refreshLayoutController.getRefreshFooter().setEnableNestedScroll(false);
                addOffsetListeners((ViewGroup) view, refreshSuccess);
            }
        } catch (Throwable unused) {
        }
    }
}
