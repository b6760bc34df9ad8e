package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import java.net.URLEncoder;

/**
 * Utility class for common Android Intent operations.
 *
 * <p>Starting activities is wrapped so that exceptions are caught and
 * reported as a {@code false} result.
 */
public class IntentLauncher {

    /**
     * Open a URI built from a fixed prefix and the given suffix.
     *
     * @param context Context used to start the activity.
     * @param suffix  URI suffix appended to the encrypted base scheme.
     * @return {@code true} if the intent was dispatched without error.
     */
    public static boolean openUriWithScheme(Context context, String suffix) {
        if (context == null || TextUtils.isEmpty(suffix)) return false;
        String base = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        Uri uri = Uri.parse(base + suffix);
        Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return startActivitySafely(context, intent);
    }

    /**
     * Open an arbitrary URI (web page, deep link, etc.).
     *
     * @param context Context used to start the activity.
     * @param uriStr  String representation of the target URI.
     * @return {@code true} if the intent was dispatched without error.
     */
    public static boolean openUri(Context context, String uriStr) {
        if (context == null || TextUtils.isEmpty(uriStr)) return false;
        Uri uri = Uri.parse(uriStr);
        if (uri == null) return false;
        Intent intent = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), uri);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        return startActivitySafely(context, intent);
    }

    /**
     * Format a URL from the URL-encoded slug, the value and the flags.
     * The formatted result is not used.
     *
     * @param slug  Value that is URL-encoded before formatting.
     * @param value Value inserted as is.
     */
    public static void formatTrackingUrl(String slug, String value,
            boolean v1, boolean v2, boolean v3, boolean v4, boolean v5) {
        String appId = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        try {
            String.format(appId,
                    URLEncoder.encode(slug, StringDecryptor.decrypt(new byte[]{}, new byte[]{})),
                    value, v1, v2, v3, v4, v5);
        } catch (Exception e) {
            // silent
        }
    }

    public static void warmUp() {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Open a fixed URI, falling back to {@link #openUriWithScheme} if that fails.
     *
     * @param context Context used to start the activity.
     */
    public static void openStoreOrFallback(Context context) {
        String appId = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        Intent primary = new Intent(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Uri.parse(appId));
        if (!startActivitySafely(context, primary)) {
            String fallbackSuffix = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            openUriWithScheme(context, fallbackSuffix);
        }
    }

    public static boolean launchPackage(Context context, String packageName) {
        try {
            Intent intent = context.getPackageManager()
                    .getLaunchIntentForPackage(packageName);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Start an activity from the given {@link Intent}, handling exceptions.
     */
    public static boolean startActivitySafely(Context context, Intent intent) {
        try {
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Start an activity for result, handling exceptions.
     */
    public static boolean startActivityForResultSafely(Activity activity,
                                                        Intent intent,
                                                        int requestCode) {
        try {
            activity.startActivityForResult(intent, requestCode);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * Decrypt a fixed string and discard the result.
     */
    public static void primeCache() {
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }
}
