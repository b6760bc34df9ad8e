package unnamed;

import android.app.Application;

public interface AppInfoProvider {
    Application getAppContext();
    String getCacheDir();
    String getCachePath();
    String getStorageDir();
    String getLanguageTag();
    String getCountryCode();
    String getTimezone();
    String getDeviceId();
    String getUserAgent();
    String getNetworkType();
    String getCarrierName();
    Float getDensity();
    String getScreenSize();
    String getVersionName();
    int getVersionCode();
    String getBundleId();
    String getInstallSource();
    String getAppIdKey();
    String getAdUnitKey();
    String getPathKey();
    String getTokenKey();
    String getDeviceKey();
    String getPackageKey();
    String getSdkVersionKey();
    String getSessionKey();
    String getHostKey();
    String getRegionKey();

    int getBuildNumber();
    int getSdkBuild();
    String getApiHost();
    String getLogTag();
    long getCacheWindowMs();
    String getSdkName();

    String getPlacementId();
    String getTrackingUrl();
    String getLandingPage();
    String getFallbackUrl();
    String getAdUnitId();
    String getIconUrl();
    String getTagLine();
    String getTitleText();
    String getDescriptionText();
    String getTimeoutText();
    String getRetryLimit();
    String getLocaleTag();
    String getFooterText();
    String getStatusLabel();
    String getRefreshInterval();
    String getSkipLabel();
    String getMaxRetries();
    String getRewardText();
    String getSponsorName();
    long getConfigVersion();
    String getStartLabel();
    String getDismissLabel();
    String getImageUrl();

    String getHtmlTemplate();
    String getLastError();
    String getClickUrl();
    int getErrorMessage();
    String getCtaLabel();
    String getLastShownTime();
    String getExpiryTime();

    String getRequestTag();
    int getRetryCount();

    String getAppName();
    String getPackageName();
    String getBuildType();
    String getOsVersion();
    String getDeviceModel();
    String getLanguageCode();
    String getSdkVersion();
    String getStartTime();
    int getMaxAttempts();
    String getHeaderText();
    String getTimeoutMs();
    String getFileSuffix();
    String getTitle();
    String getDescription();
    String getFallbackName();
    int getFallbackCode();
    int getChannelId();
}
