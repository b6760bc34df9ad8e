package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoadPolicy {

    /**
     * 判断是否可以加载广告的策略
     *
     * @param adLoader 广告加载器
     * @return 是否可以加载，true表示可以加载，false表示不可以
     */
    boolean canLoad(AdLoader adLoader);

    /**
     * 通知广告是否加载完成
     *
     * @param adLoader 广告加载器
     * @param isOk     是否成功
     */
    void onLoadResult(final AdLoader adLoader, boolean isOk);

    /**
     * 获取渠道名称
     *
     * @return 渠道名称
     */
    String getChannelName();

    void setPriority(int priority);

    int getPriority();

}
