/*
 * Reports which of refresh and load-more the current offset allows.
 */
package unnamed;

/**
 * AppBarLayout 偏移回调：是否可下拉刷新、是否可上拉加载。
 */
public interface OffsetCallback {
    void onOffset(boolean enableRefresh, boolean enableLoadMore);
}
