/*
 * Singleton check before loading. requestAd answers synchronously on the caller's thread, and
 * reports true only when the controller has a loader that says it is usable.
 */
package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 加载前的检查：广告位已有加载好、还没展示的广告时回调 true（不必再加载），否则回调 false，由请求方开始加载。
 */
public final class AdCacheManager2 {
    private static final AdCacheManager2 INSTANCE = new AdCacheManager2();

    private AdCacheManager2() {
    }

    public static AdCacheManager2 getInstance() {
        return INSTANCE;
    }

    public void requestAd(AdController controller, Callback2<Boolean> callback) {
        AdLoader loader = controller.getAdLoader();
        // A missing loader counts as nothing cached, so the caller loads.
        callback.onResult(loader != null && loader.isUsable());
    }
}
