/*
 * Wraps an ad loader together with the moment it was cached, so that a cache can order loaders and
 * decide when each one has gone stale. Entries are built through create or createNow, which store
 * the timestamp both in the entry and on the loader; isLoaderExpired later rebuilds an entry from
 * that stored cache time. compareTo delegates to compareEntry, which ranks loaders by bidding
 * kind, ecpm, priority, weight and age. isExpired picks an expiry window, either the loader's own
 * or a stored config value, and then relaxes the result for loaders still held by a controller.
 * Each method also times its own body and prints the duration only when it passes a fixed
 * threshold.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.TimeUnit;

public class LoaderEntry implements Comparable {
    /**
     * Must be on the SystemClock.elapsedRealtime clock, because isExpired and getRemainingTime
     * subtract it from elapsedRealtime; create accepts any caller value, so a wall-clock time here
     * would give a meaningless age.
     */
    private final long createdAt;
    public final AdLoader loader;
    /**
     * Used as the tag for every debug log that isExpired writes; it is built once from the
     * loader's position id.
     */
    private final String logTag;
    /**
     * Starts false and changes only through setReady; nothing in this class reads it for ordering
     * or expiry.
     */
    private boolean ready;

    private LoaderEntry(AdLoader loader, long createdAt) {
        this.loader = loader;
        this.createdAt = createdAt;
        // Writing the timestamp back onto the loader lets isLoaderExpired rebuild an equivalent
        // entry from the loader alone, without keeping this object.
        loader.setCacheTime(createdAt);
        this.ready = false;
        this.logTag = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loader.getPositionId();
    }

    /**
     * Returns false for a null loader or one whose cache time was never set (0). Otherwise it
     * builds a throwaway entry from the loader's cache time and runs the full isExpired check.
     * Building that entry rewrites the loader's cache time with the same value, so the loader is
     * left unchanged.
     */
    public static boolean isLoaderExpired(AdLoader adLoader) {
        boolean z = false;
        long currentTimeMillis = System.currentTimeMillis();
        if (adLoader == null || adLoader.getCacheTime() == 0L) {
            z = false;
        } else {
            z = create(adLoader, adLoader.getCacheTime()).isExpired();
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        // The measured duration is printed only when it passes this fixed threshold; the same
        // pattern closes every method below and does not affect the returned value.
        if (currentTimeMillis2 > 1702285628280L) {
            System.out.println(currentTimeMillis2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    /**
     * A loader counts as usable here only when it is non-null and its priority is exactly 0.
     * compareEntry and isExpired branch on this test.
     */
    private boolean isLoaderUsable(AdLoader adLoader) {
        boolean z = false;
        long currentTimeMillis = System.currentTimeMillis();
        if (adLoader != null && adLoader.getPriority() == 0) {
            z = true;
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1702285628279L) {
            System.out.println(currentTimeMillis2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public static LoaderEntry create(AdLoader adLoader, long j) {
        long currentTimeMillis = System.currentTimeMillis();
        LoaderEntry loaderEntry = new LoaderEntry(adLoader, j);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1702285628279L) {
            System.out.println(currentTimeMillis2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return loaderEntry;
    }

    /**
     * Stamps the entry with the current elapsedRealtime. This is the normal way to cache a loader
     * just loaded, and it keeps createdAt on the clock that the expiry maths expects.
     */
    public static LoaderEntry createNow(AdLoader adLoader) {
        long currentTimeMillis = System.currentTimeMillis();
        LoaderEntry create = create(adLoader, SystemClock.elapsedRealtime());
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1702285628279L) {
            System.out.println(currentTimeMillis2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return create;
    }

    public long getCreatedAt() {
        long currentTimeMillis = System.currentTimeMillis();
        long j = this.createdAt;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1702285628279L) {
            System.out.println(currentTimeMillis2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return j;
    }

    public int compareEntry(LoaderEntry loaderEntry) {
        long currentTimeMillis = System.currentTimeMillis();
        // The same loader instance compares as equal whatever its other fields hold.
        if (this.loader == loaderEntry.loader) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1702285628279L) {
                System.out.println(currentTimeMillis2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        // Loaders of the same bidding kind are ordered by ecpm, higher first, then by creation time
        if ((this.loader.isBidding() && loaderEntry.loader.isBidding()) || (this.loader.isServerBidding() && loaderEntry.loader.isServerBidding()) || (this.loader.isClientBidding() && loaderEntry.loader.isClientBidding())) {
            if (this.loader.getEcpm() > loaderEntry.loader.getEcpm()) {
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis3 > 1702285628279L) {
                    System.out.println(currentTimeMillis3 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return -1;
            }
            if (this.loader.getEcpm() < loaderEntry.loader.getEcpm()) {
                long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis3 > 1702285628279L) {
                    System.out.println(currentTimeMillis3 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return 1;
            }
            // With equal ecpm the older entry sorts first. Equal timestamps also give -1, so two
            // distinct entries tied on ecpm and time each rank before the other.
            int compare = this.createdAt <= loaderEntry.getCreatedAt() ? -1 : 1;
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1702285628279L) {
                System.out.println(currentTimeMillis3 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return compare;
        }
        // Reached only when the two loaders share no bidding kind. If both have a non-zero
        // priority, lower priority sorts first, then lower weight. For example, priorities 1 and 2
        // give -1 whatever the ecpm.
        if (!isLoaderUsable(this.loader) && !isLoaderUsable(loaderEntry.loader)) {
            if (this.loader.getPriority() < loaderEntry.loader.getPriority()) {
                long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis4 > 1702285628279L) {
                    System.out.println(currentTimeMillis4 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return -1;
            }
            if (this.loader.getPriority() > loaderEntry.loader.getPriority()) {
                long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis5 > 1702285628279L) {
                    System.out.println(currentTimeMillis5 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return 1;
            }
            if (this.loader.getWeight() < loaderEntry.loader.getWeight()) {
                long currentTimeMillis6 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis6 > 1702285628279L) {
                    System.out.println(currentTimeMillis6 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return -1;
            }
            if (this.loader.getWeight() > loaderEntry.loader.getWeight()) {
                long currentTimeMillis7 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis7 > 1702285628279L) {
                    System.out.println(currentTimeMillis7 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return 1;
            }
            // The last tie-break uses the loaders' hashCode. Distinct loaders with equal priority
            // and weight can therefore still return 0 if their hashes collide.
            int compare2 = Integer.compare(this.loader.hashCode(), loaderEntry.loader.hashCode());
            long currentTimeMillis8 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis8 > 1702285628279L) {
                System.out.println(currentTimeMillis8 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return compare2;
        }
        // Mixed case, where at least one loader has priority 0: higher ecpm sorts first, and equal
        // ecpm gives -1.
        int compare3 = this.loader.getEcpm() >= loaderEntry.loader.getEcpm() ? -1 : 1;
        long currentTimeMillis9 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis9 > 1702285628279L) {
            System.out.println(currentTimeMillis9 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return compare3;
    }

    @Override
    public int compareTo(Object o) {
        long currentTimeMillis = System.currentTimeMillis();
        // The cast throws ClassCastException if the argument is not a LoaderEntry, because the raw
        // Comparable accepts any Object.
        int compare = compareEntry((LoaderEntry) o);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1702285628280L) {
            System.out.println(currentTimeMillis2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return compare;
    }

    public boolean isExpired() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean isLoaderUsable = isLoaderUsable(this.loader);
        // The config window from AdCacheStore is used only when the loader has priority 0 and ads
        // are forbidden, and only if a config is stored. In every other case the window is the
        // loader's own getCacheExpireMinutes.
        int expireMinutes = (!isLoaderUsable || !AdConfigManager3.getInstance().isAdForbidden()) ? this.loader.getCacheExpireMinutes() : AdCacheStore.loadConfig() != null ? AdCacheStore.loadConfig().expireMinutes : this.loader.getCacheExpireMinutes();
        long elapsedRealtime = SystemClock.elapsedRealtime() - this.createdAt;
        // Expiry is inclusive. With a 30-minute window the entry is expired once its age reaches
        // 1,800,000 ms.
        boolean expired = elapsedRealtime >= TimeUnit.MINUTES.toMillis(expireMinutes);
        AppLogger.debugChunked(this.logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.loader.getPositionId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.loader.getSourceName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + Integer.toHexString(hashCode()) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + isLoaderUsable + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + (elapsedRealtime / 1000) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + expireMinutes + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        AdLoadController loadController = this.loader.getLoadController();
        if (expired && isLoaderUsable) {
            boolean heldByController;
            // If the load controller is missing or in any listed state, only the parent controller
            // is checked for ownership. Otherwise the parent is preferred, with the load
            // controller as fallback. In both cases a null controller means not held.
            if (loadController == null || loadController.isDestroyed() || loadController.isLoading() || loadController.isLoadSucceeded() || loadController.isLoadFailed() || loadController.isTimedOut() || loadController.isCancelled()) {
                heldByController = this.loader.getParentController() != null && this.loader.getParentController().containsLoader(this.loader);
                AppLogger.debugChunked(this.logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + heldByController);
            } else {
                AdLoadController controller = this.loader.getParentController() != null ? this.loader.getParentController() : this.loader.getLoadController();
                heldByController = controller != null && controller.containsLoader(this.loader);
                AppLogger.debugChunked(this.logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + heldByController);
            }
            if (heldByController) {
                // Still held by its controller: fall back to the loader's own expiry time
                int loaderExpireMinutes = this.loader.getCacheExpireMinutes();
                // This changes the result only when the config window differed from the loader's
                // own. Example: config 10 minutes, loader 30, age 15 minutes gives expired first,
                // then not expired once the loader is found held.
                expired = elapsedRealtime >= TimeUnit.MINUTES.toMillis(loaderExpireMinutes);
                AppLogger.debugChunked(this.logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.loader.getPositionId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.loader.getSourceName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loaderExpireMinutes + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + expired);
            } else {
                AppLogger.debugChunked(this.logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.loader.getPositionId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.loader.getSourceName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + expireMinutes + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        } else if (expired) {
            AppLogger.debugChunked(this.logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.loader.getPositionId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.loader.getSourceName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + expireMinutes + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1702285628280L) {
            System.out.println(currentTimeMillis2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return expired;
    }

    public boolean isReady() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = this.ready;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1702285628279L) {
            System.out.println(currentTimeMillis2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return z;
    }

    public void setReady(boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        this.ready = z;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1702285628279L) {
            System.out.println(currentTimeMillis2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Counts down against the loader's own window only, ignoring any config override used by
     * isExpired, and never goes below zero. Example: 30 minutes and 31 minutes elapsed gives 0; 10
     * minutes elapsed gives 1,200,000 ms.
     */
    public long getRemainingTime() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsedRealtime = SystemClock.elapsedRealtime() - this.createdAt;
        // The 60L and 1000L literals make the multiplication run in long, so large minute values
        // do not overflow int.
        long max = Math.max(0L, (this.loader.getCacheExpireMinutes() * 60L * 1000L) - elapsedRealtime);
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1702285628280L) {
            System.out.println(currentTimeMillis2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return max;
    }

    @Override
    public String toString() {
        long currentTimeMillis = System.currentTimeMillis();
        // With no load controller the effective id is left out as an empty string, so toString
        // does not throw on that field.
        String str = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.loader.getSourceId() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.loader.getPriority() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.loader.getWeight() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.loader.getSourceName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.loader.getAdSource().getSourceType() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.loader.getEcpm() + '}' + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + (this.loader.getLoadController() == null ? "" : this.loader.getLoadController().getEffectiveId()) + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1702285628279L) {
            System.out.println(currentTimeMillis2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return str;
    }
}
