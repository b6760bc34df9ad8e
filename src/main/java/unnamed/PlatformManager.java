/*
 * Keeps one registry of ad provider objects keyed by platform name, and tracks which platform
 * names have been registered. initialize builds the single instance, whose constructor registers a
 * fixed list of platforms from AdConfig values through registerPlatform; that method resolves a
 * provider, stores it in platforms and records the upper-cased key in loadedIds when a real
 * provider was found. initFromConfig later adds platforms from the remote config map, through
 * createPlatform for names with a registered class and through registerPlatform otherwise.
 * initPlatform and startPlatform then load a stored provider under a per-name lock, and
 * initPlatform reports the outcome to a NoticeListener. Most methods also time themselves and
 * print the elapsed milliseconds only when they exceed a fixed constant.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PlatformManager {
    /**
     * Set only by initialize; getInstance throws while it is still null.
     */
    private static PlatformManager instance;
    private AdConfig configProvider;
    /**
     * Maps a platform key to its provider, placeholders included; createPlatform and
     * instantiatePlatform key by the provider's own getId instead. registerDefaults creates or
     * clears it before any registration.
     */
    private Map<String, BaseAdProvider> platforms;
    /**
     * Upper-cased names of platforms that registered successfully; getLoadedIds exposes it and
     * initFromConfig checks it to skip entries.
     */
    private Set<String> loadedIds;
    /**
     * Set by initAll after its first pass so later calls return at once; nothing shown resets it.
     */
    private boolean allInitialized = false;

    /**
     * Static class registry read by createPlatform and initFromConfig; it is a plain HashMap with
     * no locking, shared by every caller.
     */
    private static final Map<String, Class<? extends BaseAdProvider>> platformClasses = new HashMap<>();
    /**
     * Static bundles keyed by NativeFieldBundle.name, written by registerConfig and read by
     * getConfig.
     */
    private static final Map<String, NativeFieldBundle> configs = new HashMap<>();

    /**
     * 广告初始化顺序
     */
    private final String[] initOrder = {
    };

    /**
     * configProvider and loadedIds must be set before registerDefaults, because it reads the first
     * and writes the second.
     */
    private PlatformManager(AdConfig provider) {
        this.configProvider = provider;
        this.loadedIds = new HashSet<>();
        registerDefaults();
    }

    /**
     * Runs the listener on the caller's thread and skips a null callback. Wall time around the
     * call is measured and printed with a suffix only above the constant; the other methods repeat
     * this pattern.
     */
    private void invokeCallback(NoticeListener callback, boolean success, String msg) {
        long t0 = System.currentTimeMillis();

        if (callback != null) {
            callback.onResult(success, msg);

        }
        long t1 = System.currentTimeMillis();
        long e1 = t1 - t0;

        long thr1 = 1702285628302L;
        if (e1 > thr1) {
            String cat1 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            System.out.println(e1 + cat1);
        }
    }
    /**
     * Precondition: initialize must have run first, otherwise this throws a RuntimeException
     * instead of returning null.
     */
    public static PlatformManager getInstance() {
        long t0 = System.currentTimeMillis();

        if (instance == null) {
            RuntimeException ex = new RuntimeException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

            long thr2 = 1702285628302L;
            long e2 = System.currentTimeMillis() - t0;
            if (e2 > thr2) {
                String cat2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                System.out.println(e2 + cat2);
            }
            throw ex;
        }
        long e2 = System.currentTimeMillis() - t0;
        long thr3 = 1702285628302L;
        if (e2 > thr3) {
            String cat3 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            System.out.println(e2 + cat3);
        }
        return instance;
    }

    /**
     * Double-checked creation under the class lock. Only the first provider is used: initialize(a)
     * followed by initialize(b) returns, both times, the instance built from a.
     */
    public static PlatformManager initialize(AdConfig provider) {
        long t0 = System.currentTimeMillis();

        if (instance == null) {
            synchronized (PlatformManager.class) {
                if (instance == null) {
                    instance = new PlatformManager(provider);
                }
            }
        }
        PlatformManager result = instance;
        long t1 = System.currentTimeMillis();
        long e1 = t1 - t0;

        long thr4 = 1702285628302L;
        if (e1 > thr4) {
            String cat4 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            System.out.println(e1 + cat4);
        }
        return result;
    }

    @Nullable
    public static NativeFieldBundle getConfig(String name) {
        // Returns null for an unknown name; because registerConfig never stores a null or empty
        // name, lookups with those also give null.
        long t0 = System.currentTimeMillis();

        NativeFieldBundle tmp_result = configs.get(name);
        long t1 = System.currentTimeMillis();
        long e1 = t1 - t0;

        long thr5 = 1702285628302L;
        if (e1 > thr5) {
            String cat5 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            System.out.println(e1 + cat5);
        }
        return tmp_result;
    }

    /**
     * Initialization is allowed only when AppBootstrap has an app config and the account is not
     * logged in. The checks run in that order, so the account lookup happens only once a config
     * exists.
     */
    private boolean isInitAllowed() {
        long t0 = System.currentTimeMillis();

        if (AppBootstrap.getAppConfig() == null) {
            long t1 = System.currentTimeMillis();
            long e1 = t1 - t0;

            long thr6 = 1702285628302L;
            if (e1 > thr6) {
                String cat6 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                System.out.println(e1 + cat6);
            }

            return false;
        }
        if (AccountManager.getInstance().isLoggedIn()) {
            long t1 = System.currentTimeMillis();
            long e1 = t1 - t0;

            long thr7 = 1702285628302L;
            if (e1 > thr7) {
                String cat7 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                System.out.println(e1 + cat7);
            }

            return false;
        }
        long t1 = System.currentTimeMillis();
        long e1 = t1 - t0;

        long thr8 = 1702285628302L;
        if (e1 > thr8) {
            String cat8 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            System.out.println(e1 + cat8);
        }
        return true;
    }

    /**
     * Static bridge that lets the anonymous callback in initPlatform reach the private
     * invokeCallback of the given manager.
     */
    public static void dispatchCallback(PlatformManager manager, NoticeListener listener, boolean success, String msg) {
        long t0 = System.currentTimeMillis();

        manager.invokeCallback(listener, success, msg);
        long t1 = System.currentTimeMillis();
        long e1 = t1 - t0;

        long thr9 = 1702285628302L;
        if (e1 > thr9) {
            String cat9 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            System.out.println(e1 + cat9);
        }
    }

    /**
     * Returns whether a real provider was resolved, not whether the key reached loadedIds; the ids
     * are only checked for emptiness and never stored. Example: ("x", "") fails anyEmpty and
     * returns false with nothing stored, while a call with no ids at all passes, since anyEmpty
     * treats zero ids as not empty.
     */
    private boolean registerPlatform(String key, String... ids) {
        long t0 = System.currentTimeMillis();

        if (anyEmpty(ids)) {
            long t1 = System.currentTimeMillis();
            long e1 = t1 - t0;

            long thr10 = 1702285628302L;
            if (e1 > thr10) {
                String cat10 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                System.out.println(e1 + cat10);
            }
            return false;
        }
        boolean loaded = loadPlatform(key);
        // The key enters loadedIds only for a real provider that passes checkVersion; in debug
        // builds a failed check throws rather than returning false. Keys are upper-cased, so "abc"
        // is stored as "ABC".
        if (loaded) {
            if (checkVersion(key)) {
                loadedIds.add(key.toUpperCase());
            }
        }
        long t1 = System.currentTimeMillis();
        long e1 = t1 - t0;

        long thr11 = 1702285628302L;
        if (e1 > thr11) {
            String cat11 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            System.out.println(e1 + cat11);
        }
        return loaded;
    }

    /**
     * Null bundles and bundles with an empty name are ignored silently; a second bundle with the
     * same name replaces the first.
     */
    public static void registerConfig(NativeFieldBundle config) {
        long t0 = System.currentTimeMillis();

        if (config != null && !TextUtils.isEmpty(config.name)) {
            configs.put(config.name, config);
            long t1 = System.currentTimeMillis();
            long e1 = t1 - t0;

            long thr12 = 1702285628302L;
            if (e1 > thr12) {
                String cat12 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                System.out.println(e1 + cat12);
            }
            return;
        }
        long t1 = System.currentTimeMillis();
        long e1 = t1 - t0;

        long thr13 = 1702285628302L;
        if (e1 > thr13) {
            String cat13 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            System.out.println(e1 + cat13);
        }
    }

    /**
     * Outside debug builds this always returns true. In debug it compares the codes of the two
     * lookups and throws when the first is lower: codes 3 and 5 throw, while 5 and 3 or equal
     * codes return true. A null first lookup skips the comparison.
     */
    private boolean checkVersion(String key) {
        long t0 = System.currentTimeMillis();

        if (AppBootstrap.isDebug()) {
            AdSourceLookup.VersionInfo min = AdSourceLookup.getAdInfo(key);
            AdSourceLookup.VersionInfo cur = AdSourceLookup.getAdInfoOrEmpty(key);
            if (min != null && min.getCode() < cur.getCode()) {
                RuntimeException ex = new RuntimeException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + key + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + cur.getName());

                long thr14 = 1702285628302L;
                long e2 = System.currentTimeMillis() - t0;
                if (e2 > thr14) {
                    String cat14 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    System.out.println(e2 + cat14);
                }
                throw ex;
            }
            long t1 = System.currentTimeMillis();
            long e1 = t1 - t0;

            long thr15 = 1702285628302L;
            if (e1 > thr15) {
                String cat15 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                System.out.println(e1 + cat15);
            }
            return true;
        }
        long t1 = System.currentTimeMillis();
        long e1 = t1 - t0;

        long thr16 = 1702285628302L;
        if (e1 > thr16) {
            String cat16 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            System.out.println(e1 + cat16);
        }
        return true;
    }

    /**
     * The resolved provider, real or placeholder, is stored under key even when false is returned,
     * so getPlatform(key) can return a placeholder afterwards.
     */
    private boolean loadPlatform(String key) {
        long t0 = System.currentTimeMillis();

        BaseAdProvider inst = resolvePlatform(key);
        platforms.put(key, inst);

        // the placeholder provider marks a platform whose SDK is missing
        boolean tmp_result = inst instanceof TimedValue == false;
        long t1 = System.currentTimeMillis();
        long e1 = t1 - t0;

        long thr17 = 1702285628302L;
        if (e1 > thr17) {
            String cat17 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            System.out.println(e1 + cat17);
        }
        return tmp_result;
    }

    /**
     * A null or zero-length array counts as not empty, so callers proceed. Otherwise it returns
     * true at the first null or "" element.
     */
    private boolean anyEmpty(String... vars) {
        long t0 = System.currentTimeMillis();

        if (vars == null || vars.length == 0) {
            long t1 = System.currentTimeMillis();
            long e1 = t1 - t0;

            long thr18 = 1702285628302L;
            if (e1 > thr18) {
                String cat18 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                System.out.println(e1 + cat18);
            }
            return false;
        }
        for (String v : vars) {
            if (TextUtils.isEmpty(v)) {
                long t1 = System.currentTimeMillis();
                long e1 = t1 - t0;

                long thr19 = 1702285628302L;
                if (e1 > thr19) {
                    String cat19 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    System.out.println(e1 + cat19);
                }
                return true;
            }
        }
        long t1 = System.currentTimeMillis();
        long e1 = t1 - t0;

        long thr20 = 1702285628302L;
        if (e1 > thr20) {
            String cat20 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            System.out.println(e1 + cat20);
        }
        return false;
    }

    /**
     * newInstance needs an accessible no-arg constructor; any exception is printed and nothing is
     * stored. The provider is keyed by its getId, while loadedIds gets adtype upper-cased.
     */
    private void instantiatePlatform(String adtype, Class<? extends BaseAdProvider> clazz) {
        long t0 = System.currentTimeMillis();

        BaseAdProvider inst = null;
        try {
            inst = clazz.newInstance();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (inst != null) {
            String adid = inst.getId();
            platforms.put(adid, inst);
            loadedIds.add(adtype.toUpperCase());
        }
        long t1 = System.currentTimeMillis();
        long e1 = t1 - t0;

        long thr21 = 1702285628302L;
        if (e1 > thr21) {
            String cat21 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            System.out.println(e1 + cat21);
        }
    }

    /**
     * Only platforms is reset here; loadedIds keeps whatever it already holds.
     */
    private void registerDefaults() {
        long t0 = System.currentTimeMillis();

        if (platforms == null) {
            platforms = new HashMap<>();
        } else {
            platforms.clear();
        }

        // Each call registers one platform, in this fixed order. A platform whose config value is
        // empty gets no entry in platforms at all.
        registerPlatform(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), configProvider.getAppName());
        registerPlatform(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), configProvider.getAppSecret());
        registerPlatform(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), configProvider.getSplashKey());
        // Platforms given two ids need both values to be non-empty to register.
        registerPlatform(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), configProvider.getLoadingKey(), configProvider.getAppNameKey());

        registerPlatform(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), configProvider.getAdUnitId());
        registerPlatform(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), configProvider.getAdSourceName(), configProvider.getPlatformName());
        registerPlatform(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), configProvider.getSourceId());
        registerPlatform(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), configProvider.getSdkKey());
        registerPlatform(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), configProvider.getSlotKey());
        registerPlatform(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), configProvider.getBannerUrl(), configProvider.getLogoUrl());
        registerPlatform(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), configProvider.getDisplayName());
        registerPlatform(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), configProvider.getAdType());

        registerPlatform(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        registerPlatform(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), configProvider.getSplashKeyName());
        registerPlatform(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), configProvider.getFullKeyName());
        registerPlatform(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), configProvider.getTitleKey(), configProvider.getCacheKeyName());

        // initAll runs only after every registration above, so getPlatform can find the providers
        // it iterates.
        if (isInitAllowed()) {
            initAll();
        }
        long t1 = System.currentTimeMillis();
        long e1 = t1 - t0;

        long thr22 = 1702285628302L;
        if (e1 > thr22) {
            String cat22 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            System.out.println(e1 + cat22);
        }
    }

    /**
     * An unknown adtype throws IllegalArgumentException before args are checked. With any empty
     * arg the provider is not created and only a warning is logged.
     */
    private void createPlatform(String adtype, String... args) {
        long t0 = System.currentTimeMillis();

        Class<? extends BaseAdProvider> clazz = platformClasses.get(adtype);
        if (clazz == null) {
            IllegalArgumentException ex = new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            long t1 = System.currentTimeMillis();
            long e1 = t1 - t0;

            long thr23 = 1702285628302L;
            if (e1 > thr23) {
                String cat23 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                System.out.println(e1 + cat23);
            }
            throw ex;
        }
        if (anyEmpty(args)) {
            AppLogger.warn(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + clazz.getSimpleName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            BaseAdProvider inst = null;
            try {
                inst = clazz.newInstance();
            } catch (Exception e) {
                e.printStackTrace();
                AppLogger.warn(null, clazz.getSimpleName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            // On success this uses the same keying as instantiatePlatform: getId into platforms
            // and the upper-cased adtype into loadedIds.
            if (inst != null) {
                String adid = inst.getId();
                platforms.put(adid, inst);
                loadedIds.add(adtype.toUpperCase());
                AppLogger.info(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + inst.getClass().getSimpleName());
            }
        }
        long t1 = System.currentTimeMillis();
        long e1 = t1 - t0;

        long thr25 = 1702285628302L;
        if (e1 > thr25) {
            String cat25 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            System.out.println(e1 + cat25);
        }
    }

    public List<BaseAdProvider> getPlatforms() {
        long t0 = System.currentTimeMillis();

        // A new list is returned, so later registry changes are not reflected; order follows
        // HashMap iteration, not registration order.
        List<BaseAdProvider> result = new ArrayList<>(platforms.values());
        long t1 = System.currentTimeMillis();
        long e1 = t1 - t0;

        long thr26 = 1702285628302L;
        if (e1 > thr26) {
            String cat26 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            System.out.println(e1 + cat26);
        }
        return result;
    }

    public Set<String> getLoadedIds() {
        long t0 = System.currentTimeMillis();

        // A read-only view backed by loadedIds: later registrations show up in it, but callers
        // cannot modify it.
        Set<String> tmp_result = Collections.unmodifiableSet(loadedIds);
        long t1 = System.currentTimeMillis();
        long e1 = t1 - t0;

        long thr27 = 1702285628302L;
        if (e1 > thr27) {
            String cat27 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            System.out.println(e1 + cat27);
        }
        return tmp_result;
    }

    public void setDebugMode(boolean isDebug) {
        long t0 = System.currentTimeMillis();

        if (platforms == null) {
            AppLogger.warn(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

            long thr28 = 1702285628302L;
            long t1 = System.currentTimeMillis();
            long e1 = t1 - t0;
            if (e1 > thr28) {
                String cat28 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                System.out.println(e1 + cat28);
            }
            return;
        }
        // Every stored provider gets logStatus, placeholders included.
        for (BaseAdProvider inst : platforms.values()) {
            inst.logStatus(isDebug);
        }
        long t1 = System.currentTimeMillis();
        long e1 = t1 - t0;

        long thr29 = 1702285628302L;
        if (e1 > thr29) {
            String cat29 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            System.out.println(e1 + cat29);
        }
    }

    public void initAll() {
        long t0 = System.currentTimeMillis();

        if (allInitialized) {
            long t1 = System.currentTimeMillis();
            long e1 = t1 - t0;

            long thr30 = 1702285628302L;
            if (e1 > thr30) {
                String cat30 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                System.out.println(e1 + cat30);
            }
            return;
        }
        // Providers that are unknown, already loaded or reporting available are skipped.
        // allInitialized is set afterwards even if a doLoad fails, so no second pass happens.
        for (String adtype : initOrder) {
            BaseAdProvider inst = getPlatform(adtype);
            if (inst != null) {
                if (!inst.getLoaded()) {
                    // The lock is the adtype String object itself, so two calls exclude each other
                    // only when they pass the same instance. The inner re-check stops a second
                    // load after waiting on the lock.
                    synchronized (adtype) {
                        if (!inst.getLoaded()) {
                            if (!inst.isAvailable()) {
                                inst.doLoad(AppBootstrap.getApplication(), AppBootstrap.getAppConfig());
                            }
                        }
                    }
                }
            }
        }
        allInitialized = true;
        long t1 = System.currentTimeMillis();
        long e1 = t1 - t0;

        long thr31 = 1702285628302L;
        if (e1 > thr31) {
            String cat31 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            System.out.println(e1 + cat31);
        }
    }

    public BaseAdProvider getPlatform(String adtype) {
        long t0 = System.currentTimeMillis();

        // Returns null for an unknown key, and returns placeholder providers like real ones.
        BaseAdProvider tmp_result = platforms.get(adtype);
        long t1 = System.currentTimeMillis();
        long e1 = t1 - t0;

        long thr32 = 1702285628302L;
        if (e1 > thr32) {
            String cat32 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            System.out.println(e1 + cat32);
        }
        return tmp_result;
    }

    public void initFromConfig() {
        long t0 = System.currentTimeMillis();

        // Iterates the remote config map once per call; how each entry's ids are gathered is
        // described at the entry check below.
        Map<String, AdSourceIDConfig> sourceConfigs = AdConfigCenter.getInstance().getConfigMap();
        Set<String> keys = sourceConfigs.keySet();
        for (String adtype : keys) {
            AdSourceIDConfig config = sourceConfigs.get(adtype);
            // loadedIds holds upper-cased names, so an entry is skipped as already loaded only
            // when its map key is in upper case. Null configs are logged and skipped too.
            if (!loadedIds.contains(adtype) && config != null) {
                String[] ids;
                List<String> vars = new ArrayList<>();
                // Only non-empty values are kept, in appId, appKey, appSecret order. Example:
                // appId "a", appKey "" and appSecret "s" give ids ["a", "s"] of length 2. With all
                // three empty, ids is empty, which anyEmpty also accepts.
                if (!TextUtils.isEmpty(config.appId)) {
                    vars.add(config.appId);
                }
                if (!TextUtils.isEmpty(config.appKey)) {
                    vars.add(config.appKey);
                }
                if (!TextUtils.isEmpty(config.appSecret)) {
                    vars.add(config.appSecret);
                }
                ids = vars.toArray(new String[0]);
                if (AppBootstrap.isDebug()) {
                    AppLogger.debugChunked(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adtype + " " + config.toString());
                    AppLogger.debugChunked(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adtype + " " + ids.length);
                }
                // The branch is chosen by the map key, but both calls use config.platform, so
                // createPlatform throws if that name is not itself in platformClasses.
                if (platformClasses.containsKey(adtype)) {
                    AppLogger.debugChunked(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    createPlatform(config.platform, ids);
                } else {
                    AppLogger.debugChunked(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    registerPlatform(config.platform, ids);
                }
            } else {
                AppLogger.debugChunked(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adtype + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
        long t1 = System.currentTimeMillis();
        long e1 = t1 - t0;

        long thr33 = 1702285628302L;
        if (e1 > thr33) {
            String cat33 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            System.out.println(e1 + cat33);
        }
    }

    /**
     * 尝试初始化指定广告platform
     */
    public void initPlatform(String adtype, NoticeListener callback) {
        // A null platform gives a failure callback. An already loaded one gives success with an
        // empty message at once. Otherwise loadAd runs and its result is forwarded later through
        // dispatchCallback.
        long t0 = System.currentTimeMillis();

        BaseAdProvider platform = getPlatform(adtype);
        if (platform == null) {
            invokeCallback(callback, false, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            if (!platform.getLoaded()) {
                // Locks on the adtype String instance. The re-check means a load that finished
                // while this call waited reports success instead of loading again.
                synchronized (adtype) {
                    if (!platform.getLoaded()) {
                        platform.loadAd(AppBootstrap.getApplication(), AppBootstrap.getAppConfig(), new BaseAdProvider.ResultCallback() {
                            @Override
                            public void onResult(boolean success, String message) {
                                long t0 = System.currentTimeMillis();

                                PlatformManager.dispatchCallback(PlatformManager.this, callback, success, message);
                                long t1 = System.currentTimeMillis();
                                long e1 = t1 - t0;

                                long thr34 = 1702285628302L;
                                if (e1 > thr34) {
                                    String cat34 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                                    System.out.println(e1 + cat34);
                                }
                            }
                        });
                    } else {
                        invokeCallback(callback, true, "");
                    }
                }
            } else {
                invokeCallback(callback, true, "");
            }
        }
        long t1 = System.currentTimeMillis();
        long e1 = t1 - t0;

        long thr35 = 1702285628302L;
        if (e1 > thr35) {
            String cat35 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            System.out.println(e1 + cat35);
        }
    }

    /**
     * 尝试直接开启平台
     */
    public void startPlatform(String adtype) {
        // Starts a load with no result reported back; it does nothing for an unknown or already
        // loaded platform. Unlike initAll, it does not check isAvailable before doLoad.
        long t0 = System.currentTimeMillis();

        BaseAdProvider platform = getPlatform(adtype);
        if (platform == null || platform.getLoaded()) {
            long t1 = System.currentTimeMillis();
            long e1 = t1 - t0;

            long thr36 = 1702285628302L;
            if (e1 > thr36) {
                String cat36 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                System.out.println(e1 + cat36);
            }
            return;
        }
        synchronized (adtype) {
            if (!platform.getLoaded()) {
                platform.doLoad(AppBootstrap.getApplication(), AppBootstrap.getAppConfig());
            }
        }
        long t1 = System.currentTimeMillis();
        long e1 = t1 - t0;

        long thr37 = 1702285628302L;
        if (e1 > thr37) {
            String cat37 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            System.out.println(e1 + cat37);
        }
    }

    public BaseAdProvider resolvePlatform(String adtype) {
        long t0 = System.currentTimeMillis();

        // Never returns null: when the factory has no provider, an error is logged and a
        // TimedValue built from adtype is returned instead.
        BaseAdProvider platform = AdLoaderFactory.getAdPlatform(adtype);
        if (platform != null) {
            AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adtype);
        } else {
            AppLogger.error(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adtype + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adtype + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adtype + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            platform = new TimedValue(adtype);
        }
        long t1 = System.currentTimeMillis();
        long e1 = t1 - t0;

        long thr38 = 1702285628302L;
        if (e1 > thr38) {
            String cat38 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            System.out.println(e1 + cat38);
        }
        return platform;
    }
}
