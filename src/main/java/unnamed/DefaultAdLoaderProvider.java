/*
 * Creates an ad loader for one ad source. It logs the source id and ad type, and refuses any
 * provider whose unit id does not match one expected id. Otherwise it hands the work to
 * AdLoaderFactory3 and logs whether a loader came back, so callers must be ready for a null loader
 * on either path.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class DefaultAdLoaderProvider implements AdLoaderFactory8 {
    private static final String TAG = StringDecryptor.decrypt(new byte[] {}, new byte[] {});

    @Override
    public AdLoader createAdLoader(Context context, BaseAdProvider adProvider,
                                   PositionConfigBean.PositionConfigItem config, AdListener2 listener,
                                   ViewState status, String positionId) {
        // A null provider or config still lets logging go ahead: the id falls back to an empty
        // string and the type to -1.
        String adSourceId = adProvider != null ? adProvider.getAdUnitId() : "";
        int adType = config != null ? config.getAdType() : -1;
        // A log tag made for each call, with the position id placed between two fixed pieces, so
        // log lines can be told apart by position.
        String TAG2 = StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + positionId + StringDecryptor.decrypt(new byte[] {}, new byte[] {});
        AppLogger.info(TAG2, StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + adSourceId + StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + adType);
        // The match ignores case. Any other source id is logged as an error and gives null,
        // without reaching the factory.
        if (!adSourceId.equalsIgnoreCase(StringDecryptor.decrypt(new byte[] {}, new byte[] {}))) {
            AppLogger.error(TAG2, StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + adSourceId + StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
            return null;
        }
        AdLoader loader = AdLoaderFactory3.createLoader(context, adProvider, config, listener, status, positionId);
        // A null result from the factory is only logged as a warning with the ad type, and is then
        // returned as it is.
        if (loader != null) {
            AppLogger.info(TAG2, StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + loader.getClass().getSimpleName());
        } else {
            AppLogger.warn(TAG2, StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + adType + StringDecryptor.decrypt(new byte[] {}, new byte[] {}));
        }
        return loader;
    }
}
