package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * The Kuaishou source's content loader ({@link AdLoaderRegistry4} type 11). The code holds no Kuaishou content-page
 * call, so a load ends as no fill.
 */
public class ContentAdLoader extends AdLoader {

    public ContentAdLoader(Context context, BaseAdProvider provider, PositionConfigBean.PositionConfigItem item,
                           AdListener2 listener, ViewState viewState, String positionId) {
        super(context, provider, item, listener, viewState, positionId);
    }

    @Override
    protected void loadAd() {
        onLoadFailed();
    }
}
