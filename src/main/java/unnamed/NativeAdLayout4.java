/*
 * Binds a native ad to one fixed layout, looking each part up by id in rootView from
 * NativeAdBinder. The constructor styles an optional AdMarqueeView by adStyle and hides it, and
 * setPressed shows it again. Subtitle, logo and main image return null, and the ad button also
 * serves as its own text view.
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

public class NativeAdLayout4 extends NativeAdBinder {
    /**
     * Typed as View and cast to AdMarqueeView at each styling call. It is null when rootView has
     * no view with that id, and then all styling is skipped.
     */
    private final View adMarqueeView;

    public NativeAdLayout4(Context context, ViewGroup parent, int adStyle) {
        super(context, parent);
        adMarqueeView = rootView.findViewById(R.id.adMarqueeView);
        if (adMarqueeView != null) {
            ((AdMarqueeView) adMarqueeView).setAdMarqueeViewStyle(adStyle);
            // Style 2 sets one pair of equal colors and style 3 sets two three-color arrays. Other
            // styles keep the view's own colors.
            if (adStyle == 2){
                ((AdMarqueeView) adMarqueeView).setColors(new int[]{0xFFFFCC00,0xFFFFCC00});
            } else if (adStyle == 3){
                ((AdMarqueeView) adMarqueeView).setMultiColors(
                        new int[]{0xFFFF639F,0xFFF74DFF,0xFF9471FD},
                        new int[]{0xFFA4F4AB,0xFFF3FF32,0xFFFFA85F}
                );
            }
            ViewUtils2.hideView(adMarqueeView);
        }
    }

    @Override
    public TextView getSubtitleView() {
        return null;
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.tv_ad_title);
    }

    @Override
    public ImageView getTagIcon() {
        return rootView.findViewById(R.id.iv_tag);
    }

    @NonNull
    @Override
    public View getAdButton() {
        return rootView.findViewById(R.id.tv_ad_btn);
    }


    @Override
    public void setPressed(boolean pressed) {
        super.setPressed(pressed);
        // This runs for both pressed and unpressed, so any call reveals the marquee view.
        ViewUtils2.showView(adMarqueeView);
    }

    @Override
    public ImageView getLogoView() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.fl_ad_img);
    }

    @Override
    public TextView getAdButtonText() {
        return rootView.findViewById(R.id.tv_ad_btn);
    }

    @Override
    public void setupImageListener() {
        // Builds the renderer around the container returned by getBannerContainer.
        setListener(new ImageAdRenderer(getBannerContainer()));
    }

    @Nullable
    @Override
    public ViewGroup getShakeLayerParent() {
        return rootView.findViewById(R.id.fl_shake_group);
    }

    @Override
    public View getCloseButton() {
        return rootView.findViewById(R.id.close_btn);
    }

    @Override
    public ImageView getMainImageView() {
        return null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.yg_sdk_native_ad_style_11;
    }

}
