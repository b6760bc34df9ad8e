/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served by Maven Central): its ScrollBoundaryDecider: whether the content can still scroll towards either end. */
package unnamed;

import android.view.View;

public interface ScrollBoundaryChecker {
    boolean canScrollUp(View content);

    boolean canScrollDown(View content);
}
