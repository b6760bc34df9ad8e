/*
 * Declares the operations of a refresh controller: changing state, animating the spinner to an end
 * offset, registering header and footer, adjusting drag rate, footer height and no-more-data
 * flags, and finishing a load. Most setters return the kernel itself so calls can be chained.
 */
package unnamed;

import android.animation.ValueAnimator;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * 刷新内核接口
 */
public interface RefreshKernel {

    RefreshKernel setState(@NonNull RefreshState state);

    ValueAnimator animateSpinner(int endSpinner);

    RefreshKernel setHeader(@NonNull RefreshHeader header);

    RefreshKernel setFooter(@NonNull RefreshHeader header, boolean using);

    RefreshKernel setDragRate(int rate);

    RefreshKernel setEnableRefresh(boolean enableRefresh);

    RefreshKernel setFooterHeight(@NonNull RefreshHeader footer, int height);

    RefreshKernel setFooterNoMoreData(@NonNull RefreshHeader footer, boolean noMoreData);

    RefreshKernel resetNoMoreData();

    RefreshKernel finishLoadMore(int i, boolean b);

    @NonNull
    RefreshLayout getRefreshFooter();

    @NonNull
    LayoutInfo getRefreshContent();

}
