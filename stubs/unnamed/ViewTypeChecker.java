/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served by Maven Central): its view-type test used when searching the touched child. */
package unnamed;

import android.view.View;
import android.widget.GridView;

public final class ViewTypeChecker {
    private ViewTypeChecker() {
    }

    public static boolean instanceof_GridView(View view) {
        return view instanceof GridView;
    }
}
