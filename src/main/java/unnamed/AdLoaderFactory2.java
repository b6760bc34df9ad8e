/*
 * Maps an ad provider and a position's ad-type code to a concrete AdLoader, passing every argument
 * unchanged to the chosen loader's constructor. Loaders are created only when the provider's type
 * equals one decoded name. Any other provider, a null provider, a null config or an unlisted type
 * code yields null. The time spent is measured and printed only when it exceeds a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载器工厂
 */
public class AdLoaderFactory2 {

    /**
     * 根据广告来源和广告类型创建对应的广告加载器 AdLoader
     *
     * @param positionConfigItem 广告位置的配置
     * @return 对应的广告加载器，不支持时为 null
     */
    public static AdLoader create(Context context, BaseAdProvider adProvider,
                                  PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener2, ViewState viewState, String positionId) {
        long start = System.currentTimeMillis();
        // Stays null unless both the provider check and one of the cases below match, so callers
        // must handle a null result.
        AdLoader adLoader = null;
        // -1 matches no case, so a null config always ends with a null loader.
        int adType = -1;
        // A null provider becomes an empty type so the equals call below is made on a non-null
        // string.
        String providerType = adProvider != null ? adProvider.getType() : "";
        if (positionConfigItem != null) {
            adType = positionConfigItem.getAdType();
        }
        //判断广告运营商类型
        if (providerType.equals(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            //判断广告类型
            switch (adType) {
                // Each type code picks one loader class; the codes are not contiguous, and some
                // classes serve two codes.
                case 3:
                    adLoader = new GdtNativeExpressAd(context, adProvider, positionConfigItem, adListener2, viewState, positionId);
                    break;
                case 22:
                    adLoader = new GdtInterstitialAd2(context, adProvider, positionConfigItem, adListener2, viewState, positionId);
                    break;
                case 23:
                    adLoader = new NativeUnifiedLoader(context, adProvider, positionConfigItem, adListener2, viewState, positionId);
                    break;
                case 6:
                    adLoader = new RewardVideoAdLoader2(context, adProvider, positionConfigItem, adListener2, viewState, positionId);
                    break;
                case 7:
                    adLoader = new NativeAdWrapper(context, adProvider, positionConfigItem, adListener2, viewState, positionId);
                    break;
                case 8:
                    adLoader = new SplashAdAdapter(context, adProvider, positionConfigItem, adListener2, viewState, positionId);
                    break;
                case 9:
                    adLoader = new GdtInterstitialAdapter(context, adProvider, positionConfigItem, adListener2, viewState, positionId);
                    break;
                case 10:
                    adLoader = new GdtBannerAd(context, adProvider, positionConfigItem, adListener2, viewState, positionId);
                    break;
                case 11:
                    adLoader = new GdtInterstitialAd(context, adProvider, positionConfigItem, adListener2, viewState, positionId);
                    break;
                // Codes 11 and 12 build the same GdtInterstitialAd class.
                case 12:
                    adLoader = new GdtInterstitialAd(context, adProvider, positionConfigItem, adListener2, viewState, positionId);
                    break;
                // Code 13 builds the same NativeUnifiedLoader class as code 23.
                case 13:
                    adLoader = new NativeUnifiedLoader(context, adProvider, positionConfigItem, adListener2, viewState, positionId);
                    break;
                // Any unlisted code, including the -1 from a missing config, leaves adLoader null.
                default:
                    break;
            }
        }

        long end = System.currentTimeMillis();
        long cost = end - start;
        //记录耗时
        if (cost > 1702285628026L) {
            System.out.println(cost + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }
}
