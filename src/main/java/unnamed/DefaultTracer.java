/*
 * Adapts the source-keyed AdLoaderRegistry3 interface onto the slot operations of AdLoaderCache3.
 * Every lookup becomes an AdRequest3 with silent mode on, the comparison loader, the fallback flag
 * as test mode, and a further flag as autoplay.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedSet;

/** Loader cache keyed by source (AdLoaderCache3.getTracer()), on the shared slot machinery of AdLoaderCache3. */
public final class DefaultTracer extends AdLoaderCache3 implements AdLoaderRegistry3 {
    public DefaultTracer() {
    }

    public DefaultTracer(String tag) {
        super(tag);
    }

    @Override
    public void clearLoaders(String source) {
        clearSlot(source);
    }

    @Override
    public AdLoader[] getLoaders(String source, @Nullable AdLoader compareAdLoader, boolean fallbackToDefault) {
        // getLoaders passes autoplay true to takeTwoLoaders, while selectLoader passes its
        // groupByTagId flag through as autoplay.
        return takeTwoLoaders(AdRequest3.Builder.of(source).withSilent(true).withLoader(compareAdLoader).withTestMode(fallbackToDefault).withAutoPlay(true).build());
    }

    @Override
    public int getCount(String source, boolean withLegacy) {
        return countLoaders(source, withLegacy);
    }

    @Override
    public void putLoader2(String source, AdLoader adLoader) {
        addLoader2(source, adLoader);
    }

    @Override
    public void addLoader(String source, AdLoader adLoader) {
        addLoader2(source, adLoader);
    }

    @Override
    public AdLoader getLoader(String source, boolean fallbackToDefault) {
        // getLoader and peekLoader go through selectLoader with no comparison loader and
        // groupByTagId false. They differ only in the fallback flag, which peekLoader always
        // leaves false.
        return selectLoader(source, null, false, fallbackToDefault);
    }

    @Override
    public AdLoader peekLoader(String source) {
        return selectLoader(source, null, false, false);
    }

    @Override
    public AdLoader selectLoader(String source, @Nullable AdLoader compareAdLoader, boolean fallbackToDefault, boolean groupByTagId) {
        return takeBestLoader(AdRequest3.Builder.of(source).withSilent(true).withLoader(compareAdLoader).withTestMode(fallbackToDefault).withAutoPlay(groupByTagId).build());
    }

    @Override
    public boolean hasLoader(String source) {
        // Checks the slot through hasUsable, whereas getCount counts loaders using the legacy
        // flag.
        return hasUsable(source);
    }
}
