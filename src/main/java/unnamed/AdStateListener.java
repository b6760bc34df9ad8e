/*
 * getContext, setNativeDate and getAdContainer are the three abstract methods a style has to
 * supply; every other method is a default. A caller should ask for a view by the first name in its
 * chain, since that call reaches every later name, while a later name skips overrides placed
 * earlier in the chain. The action, logo, label and container getters after the chains belong to
 * no chain and return null unless overridden, and the setters do nothing by default.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * The renderer (style) contract: the views of one ad style that a loaded native ad is bound into
 * ({@link NativeBannerRender#setNativeDate}), as {@link ViewFactory} creates them and {@link NativeAdViewWrapper} wraps them.
 * Each view is a hook a style may override; the styles name a hook in several ways, so each name falls through to the
 * next name of the same hook and a style overrides whichever name it has.
 */
public interface AdStateListener {

    Context getContext();

    /**
     * Receives the loaded native ad whose content the style binds into its views.
     */
    void setNativeDate(NativeAdBase<?> nativeAdBase);

    /** The style's root view, the container the ad is bound to. */
    <T extends ViewGroup> T getAdContainer();

    /** Where the ad's image or video goes. */
    default ViewGroup getBannerContainer() { return null; }

    /**
     * Layout chain: getLayoutId falls to getLayoutResId, then getLayoutRes, which returns 0 when
     * no style overrides any of the three.
     */
    default int getLayoutId() { return getLayoutResId(); }
    default int getLayoutResId() { return getLayoutRes(); }
    default int getLayoutRes() { return 0; }

    /**
     * Title chain of ten names ending in null at getTitleView7; a style overriding getHeadlineView
     * is found through getTitleView, getTitleTextView, getAdTitleView and getNewsTitleView, but
     * not through getTitleView2.
     */
    default TextView getTitleView() { return getTitleTextView(); }
    default TextView getTitleTextView() { return getAdTitleView(); }
    default TextView getAdTitleView() { return getNewsTitleView(); }
    default TextView getNewsTitleView() { return getHeadlineView(); }
    default TextView getHeadlineView() { return getTitleView2(); }
    default TextView getTitleView2() { return getTitleView3(); }
    default TextView getTitleView3() { return getTitleView4(); }
    default TextView getTitleView4() { return getTitleView6(); }
    default TextView getTitleView6() { return getTitleView7(); }
    default TextView getTitleView7() { return null; }

    /**
     * Description chain of eleven names, from getDescriptionView through getBodyView and the
     * numbered names down to getDescriptionView10, which returns null.
     */
    default TextView getDescriptionView() { return getDescView(); }
    default TextView getDescView() { return getDescTextView(); }
    default TextView getDescTextView() { return getBodyView(); }
    default TextView getBodyView() { return getDescriptionView2(); }
    default TextView getDescriptionView2() { return getDescriptionView3(); }
    default TextView getDescriptionView3() { return getDescriptionView4(); }
    default TextView getDescriptionView4() { return getDescriptionView5(); }
    default TextView getDescriptionView5() { return getDescriptionView6(); }
    default TextView getDescriptionView6() { return getDescriptionView7(); }
    default TextView getDescriptionView7() { return getDescriptionView10(); }
    default TextView getDescriptionView10() { return null; }

    /** The summary line. */
    default TextView getIntroView() { return getInfoView(); }
    /**
     * Continuation of the summary-line chain; getSubtitleView and getSubTitleView are different
     * methods, and getSubtitleTextView ends the chain with null.
     */
    default TextView getInfoView() { return getSubtitleView(); }
    default TextView getSubtitleView() { return getSubTitleView(); }
    default TextView getSubTitleView() { return getSubtitleTextView(); }
    default TextView getSubtitleTextView() { return null; }

    /** The ad platform's tag (logo) image. */
    default ImageView getIconView() { return getAdTagView(); }
    /**
     * Rest of the tag image chain started by getIconView; it ends in null at getAdTagImageView,
     * and getLogoView and getAdLogoView below are not part of it.
     */
    default ImageView getAdTagView() { return getTagView(); }
    default ImageView getTagView() { return getTagImageView(); }
    default ImageView getTagImageView() { return getTagIcon(); }
    default ImageView getTagIcon() { return getAdTagImageView(); }
    default ImageView getAdTagImageView() { return null; }

    /**
     * Two-name source chain; both return null unless one is overridden.
     */
    default TextView getSourceView() { return getSourceTextView(); }
    default TextView getSourceTextView() { return null; }

    /** The main image. */
    default ImageView getImageView() { return getMainImageView(); }
    /**
     * Rest of the main image chain started by getImageView, ending in null at getPosterView.
     */
    default ImageView getMainImageView() { return getCoverView(); }
    default ImageView getCoverView() { return getAdImageView(); }
    default ImageView getAdImageView() { return getBannerImageView(); }
    default ImageView getBannerImageView() { return getPosterView(); }
    default ImageView getPosterView() { return null; }

    /** The close view ({@link NativeAdBinder} closes the ad when it is clicked). */
    default View getMediaView() { return getCloseView(); }
    /**
     * getMediaView, above, opens this close-view chain; getMediaContainer further down is a
     * separate getter returning null.
     */
    default View getCloseView() { return getCloseButton(); }
    default View getCloseButton() { return getAdCloseButton(); }
    default View getAdCloseButton() { return null; }

    /** The countdown text ({@link BannerAdBase} shows the seconds left there). */
    default TextView getStatusTextView() { return getCountdownView(); }
    /**
     * Rest of the countdown chain started by getStatusTextView, ending in null at
     * getCountDownCloseView.
     */
    default TextView getCountdownView() { return getCountdownTextView(); }
    default TextView getCountdownTextView() { return getCountDownCloseView(); }
    default TextView getCountDownCloseView() { return null; }

    /**
     * Stand-alone hooks: each returns null unless a style overrides that exact name.
     */
    default ViewGroup getShakeContainer() { return null; }
    default ImageView getClickableImageView() { return null; }
    default ImageView getCallbackImageView() { return null; }

    /**
     * These action-button getters do not chain, so overriding getCtaView leaves getButtonText,
     * getActionButton and the others at null.
     */
    default TextView getCtaView() { return null; }
    default TextView getCtaTextView() { return null; }
    default TextView getActionTextView() { return null; }
    default TextView getAdButtonText() { return null; }
    default TextView getButtonText() { return null; }
    default TextView getDefaultButton() { return null; }
    default View getActionButton() { return null; }
    default View getActionView() { return null; }
    default View getActionArea() { return null; }
    default View getAdButton() { return null; }
    default View getAdClickButton() { return null; }
    default View getBottomButton() { return null; }
    default View getButton() { return null; }
    default View getButtonView() { return null; }
    default View getCallToActionView() { return null; }
    default View getClickView() { return null; }

    /**
     * Logo, label and container getters likewise stand alone, and a caller must ask by the exact
     * name a style overrides.
     */
    default ImageView getLogoView() { return null; }
    default ImageView getLogoImageView() { return null; }
    default ImageView getAdLogoView() { return null; }
    default ImageView getActionImageView() { return null; }
    default ImageView getChoiceIconView() { return null; }
    default ImageView getDownloadIconView() { return null; }
    default ImageView getEmptyImageView() { return null; }
    default ImageView getPrivacyIcon() { return null; }
    default ImageView getSecondaryImage() { return null; }
    default TextView getAdIconNameView() { return null; }
    default TextView getIconNameView() { return null; }
    default TextView getAdvertiserView() { return null; }
    default TextView getDiscountTagView() { return null; }
    default View getAdLabelView() { return null; }
    default View getAdTypeTagView() { return null; }
    default View getAdChoicesView() { return null; }
    default View getAdView() { return null; }
    default View getContainer() { return null; }
    default View getContainerView() { return null; }
    default View getCornerView() { return null; }
    default View getMainContainer() { return null; }
    default View getMainView() { return null; }
    default View getMediaContainer() { return null; }
    default View getPriceView() { return null; }
    default View getRootView() { return null; }
    default View getSplashLayout() { return null; }

    /**
     * Both default to 0 when a style gives no image style or video length.
     */
    default int getImageStyle() { return 0; }
    default int getVideoDuration() { return 0; }

    /**
     * State setters are no-ops by default, so a style that does not override setMuted or
     * setAutoPlay ignores those calls.
     */
    default void setPressed(boolean pressed) {}
    default void setBound(boolean bound) {}
    default void setClickEnabled(boolean clickEnabled) {}
    default void setMuted(boolean muted) {}
    default void setAutoPlay(boolean autoPlay) {}
    default void setDownloadConfirm(boolean downloadConfirm) {}
    /**
     * By default the seconds are dropped; a style shows them only by overriding this method or
     * supplying a countdown view.
     */
    default void updateCountdown(int seconds) {}
    /**
     * Does nothing by default; a style must override it for the bitmap to reach the image view.
     */
    default void applyBitmap(Bitmap bitmap, ImageView imageView) {}
}
