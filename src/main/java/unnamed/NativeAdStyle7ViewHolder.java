/*
 * Maps each view slot of the base NativeAdBinder onto a view of the yg_sdk_native_ad_style_7
 * layout. Every getter looks its view up in rootView with findViewById on each call rather than
 * caching it, so it sees whatever rootView holds at that moment. setupImageListener builds an
 * ImageAdRenderer around the banner container and registers it with setListener. Each method also
 * times its own body and prints only when the elapsed milliseconds exceed a fixed constant.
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

public class NativeAdStyle7ViewHolder extends NativeAdBinder {

    public NativeAdStyle7ViewHolder(Context context, ViewGroup parent) {
        super(context, parent);
    }

    @Override
    public ViewGroup getBannerContainer() {
        long start = System.currentTimeMillis();
        // findViewById returns null when the id is absent. The cast throws ClassCastException only
        // if a view with that id exists but is not a ViewGroup.
        ViewGroup result = (ViewGroup) rootView.findViewById(R.id.fl_ad_img);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1702285628399L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ImageView getMainImageView() {
        long start = System.currentTimeMillis();
        // The main image slot is filled from the iv_ad_icon view of this layout.
        ImageView result = (ImageView) rootView.findViewById(R.id.iv_ad_icon);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1702285628399L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getIconNameView() {
        long start = System.currentTimeMillis();
        TextView result = (TextView) rootView.findViewById(R.id.tv_ad_icon_name);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1702285628399L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getTitleView() {
        long start = System.currentTimeMillis();
        TextView result = (TextView) rootView.findViewById(R.id.tv_ad_title);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1702285628399L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public ImageView getTagView() {
        long start = System.currentTimeMillis();
        // The tag slot reads iv_tag, and that view must be an ImageView for the cast to succeed.
        ImageView result = (ImageView) rootView.findViewById(R.id.iv_tag);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1702285628399L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @NonNull
    @Override
    public View getActionButton() {
        long start = System.currentTimeMillis();
        // The action button and the action text view below resolve the same tv_ad_btn id, so one
        // view serves both. It must be a TextView for the cast in getActionTextView to succeed.
        View result = rootView.findViewById(R.id.tv_ad_btn);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1702285628399L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public TextView getActionTextView() {
        long start = System.currentTimeMillis();
        TextView result = (TextView) rootView.findViewById(R.id.tv_ad_btn);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1702285628399L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void setupImageListener() {
        long start = System.currentTimeMillis();
        // getBannerContainer is called here, so the renderer wraps fl_ad_img. If rootView has no
        // such view, the renderer receives null.
        setListener(new ImageAdRenderer(getBannerContainer()));
        long duration = System.currentTimeMillis() - start;
        if (duration > 1702285628399L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public ImageView getImageView() {
        long start = System.currentTimeMillis();
        long duration = System.currentTimeMillis() - start;
        if (duration > 1702285628399L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        // Always returns null, so callers get no separate image view from this style and must
        // handle null.
        return null;
    }

    @Nullable
    @Override
    public ViewGroup getShakeLayerParent() {
        long start = System.currentTimeMillis();
        // @Nullable matches findViewById returning null when rootView has no fl_shake_group view.
        ViewGroup result = (ViewGroup) rootView.findViewById(R.id.fl_shake_group);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1702285628399L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public View getCloseButton() {
        long start = System.currentTimeMillis();
        // close_btn is returned as a plain View, so any view type works for it.
        View result = rootView.findViewById(R.id.close_btn);
        long duration = System.currentTimeMillis() - start;
        if (duration > 1702285628399L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public int getLayoutId() {
        long start = System.currentTimeMillis();
        int result = R.layout.yg_sdk_native_ad_style_7;
        long duration = System.currentTimeMillis() - start;
        if (duration > 1702285628399L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
