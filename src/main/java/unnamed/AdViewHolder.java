package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

/**
 * 通用广告视图持有者，用于管理广告布局中的各个组件 负责保存和提供对广告视图中各个子组件的引用，包括标题、描述、图标、封面等
 */
public abstract class AdViewHolder {

    public ViewGroup container;

    /**
     * 获取广告视图的布局资源ID
     *
     * @return 广告视图的布局资源ID
     */
    @LayoutRes
    public abstract int getLayoutId();

    /**
     * 获取广告根视图
     *
     * @return 广告根视图
     */
    @NonNull
    public abstract View getRootView();

    /**
     * 获取广告标题文本视图
     *
     * @return 标题文本视图
     */
    public abstract TextView getTitleView();

    /**
     * 获取广告描述文本视图
     *
     * @return 描述文本视图
     */
    public abstract TextView getDescView();

    /**
     * 获取广告图标视图
     *
     * @return 图标视图
     */
    public abstract ImageView getIconView();

    /**
     * 获取广告LOGO视图
     *
     * @return LOGO视图
     */
    public abstract ImageView getLogoView();

    /**
     * 获取广告媒体封面视图
     *
     * @return 封面视图
     */
    public abstract ImageView getCoverView();

    /**
     * 获取广告主要内容容器视图
     *
     * @return 广告主要内容容器视图
     */
    public abstract ViewGroup getContainerView();

    /**
     * 获取广告按钮视图
     *
     * @return 按钮视图
     */
    public abstract TextView getButtonView();

    /**
     * 获取广告可点击区域
     *
     * @return 可点击视图
     */
    public abstract View getClickView();

    public void setContainer(ViewGroup container) {
        this.container = container;
    }

    public static final int MODE_DEFAULT = 0;
    public static final int MODE_SINGLE = 1;

    public int getItemType() {
        return MODE_DEFAULT;
    }
    private int currentIndex = 0;
}
