/*
 * Maps each NativeAdBinder slot to a view found by id in rootView, with getLayoutId naming the
 * layout resource for this style. Title, ad tag, banner container, default button and close button
 * are looked up; description, icon and main image always return null, so callers have to accept a
 * missing view for those slots. getAdView hands back the default button itself, and
 * setupImageListener wraps the banner container in an ImageAdRenderer, so that container must be
 * in rootView by the time setup runs.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

/**
 * Scene sdk 默认的广告渲染样式
 */
public class SceneNativeAdView extends NativeAdBinder {

    public SceneNativeAdView(Context pContext, ViewGroup adBodyView) {
        super(pContext, adBodyView);
        throw new IllegalStateException(StringDecryptor.decrypt(new byte[] { }, new byte[] { }));
    }

    @Override
    public TextView getTitleView() {
        long before = System.currentTimeMillis();
        // findViewById returns null when the id is not in rootView, and the cast throws
        // ClassCastException if the id belongs to a view that is not a TextView.
        TextView result = (TextView) rootView.findViewById(R.id.sceneadsdk_default_ad_title);
        long cost = System.currentTimeMillis() - before;
        if (cost > 1702285628386L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[] { }, new byte[] { }));
        }
        return result;
    }

    @Override
    public TextView getDescriptionView4() {
        long before = System.currentTimeMillis();
        TextView result = null;
        long cost = System.currentTimeMillis() - before;
        if (cost > 1702285628386L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[] { }, new byte[] { }));
        }
        return result;
    }

    @Override
    public ImageView getAdTagView() {
        long before = System.currentTimeMillis();
        // Cast to ImageView, so the ad_tag id must name an ImageView in the layout.
        ImageView result = (ImageView) rootView.findViewById(R.id.ad_tag);
        long cost = System.currentTimeMillis() - before;
        if (cost > 1702285628386L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[] { }, new byte[] { }));
        }
        return result;
    }

    @NonNull
    @Override
    public View getAdView() {
        // The whole ad view is the same object that getDefaultButton returns, not a separate
        // container.
        long before = System.currentTimeMillis();
        TextView result = getDefaultButton();
        long cost = System.currentTimeMillis() - before;
        if (cost > 1702285628386L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[] { }, new byte[] { }));
        }
        return result;
    }

    @Override
    public ImageView getIconView() {
        long before = System.currentTimeMillis();
        ImageView result = null;
        long cost = System.currentTimeMillis() - before;
        if (cost > 1702285628386L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[] { }, new byte[] { }));
        }
        return result;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long before = System.currentTimeMillis();
        // Looked up again on each call rather than cached; setupImageListener uses it as the
        // ImageAdRenderer target.
        ViewGroup result = (ViewGroup) rootView
                .findViewById(R.id.advanced_view_container);
        long cost = System.currentTimeMillis() - before;
        if (cost > 1702285628386L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[] { }, new byte[] { }));
        }
        return result;
    }

    @Override
    public TextView getDefaultButton() {
        long before = System.currentTimeMillis();
        TextView result = (TextView) rootView
                .findViewById(R.id.default_btn);
        long cost = System.currentTimeMillis() - before;
        if (cost > 1702285628386L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[] { }, new byte[] { }));
        }
        return result;
    }

    @Override
    public void setupImageListener() {
        long before = System.currentTimeMillis();
        // The container is fetched at this moment, so whatever getBannerContainer returns now,
        // null included, is what the renderer receives.
        setListener(new ImageAdRenderer(
                getBannerContainer()
        ));
        long cost = System.currentTimeMillis() - before;
        if (cost > 1702285628386L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[] { }, new byte[] { }));
        }
    }

    @Override
    public View getCloseButton() {
        long before = System.currentTimeMillis();
        // Returned as a plain View without a cast, so any view type with this id works.
        View result = rootView
                .findViewById(R.id.close_btn);
        long cost = System.currentTimeMillis() - before;
        if (cost > 1702285628386L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[] { }, new byte[] { }));
        }
        return result;
    }

    @Override
    public ImageView getMainImageView() {
        long before = System.currentTimeMillis();
        ImageView result = null;
        long cost = System.currentTimeMillis() - before;
        if (cost > 1702285628386L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[] { }, new byte[] { }));
        }
        return result;
    }

    @Override
    public int getLayoutId() {
        long before = System.currentTimeMillis();
        // Layout resource for this style; every id looked up above has to exist in it for those
        // lookups to return a view.
        int result = R.layout.yg_sdk_native_ad_style_2;
        long cost = System.currentTimeMillis() - before;
        if (cost > 1702285628386L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[] { }, new byte[] { }));
        }
        return result;
    }
}
