/*
 * Accepts an update only when its version code is above the installed one; past that, forced
 * updates always pass and any other update passes unless its version is in the skipped list.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * App版本更新过滤器
 */
public class AppVersionFilter extends UpdateFilter {

    public int getVersionCode(Context context) throws PackageManager.NameNotFoundException {
        return context.getPackageManager()
                .getPackageInfo(context.getPackageName(), 0).versionCode;
    }

    @Override
    public boolean accept(UpdateInfo info) throws Exception {
        // Example: installed 12, an offer of 12 is rejected here and 13 goes on to the checks
        // below; a failed package lookup propagates as the declared exception.
        int currentVersionCode = getVersionCode(ActivityTracker.getInstance().getAppContext());
        if (info.getVersionCode() <= currentVersionCode) {
            return false;
        }
        if (info.isForced()) {
            return true;
        }
        if (!SkippedVersions.getVersions().contains(String.valueOf(info.getVersionCode()))) {
            return true;
        }
        return false;
    }
}
