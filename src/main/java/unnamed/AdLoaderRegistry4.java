/*
 * Builds a concrete AdLoader for one ad SDK adapter and one position config item. The adapter's
 * platform name must equal a decoded constant before the item's numeric ad type is switched on.
 * Each matching type constructs its loader with the same six arguments passed straight through. A
 * null item gives type -1, which matches no case, so the method returns null. The whole selection
 * is timed, and the elapsed milliseconds are printed only past a fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载器创建工厂类
 * <p>
 * 根据广告SDK的平台名称和广告位类型创建对应的广告加载器
 */
public class AdLoaderRegistry4 {
    /**
     * 创建指定广告SDK下的广告位指定类型的加载器{@link AdLoader}实例
     *
     * @return 平台或类型不匹配时返回{@code null}
     */
    public static AdLoader createAdLoader(Context context,
                                           BaseAdProvider sdkAdapter,
                                           PositionConfigBean.PositionConfigItem adItem,
                                           AdListener2 adRequest,
                                           ViewState adContent,
                                           String mid) {
        long time0 = System.currentTimeMillis();
        AdLoader adLoader = null;
        // A null adapter becomes an empty name, so the equals() call below cannot throw a
        // NullPointerException.
        String platformName = sdkAdapter != null ? sdkAdapter.getPlatformName() : "";
        // -1 is not among the handled cases, so a null item always ends with a null result.
        int adType = adItem != null ? adItem.getAdType() : -1;
        if (platformName.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                // Types 6 and 8 have no case. Types 2 and 10 both build a
                // KsFullScreenVideoAdapter. Any unlisted type leaves adLoader null.
                switch (adType) {
                    case 1:
                        adLoader = new KsRewardVideoLoader(context, sdkAdapter, adItem, adRequest, adContent, mid);
                        break;
                    case 2:
                        adLoader = new KsFullScreenVideoAdapter(context, sdkAdapter, adItem, adRequest, adContent, mid);
                        break;
                    case 3:
                        adLoader = new NativeAdLoader(context, sdkAdapter, adItem, adRequest, adContent, mid);
                        break;
                    case 4:
                        adLoader = new KsFeedAdLoader(context, sdkAdapter, adItem, adRequest, adContent, mid);
                        break;
                    case 5:
                        adLoader = new KsDrawAdProvider(context, sdkAdapter, adItem, adRequest, adContent, mid);
                        break;
                    case 7:
                        adLoader = new SplashAd(context, sdkAdapter, adItem, adRequest, adContent, mid);
                        break;
                    case 9:
                        adLoader = new KsInterstitialAdapter(context, sdkAdapter, adItem, adRequest, adContent, mid);
                        break;
                    case 10:
                        adLoader = new KsFullScreenVideoAdapter(context, sdkAdapter, adItem, adRequest, adContent, mid);
                        break;
                    case 11:
                        adLoader = new ContentAdLoader(context, sdkAdapter, adItem, adRequest, adContent, mid);
                        break;
                }
        }
        long time1 = System.currentTimeMillis();
        // Elapsed milliseconds are printed only when they exceed this threshold. Otherwise the
        // timing has no visible effect.
        if (time1 - time0 > 1702285628518L) {
            System.out.println((time1 - time0) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }
}
