/*
 * Picks the ad loader for one ad slot: the provider name from baseAdProvider and the ad type from
 * positionConfigItem select a concrete AdLoader, which is built with the same six arguments the
 * factory received. The provider is checked twice, first case-insensitively before any loader is
 * considered and then case-sensitively around the type switch, and failing either check yields
 * null. Each outcome is logged under a tag built around stash, and callers must handle a null
 * result for an unknown provider or an unlisted type.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载器创建工厂类
 * 实现AdLoaderFactory8接口,按广告类型创建广告加载器
 */
public class AdLoaderCreator implements AdLoaderFactory8 {

    /**
     * 创建广告加载器实例
     * @param context 应用上下文
     * @param baseAdProvider 广告配置提供者
     * @param positionConfigItem 广告位配置信息
     * @param adLoadListener 广告加载监听器
     * @param limitChecker 传给加载器的状态对象
     * @param stash 用于日志标签的标识
     * @return 对应的广告加载器实例,如果提供商或广告类型不支持则返回null
     */
    @Override
    public AdLoader createAdLoader(Context context, BaseAdProvider baseAdProvider, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adLoadListener, ViewState limitChecker, String stash) {

        long currentTimeMillis = System.currentTimeMillis();

        // 获取广告提供商和广告类型信息
        String providerName = baseAdProvider != null ? baseAdProvider.getProviderName() : "";
        // A missing provider gives an empty name and a missing slot config gives type -1; no case
        // in the switch matches -1, so a null config always ends in a null loader.
        int adType = positionConfigItem != null ? positionConfigItem.getAdType() : -1;
        // 构建日志标签
        String tag = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + stash + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        // 记录广告类型日志
        AppLogger.info(tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + providerName + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adType);
        // 验证是否为支持的广告提供商
        if (!providerName.equalsIgnoreCase(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            // 记录不支持的广告提供商日志
            AppLogger.error(tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + providerName + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed >1702285628096L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            // Returns before any loader is built, so no loader constructor runs for a provider
            // rejected here.
            return null;
        }

        // Stays null unless the provider matches and the type has a case below; the log after the
        // switch branches on this.
        AdLoader adLoader = null;
        // Provider name and ad type are read again here instead of reusing providerName and
        // adType, with the same null fallbacks as above.
        String adSource = baseAdProvider != null ? baseAdProvider.getProviderName() : "";
        int adType2 = positionConfigItem != null ? positionConfigItem.getAdType() : -1;
        // This comparison is case-sensitive, unlike the earlier one; when it fails the switch is
        // skipped and null is returned with the warning below.
        if (adSource.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            // Several types share a loader class: 4 and 17 both build PangleNativeExpressAd, 6 and
            // 12 NativeExpressAdLoader, 7 and 26 CsjSplashAdapter, 15 and 25 FullScreenVideoAd3,
            // and 20 and 23 ExpressBannerAd. Types 3, 9 to 11, 13, 14, 18, 19 and 24 have no case
            // and fall to default.
            switch (adType2) {
                case 2:
                    adLoader = new RewardVideoAdLoader(context, baseAdProvider, positionConfigItem, adLoadListener, limitChecker, stash);
                    break;
                case 1:
                    // Type 1 builds TtNativeAdProvider while type 21 builds TtNativeAdLoader, a
                    // different class.
                    adLoader = new TtNativeAdProvider(context, baseAdProvider, positionConfigItem, adLoadListener, limitChecker, stash);
                    break;
                case 4:
                    adLoader = new PangleNativeExpressAd(context, baseAdProvider, positionConfigItem, adLoadListener, limitChecker, stash);
                    break;
                case 5:
                    adLoader = new FullScreenVideoAdWrapper(context, baseAdProvider, positionConfigItem, adLoadListener, limitChecker, stash);
                    break;
                case 6:
                    adLoader = new NativeExpressAdLoader(context, baseAdProvider, positionConfigItem, adLoadListener, limitChecker, stash);
                    break;
                case 7:
                    adLoader = new CsjSplashAdapter(context, baseAdProvider, positionConfigItem, adLoadListener, limitChecker, stash);
                    break;
                case 8:
                    adLoader = new DrawFeedAdLoader(context, baseAdProvider, positionConfigItem, adLoadListener, limitChecker, stash);
                    break;
                case 12:
                    adLoader = new NativeExpressAdLoader(context, baseAdProvider, positionConfigItem, adLoadListener, limitChecker, stash);
                    break;
                case 15:
                    adLoader = new FullScreenVideoAd3(context, baseAdProvider, positionConfigItem, adLoadListener, limitChecker, stash);
                    break;
                case 16:
                    adLoader = new ExpressFeedAdLoader(context, baseAdProvider, positionConfigItem, adLoadListener, limitChecker, stash);
                    break;
                case 17:
                    adLoader = new PangleNativeExpressAd(context, baseAdProvider, positionConfigItem, adLoadListener, limitChecker, stash);
                    break;
                case 20:
                    adLoader = new ExpressBannerAd(context, baseAdProvider, positionConfigItem, adLoadListener, limitChecker, stash);
                    break;
                case 21:
                    adLoader = new TtNativeAdLoader(context, baseAdProvider, positionConfigItem, adLoadListener, limitChecker, stash);
                    break;
                case 22:
                    adLoader = new FullScreenVideoAd2(context, baseAdProvider, positionConfigItem, adLoadListener, limitChecker, stash);
                    break;
                case 23:
                    adLoader = new ExpressBannerAd(context, baseAdProvider, positionConfigItem, adLoadListener, limitChecker, stash);
                    break;
                case 25:
                    adLoader = new FullScreenVideoAd3(context, baseAdProvider, positionConfigItem, adLoadListener, limitChecker, stash);
                    break;
                case 26:
                    adLoader = new CsjSplashAdapter(context, baseAdProvider, positionConfigItem, adLoadListener, limitChecker, stash);
                    break;
                case 27:
                    adLoader = new PangleBiddingAd(context, baseAdProvider, positionConfigItem, adLoadListener, limitChecker, stash);
                    break;
                // Any other type, including 0, negatives and values above 27, leaves adLoader
                // null.
                default:
                    break;
            }
        }
        // The success log records the chosen class's simple name; the warning logs the type read
        // earlier as adType.
        if (adLoader != null) {
            AppLogger.info(tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adLoader.getClass().getSimpleName());
        } else {
            AppLogger.warn(tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adType + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed >1702285628096L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        // May be null; the caller decides what happens when no loader was created.
        return adLoader;
    }
}
