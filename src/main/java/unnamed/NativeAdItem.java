/*
 * Wraps one unified native ad from the com.qq.e SDK behind the NativeAdBase interface. Most
 * getters read SDK fields directly, and image URLs are cached after the first call.
 * onRegisterViews binds the ad to a NativeAdContainer. It reuses one found among the container's
 * ancestors, or it adds a new container with a small anchor view that takes forwarded clicks. SDK
 * callbacks then report clicks, load errors and exposures. A MediaView is bound only if
 * getMediaView created one before registration, and release destroys the ad.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.annotation.NonNull;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.MediaView;
import com.qq.e.ads.nativ.NativeADEventListener;
import com.qq.e.ads.nativ.NativeADMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import com.qq.e.comm.util.AdError;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.util.ArrayList;
import java.util.List;

public class NativeAdItem extends NativeAdBase<NativeUnifiedADData> {
    /**
     * Converted from 15 dp to pixels once, when the class loads; used as both width and height of
     * the anchor view.
     */
    private static final int ANCHOR_SIZE = DensityUtils.dp2px(15.0f);
    private VideoOption videoOption;
    private MediaView mediaView;
    private final String appId;
    private final String placementId;
    private final String tag;

    /**
     * Passes a null video option, so a default one is built the first time a media view is bound.
     */
    public NativeAdItem(NativeUnifiedADData nativeADData, String str, String str2, String str3, AdListener2 adListener2) {
        this(nativeADData, null, str, str2, str3, adListener2);
    }

    public NativeAdItem(NativeUnifiedADData nativeADData, VideoOption videoOption, String appId, String placementId, String str4, AdListener2 adListener2) {
        super(nativeADData, adListener2);
        this.appId = appId;
        this.placementId = placementId;
        this.tag = str4;
        this.videoOption = videoOption;
    }

    /**
     * Walks at most six ancestors, starting at the container's parent (i = 0) and going up to its
     * sixth ancestor (i = 5). It returns the first NativeAdContainer found, or null when the
     * parent chain ends or the depth is used up.
     */
    private NativeAdContainer findNativeAdContainer(ViewGroup container) {
        int i = 0;
        ViewParent next = container.getParent();
        while (i <= 5) {
            if (next instanceof NativeAdContainer) {
                NativeAdContainer adContainer = (NativeAdContainer) next;
                return adContainer;
            }
            if (next == null) {
                return null;
            } else {
                next = next.getParent();
                i++;
            }
        }
        return null;
    }

    @Override
    public String getDescription() {
        return ad.getIconUrl();
    }

    @Override
    public List<String> getImageUrls() {
        // The list is built only once and kept in the field. The SDK image list is used when it is
        // non-empty; otherwise the single image URL becomes a one-element list.
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
            List<String> imageUrlList = ad.getImgList();
            if (imageUrlList != null && !imageUrlList.isEmpty()) {
                imageUrls.addAll(imageUrlList);
            } else {
                imageUrls.add(ad.getImgUrl());
            }
        }
        return imageUrls;
    }

    @Override
    public void onRegisterViews(@NonNull ViewGroup container, @NonNull List<android.view.View> clickViewList) {
        if (container == null && clickViewList != null && clickViewList.size() > 0) {
            return;
        }
        Context context = container.getContext();
        NativeAdContainer adContainer = findNativeAdContainer(container);

        List<View> bindViews;
        // No existing container means the SDK gets a fresh one filling the caller's container (-1
        // is MATCH_PARENT). Only the anchor view is registered with it, so clickViewList must hold
        // at least one view here.
        if (adContainer == null) {
            adContainer = new NativeAdContainer(context);
            container.addView(adContainer, -1, -1);
            View anchorView = new View(context);
            bindViews = new ArrayList<>();
            bindViews.add(anchorView);
            adContainer.addView(anchorView, ANCHOR_SIZE, ANCHOR_SIZE);
            // forward clicks on the caller's first view to the anchor view registered with the SDK
            clickViewList.get(0).setOnClickListener(v -> {
                anchorView.performClick();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            // A container already exists higher up, so the caller's own views are registered with
            // the SDK directly.
            bindViews = clickViewList;
        }

        // Logs a message followed by the number of click views supplied.
        AppLogger.info(null,
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + clickViewList.size());
        ad.bindAdToView(context, adContainer, null, bindViews);
        // The listener is set after binding. Clicks go to notifyClickedAsync, and errors are
        // reported as load event type 1 with this item's ids.
        ad.setNativeAdEventListener(new NativeADEventListener() {

            @Override
            public void onADClicked() {
                notifyClickedAsync();
            }

            @Override
            public void onADError(AdError error) {
                // The error code and message are joined around a decrypted separator.
                String errorMessage = error.getErrorCode() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + error.getErrorMsg();
                EventReporter5.getInstance(AppBootstrap.getApplication())
                        .reportAdLoad(1, appId, placementId, tag, errorMessage);
            }

            @Override
            public void onADExposed() {
                // 广告曝光
                reportExposure();
            }

            @Override
            public void onADStatusChanged() {

            }

        });
        // 需要单独调用bindMediaView方法绑定MediaView
        if (mediaView != null) {
            // mediaView is non-null only if getMediaView ran earlier for a pattern-type-2 ad. A
            // default option built here is stored, so later registrations reuse it.
            if (videoOption == null) {
                videoOption = new VideoOption.Builder().build();
            }
            ad.bindMediaView(mediaView, videoOption, new NativeADMediaListener() {
                @Override
                public void onVideoClicked() {

                }

                @Override
                public void onVideoCompleted() {

                }

                @Override
                public void onVideoError(AdError error) {

                }

                @Override
                public void onVideoInit() {

                }

                @Override
                public void onVideoLoaded(int videoDuration) {

                }

                @Override
                public void onVideoLoading() {

                }

                @Override
                public void onVideoPause() {

                }

                @Override
                public void onVideoReady() {


                }

                @Override
                public void onVideoResume() {

                }

                @Override
                public void onVideoStart() {

                }

                @Override
                public void onVideoStop() {

                }
            });
        }
    }


    @Override
    public void onBindView(@NonNull ViewGroup container, @NonNull View clickableView) {

        boolean dubug = false;
        // Looks up, by reflection, a method declared on NativeAdBase whose name comes from a
        // decrypted string, taking (ViewGroup, List). When it is found, dubug becomes true and
        // nothing else happens here. When it is missing, a warning is logged and the single
        // clickable view is wrapped in a list for onRegisterViews.
        try {
            NativeAdBase.class.getDeclaredMethod(StringDecryptor.decrypt(new byte[]{},
                            new byte[]{}),
                    new Class[]{ViewGroup.class, List.class});
            dubug = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        if (!dubug) {
            AppLogger.warn(null,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(clickableView);
            onRegisterViews(container, clickableViews);
        }
    }

    @Override
    public int getIconResId() {
        return 0;
    }

    @Override
    public String getSource() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public String getButtonText() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public String getActionUrl() {
        return ad.getTitle();
    }

    @Override
    public View getMediaView() {
        // Only pattern type 2 gets a media view. It is created once with the application context
        // and returned again on later calls.
        if (ad.getAdPatternType() == 2) {
            if (mediaView == null) {
                mediaView = new MediaView(AppBootstrap.getApplication());
            }
            return mediaView;
        }
        return null;
    }

    @Override
    public boolean isVideoAd() {
        return ad.isAppAd();
    }

    @Override
    public void release() {
        // Any exception from destroy is swallowed, so release never throws for a non-null ad.
        if (ad != null) {
            try {
                ad.destroy();
            } catch (Exception e) {

            }
        }
    }

    @Override
    public String getTitle() {
        // The app name from the MIIT info is preferred when present and non-empty; otherwise the
        // ad title is returned.
        if (ad.getAppMiitInfo() != null && !TextUtils.isEmpty(ad.getAppMiitInfo().getAppName())) {
            return ad.getAppMiitInfo().getAppName();
        }
        return ad.getTitle();
    }

    @Override
    public String getImageUrl() {
        return ad.getDesc();
    }

    /**
     * The static accessors expose the private tag, placement id and app id of a given item to
     * other classes.
     */
    public static String getTag(NativeAdItem nativeAdItem) {
        return nativeAdItem.tag;
    }

    public static String getPlacementId(NativeAdItem nativeAdItem) {
        return nativeAdItem.placementId;
    }

    public static String getAppId(NativeAdItem nativeAdItem) {
        return nativeAdItem.appId;
    }
}
