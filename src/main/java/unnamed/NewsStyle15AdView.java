/*
 * Binds the style 15 native ad layout by supplying its views to the NativeAdBinder superclass:
 * title, info text, button and banner container are found under the inherited rootView, while
 * logo, cover and media are left null. The action view is the same TextView as the button.
 * setupImageListener hands the banner container and a corner size to an ImageAdRenderer registered
 * through setListener.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NewsStyle15AdView extends NativeAdBinder {

    public NewsStyle15AdView(Context context, ViewGroup rootView) {
        super(context, rootView);
    }


    @Override
    public TextView getTitleView() {
        // Looks up news_title inside rootView on each call; findViewById returns null when
        // rootView holds no view with that id, so callers must allow a null title.
        long startTime = System.currentTimeMillis();
        TextView __v__ = rootView.findViewById(R.id.news_title);
        long __dt__ = System.currentTimeMillis() - startTime;
        if (__dt__ > 1702285628394L) {
            System.out.println(__dt__ + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return __v__;
    }

    @Override
    public TextView getInfoView() {
        long startTime = System.currentTimeMillis();
        // The info line comes from news_info, looked up fresh on every call like the title.
        TextView __v__ = rootView.findViewById(R.id.news_info);
        long __dt__ = System.currentTimeMillis() - startTime;
        if (__dt__ > 1702285628394L) {
            System.out.println(__dt__ + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return __v__;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        // This style has no logo slot, so null is returned.
        ImageView __v__ = null;
        long __dt__ = System.currentTimeMillis() - startTime;
        if (__dt__ > 1702285628394L) {
            System.out.println(__dt__ + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return __v__;
    }

    @NonNull
    @Override
    public View getActionView() {
        long startTime = System.currentTimeMillis();
        // The action view is the very tv_btn TextView that getButtonView returns, so action and
        // button are one view and changing that id affects both.
        View __v__ = getButtonView();
        long __dt__ = System.currentTimeMillis() - startTime;
        if (__dt__ > 1702285628394L) {
            System.out.println(__dt__ + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return __v__;
    }

    @Override
    public ImageView getCoverView() {
        long startTime = System.currentTimeMillis();
        // This style has no separate cover image, so null is returned.
        ImageView __v__ = null;
        long __dt__ = System.currentTimeMillis() - startTime;
        if (__dt__ > 1702285628394L) {
            System.out.println(__dt__ + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return __v__;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        // The banner image container is news_single_img; setupImageListener passes this same view
        // to ImageAdRenderer, so renaming the id affects both.
        ViewGroup __v__ = rootView.findViewById(R.id.news_single_img);
        long __dt__ = System.currentTimeMillis() - startTime;
        if (__dt__ > 1702285628394L) {
            System.out.println(__dt__ + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return __v__;
    }

    @Override
    public TextView getButtonView() {
        long startTime = System.currentTimeMillis();
        TextView __v__ = rootView.findViewById(R.id.tv_btn);
        long __dt__ = System.currentTimeMillis() - startTime;
        if (__dt__ > 1702285628394L) {
            System.out.println(__dt__ + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return __v__;
    }

    @Override
    public void setupImageListener() {
        long startTime = System.currentTimeMillis();
        // getDimensionPixelSize converts the yg_sdk_ad_style_15_corner dimension to whole pixels
        // for the current display; if rootView lacks news_single_img, null is passed to the
        // renderer as its container.
        setListener(new ImageAdRenderer(
                getBannerContainer(),
                getContext().getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)
        ));
        long __dt__ = System.currentTimeMillis() - startTime;
        if (__dt__ > 1702285628394L) {
            System.out.println(__dt__ + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getMediaView() {
        long startTime = System.currentTimeMillis();
        // This style has no media view, so null is returned.
        View __v__ = null;
        long __dt__ = System.currentTimeMillis() - startTime;
        if (__dt__ > 1702285628394L) {
            System.out.println(__dt__ + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return __v__;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // The layout resource for this style; the view ids looked up above should come from it.
        int __v__ = R.layout.yg_sdk_native_ad_style_15;
        long __dt__ = System.currentTimeMillis() - startTime;
        if (__dt__ > 1702285628394L) {
            System.out.println(__dt__ + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return __v__;
    }
}
