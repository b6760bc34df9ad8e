/*
 * Binds native-ad content into a layout: it supplies a layout resource id to NativeAdBinder and
 * returns the child views found by id in the inherited rootView. The constructor styles the
 * marquee view when the layout contains it. Every override times itself with
 * System.currentTimeMillis and prints the elapsed milliseconds only when they exceed one fixed
 * threshold; the return value is the same either way. getLogoView returns null, setupImageListener
 * does nothing beyond the timing, and setPressed also shows the marquee view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.AdMarqueeView;

public class NativeAdLayout extends NativeAdBinder {
    /**
     * This is null when the inflated layout has no adMarqueeView id. It is stored as a View and
     * cast to AdMarqueeView where its methods are needed.
     */
    private final View adMarqueeView;

    /**
     * 构造函数，初始化自定义的广告布局。
     *
     * @param context 用于构造布局的上下文。
     * @param container 将要添加广告视图的父容器。
     */
    public NativeAdLayout(Context context, ViewGroup container) {
        super(context, container);
        // rootView is inherited and is read only after the superclass constructor has returned.
        adMarqueeView = rootView.findViewById(R.id.adMarqueeView);
        // The styling runs only when the view exists. It assumes the id resolves to an
        // AdMarqueeView, which gets style 3 and two three-entry arrays of color ints.
        if (adMarqueeView != null) {
            ((AdMarqueeView) adMarqueeView).setAdMarqueeViewStyle(3);
            ((AdMarqueeView) adMarqueeView).setMultiColors(new int[]{-12919553, -569857, -11927743},
                    new int[]{-42663, -786638, -11796484});
        }
    }

    /**
     * 获取广告标题显示控件。
     *
     * @return 用于显示广告标题的TextView。
     */
    @Override
    public TextView getTitleView() {
        // Each getter measures the time of its own lookup in milliseconds.
        long startTime = System.currentTimeMillis();
        TextView titleView = rootView.findViewById(R.id.tv_ad_title);
        long endTime = System.currentTimeMillis() - startTime;
        // The message is printed only when the elapsed time is larger than this fixed threshold.
        if (endTime > 1702285628397L) {
            System.out.println(endTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return titleView;
    }

    /**
     * 获取广告描述显示控件。
     *
     * @return 用于显示广告描述的TextView。
     */
    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        TextView descView = rootView.findViewById(R.id.tv_ad_desc);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1702285628397L) {
            System.out.println(endTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return descView;
    }

    /**
     * 获取广告标签显示控件。
     *
     * @return 用于显示广告标签的ImageView。
     */
    @Override
    public ImageView getTagView() {
        long startTime = System.currentTimeMillis();
        ImageView tagView = rootView.findViewById(R.id.iv_tag);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1702285628397L) {
            System.out.println(endTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return tagView;
    }

    /**
     * 获取广告的主要操作区域，如按钮。
     *
     * @return 广告的操作区域View。
     */
    @NonNull
    @Override
    public View getActionArea() {
        long startTime = System.currentTimeMillis();
        // Uses the same id as getActionButton, so the action area and the action button are the
        // same view.
        View actionArea = rootView.findViewById(R.id.tv_ad_btn);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1702285628397L) {
            System.out.println(endTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return actionArea;
    }

    /**
     * Calls super first and then shows the marquee view on every call, whether pressed is true or
     * false.
     */
    @Override
    public void setPressed(boolean pressed) {
        long startTime = System.currentTimeMillis();
        super.setPressed(pressed);
        ViewUtils2.showView(adMarqueeView);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1702285628397L) {
            System.out.println(endTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取广告的Logo显示控件。
     *
     * @return 此布局没有Logo控件，始终返回null。
     */
    @Override
    public ImageView getLogoView() {
        // The timing wraps no work, and the method always returns null.
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1702285628397L) {
            System.out.println(endTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * 获取广告的图片容器，用于展示广告图片。
     *
     * @return 用于展示广告图片的ViewGroup，若无则返回null。
     */
    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup bannerContainer = rootView.findViewById(R.id.fl_ad_img);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1702285628397L) {
            System.out.println(endTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return bannerContainer;
    }

    /**
     * 获取广告的点击按钮，用户可点击以触发广告行为。
     *
     * @return 广告的点击按钮View，若无则可能为null。
     */
    @Override
    public TextView getActionButton() {
        long startTime = System.currentTimeMillis();
        TextView actionButton = rootView.findViewById(R.id.tv_ad_btn);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1702285628397L) {
            System.out.println(endTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return actionButton;
    }

    /**
     * Registers no listener; only the timing runs.
     */
    @Override
    public void setupImageListener() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1702285628397L) {
            System.out.println(endTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取关闭控件，用于用户手动关闭广告。
     *
     * @return 关闭控件View，若无则可能为null。
     */
    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        View closeButton = rootView.findViewById(R.id.close_btn);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1702285628397L) {
            System.out.println(endTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return closeButton;
    }

    /**
     * 获取广告图标显示控件。
     *
     * @return 广告图标的ImageView。
     */
    @Override
    public ImageView getMainImageView() {
        long startTime = System.currentTimeMillis();
        ImageView mainImageView = rootView.findViewById(R.id.tv_ad_icon);
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1702285628397L) {
            System.out.println(endTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return mainImageView;
    }

    /**
     * 获取布局资源ID，用于指定广告布局。
     *
     * @return 广告布局的资源ID。
     */
    @Override
    public int getLayoutResId() {
        long startTime = System.currentTimeMillis();
        // The ids looked up by the getters are expected to exist in this layout.
        int layoutResId = R.layout.yg_sdk_native_ad_style_28;
        long endTime = System.currentTimeMillis() - startTime;
        if (endTime > 1702285628397L) {
            System.out.println(endTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return layoutResId;
    }
}
