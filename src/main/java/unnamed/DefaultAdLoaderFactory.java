package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/** The Kuaishou source's loader factory (registered by its initializer k): the loaders come from {@link AdLoaderRegistry4}. */
public class DefaultAdLoaderFactory implements AdLoaderFactory8 {
    @Override
    public AdLoader createAdLoader(Context context, BaseAdProvider provider, PositionConfigBean.PositionConfigItem item,
                                   AdListener2 listener, ViewState state, String adsId) {
        return AdLoaderRegistry4.createAdLoader(context, provider, item, listener, state, adsId);
    }
}
