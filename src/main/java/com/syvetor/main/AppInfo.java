package com.syvetor.main;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.util.DisplayMetrics;

import com.syvetor.answer.R;
import com.syvetor.basis.componentprovider.IAppProvider;
import com.syvetor.basis.componentprovider.IComponentProvider;

import java.io.File;
import java.util.Locale;
import java.util.TimeZone;

import unnamed.AdConfigKeys;
import unnamed.AppInfoProvider;
import unnamed.BuildConstants;
import unnamed.ChannelReader;

/**
 * The app's settings as the SDK reads them (AppHolder.getConfig()). What the app and device say is read from them;
 * the API host is a setting: the system property {@code answer.api.host}, else the string {@code start_api_host}.
 * The app's own keys, texts and URLs are hidden strings in this build and answer "" as every hidden string does.
 * The same facts answer the framework's app provider (channel, launcher, product) and component provider (SDK version).
 */
public class AppInfo implements AppInfoProvider, IAppProvider, IComponentProvider {
    /** System property a run sets to point the app at a server of its own. */
    public static final String API_HOST_PROPERTY = "answer.api.host";

    private final Application app;

    public AppInfo(Application app) {
        this.app = app;
    }

    private PackageInfo packageInfo() {
        try {
            return app.getPackageManager().getPackageInfo(app.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return new PackageInfo();
        }
    }

    @Override public Application getAppContext() { return app; }
    @Override public String getCacheDir() { return app.getCacheDir().getAbsolutePath(); }
    @Override public String getCachePath() {
        File external = app.getExternalCacheDir();
        return (external != null ? external : app.getCacheDir()).getAbsolutePath();
    }
    @Override public String getStorageDir() { return app.getFilesDir().getAbsolutePath(); }
    @Override public String getLanguageTag() { return Locale.getDefault().toLanguageTag(); }
    @Override public String getCountryCode() { return Locale.getDefault().getCountry(); }
    @Override public String getTimezone() { return TimeZone.getDefault().getID(); }
    @Override public String getDeviceId() { return Settings.Secure.getString(app.getContentResolver(), Settings.Secure.ANDROID_ID); }
    @Override public String getUserAgent() { return System.getProperty("http.agent"); }
    @Override public String getNetworkType() { return ""; }
    @Override public String getCarrierName() {
        TelephonyManager telephony = (TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE);
        return telephony != null ? telephony.getNetworkOperatorName() : "";
    }
    @Override public Float getDensity() { return app.getResources().getDisplayMetrics().density; }
    @Override public String getScreenSize() {
        DisplayMetrics metrics = app.getResources().getDisplayMetrics();
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }
    @Override public String getVersionName() { return packageInfo().versionName; }
    @Override public int getVersionCode() { return packageInfo().versionCode; }
    @Override public String getBundleId() { return app.getPackageName(); }
    @Override public String getInstallSource() { return app.getPackageManager().getInstallerPackageName(app.getPackageName()); }
    @Override public int getBuildNumber() { return getVersionCode(); }
    @Override public int getSdkBuild() { return android.os.Build.VERSION.SDK_INT; }
    @Override public String getAppName() { return app.getApplicationInfo().loadLabel(app.getPackageManager()).toString(); }
    @Override public String getPackageName() { return app.getPackageName(); }
    @Override public String getBuildType() { return BuildConstants.BUILD_TYPE; }
    @Override public String getOsVersion() { return android.os.Build.VERSION.RELEASE; }
    @Override public String getDeviceModel() { return android.os.Build.MODEL; }
    @Override public String getLanguageCode() { return Locale.getDefault().getLanguage(); }
    @Override public String getApiHost() { return System.getProperty(API_HOST_PROPERTY, app.getString(R.string.start_api_host)); }

    @Override public String getAppIdKey() { return ""; }
    @Override public String getAdUnitKey() { return ""; }
    @Override public String getPathKey() { return ""; }
    @Override public String getTokenKey() { return ""; }
    @Override public String getDeviceKey() { return ""; }
    @Override public String getPackageKey() { return ""; }
    @Override public String getSdkVersionKey() { return ""; }
    @Override public String getSessionKey() { return ""; }
    @Override public String getHostKey() { return ""; }
    @Override public String getRegionKey() { return ""; }
    @Override public String getLogTag() { return ""; }
    @Override public long getCacheWindowMs() { return 0; }
    @Override public String getSdkName() { return ""; }
    @Override public String getPlacementId() { return ""; }
    @Override public String getTrackingUrl() { return ""; }
    @Override public String getLandingPage() { return ""; }
    @Override public String getFallbackUrl() { return ""; }
    @Override public String getAdUnitId() { return ""; }
    @Override public String getIconUrl() { return ""; }
    @Override public String getTagLine() { return ""; }
    @Override public String getTitleText() { return ""; }
    @Override public String getDescriptionText() { return ""; }
    @Override public String getTimeoutText() { return ""; }
    @Override public String getRetryLimit() { return ""; }
    @Override public String getLocaleTag() { return ""; }
    @Override public String getFooterText() { return ""; }
    @Override public String getStatusLabel() { return ""; }
    @Override public String getRefreshInterval() { return ""; }
    @Override public String getSkipLabel() { return ""; }
    @Override public String getMaxRetries() { return ""; }
    @Override public String getRewardText() { return ""; }
    @Override public String getSponsorName() { return ""; }
    @Override public long getConfigVersion() { return 0; }
    @Override public String getStartLabel() { return ""; }
    @Override public String getDismissLabel() { return ""; }
    @Override public String getImageUrl() { return ""; }
    @Override public String getHtmlTemplate() { return ""; }
    @Override public String getLastError() { return ""; }
    @Override public String getClickUrl() { return ""; }
    @Override public int getErrorMessage() { return 0; }
    @Override public String getCtaLabel() { return ""; }
    @Override public String getLastShownTime() { return ""; }
    @Override public String getExpiryTime() { return ""; }
    @Override public String getRequestTag() { return ""; }
    @Override public int getRetryCount() { return 0; }
    @Override public String getSdkVersion() { return ""; }
    @Override public String getStartTime() { return ""; }
    @Override public int getMaxAttempts() { return 0; }
    @Override public String getHeaderText() { return ""; }
    @Override public String getTimeoutMs() { return ""; }
    @Override public String getFileSuffix() { return ""; }
    @Override public String getTitle() { return ""; }
    @Override public String getDescription() { return ""; }
    @Override public String getFallbackName() { return ""; }
    @Override public int getFallbackCode() { return 0; }
    @Override public int getChannelId() { return 0; }

    @Override public void init(Context context) { }
    @Override public String getChannel() { return ChannelReader.getChannel(app); }
    /** The manifest's launcher activity. */
    @Override public String getLaunchActivityName() {
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        return launch == null ? null : launch.getComponent().getClassName();
    }
    @Override public String getProductId() { return AdConfigKeys.PRODUCT_ID; }
    /** No vendor id source (the MSA SDK) is in the app. */
    @Override public String getVendorId() { return null; }
}
