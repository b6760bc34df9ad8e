// Stand-in for the Umeng crash SDK's com.umeng.umcrash.UMCrashCallback (not served by Maven Central): the extra
// text the app adds to a crash report.
package com.umeng.umcrash;

public interface UMCrashCallback {
    String onCallback();
}
