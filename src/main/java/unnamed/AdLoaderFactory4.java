/*
 * Picks an AdLoader for a provider and placement. Only when the provider name equals one fixed
 * string and the config's ad type is 1 does it build a SimpleFeedAdLoader; otherwise it returns
 * null. A null config gives type -1, which fails the type check.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

public class AdLoaderFactory4 {

    public static AdLoader createLoader(Context context,
                                        BaseAdProvider adProvider,
                                        PositionConfigBean.PositionConfigItem configItem,
                                        AdListener2 adListener,
                                        ViewState viewState,
                                        String blockId) {
        long startTime = System.currentTimeMillis();
        AdLoader adLoader = null;
        String providerName = adProvider != null ? adProvider.getProviderName() : "";
        int adType = configItem != null ? configItem.getAdType() : -1;
        if (providerName.equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{
               })) && adType == 1) {
            adLoader = new SimpleFeedAdLoader(context, adProvider, configItem, adListener, viewState, blockId);
        }
        // The elapsed milliseconds are printed only when they exceed the fixed threshold below.
        long cost = System.currentTimeMillis() - startTime;
        if (cost > 1702285628314L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{
                    }));
        }
        return adLoader;
    }

}
