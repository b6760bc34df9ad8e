package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.baidu.mobads.sdk.api.NativeResponse;
import com.talratra.guang.adsource.baidusource.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 百度原生广告对象解析类
 */
public class BaiduNativeAd2 extends NativeAdBase<NativeResponse> {

    public BaiduNativeAd2(NativeResponse ad, AdListener2 listener) {
        super(ad, listener);
    }

    @Override
    public String getActionUrl() {
        return this.ad.getBrandName();
    }

    @Override
    public String getDescription() {
        return this.ad.getIconUrl();
    }

    @Override
    public List<String> getImageUrls() {
        if (imageUrls == null) {
            imageUrls = new ArrayList<>();
            if (!TextUtils.isEmpty(this.ad.getImageUrl())) {
                imageUrls.add(this.ad.getImageUrl());
            } else if (((NativeResponse) this.ad).getMultiPicUrls() != null
                    && ((NativeResponse) this.ad).getMultiPicUrls().size() > 0) {
                imageUrls.addAll(((NativeResponse) this.ad).getMultiPicUrls());
            }
        }
        return imageUrls;
    }

    @Override
    public int getIconResId() {
        return R.mipmap.ygsdk_baidu_ad_logo;
    }

    @Override
    public String getAdSource() {
        return this.ad.getBaiduLogoUrl();
    }

    @Override
    public String getSource() {
        int rid = isVideoAd() ? R.string.baidu_ad_btn_ad_download : R.string.baidu_ad_btn_ad_detail;
        return AppBootstrap.getApplication().getResources().getString(rid);
    }

    @Override
    public boolean isVideoAd() {
        return this.ad.getAdActionType() == 2;
    }

    @Override
    public String getTitle() {
        return this.ad.getTitle();
    }

    @Override
    public String getImageUrl() {
        return this.ad.getDesc();
    }

    @Override
    public String getButtonText() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public View getMediaView() {
        return null;
    }

    @Override
    public void release() {

    }

    @Override
    public void onRegisterViews(@NonNull ViewGroup impressionView, @NonNull List<View> clickableViews) {
        if (ad == null) {
            return;
        }
        if (clickableViews != null && clickableViews.size() > 0) {
            if (impressionView == null) {
                View view = clickableViews.get(0);
                if (view instanceof ViewGroup) {
                    impressionView = (ViewGroup) view;

                } else if (view.getParent() != null) {
                    impressionView = (ViewGroup) view.getParent();
                }
            }
            final View impressionTarget = impressionView;
            ((NativeResponse) ad).registerViewForInteraction(impressionView, clickableViews, clickableViews, new NativeResponse.AdInteractionListener() {

                @Override
                public void onADExposed() {
                    AppLogger.warn(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    ((NativeResponse) getResponse(BaiduNativeAd2.this)).recordImpression(impressionTarget);
                    reportExposure();
                }

                @Override
                public void onAdClick() {
                    AppLogger.warn(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    notifyClickedAsync();
                }

                @Override
                public void onADStatusChanged() {

                }

                @Override
                public void onADExposureFailed(int i) {

                }

                @Override
                public void onAdUnionClick() {

                }
            });
        }
    }

    @Override
    public void onBindView(@NonNull ViewGroup container, @NonNull View clickableView) {
        boolean hasOverrideMethod = false;
        try {
            NativeAdBase.class.getDeclaredMethod(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), ViewGroup.class, List.class);
            hasOverrideMethod = true;

        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        if (!hasOverrideMethod) {
            AppLogger.warn(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            List<View> clickableViews = new ArrayList<>();
            clickableViews.add(clickableView);
            onRegisterViews(container, clickableViews);
        }
    }

    public static Object getResponse(BaiduNativeAd2 baiduNativeAd2) {
        return baiduNativeAd2.ad;
    }

}
