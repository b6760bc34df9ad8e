package unnamed;

import android.app.Activity;
import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/** Base of feed ad loaders that hear the page's pause. */
public abstract class FeedAdLoader extends AdLoader {

    public FeedAdLoader(Context context, BaseAdProvider baseAdProvider, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener2, ViewState viewState, String positionId) {
        super(context, baseAdProvider, positionConfigItem, adListener2, viewState, positionId);
    }

    public void onPause(Activity activity) {
    }

    public void handlePause(Activity activity) {
    }
}
