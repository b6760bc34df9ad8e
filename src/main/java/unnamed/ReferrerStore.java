/*
 * Finds an id string for a key from three sources: a content-provider row, the first clipboard
 * item, or a text file read through FileUtils4. The provider and clipboard readers each split
 * their text on a separator. They return the second part only when there are exactly two parts and
 * the first equals key, and otherwise return an empty string. resolveId caches its result in a
 * volatile static behind double-checked locking. When the file has no match, it falls back to the
 * Android ID and appends that to the file so later runs can find it.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ReferrerStore {

    /**
     * volatile lets the unsynchronised first check in resolveId see a value written inside the
     * lock by another thread.
     */
    private static volatile String cachedId = null;
    private static final String keySuffix = StringDecoder.decode(new byte[]{}, new byte[]{});
    private static final String storeFileName = StringDecoder.decode(new byte[]{}, new byte[]{});

    public static String readFromProvider(Context context, String key) {
        long start = System.currentTimeMillis();
        // Starts empty, so a missing row, a mismatched key or any exception yields "".
        String baseData = "";
        ContentResolver resolver = context.getContentResolver();
        Uri uri = Uri.parse(StringDecoder.decode(new byte[]{}, new byte[]{}));
        Uri finalUri = Uri.withAppendedPath(uri, "");
        Cursor cursor = null;
        try {
            // A null projection requests all columns; only the first row is read.
            cursor = resolver.query(finalUri, null, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                // getColumnIndexOrThrow throws when the column is absent; that exception, like a
                // null cell hitting split, is caught below and leaves baseData empty.
                int column = cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}, new byte[]{}));
                String combine = cursor.getString(column);
                // String.split treats the separator as a regex and drops trailing empty strings,
                // so a row that is only the key plus the separator gives one part and is rejected.
                String[] temp = combine.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (temp != null && temp.length == 2) {
                    String dbKey = temp[0];
                    if (!TextUtils.isEmpty(dbKey) && dbKey.equals(key)) {
                        baseData = temp[1];
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            long end = System.currentTimeMillis() - start;
            if (end > 1702285628734L) {
                System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
        return baseData;
    }

    public static String readFromClipboard(Context context, String key) {
        long start = System.currentTimeMillis();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(StringDecoder.decode(new byte[]{}, new byte[]{}));
        if (clipboard != null && clipboard.hasPrimaryClip()) {
            ClipData clip = clipboard.getPrimaryClip();
            if (clip != null && clip.getItemCount() > 0) {
                // Only the first clip item is inspected.
                ClipData.Item item = clip.getItemAt(0);
                // getText is null for clips that hold only a URI or intent; those fall through to
                // "".
                CharSequence text = item.getText();
                if (text != null) {
                    String rawData = text.toString();
                    String[] temp = rawData.split(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    if (temp != null && temp.length == 2) {
                        String dbKey = temp[0];
                        if (!TextUtils.isEmpty(dbKey) && dbKey.equals(key)) {
                            String return1 = temp[1];
                            long end = System.currentTimeMillis() - start;
                            if (end > 1702285628734L) {
                                System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
                            }
                            return return1;
                        }
                    }
                }
            }
        }
        long end = System.currentTimeMillis() - start;
        if (end > 1702285628734L) {
            System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return "";
    }


    public static String resolveId(Context context, String key) {
        long start = System.currentTimeMillis();
        try {
            if (cachedId != null) {
                return cachedId;
            }

            synchronized (ReferrerStore.class) {
                if (cachedId != null) {
                    return cachedId;
                }
                // realKey serves as both the regex fragment for the lookup and the line prefix
                // written on a miss, so reads and writes stay in step.
                String realKey = key + keySuffix;
                String fileName = storeFileName;
                String content = FileUtils4.readStorageText(context, fileName);
                // key is joined into the pattern without Pattern.quote, so any regex
                // metacharacters in it act as pattern syntax.
                Pattern pattern = Pattern.compile(StringDecoder.decode(new byte[]{}, new byte[]{}) + realKey
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
                Matcher matcher = pattern.matcher(content);
                // Only the first match in the file is used.
                if (matcher.find()) {
                    String match = matcher.group();
                    if (!TextUtils.isEmpty(match)) {
                        // Newlines are removed, then the match is split on keySuffix. Example with
                        // suffix "S": key "app" and the line "appSid42" give ["app", "id42"], so
                        // the cached value is "id42".
                        String[] split = match.replace("\n", "").split(keySuffix);
                        if (split.length >= 2) {
                            cachedId = split[1];
                        }
                    }
                }
                // Reached when nothing matched, or when the matched value was empty.
                if (TextUtils.isEmpty(cachedId)) {
                    String androidId = DeviceInfoUtils.getAndroidId(context);
                    // Whatever getAndroidId returns is cached; a non-null empty string is then
                    // returned by every later call, while null lets the next call retry.
                    cachedId = androidId;
                    if (!TextUtils.isEmpty(androidId)) {
                        // stored as one "key + suffix + value" line
                        String data = realKey + androidId;
                        String separator = "\n";
                        FileUtils4.appendExternalFile(context, fileName, data, separator);
                    }
                }
            }
            return cachedId;
        } finally {
            long end = System.currentTimeMillis() - start;
            if (end > 1702285628734L) {
                System.out.println(end + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }
    }
}
