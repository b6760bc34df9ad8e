/*
 * Helpers for passing files to other apps through Intents. On API 24 and above they use
 * FileProvider content URIs with URI grant flags, and below that plain file URIs. One helper also
 * creates a file and its parent directories on demand.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import java.io.File;

public class FileUtils2 {
    private FileUtils2() {
    }

    public static Uri getFileUri(Context context, File file) {
        // The authority is the package name plus a decoded suffix, and it must match a
        // FileProvider configured for this file's path, otherwise getUriForFile throws.
        return FileProvider.getUriForFile(context, context.getPackageName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}), file);
    }

    public static Uri getUriCompat(Context context, File file) {
        return Build.VERSION.SDK_INT >= 24 ? getFileUri(context, file) : Uri.fromFile(file);
    }

    /**
     * Returns the File even when creation fails, because errors are only printed; callers should
     * check exists().
     */
    public static File createFileIfMissing(String path, String name) {
        File file = new File(path + File.separator + name);
        if (!file.exists()) {
            try {
                File parentDir = file.getParentFile();
                if (parentDir != null && !parentDir.exists()) {
                    parentDir.mkdirs();
                }
                file.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return file;
    }

    public static void setDataAndTypeFlags(Intent intent, String path, Uri uri, boolean isDirectory) {
        if (Build.VERSION.SDK_INT >= 24) {
            // Flag 1 is FLAG_GRANT_READ_URI_PERMISSION and 2 is FLAG_GRANT_WRITE_URI_PERMISSION,
            // and write is granted only when isDirectory is true; the path argument is used as the
            // MIME type.
            intent.addFlags(1);
            if (isDirectory) {
                intent.addFlags(2);
            }
        }
        intent.setDataAndType(uri, path);
    }

    public static void addReadWriteFlags(Intent intent, boolean isDirectory) {
        if (Build.VERSION.SDK_INT >= 24) {
            intent.addFlags(1);
            if (isDirectory) {
                intent.addFlags(2);
            }
        }
    }

    /**
     * From API 24 the data is a FileProvider URI plus grant flags; below that it is a file URI and
     * no flags are added.
     */
    public static void setFileDataAndType(Context context, Intent intent, String path, File file, boolean isDirectory) {
        if (Build.VERSION.SDK_INT >= 24) {
            intent.setDataAndType(getFileUri(context, file), path);
            intent.addFlags(1);
            if (isDirectory) {
                intent.addFlags(2);
                return;
            }
            return;
        }
        intent.setDataAndType(Uri.fromFile(file), path);
    }
}
