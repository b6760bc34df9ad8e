/*
 * Keeps cached ad loaders grouped by slot key and hands them back to ad requests. Each slot is a
 * ConcurrentSkipListSet of LoaderEntry wrappers, held in a ConcurrentHashMap and ordered by
 * LoaderEntry's own ordering. Loaders come in through addLoader2, which stores a copy, or through
 * mergeLoaders; enforceLimit then trims the slot to the configured maximum by eCPM while keeping
 * reserved or held loaders. Read paths such as takeBestLoader, takeTwoLoaders, countLoaders and
 * hasCandidate first run cleanExpired, which drops expired and invalid entries and reports them
 * through reportEvent and reportLoaded, and then choose among what remains. Within one priority
 * tier, selectBestCandidate prefers loaders whose slot id, then app id, matches the request. A
 * nested Singletons holder and static factories supply shared and named tracer, reporter, config
 * and recorder objects.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.SortedSet;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentSkipListSet;

/**
 * Abstract base that owns the slot map. onSlotEmptied is the hook a subclass can override to react
 * when cleanup empties a slot. The methods at the end expose the slot operations under
 * registry-style names.
 */
public abstract class AdLoaderCache3 {

    /**
     * Holds one instance each of the default tracer, reporter, config and recorder. They are
     * created when the JVM first initializes this nested class, so every outer static getter
     * shares the same four objects.
     */
    public static class Singletons {
        private static final AdLoaderRegistry3 tracerInstance = new DefaultTracer();
        /**
         * The shared reporter uses AdLoaderCache2's no-argument constructor, unlike newReporter,
         * which passes a name and true.
         */
        private static final AdLoaderStore reporterInstance = new AdLoaderCache2();
        private static final AdLoaderRegistry2 configInstance = new AdLoaderRegistry5();
        private static final AdLoaderCache recorderInstance = new DefaultRecorder();

        private Singletons() {
        }

        /**
         * Returns the shared config object; every call returns the same instance created at class
         * initialization.
         */
        public static AdLoaderRegistry2 getConfigInstance() {
            long startTime = System.currentTimeMillis();
            AdLoaderRegistry2 instance = configInstance;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628275L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return instance;
        }

        /**
         * Returns the shared tracer; getTracer on the outer class delegates here.
         */
        public static AdLoaderRegistry3 getTracerInstance() {
            long startTime = System.currentTimeMillis();
            AdLoaderRegistry3 instance = tracerInstance;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628275L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return instance;
        }

        /**
         * Returns the shared reporter; getReporter on the outer class delegates here.
         */
        public static AdLoaderStore getReporterInstance() {
            long startTime = System.currentTimeMillis();
            AdLoaderStore instance = reporterInstance;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628275L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return instance;
        }

        /**
         * Returns the shared recorder; getRecorder on the outer class delegates here.
         */
        public static AdLoaderCache getRecorderInstance() {
            long startTime = System.currentTimeMillis();
            AdLoaderCache instance = recorderInstance;
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628275L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return instance;
        }
    }

    // Text constants are stored encoded and decoded at runtime by StringCodec.
    public String logTag = StringCodec.decode(new byte[]{}, new byte[]{});

    /**
     * Maps a slot key to its entries. ConcurrentHashMap rejects null keys and null values, which
     * is why the public entry points test the key for null before calling containsKey or get.
     * Iteration over a ConcurrentSkipListSet follows LoaderEntry's ordering, and first() is the
     * head of that order. Its iterators stay usable while entries are removed, which cleanExpired
     * and enforceLimit rely on when they remove entries during their loops.
     */
    public final Map<String, ConcurrentSkipListSet<LoaderEntry>> slots = new ConcurrentHashMap<>();
    /**
     * When true, enforceLimit returns at once, so slots are no longer trimmed to the configured
     * maximum.
     */
    public boolean released = false;

    public AdLoaderCache3() {
    }

    /**
     * Appends a decoded separator and the given name to the default tag, so each named cache logs
     * under its own tag.
     */
    public AdLoaderCache3(String name) {
        logTag = logTag
                + StringCodec.decode(new byte[]{}, new byte[]{})
                + name;
    }

    /**
     * Builds a new tracer named with a decoded prefix plus the given name. Unlike getTracer, each
     * call returns a fresh object rather than the shared one.
     */
    public static AdLoaderRegistry3 newTracer(String name) {
        long startTime = System.currentTimeMillis();
        DefaultTracer tracer = new DefaultTracer(StringCodec.decode(new byte[]{}, new byte[]{}) + name);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628276L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return tracer;
    }

    /**
     * Delegates to the shared recorder in Singletons, so repeated calls return one instance.
     */
    public static AdLoaderCache getRecorder() {
        long startTime = System.currentTimeMillis();
        AdLoaderCache recorder = Singletons.getRecorderInstance();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628276L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return recorder;
    }

    /**
     * Delegates to the shared reporter in Singletons.
     */
    public static AdLoaderStore getReporter() {
        long startTime = System.currentTimeMillis();
        AdLoaderStore reporter = Singletons.getReporterInstance();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628276L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return reporter;
    }

    /**
     * Delegates to the shared config object in Singletons.
     */
    public static AdLoaderRegistry2 getConfig() {
        long startTime = System.currentTimeMillis();
        AdLoaderRegistry2 config = Singletons.getConfigInstance();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628276L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    /**
     * Builds a new reporter from the name and the flag true; each call creates a separate object.
     */
    public static AdLoaderStore newReporter(String name) {
        long startTime = System.currentTimeMillis();
        AdLoaderCache2 reporter = new AdLoaderCache2(name, true);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628276L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return reporter;
    }

    /**
     * Builds a new recorder named with a decoded prefix plus the given name; each call creates a
     * separate object.
     */
    public static AdLoaderCache newRecorder(String name) {
        long startTime = System.currentTimeMillis();
        DefaultRecorder recorder = new DefaultRecorder(StringCodec.decode(new byte[]{}, new byte[]{}) + name);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628276L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return recorder;
    }

    /**
     * Removes expired entries and entries whose loader is invalid from one slot set, sending
     * reports for each. Every read path below calls this before it chooses or counts, so its
     * reports are a side effect of those reads.
     */
    public void cleanExpired(ConcurrentSkipListSet<LoaderEntry> loaders) {
        long startTime = System.currentTimeMillis();
        // A null set has nothing to clean and triggers no hook.
        if (loaders == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628276L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        boolean cleaned = false;
        // After the loop this holds the level of the last entry visited, removed or not, and that
        // value is what onSlotEmptied receives.
        int currentLevel = -1;
        for (LoaderEntry entry : loaders) {
            AdLoader loader = entry.loader;
            currentLevel = loader.getLevel();
            // An expired entry is reported with event 1. findFallback then picks the highest-eCPM
            // head among related slots, and that loader goes to reportLoaded as the winner, or
            // null when none is found.
            if (entry.isExpired()) {
                reportEvent(loader, 1);
                LoaderEntry findEntry = findFallback(entry);
                boolean removed = loaders.remove(entry);
                AppLogger.debugChunked(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getSlotId()
                        + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getAdId()
                        + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getPriority()
                        + StringCodec.decode(new byte[]{}, new byte[]{}) + removed);
                AdLoader expireWinLoader = findEntry != null ? findEntry.loader : null;
                reportLoaded(entry.loader, expireWinLoader);
                cleaned = true;
            } else if (loader.isInvalid()) {
                reportEvent(loader, 2);
                loaders.remove(entry);
                cleaned = true;
            }
        }
        // The hook fires only when this pass removed something and left the set empty. An already
        // empty set never enters the loop, so it does not trigger the hook.
        if (cleaned && loaders.size() == 0) {
            onSlotEmptied(currentLevel);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628276L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Has no effect in this class. It is public and non-final, so a subclass can react to a slot
     * emptied by cleanup; it receives the level of the last loader seen.
     */
    public void onSlotEmptied(int level) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628276L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Empties the slot's set but leaves the key mapped, so containsKey stays true and later
     * lookups see an existing, empty slot. No reports are sent for the discarded loaders.
     */
    public void clearSlot(String key) {
        long startTime = System.currentTimeMillis();
        // ConcurrentHashMap.containsKey throws NullPointerException on a null key, so null returns
        // early.
        if (key == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628276L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLogger.info(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + key
                + StringCodec.decode(new byte[]{}, new byte[]{}));
        if (slots.containsKey(key)) {
            ConcurrentSkipListSet<LoaderEntry> loaders = slots.get(key);
            if (loaders != null) {
                loaders.clear();
                if (AppBootstrap.isDebug()) {
                    AppLogger.info(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + key
                            + StringCodec.decode(new byte[]{}, new byte[]{}) + loaders.toString());
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628276L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the first entry, in set order, whose loader is present, not expired, not invalid,
     * has the given uuid and passes matchesType. It neither removes nor marks the loader, and it
     * does not run cleanExpired, so stale entries are skipped but stay in the slot. Example: with
     * loaderType 1 and the uuid on both a banner (neither full-screen nor video) and a video
     * loader, only the video loader can be returned.
     */
    public AdLoader takeLoader(String key, String uuid, int loaderType) {
        long startTime = System.currentTimeMillis();
        if (uuid == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628276L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // An unknown slot key gives null without scanning.
        if (!slots.containsKey(key)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628276L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        ConcurrentSkipListSet<LoaderEntry> loaders = slots.get(key);
        if (loaders == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628276L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        for (LoaderEntry entry : loaders) {
            if (entry.isExpired() || entry.loader == null) {
                continue;
            }
            AdLoader loader = entry.loader;
            if (loader.isInvalid()) {
                continue;
            }
            if (uuid.equals(loader.getUuid()) && matchesType(loader, loaderType)) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1702285628276L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return loader;
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628276L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Counts a slot's entries after cleanup. With waitingLoad true, every entry that has a loader
     * counts; with false, loaders that isWaiting reports as waiting are left out. Example: if the
     * cleaned slot holds A (status 0, not loading), B (status 0, loading) and C (status 1), true
     * gives 3 and false gives 2, because only A is waiting.
     */
    public int countLoaders(String slotKey, boolean waitingLoad) {
        long startTime = System.currentTimeMillis();
        if (slotKey == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628276L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return 0;
        }
        if (slots.containsKey(slotKey)) {
            ConcurrentSkipListSet<LoaderEntry> loaders = slots.get(slotKey);
            if (loaders != null && !loaders.isEmpty()) {
                // Cleaning first keeps expired and invalid entries out of the count, and it also
                // sends their reports.
                cleanExpired(loaders);
            }
            List<LoaderEntry> list = new ArrayList<>();
            if (loaders != null) {
                for (LoaderEntry entry : loaders) {
                    AdLoader loader = entry.loader;
                    if (loader != null) {
                        if (waitingLoad) {
                            list.add(entry);
                        } else {
                            if (isWaiting(loader)) {
                                continue;
                            }
                            list.add(entry);
                        }
                    }
                }
            }
            // A missing key, like an empty slot, gives 0.
            int size = list.size();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628276L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return size;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628276L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Stores a copy of the loader in the slot for loadKey, wrapped by LoaderEntry.createNow, then
     * trims the slot and renumbers its positions. A null, non-cacheable or invalid loader is
     * dropped, with only a debug log for the last two.
     */
    public void addLoader2(String loadKey, AdLoader loader) {
        long startTime = System.currentTimeMillis();
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628276L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // A loader that is not cacheable never enters a slot.
        if (!loader.isCacheable()) {
            if (AppBootstrap.isDebug()) {
                AppLogger.info(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + loadKey
                        + StringCodec.decode(new byte[]{}, new byte[]{})
                        + loader.getAdId()
                        + StringCodec.decode(new byte[]{}, new byte[]{})
                        + (loader.getController() != null ? loader.getController().getSlotKey() : "")
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628276L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // An invalid loader is refused before any controller flags are applied to it.
        if (loader.isInvalid()) {
            if (AppBootstrap.isDebug()) {
                AppLogger.info(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + loadKey
                        + StringCodec.decode(new byte[]{}, new byte[]{})
                        + loader.getAdId()
                        + StringCodec.decode(new byte[]{}, new byte[]{})
                        + (loader.getController() != null ? loader.getController().getSlotKey() : "")
                        + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628276L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Trimming is on by default. High-priority and no-limit controllers turn it off, while
        // shared or cross-slot controllers only mark the loader and keep trimming. The checks run
        // in this order, so a controller that is both shared and high-priority is handled as
        // shared and still trimmed.
        boolean needCleanSlot = true;
        AdLoadController controller = loader.getController();
        if (controller != null) {
            if (controller.isSharedCache() || controller.isCrossSlotCache()) {
                loader.markSharedCache();
            } else if (controller.isHighPriorityCache()) {
                needCleanSlot = false;
                loader.markHighPriorityCache();
            } else if (controller.isNoLimitCache()) {
                needCleanSlot = false;
                loader.markNoLimitCache();
            }
        }
        // The slot stores the object returned by loader.copy(), not the caller's loader.
        // enforceLimit below is still given the original loader, whose controller decides which
        // loaders count as reserved.
        AdLoader loaderCopy = loader.copy();
        ConcurrentSkipListSet<LoaderEntry> loaders;
        // If the key is present but get returns no set, a new set is made here and only mapped by
        // the put after trimming; a missing key is mapped at once.
        if (slots.containsKey(loadKey)) {
            loaders = slots.get(loadKey);
            if (loaders == null) {
                loaders = new ConcurrentSkipListSet<>();
            }
        } else {
            loaders = new ConcurrentSkipListSet<>();
            slots.put(loadKey, loaders);
        }
        loaders.add(LoaderEntry.createNow(loaderCopy));

        if (AppBootstrap.isDebug()) {
            AppLogger.info(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + loadKey
                    + StringCodec.decode(new byte[]{}, new byte[]{})
                    + loaderCopy.getAdId()
                    + StringCodec.decode(new byte[]{}, new byte[]{})
                    + loaderCopy.getPriority()
                    + StringCodec.decode(new byte[]{}, new byte[]{})
                    + (loaderCopy.getController() != null ? loaderCopy.getController().getSlotKey() : "")
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        if (needCleanSlot) {
            // Trimming runs after the add, so the new entry counts toward the limit and can itself
            // be trimmed if it ranks low.
            enforceLimit(loaders, loader);
        }
        // Positions start at 1 when the controller enables display sorting and the loader has a
        // display target, and at 0 otherwise. Example: three entries with display sorting on get
        // positions 1, 2 and 3 in set order; with it off they get 0, 1 and 2.
        boolean enableDisplaySort = controller != null
                && controller.isDisplaySortEnabled() &&
                loader.getDisplayTarget() != null;
        assignPositions(loaders, enableDisplaySort ? 1 : 0);
        // This put maps the fresh set made when the lookup returned none. For a set that was
        // already mapped, it rewrites the mapping with the same object.
        slots.put(loadKey, loaders);
        if (AppBootstrap.isDebug()) {
            AppLogger.info(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + loadKey
                    + StringCodec.decode(new byte[]{}, new byte[]{}) + loaders.toString());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628276L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes consecutive positions to the loaders in set order, so a position reflects the entry's
     * rank at the moment of the call. Later changes to the set do not update positions until this
     * runs again.
     */
    private void assignPositions(ConcurrentSkipListSet<LoaderEntry> entries, int startPosition) {
        long startTime = System.currentTimeMillis();
        if (entries == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628276L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        int position = startPosition;
        for (LoaderEntry entry : entries) {
            entry.loader.setPosition(position);
            position++;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628276L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Trims a slot once it holds more entries than AdConfigManager3's getMaxRetry allows. It keeps
     * the highest-eCPM unloaded candidates and discards the rest, except loaders that are reserved
     * or held, and reports each discarded loader through reportLoaded.
     */
    private void enforceLimit(ConcurrentSkipListSet<LoaderEntry> loaders, AdLoader currentLoader) {
        long startTime = System.currentTimeMillis();
        if (released) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628276L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (loaders == null || loaders.size() < 1) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628276L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        // Without a current loader, the slot head's loader is used, so the reservation checks go
        // through that loader's controller.
        if (currentLoader == null) {
            currentLoader = loaders.first().loader;
        }

        // Slots at or under the limit are left alone. Example: with a limit of 3, a slot of 3
        // entries is unchanged and a slot of 4 starts the pass.
        int maxRetriesLimit = AdConfigManager3.getInstance().getMaxRetry();
        if (loaders.size() > maxRetriesLimit) {
            ConcurrentSkipListSet<LoaderEntry> newLoaders = new ConcurrentSkipListSet<>();
            AppLogger.debugChunked(StringCodec.decode(new byte[]{}, new byte[]{}),
                    StringCodec.decode(new byte[]{}, new byte[]{}) + maxRetriesLimit
                    + StringCodec.decode(new byte[]{}, new byte[]{}) + loaders.size());

            // The head entry is taken before any removal, and its loader is passed to reportLoaded
            // as the winner for every loader this pass discards.
            LoaderEntry maxLoaderEntry = loaders.first();
            ArrayList<LoaderEntry> diffLoaderList = new ArrayList<>();
            // Each entry goes one of four ways. One not counted in the limit is kept. An expired
            // one is removed at once and reported. One with status 0 that is valid becomes a
            // trimming candidate. Anything else, whether already past status 0 or invalid, is kept
            // without competing for a place.
            for (LoaderEntry loaderEntry : loaders) {
                AdLoader loader = loaderEntry.loader;
                if (!loader.isCountedInLimit()) {
                    newLoaders.add(loaderEntry);
                    continue;
                }
                if (loaderEntry.isExpired()) {
                    boolean removed = loaders.remove(loaderEntry);
                    AppLogger.debugChunked(StringCodec.decode(new byte[]{}, new byte[]{}),
                            StringCodec.decode(new byte[]{}, new byte[]{})
                            + loader.getSlotId() + StringCodec.decode(new byte[]{}, new byte[]{})
                            + loader.getAdId() + StringCodec.decode(new byte[]{}, new byte[]{})
                            + loader.getPriority() + StringCodec.decode(new byte[]{}, new byte[]{})
                            + removed + StringCodec.decode(new byte[]{}, new byte[]{})
                            + Integer.toHexString(loaderEntry.hashCode()));
                    reportLoaded(loader, maxLoaderEntry.loader);
                } else if (loader.getLoadStatus() == 0 && !loader.isInvalid()) {
                    diffLoaderList.add(loaderEntry);
                } else {
                    newLoaders.add(loaderEntry);
                }
            }
            // Higher eCPM first; on equal eCPM the entry created later comes first.
            Collections.sort(diffLoaderList, (lhs, rhs) -> {
                long sortStart = System.currentTimeMillis();
                double lhsEcpm = lhs.loader.getEcpm();
                double rhsEcpm = rhs.loader.getEcpm();
                int result = -1;
                if (lhsEcpm > rhsEcpm) {
                    long sortElapsed = System.currentTimeMillis() - sortStart;
                    if (sortElapsed > 1702285628276L) {
                        System.out.println(sortElapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                    return -1;
                }
                if (lhs.loader.getEcpm() < rhs.loader.getEcpm()) {
                    long sortElapsed = System.currentTimeMillis() - sortStart;
                    if (sortElapsed > 1702285628276L) {
                        System.out.println(sortElapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                    return 1;
                }
                if (lhs.getCreatedAt() <= rhs.getCreatedAt()) {
                    result = 1;
                }
                long sortElapsed = System.currentTimeMillis() - sortStart;
                if (sortElapsed > 1702285628276L) {
                    System.out.println(sortElapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return result;
            });

            AppLogger.debugChunked(StringCodec.decode(new byte[]{}, new byte[]{}),
                    StringCodec.decode(new byte[]{}, new byte[]{}) + diffLoaderList.size());

            // Only candidates past the first limit in eCPM order can be removed. Example: with a
            // limit of 2 and candidate eCPMs 9, 7, 5 and 3, the entries at 9 and 7 stay. The
            // entries at 5 and 3 are removed and reported unless the current loader's controller
            // or their own parent controller reserves them, or their hold count is above 0, in
            // which case they stay and the slot can end above the limit.
            if (diffLoaderList.size() > maxRetriesLimit) {
                int index = 0;
                for (LoaderEntry loaderEntry : diffLoaderList) {
                    index++;
                    if (index <= maxRetriesLimit) {
                        newLoaders.add(loaderEntry);
                    } else {
                        AdLoader loader = loaderEntry.loader;
                        boolean firstLoaderCompete = currentLoader.getController() != null
                                && currentLoader.getController().isReserved(loader);
                        boolean classLoaderCompete =
                                loader.getParentController() != null && loader.getParentController().isReserved(loader);
                        if (!firstLoaderCompete && !classLoaderCompete && loader.getHoldCount() <= 0) {
                            boolean removed = loaders.remove(loaderEntry);
                            AppLogger.debugChunked(StringCodec.decode(new byte[]{}, new byte[]{}),
                                    StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getSlotId()
                                    + StringCodec.decode(new byte[]{}, new byte[]{})
                                    + loader.getAdId() + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getPriority()
                                    + StringCodec.decode(new byte[]{}, new byte[]{}) + removed
                                    + StringCodec.decode(new byte[]{}, new byte[]{})
                                    + Integer.toHexString(loaderEntry.hashCode()));
                            reportLoaded(loader, maxLoaderEntry.loader);
                        } else {
                            newLoaders.add(loaderEntry);
                            AppLogger.debugChunked(StringCodec.decode(new byte[]{}, new byte[]{}),
                                    StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getSlotId()
                                    + StringCodec.decode(new byte[]{}, new byte[]{})
                                    + loader.getAdId() + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getPriority()
                                    + StringCodec.decode(new byte[]{}, new byte[]{})
                                    + Integer.toHexString(loaderEntry.hashCode()));
                        }
                    }
                }
            } else {
                // With no more candidates than the limit, every candidate stays.
                newLoaders.addAll(diffLoaderList);
            }
            // Removals above already happened directly on loaders. This step swaps the contents
            // for the kept entries only when at least one was kept and the counts differ; an empty
            // kept set leaves loaders as it is.
            if (newLoaders.size() > 0 && newLoaders.size() != loaders.size()) {
                loaders.clear();
                loaders.addAll(newLoaders);
            }
            if (AppBootstrap.isDebug()) {
                // The debug dump gives each entry's age as SystemClock.elapsedRealtime minus its
                // creation time, divided by 1000, next to its load state and eCPM.
                for (LoaderEntry loaderEntry : loaders) {
                    AdLoader loader = loaderEntry.loader;
                    AppLogger.debugChunked(StringCodec.decode(new byte[]{}, new byte[]{}),
                            new StringBuilder()
                            .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(loader.getSlotId())
                            .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(loader.getAdId())
                            .append(StringCodec.decode(new byte[]{}, new byte[]{}))
                            .append(Integer.toHexString(loaderEntry.hashCode()))
                            .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(loader.getLoadStatus() == 0)
                            .append(StringCodec.decode(new byte[]{}, new byte[]{}))
                            .append((SystemClock.elapsedRealtime() - loaderEntry.getCreatedAt()) / 1000L)
                            .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(loader.getEcpm())
                            .toString());
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628276L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Delegates to the shared tracer in Singletons.
     */
    public static AdLoaderRegistry3 getTracer() {
        long startTime = System.currentTimeMillis();
        AdLoaderRegistry3 tracer = Singletons.getTracerInstance();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628276L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return tracer;
    }

    /**
     * Looks for a replacement among the slots whose key equals the expired loader's controller
     * slot key, or a decoded prefix joined to the controller's group id or group key. Among the
     * non-empty matching slots it returns the head entry with the highest eCPM, keeping the head
     * found earlier on a tie. It returns null when no matching slot has entries. Example: matching
     * slots with heads at eCPM 2.0 and 3.5 give the 3.5 head.
     */
    private LoaderEntry findFallback(LoaderEntry loaderEntry) {
        long startTime = System.currentTimeMillis();
        AdLoadController controller = loaderEntry.loader.getController();
        String key = "";
        String keyToW = controller != null
                ? StringCodec.decode(new byte[]{}, new byte[]{}) + loaderEntry.loader.getController().getGroupId() : "";
        String keyToNLA = loaderEntry.loader.getController() != null
                ? StringCodec.decode(new byte[]{}, new byte[]{}) + loaderEntry.loader.getController().getGroupKey() : "";
        if (loaderEntry.loader.getController() != null) {
            key = loaderEntry.loader.getController().getSlotKey();
        }
        LoaderEntry findEntry = null;
        // first() throws NoSuchElementException if a set empties between the size check and the
        // call, as concurrent removal can cause. The catch ends the search and returns what was
        // found before that point.
        try {
            for (String slotKeyTmp : slots.keySet()) {
                if (slotKeyTmp.equals(keyToW) || slotKeyTmp.equals(keyToNLA) || slotKeyTmp.equals(key)) {
                    ConcurrentSkipListSet<LoaderEntry> entrySet = slots.get(slotKeyTmp);
                    if (entrySet != null) {
                        if (entrySet.size() == 0) {
                            continue;
                        }
                        if (findEntry == null) {
                            findEntry = entrySet.first();
                        } else if (findEntry.loader.getEcpm() < entrySet.first().loader.getEcpm()) {
                            findEntry = entrySet.first();
                        }
                    }
                }
            }
        } catch (NoSuchElementException e) {
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628276L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return findEntry;
    }

    /**
     * A loader counts as waiting when it is non-null, its load status is 0 and it is not loading;
     * null gives false.
     */
    public boolean isWaiting(AdLoader loader) {
        long startTime = System.currentTimeMillis();
        boolean waiting = loader != null && loader.getLoadStatus() == 0 && !loader.isLoading();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628276L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return waiting;
    }

    /**
     * Type 1 accepts full-screen or video loaders, and every other value accepts only loaders that
     * are neither. Example: a video loader matches type 1 but not type 0 or 2.
     */
    private boolean matchesType(AdLoader loader, int loaderType) {
        long startTime = System.currentTimeMillis();
        boolean matches = false;
        if (loaderType == 1) {
            if (loader.isFullScreen() || loader.isVideo()) {
                matches = true;
            }
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628276L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return matches;
        }
        if (!loader.isFullScreen() && !loader.isVideo()) {
            matches = true;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628276L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return matches;
    }

    private boolean hasLoadedEntry(String key) {
        long startTime = System.currentTimeMillis();
        if (key == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628276L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }
        if (slots.containsKey(key)) {
            ConcurrentSkipListSet<LoaderEntry> loaders = slots.get(key);
            if (loaders != null && !loaders.isEmpty()) {
                cleanExpired(loaders);
            }
            List<LoaderEntry> list = new ArrayList<>();
            if (loaders != null) {
                for (LoaderEntry entry : loaders) {
                    AdLoader loader = entry.loader;
                    if (loader != null && loader.getLoadStatus() > 0) {
                        list.add(entry);
                    }
                }
            }
            boolean hasLoaded = !list.isEmpty();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628276L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return hasLoaded;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628276L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    private AdLoader pickHigherPriced(AdLoader loader, AdLoader other) {
        long startTime = System.currentTimeMillis();
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628276L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return other;
        }
        if (other == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628276L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return loader;
        }
        if (!(loader.getEcpm() >= other.getEcpm())) {
            loader = other;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628276L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return loader;
    }

    /**
     * Sends a status event for the loader's position config through EventReporter4; the callers
     * here pass 1 for expired entries and 2 for invalid ones. When the controller has a non-empty
     * stg key, the config's stg key is first set to getPlacementId's listing of that slot's ad
     * ids, while the raw key is still passed to reportStatus.
     */
    private void reportEvent(AdLoader loader, int eventType) {
        long startTime = System.currentTimeMillis();
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628276L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        AdPositionConfig config = loader.getPositionConfig();
        String stgKey = loader.getController() != null ? loader.getController().getStgKey() : null;
        // With no controller, or an empty stg key, the config is reported as it stands.
        if (!TextUtils.isEmpty(stgKey)) {
            config.setStgKey(getPlacementId(stgKey));
        }
        EventReporter4.reportStatus(config, stgKey, eventType,
                loader.getAdId());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628276L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Handles a loader that has just been removed from a slot. While isAdForbidden is false it
     * only logs. When isAdForbidden is true and the loader's status is 0, it calls
     * AdLoaderHelper.showAd with the loader and the winner, which may be null, if the loader has a
     * controller, and otherwise logs a warning. A loader with any other status is only logged.
     */
    private void reportLoaded(AdLoader loader, AdLoader winLoader) {
        long startTime = System.currentTimeMillis();
        if (!AdConfigManager3.getInstance().isAdForbidden()) {
            AppLogger.debugChunked(StringCodec.decode(new byte[]{}, new byte[]{}),
                    StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getSource().getName()
                    + StringCodec.decode(new byte[]{}, new byte[]{})
                    + loader.getSlotId() + " " + loader.getAdId() + " " + loader.getPriority()
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
            AppLogger.debugChunked(StringCodec.decode(new byte[]{}, new byte[]{}),
                    StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getSlotId() + " " + loader.getAdId()
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628276L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLogger.debugChunked(StringCodec.decode(new byte[]{}, new byte[]{}),
                StringCodec.decode(new byte[]{}, new byte[]{}));
        // Only loaders whose status is still 0 reach showAd.
        if (loader != null && loader.getLoadStatus() == 0) {
            AppLogger.debugChunked(StringCodec.decode(new byte[]{}, new byte[]{}),
                    StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getSource().getName()
                    + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getSlotId() + " " + loader.getAdId()
                    + " " + loader.getPriority() + StringCodec.decode(new byte[]{}, new byte[]{}));
            if (loader.getController() != null) {
                AdLoaderHelper.showAd(loader, winLoader);
            } else {
                AppLogger.warn(StringCodec.decode(new byte[]{}, new byte[]{}),
                        StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            AppLogger.debugChunked(StringCodec.decode(new byte[]{}, new byte[]{}),
                    StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getSource().getName()
                    + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getSlotId() + " " + loader.getAdId()
                    + " " + loader.getPriority() + StringCodec.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628276L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLogger.debugChunked(StringCodec.decode(new byte[]{}, new byte[]{}),
                StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getSource().getName()
                + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getSlotId() + " " + loader.getAdId() + " "
                + loader.getPriority() + StringCodec.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628276L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns AdConfigManager3's isAdForbidden value unchanged. The take paths skip waiting
     * loaders while it is true, and hasMatching and hasUsable pass its negation as ignoreDuration.
     */
    public boolean isSwitchOn() {
        long startTime = System.currentTimeMillis();
        boolean switchOn = AdConfigManager3.getInstance().isAdForbidden();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628276L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return switchOn;
    }

    /**
     * Checks the slot with no slot id or app id, passing the caller's flag straight through as
     * ignoreDuration.
     */
    public boolean hasLoader(String key, boolean ignoredDuration) {
        long startTime = System.currentTimeMillis();
        boolean result = hasCandidate(key, null, null, ignoredDuration);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628276L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Matches on slot id and app id. ignoreDuration is true while isSwitchOn is false, so waiting
     * loaders count only then.
     */
    public boolean hasMatching(String pubKey, String slotId, String appId) {
        long startTime = System.currentTimeMillis();
        boolean result = hasCandidate(pubKey, slotId, appId, !isSwitchOn());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628276L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Same as hasMatching but without slot or app ids, so for keys outside the excluded-slot
     * branch it reduces to: any entry when isSwitchOn is false, or a loaded entry when it is true.
     */
    public boolean hasUsable(String pubKey) {
        long startTime = System.currentTimeMillis();
        boolean result = hasCandidate(pubKey, null, null, !isSwitchOn());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628276L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Builds a text dump of every slot whose key lacks the decoded prefix; dumpPrefixed covers the
     * keys that have it. Each slot is written as its key, a separator, the set's toString and a
     * blank line.
     */
    public String dumpAll() {
        long startTime = System.currentTimeMillis();
        StringBuffer sb = new StringBuffer(StringCodec.decode(new byte[]{}, new byte[]{}));
        for (String key : slots.keySet()) {
            if (key.startsWith(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                continue;
            }
            ConcurrentSkipListSet<LoaderEntry> entries = slots.get(key);
            if (entries != null) {
                sb.append(key);
                sb.append(StringCodec.decode(new byte[]{}, new byte[]{}));
                sb.append(entries.toString());
                sb.append("\n");
                sb.append("\n");
            }
        }
        String text = sb.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628276L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return text;
    }

    /**
     * Dumps only the slots whose key starts with the decoded prefix, in the same layout as
     * dumpAll.
     */
    public String dumpPrefixed() {
        long startTime = System.currentTimeMillis();
        StringBuffer sb = new StringBuffer(StringCodec.decode(new byte[]{}, new byte[]{}));
        for (String key : slots.keySet()) {
            if (!key.startsWith(StringCodec.decode(new byte[]{}, new byte[]{}))) {
                continue;
            }
            ConcurrentSkipListSet<LoaderEntry> entries = slots.get(key);
            if (entries != null) {
                sb.append(key);
                sb.append(StringCodec.decode(new byte[]{}, new byte[]{}));
                sb.append(entries.toString());
                sb.append("\n");
                sb.append("\n");
            }
        }
        String text = sb.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628276L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return text;
    }

    /**
     * Returns the slot's own live set, not a copy, so a caller that adds or removes through it
     * changes the cache directly. With clean true, expired and invalid entries are dropped and
     * reported first. A null or unknown key gives null.
     */
    public Set<LoaderEntry> getEntries(String key, boolean clean) {
        long startTime = System.currentTimeMillis();
        if (key == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628276L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        if (!slots.containsKey(key)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628276L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        ConcurrentSkipListSet<LoaderEntry> loaders = slots.get(key);
        if (clean && loaders != null && loaders.size() > 0) {
            cleanExpired(loaders);
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628276L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return loaders;
    }

    /**
     * Returns the same live set as getEntries, without cleanup, so stale entries are still in it.
     */
    public Set<LoaderEntry> peekEntries(String key) {
        long startTime = System.currentTimeMillis();
        Set<LoaderEntry> loaders = getEntries(key, false);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628276L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return loaders;
    }

    /**
     * Returns the map's values view, which reflects later changes to the slot map, and the live
     * slot sets themselves.
     */
    public Collection<? extends SortedSet<LoaderEntry>> getAllSlots() {
        long startTime = System.currentTimeMillis();
        Collection<ConcurrentSkipListSet<LoaderEntry>> collection = slots.values();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628276L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return collection;
    }

    /**
     * Merges with no exclusion set, so invalid source entries are added too; the source set is
     * cleared afterwards.
     */
    public void storeLoaders(String key, Set<LoaderEntry> srcLoaderSet) {
        long startTime = System.currentTimeMillis();
        mergeLoaders(key, srcLoaderSet, null);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628276L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Moves the source entries into the slot for key and then trims it. Invalid source entries are
     * recorded in alreadyPutLoad when one is given, and every entry found there is skipped with a
     * warning; so an empty set filters out invalid entries, and null adds everything. The source
     * set is cleared at the end, leaving the caller's set empty.
     */
    public void mergeLoaders(String key, Set<LoaderEntry> srcLoaderSet, Set<LoaderEntry> alreadyPutLoad) {
        long startTime = System.currentTimeMillis();
        AppLogger.info(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + key
                + StringCodec.decode(new byte[]{}, new byte[]{}));
        if (srcLoaderSet == null || srcLoaderSet.isEmpty()) {
            AppLogger.info(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + key
                    + StringCodec.decode(new byte[]{}, new byte[]{}));
        } else {
            for (LoaderEntry loaderEntry : srcLoaderSet) {
                // Invalid entries are collected before copying, so the filter below sees them even
                // when alreadyPutLoad started empty.
                if (loaderEntry != null && loaderEntry.loader.isInvalid() && alreadyPutLoad != null) {
                    alreadyPutLoad.add(loaderEntry);
                }
            }
            AppLogger.info(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + key
                    + StringCodec.decode(new byte[]{}, new byte[]{}) + srcLoaderSet.toString());
            ConcurrentSkipListSet<LoaderEntry> old = slots.get(key);
            if (old == null) {
                old = new ConcurrentSkipListSet<>();
                slots.put(key, old);
            }
            // Entries the caller had already listed in alreadyPutLoad are skipped as well, not
            // only the invalid ones added above. Example: a source of A, B (invalid) and C with an
            // empty exclusion set adds A and C and warns about B.
            if (alreadyPutLoad != null && alreadyPutLoad.size() != 0) {
                for (LoaderEntry entry : srcLoaderSet) {
                    if (!alreadyPutLoad.contains(entry)) {
                        old.add(entry);
                    } else {
                        AppLogger.warn(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + key
                                + StringCodec.decode(new byte[]{}, new byte[]{}) + entry.loader.getAdId()
                                + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                }
            } else {
                old.addAll(srcLoaderSet);
            }
            // The first source entry's loader, in the source's iteration order, acts as the
            // current loader whose controller decides reservations. The source is known to be
            // non-empty here, so next() has an element.
            enforceLimit(old, srcLoaderSet.iterator().next().loader);
            AppLogger.info(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + key
                    + StringCodec.decode(new byte[]{}, new byte[]{}) + old.toString());
            // The entries now live in the target set. Clearing empties whichever set the caller
            // passed, which for addChildRegistry is the child registry's set.
            srcLoaderSet.clear();
            AppLogger.info(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + key
                    + StringCodec.decode(new byte[]{}, new byte[]{}) + srcLoaderSet.toString());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628276L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds text listing the ad id of each entry in stgKey's slot, between decoded separators. An
     * unknown key gives only the decoded opening text. reportEvent uses the result as a config's
     * stg key.
     */
    public String getPlacementId(String stgKey) {
        long startTime = System.currentTimeMillis();
        StringBuilder text = new StringBuilder(StringCodec.decode(new byte[]{}, new byte[]{}));
        ConcurrentSkipListSet<LoaderEntry> loaders = slots.get(stgKey);
        if (loaders != null) {
            text.append(StringCodec.decode(new byte[]{}, new byte[]{}));
            text.append(stgKey);
            text.append(StringCodec.decode(new byte[]{}, new byte[]{}));
            for (LoaderEntry loader : loaders) {
                text.append(loader.loader.getAdId());
                text.append(StringCodec.decode(new byte[]{}, new byte[]{}));
            }
        }
        String result = text.toString();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628276L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Reports whether the slot can serve a request after cleanup. For a key with the decoded
     * prefix whose slotId AdConfigManager3 reports as excluded, a loader must match slotId or
     * appId, comparing non-empty values only, and must not be waiting unless ignoreDuration is
     * set. For other keys, a non-empty slot returns true when ignoreDuration is set, and otherwise
     * only if some loader has a load status above 0.
     */
    public boolean hasCandidate(String pubKey, String slotId, String appId, boolean ignoreDuration) {
        long startTime = System.currentTimeMillis();
        if (pubKey == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628276L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return false;
        }

        if (slots.containsKey(pubKey)) {
            ConcurrentSkipListSet<LoaderEntry> loaders = slots.get(pubKey);
            if (loaders != null && !loaders.isEmpty()) {
                cleanExpired(loaders);
            }
            // The set is tested again because cleanup can empty it.
            if (loaders != null && !loaders.isEmpty()) {
                boolean in = pubKey.startsWith(StringCodec.decode(new byte[]{}, new byte[]{}))
                        && AdConfigManager3.getInstance().isExcluded(slotId);
                if (in) {
                    for (LoaderEntry entry : loaders) {
                        AdLoader loader = entry.loader;
                        if ((ignoreDuration || !isWaiting(loader)) && (
                                (!TextUtils.isEmpty(loader.getSlotId()) && loader.getSlotId().equals(slotId)) ||
                                        (!TextUtils.isEmpty(loader.getAppId()) && loader.getAppId().equals(appId))
                        )) {
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1702285628276L) {
                                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                            }
                            return true;
                        }
                    }
                } else {
                    // Example: for a key outside the excluded branch with ignoreDuration false,
                    // two loaders at status 0 give false, and true once either reaches status 1.
                    if (ignoreDuration) {
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1702285628276L) {
                            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                        return true;
                    }
                    for (LoaderEntry entry : loaders) {
                        AdLoader loader = entry.loader;
                        if (loader.getLoadStatus() > 0) {
                            long elapsed = System.currentTimeMillis() - startTime;
                            if (elapsed > 1702285628276L) {
                                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                            }
                            return true;
                        }
                    }
                }
            }
        }

        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628276L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Removes the loser's entry from the slot. It first builds a new entry for the loser and
     * removes by the set's own comparison. If that finds nothing, removeFromSlot matches by loader
     * identity and replaces the slot's set.
     */
    public void removeLoader(String stgKey, AdLoader loser) {
        long startTime = System.currentTimeMillis();
        // The key is logged before the null check, so null is logged too.
        AppLogger.info(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + stgKey);
        if (stgKey == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628276L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        if (slots.containsKey(stgKey)) {
            ConcurrentSkipListSet<LoaderEntry> loaders = slots.get(stgKey);
            if (AppBootstrap.isDebug()) {
                AppLogger.info(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + stgKey
                        + StringCodec.decode(new byte[]{}, new byte[]{}) + loaders.toString());
            }
            // An empty slot is left untouched.
            if (!loaders.isEmpty()) {
                LoaderEntry cachedEntry = LoaderEntry.createNow(loser);
                boolean removed = loaders.remove(cachedEntry);
                AppLogger.info(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + removed);
                if (removed) {
                    AppLogger.info(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + stgKey
                            + StringCodec.decode(new byte[]{}, new byte[]{}) + loser.getAdId()
                            + StringCodec.decode(new byte[]{}, new byte[]{})
                            + (loser.getController() == null ? "" : loser.getController().getSlotKey())
                            + StringCodec.decode(new byte[]{}, new byte[]{}));
                    if (AppBootstrap.isDebug()) {
                        AppLogger.info(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + stgKey
                                + StringCodec.decode(new byte[]{}, new byte[]{}) + loaders.toString());
                    }
                } else {
                    // After removeFromSlot the key maps to a new set, so the local loaders no
                    // longer reflects the slot. The debug log reads slots again for that reason.
                    removeFromSlot(stgKey, loaders, cachedEntry);
                    if (AppBootstrap.isDebug()) {
                        AppLogger.info(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + stgKey
                                + StringCodec.decode(new byte[]{}, new byte[]{})
                                + slots.get(stgKey).toString());
                    }
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628276L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    // Drops the entry holding the same loader from a copy of the slot and stores the copy under the key.
    private void removeFromSlot(String key, ConcurrentSkipListSet<LoaderEntry> oldLoaderSet, LoaderEntry needRemoveEntry) {
        long startTime = System.currentTimeMillis();
        if (needRemoveEntry == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628276L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }
        AppLogger.warn(logTag, StringCodec.decode(new byte[]{}, new byte[]{})
                + needRemoveEntry.loader.getAdId());
        // Working on an ArrayList copy and building a new ConcurrentSkipListSet from it leaves the
        // old set object unchanged, so holders of the old set keep seeing the entry. The match
        // uses loader identity (==), not equals.
        List<LoaderEntry> entries = new ArrayList<>(oldLoaderSet);
        LoaderEntry exist = null;
        for (LoaderEntry loaderEntry : entries) {
            if (loaderEntry.loader == needRemoveEntry.loader) {
                exist = loaderEntry;
                break;
            }
        }
        if (exist != null) {
            entries.remove(exist);
        }
        // Even when no entry holds the loader, the slot is replaced by a new set with the same
        // contents.
        slots.put(key, new ConcurrentSkipListSet<>(entries));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628276L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Serves one loader to a request. It cleans the slot, walks entries in set order, and for the
     * first usable entry lets selectBestCandidate choose among that entry's equal-priority peers.
     * The result is marked used unless the request is silent, and its show-ratio minimum is set to
     * -1.0. It returns null when the slot is unknown, ends up empty or has nothing that qualifies.
     */
    public AdLoader takeBestLoader(AdRequest3 adRequest3) {
        long startTime = System.currentTimeMillis();
        String id = adRequest3.getTag();
        boolean alreadyLoad = adRequest3.isSilent();
        String thirdPartyId = adRequest3.getSlotId();
        String thirdPartyAppId = adRequest3.getAppId();
        AdLoader nowLoader = adRequest3.getLoader();
        boolean isTestID = adRequest3.isTestMode();
        boolean fromOtherSDK = adRequest3.isAutoPlay();
        if (!slots.containsKey(id)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628276L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        ConcurrentSkipListSet<LoaderEntry> loaders = slots.get(id);
        if (loaders != null && !loaders.isEmpty()) {
            cleanExpired(loaders);
            // Cleanup can empty the slot; in that case nothing is served and no hook runs here.
            if (loaders.isEmpty()) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1702285628276L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return null;
            }
            // When in is true, only loaders whose non-empty slot id or app id matches the request
            // are considered. Other loaders are passed over and left in the slot.
            boolean in = id.startsWith(StringCodec.decode(new byte[]{}, new byte[]{})) &&
                    AdConfigManager3.getInstance().isExcluded(thirdPartyId);
            Iterator<LoaderEntry> loaderIterator = loaders.iterator();
            int lastLevel = -1;
            boolean hasRemoved = false;
            boolean skippedNowLoader = false;
            while (loaderIterator.hasNext()) {
                LoaderEntry entry = loaderIterator.next();
                AdLoader loader = entry.loader;
                lastLevel = loader.getLevel();
                if (!in ||
                        ((!TextUtils.isEmpty(loader.getSlotId()) && loader.getSlotId().equals(thirdPartyId)) ||
                                (!TextUtils.isEmpty(loader.getAppId()) && loader.getAppId().equals(thirdPartyAppId)))) {
                    // Expired entries found during the walk are reported with event 1, removed
                    // through the iterator and passed to reportLoaded without a winner.
                    if (entry.isExpired()) {
                        if (AppBootstrap.isDebug()) {
                            if (alreadyLoad) {
                                AppLogger.info(logTag, new StringBuilder()
                                        .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(id)
                                        .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(loader.getAdId())
                                        .append(StringCodec.decode(new byte[]{}, new byte[]{}))
                                        .append(loader.getController() != null ? loader.getController().getSlotKey() : "")
                                        .append(StringCodec.decode(new byte[]{}, new byte[]{})).toString());
                            } else {
                                AppLogger.info(logTag, new StringBuilder()
                                        .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(id)
                                        .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(loader.getAdId())
                                        .append(StringCodec.decode(new byte[]{}, new byte[]{}))
                                        .append(loader.getController() != null ? loader.getController().getSlotKey() : "")
                                        .append(StringCodec.decode(new byte[]{}, new byte[]{})).toString());
                            }
                        }
                        reportEvent(loader, 1);
                        loaderIterator.remove();
                        reportLoaded(loader, null);
                    } else if (loader.isInvalid()) {
                        if (AppBootstrap.isDebug()) {
                            if (alreadyLoad) {
                                AppLogger.info(logTag, new StringBuilder()
                                        .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(id)
                                        .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(loader.getAdId())
                                        .append(StringCodec.decode(new byte[]{}, new byte[]{}))
                                        .append(loader.getController() != null ? loader.getController().getSlotKey() : "")
                                        .append(StringCodec.decode(new byte[]{}, new byte[]{})).toString());
                            } else {
                                AppLogger.info(logTag, new StringBuilder()
                                        .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(id)
                                        .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(loader.getAdId())
                                        .append(StringCodec.decode(new byte[]{}, new byte[]{}))
                                        .append(loader.getController() != null ? loader.getController().getSlotKey() : "")
                                        .append(StringCodec.decode(new byte[]{}, new byte[]{})).toString());
                            }
                        }
                        reportEvent(loader, 2);
                        loaderIterator.remove();
                    } else {
                        AppLogger.info(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + thirdPartyId
                                + StringCodec.decode(new byte[]{}, new byte[]{}) + thirdPartyAppId);
                        // With the switch on and a request that is not auto-play, waiting loaders
                        // are skipped and stay in the slot.
                        if (!fromOtherSDK && isSwitchOn() && isWaiting(loader)) {
                            AppLogger.info(logTag, new StringBuilder()
                                    .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(id)
                                    .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(loader.getAdId())
                                    .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(loader.getPriority())
                                    .append(StringCodec.decode(new byte[]{}, new byte[]{}))
                                    .append(loader.getController() != null ? loader.getController().getSlotKey() : "")
                                    .append(StringCodec.decode(new byte[]{}, new byte[]{})).toString());
                            continue;
                        }
                        // The loader returned can belong to a different entry than the one
                        // reached. selectBestCandidate looks past that entry only when the request
                        // carries a slot id or an app id.
                        AdLoader nextLoader = selectBestCandidate(adRequest3, entry, loaders).loader;

                        // In test mode, a candidate that AdLoadCache.isCacheValid accepts is not
                        // returned. The request's own loader is skipped and remembered, any other
                        // one is sent to sendRecord with 1, and the walk moves on.
                        if (isTestID && AdLoadCache.isCacheValid(nextLoader)) {
                            AppLogger.debugChunked(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + id
                                    + StringCodec.decode(new byte[]{}, new byte[]{}) + nextLoader.getAdId()
                                    + StringCodec.decode(new byte[]{}, new byte[]{}) + nextLoader.getLevel()
                                    + StringCodec.decode(new byte[]{}, new byte[]{}) + nextLoader.getUuid()
                                    + StringCodec.decode(new byte[]{}, new byte[]{}));
                            if (nowLoader != null && nextLoader == nowLoader) {
                                skippedNowLoader = true;
                                continue;
                            }
                            EventReporter4.sendRecord(nextLoader.getPositionConfig(), 1);
                            continue;
                        }
                        // If the request's own loader was skipped earlier and a different loader
                        // is now returned, the skipped loader gets its sendRecord here.
                        if (skippedNowLoader && nextLoader != nowLoader) {
                            EventReporter4.sendRecord(nowLoader.getPositionConfig(), 1);
                        }
                        if (AppBootstrap.isDebug()) {
                            if (alreadyLoad) {
                                AppLogger.info(logTag, new StringBuilder()
                                        .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(id)
                                        .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(nextLoader.getAdId())
                                        .append(StringCodec.decode(new byte[]{}, new byte[]{}))
                                        .append(nextLoader.getController() != null ? nextLoader.getController().getSlotKey() : "")
                                        .append(StringCodec.decode(new byte[]{}, new byte[]{})).toString());
                            } else {
                                AppLogger.info(logTag, new StringBuilder()
                                        .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(id)
                                        .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(nextLoader.getAdId())
                                        .append(StringCodec.decode(new byte[]{}, new byte[]{}))
                                        .append(nextLoader.getController() != null ? nextLoader.getController().getSlotKey() : "")
                                        .append(StringCodec.decode(new byte[]{}, new byte[]{})).toString());
                            }
                        }
                        if (AppBootstrap.isDebug()) {
                            AppLogger.info(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + id
                                    + StringCodec.decode(new byte[]{}, new byte[]{}) + loaders.toString());
                        }
                        // A silent request leaves the loader unmarked, so it stays available to
                        // later requests.
                        if (!alreadyLoad) {
                            nextLoader.markUsed();
                        }
                        nextLoader.getPositionConfig().setShowRatioMin(-1.0);
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1702285628276L) {
                            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                        return nextLoader;
                    }
                    // Reached only after an expired or invalid removal, because the other branch
                    // either continues or returns.
                    hasRemoved = true;
                }
            }
            // The hook gets the level of the last loader reached in the walk.
            if (hasRemoved && loaders.size() == 0) {
                onSlotEmptied(lastLevel);
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628276L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    // Collects the leading entries sharing the winner's priority and orders them by slot id match, then app id match, then creation time.
    private LoaderEntry selectBestCandidate(AdRequest3 adRequest3, LoaderEntry winCheckEntry, ConcurrentSkipListSet<LoaderEntry> loaders) {
        LoaderEntry takeEntry = winCheckEntry;
        long startTime = System.currentTimeMillis();
        String id = adRequest3.getTag();
        String thirdPartyId = adRequest3.getSlotId();
        String thirdPartyAppId = adRequest3.getAppId();
        boolean fromOtherSDK = adRequest3.isAutoPlay();
        boolean isTestID = adRequest3.isTestMode();

        // With neither a slot id nor an app id on the request, the winner is returned unchanged.
        if (!TextUtils.isEmpty(thirdPartyId) || !TextUtils.isEmpty(thirdPartyAppId)) {
            List<LoaderEntry> list = new ArrayList<>();
            // Peers are grouped by getPriority equal to the winner's priority, compared as doubles
            // with ==.
            double highestPrice = winCheckEntry.loader.getPriority();
            Iterator<LoaderEntry> iterator = loaders.iterator();
            while (iterator.hasNext()) {
                LoaderEntry entry = iterator.next();
                AdLoader loader = entry.loader;
                // Entries with no loader, expired or invalid entries, and the winner itself never
                // join the peer list.
                if (loader == null || entry.isExpired() || loader.isInvalid() || entry == winCheckEntry) {
                    continue;
                }
                if (!fromOtherSDK && isSwitchOn() && isWaiting(loader)) {
                    AppLogger.info(logTag, new StringBuilder()
                            .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(id)
                            .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(loader.getAdId())
                            .append(StringCodec.decode(new byte[]{}, new byte[]{}))
                            .append(loader.getController() == null ? "" : loader.getController().getSlotKey())
                            .append(StringCodec.decode(new byte[]{}, new byte[]{}))
                            .toString());
                    continue;
                }
                if (isTestID && AdLoadCache.isCacheValid(loader)) {
                    continue;
                }
                // The winner goes to the head of the list only once a peer is found, so an empty
                // list means there are no peers and the winner stands. The walk starts at the head
                // of the set, not at the winner, and stops at the first entry not skipped above
                // whose priority differs.
                if (highestPrice == loader.getPriority()) {
                    if (list.size() == 0) {
                        list.add(winCheckEntry);
                    }
                    list.add(entry);
                    continue;
                }
                break;
            }
            if (list.size() > 0) {
                // Slot id matches come first, then app id matches; within each group, and for
                // entries matching neither, the entry created earlier sorts first. Example: W (app
                // id matches), A (slot id matches) and B (app id matches, created before W) sort
                // to A, B, W, so A is taken.
                Collections.sort(list, (lhs, rhs) -> {
                    long sortStart = System.currentTimeMillis();
                    boolean lhsSlotMatch = lhs.loader.getSlotId().equals(thirdPartyId);
                    boolean rhsSlotMatch = rhs.loader.getSlotId().equals(thirdPartyId);
                    boolean lhsAppMatch = lhs.loader.getAppId() != null && lhs.loader.getAppId().equals(thirdPartyAppId);
                    boolean rhsAppMatch = rhs.loader.getAppId() != null && rhs.loader.getAppId().equals(thirdPartyAppId);
                    int result = 1;
                    if (lhsSlotMatch && rhsSlotMatch) {
                        if (lhs.getCreatedAt() < rhs.getCreatedAt()) {
                            result = -1;
                        }
                        long sortElapsed = System.currentTimeMillis() - sortStart;
                        if (sortElapsed > 1702285628276L) {
                            System.out.println(sortElapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                        return result;
                    }
                    if (lhsSlotMatch) {
                        long sortElapsed = System.currentTimeMillis() - sortStart;
                        if (sortElapsed > 1702285628276L) {
                            System.out.println(sortElapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                        return -1;
                    }
                    if (rhsSlotMatch) {
                        long sortElapsed = System.currentTimeMillis() - sortStart;
                        if (sortElapsed > 1702285628276L) {
                            System.out.println(sortElapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                        return 1;
                    }
                    if (lhsAppMatch && rhsAppMatch) {
                        if (lhs.getCreatedAt() < rhs.getCreatedAt()) {
                            result = -1;
                        }
                        long sortElapsed = System.currentTimeMillis() - sortStart;
                        if (sortElapsed > 1702285628276L) {
                            System.out.println(sortElapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                        return result;
                    }
                    if (lhsAppMatch) {
                        long sortElapsed = System.currentTimeMillis() - sortStart;
                        if (sortElapsed > 1702285628276L) {
                            System.out.println(sortElapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                        return -1;
                    }
                    if (rhsAppMatch) {
                        long sortElapsed = System.currentTimeMillis() - sortStart;
                        if (sortElapsed > 1702285628276L) {
                            System.out.println(sortElapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                        }
                        return 1;
                    }
                    if (lhs.getCreatedAt() < rhs.getCreatedAt()) {
                        result = -1;
                    }
                    long sortElapsed = System.currentTimeMillis() - sortStart;
                    if (sortElapsed > 1702285628276L) {
                        System.out.println(sortElapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                    }
                    return result;
                });
                logSortedList(list, id, thirdPartyId, thirdPartyAppId);
                // The head of the sorted peers becomes the entry returned.
                takeEntry = list.get(0);
                AppLogger.info(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + id
                        + StringCodec.decode(new byte[]{}, new byte[]{}) + takeEntry.loader.getSlotId()
                        + StringCodec.decode(new byte[]{}, new byte[]{}) + takeEntry.loader.getAdId());
            } else {
                AppLogger.info(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + id
                        + StringCodec.decode(new byte[]{}, new byte[]{}) + winCheckEntry.loader.getAdId());
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628276L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return takeEntry;
    }

    /**
     * Logs one info line with the request id, slot id and app id, and for each entry its slot id,
     * app id, ad id, source name, eCPM and creation time.
     */
    private void logSortedList(List<LoaderEntry> list, String id, String slotId, String appId) {
        long startTime = System.currentTimeMillis();
        StringBuilder builder = new StringBuilder();
        builder.append(StringCodec.decode(new byte[]{}, new byte[]{}));
        builder.append(id);
        builder.append(StringCodec.decode(new byte[]{}, new byte[]{}));
        builder.append(StringCodec.decode(new byte[]{}, new byte[]{}));
        builder.append(slotId);
        builder.append(StringCodec.decode(new byte[]{}, new byte[]{}));
        builder.append(appId);
        builder.append(StringCodec.decode(new byte[]{}, new byte[]{}));
        builder.append(StringCodec.decode(new byte[]{}, new byte[]{}));
        new SimpleDateFormat(StringCodec.decode(new byte[]{}, new byte[]{}), Locale.CHINA);
        for (LoaderEntry entry : list) {
            builder.append(StringCodec.decode(new byte[]{}, new byte[]{}));
            builder.append(StringCodec.decode(new byte[]{}, new byte[]{}));
            builder.append(entry.loader.getSlotId());
            builder.append(StringCodec.decode(new byte[]{}, new byte[]{}));
            builder.append(entry.loader.getAppId());
            builder.append(StringCodec.decode(new byte[]{}, new byte[]{}));
            builder.append(entry.loader.getAdId());
            builder.append(StringCodec.decode(new byte[]{}, new byte[]{}));
            builder.append(entry.loader.getSource().getName());
            builder.append(StringCodec.decode(new byte[]{}, new byte[]{}));
            builder.append(entry.loader.getEcpm());
            builder.append(StringCodec.decode(new byte[]{}, new byte[]{}));
            builder.append(entry.getCreatedAt());
            builder.append(StringCodec.decode(new byte[]{}, new byte[]{}));
            builder.append(StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        builder.append(StringCodec.decode(new byte[]{}, new byte[]{}));
        AppLogger.info(logTag, builder.toString());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628276L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns up to two loaders for one request in a two-element array, with unused cells null;
     * both cells are null when the slot is unknown or cleanup empties it. Unlike takeBestLoader,
     * it does not call reportEvent for removed entries and does not skip waiting loaders. It also
     * leaves test-mode loaders that isCacheValid accepts in the slot without taking them.
     */
    public AdLoader[] takeTwoLoaders(AdRequest3 adRequest3) {
        long startTime = System.currentTimeMillis();
        String id = adRequest3.getTag();
        boolean alreadyLoad = adRequest3.isSilent();
        String thirdPartyId = adRequest3.getSlotId();
        String thirdPartyAppId = adRequest3.getAppId();
        AdLoader nowLoader = adRequest3.getLoader();
        boolean isTestID = adRequest3.isTestMode();

        AdLoader[] nextLoaders = new AdLoader[2];
        if (!slots.containsKey(id)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628276L) {
                System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
            }
            return nextLoaders;
        }
        ConcurrentSkipListSet<LoaderEntry> loaders = slots.get(id);
        LoaderEntry nextEntry;
        int takeSize;
        if (loaders != null && !loaders.isEmpty()) {
            cleanExpired(loaders);
            if (loaders.isEmpty()) {
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1702285628276L) {
                    System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
                }
                return nextLoaders;
            }
            Iterator<LoaderEntry> loaderIterator = loaders.iterator();
            AppLogger.info(logTag, StringCodec.decode(new byte[]{}, new byte[]{}));
            boolean in = id.startsWith(StringCodec.decode(new byte[]{}, new byte[]{}))
                    && AdConfigManager3.getInstance().isExcluded(thirdPartyId);
            int index = 0;
            takeSize = 0;
            nextEntry = null;
            // index grows only when a loader is taken, so the loop runs until two are taken or the
            // set ends. Removed, test-skipped and non-matching entries do not use up a cell.
            while (loaderIterator.hasNext() && index < 2) {
                AppLogger.info(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + index);
                LoaderEntry entry = loaderIterator.next();
                AdLoader loader = entry.loader;
                if (!in || ((!TextUtils.isEmpty(loader.getSlotId()) && loader.getSlotId().equals(thirdPartyId))
                        || (!TextUtils.isEmpty(loader.getAppId()) && loader.getAppId().equals(thirdPartyAppId)))) {
                    if (entry.isExpired()) {
                        if (AppBootstrap.isDebug()) {
                            if (alreadyLoad) {
                                AppLogger.info(logTag, new StringBuilder()
                                        .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(id)
                                        .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(loader.getAdId())
                                        .append(StringCodec.decode(new byte[]{}, new byte[]{}))
                                        .append(loader.getController() == null ? "" : loader.getController().getSlotKey())
                                        .append(StringCodec.decode(new byte[]{}, new byte[]{})).toString());
                            } else {
                                AppLogger.info(logTag, new StringBuilder()
                                        .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(id)
                                        .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(loader.getAdId())
                                        .append(StringCodec.decode(new byte[]{}, new byte[]{}))
                                        .append(loader.getController() == null ? "" : loader.getController().getSlotKey())
                                        .append(StringCodec.decode(new byte[]{}, new byte[]{})).toString());
                            }
                        }
                        loaderIterator.remove();
                        reportLoaded(loader, null);
                    } else if (loader.isInvalid()) {
                        if (AppBootstrap.isDebug()) {
                            if (alreadyLoad) {
                                AppLogger.info(logTag, new StringBuilder()
                                        .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(id)
                                        .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(loader.getAdId())
                                        .append(StringCodec.decode(new byte[]{}, new byte[]{}))
                                        .append(loader.getController() == null ? "" : loader.getController().getSlotKey())
                                        .append(StringCodec.decode(new byte[]{}, new byte[]{})).toString());
                            } else {
                                AppLogger.info(logTag, new StringBuilder()
                                        .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(id)
                                        .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(loader.getAdId())
                                        .append(StringCodec.decode(new byte[]{}, new byte[]{}))
                                        .append(loader.getController() == null ? "" : loader.getController().getSlotKey())
                                        .append(StringCodec.decode(new byte[]{}, new byte[]{})).toString());
                            }
                        }
                        loaderIterator.remove();
                    } else if (isTestID && AdLoadCache.isCacheValid(loader)) {
                        AppLogger.debugChunked(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + id
                                + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getAdId()
                                + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getLevel()
                                + StringCodec.decode(new byte[]{}, new byte[]{}) + loader.getUuid()
                                + StringCodec.decode(new byte[]{}, new byte[]{}));
                        if (nowLoader != null && loader == nowLoader) {
                            AppLogger.debugChunked(StringCodec.decode(new byte[]{}, new byte[]{}),
                                    StringCodec.decode(new byte[]{}, new byte[]{})
                                    + loader.getSlotId() + StringCodec.decode(new byte[]{}, new byte[]{})
                                    + loader.getAdId() + StringCodec.decode(new byte[]{}, new byte[]{}));
                        } else {
                            EventReporter4.sendRecord(loader.getPositionConfig(), 1);
                        }
                    } else {
                        if (AppBootstrap.isDebug()) {
                            if (alreadyLoad) {
                                AppLogger.info(logTag, new StringBuilder()
                                        .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(id)
                                        .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(loader.getAdId())
                                        .append(StringCodec.decode(new byte[]{}, new byte[]{}))
                                        .append(loader.getController() == null ? "" : loader.getController().getSlotKey())
                                        .append(StringCodec.decode(new byte[]{}, new byte[]{})).toString());
                            } else {
                                AppLogger.info(logTag, new StringBuilder()
                                        .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(id)
                                        .append(StringCodec.decode(new byte[]{}, new byte[]{})).append(loader.getAdId())
                                        .append(StringCodec.decode(new byte[]{}, new byte[]{}))
                                        .append(loader.getController() == null ? "" : loader.getController().getSlotKey())
                                        .append(StringCodec.decode(new byte[]{}, new byte[]{})).toString());
                            }
                        }
                        if (AppBootstrap.isDebug()) {
                            AppLogger.info(logTag, StringCodec.decode(new byte[]{}, new byte[]{}) + id
                                    + StringCodec.decode(new byte[]{}, new byte[]{}) + loaders.toString());
                        }
                        loader.getPositionConfig().setShowRatioMin(-1.0);
                        // takeSize records how many loaders were taken, and nextEntry the last one
                        // taken, which is where selectBestCandidate starts.
                        takeSize = index + 1;
                        nextLoaders[index] = loader;
                        index = takeSize;
                        nextEntry = entry;
                    }
                }
            }
        } else {
            takeSize = 0;
            nextEntry = null;
        }
        // Reordering happens only when something was taken and the request carries a slot id or an
        // app id.
        if (takeSize > 0 && (!TextUtils.isEmpty(thirdPartyId) || !TextUtils.isEmpty(thirdPartyAppId))) {
            AdLoader nextLoader = selectBestCandidate(adRequest3, nextEntry, loaders).loader;
            // Example with two taken loaders L1 and L2 and best candidate N: N distinct from both
            // with equal priorities gives [N, L1], and with unequal priorities gives [L1, N]. N
            // equal to L2 with equal priorities swaps the pair to [L2, L1]. N equal to L1 leaves
            // the order as it is.
            if (takeSize == 2) {
                AdLoader loader1 = nextLoaders[0];
                AdLoader loader2 = nextLoaders[1];
                if (nextLoader != loader1 && nextLoader != loader2) {
                    if (loader1.getPriority() == loader2.getPriority()) {
                        nextLoaders[0] = nextLoader;
                        nextLoaders[1] = loader1;
                    } else {
                        nextLoaders[1] = nextLoader;
                    }
                } else if (loader1.getPriority() == loader2.getPriority() && loader2 == nextLoader) {
                    AdLoader loader3 = nextLoaders[0];
                    nextLoaders[0] = nextLoaders[1];
                    nextLoaders[1] = loader3;
                }
            } else {
                // With one loader taken, the best candidate replaces it.
                nextLoaders[0] = nextLoader;
            }
        }
        // Unless the request is silent, each non-null result is marked used.
        if (!alreadyLoad) {
            for (int position = 0; position < 2; position++) {
                AdLoader loaderTmp = nextLoaders[position];
                if (loaderTmp != null) {
                    loaderTmp.markUsed();
                }
            }
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628276L) {
            System.out.println(elapsed + StringCodec.decode(new byte[]{}, new byte[]{}));
        }
        return nextLoaders;
    }

    // ---- AdLoaderRegistry on the slot machinery (the caches under AdLoaderCache3 share these) ----

    public AdLoader createAdLoader(String placementId, String adType, int priority) {
        // The second argument is passed as the uuid and the third as the loader type for
        // matchesType. The result is an existing cached loader, or null when none matches; nothing
        // is created.
        return takeLoader(placementId, adType, priority);
    }

    public void putLoader(String placementId, AdLoader loader) {
        // Stores through addLoader2, so the slot gets a copy, the limit is enforced and positions
        // are renumbered.
        addLoader2(placementId, loader);
    }

    public Set<LoaderEntry> getLoaderSetByKey(String placementId) {
        // Returns the live slot set without cleanup, or null for an unknown key.
        return peekEntries(placementId);
    }

    public Collection<? extends SortedSet<LoaderEntry>> getSortedSets() {
        // Returns the live values view of the slot map.
        return getAllSlots();
    }

    /**
     * Pulls the child registry's set for placementId into this cache through mergeLoaders with a
     * fresh exclusion set, so invalid entries are left out. mergeLoaders clears the set it
     * receives, so if the child returned its own live set, that set is emptied.
     */
    public void addChildRegistry(String placementId, AdLoaderRegistry registry) {
        Set<LoaderEntry> set = registry.getLoaderSetByKey(placementId);
        if (set != null && !set.isEmpty()) {
            mergeLoaders(placementId, set, new HashSet<>());
        }
    }

    /**
     * The boolean is used as getEntries' clean flag, where true runs cleanExpired first. No slot
     * is created for an unknown key, which gives null.
     */
    public Set<LoaderEntry> getLoaderSet(String placementId, boolean autoCreate) {
        return getEntries(placementId, autoCreate);
    }
}
