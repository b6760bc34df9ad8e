/*
 * Declares callbacks for a footer and a header loading view: state changes as old and new values,
 * visibility changes, and progress against a maximum. The extended variants add loading or
 * expansion flags, an offset or progress fraction, and item or page counts. It extends
 * CompositeListener and RefreshStateListener so one implementer receives all of them.
 */
package unnamed;

/**
 * 组合了 CompositeListener 与 RefreshStateListener 的监听器接口，
 * 接收头部与底部视图的状态、可见性及进度回调。
 */
public interface PlayerEventListener extends CompositeListener, RefreshStateListener {

    /**
     * Methods named First take a LoadMoreFooter, and methods named Second take a LoadMoreHeader.
     */
    void onFirstStateChanged(LoadMoreFooter footer, int oldState, int currentState);

    void onSecondStateChanged(LoadMoreHeader header, int oldState, int currentState);

    void onExtendedStateChanged(LoadMoreFooter footer, boolean isLoading, float offset, int totalItems, int loadedItems, int currentPage);

    void onFirstVisibilityChanged(LoadMoreFooter footer, boolean isVisible);

    void onSecondVisibilityChanged(LoadMoreHeader header, boolean isVisible);

    void onExtendedVisibilityChanged(LoadMoreHeader header, boolean isExpanded, float progress, int maxProgress, int currentPage, int totalPages);

    void onSecondProgressChanged(LoadMoreHeader header, int currentProgress, int maxProgress);

    void onFirstProgressChanged(LoadMoreFooter footer, int currentProgress, int maxProgress);
}
