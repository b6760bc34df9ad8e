/*
 * Wraps the loader-cache operations inherited from AdLoaderCache3 so that each overridden method
 * delegates to an inherited helper and times it with the wall clock, printing the elapsed
 * milliseconds only when they exceed a fixed limit. Lookups build an AdRequest3 and pass it to the
 * superclass's best-loader or two-loader selection, while writes funnel into addLoader2.
 * addChildRegistry pulls the entry set for a key from another registry, moves qualifying loaders
 * into the config store, drops invalid ones, and then hands the remainder and the moved entries to
 * mergeLoaders.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

public final class AdLoaderCache2 extends AdLoaderCache3 implements AdLoaderStore {
    public AdLoaderCache2() {
        // Appends a decrypted suffix to the tag inherited from the superclass; the two
        // constructors that take a tag pass it to super and append nothing.
        this.logTag += StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    @Override
    public AdLoader getLoader(String key) {
        long start = System.currentTimeMillis();
        // Goes through this class's own resolveLoader with no loader and both flags false, so the
        // call is timed twice: once there and once here.
        AdLoader adLoader = resolveLoader(key, null, false, false);
        long cost = System.currentTimeMillis() - start;
        // The elapsed time is compared with a fixed limit, and only above it is the cost printed
        // to standard output with a decrypted message; every overridden method below repeats this
        // pattern.
        if (cost > 1702285628274L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

    @Override
    public AdLoader createAdLoader(String adSlotId, String strategyId, int strategyTags) {
        long start = System.currentTimeMillis();
        AdLoader adLoader = takeLoader(adSlotId, strategyId, strategyTags);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1702285628274L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

    @Override
    public void putLoader(String key, AdLoader adLoader) {
        long start = System.currentTimeMillis();
        // Routes through the overridden storeLoader, which is itself timed, so putLoader and
        // storeLoader end in the same addLoader2 call.
        storeLoader(key, adLoader);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1702285628274L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void addChildRegistry(String key, AdLoaderRegistry adLoaderRegistry) {
        long start = System.currentTimeMillis();
        // Entries are removed from this returned set directly, and the same set object is then
        // passed on to mergeLoaders.
        Set<LoaderEntry> set = adLoaderRegistry.getLoaderSetByKey(key);
        if (set != null && !set.isEmpty()) {
            Set<LoaderEntry> removed = new HashSet<>();
            // Filtering needs both the ad switch on and a configured eCPM rate; otherwise the
            // whole set reaches mergeLoaders with an empty removed set.
            if (AdConfigManager3.isAdSwitchOn()) {
                Double ecpmRate = AdConfigManager3.getEcpmRate();
                if (ecpmRate != null) {
                    double threshold = ecpmRate.doubleValue();
                    String str = this.logTag;
                    AppLogger.debugChunked(str, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + threshold);
                    for (LoaderEntry entry : set) {
                        AdLoader loader = entry.loader;
                        // Invalid loaders are dropped outright and never copied into the config
                        // store.
                        if (loader.isInvalid()) {
                            removed.add(entry);
                        } else {
                            String cacheKey = loader.getCacheKey();
                            // With threshold 2.0, a cacheable loader at eCPM 3.5 is moved to the
                            // config store and removed, a cacheable loader at 1.0 stays in the
                            // set, and a non-cacheable loader is only logged and stays.
                            if (loader.isCacheable() && loader.getEcpm() >= threshold) {
                                AppLogger.debugChunked(this.logTag, loader.getPositionId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getEcpm() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + threshold);
                                // String.valueOf turns a null cache key into the text "null", so
                                // such loaders still get stored under a key.
                                AdLoaderCache3.getConfig().putLoader(String.valueOf(cacheKey), entry.loader);
                                removed.add(entry);
                            } else if (!loader.isCacheable()) {
                                AppLogger.debugChunked(this.logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getSourceName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getPositionId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            }
                        }
                    }
                    // removeAll returns false when the set did not change; in that case each entry
                    // is removed again one by one.
                    if (!removed.isEmpty() && !set.removeAll(removed)) {
                        for (LoaderEntry entry2 : removed) {
                            set.remove(entry2);
                        }
                    }
                    AppLogger.debugChunked(this.logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + set.size() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    AppLogger.debugChunked(this.logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            } else {
                AppLogger.debugChunked(this.logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            // Runs whenever the set was non-empty, whether or not filtering took place, with the
            // surviving set and the entries taken out of it.
            mergeLoaders(key, set, removed);
        } else {
            // A null or empty set only produces a log line; nothing is merged.
            AppLogger.info(this.logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + key + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        long cost = System.currentTimeMillis() - start;
        if (cost > 1702285628274L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean hasLoader(String slotId) {
        long start = System.currentTimeMillis();
        // The answer comes entirely from the inherited hasUsable check.
        boolean result = hasUsable(slotId);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1702285628274L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void cleanExpired(ConcurrentSkipListSet<LoaderEntry> loaders) {
        long start = System.currentTimeMillis();
        // All expiry work happens in the superclass; this override adds only the timing.
        super.cleanExpired(loaders);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1702285628274L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void removeLoader(String adSlotId) {
        long start = System.currentTimeMillis();
        clearSlot(adSlotId);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1702285628274L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void putLoader3(String key, AdLoader adLoader) {
        long start = System.currentTimeMillis();
        // Same call as storeLoader, so both write paths behave identically.
        addLoader2(key, adLoader);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1702285628274L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void storeLoader(String key, AdLoader adLoader) {
        long start = System.currentTimeMillis();
        addLoader2(key, adLoader);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1702285628274L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Set<LoaderEntry> getLoaderSet(String slotId, boolean needCheckStatus) {
        long start = System.currentTimeMillis();
        Set<LoaderEntry> loaderSet = getEntries(slotId, needCheckStatus);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1702285628274L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return loaderSet;
    }

    @Override
    public AdLoader resolveLoader(String slotId, @Nullable AdLoader advertLoader, boolean isActive, boolean isDebug) {
        long start = System.currentTimeMillis();
        // isActive becomes the test-mode flag and isDebug the auto-play flag, and the request is
        // always silent; takeBestLoader picks from the slot's cached entries.
        AdRequest3 request = AdRequest3.Builder.of(slotId).withSilent(true).withLoader(advertLoader).withTestMode(isActive).withAutoPlay(isDebug).build();
        AdLoader adLoader = takeBestLoader(request);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1702285628274L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

    @Override
    public AdLoader fetchLoader(String key, boolean autoPlay) {
        long start = System.currentTimeMillis();
        // Same request shape as resolveLoader but with no loader and test mode off, leaving only
        // auto-play up to the caller.
        AdRequest3 request = AdRequest3.Builder.of(key).withSilent(true).withLoader(null).withTestMode(false).withAutoPlay(autoPlay).build();
        AdLoader adLoader = takeBestLoader(request);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1702285628274L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adLoader;
    }

    @Override
    public Collection<? extends SortedSet<LoaderEntry>> getSortedSets() {
        long start = System.currentTimeMillis();
        // The collection comes straight from getAllSlots, holding one sorted set per slot.
        Collection<? extends SortedSet<LoaderEntry>> allSlots = getAllSlots();
        long cost = System.currentTimeMillis() - start;
        if (cost > 1702285628274L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return allSlots;
    }

    @Override
    public Set<LoaderEntry> getLoaderSetByKey(String key) {
        long start = System.currentTimeMillis();
        // peekEntries is the lookup used here, unlike getLoaderSet, which calls getEntries and can
        // check status.
        Set<LoaderEntry> loaderSet = peekEntries(key);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1702285628274L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return loaderSet;
    }

    @Override
    public AdLoader[] getLoaders(String key, @Nullable AdLoader loader, boolean testMode) {
        long start = System.currentTimeMillis();
        // Slot and app ids are explicitly null and auto-play is forced on; takeTwoLoaders returns
        // the selection as an array.
        AdRequest3 request = AdRequest3.Builder.of(key).withSilent(true).withSlotId(null).withAppId(null).withLoader(loader).withTestMode(testMode).withAutoPlay(true).build();
        AdLoader[] loaders = takeTwoLoaders(request);
        long cost = System.currentTimeMillis() - start;
        if (cost > 1702285628274L) {
            System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return loaders;
    }

    /**
     * Unlike the no-argument constructor, the given tag is used as is, without a suffix.
     */
    public AdLoaderCache2(String tag) {
        super(tag);
    }

    /**
     * Stays false unless the two-argument constructor sets it.
     */
    private boolean shared;

    public AdLoaderCache2(String tag, boolean shared) {
        super(tag);
        this.shared = shared;
    }
}
