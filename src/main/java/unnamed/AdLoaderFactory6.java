/*
 * Builds an ad loader through AdLoaderFactory2, but only for one provider source. The provider's
 * source name and the config's ad type are logged under a tag built around the scene. The source
 * is then compared, ignoring case, with a decoded name. A mismatch logs an error and returns null
 * without calling the delegate. A match passes all six arguments on unchanged, then logs the
 * loader's class, or warns with the ad type when the delegate returns null.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory6 implements AdLoaderFactory8 {

    @Override
    public AdLoader createAdLoader(Context context, BaseAdProvider provider, PositionConfigBean.PositionConfigItem config, AdListener2 listener, ViewState bridgeData, String scene) {
        long startTime = System.currentTimeMillis(); // 记录函数开始执行时间

        // Fallbacks for the logs and the source check when provider or config is null: an empty
        // source and an ad type of -1.
        String source = "";
        int adType = -1;

        if (provider != null) {
            source = provider.getSourceName();
        }
        if (config != null) {
            adType = config.getAdType();
        }

        String logTag = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + scene + StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        AppLogger.info(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + source + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adType);
        if (!source.equalsIgnoreCase(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            AppLogger.error(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + source + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            long endTime = System.currentTimeMillis(); // 记录函数结束执行时间
            long executionTime = endTime - startTime;

            // Prints only when this call's elapsed milliseconds exceed the fixed constant; the
            // same check runs again before the final return.
            if (executionTime > 1702285628015L) {
                System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        AdLoader adLoader = AdLoaderFactory2.create(context, provider, config, listener, bridgeData, scene);
        if (adLoader != null) {
            AppLogger.info(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adLoader.getClass().getSimpleName());
        } else {
            AppLogger.warn(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adType + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        long endTime = System.currentTimeMillis(); // 记录函数结束执行时间
        long executionTime = endTime - startTime;

        if (executionTime > 1702285628015L) {
            System.out.println(executionTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        return adLoader;
    }

}
