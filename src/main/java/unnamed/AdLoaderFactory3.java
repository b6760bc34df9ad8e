/*
 * Picks the ad loader for one ad position. It first compares the provider's SDK name with a
 * decrypted constant, then switches on the configured ad type. A null provider or config, an SDK
 * name that does not match, or an ad type with no case all lead to a null return, so callers must
 * check the result. The selection is timed, and the elapsed time is printed only when it exceeds a
 * fixed threshold.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory3 {
    public static AdLoader createLoader(Context context, BaseAdProvider baseProvider, PositionConfigBean.PositionConfigItem config, AdListener2 adListener, ViewState baseContainer, String tagPosition) {
        long startTime = System.currentTimeMillis();
        // A null provider becomes an empty name, which keeps the equals call below from throwing
        // on sdkName.
        String sdkName = baseProvider != null ? baseProvider.getSdkName() : "";
        // A null config gives -1. No case matches -1, so it reaches the default branch and yields
        // null.
        int adType = config != null ? config.getAdType() : -1;
        AdLoader loader = null;
        // sdkName is never null at this point. If it does not match the decrypted value, the
        // switch is skipped entirely and loader stays null.
        if (sdkName.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            switch (adType) {
                case 2:
                    loader = new SplashAdLoader2(context, baseProvider, config, adListener, baseContainer, tagPosition);
                    break;
                case 3:
                    // Type 9 below builds this same class, so types 3 and 9 behave the same.
                    loader = new BaiduNativeFeedAd(context, baseProvider, config, adListener, baseContainer, tagPosition);
                    break;
                case 4:
                    loader = new BaiduFeedAd4(context, baseProvider, config, adListener, baseContainer, tagPosition);
                    break;
                case 5:
                    loader = new BaiduFeedAd(context, baseProvider, config, adListener, baseContainer, tagPosition);
                    break;
                case 6:
                    loader = new RewardVideoAdSource(context, baseProvider, config, adListener, baseContainer, tagPosition);
                    break;
                case 7:
                    loader = new BaiduBannerAdLoader(context, baseProvider, config, adListener, baseContainer, tagPosition);
                    break;
                case 8:
                    loader = new BaiduFeedAd3(context, baseProvider, config, adListener, baseContainer, tagPosition);
                    break;
                case 9:
                    loader = new BaiduNativeFeedAd(context, baseProvider, config, adListener, baseContainer, tagPosition);
                    break;
                case 10:
                    loader = new VideoAdLoader(context, baseProvider, config, adListener, baseContainer, tagPosition);
                    break;
                case 11:
                    loader = new PopupAdLoader(context, baseProvider, config, adListener, baseContainer, tagPosition);
                    break;
                case 12:
                    loader = new BaiduFeedAd2(context, baseProvider, config, adListener, baseContainer, tagPosition);
                    break;
                case 13:
                    loader = new BaiduFeedAdSource(context, baseProvider, config, adListener, baseContainer, tagPosition);
                    break;
                case 14:
                    loader = new FullScreenVideoLoader(context, baseProvider, config, adListener, baseContainer, tagPosition);
                    break;
                case 15:
                    // Types 14 and 15 both build the same full-screen video loader.
                    loader = new FullScreenVideoLoader(context, baseProvider, config, adListener, baseContainer, tagPosition);
                    break;
                default:
                    loader = null;
                    break;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        // The elapsed milliseconds, followed by a decrypted suffix, are printed only above this
        // fixed threshold.
        if (elapsed > 1702285628084L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return loader;
    }
}
