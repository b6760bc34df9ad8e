/*
 * Keeps a set of skipped version codes, stored as strings, in private shared preferences opened
 * through ActivityTracker's app context.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/** The version codes the user chose to skip, kept in the app's preferences (the update plugin's UpdatePreference). */
public final class SkippedVersions {
    private static final String PREFS = "update_preference";
    private static final String KEY = "ignoreVersions";

    private SkippedVersions() {
    }

    private static SharedPreferences prefs() {
        return ActivityTracker.getInstance().getAppContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static Set<String> getVersions() {
        // Empty set when nothing was saved.
        return prefs().getStringSet(KEY, new HashSet<String>());
    }

    public static void add(int versionCode) {
        // The set returned by getStringSet must not be modified, so a copy is changed and written
        // back; apply saves asynchronously.
        Set<String> versions = new HashSet<>(getVersions());
        versions.add(String.valueOf(versionCode));
        prefs().edit().putStringSet(KEY, versions).apply();
    }
}
