/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served by Maven Central): its RefreshLayout, the type the listeners receive. */
package unnamed;

public interface RefreshLayout {
    RefreshLayout setEnableNestedScroll(boolean enabled);
}
