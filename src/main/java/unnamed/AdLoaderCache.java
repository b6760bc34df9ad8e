/*
 * Declares a cache of AdLoader objects keyed by an alId string, extending AdLoaderRegistry;
 * several lookups also take a nullable AdLoader and an avoidAdBoost flag.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

/**
 * 广告加载器缓存接口
 */
public interface AdLoaderCache extends AdLoaderRegistry {
    /**
     * Interface fields are implicitly public static final, so this value is computed once, when
     * the interface initializes.
     */
    String lookupKey59 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    AdLoader[] loadAdLoaders(String alId, @Nullable AdLoader defaultReq, boolean avoidAdBoost);

    AdLoader getAdLoader(String alId, @Nullable AdLoader defaultReq, boolean avoidAdBoost);

    void putAdLoader(String alId, AdLoader req);

    boolean isEnabled(String alId, boolean avoidAdBoost);

    AdLoader getLoader(String alId);

    int getPriority(String alId, boolean avoidAdBoost);

    AdLoader getCachedLoader(String alId);

    void clearLoader(String alId);

    void setLoader(String alId, AdLoader req);
}
