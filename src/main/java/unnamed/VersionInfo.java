/*
 * Reads the app's versionName from PackageManager once and splits it with a fixed separator into
 * major, minor and patch numbers. Each number is cached in a static field, with -1 meaning
 * unparsed. getVersionKey joins major and minor with a separator and caches the result.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;

public class VersionInfo {
    private static String versionName = null;
    private static int major = -1;
    private static int minor = -1;
    private static int patch = -1;
    private static String cachedKey;

    public static String getVersionKey(Context context) {
        if (cachedKey == null || cachedKey.equals("")) {
            cachedKey = parseMajor(context) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + parseMinor(context);
        }

        return cachedKey;
    }

    public static int getPatch(Context context) {
        if (patch == -1) {
            // split takes a regular expression. If the name splits into 2, 5 and 1, patch becomes
            // 1; fewer than three parts leave -1, and the split is redone on the next call.
            String[] strings = getVersionName(context).split(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (strings.length >= 3) {
                // A non-numeric part makes parseInt throw NumberFormatException to the caller.
                patch = Integer.parseInt(strings[2]);
            }
        }
        return patch;
    }

    public static String getVersionName(Context context) {
        if (versionName == null) {
            android.content.pm.PackageManager packageManager = context.getPackageManager();

            try {
                versionName = packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A failed lookup leaves versionName null, so the next call retries it, and callers get ""
        // in the meantime.
        return versionName == null ? "" : versionName;
    }

    private static int parseMinor(Context context) {
        if (minor == -1) {
            String[] strings = getVersionName(context).split(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (strings.length >= 2) {
                minor = Integer.parseInt(strings[1]);
            }
        }
        return minor;
    }

    private static int parseMajor(Context context) {
        if (major == -1) {
            String[] strings = getVersionName(context).split(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            if (strings.length != 0) {
                major = Integer.parseInt(strings[0]);
            }
        }
        return major;
    }
}
