/*
 * Binds a native ad to the layout yg_sdk_native_ad_style_no_banner for NativeAdBinder.
 * getLayoutRes names the layout, and each view getter looks up its view by id inside the inherited
 * rootView. The click target is the action button, the banner container is rootView itself and
 * there is no download icon. Lookups are repeated on each call rather than cached, and
 * setNativeDate adds nothing beyond the superclass.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class NativeAdBannerView extends NativeAdBinder {

    /**
     * All view getters below depend on the rootView that NativeAdBinder provides for this context
     * and container.
     */
    public NativeAdBannerView(Context mContext, ViewGroup container) {
        super(mContext, container);
    }

    /**
     * findViewById returns null when the layout has no R.id.title view, so callers get null in
     * that case.
     */
    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView result = rootView.findViewById(R.id.title);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628400L) {
            System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Looks up R.id.sub_title inside rootView on each call.
     */
    @Override
    public TextView getSubTitleView() {
        long startTime = System.currentTimeMillis();
        TextView result = rootView.findViewById(R.id.sub_title);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628400L) {
            System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * The ad tag is the ImageView with id R.id.ad_tag in the inflated layout.
     */
    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        ImageView result = rootView.findViewById(R.id.ad_tag);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628400L) {
            System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Clicks are taken on the same TextView that getActionButton returns, so changing the button
     * id changes the click target as well.
     */
    @NonNull
    @Override
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        View result = getActionButton();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628400L) {
            System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * This layout has no download icon, so it always returns null and callers must handle that.
     */
    @Override
    public ImageView getDownloadIconView() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628400L) {
            System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * The whole root view acts as the banner container rather than a child view.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup result = rootView;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628400L) {
            System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * The action button is the TextView with id R.id.btn; getClickView relies on this lookup.
     */
    @Override
    public TextView getActionButton() {
        long startTime = System.currentTimeMillis();
        TextView result = rootView.findViewById(R.id.btn);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628400L) {
            System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * No image listener is set up for this layout; the override does nothing.
     */
    @Override
    public void setupImageListener() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628400L) {
            System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returned as a plain View, looked up by R.id.close_btn in rootView.
     */
    @Override
    public View getCloseButton() {
        long startTime = System.currentTimeMillis();
        View result = rootView.findViewById(R.id.close_btn);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628400L) {
            System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * The main image comes from the view with id R.id.icon.
     */
    @Override
    public ImageView getMainImageView() {
        long startTime = System.currentTimeMillis();
        ImageView result = rootView.findViewById(R.id.icon);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628400L) {
            System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Names the layout whose ids all the getters above look up.
     */
    @Override
    public int getLayoutRes() {
        long startTime = System.currentTimeMillis();
        int result = R.layout.yg_sdk_native_ad_style_no_banner;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628400L) {
            System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Only delegates to NativeAdBinder, so the ad data is bound the same way as in the superclass.
     */
    @Override
    public void setNativeDate(NativeAdBase<?> nativeAd) {
        long startTime = System.currentTimeMillis();
        super.setNativeDate(nativeAd);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628400L) {
            System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
