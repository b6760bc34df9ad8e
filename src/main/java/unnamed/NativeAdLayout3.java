/*
 * Binds a native ad layout by looking up its title, tag icon, action button, banner container,
 * close button and shake area in the superclass's rootView. The constructor styles the marquee
 * view and then hides it. setPressed shows it again, so the marquee appears only after a press.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talratra.guang.R;
import com.talratra.guang.pack.view.AdMarqueeView;

public class NativeAdLayout3 extends NativeAdBinder {

    /**
     * Null when the layout has no adMarqueeView; it is assigned once, in the constructor.
     */
    private final View marqueeView;

    public NativeAdLayout3(Context context, ViewGroup nativeAdView, int style) {
        super(context, nativeAdView);
        marqueeView = rootView.findViewById(R.id.adMarqueeView);
        // The cast and styling run only when the view exists. Style 2 sets one color array, style
        // 3 sets two, and any other style gets only setAdMarqueeViewStyle.
        if (marqueeView != null) {
            ((AdMarqueeView) marqueeView).setAdMarqueeViewStyle(style);
            //设置跑马灯不同样式
            if (style == 2) {
                ((AdMarqueeView) marqueeView).setColors(new int[]{0xFFFF9CB1, 0xFFFF9CB1});
            } else if (style == 3) {
                ((AdMarqueeView) marqueeView).setMultiColors(new int[]{0xFF3ADCFF, 0xFFF74DFF, 0xFF49FF41}, new int[]{0xFFFF5959, 0xFFF3FF32, 0xFF4BFFFC});
            }
            // The marquee is hidden whatever the style, until setPressed runs.
            ViewUtils2.hideView(marqueeView);
        }
    }

    /**
     * This layout has no main image, description or icon view, so these getters return null.
     */
    @Override
    public ImageView getMainImageView() {
        return null;
    }

    @Override
    public TextView getDescriptionView() {
        return null;
    }

    @Override
    public TextView getTitleView() {
        return (TextView) rootView.findViewById(R.id.tv_ad_title);
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @Override
    public ImageView getTagIcon() {
        return (ImageView) rootView.findViewById(R.id.iv_tag);
    }

    /**
     * Finds the same tv_ad_btn view as getActionTextView.
     */
    @NonNull
    @Override
    public View getActionButton() {
        return rootView.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public ViewGroup getBannerContainer() {
        return (ViewGroup) rootView.findViewById(R.id.fl_ad_img);
    }

    @Override
    public TextView getActionTextView() {
        return (TextView) rootView.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.close_btn);
    }

    @Nullable
    @Override
    public ViewGroup getShakeLayerParent() {
        return (ViewGroup) rootView.findViewById(R.id.fl_shake_group);
    }

    @Override
    public void setPressed(boolean pressed) {
        // The marquee is shown on every call, including setPressed(false).
        super.setPressed(pressed);
        //显示跑马灯效果
        ViewUtils2.showView(marqueeView);
    }

    @Override
    public void setupImageListener() {
        setListener(new ImageAdRenderer(getBannerContainer()));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.yg_sdk_native_ad_style_10;
    }
}
