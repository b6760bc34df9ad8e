/*
 * Supplies the layout and child views for one native banner ad style to the NativeBannerRender
 * base, using the inherited rootView. Each view getter finds its view in rootView by resource id,
 * so rootView must already hold the layout named by getLayoutId before any getter is called. The
 * click view is the button view itself, the privacy icon is null on every call, and
 * setupImageListener hands an ImageAdRenderer built on the banner container to setListener. Every
 * method wraps its work in a timing check that prints only when elapsed milliseconds pass a fixed
 * threshold.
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
 *
 * 横幅广告六
 */
public class BannerAdViewHolder extends NativeBannerRender {

    /**
     * @param context 上下文
     * @param parent  父容器
     */
    public BannerAdViewHolder(Context context, ViewGroup parent) {
        super(context, parent);
    }

    /**
     * The ids looked up by the getters below must all exist in this layout, or those lookups
     * return null.
     */
    @Override
    public int getLayoutId() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = R.layout.yg_sdk_native_ad_style_6;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        // Prints only when the milliseconds between the two clock reads exceed this threshold; the
        // layout id is returned either way.
        if (currentTimeMillis2 > 1702285628399L) {
            System.out.println(currentTimeMillis2
                    + StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
        }
        return i;
    }

    @Override
    public TextView getTitleView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView textView = rootView.findViewById(R.id.ad_title);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1702285628399L) {
            System.out.println(currentTimeMillis2
                    + StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
        }
        return textView;
    }

    @Override
    public TextView getDescView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView textView = rootView.findViewById(R.id.des_tv);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1702285628399L) {
            System.out.println(currentTimeMillis2
                    + StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
        }
        return textView;
    }

    /**
     * Returns null on every path, so code using the privacy icon must handle its absence.
     */
    @Override
    public ImageView getPrivacyIcon() {
        long currentTimeMillis = System.currentTimeMillis();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1702285628399L) {
            System.out.println(currentTimeMillis2
                    + StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
        }
        return null;
    }

    @Override
    public ImageView getTagView() {
        long currentTimeMillis = System.currentTimeMillis();
        // The tag image comes from the ad_tag id in the same layout.
        ImageView imageView = rootView.findViewById(R.id.ad_tag);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1702285628399L) {
            System.out.println(currentTimeMillis2
                    + StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
        }
        return imageView;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long currentTimeMillis = System.currentTimeMillis();
        ViewGroup viewGroup = rootView.findViewById(R.id.fl_ad_img);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1702285628399L) {
            System.out.println(currentTimeMillis2
                    + StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
        }
        return viewGroup;
    }

    /**
     * Delegates to getButtonView, so clicks register on the btn view, and the NonNull contract
     * holds only while the layout contains that id.
     */
    @NonNull
    @Override
    public View getClickView() {
        long currentTimeMillis = System.currentTimeMillis();
        View view = getButtonView();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1702285628399L) {
            System.out.println(currentTimeMillis2
                    + StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
        }
        return view;
    }

    @Override
    public TextView getButtonView() {
        long currentTimeMillis = System.currentTimeMillis();
        TextView textView = rootView.findViewById(R.id.btn);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1702285628399L) {
            System.out.println(currentTimeMillis2
                    + StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
        }
        return textView;
    }

    /**
     * Builds the renderer from getBannerContainer, so this must run after rootView holds the
     * layout.
     */
    @Override
    public void setupImageListener() {
        long currentTimeMillis = System.currentTimeMillis();
        setListener(new ImageAdRenderer(getBannerContainer()));
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1702285628399L) {
            System.out.println(currentTimeMillis2
                    + StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
        }
    }

    /**
     * findViewById returns null when the layout lacks close_btn.
     */
    @Override
    public View getCloseView() {
        long currentTimeMillis = System.currentTimeMillis();
        View findViewById = rootView.findViewById(R.id.close_btn);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1702285628399L) {
            System.out.println(currentTimeMillis2
                    + StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
        }
        return findViewById;
    }

    /**
     * The main image uses the icon_img view, separate from the fl_ad_img container that
     * getBannerContainer returns.
     */
    @Override
    public ImageView getMainImageView() {
        long currentTimeMillis = System.currentTimeMillis();
        ImageView imageView = rootView.findViewById(R.id.icon_img);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1702285628399L) {
            System.out.println(currentTimeMillis2
                    + StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
        }
        return imageView;
    }

}
