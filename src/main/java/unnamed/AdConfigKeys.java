/*
 * Holds app-wide values as public static final fields. The first group are key strings returned by
 * StringDecryptor.decrypt for paired byte arrays; the rest are copied from the config object that
 * AppHolder.getInstance().getConfig() returns. Every field is set once, in declaration order, when
 * the class is initialized, which happens the first time any of its fields is read. None are
 * compile-time constants, so code elsewhere reads them at run time and triggers that
 * initialization. FallbackConfigKeys is a nested class that is initialized separately, on its own
 * first use.
 */
package unnamed;

/**
 * Declaration order sets run order: all decrypt calls finish before the first config read, so a
 * failure in StringDecryptor stops initialization before AppHolder is touched.
 */
public class AdConfigKeys {
    public static final String appIdKey = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});
    public static final String adUnitKey = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});
    public static final String sdkVersionKey = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});
    public static final String packageKey = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});
    public static final String pathKey = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});
    public static final String hostKey = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});
    public static final String tokenKey = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});
    public static final String deviceKey = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});
    public static final String regionKey = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});
    public static final String PRODUCT_ID = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});
    public static final String PRODUCTION_ENV = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});
    /**
     * From here on, each field calls AppHolder.getInstance().getConfig() again, so AppHolder must
     * already hold an instance with its config set before this class is first used. If either call
     * returns null, the NullPointerException surfaces as ExceptionInInitializerError, and later
     * uses of the class in the same class loader fail with NoClassDefFoundError. The stored values
     * are snapshots, so later changes to the config object do not reach these fields.
     */
    public static final int versionCode = AppHolder.getInstance().getConfig().getVersionCode();
    public static final String versionName = AppHolder.getInstance().getConfig().getVersionName();
    public static final String cacheDir = AppHolder.getInstance().getConfig().getCacheDir();
    public static final String buildType = AppHolder.getInstance().getConfig().getBuildType();
    public static final String osVersion = AppHolder.getInstance().getConfig().getOsVersion();
    public static final String deviceModel = AppHolder.getInstance().getConfig().getDeviceModel();
    public static final String screenSize = AppHolder.getInstance().getConfig().getScreenSize();
    public static final String appName = AppHolder.getInstance().getConfig().getAppName();
    public static final String packageName = AppHolder.getInstance().getConfig().getPackageName();
    public static final String sdkName = AppHolder.getInstance().getConfig().getSdkName();
    public static final String sdkVersion = AppHolder.getInstance().getConfig().getSdkVersion();
    public static final String adUnitId = AppHolder.getInstance().getConfig().getAdUnitId();
    public static final String placementId = AppHolder.getInstance().getConfig().getPlacementId();
    public static final String userAgent = AppHolder.getInstance().getConfig().getUserAgent();
    public static final String bundleId = AppHolder.getInstance().getConfig().getBundleId();
    public static final String deviceId = AppHolder.getInstance().getConfig().getDeviceId();
    public static final String countryCode = AppHolder.getInstance().getConfig().getCountryCode();
    public static final String languageCode = AppHolder.getInstance().getConfig().getLanguageCode();
    public static final String timezone = AppHolder.getInstance().getConfig().getTimezone();
    public static final String networkType = AppHolder.getInstance().getConfig().getNetworkType();
    public static final String carrierName = AppHolder.getInstance().getConfig().getCarrierName();
    public static final String storageDir = AppHolder.getInstance().getConfig().getStorageDir();
    public static final String logTag = AppHolder.getInstance().getConfig().getLogTag();
    public static final String apiHost = AppHolder.getInstance().getConfig().getApiHost();
    public static final String sessionKey = AppHolder.getInstance().getConfig().getSessionKey();
    public static final String startTime = AppHolder.getInstance().getConfig().getStartTime();
    /**
     * Each field's type follows its getter, such as long here and int for versionCode. Changing a
     * getter's return type means changing the matching declaration in this class.
     */
    public static final long configVersion = AppHolder.getInstance().getConfig().getConfigVersion();
    public static final String requestTag = AppHolder.getInstance().getConfig().getRequestTag();
    public static final String refreshInterval = AppHolder.getInstance().getConfig().getRefreshInterval();
    public static final String lastShownTime = AppHolder.getInstance().getConfig().getLastShownTime();
    public static final String retryLimit = AppHolder.getInstance().getConfig().getRetryLimit();
    public static final String lastError = AppHolder.getInstance().getConfig().getLastError();
    public static final String installSource = AppHolder.getInstance().getConfig().getInstallSource();
    public static final String maxRetries = AppHolder.getInstance().getConfig().getMaxRetries();
    /**
     * maxAttempts and defaultChannelId are ints, while maxRetries and retryLimit above are
     * Strings. Callers must parse those two before using them as numbers.
     */
    public static final int maxAttempts = AppHolder.getInstance().getConfig().getMaxAttempts();
    public static final int defaultChannelId = AppHolder.getInstance().getConfig().getChannelId();

    /**
     * This group is read the same way. A getter that throws here aborts the whole initializer,
     * which leaves the class unusable, including the keys already computed above.
     */
    public static final String headerText = AppHolder.getInstance().getConfig().getHeaderText();
    public static final String skipLabel = AppHolder.getInstance().getConfig().getSkipLabel();
    public static final String badgeText = AppHolder.getInstance().getConfig().getApiHost();
    public static final String statusLabel = AppHolder.getInstance().getConfig().getStatusLabel();
    public static final String rewardText = AppHolder.getInstance().getConfig().getRewardText();
    public static final String htmlTemplate = AppHolder.getInstance().getConfig().getHtmlTemplate();
    public static final String sponsorName = AppHolder.getInstance().getConfig().getSponsorName();
    public static final String tagLine = AppHolder.getInstance().getConfig().getTagLine();
    public static final String timeoutMs = AppHolder.getInstance().getConfig().getTimeoutMs();
    public static final String cachePath = AppHolder.getInstance().getConfig().getCachePath();
    public static final String expiryTime = AppHolder.getInstance().getConfig().getExpiryTime();
    public static final String imageUrl = AppHolder.getInstance().getConfig().getImageUrl();
    public static final String fileSuffix = AppHolder.getInstance().getConfig().getFileSuffix();
    public static final String title = AppHolder.getInstance().getConfig().getTitle();
    public static final String description = AppHolder.getInstance().getConfig().getDescription();
    public static final String footerText = AppHolder.getInstance().getConfig().getFooterText();
    public static final String clickUrl = AppHolder.getInstance().getConfig().getClickUrl();
    public static final String trackingUrl = AppHolder.getInstance().getConfig().getTrackingUrl();
    public static final String iconUrl = AppHolder.getInstance().getConfig().getIconUrl();
    public static final String ctaLabel = AppHolder.getInstance().getConfig().getCtaLabel();
    public static final String landingPage = AppHolder.getInstance().getConfig().getLandingPage();
    public static final String dismissLabel = AppHolder.getInstance().getConfig().getDismissLabel();
    public static final String fallbackUrl = AppHolder.getInstance().getConfig().getFallbackUrl();
    public static final int errorMessage = AppHolder.getInstance().getConfig().getErrorMessage();
    public static final String localeTag = AppHolder.getInstance().getConfig().getLocaleTag();

    /**
     * Initialized independently of the outer class. Reading AdConfigKeys fields does not run these
     * two getters, and reading these fields does not run the AdConfigKeys initializer, so they
     * stay readable even if that initializer failed.
     */
    public static class FallbackConfigKeys {
        public static final String fallbackName = AppHolder.getInstance().getConfig().getFallbackName();
        public static final int fallbackCode = AppHolder.getInstance().getConfig().getFallbackCode();
    }

}
