/*
 * Binds a native ad to the layout yg_sdk_native_ad_style_20, exposing which of its views are
 * available: the root as ad container, an image banner area, a close button and an icon. Title,
 * description, logo, main image and action-text views are not provided and come back as null.
 * setupImageListener attaches an ImageAdRenderer to the banner area, so image display depends on
 * that view being found.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class PreviewAdView extends NativeAdBinder {
    
    public PreviewAdView(Context ctx, ViewGroup viewGroup) {
        super(ctx, viewGroup);
    }

    @Override
    public TextView getTitleView() {

        // No title view exists in this binding, so any caller receives null and has to handle it.
        long currentTimeMillis = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed >1702285628395L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public TextView getDescriptionView() {

        long currentTimeMillis = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed >1702285628395L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ImageView getLogoView() {

        long currentTimeMillis = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed >1702285628395L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @NonNull
    @Override
    public ViewGroup getAdContainer() {

        long currentTimeMillis = System.currentTimeMillis();

        // The whole root view acts as the ad container rather than a child inside it.
        ViewGroup container = rootView;

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed >1702285628395L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return container;
    }

    @Override
    public ImageView getMainImageView() {

        long currentTimeMillis = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed >1702285628395L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {

        long currentTimeMillis = System.currentTimeMillis();

        // findViewById searches rootView's tree and returns null if news_single_img is absent, so
        // a layout from getLayoutId without that id leaves the banner container null.
        ViewGroup container = rootView.findViewById(R.id.news_single_img);

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed >1702285628395L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return container;
    }

    @Override
    public TextView getActionTextView() {

        long currentTimeMillis = System.currentTimeMillis();

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed >1702285628395L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    @Override
    public void setupImageListener() {
        long currentTimeMillis = System.currentTimeMillis();

        // getBannerContainer is looked up again here, so rootView must already be set; the corner
        // radius comes from yg_sdk_ad_style_15_corner, converted to whole pixels by
        // getDimensionPixelSize.
        setListener(new ImageAdRenderer(getBannerContainer(), getContext().getResources().getDimensionPixelSize(R.dimen.yg_sdk_ad_style_15_corner)));

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed >1702285628395L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public View getCloseButton() {

        long currentTimeMillis = System.currentTimeMillis();

        // Returned as a plain View, so the close control may be any view type in the layout.
        View view = rootView.findViewById(R.id.close_btn);

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed >1702285628395L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public ImageView getIconView() {

        long currentTimeMillis = System.currentTimeMillis();

        // Unlike the logo view, the icon is looked up in the layout; a missing iv_ad_icon id gives
        // null.
        ImageView view = rootView.findViewById(R.id.iv_ad_icon);

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed >1702285628395L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    @Override
    public int getLayoutId() {

        long currentTimeMillis = System.currentTimeMillis();

        // This layout must contain the ids news_single_img, close_btn and iv_ad_icon that the
        // other getters look up.
        int layoutId = R.layout.yg_sdk_native_ad_style_20;

        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed >1702285628395L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }
}
