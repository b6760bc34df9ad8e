/*
 * Adapts the slot-keyed AdLoaderCache interface onto the slot operations of AdLoaderCache3. Each
 * lookup builds an AdRequest3 with silent mode on, the caller's comparison loader, and
 * avoidAdBoost as test mode. loadAdLoaders calls takeTwoLoaders with autoplay on, and getAdLoader
 * calls takeBestLoader with it off.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedSet;

/** Loader cache of AdLoaderCache3.getRecorder(), on the shared slot machinery of AdLoaderCache3. */
public final class DefaultRecorder extends AdLoaderCache3 implements AdLoaderCache {
    public DefaultRecorder() {
    }

    public DefaultRecorder(String tag) {
        super(tag);
    }

    @Override
    public AdLoader[] loadAdLoaders(String alId, @Nullable AdLoader defaultReq, boolean avoidAdBoost) {
        return takeTwoLoaders(AdRequest3.Builder.of(alId).withSilent(true).withLoader(defaultReq).withTestMode(avoidAdBoost).withAutoPlay(true).build());
    }

    @Override
    public AdLoader getAdLoader(String alId, @Nullable AdLoader defaultReq, boolean avoidAdBoost) {
        return takeBestLoader(AdRequest3.Builder.of(alId).withSilent(true).withLoader(defaultReq).withTestMode(avoidAdBoost).withAutoPlay(false).build());
    }

    /**
     * putAdLoader and setLoader both go to addLoader2, so they behave identically.
     */
    @Override
    public void putAdLoader(String alId, AdLoader req) {
        addLoader2(alId, req);
    }

    @Override
    public boolean isEnabled(String alId, boolean avoidAdBoost) {
        return hasLoader(alId, avoidAdBoost);
    }

    /**
     * getLoader and getCachedLoader both call getAdLoader with no comparison loader and
     * avoidAdBoost false, so they return the same result.
     */
    @Override
    public AdLoader getLoader(String alId) {
        return getAdLoader(alId, null, false);
    }

    /**
     * The priority returned is the loader count for the slot, not a separate ranking.
     */
    @Override
    public int getPriority(String alId, boolean avoidAdBoost) {
        return countLoaders(alId, avoidAdBoost);
    }

    @Override
    public AdLoader getCachedLoader(String alId) {
        return getAdLoader(alId, null, false);
    }

    @Override
    public void clearLoader(String alId) {
        clearSlot(alId);
    }

    @Override
    public void setLoader(String alId, AdLoader req) {
        addLoader2(alId, req);
    }
}
