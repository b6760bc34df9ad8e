/*
 * Adapts a Kuaishou KsNativeAd to the NativeAdBase contract. The constructor hands the SDK ad to
 * the base, and each getter reads it through the inherited ad field, returning one specific
 * KsNativeAd accessor or a fixed value. onRegisterViews wires the SDK's interaction callbacks to
 * the base's click and exposure reporting. onBindView falls back to onRegisterViews with the host
 * view when its reflection lookup fails. getImageUrls caches its list in the inherited imageUrls
 * field.
 */
package unnamed;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.kwad.components.core.internal.api.KSAdVideoPlayConfigImpl;
import com.kwad.sdk.api.KsImage;
import com.kwad.sdk.api.KsNativeAd;
import com.talratra.guang.adsource.kuaishousource.R;

import java.util.ArrayList;
import java.util.List;

public class KuaishouNativeAd extends NativeAdBase<KsNativeAd> {

    public KuaishouNativeAd(KsNativeAd data, AdListener2 adListener) {
        super(data, adListener);
    }

    /**
     * Returns KsNativeAd.getAppIconUrl() as the description, with no fallback.
     */
    @Override
    public String getDescription() {
        final long startTime = System.currentTimeMillis();
        String ret = ad.getAppIconUrl();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628508L) {
            System.out.println(endTime - startTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Builds the URL list on the first call and caches it in imageUrls; later calls return that
     * same list without reading the SDK again.
     */
    @Override
    public List<String> getImageUrls() {
        final long startTime = System.currentTimeMillis();
        // The list is created before the SDK is read, so a null image list leaves an empty list
        // cached, and a non-null list that appears later is never picked up.
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
            List<KsImage> imgList = ad.getImageList();
            if (imgList != null) {
                for (KsImage img : imgList) {
                    // Adds one entry per KsImage in SDK order; an image whose URL is null adds a
                    // null entry.
                    imageUrls.add(img.getImageUrl());
                }
            }
        }
        List<String> result = imageUrls;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628508L) {
            System.out.println(endTime - startTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Registers the click views with the SDK. When the ad is null or the click list is null or
     * empty, nothing is registered and no callbacks are wired.
     */
    @Override
    public void onRegisterViews(@NonNull ViewGroup container, @NonNull final List<View> clickViewList) {
        final long startTime = System.currentTimeMillis();
        if (ad != null && clickViewList != null && clickViewList.size() > 0) {

            // Although container is annotated non-null, a null container is replaced: the first
            // click view is used if it is a ViewGroup, otherwise that view's parent. If that view
            // is not a group and has no parent, null is passed to the SDK.
            ViewGroup realContainer = container;
            if (realContainer == null) {
                View firstView = clickViewList.get(0);
                if (firstView instanceof ViewGroup) {
                    realContainer = (ViewGroup) firstView;
                } else if (firstView.getParent() != null) {
                    realContainer = (ViewGroup) firstView.getParent();
                }
            }

            ad.registerViewForInteraction(realContainer, clickViewList, new KsNativeAd.AdInteractionListener() {
                @Override
                public void onAdClicked(View view, KsNativeAd kuaishouNativeAd) {
                    final long startTime = System.currentTimeMillis();
                    // An SDK click is forwarded to the base's asynchronous click notification.
                    notifyClickedAsync();
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1702285628508L) {
                        System.out.println(endTime - startTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdShow(KsNativeAd kuaishouNativeAd) {
                    final long startTime = System.currentTimeMillis();
                    // The SDK show event is the only place in this class that triggers exposure
                    // reporting.
                    reportExposure();
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1702285628508L) {
                        System.out.println(endTime - startTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }

                // Show and dismiss events for the download tips dialog are received and ignored.
                @Override
                public void onDownloadTipsDialogShow() {
                    final long startTime = System.currentTimeMillis();
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1702285628508L) {
                        System.out.println(endTime - startTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onDownloadTipsDialogDismiss() {
                    final long startTime = System.currentTimeMillis();
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1702285628508L) {
                        System.out.println(endTime - startTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }

                // Does nothing with the dialog listener and returns false to the SDK.
                @Override
                public boolean handleDownloadDialog(DialogInterface.OnClickListener onClickListener) {
                    final long startTime = System.currentTimeMillis();
                    long endTime = System.currentTimeMillis();
                    if (endTime - startTime > 1702285628508L) {
                        System.out.println(endTime - startTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    return false;
                }
            });
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628508L) {
            System.out.println(endTime - startTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Uses reflection to check whether NativeAdBase itself declares a method with the decrypted
     * name that takes a ViewGroup and a List. If the method exists, this call does nothing more.
     * Only when the lookup throws does it log a warning and register the host view as the sole
     * click view.
     */
    @Override
    public void onBindView(@NonNull ViewGroup container, @NonNull View hostView) {
        final long startTime = System.currentTimeMillis();
        boolean userDefineBindView = false;
        try {
            // getDeclaredMethod sees only methods declared directly on NativeAdBase, including
            // non-public ones, and not inherited ones, so the result depends on that class alone.
            Class<?> nativeAdBaseClass = NativeAdBase.class;
            nativeAdBaseClass.getDeclaredMethod(
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ViewGroup.class, List.class);

            userDefineBindView = true;
        } catch (NoSuchMethodException e) {
            // A missing method is printed to standard error and leaves the flag false, which
            // selects the fallback below.
            e.printStackTrace();
        }

        if (!userDefineBindView) {
            AppLogger.warn(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // The fallback wraps the host view in a one-element list, so only the host view is
            // registered for clicks.
            List<View> views = new ArrayList<>();
            views.add(hostView);
            onRegisterViews(container, views);
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628508L) {
            System.out.println(endTime - startTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the Kuaishou ad tag drawable from the adsource module's resources; the value does
     * not depend on the ad.
     */
    @Override
    public int getIconResId() {
        final long startTime = System.currentTimeMillis();
        int ret = R.drawable.ygsdk_kuaishou_ad_tag;
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628508L) {
            System.out.println(endTime - startTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Uses the ad's action description and substitutes a fixed string when it is null or empty;
     * TextUtils.isEmpty treats null as empty.
     */
    @Override
    public String getSource() {
        final long startTime = System.currentTimeMillis();
        String ret = ad.getActionDescription();
        if (TextUtils.isEmpty(ret)) {
            ret = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628508L) {
            System.out.println(endTime - startTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * The button text is a fixed string and never depends on the ad.
     */
    @Override
    public String getButtonText() {
        final long startTime = System.currentTimeMillis();
        String ret = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628508L) {
            System.out.println(endTime - startTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Returns KsNativeAd.getAdSource() as the action URL without checks.
     */
    @Override
    public String getActionUrl() {
        final long startTime = System.currentTimeMillis();
        String ret = ad.getAdSource();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628508L) {
            System.out.println(endTime - startTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Exposes the wrapped SDK object, the same reference the base holds.
     */
    public KsNativeAd getNativeAd() {
        final long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628508L) {
            System.out.println(endTime - startTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return ad;
    }


    /**
     * Each call creates a new play config with sound off and asks the SDK for the video view,
     * using the application context from AppBootstrap, so the video plays muted.
     */
    @Override
    public View getMediaView() {
        final long startTime = System.currentTimeMillis();
        KSAdVideoPlayConfigImpl config = new KSAdVideoPlayConfigImpl();
        config.setVideoSoundEnable(false);
        View ret = ad.getVideoView(AppBootstrap.getApplication(), config);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628508L) {
            System.out.println(endTime - startTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return ret;
    }

    /**
     * Counts the ad as a video only when the SDK interaction type equals 1; every other value
     * counts as non-video.
     */
    @Override
    public boolean isVideoAd() {
        final long startTime = System.currentTimeMillis();
        boolean res = (ad.getInteractionType() == 1);
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628508L) {
            System.out.println(endTime - startTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return res;
    }

    /**
     * This class holds nothing of its own to free, and the SDK ad is not destroyed here.
     */
    @Override
    public void release() {
        final long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628508L) {
            System.out.println(endTime - startTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The title comes from the ad's app name.
     */
    @Override
    public String getTitle() {
        final long startTime = System.currentTimeMillis();
        String ret = ad.getAppName();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628508L) {
            System.out.println(endTime - startTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        }
        return ret;
    }

    /**
     * Returns the ad description text as the image URL.
     */
    @Override
    public String getImageUrl() {
        final long startTime = System.currentTimeMillis();
        String ret = ad.getAdDescription();
        long endTime = System.currentTimeMillis();
        if (endTime - startTime > 1702285628508L) {
            System.out.println(endTime - startTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return ret;
    }
}
