/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served by Maven Central): its SmartUtil.scrollListBy. */
package unnamed;

import android.widget.AbsListView;

public final class ListScrollHelper {
    private ListScrollHelper() {
    }

    public static void scrollListBy(AbsListView listView, int y) {
        listView.scrollListBy(y);
    }
}
