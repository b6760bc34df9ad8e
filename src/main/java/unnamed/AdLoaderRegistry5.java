/*
 * Keeps AdLoader instances grouped per ad spot by prefixing each incoming id with a
 * StringDecryptor result and passing that key to the caching methods inherited from
 * AdLoaderCache3, which own the slots map of sorted loader sets. Lookups, inserts, picks and
 * removals all take this path, except getSortedSets, which reads every slot without a key. Callers
 * must therefore pass bare ids; an already prefixed id would be prefixed twice. Every overridden
 * method records a start time and prints the elapsed milliseconds to standard output only when
 * they exceed a fixed threshold.
 */
package unnamed;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * 存放 AdLoader 的注册中心。
 *
 * <p>所有 adspotId 都加上统一前缀后，委托给父类的缓存操作。
 */
public final class AdLoaderRegistry5 extends AdLoaderCache3 implements AdLoaderRegistry2 {


    /**
     * Appends a StringDecryptor result to the inherited logTag; the debug log in isLoaderCached
     * writes under this tag.
     */
    public AdLoaderRegistry5() {
        logTag = logTag + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * 判断某个 loader 是否已存在。
     *
     * @param placementId 广告位ID
     * @param uid         loader的Uid
     * @return true:已存在; false:不存在
     */
    @Override
    public boolean isLoaderCached(String placementId, String uid) {
        // Each of the three return paths below recomputes the elapsed time from this start value
        // before returning.
        long t = System.currentTimeMillis();

        // A null uid returns false without touching the slots map.
        if (uid == null) {
            long l = System.currentTimeMillis() - t;
            if (l > 1702285628275L) {
                System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        // The slot is chosen by uid, not by placementId; placementId is only compared against each
        // loader's controller further down.
        String k = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + uid;
        if (slots.containsKey(k)) {
            ConcurrentSkipListSet<LoaderEntry> entries = slots.get(k);
            if (entries != null && !entries.isEmpty()) {
                // cleanExpired from the parent runs on the set before matching, and only when the
                // set exists and holds entries.
                cleanExpired(entries);
            }

            if (AppBootstrap.isDebug()) {
                AppLogger.info(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + k + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + entries.toString());
            }


            // By default the loop walks the live skip-list set itself.
            Iterable<LoaderEntry> viewList = entries;
            // 广告被禁用时，过滤掉等待销毁的 loader
            if (AdConfigManager3.getInstance().isAdForbidden()) {
                // When ads are forbidden, entries that isWaiting accepts are left out of a copied
                // HashSet; losing the sorted order does not matter because any single match
                // returns true.
                Set<LoaderEntry> set = new HashSet<LoaderEntry>();
                for (LoaderEntry e : entries) {
                    if (isWaiting(e.loader)) {
                        continue;
                    }
                    set.add(e);
                }
                viewList = set;
            }

            // The first entry whose controller's effective id equals placementId returns true;
            // entries with a null controller are skipped, and a null placementId never matches
            // because equals(null) is false.
            for (LoaderEntry e : viewList) {
                AdLoader loader = e.loader;
                AdLoadController listener = loader.getAdLoadController();
                // 通过 loader 的控制器比对广告位ID
                if (listener != null && listener.getEffectiveId().equals(placementId)) {
                    long l = System.currentTimeMillis() - t;
                    if (l > 1702285628275L) {
                        System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    return true;
                }
            }
        }
        // Reached when the slot is absent or no entry matched.
        long l = System.currentTimeMillis() - t;
        if (l > 1702285628275L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    @Override
    public AdLoader createAdLoader(String adspotId, String placementId, int index) {
        final long t = System.currentTimeMillis();
        // The prefixed key, placementId and index go to the parent's takeLoader, whose result,
        // possibly null, is returned as is.
        final AdLoader loader = takeLoader(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adspotId, placementId, index);
        long l = System.currentTimeMillis() - t;
        if (l > 1702285628275L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * 获取该 adspotId 下缓存的 loader 的描述
     *
     * @param adspotId adspotId
     * @return 缓存的 AdLoader 描述字符串
     */
    @Override
    public String getPlacementId(String adspotId) {
        final long t = System.currentTimeMillis();
        // Despite the method name, the result is a description of the cached loaders rather than
        // an id.
        StringBuilder sb = new StringBuilder(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        String k = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adspotId;
        // With no set under the key, the result is only the builder's initial text; otherwise the
        // key and each entry's getLoaderInfo are appended in the set's sorted order.
        ConcurrentSkipListSet<LoaderEntry> entries = slots.get(k);
        if(entries != null) {
            sb.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(k).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            for (LoaderEntry entry : entries) {
                sb.append(entry.loader.getLoaderInfo()).append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }

        String result = sb.toString();
        long l = System.currentTimeMillis() - t;
        if (l > 1702285628275L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }



    /**
     * 将 AdLoader 实例存入该 adspotId 对应的注册表。
     *
     * @param adspotId adspotId
     * @param loader 待存入的 AdLoader 实例
     */
    @Override
    public void cacheLoader(String adspotId, AdLoader loader) {
        final long t = System.currentTimeMillis();
        // The loader is marked as cached before it is added under the prefixed key.
        loader.markCached();
        final String k = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adspotId;
        addLoader2(k, loader);
        long l = System.currentTimeMillis() - t;
        if (l > 1702285628275L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void putLoader(String adspotId, AdLoader loader) {
        final long t = System.currentTimeMillis();
        // Same as cacheLoader; its timing is nested inside this method's own timing.
        cacheLoader(adspotId, loader);
        long l = System.currentTimeMillis() - t;
        if (l > 1702285628275L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void addChildRegistry(String adspotId, AdLoaderRegistry another) {
        final long t = System.currentTimeMillis();
        final String k = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adspotId;

        // The bare adspotId is passed, since getLoaderSetByKey applies the prefix itself in this
        // class; the returned set is then stored under this registry's prefixed key.
        Set<LoaderEntry> other = another.getLoaderSetByKey(adspotId);
        storeLoaders(k, other);
        long l = System.currentTimeMillis() - t;
        if (l > 1702285628275L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdLoader getLoader(String adspotId, @Nullable String qqAdspotId, @Nullable String uuid) {
        final long t = System.currentTimeMillis();
        // Only this lookup builds a non-silent request and sets no preferred loader, test mode or
        // auto-play.
        AdRequest3 request = AdRequest3.Builder.of(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adspotId)
            .withSilent(false)
            .withSlotId(qqAdspotId)
            .withAppId(uuid)
            .build();
        AdLoader loader = takeBestLoader(request);
        long l = System.currentTimeMillis() - t;
        if (l > 1702285628275L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    @Override
    public AdLoader getOrCreateLoader(String adspotId, @Nullable String qqAdspotId, @Nullable String uuid, @Nullable AdLoader preferredLoader, boolean isTest, boolean doShow) {
        final long t = System.currentTimeMillis();
        // A silent request carrying the preferred loader, test flag and doShow as auto-play;
        // takeBestLoader picks the result.
        AdRequest3 request = AdRequest3.Builder.of(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adspotId)
            .withSilent(true)
            .withSlotId(qqAdspotId)
            .withAppId(uuid)
            .withLoader(preferredLoader)
            .withTestMode(isTest)
            .withAutoPlay(doShow)
            .build();
        AdLoader loader = takeBestLoader(request);
        long l = System.currentTimeMillis() - t;
        if (l > 1702285628275L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    @Override
    public AdLoader getLoaderIfAvailable(String adspotId, @Nullable String qqAdspotId, @Nullable String uuid, boolean doShow) {
        final long t = System.currentTimeMillis();
        // Like getOrCreateLoader but without a preferred loader or test mode.
        AdRequest3 request = AdRequest3.Builder.of(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adspotId)
            .withSilent(true)
            .withSlotId(qqAdspotId)
            .withAppId(uuid)
            .withAutoPlay(doShow)
            .build();
        AdLoader loader = takeBestLoader(request);
        long l = System.currentTimeMillis() - t;
        if (l > 1702285628275L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    @Override
    public AdLoader[] getLoaders(String adspotId, @Nullable String qqAdspotId, @Nullable String uuid, @Nullable AdLoader preferredLoader, boolean isTest) {
        final long t = System.currentTimeMillis();
        // Auto-play is always set here, and takeTwoLoaders returns an array instead of a single
        // loader.
        AdRequest3 request = AdRequest3.Builder.of(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adspotId)
            .withSilent(true)
            .withSlotId(qqAdspotId)
            .withAppId(uuid)
            .withLoader(preferredLoader)
            .withTestMode(isTest)
            .withAutoPlay(true)
            .build();
        AdLoader[] loaders = takeTwoLoaders(request);
        long l = System.currentTimeMillis() - t;
        if (l > 1702285628275L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return loaders;
    }

    @Override
    public Set<LoaderEntry> getLoaderSet(String adspotId, boolean roll) {
        final long t = System.currentTimeMillis();
        final String k = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adspotId;
        // The roll flag is passed unchanged to the parent's getEntries.
        Set<LoaderEntry> result = getEntries(k, roll);
        long l = System.currentTimeMillis() - t;
        if (l > 1702285628275L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public boolean isLoaderLoaded(String adspotId, @Nullable String qqAdspotId, @Nullable String uuid) {
        final long t = System.currentTimeMillis();
        final String k = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adspotId;
        // The slot id and uuid may be null and go unchanged to hasMatching with the prefixed key.
        boolean result = hasMatching(k, qqAdspotId, uuid);
        long l = System.currentTimeMillis() - t;
        if (l > 1702285628275L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public Collection<? extends SortedSet<LoaderEntry>> getSortedSets() {
        final long t = System.currentTimeMillis();
        // Returns the parent's slot sets for every key, with no prefix filtering.
        Collection<? extends SortedSet<LoaderEntry>> collection = getAllSlots();
        long l = System.currentTimeMillis() - t;
        if (l > 1702285628275L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return collection;
    }

    @Override
    public Set<LoaderEntry> getLoaderSetByKey(String k) {
        final long t = System.currentTimeMillis();
        // The parameter is reassigned to its prefixed form, so callers pass the bare adspotId.
        k = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + k;
        Set<LoaderEntry> result = peekEntries(k);
        long l = System.currentTimeMillis() - t;
        if (l > 1702285628275L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public void removeCachedLoader(String adspotId, AdLoader loader) {
        final long t = System.currentTimeMillis();
        final String k = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adspotId;
        // Removes just this loader instance from the slot.
        removeLoader(k, loader);
        long l = System.currentTimeMillis() - t;
        if (l > 1702285628275L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void removeLoader(String adspotId) {
        final long t = System.currentTimeMillis();
        final String k = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adspotId;
        // Clears the whole slot for the prefixed key.
        clearSlot(k);
        long l = System.currentTimeMillis() - t;
        if (l > 1702285628275L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
