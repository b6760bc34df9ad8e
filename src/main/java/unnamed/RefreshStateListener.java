/*
 * Declares the callback a RefreshLayout receives when its RefreshState changes from one value to
 * another. The annotation limits calls to library and subclass code.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshStateListener {
    /**
     * 状态改变事件
     * @param oldState 旧的状态
     * @param newState 新的状态
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    void onRefreshStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState , @NonNull RefreshState newState);

}
