package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 平台没有可用加载器实现时的加载器：只用来带出统计记录，不发起请求（AdLoadDispatcher 丢弃它）。
 */
public class PositionAdTask extends AdLoader {
    public PositionAdTask(Context context, BaseAdProvider provider, PositionConfigBean.PositionConfigItem positionConfigItem,
                          AdListener2 listener, ViewState viewState, String positionId) {
        super(context, provider, positionConfigItem, listener, viewState, positionId);
    }
}
