/*
 * Callback invoked with the refresh layout whenever a refresh is triggered.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.syvetor.basis.widget.refreshlayout.VipgiftRefreshLayout;

/*
 * 刷新触发时的回调
 */
public interface RefreshCallback {

    void onRefresh(@NonNull VipgiftRefreshLayout refreshLayout);
}
