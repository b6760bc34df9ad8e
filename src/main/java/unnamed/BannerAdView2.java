/*
 * Supplies the view lookups for one ad layout resource. The title, image container and close
 * button are found under rootView by id, and getRootView returns rootView itself. The description,
 * icon, logo, button and main image getters return null. setupImageListener attaches an
 * ImageAdRenderer to the same container that getBannerContainer finds, so both depend on that id
 * being in the layout.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class BannerAdView2 extends NativeAdBinder {

    public BannerAdView2(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public TextView getTitleView() {
        return rootView.findViewById(R.id.title);
    }

    @Override
    public TextView getDescriptionView6() {
        return null;
    }

    @Override
    public ImageView getIconView() {
        return null;
    }

    @NonNull
    @Override
    public View getRootView() {
        return rootView;
    }

    @Override
    public ImageView getLogoView() {
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        return rootView.findViewById(R.id.image_container);
    }

    @Override
    public TextView getButtonView() {
        return null;
    }

    @Override
    public void setupImageListener() {
        setListener(new ImageAdRenderer(getBannerContainer()));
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
    public int getLayoutResId() {
        // Layout resource whose ids the findViewById lookups above expect.
        return R.layout.yg_sdk_video_home_list_ad_item;
    }
}
