// Stand-in for the Umeng crash SDK's com.umeng.umcrash.UMCrash (not served by Maven Central): keeps the app
// version and the callback the app hands in; it collects and uploads nothing.
package com.umeng.umcrash;

public final class UMCrash {
    private static volatile String versionName;
    private static volatile String subVersion;
    private static volatile String buildId;
    private static volatile UMCrashCallback callback;

    private UMCrash() {
    }

    public static void setAppVersion(String version, String sub, String build) {
        versionName = version;
        subVersion = sub;
        buildId = build;
    }

    public static void registerUMCrashCallback(UMCrashCallback crashCallback) {
        callback = crashCallback;
    }
}
