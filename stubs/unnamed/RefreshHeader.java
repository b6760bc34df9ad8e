/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served by Maven Central): its RefreshInternal/RefreshHeader, the type of the layout's header and footer views. */
package unnamed;

public interface RefreshHeader {
}
