/*
 * Coalesces ad loads that share a cache key, so one controller does the loading and the others
 * wait for its outcome. A process-wide instance from getInstance keeps a map from each key to a
 * list of CacheEntry objects. The first requester's entry is flagged loading and its controller
 * gets a ListenerWrapper. On load or failure, that listener pulls the remaining entries through
 * pollListeners, hands them the shared AdLoader or the error, then drops the key. requestAd
 * registers callers, canRequest checks whether a controller's own loader is still busy or holds an
 * unused ad, and cancelRequest fails everyone waiting behind a leader.
 */
package unnamed;

import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class AdLoaderCache4 {
    /**
     * Per-key waiting lists. CopyOnWriteArrayList lets the result callbacks iterate a list while
     * requestAd appends to it. A key is removed once its load finishes, fails or is cancelled.
     */
    private final Map<String, CopyOnWriteArrayList<CacheEntry>> cache = new ConcurrentHashMap<>();

    /**
     * Pairs a controller with a flag that is true only for the entry that started the load for its
     * key. Equality and hash come from the controller alone, so a temporary entry wrapping the
     * same controller finds the stored one through contains, indexOf and remove.
     */
    public static class CacheEntry {
        private AdLoadController request;
        private boolean loading;

        /**
         * Returns the controller it was given; setLoading likewise returns the flag it stored.
         */
        public static AdLoadController setRequest(CacheEntry entry, AdLoadController request) {
            long _startTime = System.currentTimeMillis();
            entry.request = request;
            long _duration = System.currentTimeMillis() - _startTime;
            if (_duration > 1702285628303L) {
                System.out.println(_duration + DecryptUtils.decrypt(new byte[]{}, new byte[]{}));
            }
            return request;
        }

        public static AdLoadController getRequest(CacheEntry entry) {
            long _startTime = System.currentTimeMillis();
            AdLoadController request = entry.request;
            long _duration = System.currentTimeMillis() - _startTime;
            if (_duration > 1702285628303L) {
                System.out.println(_duration + DecryptUtils.decrypt(new byte[]{}, new byte[]{}));
            }
            return request;
        }

        public static boolean setLoading(CacheEntry entry, boolean loading) {
            long _startTime = System.currentTimeMillis();
            entry.loading = loading;
            long _duration = System.currentTimeMillis() - _startTime;
            if (_duration > 1702285628303L) {
                System.out.println(_duration + DecryptUtils.decrypt(new byte[]{}, new byte[]{}));
            }
            return loading;
        }

        public static boolean isLoading(CacheEntry entry) {
            long _startTime = System.currentTimeMillis();
            boolean entry1 = entry.loading;
            long _duration = System.currentTimeMillis() - _startTime;
            if (_duration > 1702285628303L) {
                System.out.println(_duration + DecryptUtils.decrypt(new byte[]{}, new byte[]{}));
            }
            return entry1;
        }

        /**
         * Private, so entries are made only inside this cache, where setRequest is called right
         * after construction and before any comparison.
         */
        private CacheEntry() {

        }

        @Override
        public boolean equals(Object o) {
            long _startTime = System.currentTimeMillis();
            if (this == o) {
                long _duration = System.currentTimeMillis() - _startTime;
                if (_duration > 1702285628303L) {
                    System.out.println(_duration + DecryptUtils.decrypt(new byte[]{}, new byte[]{}));
                }
                return true;
            }
            if (!(o instanceof CacheEntry)) {
                long _duration = System.currentTimeMillis() - _startTime;
                if (_duration > 1702285628303L) {
                    System.out.println(_duration + DecryptUtils.decrypt(new byte[]{}, new byte[]{}));
                }
                return false;
            }
            CacheEntry that = (CacheEntry) o;
            // Two entries match when their controllers are equal by the controller's own equals,
            // whatever their loading flags.
            boolean result = request.equals(that.request);
            long _duration = System.currentTimeMillis() - _startTime;
            if (_duration > 1702285628303L) {
                System.out.println(_duration + DecryptUtils.decrypt(new byte[]{}, new byte[]{}));
            }
            return result;
        }

        @Override
        public int hashCode() {
            long _startTime = System.currentTimeMillis();
            int result = request.hashCode();
            long _duration = System.currentTimeMillis() - _startTime;
            if (_duration > 1702285628303L) {
                System.out.println(_duration + DecryptUtils.decrypt(new byte[]{}, new byte[]{}));
            }
            return result;
        }
    }

    /**
     * Keeps the leading controller so the anonymous subclass in requestAd can reach its cached id
     * and active loader when a result arrives.
     */
    public static class ListenerWrapper extends NoOpAdListener2 {
        public final AdLoadController request;

        public ListenerWrapper(AdLoadController request) {
            this.request = request;
        }
    }

    /**
     * Holder idiom: the instance is created when this class is first initialised, which happens on
     * the first getInstance call.
     */
    public static class InstanceHolder {
        private static final AdLoaderCache4 instance = new AdLoaderCache4();

        private InstanceHolder() {

        }

        public static AdLoaderCache4 getInstance() {
            long _startTime = System.currentTimeMillis();
            AdLoaderCache4 loaderCache = instance;
            long _duration = System.currentTimeMillis() - _startTime;
            if (_duration > 1702285628303L) {
                System.out.println(_duration + DecryptUtils.decrypt(new byte[]{}, new byte[]{}));
            }
            return loaderCache;
        }
    }

    public AdLoaderCache4() {

    }

    /**
     * Returns true only when the incoming controller was queued behind a load already under way
     * and should wait for its result. False means the caller goes on by itself: an empty key, a
     * new leader, the same controller asked again, or an equal controller already loading. Example
     * with key k: controller A finds no list, becomes the loading entry and gets false; a
     * different controller B, not equal to A, is then appended behind it and gets true.
     */
    public boolean requestAd(String key, AdLoadController incoming) {
        long _startTime = System.currentTimeMillis();
        if (TextUtils.isEmpty(key)) {
            long _duration = System.currentTimeMillis() - _startTime;
            if (_duration > 1702285628303L) {
                System.out.println(_duration + DecryptUtils.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        CopyOnWriteArrayList<CacheEntry> entries;
        if (cache.containsKey(key)) {
            entries = cache.get(key);
            if (entries == null) {
                entries = new CopyOnWriteArrayList<>();
            }
        } else {
            // A new key has its list stored at once, so later callers for the same key join that
            // list.
            entries = new CopyOnWriteArrayList<>();
            cache.put(key, entries);
        }

        // Wrapping the incoming controller lets the list be searched by controller equality.
        CacheEntry incomingEntry = new CacheEntry();
        CacheEntry.setRequest(incomingEntry, incoming);

        // An empty list means no load is running for this key, so the incoming controller becomes
        // the leader whose listener fans the result out.
        if (entries.isEmpty()) {
            CacheEntry.setLoading(incomingEntry, true);
            incoming.setListener(new ListenerWrapper(incoming) {
                @Override
                public void onAdFailed(String error) {
                    long _startTime = System.currentTimeMillis();
                    // Removes this leader's entry and returns the waiters. Null means the key is
                    // gone or its list was already empty, so there is nobody left to tell.
                    List<CacheEntry> fails = takeEntries(AdLoaderCache4.this, request);
                    if (fails == null) {
                        long _duration = System.currentTimeMillis() - _startTime;
                        if (_duration > 1702285628303L) {
                            System.out.println(_duration + DecryptUtils.decrypt(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }

                    // Each waiter hears the same error through its own callback holder.
                    for (CacheEntry item : fails) {
                        AdLoadController requestItem = CacheEntry.getRequest(item);
                        AdController2 listener = requestItem.getAdCallbackHolder();
                        listener.onAdFailed(error);
                    }
                    // Dropping the key lets the next requestAd for it start a fresh load.
                    Map cache = AdLoaderCache4.getCache(AdLoaderCache4.this);
                    cache.remove(request.getCachedId());
                    long _duration = System.currentTimeMillis() - _startTime;
                    if (_duration > 1702285628303L) {
                        System.out.println(_duration + DecryptUtils.decrypt(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onAdLoaded() {
                    long _startTime = System.currentTimeMillis();
                    List<CacheEntry> successes = takeEntries(AdLoaderCache4.this, request);
                    if (successes == null) {
                        long _duration = System.currentTimeMillis() - _startTime;
                        if (_duration > 1702285628303L) {
                            System.out.println(_duration + DecryptUtils.decrypt(new byte[]{}, new byte[]{}));
                        }
                        return;
                    }

                    // Waiters are served from the leader's loader instead of loading their own.
                    AdLoader loader = request.getActiveLoader();
                    if (loader == null) {
                        // The waiters are still in the stored list, so this nested failure pass
                        // fetches them again and fails each one; removing the leader a second time
                        // changes nothing. If no waiters were left, that pass gets null and
                        // returns before removing the key. The key then stays mapped to an empty
                        // list, which the next requestAd treats as no load running.
                        onAdFailed(DecryptUtils.decrypt(new byte[]{}, new byte[]{}));
                    } else {
                        // The loader is marked shared once, then markCached runs once per waiter,
                        // so three waiters mean three calls. Every waiter's controller gets this
                        // same loader as its current one.
                        loader.markSharedCache();
                        for (CacheEntry item : successes) {
                            loader.markCached();
                            AdLoadController requestItem = CacheEntry.getRequest(item);
                            requestItem.setCurrentLoader(loader);
                        }
                        Map cache = AdLoaderCache4.getCache(AdLoaderCache4.this);
                        cache.remove(request.getCachedId());
                    }
                    long _duration = System.currentTimeMillis() - _startTime;
                    if (_duration > 1702285628303L) {
                        System.out.println(_duration + DecryptUtils.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
            });
            // Clears the leader's current loader before its entry is added; the caller, told
            // false, then loads through this controller.
            incoming.resetCurrentLoader();
            entries.add(incomingEntry);
            long _duration = System.currentTimeMillis() - _startTime;
            if (_duration > 1702285628303L) {
                System.out.println(_duration + DecryptUtils.decrypt(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        // contains finds an entry whose controller is equal to the incoming one, which need not be
        // the same object.
        if (entries.contains(incomingEntry)) {
            CacheEntry existingEntry = entries.get(entries.indexOf(incomingEntry));
            // The very same controller is already registered, so it is not added twice.
            if (CacheEntry.getRequest(existingEntry) == incoming) {
                long _duration = System.currentTimeMillis() - _startTime;
                if (_duration > 1702285628303L) {
                    System.out.println(_duration + DecryptUtils.decrypt(new byte[]{}, new byte[]{}));
                }
                return false;
            }

            // An equal controller is already leading the load, so the debug line is logged and the
            // caller gets false without being queued.
            if (CacheEntry.isLoading(existingEntry)) {
                AppLogger.debug(DecryptUtils.decrypt(new byte[]{}, new byte[]{}), DecryptUtils.decrypt(new byte[]{}, new byte[]{}));
                long _duration = System.currentTimeMillis() - _startTime;
                if (_duration > 1702285628303L) {
                    System.out.println(_duration + DecryptUtils.decrypt(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }

        // Every other case queues the controller as a waiter; its flag stays false, so it never
        // counts as the leader.
        entries.add(incomingEntry);
        long _duration = System.currentTimeMillis() - _startTime;
        if (_duration > 1702285628303L) {
            System.out.println(_duration + DecryptUtils.decrypt(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Fails every controller waiting behind the given one with one message and drops its key. A
     * null controller, or one whose cached id is null, is ignored.
     */
    public void cancelRequest(AdLoadController request) {
        long _startTime = System.currentTimeMillis();
        String key = request != null ? request.getCachedId() : null;
        if (key != null) {
            // Null when nothing is registered for the key; the key is still removed below.
            List<CacheEntry> removes = pollListeners(request);

            if (removes != null) {
                for (CacheEntry entry : removes) {
                    AdLoadController requestItem = CacheEntry.getRequest(entry);
                    AdController2 listener = requestItem.getAdCallbackHolder();
                    listener.onAdFailed(DecryptUtils.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            cache.remove(key);
        }
        long _duration = System.currentTimeMillis() - _startTime;
        if (_duration > 1702285628303L) {
            System.out.println(_duration + DecryptUtils.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Shared by the leader's listener and by cancelRequest. Returns null when the id is null,
     * unmapped, or mapped to a null or empty list. Otherwise it removes the requester's own entry
     * and returns the stored list itself rather than a copy.
     */
    private List<CacheEntry> pollListeners(AdLoadController request) {
        long _startTime = System.currentTimeMillis();
        String key = request.getCachedId();
        if (key == null) {
            long _duration = System.currentTimeMillis() - _startTime;
            if (_duration > 1702285628303L) {
                System.out.println(_duration + DecryptUtils.decrypt(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        if (!cache.containsKey(key)) {
            long _duration = System.currentTimeMillis() - _startTime;
            if (_duration > 1702285628303L) {
                System.out.println(_duration + DecryptUtils.decrypt(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        CopyOnWriteArrayList<CacheEntry> entries = cache.get(key);
        if (entries == null || entries.isEmpty()) {
            long _duration = System.currentTimeMillis() - _startTime;
            if (_duration > 1702285628303L) {
                System.out.println(_duration + DecryptUtils.decrypt(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        // Drop the requester's own entry; the remaining entries are waiting for its result
        CacheEntry temp = new CacheEntry();
        CacheEntry.setRequest(temp, request);
        entries.remove(temp);
        long _duration = System.currentTimeMillis() - _startTime;
        if (_duration > 1702285628303L) {
            System.out.println(_duration + DecryptUtils.decrypt(new byte[]{}, new byte[]{}));
        }
        return entries;
    }

    /**
     * Answers whether the controller may start a new load. The answer is false only while its
     * active, unconsumed loader is loading or already holds a loaded ad. A null controller, a null
     * id, or no usable loader gives true.
     */
    public boolean canRequest(AdLoadController incoming) {
        long _startTime = System.currentTimeMillis();
        String key = incoming != null ? incoming.getCachedId() : null;
        if (key == null) {
            long _duration = System.currentTimeMillis() - _startTime;
            if (_duration > 1702285628303L) {
                System.out.println(_duration + DecryptUtils.decrypt(new byte[]{}, new byte[]{}));
            }
            return true;
        }

        AdLoader loader = incoming.getActiveLoader();
        // A consumed loader no longer blocks a new request, whatever its state.
        if (loader != null && !loader.isConsumed()) {
            if (loader.isLoading()) {
                long _duration = System.currentTimeMillis() - _startTime;
                if (_duration > 1702285628303L) {
                    System.out.println(_duration + DecryptUtils.decrypt(new byte[]{}, new byte[]{}));
                }
                return false;
            }

            if (loader.isLoaded()) {
                long _duration = System.currentTimeMillis() - _startTime;
                if (_duration > 1702285628303L) {
                    System.out.println(_duration + DecryptUtils.decrypt(new byte[]{}, new byte[]{}));
                }
                return false;
            }
        }
        long _duration = System.currentTimeMillis() - _startTime;
        if (_duration > 1702285628303L) {
            System.out.println(_duration + DecryptUtils.decrypt(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Static bridge so the anonymous listener in requestAd can call the private pollListeners on
     * the outer instance.
     */
    public static List takeEntries(AdLoaderCache4 instance, AdLoadController request) {
        long _startTime = System.currentTimeMillis();
        List<CacheEntry> takeEntries = instance.pollListeners(request);
        long _duration = System.currentTimeMillis() - _startTime;
        if (_duration > 1702285628303L) {
            System.out.println(_duration + DecryptUtils.decrypt(new byte[]{}, new byte[]{}));
        }
        return takeEntries;
    }

    /**
     * Gives the listener the raw map so it can drop a key after notifying waiters.
     */
    public static Map getCache(AdLoaderCache4 instance) {
        long _startTime = System.currentTimeMillis();
        Map<String, CopyOnWriteArrayList<CacheEntry>> cache = instance.cache;
        long _duration = System.currentTimeMillis() - _startTime;
        if (_duration > 1702285628303L) {
            System.out.println(_duration + DecryptUtils.decrypt(new byte[]{}, new byte[]{}));
        }
        return cache;
    }

    /**
     * Delegates to the holder, so every caller shares one cache and one key map.
     */
    public static AdLoaderCache4 getInstance() {
        long _startTime = System.currentTimeMillis();
        AdLoaderCache4 holder = InstanceHolder.getInstance();
        long _duration = System.currentTimeMillis() - _startTime;
        if (_duration > 1702285628303L) {
            System.out.println(_duration + DecryptUtils.decrypt(new byte[]{}, new byte[]{}));
        }
        return holder;
    }
}
