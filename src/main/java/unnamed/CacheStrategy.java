package unnamed;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;

/** How a cache layer (BaseAdCacheLoader) walks its loaders: which load next, in what order, until one fills. */
public interface CacheStrategy {

    void setLoaders(List<AdSlotState> loaders);

    boolean showNextLoader(AdLoader adLoader);

    void cancel();

    void setTags(String info, String prefix, String debug);

    void onLoaderFinished(AdLoader loader, boolean success);

    void destroy();

    void onLoadFailed(AdLoader loader, int code);

    boolean isHigherPriority(AdLoader adLoader, AdLoader adLoader2);

    String describeStatus(AdLoader loader);

    boolean isCancelled();

    void refresh();

    void enqueueLoader(AdLoader loader, boolean isExactMatch);

    void setUnitId(String unitId);

    void reset();
}
