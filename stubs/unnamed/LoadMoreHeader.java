/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served by Maven Central): the second-floor header type handed to the state listeners. */
package unnamed;

public interface LoadMoreHeader extends RefreshHeader {
}
