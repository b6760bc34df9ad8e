/*
 * Adapts a Baidu NativeResponse to the NativeAdBase model so shared ad rendering code can read its
 * text, images and media and wire up clicks. After onRegisterViews, clicks and exposures reported
 * by the Baidu SDK are forwarded to the base class through notifyClickedAsync and reportExposure.
 * The context passed at construction is kept for getMediaView, which builds and caches one video
 * view per ad.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.XNativeView;
import com.talratra.guang.adsource.baidusource.R;

import java.util.ArrayList;
import java.util.List;

public class BaiduNativeAd3 extends NativeAdBase<NativeResponse>{

    public BaiduNativeAd3(Context context, NativeResponse ad, AdListener2 adListener) {
        super(ad, adListener);
        setContext(context);
    }

    @Override
    public String getDescription() {
        return ad.getIconUrl();
    }

    @Override
    public int getIconResId() {
        return R.mipmap.ygsdk_baidu_ad_logo;
    }

    @Override
    public String getAdSource() {
        AppLogger.info(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + ad.getBaiduLogoUrl());
        return ad.getBaiduLogoUrl();
    }

    @Override
    public String getSource() {
        // Action type 2 is treated as a video ad and gets the download label; every other type
        // gets the detail label.
        int txtId = isVideoAd() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail;
        return AppBootstrap.getApplication().getResources().getString(txtId);
    }

    @Override
    public String getActionUrl() {
        return ad.getBrandName();
    }

    @Override
    public boolean isVideoAd() {
        return ad.getAdActionType() == 2;
    }

    @Override
    public String getTitle() {
        return ad.getTitle();
    }

    @Override
    public String getImageUrl() {
        return ad.getDesc();
    }

    @Override
    public List<String> getImageUrls() {
        // Built once and cached in imageUrls: the single image URL wins, else the multi-picture
        // list is used, else the list stays empty. Later calls return the same list even if the
        // ad's URLs change.
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
            if (!TextUtils.isEmpty(ad.getImageUrl())) {
                imageUrls.add(ad.getImageUrl());
            } else if (null != ad.getMultiPicUrls() && ad.getMultiPicUrls().size() > 0) {
                imageUrls.addAll(ad.getMultiPicUrls());
            }
        }
        return imageUrls;
    }

    @Override
    public String getButtonText() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public void onBindView(@NonNull ViewGroup container, @NonNull View view) {
        // Registers the view here only when the base class lacks the looked-up method
        boolean b = false;
        try {
            NativeAdBase.class.getDeclaredMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ViewGroup.class, List.class);
            b = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        if (!b) {
            AppLogger.warn(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            List<View> views = new ArrayList<>();
            views.add(view);
            onRegisterViews(container, views);
        }
    }

    @Override
    public void onRegisterViews(@NonNull ViewGroup container, @NonNull List<View> clickViews) {
        // Does nothing when there is no ad or no click view, since the first click view is needed
        // to find a container.
        if (null != ad && null != clickViews && clickViews.size() > 0) {
            // Without a container, the first click view is used if it is itself a ViewGroup, else
            // its parent, else null is passed on.
            if (null == container) {
                View firstView = clickViews.get(0);
                if (firstView instanceof ViewGroup) {
                    container = (ViewGroup) firstView;
                } else {
                    if (firstView.getParent() != null) {
                        container = (ViewGroup) firstView.getParent();
                    } else {
                        container = null;
                    }
                }
            }
            // Copied to a final local because container may be reassigned above and the anonymous
            // listener can only capture final values; exposure records the impression against this
            // view.
            final View target = container;
            // The same list serves as both the clickable views and the creative views.
            ad.registerViewForInteraction(container, clickViews, clickViews, new NativeResponse.AdInteractionListener() {
                @Override
                public void onAdClick() {
                    AppLogger.warn(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    notifyClickedAsync();
                }

                @Override
                public void onADExposed() {
                    AppLogger.warn(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    ad.recordImpression(target);
                    reportExposure();
                }

                @Override
                public void onADExposureFailed(int reason) {

                }

                @Override
                public void onADStatusChanged() {
                    AppLogger.warn(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }

                @Override
                public void onAdUnionClick() {
                    AppLogger.warn(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            });
        }
    }

    public XNativeView nativeView;
    private Context context;

    public void setContext(Context context) {
        this.context = context;
    }

    @Override
    public View getMediaView() {
        // Returns null for ads without a video URL or with a non-positive duration, and when no
        // context was set, so callers must handle a missing media view.
        if (TextUtils.isEmpty(ad.getVideoUrl()) || ad.getDuration() <= 0) {
            AppLogger.info(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return null;
        }

        if (context == null) {
            AppLogger.warn(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return null;
        }

        // Created and rendered only on the first call; later calls return the cached view, which
        // shows a 1 dp gray progress bar on black.
        if (nativeView == null) {
            nativeView = new XNativeView(context);
            nativeView.setShowProgress(true);
            nativeView.setProgressBarColor(Color.GRAY);
            nativeView.setProgressBackgroundColor(Color.BLACK);
            nativeView.setProgressHeightInDp(1);

            nativeView.setNativeItem(ad);
            nativeView.render();
        }
        return nativeView;
    }

    @Override
    public void release() {
    }
}
