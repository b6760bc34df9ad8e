/*
 * Adapts an ad SDK NativeResponse to NativeAdBase, mapping the response's fields onto the base
 * class's getters and wiring view interaction. onBindView uses reflection to test whether
 * NativeAdBase itself declares a method, named by a decrypted string, that takes a ViewGroup and a
 * List. If it does not, onBindView falls back to onRegisterViews with the media view as the only
 * clickable view. onRegisterViews registers a container with the SDK, whose callbacks record the
 * impression and report exposure, or forward clicks to the base class. getMediaView needs the
 * context set by the constructor and builds one cached player view.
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

public class BaiduNativeAd extends NativeAdBase<NativeResponse> {

    /**
     * Created on the first getMediaView call and returned on every later call.
     */
    private XNativeView nativeView;
    /**
     * When null, getMediaView logs and returns null instead of building a view.
     */
    private Context context;

    public BaiduNativeAd(Context context, NativeResponse ad, AdListener2 listener) {
        super(ad,listener);
        setContext(context);
    }

    @Override
    public String getDescription() {
        return ad.getIconUrl();
    }

    @Override
    public List<String> getImageUrls() {
        // The list is built once, so later calls return the same list, even when it is empty.
        if(imageUrls == null){
            imageUrls = new ArrayList<>();
            // 图片下载地址
            if(!TextUtils.isEmpty(ad.getImageUrl())){
                imageUrls.add(ad.getImageUrl());
            }else if(ad.getMultiPicUrls() != null && ad.getMultiPicUrls().size() > 0){
                imageUrls.addAll(ad.getMultiPicUrls());
            }
        }
        return imageUrls;
    }

    @Override
    public void onRegisterViews(@NonNull ViewGroup customInteractView,
                                @NonNull List<View> clickableViews) {
        // Nothing is registered when the response is null or there are no clickable views.
        if (ad != null && clickableViews != null && clickableViews.size() > 0) {
            //处理兜底场景
            ViewGroup container = customInteractView;
            // Fallback container: the first clickable view if it is a ViewGroup, otherwise that
            // view's parent.
            if (container == null) {
                View firstView = clickableViews.get(0);
                if (firstView instanceof ViewGroup) {
                    container = (ViewGroup) firstView;
                }else if (firstView.getParent() != null) {
                    container = (ViewGroup) firstView.getParent();
                }
            }
            // Copied into a variable that is never reassigned, because container is reassigned and
            // the anonymous listener can only capture effectively final locals.
            View impressionView = container;
            // The same list serves as both view lists for the SDK.
            ad.registerViewForInteraction(container, clickableViews,
                    clickableViews, new NativeResponse.AdInteractionListener() {
                        @Override
                        public void onADExposed() {
                            AppLogger.warn(null,StringCipher.decrypt(new byte[]{}, new byte[]{}));
                            // The impression is recorded against the container chosen above, and
                            // then the base class reports exposure.
                            ad.recordImpression(impressionView);
                            reportExposure();
                        }

                        @Override
                        public void onAdClick() {
                            AppLogger.warn(null,StringCipher.decrypt(new byte[]{}, new byte[]{}));
                            notifyClickedAsync();
                        }

                        // Exposure failures, status changes and union clicks are ignored.
                        @Override
                        public void onADExposureFailed(int reason) {

                        }

                        @Override
                        public void onADStatusChanged() {

                        }

                        @Override
                        public void onAdUnionClick() {

                        }
                    });
        }
    }

    @Override
    public void onBindView(@NonNull ViewGroup customInteractView, @NonNull View mediaView) {
        boolean rightVersion = false;
        String methodName = StringCipher.decrypt(new byte[]{},
                new byte[]{});
        try {
            // getDeclaredMethod sees only methods declared on NativeAdBase itself, not inherited
            // ones, and it throws when none matches.
            NativeAdBase.class.getDeclaredMethod(methodName, ViewGroup.class, List.class);
            rightVersion = true;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }
        // 基类没有该方法时，改用媒体视图注册交互
        if (!rightVersion) {
            AppLogger.warn(null, StringCipher.decrypt(new byte[]{}, new byte[]{}));
            List<View> vList = new ArrayList<>();
            vList.add(mediaView);
            onRegisterViews(customInteractView, vList);
        }
    }

    @Override
    public int getIconResId() {
        return R.mipmap.ygsdk_baidu_ad_logo;
    }

    @Override
    public String getAdSource() {
        return ad.getBaiduLogoUrl();
    }

    @Override
    public String getSource() {
        // Video ads get the download label and all other ads get the detail label, read from the
        // application's resources on each call.
        int baidu_ad_btn_ad_source = isVideoAd() ? R.string.baidu_ad_btn_ad_download
                : R.string.baidu_ad_btn_ad_detail;
        return AppBootstrap.getApplication().getResources().getString(baidu_ad_btn_ad_source);
    }

    @Override
    public String getActionUrl() {
        return ad.getBrandName();
    }

    public void setContext(Context context){
        this.context = context;
    }

    @Override
    public View getMediaView() {
        if(context == null){
            AppLogger.warn(null,StringCipher.decrypt(new byte[]{}, new byte[]{}));
            return null;
        }
        if(nativeView == null){
            // The view is configured with a 1 dp gray progress bar on black and is bound to this
            // response before it renders.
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
    public boolean isVideoAd() {
        // Only action type 2 counts as video, and that choice also selects the label in getSource.
        return ad.getAdActionType() == 2;
    }

    @Override
    public String getTitle() {
        return ad.getTitle();
    }

    @Override
    public String getImageUrl() {
        return  ad.getDesc();
    }

    @Override
    public String getButtonText() {
        // Decrypted again on every call.
        String buttonText = StringCipher.decrypt(new byte[]{}, new byte[]{});
        return buttonText;
    }

    @Override
    public void release() {

    }

    /**
     * Gives callers the raw wrapped response, typed as Object.
     */
    public static Object unwrapResponse(BaiduNativeAd il) {
        return il.ad;
    }
}
