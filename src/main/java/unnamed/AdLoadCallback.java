/*
 * Callback interface handing back a position's config with its created loader.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoadCallback {

    /**
     * 回传广告位配置和创建的广告加载器
     */
    void run(AdPositionConfig adPositionConfig, AdLoader adLoader);

}
