/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served by Maven Central): its OnLoadMoreListener, joined with the refresh listener by CompositeListener. */
package unnamed;

public interface LifecycleCallback {
}
