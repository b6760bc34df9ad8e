/*
 * Holds one ad source's configuration: keys, flags, classes and callbacks, set through the nested
 * Builder and read through getters. Builder setters store values, and for fields that have a Set
 * marker they also record that the caller chose a value. build() takes each unmarked field from
 * the static getDefault methods, calls the all-fields constructor, then copies the few start
 * parameters the constructor has no parameter for. Many string getters do not return their field
 * directly: they pass it through getValue, which prefers a non-empty entry for a named source in
 * AdConfigCenter's shared map and otherwise returns the builder's value. toBuilder() reverses the
 * process by feeding every constructor field back into a new Builder. Many methods time their own
 * body and print only past a fixed threshold, and the timing never changes the value they return.
 */
package unnamed;

import android.app.Activity;
import android.text.TextUtils;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;
import com.talratra.guang.base.log.LogConfigE;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 广告配置类
 * 用于配置广告源的各种参数和行为
 * 支持链式构建器模式，方便创建配置
 */
public class AdConfig {

    /**
     * Ad type codes. TYPE_INTERSTITIAL and TYPE_REWARD hold the same value, 1, so an int compared
     * against either constant matches both. TYPE_DEFAULT is 0 and TYPE_NATIVE is 2.
     */
    public static final int TYPE_INTERSTITIAL = 1;
    public static final int TYPE_DEFAULT = 0;
    public static final int TYPE_REWARD = 1;
    public static final int TYPE_NATIVE = 2;

    /**
     * Plain int that never goes through the config center. build() puts 1 here when appId(int) was
     * never called, while an explicit appId(0) survives as 0 because the marker is set.
     */
    private int appId;
    /**
     * A boolean despite its name, returned by hasAppKey(). build() passes the builder's value with
     * no default, so it is false unless appKey(true) was called.
     */
    private boolean appKey;
    /**
     * The constructor and toBuilder() never touch this field, so its value comes only from this
     * initializer. That keeps getSupportGroupPackages() from returning null.
     */
    private String supportGroupPackages = "";
    private String appName;
    /**
     * Raw fallback value for getAppSecret(). That getter asks getValue for type 0, so a non-empty
     * center entry in the appId slot for its source name is returned instead.
     */
    private String appSecret;
    private String splashKey;
    private String loadingKey;
    private String appNameKey;
    private String adUnitId;
    private String adSourceName;
    private String platformName;
    private String sourceId;
    private String sdkKey;
    private String slotKey;
    private String bannerUrl;
    private String logoUrl;
    /**
     * No Set marker and no default method, so it is 0 unless timeout(int) was called on the
     * builder.
     */
    private int timeout;
    private int pageCount;
    private String displayName;
    private String adType;
    /**
     * Stored and returned as given. build() applies no default, so it is null unless
     * lossLevel(...) was called.
     */
    private AdSdk.CompletionCallback lossLevel;
    private FilteringExtraInfo extraInfo;
    private String splashKeyName;
    private String fullKeyName;
    private String titleKey;
    private String cacheKeyName;
    private String resultKey;
    private String cacheKey;
    private String fallbackKey;
    private String adDefaultKey;
    private String titleSource;
    private String statusCodeKey;
    private boolean enabledFlag;
    private String requestKeyName;
    private String eventKeyName;
    /**
     * Held by reference, not copied. getRequestKeys() and getExcludedIds() both return this same
     * object, so a change made through one caller is visible to the other.
     */
    private List<String> requestKeys;
    private boolean loadingFlag;
    private boolean pageEnabled;
    private String pageTitle;
    private String identifierKey;
    private String extraKey;
    private String titleText;
    private String customKey;
    private String requestKeyValue;
    private String splashAdKey;
    private boolean statsEventEnabled;
    private boolean fullscreenFlag;
    /**
     * Still carried by the constructor, the builder and toBuilder(). When the builder never set
     * it, build() takes getDefaultAdDefault(), which yields false.
     */
    @Deprecated
    private boolean adDefault;
    private String pageTitleKey;
    private String cacheIdentifier;
    private String customEventKey;
    private String loadingKeyValue;
    private String extraKeyValue;
    private boolean customEventEnabled;
    private boolean showViewEnabled;
    /**
     * When unset, build() puts -1 here, the only negative default. An explicit loopMode(0) is kept
     * as 0, so 0 and "never set" read differently.
     */
    private int loopMode;
    private boolean zipEnabled;
    private boolean sslEnabled;
    private String cacheKeyValue;
    private boolean bannerEnabled;
    /**
     * A Class token, not an instance. This class only stores it and returns it from
     * getSdkInitClass().
     */
    private Class<? extends AdSdkInit> sdkInitClass;
    /**
     * Also a Class token; getCacheStorageClass() hands it back unchanged.
     */
    private Class<? extends RunnableTask> cacheStorageClass;
    private ResultCallback3 biddingCallback;
    private Action requestAction;
    private Class<? extends Activity> activityClass;
    private AdRequestHandler2 adRequestHandler;
    private String extraName;
    private String extraValue;
    private boolean debugMode;
    /**
     * When the builder never called logConfigs(...), build() stores null here, not an empty array,
     * so readers of getLogConfigs() must handle null.
     */
    private LogConfigE[] logConfigs;
    private boolean logEnabled;
    private int requestCount;
    /**
     * No default and no marker: null unless cachedKeys(...) was called. getCachedKeys() returns
     * the list itself.
     */
    private List<String> cachedKeys;
    private int pageSize;
    private ParamSigner paramSigner;
    private boolean gzipEnabled;
    private boolean allowSsl;
    private boolean requestFoldEnabled;
    /**
     * Without an extraParams(...) call, build() stores a fresh empty HashMap here. An explicit
     * extraParams(null) is kept as null because the marker is set.
     */
    private Map<String, List<String>> extraParams;

    /**
     * 构造函数
     * 通常由 Builder 调用
     */
    public AdConfig(int appId, boolean appKey, String appName, String appSecret, String splashKey,
                    String loadingKey, String appNameKey, String adUnitId, String adSourceName, String platformName,
                    String sourceId, String sdkKey, String slotKey, String bannerUrl, String logoUrl, int timeout,
                    int pageCount, String displayName, String adType, AdSdk.CompletionCallback lossLevel,
                    FilteringExtraInfo extraInfo, String splashKeyName, String fullKeyName, String titleKey,
                    String cacheKeyName, String resultKey, String cacheKey, String fallbackKey, String adDefaultKey,
                    String titleSource, String statusCodeKey, boolean enabledFlag, String requestKeyName,
                    String eventKeyName, List<String> requestKeys, boolean loadingFlag, boolean pageEnabled,
                    String pageTitle, String identifierKey, String extraKey, String titleText, String customKey,
                    String requestKeyValue, String splashAdKey, boolean statsEventEnabled, boolean fullscreenFlag,
                    boolean adDefault, String pageTitleKey, String cacheIdentifier, String customEventKey,
                    String loadingKeyValue, String extraKeyValue, boolean customEventEnabled, boolean showViewEnabled,
                    int loopMode, boolean zipEnabled, boolean sslEnabled, String cacheKeyValue, boolean bannerEnabled,
                    Class<? extends AdSdkInit> sdkInitClass, Class<? extends RunnableTask> cacheStorageClass,
                    ResultCallback3 biddingCallback, Action requestAction, Class<? extends Activity> activityClass,
                    AdRequestHandler2 adRequestHandler, String extraName, String extraValue, boolean debugMode,
                    LogConfigE[] logConfigs, boolean logEnabled, int requestCount, List<String> cachedKeys,
                    int pageSize, ParamSigner paramSigner, boolean gzipEnabled, boolean allowSsl,
                    boolean requestFoldEnabled, Map<String, List<String>> extraParams) {
        // Copies each argument straight into its field, with no null checks, defaults or copies of
        // lists, arrays or maps. Defaults are applied earlier, in Builder.build(), whose argument
        // list must follow this parameter order exactly.
        this.appId = appId;
        this.appKey = appKey;
        this.appName = appName;
        this.appSecret = appSecret;
        this.splashKey = splashKey;
        this.loadingKey = loadingKey;
        this.appNameKey = appNameKey;
        this.adUnitId = adUnitId;
        this.adSourceName = adSourceName;
        this.platformName = platformName;
        this.sourceId = sourceId;
        this.sdkKey = sdkKey;
        this.slotKey = slotKey;
        this.bannerUrl = bannerUrl;
        this.logoUrl = logoUrl;
        this.timeout = timeout;
        this.pageCount = pageCount;
        this.displayName = displayName;
        this.adType = adType;
        this.lossLevel = lossLevel;
        this.extraInfo = extraInfo;
        this.splashKeyName = splashKeyName;
        this.fullKeyName = fullKeyName;
        this.titleKey = titleKey;
        this.cacheKeyName = cacheKeyName;
        this.resultKey = resultKey;
        this.cacheKey = cacheKey;
        this.fallbackKey = fallbackKey;
        this.adDefaultKey = adDefaultKey;
        this.titleSource = titleSource;
        this.statusCodeKey = statusCodeKey;
        this.enabledFlag = enabledFlag;
        this.requestKeyName = requestKeyName;
        this.eventKeyName = eventKeyName;
        this.requestKeys = requestKeys;
        this.loadingFlag = loadingFlag;
        this.pageEnabled = pageEnabled;
        this.pageTitle = pageTitle;
        this.identifierKey = identifierKey;
        this.extraKey = extraKey;
        this.titleText = titleText;
        this.customKey = customKey;
        this.requestKeyValue = requestKeyValue;
        this.splashAdKey = splashAdKey;
        this.statsEventEnabled = statsEventEnabled;
        this.fullscreenFlag = fullscreenFlag;
        this.adDefault = adDefault;
        this.pageTitleKey = pageTitleKey;
        this.cacheIdentifier = cacheIdentifier;
        this.customEventKey = customEventKey;
        this.loadingKeyValue = loadingKeyValue;
        this.extraKeyValue = extraKeyValue;
        this.customEventEnabled = customEventEnabled;
        this.showViewEnabled = showViewEnabled;
        this.loopMode = loopMode;
        this.zipEnabled = zipEnabled;
        this.sslEnabled = sslEnabled;
        this.cacheKeyValue = cacheKeyValue;
        this.bannerEnabled = bannerEnabled;
        this.sdkInitClass = sdkInitClass;
        this.cacheStorageClass = cacheStorageClass;
        this.biddingCallback = biddingCallback;
        this.requestAction = requestAction;
        this.activityClass = activityClass;
        this.adRequestHandler = adRequestHandler;
        this.extraName = extraName;
        this.extraValue = extraValue;
        this.debugMode = debugMode;
        this.logConfigs = logConfigs;
        this.logEnabled = logEnabled;
        this.requestCount = requestCount;
        this.cachedKeys = cachedKeys;
        this.pageSize = pageSize;
        this.paramSigner = paramSigner;
        this.gzipEnabled = gzipEnabled;
        this.allowSsl = allowSsl;
        this.requestFoldEnabled = requestFoldEnabled;
        this.extraParams = extraParams;
    }

    /**
     * Public wrapper that Builder.build() uses when eventKeyName(String) was never called. It
     * returns the string defaultEventKeyName() gets from StringDecoder.decode, which runs again on
     * every call.
     */
    public static String getDefaultEventKeyName() {
        // Start time for measuring this method's own body. The same start, measure and conditional
        // print pattern recurs in many methods of this class and its Builder.
        long currentTimeMillis = System.currentTimeMillis();
        String value = defaultEventKeyName();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        // Prints the elapsed milliseconds followed by a StringDecoder result only when elapsed
        // exceeds this fixed threshold. In either branch the value computed above is returned
        // unchanged.
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Default page size, 0. build() uses it only when pageSize(int) was never called, so
     * pageSize(0) and no call give the same result.
     */
    private static int defaultPageSize() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Default for request folding: false unless requestFoldEnabled(true) is called on the builder.
     */
    private static boolean defaultRequestFoldEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Public wrapper build() calls when showViewEnabled(...) was never called. It forwards
     * defaultShowViewEnabled(), which is false.
     */
    public static boolean getDefaultShowViewEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean value = defaultShowViewEnabled();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Default for allowSsl, false. This flag is separate from sslEnabled, which has its own
     * default, also false.
     */
    private static boolean defaultAllowSsl() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Default request count, 0. build() uses it only when requestCount(int) was never called.
     */
    private static int defaultRequestCount() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 0;
    }

    /**
     * Public wrapper that build() reads when the requestFoldEnabled marker is still false.
     */
    public static boolean getDefaultRequestFoldEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean value = defaultRequestFoldEnabled();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Public wrapper that build() calls when appId(int) was never called. It forwards
     * defaultAppId(), so a bare builder().build() ends with appId 1.
     */
    public static int getDefaultAppId() {
        long currentTimeMillis = System.currentTimeMillis();
        int value = defaultAppId();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Public wrapper that build() calls when logConfigs(...) was never called. It forwards null
     * from defaultLogConfigs().
     */
    public static LogConfigE[] getDefaultLogConfigs() {
        long currentTimeMillis = System.currentTimeMillis();
        LogConfigE[] value = defaultLogConfigs();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Default for bannerEnabled, false.
     */
    private static boolean defaultBannerEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Public wrapper returning defaultAllowSsl(), used by build() when allowSsl(...) was never
     * called.
     */
    public static boolean getDefaultAllowSsl() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean value = defaultAllowSsl();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Default for debugMode, false, applied only while the builder's debugModeSet marker is false.
     */
    private static boolean defaultDebugMode() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Null rather than an empty array. A config built without logConfigs(...) therefore returns
     * null from getLogConfigs().
     */
    private static LogConfigE[] defaultLogConfigs() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    /**
     * Public wrapper for the enabledFlag default. It yields true, so a builder must call
     * enabledFlag(false) explicitly to turn the flag off.
     */
    public static boolean getDefaultEnabledFlag() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean value = defaultEnabledFlag();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Default app id, 1. It reaches a config only through getDefaultAppId() in build().
     */
    private static int defaultAppId() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return 1;
    }

    /**
     * Public wrapper that build() calls when requestKeyName(String) was never called. The result
     * is a StringDecoder value from defaultRequestKeyName().
     */
    public static String getDefaultRequestKeyName() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = defaultRequestKeyName();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Public wrapper for the fullscreen default, false, used when fullscreenFlag(...) was never
     * called.
     */
    public static boolean getDefaultFullscreenFlag() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean value = defaultFullscreenFlag();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Public wrapper for the gzip default, which is true.
     */
    public static boolean getDefaultGzipEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean value = defaultGzipEnabled();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Default for showViewEnabled, false.
     */
    private static boolean defaultShowViewEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * One of only two boolean defaults that are true, the other being enabledFlag. A builder that
     * never calls gzipEnabled(...) therefore yields a config with gzip on.
     */
    private static boolean defaultGzipEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Default for fullscreenFlag, false.
     */
    private static boolean defaultFullscreenFlag() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Public wrapper returning defaultBannerEnabled(), false, for build().
     */
    public static boolean getDefaultBannerEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean value = defaultBannerEnabled();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns -1, the only negative default. An unset loop mode reads as -1, while an explicit
     * loopMode(0) reads as 0.
     */
    private static int defaultLoopMode() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return -1;
    }

    /**
     * Public wrapper returning defaultRequestCount(), 0, for build().
     */
    public static int getDefaultRequestCount() {
        long currentTimeMillis = System.currentTimeMillis();
        int value = defaultRequestCount();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Default for the deprecated adDefault flag, false.
     */
    private static boolean defaultAdDefault() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * Public wrapper for the debugMode default, false.
     */
    public static boolean getDefaultDebugMode() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean value = defaultDebugMode();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Default for zipEnabled, false. It is independent of gzipEnabled, whose default is true.
     */
    private static boolean defaultZipEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    /**
     * 按类型从广告源配置中心取值（0 取 appId，1 取 appKey，2 取 appSecret），
     * 配置中心没有有效值时使用代码中传入的值；类型为 -1 时直接返回传入值
     */
    private String getValue(String codeValue, String sourceName, int type) {
        long currentTimeMillis = System.currentTimeMillis();
        // Type -1 skips the config center entirely, so the passed value comes back even when it is
        // null or empty. The field getters in this class pass 0 or 1, and only getSourceValue can
        // forward -1.
        if (type == -1) {
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628313L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return codeValue;
        }

        // Reads the shared singleton's map on every call and caches nothing. A change to
        // AdConfigCenter after this config was built shows up on the next getter call.
        Map<String, AdSourceIDConfig> mapAdConfigCenter = AdConfigCenter.getInstance().getConfigMap();
        // Keys are matched in upper case, so a source name "abc" finds the entry stored under
        // "ABC". A null sourceName throws NullPointerException here.
        String platform = sourceName.toUpperCase();

        // containsKey followed by get: a key that is present but mapped to null passes this test,
        // is then rejected by the null check, and falls through to codeValue.
        if (mapAdConfigCenter.containsKey(platform)) {
            AdSourceIDConfig configSource = mapAdConfigCenter.get(platform);
            if (configSource != null) {
                String value = null;
                // Picks one field of the center entry by type. Type 1 reads its appKey, and any
                // type other than 0, 1 or 2 (for example 5) leaves value null, so the method falls
                // through to codeValue.
                switch (type) {
                    case 0: value = configSource.appId; break;
                    case 1: value = configSource.appKey; break;
                    case 2: value = configSource.appSecret; break;
                    default: value = null; break;
                }
                // TextUtils.isEmpty treats null and "" alike, so an empty center field does not
                // override the code value. For example, center appKey "" with codeValue "k1"
                // returns "k1".
                if (!TextUtils.isEmpty(value)) {
                    // Logs the source name and the chosen center value in chunks before returning
                    // that value.
                    AppLogger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                            StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceName
                            + StringDecoder.decode(new byte[]{}, new byte[]{}) + value);
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1702285628313L) {
                        System.out.println(elapsed
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return value;
                }
            }
        }
        // Reached when the map lacks the key, the entry is null, or the selected field is empty.
        // It logs the fallback and returns codeValue, which may itself be null.
        AppLogger.debugChunked(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceName
                + StringDecoder.decode(new byte[]{}, new byte[]{}) + codeValue);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return codeValue;
    }

    /** The config center's value of one ad source (0 appId, 1 appKey, 2 appSecret), null when it has none. */
    public String getSourceValue(String sourceName, int type) {
        // Passing null as the code value makes every fallback path return null. Unlike the field
        // getters, it accepts any source name and any type, and type -1 returns null at once.
        return getValue(null, sourceName, type);
    }

    /**
     * Builds a new HashMap on every call, so each config built without extraParams(...) gets its
     * own mutable, initially empty map rather than sharing one.
     */
    private static Map<String, List<String>> defaultExtraParams() {
        long currentTimeMillis = System.currentTimeMillis();
        HashMap<String, List<String>> map = new HashMap<>();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return map;
    }

    /**
     * Public wrapper for the deprecated adDefault default, false, used when adDefault(...) was
     * never called.
     */
    public static boolean getDefaultAdDefault() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean value = defaultAdDefault();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * The default request key name comes from StringDecoder.decode on each call. build() stores it
     * only when requestKeyName(...) was never called.
     */
    private static String defaultRequestKeyName() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Public wrapper returning defaultPageSize(), 0.
     */
    public static int getDefaultPageSize() {
        long currentTimeMillis = System.currentTimeMillis();
        int value = defaultPageSize();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Public wrapper returning defaultLoopMode(), -1.
     */
    public static int getDefaultLoopMode() {
        long currentTimeMillis = System.currentTimeMillis();
        int value = defaultLoopMode();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * 创建 Builder 的方法
     * @return 新的构建器
     */
    public static Builder builder() {
        // Same as new Builder(): every Set marker starts false, so build() on a fresh builder
        // yields all defaults, for example appId 1, loopMode -1, gzipEnabled true and enabledFlag
        // true.
        long currentTimeMillis = System.currentTimeMillis();
        Builder builder = new Builder();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    /**
     * Declared with the raw Map type. build() assigns the result to a raw Map without a cast, and
     * the contents are still String keys mapped to List<String>.
     */
    public static Map getDefaultExtraParams() {
        long currentTimeMillis = System.currentTimeMillis();
        Map<String, List<String>> map = defaultExtraParams();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return map;
    }

    /**
     * Public wrapper for the sslEnabled default, false.
     */
    public static boolean getDefaultSslEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean value = defaultSslEnabled();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Public wrapper for the zipEnabled default, false.
     */
    public static boolean getDefaultZipEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean value = defaultZipEnabled();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * The default event key name comes from StringDecoder.decode. build() uses it only while
     * eventKeyNameSet is false.
     */
    private static String defaultEventKeyName() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = StringDecoder.decode(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Default for enabledFlag, true.
     */
    private static boolean defaultEnabledFlag() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    /**
     * Default for sslEnabled, false.
     */
    private static boolean defaultSslEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return false;
    }

    // The shuzilm (OpenAnmsID) app key ThreadExecutor reads: no builder step sets one, so it stays null.
    private String customIndex;

    public String getCustomIndex() {
        return customIndex;
    }

    /**
     * Returns the field as built, with no config-center lookup. It is null unless extraValue(...)
     * was set.
     */
    public String getExtraValue() {
        long currentTimeMillis = System.currentTimeMillis();
        String extraValue = this.extraValue;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return extraValue;
    }

    /**
     * Returns the stored key unchanged; customEventKey never goes through getValue.
     */
    public String getCustomEventKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String customEventKey = this.customEventKey;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return customEventKey;
    }

    /**
     * Returns the builder value as is, null when identifierKey(...) was never called.
     */
    public String getIdentifierKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String identifierKey = this.identifierKey;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return identifierKey;
    }

    /**
     * Goes through getValue with type 0, so a non-empty appId entry for its source name replaces
     * appNameKey. With no such entry, the builder's appNameKey(...) value comes back.
     */
    public String getAppNameKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = getValue(appNameKey,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns the map itself, not a copy. Entries a caller adds are seen later by
     * getExtraParam(key) and by any other holder of this config.
     */
    public Map<String, List<String>> getExtraParams() {
        long currentTimeMillis = System.currentTimeMillis();
        Map<String, List<String>> map = extraParams;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return map;
    }

    /**
     * Type 0 lookup: a non-empty center appId for its source name wins over loadingKeyValue;
     * otherwise the builder value, possibly null, is returned.
     */
    public String getLoadingKeyValue() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = getValue(loadingKeyValue,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Resolved through getValue with type 0, so the center's appId slot can override fallbackKey.
     */
    public String getFallbackKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = getValue(fallbackKey,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Raw int with no default method, 0 unless pageCount(int) was called. The config center is not
     * consulted.
     */
    public int getPageCount() {
        long currentTimeMillis = System.currentTimeMillis();
        int value = pageCount;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Uses type 0, the appId slot, not type 2, the appSecret slot. A non-empty center appId for
     * its source name is therefore what this returns ahead of the stored appSecret.
     */
    public String getAppSecret() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = getValue(appSecret,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns the raw timeout. It is 0 when timeout(int) was never called, and no unit is applied
     * here.
     */
    public int getTimeout() {
        long currentTimeMillis = System.currentTimeMillis();
        int value = timeout;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns the stored value with no lookup. It differs from getCacheKeyName(), which does
     * consult the config center.
     */
    public String getCacheKeyValue() {
        long currentTimeMillis = System.currentTimeMillis();
        String cacheKeyValue = this.cacheKeyValue;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cacheKeyValue;
    }

    /**
     * Type 1, so the center entry's appKey is the override. For example, center appKey "x" with
     * statusCodeKey "y" returns "x", and an empty center appKey returns "y".
     */
    public String getStatusCodeKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = getValue(statusCodeKey,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Reads the live field, which setAllowSsl(...) can change after build. It is false when
     * neither allowSsl(...) nor setAllowSsl(...) set it.
     */
    public boolean isAllowSsl() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean allowSsl = this.allowSsl;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return allowSsl;
    }

    /**
     * Stored display name, no lookup, null unless displayName(...) was called.
     */
    public String getDisplayName() {
        long currentTimeMillis = System.currentTimeMillis();
        String displayName = this.displayName;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return displayName;
    }

    /**
     * Type 1 lookup: a non-empty center appKey for its source name replaces adDefaultKey.
     */
    public String getAdDefaultKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = getValue(adDefaultKey,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * One of the few mutators on a built config. It replaces what getSourceId() returns, and no
     * config-center lookup is involved either way.
     */
    public void setSourceId(String sourceId) {
        long currentTimeMillis = System.currentTimeMillis();
        this.sourceId = sourceId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Deprecated accessor. Its value is the builder's adDefault(...) or, when unset, the false
     * default.
     */
    @Deprecated
    public boolean isAdDefault() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean adDefault = this.adDefault;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adDefault;
    }

    /**
     * Returns the stored source name. getValue's lookups use names from StringDecoder.decode, not
     * this field.
     */
    public String getAdSourceName() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = adSourceName;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * 0 when requestCount(int) was never called. An explicit requestCount(0) gives the same 0.
     */
    public int getRequestCount() {
        long currentTimeMillis = System.currentTimeMillis();
        int requestCount = this.requestCount;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return requestCount;
    }

    /**
     * Independent of isAllowSsl(); each has its own builder setter, marker and false default.
     */
    public boolean isSslEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean sslEnabled = this.sslEnabled;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sslEnabled;
    }

    /**
     * The StringDecoder default when requestKeyName(...) was never called. An explicit
     * requestKeyName(null) sets the marker and so returns null, not the default.
     */
    public String getRequestKeyName() {
        long currentTimeMillis = System.currentTimeMillis();
        String requestKeyName = this.requestKeyName;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return requestKeyName;
    }

    /**
     * False unless bannerEnabled(true) was called, because the default method returns false.
     */
    public boolean isBannerEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean bannerEnabled = this.bannerEnabled;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bannerEnabled;
    }

    /**
     * A Class object, not an instance; any instantiation happens outside this class.
     */
    public Class<? extends RunnableTask> getCacheStorageClass() {
        long currentTimeMillis = System.currentTimeMillis();
        Class<? extends RunnableTask> cacheStorageClass = this.cacheStorageClass;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cacheStorageClass;
    }

    /**
     * A Class token for SDK initialization, returned exactly as the builder received it.
     */
    public Class<? extends AdSdkInit> getSdkInitClass() {
        long currentTimeMillis = System.currentTimeMillis();
        Class<? extends AdSdkInit> value = sdkInitClass;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Replaces the callback on an already built config. getBiddingCallback() returns the new one
     * from then on.
     */
    public void setBiddingCallback(ResultCallback3 biddingCallback) {
        long currentTimeMillis = System.currentTimeMillis();
        this.biddingCallback = biddingCallback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builder value or the false default.
     */
    public boolean isFullscreenFlag() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean fullscreenFlag = this.fullscreenFlag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return fullscreenFlag;
    }

    /**
     * Swaps the action on a built config. getRequestAction() reflects the change immediately.
     */
    public void setRequestAction(Action requestAction) {
        long currentTimeMillis = System.currentTimeMillis();
        this.requestAction = requestAction;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Type 0 lookup: a non-empty center appId for its source name replaces splashKeyName.
     */
    public String getSplashKeyName() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = getValue(splashKeyName,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Stored platform name, returned without a lookup.
     */
    public String getPlatformName() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = platformName;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Separate from targetActivity: this one comes from activityClass(...), while getSplashAd()
     * reads targetActivity, set through setTargetActivity(...).
     */
    public Class<? extends Activity> getActivityClass() {
        long currentTimeMillis = System.currentTimeMillis();
        Class<? extends Activity> activityClass = this.activityClass;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return activityClass;
    }

    /**
     * Resolved with type 0, so the center's appId slot takes precedence over titleSource when
     * non-empty.
     */
    public String getTitleSource() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = getValue(titleSource,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Stored app name, no lookup and no default.
     */
    public String getAppName() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = appName;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Type 1 lookup: a non-empty center appKey for its source name replaces extraKeyValue.
     */
    public String getExtraKeyValue() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = getValue(extraKeyValue,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * 0 by default through defaultPageSize(). An explicit pageSize(0) looks the same.
     */
    public int getPageSize() {
        long currentTimeMillis = System.currentTimeMillis();
        int pageSize = this.pageSize;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return pageSize;
    }

    /**
     * Resolved with type 1, the appKey slot of the center entry.
     */
    public String getFullKeyName() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = getValue(fullKeyName,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Stored extra name, null when extraName(...) was not called.
     */
    public String getExtraName() {
        long currentTimeMillis = System.currentTimeMillis();
        String extraName = this.extraName;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return extraName;
    }

    /** 应用集成的广告源包（全局配置请求带上）；不在构建参数里时为空串（protobuf 字段不收 null） */
    public String getSupportGroupPackages() {
        return supportGroupPackages;
    }

    /**
     * The same list object that getExcludedIds() returns, null unless requestKeys(...) was called.
     */
    public List<String> getRequestKeys() {
        long currentTimeMillis = System.currentTimeMillis();
        List<String> requestKeys = this.requestKeys;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return requestKeys;
    }

    /**
     * Builder value or the false default from defaultShowViewEnabled().
     */
    public boolean isShowViewEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean showViewEnabled = this.showViewEnabled;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return showViewEnabled;
    }

    /**
     * Default false, unlike isGzipEnabled(), whose default is true.
     */
    public boolean isZipEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean value = zipEnabled;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Type 0 lookup: a non-empty center appId for its source name replaces requestKeyValue.
     */
    public String getRequestKeyValue() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = getValue(requestKeyValue,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Stored logo URL, returned unchanged.
     */
    public String getLogoUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        String logoUrl = this.logoUrl;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logoUrl;
    }

    /**
     * Stored key with no lookup.
     */
    public String getCustomKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String customKey = this.customKey;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return customKey;
    }

    /**
     * Type 1 lookup: a non-empty center appKey for its source name replaces resultKey.
     */
    public String getResultKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = getValue(resultKey,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Reads the live field, which setLoadingFlag(...) can change after build.
     */
    public boolean isLoadingFlag() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean loadingFlag = this.loadingFlag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loadingFlag;
    }

    /**
     * Mutator on a built config, with no timing wrapper around the assignment.
     */
    public void setLoadingFlag(boolean loadingFlag) {
        this.loadingFlag = loadingFlag;
    }

    /**
     * Raw cacheKey. The similarly named getCacheKeyName() goes through getValue, and this getter
     * does not.
     */
    public String getCacheKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String cacheKey = this.cacheKey;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cacheKey;
    }

    /**
     * Replaces the stored sdkKey after build. getSdkKey() returns the new value directly.
     */
    public void setSdkKey(String sdkKey) {
        long currentTimeMillis = System.currentTimeMillis();
        this.sdkKey = sdkKey;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Type 0 lookup: a non-empty center appId for its source name replaces cacheKeyName.
     */
    public String getCacheKeyName() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = getValue(cacheKeyName,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returned as stored, null unless extraInfo(...) was called.
     */
    public FilteringExtraInfo getExtraInfo() {
        long currentTimeMillis = System.currentTimeMillis();
        FilteringExtraInfo extraInfo = this.extraInfo;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return extraInfo;
    }

    /**
     * Resolved with type 0, so a center appId for its source name overrides titleText.
     */
    public String getTitleText() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = getValue(titleText,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Type 0 lookup: the center's appId slot replaces loadingKey when it is non-empty.
     */
    public String getLoadingKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = getValue(loadingKey,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Null unless paramSigner(...) was called; build() gives it no default.
     */
    public ParamSigner getParamSigner() {
        long currentTimeMillis = System.currentTimeMillis();
        ParamSigner paramSigner = this.paramSigner;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return paramSigner;
    }

    /**
     * Stored ad unit id, no lookup.
     */
    public String getAdUnitId() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = adUnitId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * A String, separate from the int TYPE_ constants declared at the top of this class.
     */
    public String getAdType() {
        long currentTimeMillis = System.currentTimeMillis();
        String adType = this.adType;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adType;
    }

    /**
     * True unless enabledFlag(false) was called, because the default method returns true.
     */
    public boolean isEnabledFlag() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean enabledFlag = this.enabledFlag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return enabledFlag;
    }

    /**
     * The builder's action or whatever setRequestAction(...) put in later.
     */
    public Action getRequestAction() {
        long currentTimeMillis = System.currentTimeMillis();
        Action requestAction = this.requestAction;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return requestAction;
    }

    /**
     * Same field that isReportingEnabled() returns; it is false unless statsEventEnabled(true) was
     * called.
     */
    public boolean isStatsEventEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean value = statsEventEnabled;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * True by default; only an explicit gzipEnabled(false) turns it off.
     */
    public boolean isGzipEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean value = gzipEnabled;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Stored slot key, returned unchanged.
     */
    public String getSlotKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String slotKey = this.slotKey;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return slotKey;
    }

    /**
     * The StringDecoder default when eventKeyName(...) was never called. An explicit
     * eventKeyName(null) yields null.
     */
    public String getEventKeyName() {
        long currentTimeMillis = System.currentTimeMillis();
        String eventKeyName = this.eventKeyName;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return eventKeyName;
    }

    /**
     * Looks up one key in extraParams and returns its list itself, or null for an absent key. The
     * map must be non-null: after extraParams(null) on the builder, this call throws
     * NullPointerException.
     */
    public List<String> getExtraParam(String key) {
        long currentTimeMillis = System.currentTimeMillis();
        List<String> list = extraParams.get(key);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    /**
     * 1 when appId(int) was never called; otherwise the exact value set, including 0.
     */
    public int getAppId() {
        long currentTimeMillis = System.currentTimeMillis();
        int appId = this.appId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return appId;
    }

    /**
     * Null unless cachedKeys(...) was set; the list is not copied.
     */
    public List<String> getCachedKeys() {
        long currentTimeMillis = System.currentTimeMillis();
        List<String> list = cachedKeys;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return list;
    }

    /**
     * False unless pageEnabled(true) was called; there is no default method.
     */
    public boolean isPageEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean pageEnabled = this.pageEnabled;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return pageEnabled;
    }

    /**
     * Delegates to the static AdSdk.getSdkInfo(), so the result ignores this instance's fields.
     */
    public String getSdkInfo() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = AdSdk.getSdkInfo();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * The builder's sdkKey or a later setSdkKey(...) value.
     */
    public String getSdkKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String sdkKey = this.sdkKey;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return sdkKey;
    }

    /**
     * Type 0 lookup: a non-empty center appId for its source name replaces titleKey.
     */
    public String getTitleKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = getValue(titleKey,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Builder value or the false default.
     */
    public boolean isDebugMode() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean debugMode = this.debugMode;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return debugMode;
    }

    /**
     * Type 0 lookup against the center's appId slot, falling back to splashAdKey.
     */
    public String getSplashAdKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = getValue(splashAdKey,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returned as stored, null unless adRequestHandler(...) was called.
     */
    public AdRequestHandler2 getAdRequestHandler() {
        long currentTimeMillis = System.currentTimeMillis();
        AdRequestHandler2 adRequestHandler = this.adRequestHandler;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adRequestHandler;
    }

    /**
     * False unless customEventEnabled(true) was set.
     */
    public boolean isCustomEventEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean customEventEnabled = this.customEventEnabled;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return customEventEnabled;
    }

    /**
     * 用当前配置创建一个新的构建器
     */
    public Builder toBuilder() {
        long currentTimeMillis = System.currentTimeMillis();
        // Each chained call also sets its Set marker, so build() on this builder reapplies no
        // defaults; a null eventKeyName stays null. Lists, arrays and maps are passed by reference
        // and shared with the new config. The channel, version name, target activity, flags, test
        // flag and token are not copied.
        Builder builder = new Builder().appId(appId).appKey(appKey).appName(appName).appSecret(appSecret)
                .splashKey(splashKey).loadingKey(loadingKey).appNameKey(appNameKey).adUnitId(adUnitId)
                .adSourceName(adSourceName).platformName(platformName).sourceId(sourceId).sdkKey(sdkKey)
                .slotKey(slotKey).bannerUrl(bannerUrl).logoUrl(logoUrl).timeout(timeout).pageCount(pageCount)
                .displayName(displayName).adType(adType).lossLevel(lossLevel).extraInfo(extraInfo)
                .splashKeyName(splashKeyName).fullKeyName(fullKeyName).titleKey(titleKey)
                .cacheKeyName(cacheKeyName).resultKey(resultKey).cacheKey(cacheKey).fallbackKey(fallbackKey)
                .adDefaultKey(adDefaultKey).titleSource(titleSource).statusCodeKey(statusCodeKey)
                .enabledFlag(enabledFlag).requestKeyName(requestKeyName).eventKeyName(eventKeyName)
                .requestKeys(requestKeys).loadingFlag(loadingFlag).pageEnabled(pageEnabled).pageTitle(pageTitle)
                .identifierKey(identifierKey).extraKey(extraKey).titleText(titleText).customKey(customKey)
                .requestKeyValue(requestKeyValue).splashAdKey(splashAdKey).statsEventEnabled(statsEventEnabled)
                .fullscreenFlag(fullscreenFlag).adDefault(adDefault).pageTitleKey(pageTitleKey)
                .cacheIdentifier(cacheIdentifier).customEventKey(customEventKey).loadingKeyValue(loadingKeyValue)
                .extraKeyValue(extraKeyValue).customEventEnabled(customEventEnabled)
                .showViewEnabled(showViewEnabled).loopMode(loopMode).zipEnabled(zipEnabled)
                .sslEnabled(sslEnabled).cacheKeyValue(cacheKeyValue).bannerEnabled(bannerEnabled)
                .sdkInitClass(sdkInitClass).cacheStorageClass(cacheStorageClass).biddingCallback(biddingCallback)
                .requestAction(requestAction).activityClass(activityClass).adRequestHandler(adRequestHandler)
                .extraName(extraName).extraValue(extraValue).debugMode(debugMode).logConfigs(logConfigs)
                .logEnabled(logEnabled).requestCount(requestCount).cachedKeys(cachedKeys).pageSize(pageSize)
                .paramSigner(paramSigner).gzipEnabled(gzipEnabled).allowSsl(allowSsl)
                .requestFoldEnabled(requestFoldEnabled).extraParams(extraParams);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return builder;
    }

    /**
     * Returns the array itself, or null when logConfigs(...) was never called.
     */
    public LogConfigE[] getLogConfigs() {
        long currentTimeMillis = System.currentTimeMillis();
        LogConfigE[] value = logConfigs;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Returns the stored AdSdk.CompletionCallback unchanged.
     */
    public AdSdk.CompletionCallback getLossLevel() {
        long currentTimeMillis = System.currentTimeMillis();
        AdSdk.CompletionCallback value = lossLevel;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Same field that isFileLogEnabled() returns; false unless logEnabled(true) was called.
     */
    public boolean isLogEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean logEnabled = this.logEnabled;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return logEnabled;
    }

    public String getPageTitleKey() {
        long currentTimeMillis = System.currentTimeMillis();
        // Null and "" both fall back to a StringDecoder default at read time, so pageTitleKey("")
        // on the builder reads back as that default, not as "".
        String value = TextUtils.isEmpty(pageTitleKey)
                ? StringDecoder.decode(new byte[]{}, new byte[]{}) : pageTitleKey;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * -1 when loopMode(int) was never called.
     */
    public int getLoopMode() {
        long currentTimeMillis = System.currentTimeMillis();
        int loopMode = this.loopMode;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return loopMode;
    }

    /**
     * Stored cache identifier, no lookup.
     */
    public String getCacheIdentifier() {
        long currentTimeMillis = System.currentTimeMillis();
        String cacheIdentifier = this.cacheIdentifier;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return cacheIdentifier;
    }

    /**
     * Stored banner URL, returned unchanged.
     */
    public String getBannerUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        String bannerUrl = this.bannerUrl;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bannerUrl;
    }

    /**
     * The builder's callback or the one setBiddingCallback(...) put in later.
     */
    public ResultCallback3 getBiddingCallback() {
        long currentTimeMillis = System.currentTimeMillis();
        ResultCallback3 value = biddingCallback;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Type 0 lookup: a non-empty center appId for its source name replaces splashKey.
     */
    public String getSplashKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = getValue(splashKey,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Overrides the built value. isAllowSsl() reads the new value on its next call.
     */
    public void setAllowSsl(boolean allowSsl) {
        long currentTimeMillis = System.currentTimeMillis();
        this.allowSsl = allowSsl;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the boolean appKey field; there is no key string behind it.
     */
    public boolean hasAppKey() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean appKey = this.appKey;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return appKey;
    }

    /**
     * False unless requestFoldEnabled(true) was called on the builder.
     */
    public boolean isRequestFoldEnabled() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean requestFoldEnabled = this.requestFoldEnabled;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return requestFoldEnabled;
    }

    /**
     * Returns pageTitle raw, with no empty-string fallback, unlike getPageTitleKey().
     */
    public String getPageTitle() {
        long currentTimeMillis = System.currentTimeMillis();
        String pageTitle = this.pageTitle;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return pageTitle;
    }

    /**
     * Type 0 lookup: a non-empty center appId for its source name replaces extraKey.
     */
    public String getExtraKey() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = getValue(extraKey,
                StringDecoder.decode(new byte[]{}, new byte[]{}), 0);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * The builder's sourceId or the value last given to setSourceId(...).
     */
    public String getSourceId() {
        long currentTimeMillis = System.currentTimeMillis();
        String value = sourceId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628313L) {
            System.out.println(elapsed
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    // Builder 类用于构建 AdConfig 对象；带 Set 标记的字段未设置时使用默认值
    public static class Builder {
        /**
         * A field paired with a Set marker is resolved in build(): while the marker is false, the
         * static default wins whatever the field holds. For example, appId is 0 here until
         * appId(int) runs, but build() yields 1.
         */
        private int appId;
        private boolean appIdSet;
        private boolean appKey;
        private String appName;
        private String appSecret;
        private String splashKey;
        private String loadingKey;
        private String appNameKey;
        private String adUnitId;
        private String adSourceName;
        private String platformName;
        private String sourceId;
        private String sdkKey;
        private String slotKey;
        private String bannerUrl;
        private String logoUrl;
        private int timeout;
        private int pageCount;
        private String displayName;
        private String adType;
        private AdSdk.CompletionCallback lossLevel;
        private FilteringExtraInfo extraInfo;
        private String splashKeyName;
        private String fullKeyName;
        private String titleKey;
        private String cacheKeyName;
        private String resultKey;
        private String cacheKey;
        private String fallbackKey;
        private String adDefaultKey;
        private String titleSource;
        private String statusCodeKey;
        private boolean enabledFlag;
        /**
         * Marker for enabledFlag. Without it, an explicit false could not be told from unset, and
         * the true default would always win.
         */
        private boolean enabledFlagSet;
        private String requestKeyName;
        /**
         * Marker for requestKeyName. Once set, even a null name is passed through instead of the
         * StringDecoder default.
         */
        private boolean requestKeyNameSet;
        private String eventKeyName;
        private boolean eventKeyNameSet;
        private List<String> requestKeys;
        /**
         * No marker: build() passes this boolean as is, so false whenever loadingFlag(...) was not
         * called.
         */
        private boolean loadingFlag;
        private boolean pageEnabled;
        private String pageTitle;
        private String identifierKey;
        private String extraKey;
        private String titleText;
        private String customKey;
        private String requestKeyValue;
        private String splashAdKey;
        private boolean statsEventEnabled;
        private boolean fullscreenFlag;
        private boolean fullscreenFlagSet;
        private boolean adDefault;
        private boolean adDefaultSet;
        private String pageTitleKey;
        private String cacheIdentifier;
        private String customEventKey;
        private String loadingKeyValue;
        private String extraKeyValue;
        private boolean customEventEnabled;
        private boolean showViewEnabled;
        private boolean showViewEnabledSet;
        private int loopMode;
        private boolean loopModeSet;
        private boolean zipEnabled;
        private boolean zipEnabledSet;
        private boolean sslEnabled;
        private boolean sslEnabledSet;
        private String cacheKeyValue;
        private boolean bannerEnabled;
        private boolean bannerEnabledSet;
        private Class<? extends AdSdkInit> sdkInitClass;
        private Class<? extends RunnableTask> cacheStorageClass;
        private ResultCallback3 biddingCallback;
        private Action requestAction;
        private Class<? extends Activity> activityClass;
        private AdRequestHandler2 adRequestHandler;
        private String extraName;
        private String extraValue;
        private boolean debugMode;
        private boolean debugModeSet;
        private LogConfigE[] logConfigs;
        /**
         * Marker for logConfigs. Set means null or any array is kept; unset means the default
         * null.
         */
        private boolean logConfigsSet;
        private boolean logEnabled;
        private int requestCount;
        private boolean requestCountSet;
        private List<String> cachedKeys;
        private int pageSize;
        private boolean pageSizeSet;
        private ParamSigner paramSigner;
        private boolean gzipEnabled;
        private boolean gzipEnabledSet;
        private boolean allowSsl;
        private boolean allowSslSet;
        private boolean requestFoldEnabled;
        private boolean requestFoldEnabledSet;
        private Map<String, List<String>> extraParams;
        /**
         * Marker for extraParams. Unset gets a fresh empty HashMap; set keeps the given map, even
         * null.
         */
        private boolean extraParamsSet;

        /**
         * Stores the value without a marker, so build() passes it through unchanged. Like every
         * setter here, it returns this so calls chain.
         */
        public Builder splashAdKey(String splashAdKey) {
            long currentTimeMillis = System.currentTimeMillis();
            this.splashAdKey = splashAdKey;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            // Same elapsed-time print as in the outer class, with this nested class's own fixed
            // threshold; it never affects the returned builder.
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Sets requestCountSet, so build() keeps this value, including 0, instead of the default.
         */
        public Builder requestCount(int requestCount) {
            long currentTimeMillis = System.currentTimeMillis();
            this.requestCount = requestCount;
            requestCountSet = true;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * No marker. getTitleText() later passes this value to getValue with type 0.
         */
        public Builder titleText(String titleText) {
            long currentTimeMillis = System.currentTimeMillis();
            this.titleText = titleText;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stored as given, with no default in build().
         */
        public Builder lossLevel(AdSdk.CompletionCallback lossLevel) {
            long currentTimeMillis = System.currentTimeMillis();
            this.lossLevel = lossLevel;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Setting the marker makes appId(0) yield 0; without this call build() gives 1.
         */
        public Builder appId(int appId) {
            long currentTimeMillis = System.currentTimeMillis();
            this.appId = appId;
            appIdSet = true;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Plain store. The built config's getTitleKey() can still return a center value instead.
         */
        public Builder titleKey(String titleKey) {
            long currentTimeMillis = System.currentTimeMillis();
            this.titleKey = titleKey;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Marks the field set, so showViewEnabled(false) and the false default give the same
         * result by different paths.
         */
        public Builder showViewEnabled(boolean showViewEnabled) {
            long currentTimeMillis = System.currentTimeMillis();
            this.showViewEnabled = showViewEnabled;
            showViewEnabledSet = true;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Plain store. It serves as the fallback when getLoadingKeyValue() finds no center value.
         */
        public Builder loadingKeyValue(String loadingKeyValue) {
            long currentTimeMillis = System.currentTimeMillis();
            this.loadingKeyValue = loadingKeyValue;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Plain store. It is the fallback for getResultKey()'s type 1 lookup.
         */
        public Builder resultKey(String resultKey) {
            long currentTimeMillis = System.currentTimeMillis();
            this.resultKey = resultKey;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Plain store, returned as is by getIdentifierKey().
         */
        public Builder identifierKey(String identifierKey) {
            long currentTimeMillis = System.currentTimeMillis();
            this.identifierKey = identifierKey;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stored by reference; the built config returns the same object.
         */
        public Builder extraInfo(FilteringExtraInfo extraInfo) {
            long currentTimeMillis = System.currentTimeMillis();
            this.extraInfo = extraInfo;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Plain store, no marker and no default.
         */
        public Builder platformName(String platformName) {
            long currentTimeMillis = System.currentTimeMillis();
            this.platformName = platformName;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        // Builder 类的 build 方法，未设置的带默认值字段使用 AdConfig 的默认值
        public AdConfig build() {
            long currentTimeMillis = System.currentTimeMillis();
            // Each resolved value takes its static default only when its marker is false. For
            // example, a builder with only loopMode(5) yields appId 1, loopMode 5, gzipEnabled
            // true, enabledFlag true and extraParams a new empty map.
            int resolvedAppId = !appIdSet ? AdConfig.getDefaultAppId() : appId;
            boolean resolvedEnabledFlag = !enabledFlagSet ? AdConfig.getDefaultEnabledFlag() : enabledFlag;
            String resolvedRequestKeyName = !requestKeyNameSet ? AdConfig.getDefaultRequestKeyName() : requestKeyName;
            String resolvedEventKeyName = !eventKeyNameSet ? AdConfig.getDefaultEventKeyName() : eventKeyName;
            boolean resolvedFullscreenFlag = !fullscreenFlagSet ? AdConfig.getDefaultFullscreenFlag() : fullscreenFlag;
            boolean resolvedAdDefault = !adDefaultSet ? AdConfig.getDefaultAdDefault() : adDefault;
            boolean resolvedShowViewEnabled = !showViewEnabledSet ? AdConfig.getDefaultShowViewEnabled() : showViewEnabled;
            int resolvedLoopMode = !loopModeSet ? AdConfig.getDefaultLoopMode() : loopMode;
            boolean resolvedZipEnabled = !zipEnabledSet ? AdConfig.getDefaultZipEnabled() : zipEnabled;
            boolean resolvedSslEnabled = !sslEnabledSet ? AdConfig.getDefaultSslEnabled() : sslEnabled;
            boolean resolvedBannerEnabled = !bannerEnabledSet ? AdConfig.getDefaultBannerEnabled() : bannerEnabled;
            boolean resolvedDebugMode = !debugModeSet ? AdConfig.getDefaultDebugMode() : debugMode;
            LogConfigE[] resolvedLogConfigs = !logConfigsSet ? AdConfig.getDefaultLogConfigs() : logConfigs;
            int resolvedRequestCount = !requestCountSet ? AdConfig.getDefaultRequestCount() : requestCount;
            int resolvedPageSize = !pageSizeSet ? AdConfig.getDefaultPageSize() : pageSize;
            boolean resolvedGzipEnabled = !gzipEnabledSet ? AdConfig.getDefaultGzipEnabled() : gzipEnabled;
            boolean resolvedAllowSsl = !allowSslSet ? AdConfig.getDefaultAllowSsl() : allowSsl;
            boolean resolvedRequestFoldEnabled = !requestFoldEnabledSet
                    ? AdConfig.getDefaultRequestFoldEnabled() : requestFoldEnabled;
            // Raw Map holding either the caller's map or a fresh HashMap from the default.
            Map resolvedExtraParams = !extraParamsSet ? AdConfig.getDefaultExtraParams() : extraParams;
            // Arguments must follow the constructor's parameter order. Resolved values go where a
            // default exists, and plain builder fields go everywhere else.
            AdConfig config = new AdConfig(resolvedAppId, appKey, appName, appSecret, splashKey, loadingKey,
                    appNameKey, adUnitId, adSourceName, platformName, sourceId, sdkKey, slotKey, bannerUrl,
                    logoUrl, timeout, pageCount, displayName, adType, lossLevel, extraInfo, splashKeyName,
                    fullKeyName, titleKey, cacheKeyName, resultKey, cacheKey, fallbackKey, adDefaultKey,
                    titleSource, statusCodeKey, resolvedEnabledFlag, resolvedRequestKeyName,
                    resolvedEventKeyName, requestKeys, loadingFlag, pageEnabled, pageTitle, identifierKey,
                    extraKey, titleText, customKey, requestKeyValue, splashAdKey, statsEventEnabled,
                    resolvedFullscreenFlag, resolvedAdDefault, pageTitleKey, cacheIdentifier, customEventKey,
                    loadingKeyValue, extraKeyValue, customEventEnabled, resolvedShowViewEnabled,
                    resolvedLoopMode, resolvedZipEnabled, resolvedSslEnabled, cacheKeyValue,
                    resolvedBannerEnabled, sdkInitClass, cacheStorageClass, biddingCallback, requestAction,
                    activityClass, adRequestHandler, extraName, extraValue, resolvedDebugMode,
                    resolvedLogConfigs, logEnabled, resolvedRequestCount, cachedKeys, resolvedPageSize,
                    paramSigner, resolvedGzipEnabled, resolvedAllowSsl, resolvedRequestFoldEnabled,
                    resolvedExtraParams);
            // These values have no constructor parameter, so they are written after construction;
            // the nested class may assign AdConfig's private fields directly.
            config.channel = channel;
            config.versionName = versionName;
            config.targetActivity = targetActivity;
            config.flags = flags;
            // Only a test flag of exactly 1 sets testMode. For example, setTestFlag(2) or no call
            // at all leaves it false.
            config.testMode = testFlag == 1;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return config;
        }

        // The app's start parameters AdLoaderFactory5 sets that the constructor does not take
        private String channel;
        private String versionName;
        private Class<? extends Activity> targetActivity;
        /**
         * Copied into the config's flags field by build(); getFlags() returns it.
         */
        private int flags;
        /**
         * Converted to a boolean in build(): 1 becomes true, and any other value false.
         */
        private int testFlag;

        /**
         * Unlike the other builder setters, these five use a set prefix, set no marker and have no
         * timing wrapper. Their values reach the config only through the assignments in build().
         */
        public Builder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        /**
         * Stored for build(), which copies it into versionName; getVersionName() returns it.
         */
        public Builder setVersionName(String versionName) {
            this.versionName = versionName;
            return this;
        }

        /**
         * Stored for build(). getSplashAd() later turns this class into its canonical name.
         */
        public Builder setTargetActivity(Class<? extends Activity> targetActivity) {
            this.targetActivity = targetActivity;
            return this;
        }

        /**
         * Stored in flags and copied to the config's flags field by build().
         */
        public Builder setFeatureFlags(int flags) {
            this.flags = flags;
            return this;
        }

        /** 1 on a test device. */
        public Builder setTestFlag(int testFlag) {
            // Stored raw; build() compares it with 1 to set testMode.
            this.testFlag = testFlag;
            return this;
        }

        /**
         * Plain store. getParamSigner() returns the same object.
         */
        public Builder paramSigner(ParamSigner paramSigner) {
            long currentTimeMillis = System.currentTimeMillis();
            this.paramSigner = paramSigner;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * No marker, so false and "never called" both give false.
         */
        public Builder loadingFlag(boolean loadingFlag) {
            long currentTimeMillis = System.currentTimeMillis();
            this.loadingFlag = loadingFlag;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Plain store. It is the fallback for getAdDefaultKey()'s type 1 lookup.
         */
        public Builder adDefaultKey(String adDefaultKey) {
            long currentTimeMillis = System.currentTimeMillis();
            this.adDefaultKey = adDefaultKey;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Plain store. It is the fallback for getLoadingKey()'s type 0 lookup.
         */
        public Builder loadingKey(String loadingKey) {
            long currentTimeMillis = System.currentTimeMillis();
            this.loadingKey = loadingKey;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * No marker and no default: false unless called with true.
         */
        public Builder pageEnabled(boolean pageEnabled) {
            long currentTimeMillis = System.currentTimeMillis();
            this.pageEnabled = pageEnabled;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Plain store, returned as is by getAppName().
         */
        public Builder appName(String appName) {
            long currentTimeMillis = System.currentTimeMillis();
            this.appName = appName;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Initial sdkKey; setSdkKey(...) on the built config can replace it.
         */
        public Builder sdkKey(String sdkKey) {
            long currentTimeMillis = System.currentTimeMillis();
            this.sdkKey = sdkKey;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Sets the marker, so gzipEnabled(false) overrides the true default.
         */
        public Builder gzipEnabled(boolean gzipEnabled) {
            long currentTimeMillis = System.currentTimeMillis();
            this.gzipEnabled = gzipEnabled;
            gzipEnabledSet = true;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Plain store, the fallback for getExtraKey()'s type 0 lookup.
         */
        public Builder extraKey(String extraKey) {
            long currentTimeMillis = System.currentTimeMillis();
            this.extraKey = extraKey;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Initial source id; setSourceId(...) on the built config can replace it.
         */
        public Builder sourceId(String sourceId) {
            long currentTimeMillis = System.currentTimeMillis();
            this.sourceId = sourceId;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Plain store of the logo URL.
         */
        public Builder logoUrl(String logoUrl) {
            long currentTimeMillis = System.currentTimeMillis();
            this.logoUrl = logoUrl;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stored by reference; no default in build().
         */
        public Builder adRequestHandler(AdRequestHandler2 adRequestHandler) {
            long currentTimeMillis = System.currentTimeMillis();
            this.adRequestHandler = adRequestHandler;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Plain store, the fallback for getTitleSource()'s type 0 lookup.
         */
        public Builder titleSource(String titleSource) {
            long currentTimeMillis = System.currentTimeMillis();
            this.titleSource = titleSource;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Plain store, the fallback for getSplashKeyName()'s type 0 lookup.
         */
        public Builder splashKeyName(String splashKeyName) {
            long currentTimeMillis = System.currentTimeMillis();
            this.splashKeyName = splashKeyName;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Plain store, the fallback for getExtraKeyValue()'s type 1 lookup.
         */
        public Builder extraKeyValue(String extraKeyValue) {
            long currentTimeMillis = System.currentTimeMillis();
            this.extraKeyValue = extraKeyValue;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Plain store, the fallback for getRequestKeyValue()'s type 0 lookup.
         */
        public Builder requestKeyValue(String requestKeyValue) {
            long currentTimeMillis = System.currentTimeMillis();
            this.requestKeyValue = requestKeyValue;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Plain store. getAppSecret() consults the center's appId slot before falling back to this
         * value.
         */
        public Builder appSecret(String appSecret) {
            long currentTimeMillis = System.currentTimeMillis();
            this.appSecret = appSecret;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stores the boolean that hasAppKey() returns; there is no marker or default.
         */
        public Builder appKey(boolean appKey) {
            long currentTimeMillis = System.currentTimeMillis();
            this.appKey = appKey;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Plain store, the fallback for getStatusCodeKey()'s type 1 lookup.
         */
        public Builder statusCodeKey(String statusCodeKey) {
            long currentTimeMillis = System.currentTimeMillis();
            this.statusCodeKey = statusCodeKey;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Plain store, returned unchanged by getExtraValue().
         */
        public Builder extraValue(String extraValue) {
            long currentTimeMillis = System.currentTimeMillis();
            this.extraValue = extraValue;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Sets the marker, so this value replaces the false default even when it is false itself.
         */
        public Builder sslEnabled(boolean sslEnabled) {
            long currentTimeMillis = System.currentTimeMillis();
            this.sslEnabled = sslEnabled;
            sslEnabledSet = true;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Plain store; getValue does not use this name for its lookups.
         */
        public Builder adSourceName(String adSourceName) {
            long currentTimeMillis = System.currentTimeMillis();
            this.adSourceName = adSourceName;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Plain store, returned unchanged by getCustomKey().
         */
        public Builder customKey(String customKey) {
            long currentTimeMillis = System.currentTimeMillis();
            this.customKey = customKey;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Sets the marker, the only way to get enabledFlag false, because the default is true.
         */
        public Builder enabledFlag(boolean enabledFlag) {
            long currentTimeMillis = System.currentTimeMillis();
            this.enabledFlag = enabledFlag;
            enabledFlagSet = true;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Plain store of the banner URL.
         */
        public Builder bannerUrl(String bannerUrl) {
            long currentTimeMillis = System.currentTimeMillis();
            this.bannerUrl = bannerUrl;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Plain store. A builder that never calls it leaves pageCount 0.
         */
        public Builder pageCount(int pageCount) {
            long currentTimeMillis = System.currentTimeMillis();
            this.pageCount = pageCount;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * No marker. This value is what both isLogEnabled() and isFileLogEnabled() return.
         */
        public Builder logEnabled(boolean logEnabled) {
            long currentTimeMillis = System.currentTimeMillis();
            this.logEnabled = logEnabled;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Plain store, the fallback for getAppNameKey()'s type 0 lookup.
         */
        public Builder appNameKey(String appNameKey) {
            long currentTimeMillis = System.currentTimeMillis();
            this.appNameKey = appNameKey;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Plain store, the fallback for getFallbackKey()'s type 0 lookup.
         */
        public Builder fallbackKey(String fallbackKey) {
            long currentTimeMillis = System.currentTimeMillis();
            this.fallbackKey = fallbackKey;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * No marker. This value feeds both isStatsEventEnabled() and isReportingEnabled().
         */
        public Builder statsEventEnabled(boolean statsEventEnabled) {
            long currentTimeMillis = System.currentTimeMillis();
            this.statsEventEnabled = statsEventEnabled;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Initial action; setRequestAction(...) on the built config can replace it.
         */
        public Builder requestAction(Action requestAction) {
            long currentTimeMillis = System.currentTimeMillis();
            this.requestAction = requestAction;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Sets the marker, so debugMode(false) and no call reach the same false by different
         * paths.
         */
        public Builder debugMode(boolean debugMode) {
            long currentTimeMillis = System.currentTimeMillis();
            this.debugMode = debugMode;
            debugModeSet = true;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Sets the marker, so even eventKeyName(null) is kept instead of the StringDecoder
         * default.
         */
        public Builder eventKeyName(String eventKeyName) {
            long currentTimeMillis = System.currentTimeMillis();
            this.eventKeyName = eventKeyName;
            eventKeyNameSet = true;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Plain store, the fallback for getFullKeyName()'s type 1 lookup.
         */
        public Builder fullKeyName(String fullKeyName) {
            long currentTimeMillis = System.currentTimeMillis();
            this.fullKeyName = fullKeyName;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Initial callback; setBiddingCallback(...) can replace it after build.
         */
        public Builder biddingCallback(ResultCallback3 biddingCallback) {
            long currentTimeMillis = System.currentTimeMillis();
            this.biddingCallback = biddingCallback;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Plain store, the fallback for getSplashKey()'s type 0 lookup.
         */
        public Builder splashKey(String splashKey) {
            long currentTimeMillis = System.currentTimeMillis();
            this.splashKey = splashKey;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Sets the marker, so this value replaces the false default.
         */
        public Builder bannerEnabled(boolean bannerEnabled) {
            long currentTimeMillis = System.currentTimeMillis();
            this.bannerEnabled = bannerEnabled;
            bannerEnabledSet = true;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Plain store of the display name.
         */
        public Builder displayName(String displayName) {
            long currentTimeMillis = System.currentTimeMillis();
            this.displayName = displayName;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Sets the marker, so the given name, even null, replaces the StringDecoder default.
         */
        public Builder requestKeyName(String requestKeyName) {
            long currentTimeMillis = System.currentTimeMillis();
            this.requestKeyName = requestKeyName;
            requestKeyNameSet = true;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Plain store, returned by getExtraName().
         */
        public Builder extraName(String extraName) {
            long currentTimeMillis = System.currentTimeMillis();
            this.extraName = extraName;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * No marker: false unless called with true.
         */
        public Builder customEventEnabled(boolean customEventEnabled) {
            long currentTimeMillis = System.currentTimeMillis();
            this.customEventEnabled = customEventEnabled;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Sets the marker, so loopMode(0) gives 0 instead of the -1 default.
         */
        public Builder loopMode(int loopMode) {
            long currentTimeMillis = System.currentTimeMillis();
            this.loopMode = loopMode;
            loopModeSet = true;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Plain store of the ad unit id.
         */
        public Builder adUnitId(String adUnitId) {
            long currentTimeMillis = System.currentTimeMillis();
            this.adUnitId = adUnitId;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Sets the marker, so this value replaces the false default.
         */
        public Builder requestFoldEnabled(boolean requestFoldEnabled) {
            long currentTimeMillis = System.currentTimeMillis();
            this.requestFoldEnabled = requestFoldEnabled;
            requestFoldEnabledSet = true;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stored for getActivityClass(); it is separate from setTargetActivity(...).
         */
        public Builder activityClass(Class<? extends Activity> activityClass) {
            long currentTimeMillis = System.currentTimeMillis();
            this.activityClass = activityClass;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Plain store. The value is kept exactly, with no range check, so a negative timeout
         * passes through.
         */
        public Builder timeout(int timeout) {
            long currentTimeMillis = System.currentTimeMillis();
            this.timeout = timeout;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Plain store, the fallback for getCacheKeyName()'s type 0 lookup.
         */
        public Builder cacheKeyName(String cacheKeyName) {
            long currentTimeMillis = System.currentTimeMillis();
            this.cacheKeyName = cacheKeyName;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Sets the marker for zipEnabled, which is independent of gzipEnabled.
         */
        public Builder zipEnabled(boolean zipEnabled) {
            long currentTimeMillis = System.currentTimeMillis();
            this.zipEnabled = zipEnabled;
            zipEnabledSet = true;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Plain store, returned unchanged by getCustomEventKey().
         */
        public Builder customEventKey(String customEventKey) {
            long currentTimeMillis = System.currentTimeMillis();
            this.customEventKey = customEventKey;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stored as given. The empty-or-null fallback happens later, in getPageTitleKey(), not in
         * build().
         */
        public Builder pageTitleKey(String pageTitleKey) {
            long currentTimeMillis = System.currentTimeMillis();
            this.pageTitleKey = pageTitleKey;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Sets the marker. setAllowSsl(...) on the built config can still change the value
         * afterwards.
         */
        public Builder allowSsl(boolean allowSsl) {
            long currentTimeMillis = System.currentTimeMillis();
            this.allowSsl = allowSsl;
            allowSslSet = true;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Plain store, returned raw by getCacheKey().
         */
        public Builder cacheKey(String cacheKey) {
            long currentTimeMillis = System.currentTimeMillis();
            this.cacheKey = cacheKey;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Sets the marker, so extraParams(null) leaves the config's map null, and
         * getExtraParam(key) on that config then throws NullPointerException.
         */
        public Builder extraParams(Map<String, List<String>> extraParams) {
            long currentTimeMillis = System.currentTimeMillis();
            this.extraParams = extraParams;
            extraParamsSet = true;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Plain store of the Class token.
         */
        public Builder sdkInitClass(Class<? extends AdSdkInit> sdkInitClass) {
            long currentTimeMillis = System.currentTimeMillis();
            this.sdkInitClass = sdkInitClass;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Sets the marker, so this value replaces the false default.
         */
        public Builder fullscreenFlag(boolean fullscreenFlag) {
            long currentTimeMillis = System.currentTimeMillis();
            this.fullscreenFlag = fullscreenFlag;
            fullscreenFlagSet = true;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stores the array by reference and sets the marker. Later changes to the caller's array
         * show through getLogConfigs().
         */
        public Builder logConfigs(LogConfigE[] logConfigs) {
            long currentTimeMillis = System.currentTimeMillis();
            this.logConfigs = logConfigs;
            logConfigsSet = true;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Sets the marker; pageSize(0) and the default both give 0.
         */
        public Builder pageSize(int pageSize) {
            long currentTimeMillis = System.currentTimeMillis();
            this.pageSize = pageSize;
            pageSizeSet = true;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Plain store, returned raw by getCacheKeyValue().
         */
        public Builder cacheKeyValue(String cacheKeyValue) {
            long currentTimeMillis = System.currentTimeMillis();
            this.cacheKeyValue = cacheKeyValue;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Plain store, returned raw by getPageTitle().
         */
        public Builder pageTitle(String pageTitle) {
            long currentTimeMillis = System.currentTimeMillis();
            this.pageTitle = pageTitle;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Plain store of the cache identifier.
         */
        public Builder cacheIdentifier(String cacheIdentifier) {
            long currentTimeMillis = System.currentTimeMillis();
            this.cacheIdentifier = cacheIdentifier;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Plain store of the Class token.
         */
        public Builder cacheStorageClass(Class<? extends RunnableTask> cacheStorageClass) {
            long currentTimeMillis = System.currentTimeMillis();
            this.cacheStorageClass = cacheStorageClass;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Plain store of the slot key.
         */
        public Builder slotKey(String slotKey) {
            long currentTimeMillis = System.currentTimeMillis();
            this.slotKey = slotKey;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stores the list by reference. The built config's getRequestKeys() and getExcludedIds()
         * return this same list.
         */
        public Builder requestKeys(List<String> requestKeys) {
            long currentTimeMillis = System.currentTimeMillis();
            this.requestKeys = requestKeys;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Deprecated setter. It still sets adDefaultSet, so the value given replaces the false
         * default.
         */
        @Deprecated
        public Builder adDefault(boolean adDefault) {
            long currentTimeMillis = System.currentTimeMillis();
            this.adDefault = adDefault;
            adDefaultSet = true;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Plain store of the ad type string.
         */
        public Builder adType(String adType) {
            long currentTimeMillis = System.currentTimeMillis();
            this.adType = adType;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stores the list by reference; there is no default in build().
         */
        public Builder cachedKeys(List<String> cachedKeys) {
            long currentTimeMillis = System.currentTimeMillis();
            this.cachedKeys = cachedKeys;
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Joins each constructor-bound builder field with StringDecoder labels. It shows raw
         * builder values, not resolved defaults, so an unset appId prints 0 while build() would
         * give 1. The five set-prefixed start parameters are not included.
         */
        @Override
        public String toString() {
            long currentTimeMillis = System.currentTimeMillis();
            // Arrays.deepToString prints the log configs' elements, or "null", instead of the
            // array's identity hash; the other fields use their own string conversion.
            String value = StringDecoder.decode(new byte[]{}, new byte[]{}) + appId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + appKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + appName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + appSecret
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + splashKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loadingKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + appNameKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adUnitId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adSourceName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + platformName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + sourceId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + sdkKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + slotKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + bannerUrl
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + logoUrl
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + timeout
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + pageCount
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + displayName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adType
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + lossLevel
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + extraInfo
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + splashKeyName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + fullKeyName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + titleKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKeyName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + resultKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + fallbackKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adDefaultKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + titleSource
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + statusCodeKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + enabledFlag
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestKeyName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + eventKeyName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestKeys
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loadingFlag
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + pageEnabled
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + pageTitle
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + identifierKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + extraKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + titleText
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + customKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestKeyValue
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + splashAdKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + statsEventEnabled
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + fullscreenFlag
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adDefault
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + pageTitleKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheIdentifier
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + customEventKey
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loadingKeyValue
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + extraKeyValue
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + customEventEnabled
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + showViewEnabled
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + loopMode
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + zipEnabled
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + sslEnabled
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheKeyValue
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + bannerEnabled
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + sdkInitClass
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + cacheStorageClass
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + biddingCallback
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestAction
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + activityClass
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + adRequestHandler
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + extraName
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + extraValue
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + debugMode
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + Arrays.deepToString(logConfigs)
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + logEnabled
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestCount
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + cachedKeys
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + pageSize
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + paramSigner
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + gzipEnabled
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + allowSsl
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + requestFoldEnabled
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + extraParams
                    + StringDecoder.decode(new byte[]{}, new byte[]{});
            long elapsed = System.currentTimeMillis() - currentTimeMillis;
            if (elapsed > 1702285628312L) {
                System.out.println(elapsed
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return value;
        }
    }

    /** The signed-in user's token, handed in by AccountManager after login. */
    private String token;
    private boolean featureEnabled;
    private String urlSegment;
    private boolean reportDisabled;
    /**
     * Written by Builder.build() from setFeatureFlags(int); 0 when that setter was never called.
     */
    private int flags;
    private boolean forcePrivacyCheck;
    /**
     * Written by Builder.build() as testFlag == 1.
     */
    private boolean testMode;
    private boolean autoShow;

    /**
     * Returns whatever setToken(...) last stored. toBuilder() does not carry it over.
     */
    public String getToken() {
        return token;
    }

    /**
     * Mutates the built config in place; getToken() returns the new value from then on.
     */
    public void setToken(String token) {
        this.token = token;
    }

    public boolean isFeatureEnabled() {
        return featureEnabled;
    }

    public String getUrlSegment() {
        return urlSegment;
    }

    public boolean isReportDisabled() {
        return reportDisabled;
    }

    /** The ids (tokens) the privacy check turns away: the app's list handed in as requestKeys. */
    public List<String> getExcludedIds() {
        // The same list object that getRequestKeys() returns, not a copy, and null unless
        // requestKeys(...) was called.
        return requestKeys;
    }

    /**
     * The setFeatureFlags(int) value copied in by build().
     */
    public int getFlags() {
        return flags;
    }

    public boolean isForcePrivacyCheck() {
        return forcePrivacyCheck;
    }

    /**
     * True only when the builder received setTestFlag(1).
     */
    public boolean isTestMode() {
        return testMode;
    }

    public boolean isAutoShow() {
        return autoShow;
    }

    /** The app's channel, version name and main activity, set by AdLoaderFactory5. */
    private String channel;
    private String versionName;
    /**
     * Distinct from activityClass. build() fills it from setTargetActivity(...), and getSplashAd()
     * reads it.
     */
    private Class<? extends Activity> targetActivity;
    // Read by the SDK; no line of the app sets them, so they keep their defaults
    private int versionCode;
    private String serviceName;
    private String countryCode;
    private String wechatAppId;
    private boolean installCheckEnabled;

    /**
     * Null unless setChannel(...) was called before build().
     */
    public String getChannel() {
        return channel;
    }

    /**
     * Null unless setVersionName(...) was called before build().
     */
    public String getVersionName() {
        return versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    /** The WeChat app id the WeChat API is opened with. */
    public String stopAdRequests() {
        // Only reads the wechatAppId field and changes no state.
        return wechatAppId;
    }

    public boolean isInstallCheckEnabled() {
        return installCheckEnabled;
    }

    /**
     * Reads the same field as isStatsEventEnabled(), without the timing wrapper.
     */
    public boolean isReportingEnabled() {
        return statsEventEnabled;
    }

    /**
     * Reads the same field as isLogEnabled(), without the timing wrapper.
     */
    public boolean isFileLogEnabled() {
        return logEnabled;
    }

    /** The canonical name of the app's main activity, whose daily screen time ActivityTracker2 tracks. */
    public String getSplashAd() {
        // Null when no target activity was set. getCanonicalName() also returns null for local or
        // anonymous classes. For a nested class app.Main.Inner it gives "app.Main.Inner", with a
        // dot rather than a dollar sign.
        return targetActivity == null ? null : targetActivity.getCanonicalName();
    }
}
