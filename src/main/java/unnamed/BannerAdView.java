/*
 * Supplies the view handles NativeAdBinder asks for on one banner layout, each found in rootView
 * by resource id. The click target is the button view, the logo view is always null, and
 * setupImageListener attaches an ImageAdRenderer over the banner container. Every method also
 * measures its own elapsed time and prints it only above a fixed threshold.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.talratra.guang.R;

public class BannerAdView extends NativeAdBinder {

    /**
     * rootView is handed to the base class and searched by every getter; findViewById returns null
     * for any id it lacks, and the getters pass that null on unchanged.
     */
    public BannerAdView(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    @Override
    public TextView getTitleView() {
        long startTime = System.currentTimeMillis();
        TextView textView = rootView.findViewById(R.id.title);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1702285628399L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{
                    }));
        }
        return textView;
    }

    @Override
    public TextView getDescView() {
        long startTime = System.currentTimeMillis();
        TextView textView = rootView.findViewById(R.id.des);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1702285628399L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{
                    }));
        }
        return textView;
    }

    @Override
    public ImageView getAdTagView() {
        long startTime = System.currentTimeMillis();
        ImageView imageView = rootView.findViewById(R.id.ad_tag);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1702285628399L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{
                    }));
        }
        return imageView;
    }

    @NonNull
    @Override
    public View getClickView() {
        long startTime = System.currentTimeMillis();
        View clickView = getButtonView();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1702285628400L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{
                    }));
        }
        return clickView;
    }

    @Override
    public ImageView getLogoView() {
        long startTime = System.currentTimeMillis();
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1702285628400L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{
                    }));
        }
        return null;
    }

    @Override
    public ViewGroup getBannerContainer() {
        long startTime = System.currentTimeMillis();
        ViewGroup viewGroup = rootView.findViewById(R.id.banner_container);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1702285628400L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{
                    }));
        }
        return viewGroup;
    }

    @Override
    public TextView getButtonView() {
        long startTime = System.currentTimeMillis();
        TextView btnView = rootView.findViewById(R.id.btn);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1702285628399L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{
                    }));
        }
        return btnView;
    }

    @Override
    public void setupImageListener() {
        long startTime = System.currentTimeMillis();
        setListener(new ImageAdRenderer(getBannerContainer()));
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1702285628400L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{
                    }));
        }
    }

    @Override
    public View getCloseView() {
        long startTime = System.currentTimeMillis();
        View closeView = rootView.findViewById(R.id.close_btn);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1702285628400L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{
                    }));
        }
        return closeView;
    }

    @Override
    public ImageView getMainImageView() {
        long startTime = System.currentTimeMillis();
        ImageView imageView = rootView.findViewById(R.id.icon);
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1702285628400L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{
                    }));
        }
        return imageView;
    }

    @Override
    public int getLayoutId() {
        long startTime = System.currentTimeMillis();
        int layoutId = R.layout.yg_sdk_native_ad_style_locker2;
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1702285628400L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{
                    }));
        }
        return layoutId;
    }
}
