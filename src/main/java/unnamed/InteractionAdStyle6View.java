/*
 * Supplies the views of one interstitial ad layout to the BannerAdBase base class. getLayoutResId
 * names the layout, and each getter looks up its view by ID in the inherited rootView at call
 * time, with no caching, so a view missing from the layout comes back as null. This layout does
 * not fill the ad tag and logo slots, so those getters return null, and the image listener hook
 * registers nothing. setNativeDate runs the base binding and then fills extra views that only this
 * layout has.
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
 * Interstitial ad view, style 6.
 */
public class InteractionAdStyle6View extends BannerAdBase {

    public InteractionAdStyle6View(Context context, ViewGroup rootView) {
        super(context, rootView);
    }

    /**
     * Primary title slot; the second title view is filled separately in setNativeDate.
     */
    @Override
    public TextView getTitleView() {
        long time = System.currentTimeMillis();
        TextView tv = rootView.findViewById(R.id.title);
        long delay = System.currentTimeMillis() - time;
        if (delay > 1702285628392L) {
System.out.println(delay+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return tv;
    }

    /**
     * The subtitle view serves as the description slot; a second subtitle view exists and is set
     * in setNativeDate.
     */
    @Override
    public TextView getDescView() {
        long time = System.currentTimeMillis();
        TextView tv = rootView.findViewById(R.id.sub_title);
        long delay = System.currentTimeMillis() - time;
        if (delay > 1702285628392L) {
System.out.println(delay+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return tv;
    }

    /**
     * Text view the base class gets for the countdown close slot.
     */
    @Override
    public TextView getCountDownCloseView() {
        long time = System.currentTimeMillis();
        TextView tv = rootView.findViewById(R.id.sceneAdSdk_count_down_close);
        long delay = System.currentTimeMillis() - time;
        if (delay > 1702285628392L) {
System.out.println(delay+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return tv;
    }

    /**
     * This style supplies no ad tag view, so the base class gets null for that slot.
     */
    @Override
    public ImageView getAdTagView() {
        long time = System.currentTimeMillis();
        long delay = System.currentTimeMillis() - time;
        if (delay > 1702285628392L) {
System.out.println(delay+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * The bottom container serves as the clickable area of the ad.
     */
    @NonNull
    @Override
    public View getClickView() {
        long time = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.bottom_container);
        long delay = System.currentTimeMillis() - time;
        if (delay > 1702285628392L) {
System.out.println(delay+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * This style supplies no logo view, so the base class gets null for that slot.
     */
    @Override
    public ImageView getLogoView() {
        long time = System.currentTimeMillis();
        long delay = System.currentTimeMillis() - time;
        if (delay > 1702285628392L) {
System.out.println(delay+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Container the base class gets for the ad's banner content.
     */
    @Override
    public ViewGroup getBannerContainer() {
        long time = System.currentTimeMillis();
        ViewGroup view = rootView.findViewById(R.id.fl_empty_ad_container);
        long delay = System.currentTimeMillis() - time;
        if (delay > 1702285628392L) {
System.out.println(delay+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * The call-to-action is a plain text view from the layout, returned without any extra styling.
     */
    @Override
    public TextView getActionButton() {
        long time = System.currentTimeMillis();
        TextView view = rootView.findViewById(R.id.tv_view);
        long delay = System.currentTimeMillis() - time;
        if (delay > 1702285628392L) {
System.out.println(delay+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Registers nothing, so no image renderer is attached to this style's container.
     */
    @Override
    public void setupImageListener() {
        long time = System.currentTimeMillis();
        long delay = System.currentTimeMillis() - time;
        if (delay > 1702285628392L) {
System.out.println(delay+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Close button view for the interstitial.
     */
    @Override
    public View getCloseView() {
        long time = System.currentTimeMillis();
        View view = rootView.findViewById(R.id.iv_close);
        long delay = System.currentTimeMillis() - time;
        if (delay > 1702285628392L) {
System.out.println(delay+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * The icon view doubles as the main image slot.
     */
    @Override
    public ImageView getMainImageView() {
        long time = System.currentTimeMillis();
        ImageView view = rootView.findViewById(R.id.icon);
        long delay = System.currentTimeMillis() - time;
        if (delay > 1702285628392L) {
System.out.println(delay+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return view;
    }

    /**
     * Layout resource for this style; every view ID used by the getters and setNativeDate comes
     * from it.
     */
    @Override
    public int getLayoutResId() {
        long time = System.currentTimeMillis();
        int id = R.layout.yg_sdk_interction_style_6;
        long delay = System.currentTimeMillis() - time;
        if (delay > 1702285628392L) {
System.out.println(delay+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    /**
     * Besides the base binding, fills the small app icon and the second title and subtitle.
     */
    @Override
    public void setNativeDate(NativeAdBase<?> nativeAdBase) {
        long time = System.currentTimeMillis();
        // The base binding runs first and also receives a null ad, so the base class fills the
        // standard slots before the extra views below.
        super.setNativeDate(nativeAdBase);
        // Only the extra binding is skipped for a null ad; the base call above has already run.
        if (nativeAdBase != null) {
            ImageView ivAppIcon = rootView.findViewById(R.id.iv_app_icon_small);
            // The small icon is loaded from whatever getAdSource returns, using the shared display
            // options from AdSdkHelper.getConfig().
            ImageLoader.getInstance().displayImage(nativeAdBase.getAdSource(), ivAppIcon, AdSdkHelper.getConfig());

            TextView title = rootView.findViewById(R.id.title_2);
            TextView subTitle = rootView.findViewById(R.id.sub_title_2);
            // title_2 repeats the ad title shown in the primary title slot.
            title.setText(nativeAdBase.getTitle());
            subTitle.setText(nativeAdBase.getImageUrl());
        }
        long delay = System.currentTimeMillis() - time;
        if (delay > 1702285628392L) {
System.out.println(delay+ StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
