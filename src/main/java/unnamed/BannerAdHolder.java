/*
 * Builds the renderer for a banner ad from an AdViewHolder. Item type 1 gets TemplateBanner, and
 * any other type gets DefaultBanner. Both inner renderers take every view and the layout id from
 * that one holder. Both also pass their rootView to the holder as its container, once when built
 * and again when the image listener is set up. The renderer is chosen once, at construction, and
 * is returned by getAdView.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.syvetor.syhsdk.router.a.AdvancedBannerRender;

public class BannerAdHolder {
    /**
     * Shared by both inner renderers through getAdData. It supplies their views and receives their
     * container.
     */
    private final AdViewHolder adData;
    private final NativeBannerRender adView;

    /**
     * tag is handed to the renderer's superclass constructor unchanged.
     */
    public BannerAdHolder(Context context, ViewGroup tag, AdViewHolder adData) {
        this.adData = adData;
        if (adData.getItemType() == 1) {
            this.adView = new TemplateBanner(context, tag);
        } else {
            this.adView = new DefaultBanner(context, tag);
        }
    }

    public NativeBannerRender getAdView() {
        return adView;
    }

    /**
     * Renderer for every item type other than 1. Each getter forwards to the outer AdViewHolder,
     * so the views it uses are whatever that holder supplies.
     */
    public class DefaultBanner extends NativeAdBinder {


        public DefaultBanner(Context mContext, ViewGroup cl) {
            super(mContext, cl);
            // Runs right after the superclass constructor, so the holder receives whatever
            // rootView that constructor left.
            getAdData(BannerAdHolder.this).setContainer(rootView);
        }

        @Override
        public TextView getTitleView() {
            return getAdData(BannerAdHolder.this).getTitleView();

        }

        @Override
        public TextView getButtonView() {
            return getAdData(BannerAdHolder.this).getButtonView();

        }

        @Override
        public ImageView getIconView() {
            return getAdData(BannerAdHolder.this).getIconView();

        }

        @NonNull
        @Override
        public View getRootView() {
            return getAdData(BannerAdHolder.this).getRootView();

        }


        @Override
        public ImageView getCoverView() {

            return getAdData(BannerAdHolder.this).getCoverView();

        }

        @Override
        public ViewGroup getBannerContainer() {
            // The container is read back from the same holder that received rootView through
            // setContainer.
            return getAdData(BannerAdHolder.this).getContainerView();

        }

        @Override
        public TextView getDescView() {

            return getAdData(BannerAdHolder.this).getDescView();

        }

        /**
         * Sets the container again before reading getBannerContainer, so the AdvancedBannerRender
         * listener is built on the holder's current container.
         */
        @Override
        public void setupImageListener() {
            getAdData(BannerAdHolder.this).setContainer(rootView);
            setListener(new AdvancedBannerRender(getBannerContainer()));
        }


        @Override
        public View getClickView() {
            return getAdData(BannerAdHolder.this).getClickView();
        }


        @Override
        public ImageView getLogoView() {
            return getAdData(BannerAdHolder.this).getLogoView();
        }

        @Override
        public int getLayoutId() {
            return getAdData(BannerAdHolder.this).getLayoutId();
        }
    }

    /**
     * Renderer for item type 1. It forwards to the holder the same way DefaultBanner does, but
     * sits on BannerAdBase and supplies no ad label view.
     */
    public class TemplateBanner extends BannerAdBase {

        public TemplateBanner(Context mContext, ViewGroup cl) {
            super(mContext, cl);
            getAdData(BannerAdHolder.this).setContainer(rootView);
        }

        @Override
        public TextView getTitleView() {
            return getAdData(BannerAdHolder.this).getTitleView();
        }

        @Override
        public TextView getButtonView() {
            return getAdData(BannerAdHolder.this).getButtonView();
        }

        @Override
        public ImageView getIconView() {
            return getAdData(BannerAdHolder.this).getIconView();
        }

        @NonNull
        @Override
        public View getRootView() {
            return getAdData(BannerAdHolder.this).getRootView();
        }


        @Override
        public TextView getAdLabelView() {
            // No label view is given for this template.
            return null;
        }

        @Override
        public ImageView getCoverView() {
            return getAdData(BannerAdHolder.this).getCoverView();
        }

        @Override
        public ViewGroup getBannerContainer() {
            return getAdData(BannerAdHolder.this).getContainerView();
        }

        @Override
        public TextView getDescView() {
            return getAdData(BannerAdHolder.this).getDescView();
        }


        @Override
        public void setupImageListener() {
            // Sets the container before reading it back, the same order DefaultBanner uses.
            getAdData(BannerAdHolder.this).setContainer(rootView);
            setListener(new AdvancedBannerRender(getBannerContainer()));
        }

        @Override
        public View getClickView() {
            return getAdData(BannerAdHolder.this).getClickView();
        }


        @Override
        public ImageView getLogoView() {
            return getAdData(BannerAdHolder.this).getLogoView();

        }

        @Override
        public int getLayoutId() {
            return getAdData(BannerAdHolder.this).getLayoutId();
        }


    }

    /**
     * Static accessor the inner classes use to reach the outer holder's AdViewHolder.
     */
    public static AdViewHolder getAdData(BannerAdHolder bannerAdHolder) {
        return bannerAdHolder.adData;
    }


}
