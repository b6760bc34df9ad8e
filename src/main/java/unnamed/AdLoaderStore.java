/*
 * Declares string-keyed operations for storing, fetching and removing AdLoader objects, on top of
 * AdLoaderRegistry. The nullable AdLoader parameters show where callers may pass no loader.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

public interface AdLoaderStore extends AdLoaderRegistry {
    AdLoader fetchLoader(String str, boolean z);

    AdLoader getLoader(String str);

    AdLoader[] getLoaders(String str, @Nullable AdLoader adLoader, boolean z);

    boolean hasLoader(String str);

    void putLoader3(String str, AdLoader adLoader);

    void removeLoader(String str);

    AdLoader resolveLoader(String str, @Nullable AdLoader adLoader, boolean z, boolean z2);

    void storeLoader(String str, AdLoader adLoader);
}
