/*
 * Looks up and creates entries in the shared Downloads and Images MediaStore tables through the
 * application's ContentResolver. The two get-or-create methods query first and return the content
 * URI of the first matching row. Only when no row is found do they insert a new row built from
 * their arguments. The find methods run the same lookup without inserting, and deleteDownload
 * removes whatever row findDownloadUri returns.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.provider.MediaStore;

import androidx.annotation.RequiresApi;

/**
 * MediaStore 文件读写辅助
 */
@RequiresApi(api = Build.VERSION_CODES.Q)
public class MediaStoreHelper {
    /**
     * Both table URIs come from the MediaStore API added in Android Q, which matches the
     * class-level RequiresApi annotation.
     */
    private static final Uri downloadsUri = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
    private static final Uri imagesUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;

    /**
     * Returns an existing image row's URI or the URI of a newly inserted one; insert can return
     * null if the provider does not accept the row.
     */
    public static Uri getOrCreateImageUri(String title, String mimetype, String path) {
        Uri result = null;

        ContentResolver resolver = CommonUtils2.getApplication().getContentResolver();
        //记录已存在
        Cursor query = resolver.query(
                imagesUri,
                new String[]{},
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                new String[]{},
                null
        );
        // Only the first row counts, and its column 0 is read as a long id, so id 42 gives
        // imagesUri with /42 appended.
        if (query != null && query.moveToFirst()) {
            result = ContentUris.withAppendedId(imagesUri, query.getLong(0));
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + result;
        }
        // The cursor is closed whether or not a row matched, before either return; a null cursor
        // is skipped.
        if (query != null) {
            query.close();
        }
        if (result != null) {
            return result;
        }
        // Reached only when no row matched: the values hold title, MIME type and path under their
        // column keys, plus a fourth entry whose key and value both come from StringDecryptor.
        ContentValues values = new ContentValues();
        values.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), title);
        values.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), mimetype);
        values.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), path);
        values.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        result = resolver.insert(imagesUri, values);
        return result;
    }

    /**
     * Same flow as getOrCreateImageUri but against the Downloads table, except that the fourth
     * inserted value is the caller's relativePath.
     */
    public static Uri getOrCreateDownloadUri(String title, String mimetype, String path, String relativePath) {
        Uri result = null;

        ContentResolver resolver = CommonUtils2.getApplication().getContentResolver();
        //记录已存在
        Cursor query = resolver.query(
                downloadsUri,
                new String[]{},
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                new String[]{},
                null
        );
        if (query != null && query.moveToFirst()) {
            result = ContentUris.withAppendedId(downloadsUri, query.getLong(0));
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + result;
        }
        if (query != null) {
            query.close();
        }
        if (result != null) {
            return result;
        }
        ContentValues values = new ContentValues();
        values.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), title);
        values.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), mimetype);
        values.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), path);
        values.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), relativePath);
        result = resolver.insert(downloadsUri, values);
        return result;
    }

    /**
     * Does nothing when no download row is found; otherwise it deletes exactly that row by its
     * URI, with no extra selection.
     */
    public static void deleteDownload(String path) {
        ContentResolver resolver = CommonUtils2.getApplication().getContentResolver();
        Uri uri = findDownloadUri(path);
        if (uri != null) {
            resolver.delete(uri, null, null);
        }
    }

    /**
     * Lookup half of getOrCreateImageUri: returns the matching row's URI or null and never
     * inserts.
     */
    public static Uri findImageUri(String t) {
        Uri result = null;
        ContentResolver resolver = CommonUtils2.getApplication().getContentResolver();
        //记录已存在
        Cursor query = resolver.query(
                imagesUri,
                new String[]{},
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                new String[]{},
                null
        );
        if (query != null && query.moveToFirst()) {
            result = ContentUris.withAppendedId(imagesUri, query.getLong(0));
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + result;
        }
        if (query != null) {
            query.close();
        }
        return result;
    }

    /**
     * Returns null when the cursor is null or empty, and deleteDownload relies on that null to
     * skip deleting.
     */
    public static Uri findDownloadUri(String path) {
        Uri result = null;
        ContentResolver resolver = CommonUtils2.getApplication().getContentResolver();
        //记录已存在
        Cursor query = resolver.query(
                downloadsUri,
                new String[]{},
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                new String[]{},
                null
        );
        if (query != null && query.moveToFirst()) {
            result = ContentUris.withAppendedId(downloadsUri, query.getLong(0));
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + result;
        }
        if (query != null) {
            query.close();
        }
        return result;
    }


}
