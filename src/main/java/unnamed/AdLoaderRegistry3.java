/*
 * Declares source-keyed operations on AdLoader instances, extending AdLoaderRegistry: clearing,
 * putting or adding, counting, reading, peeking, selecting and checking loaders by a source
 * string, several with a flag to fall back to a default.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoaderRegistry3  extends AdLoaderRegistry{
    /**
     * Shared interface constant, computed once from StringDecryptor when the interface is first
     * initialized.
     */
    String DEFAULT_SOURCE = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    void clearLoaders(String source);

    AdLoader[] getLoaders(String source, @Nullable AdLoader compareAdLoader,boolean fallbackToDefault);

    int getCount(String source, boolean withLegacy);

    void putLoader2(String source, AdLoader tAdLoader);

    void addLoader(String source, AdLoader tAdLoader);

    AdLoader getLoader(String source,boolean fallbackToDefault);

    AdLoader peekLoader(String source);

    AdLoader selectLoader(String source, @Nullable AdLoader compareAdLoader, boolean fallbackToDefault, boolean groupByTagId);

    boolean hasLoader(String source);
}
