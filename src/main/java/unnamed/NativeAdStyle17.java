/*
 * Binds a native ad to the layout yg_sdk_native_ad_style_17 by handing NativeAdBinder the views it
 * asks for. Each view getter looks its view up by id in rootView, so rootView must already hold
 * the inflated layout before any getter runs. The getters for the action image, ad type tag, logo
 * and source text return null, so this style supplies none of those elements. setupImageListener
 * wraps the banner container in an ImageAdRenderer, which ties image rendering to the same
 * container getBannerContainer returns.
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

public class NativeAdStyle17 extends NativeAdBinder {

    public NativeAdStyle17(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup bannerContainer;{
            // findViewById returns null when the id is missing from the layout, and the cast
            // throws ClassCastException if the element with that id is not a ViewGroup.
            bannerContainer = (ViewGroup) rootView.findViewById(R.id.advanced_view_container);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628394L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        return bannerContainer;
    }

    @Override
    @NonNull
    public View getMainContainer() {
        long startTime = System.currentTimeMillis();
        View mainContainer;{
            // The main container is the whole inflated root rather than a child view, so the full
            // ad layout acts as the main area.
            mainContainer = rootView;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628394L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        return mainContainer;
    }

    @Override
    @Nullable
    public ViewGroup getShakeContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup shakeContainer = null;

        // This may be null when the layout has no fl_shake_group element, which matches the
        // @Nullable on this method.
        shakeContainer = (ViewGroup) rootView.findViewById(R.id.fl_shake_group);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628394L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        return shakeContainer;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        // This id has to point at the layout that contains the ids looked up below, or those
        // lookups return null.
        int layoutId = R.layout.yg_sdk_native_ad_style_17;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628394L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return layoutId;
    }

    @Override
    public void setupImageListener() {
        long startTime = System.currentTimeMillis();
        // This calls getBannerContainer, so it must run after the layout is inflated; otherwise
        // the renderer receives a null container.
        this.setListener(new ImageAdRenderer(getBannerContainer()));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628394L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public TextView getTitleTextView() {
        long startTime = System.currentTimeMillis();
        TextView titleTextView = null;

        // The cast fails at runtime if the element with this id is not a TextView.
        titleTextView = (TextView) rootView.findViewById(R.id.sceneadsdk_default_ad_title);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628394L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        return titleTextView;
    }

    @Override
    public ImageView getActionImageView() {
        long startTime = System.currentTimeMillis();
        // Always null, because this style provides no action image.
        ImageView actionImageView = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628394L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        return actionImageView;
    }

    @Override
    public View getAdTypeTagView() {
        long startTime = System.currentTimeMillis();
        // Always null, because this style shows no ad type tag.
        View adTypeTagView = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628394L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adTypeTagView;
    }

    @Override
    public ImageView getLogoImageView() {
        long startTime = System.currentTimeMillis();
        // Always null, because this style shows no logo image.
        ImageView logoImageView = null;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628394L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return logoImageView;
    }

    /**
     * 获取标签描述文本视图
     */
    @Override
    public TextView getSubtitleTextView() {
        long startTime = System.currentTimeMillis();
        // The generic findViewById infers TextView from the declared variable type, so no explicit
        // cast is written here.
        TextView subtitleTextView = rootView.findViewById(R.id.ad_subtitle);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628394L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return subtitleTextView;
    }

    /**
     * 获取标签视图
     */
    @Override
    public ImageView getTagImageView() {
        long startTime = System.currentTimeMillis();
        // This is null when the layout has no ad_tag element, and callers have to handle that
        // case.
        ImageView tagImageView = rootView.findViewById(R.id.ad_tag);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628394L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return tagImageView;
    }

    /**
     * 获取来源视图
     */
    @Override
    public TextView getSourceTextView() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628394L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        // Always null, because this style has no source text view.
        return null;
    }
}
