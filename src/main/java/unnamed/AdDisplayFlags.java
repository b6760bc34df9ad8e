/*
 * Holds process-wide on/off switches for ad display and behaviour as static booleans, each read
 * through an is… getter and written through a set… setter. No instance is needed, and a value set
 * anywhere is what every later reader sees until it is set again. Nothing validates or links the
 * flags to one another, so the last write to a field wins.
 */
package unnamed;

public class AdDisplayFlags {
    /**
     * Fields with no initializer start false, so the close button and ad label flags stay off
     * until a setter turns them on.
     */
    private static boolean showCloseButton, showAdLabel;
    /**
     * Of these seven, autoPlay, showTitle, muteByDefault and showIcon start true, while useCache,
     * shakeEnabled and skipEnabled start false.
     */
    private static boolean autoPlay = true, showTitle = true, useCache, shakeEnabled, skipEnabled, muteByDefault = true, showIcon = true;
    /**
     * logEnabled, fullScreen, vibrate, showDescription and showBanner start true; preload and
     * hideTitle start false.
     */
    private static boolean logEnabled = true, fullScreen = true, vibrate = true, showDescription = true, preload, hideTitle, showBanner = true;
    /**
     * clickThrough, showShakeGroup and verifyEnabled start true; the other five on this line start
     * false.
     */
    private static boolean clickThrough = true, showShakeGroup = true, reportEnabled, splashEnabled, verifyEnabled = true, debugMode, retryOnFail, landscape;

    public static void setPreload(boolean preload2) {
        preload = preload2;
    }

    /**
     * hideTitle is a separate field from showTitle, and setting one leaves the other unchanged, so
     * both can be true at once; readers decide how the two combine.
     */
    public static void setHideTitle(boolean hideTitle2) {
        hideTitle = hideTitle2;
    }

    public static boolean isFullScreen() {
        return fullScreen;
    }

    public static boolean isShowTitle() {
        return showTitle;
    }

    public static void setShowBanner(boolean showBanner2) {
        showBanner = showBanner2;
    }

    public static void setVerifyEnabled(boolean verifyEnabled2) {
        verifyEnabled = verifyEnabled2;
    }

    public static boolean isAutoPlay() {
        return autoPlay;
    }

    public static boolean isShowCloseButton() {
        return showCloseButton;
    }

    public static void setLandscape(boolean landscape2) {
        landscape = landscape2;
    }

    /**
     * This is the only writer of logEnabled in the class, and logEnabled starts true.
     */
    public static void setLogEnabled(boolean enabled) {
        logEnabled = enabled;
    }

    public static boolean isVerifyEnabled() {
        return verifyEnabled;
    }

    public static boolean isShowShakeGroup() {
        return showShakeGroup;
    }

    public static boolean isSkipEnabled() {
        return skipEnabled;
    }

    public static void setAutoPlay(boolean playAutomatically) {
        autoPlay = playAutomatically;
    }

    public static void setShowShakeGroup(boolean showShakeGroup2) {
        showShakeGroup = showShakeGroup2;
    }

    public static boolean isShowAdLabel() {
        return showAdLabel;
    }

    public static boolean isPreload() {
        return preload;
    }

    public static boolean isUseCache() {
        return useCache;
    }

    public static void setReportEnabled(boolean reportEnabled2) {
        reportEnabled = reportEnabled2;
    }

    public static boolean isRetryOnFail() {
        return retryOnFail;
    }

    public static void setShowDescription(boolean showDescription2) {
        showDescription = showDescription2;
    }

    public static void setShowIcon(boolean showIcon2) {
        showIcon = showIcon2;
    }

    public static void setSkipEnabled(boolean enabled) {
        skipEnabled = enabled;
    }

    public static void setShakeEnabled(boolean enabled) {
        shakeEnabled = enabled;
    }

    public static boolean isVibrate() {
        return vibrate;
    }

    public static void setUseCache(boolean useCache2) {
        useCache = useCache2;
    }

    /**
     * Reads the same field as isShowDescription, so the two getters always return the same value.
     */
    public static boolean isDescriptionVisible() {
        return showDescription;
    }

    public static boolean isShowDescription() {
        return showDescription;
    }

    public static boolean isLogEnabled() {
        return logEnabled;
    }

    public static boolean isSplashEnabled() {
        return splashEnabled;
    }

    public static boolean isShakeEnabled() {
        return shakeEnabled;
    }

    public static void setClickThrough(boolean clickThrough2) {
        clickThrough = clickThrough2;
    }

    public static boolean isReportEnabled() {
        return reportEnabled;
    }

    public static boolean isHideTitle() {
        return hideTitle;
    }

    public static boolean isMuteByDefault() {
        return muteByDefault;
    }

    public static void setMuteByDefault(boolean muteByDefault2) {
        muteByDefault = muteByDefault2;
    }

    public static void setShowAdLabel(boolean showAdLabel2) {
        showAdLabel = showAdLabel2;
    }

    public static boolean isShowIcon() {
        return showIcon;
    }

    public static void setSplashEnabled(boolean splashEnabled2) {
        splashEnabled = splashEnabled2;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static void setVibrate(boolean vibrate2) {
        vibrate = vibrate2;
    }

    public static void setRetryOnFail(boolean retryOnFail2) {
        retryOnFail = retryOnFail2;
    }

    public static void setShowTitle(boolean showTitle2) {
        showTitle = showTitle2;
    }

    /**
     * Writes the same field as setShowShakeGroup, so whichever of the two runs last decides what
     * isShowShakeGroup returns.
     */
    public static void setShakeGroupVisible(boolean visible) {
        showShakeGroup = visible;
    }

    public static void setShowCloseButton(boolean showCloseButton2) {
        showCloseButton = showCloseButton2;
    }

    public static void setFullScreen(boolean fullScreen2) {
        fullScreen = fullScreen2;
    }

    public static void setDebugMode(boolean debugMode2) {
        debugMode = debugMode2;
    }

    public static boolean isClickThrough() {
        return clickThrough;
    }

    public static boolean isShowBanner() {
        return showBanner;
    }

    public static boolean isLandscape() {
        return landscape;
    }
}
