/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh, not served by Maven Central): its RefreshContent, the wrapper of the scrolled content. */
package unnamed;

public interface LayoutInfo {
}
