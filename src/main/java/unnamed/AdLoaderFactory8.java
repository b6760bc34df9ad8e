package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载器工厂接口，用于创建{@link AdLoader}实例。
 */
public interface AdLoaderFactory8 {

    /**
     * 创建一个广告加载器实例。
     *
     * @param context 上下文环境。
     * @param provider 广告提供者。
     * @param item 广告位配置项。
     * @param listener 广告监听器。
     * @param state 视图状态。
     * @param adsId 广告标识。
     * @return 创建的广告加载器实例。
     */
    AdLoader createAdLoader(Context context, BaseAdProvider provider, PositionConfigBean.PositionConfigItem item, AdListener2 listener, ViewState state, String adsId);
}
