/*
 * Static helpers for Android file work: creating, deleting, copying and sizing files and folders,
 * reading and writing text and bytes, copying assets, unzipping, gzip, MediaStore access and
 * storage statistics. Most helpers catch their own exceptions, print the stack trace and report
 * failure through false, null or an empty string; unzipFile, copyStream, copyReader and
 * isInsideDir let exceptions out instead. Several helpers are chained: writeBytesToFile and
 * saveBitmap call ensureFileExists first, copyFile delegates to writeStreamToFile, readFileText
 * goes through readStreamText and copyReader, readFileAsString goes through readTextWithBom, and
 * the external-storage readers and writers share pathSeparator and a fixed subfolder. Most methods
 * record a start time and, before each return, print the elapsed milliseconds only when they pass
 * a fixed threshold.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.nio.charset.StandardCharsets;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Enumeration;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Holds no instance state; the three static strings below are set once when the class loads and
 * are only read afterwards.
 */
public class FileUtils4 {
    /**
     * Placed between the external storage root, the fixed subfolder and the relative name in both
     * writeExternalFile and readExternalStorageText, so those two methods resolve the same file
     * only while both keep using it.
     */
    public static final String pathSeparator = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String bundleKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * The value differsFromReserved compares against; it is never reassigned in this class.
     */
    private static String reservedValue = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * 创建文件
     * @param filePath
     * @param overwrite
     * @return
     */
    public static boolean createFile(String filePath, boolean overwrite) {
        // The checks run in a fixed order: an existing target first, then a path ending in the
        // separator, then missing parent folders, and only then createNewFile. Each check that
        // fails returns false. For example, overwrite=false with an existing file leaves the file
        // untouched and returns false, while overwrite=true deletes it so that an empty file is
        // created in its place.
        long startMs = System.currentTimeMillis();
        File file = new File(filePath);
        if (file.exists()) {// 目标文件已存在
            if (overwrite) {// 允许覆盖则删除目标文件
                // The delete result is not checked here; if the delete did not happen,
                // createNewFile below returns false and the method reports failure.
                file.delete();
            } else {
                System.out.println(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + filePath + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                long endMs = System.currentTimeMillis();
                if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
                return false;
            }
        }

        // Rejects a path that names a folder. The check comes after the existence test, so with
        // overwrite=true an existing empty folder at this path has already been deleted by the
        // time it is rejected.
        if (filePath.endsWith(File.separator)) {
            System.out.println(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + filePath + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            long endMs = System.currentTimeMillis();
            if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
            return false;
        }
        //判断目标文件所在的目录是否存在
        if (!file.getParentFile().exists()) {
            /* 如果目标文件所在的目录不存在，则创建父目录*/
            System.out.println(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // mkdirs returns false when the folders could not be made, which ends the method
            // before any file creation is tried.
            if (!file.getParentFile().mkdirs()) {
                System.out.println(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                long endMs = System.currentTimeMillis();
                if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
                return false;
            }
        }
        try {
            // createNewFile returns false when something already exists at the path, for example
            // if another caller created it after the checks above.
            if (file.createNewFile()) {
                System.out.println(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + filePath + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } else {
                System.out.println(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + filePath + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                long endMs = System.currentTimeMillis();
                if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
                return false;
            }
        } catch (IOException e) {
            e.printStackTrace();
            System.out.println(StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + filePath + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            long endMs = System.currentTimeMillis();
            if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
            return false;
        }
        long endMs = System.currentTimeMillis();
        if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
        return true;
    }

    /**
     * 删除文件夹里面的所有文件,然后删除文件夹本身
     * @param path 要删除的文件夹的所在位置
     */

    public static boolean deleteDirectoryContents(String path) {
        // Removes only the direct children, each through deleteFileIfExists, and then the folder
        // itself. File.delete succeeds only on files and empty folders, so a non-empty subfolder
        // stays; the final dir.delete then fails and false is returned. A null or empty path and a
        // missing path also give false. A path naming a plain file skips the loop and deletes that
        // file.
        long startMs = System.currentTimeMillis();
        if (path == null || "".equals(path)) {
            long endMs = System.currentTimeMillis();
            if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
            return false;
        }
        File dir = new File(path);
        if (!dir.exists()) {
            long endMs = System.currentTimeMillis();
            if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
            return false;
        }
        if (dir.isDirectory()) {
            File[] files = dir.listFiles();
            for (File file : files) {
                //如果是文件,则删除,不删除文件夹
                deleteFileIfExists(file.getAbsolutePath());
            }
        }
        boolean deleted = dir.delete();
        long endMs = System.currentTimeMillis();
        if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
        return deleted;
    }

    /**
     * 删除指定文件
     * @param filePath 要删除文件的路径
     * @return
     */

    public static boolean deleteFileIfExists(String filePath) {
        // Null, empty or whitespace-only paths (for example "  ") give false without touching the
        // disk. A path that does not exist also gives false, so true means this call removed
        // something. An empty folder can be removed too, since File.delete accepts one.
        long startMs = System.currentTimeMillis();
        File file = null;
        boolean deleted = false;
        if (filePath == null || "".equals(filePath.trim())) {
            deleted = false;
        } else {
            file = new File(filePath);
            if (file.exists()) {
                deleted = file.delete();
            }
        }
        long endMs = System.currentTimeMillis();
        if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
        return deleted;
    }

    /**
     * 递归删除文件夹
     * @param folder
     * @return
     */

    public static boolean deleteRecursively(String folder) {
        // Removes depth-first: files go through deleteFileIfExists, subfolders recurse, and the
        // folder itself is removed last because File.delete only removes empty folders. The first
        // failure stops the walk and returns false, and the remaining entries stay. A path that is
        // missing or names a plain file returns false without deleting anything.
        long startMs = System.currentTimeMillis();
        // File normalizes the path and drops this trailing separator, so the File built below
        // still names the folder itself.
        if (!folder.endsWith(File.separator)) {
            folder = folder + File.separator;
        }
        File folderFile = new File(folder);
        boolean result = true;
        if (folderFile.exists() && folderFile.isDirectory()) {
            File[] files = folderFile.listFiles();
            for (int i = 0; i < files.length; i++) {
                if (files[i].isFile()) {
                    result = deleteFileIfExists(files[i].getAbsolutePath()); // 删除子文件
                    if (!result) {// 如果删除失败，则跳出
                        break;
                    }
                } else {
                    result = deleteRecursively(files[i].getAbsolutePath());// 运用递归，删除子文件夹内文件
                    if (!result) {// 如果删除失败，则跳出
                        break;
                    }
                }
            }
            if (!result) {
                long endMs = System.currentTimeMillis();
                if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
                return false;
            }

            // Reached only after every child was removed, so the folder is expected to be empty
            // and removable.
            boolean deleted = folderFile.delete();
            long endMs = System.currentTimeMillis();
            if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
            return deleted;
        }

        long endMs = System.currentTimeMillis();
        if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
        return false;
    }

    /**
     * 把字节数组保存为文件
     * @param data     字节数组
     * @param filePath 文件路径
     * @return true 成功，false 失败
     */

    public static boolean writeBytesToFile(byte[] data, String filePath) {
        // ensureFileExists with appendWhenExist=false deletes any old file and makes missing
        // parent folders before the stream opens, so the file ends up holding exactly data. Any
        // exception, including a NullPointerException from a null data array, is printed and
        // becomes false. true is set only after write, flush and close have all finished.
        long startMs = System.currentTimeMillis();
        boolean result = false;
        try {
            File file = ensureFileExists(filePath, false);
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(data);
            fos.flush();
            fos.close();
            result = true;
        } catch (FileNotFoundException e) {

            e.printStackTrace();
        } catch (SecurityException e) {

            e.printStackTrace();
        } catch (IOException e) {

            e.printStackTrace();
        } catch (Exception e) {

            e.printStackTrace();
        }
        long endMs = System.currentTimeMillis();
        if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
        return result;
    }

    /**
     * 把assets里的文件复制到缓存目录
     * @param context Context域
     * @param fileName 文件名,如果有文件夹名,请在前面把文件夹名写上
     * @return 复制后的文件路径,打开assets失败时返回null
     */

    public static String copyAssetToFile(Context context, String fileName) {
        // Streams an asset into a file inside a private app folder chosen by getCacheFilePath, in
        // 1 KB chunks. dstPath is assigned only after the asset opens, so a missing asset returns
        // null. A failure later in the copy still returns the path, and the file there may be
        // partial.
        long startMs = System.currentTimeMillis();
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        String dstPath = null;
        try {
            inputStream = context.getAssets().open(fileName);
            dstPath = getCacheFilePath(context, fileName);
            outputStream = new FileOutputStream(new File(dstPath));
            // Each pass writes only the i bytes actually read; for example, a 2500-byte asset goes
            // out as 1024, 1024 and then 452 bytes.
            byte[] tmp = new byte[1024];
            while (true) {
                int i = inputStream.read(tmp);
                if (i == -1) {
                    outputStream.close();
                    break;
                }
                outputStream.write(tmp, 0, i);
                outputStream.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // Runs however the try ended, so both streams are released on success and on
                // error.
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e2) {
                e2.printStackTrace();
            }
            long endMs = System.currentTimeMillis();
            if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
        }
        return dstPath;
    }

    /**
     * 获取父目录的路径（unix风格）
     * @param path 当前文件的绝对路径
     */

    public static String getParentPathUnix(String path) {
        // Cuts at the last '/' only, whatever File.separator is. "/sdcard/a.txt" gives "/sdcard",
        // "/x/y/" gives "/x/y", and "/a" gives "" because the slash is at index 0. A path with no
        // slash also gives "".
        long startMs = System.currentTimeMillis();
        int index = path.lastIndexOf('/');
        if (index != -1) {
            String strRv = path.substring(0, index);
            long endMs = System.currentTimeMillis();
            if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
            return strRv;
        }
        long endMs = System.currentTimeMillis();
        if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
        return "";
    }

    /**
     * 获取路径中最后一个'/'之后的文件名
     * @param path 文件路径
     */

    public static String getFileName(String path) {
        // Returns the text after the last '/': "/sdcard/a.txt" gives "a.txt" and "/dir/" gives "".
        // A bare "a.txt" with no slash gives "" as well, not the name itself.
        long startMs = System.currentTimeMillis();
        int index = path.lastIndexOf('/');
        if (index != -1) {
            String strRv = path.substring(index + 1);
            long endMs = System.currentTimeMillis();
            if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
            return strRv;
        }
        long endMs = System.currentTimeMillis();
        if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
        return "";
    }

    /**
     * Copies path1 to path2 in 4 KB chunks, creating the target's parent folders and an empty
     * target first. A missing source returns at once. A failed createNewFile returns with nothing
     * copied. Errors during the copy are ignored, so no failure reaches the caller. An existing
     * target is overwritten because FileOutputStream truncates it.
     */
    public static void copyFileByPath(String path1, String path2) {
        long startMs = System.currentTimeMillis();
        File file = new File(path1);
        if (!file.exists()) {
            long endMs = System.currentTimeMillis();
            if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
            return;
        }
        File ft = new File(path2);
        if (!ft.exists()) {
            // getParentFile is used without a null check, so path2 must include a parent folder.
            ft.getParentFile().mkdirs();
            try {
                ft.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
                long endMs = System.currentTimeMillis();
                if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
                return;
            }
        }
        InputStream in = null;
        OutputStream out = null;
        try {
            in = new FileInputStream(file);
            out = new FileOutputStream(ft);
            int t = 0;
            byte[] buffer = new byte[1024 * 4];
            // read returns -1 at end of stream, which ends the loop. Each write covers only the t
            // bytes just read.
            while ((t = in.read(buffer)) > 0) {
                out.write(buffer, 0, t);
            }
        } catch (Exception e) {
            // ignore
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception e) {
                    // ignore
                }
            }
            if (out != null) {
                try {
                    out.flush();
                    out.close();
                } catch (Exception e) {
                    // ignore
                }
            }
        }
        long endMs = System.currentTimeMillis();
        if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
    }

    /**
     * Copies an asset into the app's private files folder through openFileOutput. openFileOutput
     * takes a bare name without path separators, so fileName must not contain folders here. The
     * returned path is built from getFilesDir and fileName after the copy and is returned even
     * when opening or writing failed.
     */
    public static String copyAssetToFiles(Context context, String fileName) {
        long startMs = System.currentTimeMillis();
        InputStream inputStream = null;
        FileOutputStream outputStream = null;
        try {
            AssetManager manager = context.getAssets();
            inputStream = manager.open(fileName);
            outputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            byte[] tmp = new byte[1024];
            while (true) {
                int i = inputStream.read(tmp);
                if (i == -1) {
                    break;
                }
                outputStream.write(tmp, 0, i);
                outputStream.flush();
            }
            outputStream.close();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (inputStream != null) {
                    inputStream.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e2) {
                e2.printStackTrace();
            }
        }
        String path = new File(context.getFilesDir(), fileName).getPath();
        long endMs = System.currentTimeMillis();
        if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
        return path;
    }

    /**
     * Appends data followed by suffix to the file under the fixed external-storage subfolder,
     * going through writeExternalFileLogged and then writeExternalFile. The returned flag is
     * whatever writeExternalFile yields; it is not a check of the written file.
     */
    public static boolean appendExternalFile(Context context, String fileName, String data, String suffix) {
        long startMs = System.currentTimeMillis();
        boolean result = writeExternalFileLogged(context, fileName, data, true, suffix);
        long endMs = System.currentTimeMillis();
        if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
        return result;
    }

    /**
     * Pass-through shared by appendExternalFile and writeExternalFileOverwrite; it adds only the
     * timing check around writeExternalFile.
     */
    private static boolean writeExternalFileLogged(Context context, String fileName, String data, boolean append, String suffix) {
        long startMs = System.currentTimeMillis();
        boolean result = writeExternalFile(context, fileName, data, append, suffix);
        long endMs = System.currentTimeMillis();
        if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
        return result;
    }

    /**
     * 写入外部存储中的文本文件
     * @param fileName 相对路径
     * @param data 内容
     * @param append 是否追加(追加时在内容后加上suffix)
     * @return 总是返回false
     */

    private static boolean writeExternalFile(Context context, String fileName, String data, boolean append, String suffix) {
        // The target path is built as external root + pathSeparator + a fixed subfolder +
        // pathSeparator + fileName. fileName may therefore carry its own subfolders, and any
        // missing ones are created here. After writing, the path and the written content are
        // passed to AppLogger.info. IOExceptions are printed, and the writer is closed in finally.
        long startMs = System.currentTimeMillis();
        String exterPath = Environment.getExternalStorageDirectory().getPath();
        String separator = pathSeparator;
        String filePath = exterPath + separator
                + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                + separator + fileName;
        FileWriter writer = null;
        try {
            File file = new File(filePath);
            File parentFile = file.getParentFile();
            if (parentFile != null && !parentFile.exists()) {
                parentFile.mkdirs();
            }
            // The append flag goes straight to FileWriter: true keeps the old content and writes
            // after it, false truncates the file first.
            writer = new FileWriter(file, append);
            String content;
            // The suffix is attached only when appending. An overwrite writes data alone, so
            // writeExternalFileOverwrite's empty suffix never matters.
            if (append) {
                content = data + suffix;
            } else {
                content = data;
            }
            writer.write(content);
            AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + filePath
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + content);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            long endMs = System.currentTimeMillis();
            if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
        }
        return false;
    }

    /**
     * 获取文件的扩展名
     * @param filePath 文件的完整路径
     * @return 文件的扩展名
     */

    public static String getFileExtension(String filePath) {
        // Returns what follows the last '.', or "" when there is no dot. The dot is searched
        // across the whole path, not only the name, so "a.tar.gz" gives "gz" and "/a.b/c" gives
        // "b/c".
        long startMs = System.currentTimeMillis();
        String extension = "";
        final int lastIndex = filePath.lastIndexOf('.');
        if (lastIndex != -1) {
            extension = filePath.substring(lastIndex + 1, filePath.length());
            long endMs = System.currentTimeMillis();
            if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
            return extension;
        }
        long endMs = System.currentTimeMillis();
        if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
        return extension;
    }

    /**
     * 保存Bitmap为指定格式的文件
     * @param bitmap
     * 需要保存的bitmap
     * @param saveFilePath
     * 文件路径
     * @param format
     * 保存文件的格式
     * @return 是否保存成功
     */

    public static boolean saveBitmap(Bitmap bitmap, String saveFilePath, Bitmap.CompressFormat format) {
        // Returns false at once for a null or recycled bitmap, since compress cannot work on
        // recycled pixels. ensureFileExists deletes any old file and makes missing folders.
        // compress then writes at quality 100, the highest setting (PNG ignores it), and its
        // return value becomes the result. Exceptions are printed and give false.
        long startMs = System.currentTimeMillis();
        boolean result = false;
        if (bitmap == null || bitmap.isRecycled()) {
            long endMs = System.currentTimeMillis();
            if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
            return false;
        }
        try {
            OutputStream stream;
            ensureFileExists(saveFilePath, false);
            stream = new FileOutputStream(saveFilePath);
            result = bitmap.compress(format, 100, stream);
            stream.close();
        } catch (FileNotFoundException e) {

            e.printStackTrace();
        } catch (Exception e) {

            e.printStackTrace();
        }
        long endMs = System.currentTimeMillis();
        if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
        return result;
    }

    /**
     * 把reader的数据拷贝到writer
     * @param reader Reader实例,不能为null
     * @param writer Writer实例,不能为null
     * @return copied char count(拷贝的个数)
     * @throws IOException
     */

    private static int copyReader(Reader reader, Writer writer) throws IOException {
        // Copies in 4096-char chunks until read returns -1, and returns the number of chars
        // copied; the int count wraps negative past Integer.MAX_VALUE. It neither flushes nor
        // closes either side and leaves that to the caller, as readStreamText does.
        long startMs = System.currentTimeMillis();
        char[] buffer = new char[1024 * 4];
        int count = 0;
        int readC = 0;
        while (-1 != (readC = reader.read(buffer))) {
            writer.write(buffer, 0, readC);
            count += readC;
        }

        long endMs = System.currentTimeMillis();
        if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
        return count;
    }

    /**
     * 把输入流的数据拷贝到输出流
     * @return 拷贝的字节数
     * @throws IOException
     */

    public static int copyStream(InputStream inputStream, OutputStream outputStream) throws IOException {
        // Same loop as copyReader but for bytes. For example, a 10000-byte stream is read in
        // chunks of up to 4096 bytes and 10000 is returned. Neither stream is closed here, and the
        // int count wraps past Integer.MAX_VALUE bytes.
        long startMs = System.currentTimeMillis();
        byte[] buffer = new byte[1024 * 4];
        int count = 0;
        int readC = 0;
        while (-1 != (readC = inputStream.read(buffer))) {
            outputStream.write(buffer, 0, readC);
            count += readC;
        }

        long endMs = System.currentTimeMillis();
        if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
        return count;
    }

    /**
     * 读取文本文件
     * @param filePath 文件路径
     */

    public static String readFileText(String filePath) {
        // Returns null for a null or empty path, a missing file, or any read error. Otherwise it
        // returns the whole file decoded by readStreamText with a fixed charset name. The return
        // inside try still runs the finally, so the stream is closed only after the text has been
        // read.
        long startMs = System.currentTimeMillis();
        if (filePath == null || "".equals(filePath)) {
            long endMs = System.currentTimeMillis();
            if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
            return null;
        }
        File file = new File(filePath);
        if (!file.exists()) {
            long endMs = System.currentTimeMillis();
            if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
            return null;
        }

        InputStream inputStream = null;
        try {
            inputStream = new FileInputStream(file);
            return readStreamText(inputStream, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } catch (Exception e) {

            e.printStackTrace();
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {

                    e.printStackTrace();
                }
            }
            long endMs = System.currentTimeMillis();
            if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
        }
        return null;
    }

    /**
     * 写入文本文件到path
     * @param filePath   写入的文件所在的路径,包括文件名
     * @param fileContent 写入的文件内容
     * @param append    True:在原文件后面追加内容  False:覆盖原文件
     */

    public static void writeTextFile(String filePath, String fileContent, boolean append) {
        // Creates missing parent folders and the file, then writes with FileWriter in the platform
        // default charset, appending or truncating according to append. A path with no parent part
        // skips mkdirs. IOExceptions are printed and not passed on.
        long startMs = System.currentTimeMillis();
        try {
            // 创建目录
            File file = new File(filePath);
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            // 创建文件
            if (!file.exists()) {
                file.createNewFile();
            }
            FileWriter fileWriter = new FileWriter(filePath, append);
            fileWriter.write(fileContent);
            fileWriter.close();
        } catch (IOException e) {

            e.printStackTrace();
        }
        long endMs = System.currentTimeMillis();
        if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
    }

    /**
     * Same as writeTextFile with append=true. It runs on the calling thread, unlike
     * appendTextFileAsync.
     */
    public static void appendTextFile(String filePath, String content) {
        long startMs = System.currentTimeMillis();
        writeTextFile(filePath, content, true);
        long endMs = System.currentTimeMillis();
        if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
    }

    /**
     * 覆盖写入外部存储中的文本文件
     * @param context
     * @param filePath 文件名
     * @param content 要写入的字符串
     */

    public static boolean writeExternalFileOverwrite(Context context, String filePath, String content) {
        // Passes append=false and an empty suffix, so the file under the fixed external subfolder
        // ends up holding exactly content.
        long startMs = System.currentTimeMillis();
        boolean result = writeExternalFileLogged(context, filePath, content, false, "");
        long endMs = System.currentTimeMillis();
        if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
        return result;
    }

    /**
     * 读取外部存储中的文本文件
     * @param context
     * @param filePath
     * @return 文件内容,不可读或出错时返回空字符串
     */


    public static String readExternalStorageText(Context context, final String filePath) {
        // Resolves the same path shape that writeExternalFile uses (root, pathSeparator, fixed
        // subfolder, pathSeparator, filePath), so the two work on the same file. Parent folders
        // are created even on a read. A missing or unreadable file leaves the result "", and an
        // IOException resets it to "". Text that was read is logged together with its path.
        long startMs = System.currentTimeMillis();
        InputStream inputStream = null;
        String loginfo = "";
        try {
            File exterDir = Environment.getExternalStorageDirectory();
            String separator = FileUtils4.pathSeparator;
            String hiddenPath = exterDir.getPath() + separator + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                    + separator + filePath;
            File hiddenFile = new File(hiddenPath);
            File fileDir = hiddenFile.getParentFile();
            if (fileDir != null && !fileDir.exists()) {
                fileDir.mkdirs();
            }
            if (hiddenFile.canRead()) {
                inputStream = new FileInputStream(hiddenFile);
                // The buffer is sized to the file's length, cast to int, and filled by a single
                // read call. The bytes are then decoded as UTF-8.
                byte[] bytes = new byte[(int) hiddenFile.length()];
                inputStream.read(bytes);
                loginfo = new String(bytes, StandardCharsets.UTF_8);
                AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + hiddenPath
                        + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + loginfo);
            }
        } catch (IOException e) {
            e.printStackTrace();
            loginfo = "";
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            long endMs = System.currentTimeMillis();
            if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
        }
        return loginfo;
    }

    /**
     * 格式化文件大小,以1024作为倍数(Math.pow(1024,1))
     * @param fileSize 单位为byte的文件大小
     * @return 正确格式的文件大小
     */

    public static String formatFileSize(long fileSize) {
        // Picks the largest unit the size reaches, stepping by 1024, and formats the quotient as a
        // float. For KB and MB a different pattern is used once the value passes 100. For example,
        // 1536 bytes gives 1.5 and the second KB pattern, while 204800 bytes gives 200.0 and the
        // first. Sizes under 1024, including 0 and negatives, get the byte pattern with the raw
        // long.
        long startMs = System.currentTimeMillis();
        // 1024 * 1024 * 1024 is 1073741824, which still fits in an int, so the constant does not
        // overflow before it is compared with the long.
        if (fileSize >= 1024 * 1024 * 1024) {
            // 不小于1GB
            String value = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                    , (float) fileSize / (1024 * 1024 * 1024));
            long endMs = System.currentTimeMillis();
            if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
            return value;
        }

        if (fileSize >= 1024 * 1024) {
            // 不小于1MB，大于100时使用另一种格式
            float dotsize = (float) fileSize / (1024 * 1024);
            String value = String.format(dotsize > 100 ? StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                            : StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                    , dotsize);
            long endMs = System.currentTimeMillis();
            if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
            return value;
        }

        if (fileSize >= 1024) {
            // 不小于1KB，大于100时使用另一种格式
            float dotsize = (float) fileSize / 1024;
            String value = String.format(dotsize > 100 ? StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                            : StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                    , dotsize);
            long endMs = System.currentTimeMillis();
            if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
            return value;
        }

        // 显示为byte
        String value = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                , fileSize);
        long endMs = System.currentTimeMillis();
        if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
        return value;
    }

    /**
     * Truncates the file and writes content as bytes in the platform default charset. Unlike
     * writeTextFile, it makes no parent folders, so a missing folder makes FileOutputStream throw;
     * the exception is printed and swallowed.
     */
    public static void overwriteText(String filePath, String content) {
        long startMs = System.currentTimeMillis();
        try {
            FileOutputStream fos = new FileOutputStream(filePath);
            fos.write(content.getBytes());
            fos.close();
        } catch (Exception e) {

            e.printStackTrace();
        }
        long endMs = System.currentTimeMillis();
        if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
    }

    /**
     * 去掉扩展名，没有扩展名时返回原字符串
     * @param filePath 文件路径
     * @return
     */

    public static String stripExtensionOrSelf(String filePath) {
        // Cuts at the last '.': "a/b.txt" gives "a/b", "a.tar.gz" gives "a.tar", and ".hidden"
        // gives "". Null, empty or dot-free input comes back unchanged.
        long startMs = System.currentTimeMillis();
        int slashIndex = 0;
        if (filePath != null && filePath.length() > 0
                && (slashIndex = filePath.lastIndexOf('.')) > -1
                && (slashIndex < filePath.length())) {
            String result = filePath.substring(0, slashIndex);
            long endMs = System.currentTimeMillis();
            if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
            return result;
        }
        long endMs = System.currentTimeMillis();
        if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
        return filePath;
    }

    /**
     * Creates dirpath and any missing parents. An existing path, even a plain file, is left as it
     * is. mkdirs reports failure by returning false, and that result is not checked here.
     */
    public static void makeDirs(String dirpath) {
        long startMs = System.currentTimeMillis();
        File file = new File(dirpath);
        if (!file.exists()) {
            try {
                file.mkdirs();
            } catch (Exception e) {

                e.printStackTrace();
            }

        }
        long endMs = System.currentTimeMillis();
        if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
    }

    /**
     * Hands writeTextFile(filePath, content, true) to TaskExecutor2.getInstance().execute, so the
     * caller gets no result and any error is only printed by writeTextFile. Both parameters are
     * final so the anonymous Runnable can capture them.
     */
    public static void appendTextFileAsync(final String filePath, final String content) {
        long startMs = System.currentTimeMillis();
        TaskExecutor2.getInstance().execute(new Runnable() {
            @Override
            public void run() {
                long startMs = System.currentTimeMillis();
                writeTextFile(filePath, content, true);
                long endMs = System.currentTimeMillis();
                if( endMs - startMs > 1702285628730L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
            }
        });
        long endMs = System.currentTimeMillis();
        if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
    }

    /**
     * Opens from, lets writeStreamToFile replace to with its bytes, and closes the input in
     * finally whether or not the copy worked. An IOException from opening or closing the input is
     * swallowed and gives false. writeStreamToFile reports its own failures as false.
     */
    public static boolean copyFile(File from, File to) {
        long startMs = System.currentTimeMillis();
        boolean result = false;
        try {
            InputStream input = new FileInputStream(from);
            boolean copied;
            try {
                copied = writeStreamToFile(input, to);
            } finally {
                input.close();
            }
            result = copied;
        } catch (IOException e) {
            // 打开或关闭输入流失败时返回false
        }
        long endMs = System.currentTimeMillis();
        if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
        return result;
    }

    /**
     * Returns the text after the last '.'. It returns the whole input when there is no dot, when
     * the dot is the last char, or for null or empty input. "b.txt" gives "txt", "b." gives "b.",
     * and "readme" gives "readme", whereas getFileExtension gives "" for that last case.
     */
    public static String getExtensionOrSelf(String filePath) {
        long startMs = System.currentTimeMillis();
        int slashIndex = 0;
        if (filePath != null && filePath.length() > 0
                && (slashIndex = filePath.lastIndexOf('.')) > -1
                && (slashIndex < filePath.length() - 1)) {
            String result = filePath.substring(slashIndex + 1);
            long endMs = System.currentTimeMillis();
            if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
            return result;
        }
        long endMs = System.currentTimeMillis();
        if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
        return filePath;
    }

    /**
     * 去掉文件扩展名
     * @param filePath
     * @return
     */

    public static String stripLastExtension(String filePath) {
        // Cuts before the last '.': "a.tar.gz" gives "a.tar". Unlike stripExtensionOrSelf, a name
        // without a dot gives "" rather than itself, and null input throws.
        long startMs = System.currentTimeMillis();
        int dotIndex = filePath.lastIndexOf('.');
        if (dotIndex != -1) {
            String strRv = filePath.substring(0, dotIndex);
            long endMs = System.currentTimeMillis();
            if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
            return strRv;
        }
        long endMs = System.currentTimeMillis();
        if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
        return "";
    }

    /**
     * 确保文件存在，如不存在则在相应目录下新建一个空文件
     * @param filePath
     * @return
     */

    public static File ensureFileExists(String filePath, boolean appendWhenExist) {
        // With appendWhenExist=false, an existing file is deleted so the caller starts from an
        // empty one. If the file does not exist, a sibling named filePath plus a fixed suffix is
        // deleted instead. Then, if nothing is at the path, missing parent folders and an empty
        // file are created. Creation errors are only printed, so the returned File may not exist,
        // and a caller opening a stream on it then fails at that point.
        long startMs = System.currentTimeMillis();
        File file = new File(filePath);
        if (!appendWhenExist) {
            if (file.exists()) {
                file.delete();
            } else {
                File siblingFile = new File(filePath + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                if (siblingFile.exists()) {
                    siblingFile.delete();
                }
            }
        }

        // With appendWhenExist=true, an existing file skips this block and keeps its content.
        if (!file.exists()) {
            try {
                File pFileDir = null;
                pFileDir = file.getParentFile();// 文件的父目录
                if (pFileDir != null && !pFileDir.exists()) {
                    pFileDir.mkdirs();
                }
                file.createNewFile();
            } catch (Exception e) {

                e.printStackTrace();
            }
        }

        long endMs = System.currentTimeMillis();
        if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
        return file;
    }

    /**
     * Deletes the file with a fixed name directly inside path, if it is present. The folder itself
     * is left in place.
     */
    public static void deleteFileInDir(String path) {
        long startMs = System.currentTimeMillis();
        File file = new File(path, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (file.exists()) {
            try {
                file.delete();
            } catch (Exception e) {

                e.printStackTrace();
            }
        }
        long endMs = System.currentTimeMillis();
        if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
    }

    /**
     * Makes path and its parents if needed, then creates an empty file with a fixed name inside
     * it. An existing file is left unchanged.
     */
    public static void createFileInDir(String path) {
        long startMs = System.currentTimeMillis();
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(path, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (Exception e) {

                e.printStackTrace();
            }
        }
        long endMs = System.currentTimeMillis();
        if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
    }

    /**
     * 解压文件
     * @param srcFile zip源文件
     * @param destDirPath 解压后的目标文件夹
     * @throws Exception 解压失败时抛出
     */

    public static void unzipFile(String srcFile, String destDirPath) throws Exception {
        // Extracts each zip entry below destDirPath. Three kinds of entries are skipped: those
        // with an empty name, those whose name contains a fixed marker string, and those whose
        // resolved path falls outside destDirPath. Folder entries become folders. File entries get
        // their parent folders made and are copied in 1 KB chunks. Any exception leaves the
        // method, since nothing here is caught.
        long startMs = System.currentTimeMillis();
        /* 开始解压*/
        ZipEntry entry = null;
        String entryName = null;
        String desFileName = null;
        BufferedOutputStream bos = null;
        InputStream is = null;
        ZipFile zipFile = new ZipFile(srcFile);
        Enumeration<? extends ZipEntry> e = zipFile.entries();
        while (e.hasMoreElements()) {
            entry = e.nextElement();
            entryName = entry.getName();
            if (TextUtils.isEmpty(entryName)) {
                continue;
            }
            // Entries whose name contains the fixed marker are skipped before any target path is
            // built for them.
            if (entryName.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                continue;
            } else {
                desFileName = destDirPath + File.separator + entryName;
                // Checked before anything is written, so an entry that resolves outside the target
                // is never created. For example, destDirPath "/d" with entry "../x" resolves to
                // "/x", which lacks the "/d/" prefix.
                if (!isInsideDir(destDirPath + File.separator, desFileName)) {
                    continue;
                }

                // A folder entry only needs its folder made; continue skips the copy below.
                if (entry.isDirectory()) {
                    /* 创建解压目标文件夹*/
                    File desDir = new File(desFileName);
                    if (!desDir.exists()) {
                        desDir.mkdirs();
                    }
                    continue;
                }

                /* 写入文件*/
                String dstPath = desFileName.substring(0, desFileName.lastIndexOf(File.separator));
                File dstDir = new File(dstPath);
                if (!dstDir.exists()) {
                    dstDir.mkdirs();
                }
                // Opens the same path as desFileName, so an existing file there is truncated and
                // replaced.
                bos = new BufferedOutputStream(new FileOutputStream(destDirPath + File.separator + entryName));
                is = new BufferedInputStream(zipFile.getInputStream(entry));
                int readCount = 0;
                byte[] buffer = new byte[1024];
                while ((readCount = is.read(buffer)) != -1) {
                    bos.write(buffer, 0, readCount);
                }
                // Closing the buffered stream flushes this entry's last bytes before bos is
                // reassigned for the next entry.
                bos.close();
            }
        }

        zipFile.close();
        long endMs = System.currentTimeMillis();
        if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
    }

    /**
     * Resolves both paths with getCanonicalPath, which folds "." and ".." and follows symbolic
     * links. The target is accepted only if it equals the base or starts with the base plus a
     * separator. The added separator keeps a sibling such as "/data/outx" from passing for the
     * base "/data/out".
     */
    private static boolean isInsideDir(String dirPath, String filePath) throws IOException {
        String base = new File(dirPath).getCanonicalPath();
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        String target = new File(filePath).getCanonicalPath();
        return target.equals(base) || target.startsWith(prefix);
    }

    /**
     * Formats timeMillis with the device's locale date format and time format from
     * android.text.format.DateFormat, joined by a single space.
     */
    public static String formatDateTime(Context context, long timeMillis) {
        long startMs = System.currentTimeMillis();
        DateFormat dateFormat = android.text.format.DateFormat.getDateFormat(context);
        DateFormat timeFormat = android.text.format.DateFormat.getTimeFormat(context);
        Date date = new Date(timeMillis);
        String value = dateFormat.format(date) + " " + timeFormat.format(date);
        long endMs = System.currentTimeMillis();
        if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
        return value;
    }

    /**
     * Returns the string in a fixed column of the first row the resolver returns for uri. It
     * returns null when the cursor is null or has no rows. The cursor is closed in finally, after
     * the value has been read.
     */
    private static String queryDisplayName(Context context, Uri uri) {
        long startMs = System.currentTimeMillis();
        Cursor cursor = null;
        try {
            String[] projection = new String[]{};
            cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                return cursor.getString(index);
            }
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            long endMs = System.currentTimeMillis();
            if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
        }
    }

    /**
     * 获取cache目录下的文件路径,已存在的文件会被重新创建
     * @param context
     * @param fileName
     * @return
     */

    private static String getCacheFilePath(Context context, String fileName) {
        // context.getDir returns a private app folder and creates it when missing. The method
        // returns the absolute path of fileName inside that folder. An existing file there is
        // deleted and recreated empty. A missing one is not created here, because the caller's
        // FileOutputStream creates it. The path is logged with Log.i before it is returned.
        long startMs = System.currentTimeMillis();
        StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        File tempFile = context.getDir(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Context.MODE_PRIVATE);
        String cachePathFull = tempFile.getAbsolutePath();
        File file = new File(cachePathFull);
        try {
            if (!file.exists()) {
                file.mkdirs();
            }
            file = new File(cachePathFull + File.separator + fileName);
            if (file.exists()) {
                file.delete();
                file.createNewFile();
            }
        } catch (IOException e) {

            e.printStackTrace();
        }
        cachePathFull = file.getAbsolutePath();
        Log.i(StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                , StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + cachePathFull);
        long endMs = System.currentTimeMillis();
        if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
        return cachePathFull;

    }

    /**
     * 通过 MediaStore 写入文件.
     * @param context
     * @param fileName 文件名
     * @param data 内容
     * @param isAppend 是否追加(追加时在内容后加上suffix)
     * @return 是否写入成功
     */

    private static boolean writeMediaStoreFile(Context context, String fileName, String data,
                                               boolean isAppend, String suffix) {
        // Looks up or creates the MediaStore entry through getMediaStoreUri, and returns false
        // when that gives null. In append mode, suffix is added to data before writing. The stream
        // is cast to FileOutputStream to reach its FileChannel. data.getBytes uses the platform
        // default charset. The method returns true once the channel write finishes; IOExceptions
        // give false.
        long startMs = System.currentTimeMillis();
        try {
            Uri fileUri = getMediaStoreUri(context, fileName);
            if( fileUri == null ){
                return false;
            }
            // The display-name query runs only when AppLogger is enabled, so no extra resolver
            // query is made otherwise.
            if(AppLogger.isEnabled()) AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                    , StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                            + queryDisplayName(context, fileUri)
                            + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                            + fileUri.toString());

            //写入文件
            OutputStream os = null;
            FileChannel fc = null;
            try {
                if( !isAppend ){
                    // Each branch opens the stream with its own fixed mode string; only the
                    // overwrite branch truncates afterwards.
                    os = context.getContentResolver().openOutputStream(fileUri, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }else{
                    os = context.getContentResolver().openOutputStream(fileUri, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    data = data + suffix;
                }
                if(os == null) return false;
                fc = ((FileOutputStream) os).getChannel();
                // Truncating to 0 before writing means no old bytes can remain past the end of the
                // new data.
                if( !isAppend ){
                    //覆盖
                    fc.truncate(0);
                }
                fc.write(ByteBuffer.wrap(data.getBytes()));
                return true;
            } catch (IOException e) {

                e.printStackTrace();
                return false;
            } finally {

                //关闭文件流
                if (os != null) {
                    try {
                        os.close();
                    } catch (IOException e) {

                        e.printStackTrace();
                    }
                }
                if (fc != null) {
                    try {
                        fc.close();
                    } catch (IOException e) {

                        e.printStackTrace();
                    }
                }
            }
        } finally {
            long endMs = System.currentTimeMillis();
            if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
        }

    }

    /**
     * 通过 MediaStore 读取文件内容
     * @param context
     * @param fileName 文件名
     * @return 文件内容,失败时返回空字符串
     */

    private static String readMediaStoreFile(Context context, String fileName) {
        // Reads the MediaStore entry for fileName line by line and adds "\n" after every line, so
        // the result ends with a newline and "\r\n" endings come back as "\n". It returns "" when
        // getMediaStoreUri gives null or on an IOException. Because getMediaStoreUri inserts an
        // entry when none matches, reading a name that does not exist creates one. Decoding uses
        // the platform default charset.
        long startMs = System.currentTimeMillis();
        Uri fileUri = getMediaStoreUri(context, fileName);
        if (fileUri == null) {
            long endMs = System.currentTimeMillis();
            if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
            return "";
        }
        if(AppLogger.isEnabled()) AppLogger.info(StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                , StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                        + queryDisplayName(context, fileUri)
                        + StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                        + fileUri.toString());
        InputStream inputStream = null;
        try {
            inputStream = context.getContentResolver().openInputStream(fileUri);
            BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder builder = new StringBuilder();
            String line;
            while ((line = reader.readLine()) != null) {
                builder.append(line);
                builder.append("\n");
            }
            return builder.toString();
        } catch (IOException e) {
            e.printStackTrace();
            return "";
        } finally {
            if (inputStream != null) {
                try {
                    inputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            long endMs = System.currentTimeMillis();
            if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
        }
    }

    /**
     * 通过文件名在 MediaStore 中查找文件,不存在则插入一条新记录
     * @param fileName
     * @return 文件的Uri,失败时返回null
     */

    public static Uri getMediaStoreUri(Context context, String fileName) {
        // Picks a Files collection URI whose volume name depends on the SDK level. It queries that
        // collection with a fixed selection whose one argument is fileName. If a row matches, the
        // item URI is built from the row's id. With no match, a row is inserted holding fileName,
        // a fixed second value, and a relative folder starting with
        // Environment.DIRECTORY_DOCUMENTS. Any exception gives null, and the cursor is closed in
        // finally.
        long startMs = System.currentTimeMillis();
        ContentResolver contentResolver = context.getContentResolver();
        int sdkInt = Build.VERSION.SDK_INT;
        Uri uri;
        // Build.VERSION_CODES.Q is API level 29; that level and newer use one fixed volume name
        // and older levels use another, both here and when building the item URI below.
        if (sdkInt >= Build.VERSION_CODES.Q) {
            uri = MediaStore.Files.getContentUri(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        } else {
            uri = MediaStore.Files.getContentUri(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        Cursor cursor = null;
        try {
            String selection = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String[] selectionArgs = new String[]{fileName};
            String[] projection = new String[]{};

            cursor = contentResolver.query(uri, projection, selection, selectionArgs, null);

            // Only the first matching row is used when several rows share the name.
            if (cursor != null && cursor.moveToFirst()) {
                //存在
                long id = cursor.getLong(cursor.getColumnIndex(StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                if (sdkInt >= Build.VERSION_CODES.Q) {
                    uri = MediaStore.Files.getContentUri(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), id);
                } else {
                    uri = MediaStore.Files.getContentUri(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), id);
                }
                return uri;
            } else {
                //不存在
                //创建文件，使用ContentValues+ContentResolver形式
                ContentValues contentValues = new ContentValues();
                contentValues.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), fileName);
                contentValues.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                if (sdkInt >= Build.VERSION_CODES.Q) {
                    contentValues.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            Environment.DIRECTORY_DOCUMENTS + File.separator
                            + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    contentValues.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            Environment.DIRECTORY_DOCUMENTS + File.separator
                            + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                // insert returns null when the provider does not create the row, and that null is
                // passed straight to the caller.
                uri = contentResolver.insert(uri, contentValues);
                return uri;
            }
        } catch (Exception e) {

            e.printStackTrace();
            return null;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            long endMs = System.currentTimeMillis();
            if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
        }
    }

    /**
     * 获取外部存储根目录路径.
     * @return
     */

    public static String getExternalStoragePath() {
        long startMs = System.currentTimeMillis();
        String absolutePath = Environment.getExternalStorageDirectory().getPath();
        long endMs = System.currentTimeMillis();
        if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
        return absolutePath;
    }

    /**
     * True only when the current external storage state equals a fixed state string.
     */
    public static boolean checkExternalStorageState() {
        long startMs = System.currentTimeMillis();
        boolean equals = StringDecryptor.decrypt(new byte[]{}, new byte[]{}).equals(Environment.getExternalStorageState());
        long endMs = System.currentTimeMillis();
        if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
        return equals;
    }

    /**
     * 获取存储路径统计
     * @return
     */

    public static StorageStats getStorageStats() {
        // Returns the total and available bytes of external storage, each computed as block count
        // times block size. For example, 1000 available blocks of 4096 bytes give 4096000. The
        // products are taken in long, so large volumes do not overflow. It returns null when the
        // storage state differs from a fixed value or when StatFs throws IllegalArgumentException
        // for the path.
        long startMs = System.currentTimeMillis();
        if (Environment.getExternalStorageState().equals(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            File path = Environment.getExternalStorageDirectory();
            try {
                StatFs stat = new StatFs(path.getPath());
                long blockCount = stat.getBlockCount();
                long blockSize = stat.getBlockSize();
                long availableBlocks = stat.getAvailableBlocks();
                stat.getFreeBlocks();
                StorageStats s = new StorageStats();
                s.totalBytes = blockCount * blockSize;
                s.availableBytes = availableBlocks * blockSize;
                long endMs = System.currentTimeMillis();
                if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
                return s;
            } catch (IllegalArgumentException e) {

                e.printStackTrace();
            }

        }
        long endMs = System.currentTimeMillis();
        if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
        return null;
    }

    /**
     * 读取raw资源内的文本(最多128字节)
     * @param context
     * @param resId
     * @return
     */

    public static String readRawResource(Context context, int resId) {
        // Reads at most 128 bytes of a raw resource in one read call, decodes them with the
        // platform default charset, and trims surrounding whitespace. A null context, an empty
        // resource, or any Throwable, including one from an unknown resource id, gives null.
        long startMs = System.currentTimeMillis();
        if (context == null) {
            long endMs = System.currentTimeMillis();
            if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
            return null;
        }
        InputStream is = null;
        String str = null;
        try {
            is = context.getResources().openRawResource(resId);
            if (is != null) {
                byte[] conent = new byte[128];
                int count = is.read(conent);
                if (0 < count) {
                    str = new String(conent, 0, count).trim();
                }
            }
        } catch (Throwable t) {

            t.printStackTrace();
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {

                    e.printStackTrace();
                }
            }
            long endMs = System.currentTimeMillis();
            if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
        }
        return str;
    }

    /**
     * 列出目录下所有文件的路径
     * @return 目录不存在时返回null
     */

    public static ArrayList<String> listFilePaths(String proPath) {
        // Returns the absolute paths of the plain files directly in proPath, skipping subfolders
        // and not descending into them. A missing path or a non-folder gives null, while an empty
        // folder gives an empty list. If an exception happens partway, the paths added before it
        // are returned.
        long startMs = System.currentTimeMillis();
        ArrayList<String> filePaths = new ArrayList<String>();
        try {
            File lib = new File(proPath);
            if (!lib.exists() || !lib.isDirectory()) {
                long endMs = System.currentTimeMillis();
                if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
                return null;
            }
            File[] libAbis = lib.listFiles();
            for (int i = 0; i < libAbis.length; i++) {
                /** 只填充文件，不需要文件夹 */
                if (libAbis[i].isFile()) {
                    filePaths.add(libAbis[i].getAbsolutePath());
                }
            }
        } catch (Exception e) {

            e.printStackTrace();
        }
        long endMs = System.currentTimeMillis();
        if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
        return filePaths;
    }

    /**
     * 把字节数组 gzip 压缩.
     * @param data 字节数组
     * @return 压缩后的字节数组
     */

    public static byte[] gzipCompress(byte[] data) {
        // Closing the GZIPOutputStream in finally writes the remaining deflated data and the gzip
        // trailer, so the bytes are complete only after that block. On an exception, whatever
        // bytes were gathered are still returned. Closing a ByteArrayOutputStream has no effect,
        // so toByteArray still works afterwards.
        long startMs = System.currentTimeMillis();
        ByteArrayOutputStream bos = null;
        GZIPOutputStream gzip = null;
        try {
            bos = new ByteArrayOutputStream();
            gzip = new GZIPOutputStream(bos);
            gzip.write(data);
        } catch (Exception e) {

            e.printStackTrace();
        } finally {
            if (gzip != null) {
                try {
                    gzip.close();
                } catch (Exception e) {

                    e.printStackTrace();
                }
            }
            if (bos != null) {
                try {
                    bos.close();
                } catch (Exception e) {

                    e.printStackTrace();
                }
            }
        }
        byte[] result = bos != null ? bos.toByteArray() : null;
        long endMs = System.currentTimeMillis();
        if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
        return result;
    }

    /**
     * 把前两个字节按大端序组合成一个整数
     */

    public static int bytesToShort(byte[] data) {
        // Builds a big-endian value from the first two bytes. The low byte is masked with 0xff to
        // undo sign extension; the high byte is not masked, so a high byte of 0x80 or above gives
        // a negative int. For example, 0x1f and 0x8b give 7936 OR 139 = 8075. data needs at least
        // two entries.
        long startMs = System.currentTimeMillis();
        int high = data[0] << 8;
        int value = data[1] & 0xff | high;
        long endMs = System.currentTimeMillis();
        if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
        return value;
    }

    /**
     * 把字节数组读成文本,数组以gzip头开始时先解压
     */

    public static String bytesToText(byte[] data) {
        // The 8075 compared here is bytesToShort's result for the bytes 0x1f and 0x8b. Non-gzip
        // input is read as it is, and both cases decode with a fixed charset name. readLine drops
        // line breaks and the lines are joined with nothing between them, so "a\nb" becomes "ab".
        // On a decode or gzip error, the text read so far is returned. data must hold at least two
        // bytes.
        long startMs = System.currentTimeMillis();
        // 0x1f8b 为gzip头
        boolean isGzip = bytesToShort(new byte[]{data[0], data[1]}) == 8075;
        StringBuilder builder = new StringBuilder();
        try {
            InputStream stream = new ByteArrayInputStream(data);
            if (isGzip) {
                stream = new GZIPInputStream(stream);
            }
            BufferedReader reader = new BufferedReader(new InputStreamReader(stream,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{})), 1000);
            while (true) {
                String line = reader.readLine();
                if (line == null) {
                    break;
                }
                builder.append(line);
            }
            stream.close();
        } catch (Exception e) {

            e.printStackTrace();
        }
        String text = builder.toString();
        long endMs = System.currentTimeMillis();
        if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
        return text;
    }

    /**
     * 把文件读成字节数组
     * @param filePath 文件路径
     * @return 读取失败时返回null
     */

    public static byte[] readFileBytes(String filePath) {
        // Allocates an array of the file's length, cast to int, and fills it with one read call
        // through the buffered stream chain, then closes the file stream. It returns null when the
        // file cannot be opened, because the array is never allocated in that case.
        long startMs = System.currentTimeMillis();
        byte[] data = null;
        try {
            File file = new File(filePath);
            FileInputStream fis = new FileInputStream(file);
            DataInputStream dis = new DataInputStream(fis);
            BufferedInputStream bis = new BufferedInputStream(dis);
            data = new byte[(int) file.length()];
            bis.read(data);
            fis.close();
        } catch (FileNotFoundException e) {

            e.printStackTrace();
        } catch (SecurityException e) {

            e.printStackTrace();
        } catch (IOException e) {

            e.printStackTrace();
        } catch (Exception e) {

            e.printStackTrace();
        }
        long endMs = System.currentTimeMillis();
        if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
        return data;
    }

    /**
     * True when value does not equal reservedValue. value must be non-null, since equals is called
     * on it.
     */
    public static boolean differsFromReserved(String value) {
        long startMs = System.currentTimeMillis();
        boolean differs = !value.equals(reservedValue);
        long endMs = System.currentTimeMillis();
        if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
        return differs;
    }

    /**
     * Reports File.exists. A null path makes new File throw NullPointerException, which is caught
     * and reported as false; a SecurityException is handled the same way.
     */
    public static boolean fileExists(String filePath) {
        long startMs = System.currentTimeMillis();
        boolean exists = false;
        try {
            exists = new File(filePath).exists();
        } catch (Exception e) {
            // 检查失败时视为不存在
        }
        long endMs = System.currentTimeMillis();
        if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
        return exists;
    }

    /**
     * 读取apk文件的图标
     * @param context
     * @param sourceDir apk文件路径
     * @return 图标,无法解析或内存不足时返回null
     */

    public static Drawable getApkIcon(Context context, String sourceDir) {
        // Parses the archive with getPackageArchiveInfo. When it is readable, both sourceDir and
        // publicSourceDir are pointed at the archive so that loadIcon reads the icon from that
        // file rather than from an installed package. It returns null for an unreadable archive or
        // when loading the icon runs out of memory.
        long startMs = System.currentTimeMillis();
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageArchiveInfo = packageManager.getPackageArchiveInfo(sourceDir, 1);
        if (packageArchiveInfo != null) {
            ApplicationInfo applicationInfo = packageArchiveInfo.applicationInfo;
            applicationInfo.sourceDir = sourceDir;
            applicationInfo.publicSourceDir = sourceDir;
            try {
                Drawable drawable = applicationInfo.loadIcon(packageManager);
                long endMs = System.currentTimeMillis();
                if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
                return drawable;
            } catch (OutOfMemoryError e) {
                e.printStackTrace();
            }
        }
        long endMs = System.currentTimeMillis();
        if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
        return null;
    }

    /**
     * assets中是否存在某项内容
     * @param filePath
     * @return
     */

    public static boolean assetExists(Context context, String filePath) {
        // Detects an asset by trying to open it: a successful open gives true and any exception
        // gives false. The stream is closed right away, and filePath is logged in either case.
        long startMs = System.currentTimeMillis();
        boolean res;
        InputStream is = null;
        try {
            AssetManager assets = context.getAssets();
            is = assets != null ? assets.open(filePath) : null;
            res = true;
        } catch (Exception e) {
            e.printStackTrace();
            res = false;
        }
        if (is != null) {
            try {
                is.close();
            } catch (Exception e) {

                e.printStackTrace();
            }
        }
        Log.i(StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                , StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                        + filePath);
        long endMs = System.currentTimeMillis();
        if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
        return res;
    }

    /**
     * 读取文本文件内容
     * @param path 文件绝对路径
     * @return 文本文件内容的字符串
     */


    public static String readFileAsString(String path) {
        // Opens the file and hands the stream to readTextWithBom, which picks the charset from the
        // first bytes and ends every line with '\n'. A missing file gives "". The stream is closed
        // in finally, after the text has been built.
        long startMs = System.currentTimeMillis();
        FileInputStream fis = null;
        try {
            fis = new FileInputStream(path);
            String fileContent = readTextWithBom(fis);
            return fileContent;
        } catch (FileNotFoundException e) {

            e.printStackTrace();
            return "";
        } finally {
            if (fis != null) {
                try {
                    fis.close();
                } catch (IOException e) {

                    e.printStackTrace();
                }
            }
            long endMs = System.currentTimeMillis();
            if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
        }
    }

    /**
     * 按文件头的BOM选择编码,逐行读取文本
     * @param inputStream 输入流
     * @return 读到的文本字符串
     */

    public static String readTextWithBom(InputStream inputStream) {
        // Peeks at the first three bytes; mark(4) followed by reset puts the stream back, so the
        // reader still gets every byte from the start. The charset is chosen from the head bytes:
        // EF BB BF, FF FE, FE FF, FF FF, or a default otherwise. '\n' follows every line,
        // including the last, so "a\r\nb" gives "a\nb\n". On IOException, the text read so far is
        // returned.
        long startMs = System.currentTimeMillis();
        String fileContent = "";
        BufferedReader br = null;
        try {
            BufferedInputStream bis = new BufferedInputStream(inputStream);
            bis.mark(4);
            byte[] head = new byte[3];
            bis.read(head);
            bis.reset();
            if (head[0] == -17 && head[1] == -69 && head[2] == -65) {
                br = new BufferedReader(new InputStreamReader(bis, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            } else if (head[0] == -1 && head[1] == -2) {
                br = new BufferedReader(new InputStreamReader(bis, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            } else if (head[0] == -2 && head[1] == -1) {
                br = new BufferedReader(new InputStreamReader(bis, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            } else if (head[0] == -1 && head[1] == -1) {
                br = new BufferedReader(new InputStreamReader(bis, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            } else {
                br = new BufferedReader(new InputStreamReader(bis, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            }
            String line = br.readLine();
            while (line != null) {
                fileContent += line + '\n';

                line = br.readLine();
            }
        } catch (IOException e) {

            e.printStackTrace();
        } finally {
            if (br != null) {
                try {
                    br.close();
                } catch (IOException e) {

                    e.printStackTrace();
                }
            }
            long endMs = System.currentTimeMillis();
            if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
        }
        return fileContent;
    }

    /**
     * 以InputStream读取全部文本
     * @param inputStream
     * @param encode 编码
     * @return 输入流的字符串表示,出错时返回null
     */

    public static String readStreamText(InputStream inputStream, String encode) {
        // Wraps the stream in an InputStreamReader using encode, copies every char into a
        // StringWriter through copyReader, and returns the text. An unknown encoding name or a
        // read error gives null. Closing the reader in finally also closes the stream that was
        // passed in.
        long startMs = System.currentTimeMillis();
        String content = null;
        InputStreamReader inputStreamReader = null;
        try {
            StringWriter writer = new StringWriter();
            inputStreamReader = new InputStreamReader(inputStream, encode);
            copyReader(inputStreamReader, writer);
            content = writer.toString();
        } catch (Exception e) {

            e.printStackTrace();
        } finally {
            if (inputStreamReader != null) {
                try {
                    inputStreamReader.close();
                } catch (IOException e) {

                    e.printStackTrace();
                }
            }
            long endMs = System.currentTimeMillis();
            if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
        }
        return content;
    }

    /**
     * Delegates to readExternalStorageText, so it reads from the same fixed external subfolder
     * that appendExternalFile and writeExternalFileOverwrite write to.
     */
    public static String readStorageText(Context context, String fileName) {
        long startMs = System.currentTimeMillis();
        String content = readExternalStorageText(context, fileName);
        long endMs = System.currentTimeMillis();
        if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
        return content;
    }

    /**
     * Returns a plain file's length, or for a folder the sum over its children. The filter applies
     * only to the direct children; each child goes through getFolderSize, which calls back here
     * with a null filter, so deeper levels are counted unfiltered. For example, with a.log (10
     * bytes), sub/b.log (20 bytes) and a filter accepting only "sub", the result is 20. A null or
     * missing file gives 0.
     */
    public static long getFilteredSize(File file, FilenameFilter filter) {
        long startMs = System.currentTimeMillis();
        long size = 0L;

        if (file != null && file.exists()) {
            if (!file.isDirectory()) {
                size = file.length();
            } else {
                // listFiles returns null when the folder cannot be listed, and the check below
                // turns that into a size of 0.
                File[] children = file.listFiles(filter);
                if (children != null) {
                    for (File child : children) {
                        size += getFolderSize(child);
                    }
                }
            }
        }

        long endMs = System.currentTimeMillis();
        if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
        return size;
    }

    /**
     * 获取文件夹大小(子目录)
     * @param file 文件夹对象
     * @return 获取文件夹大小,包含子目录的大小
     */

    public static long getFolderSize(File file) {
        // Calls getFilteredSize with no filter. The two methods recurse into each other, one
        // folder level per pair of calls.
        long startMs = System.currentTimeMillis();
        long size = getFilteredSize(file, null);
        long endMs = System.currentTimeMillis();
        if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
        return size;
    }

    /**
     * 把输入流写入文件,已存在的文件先删除;不关闭输入流
     * @param inputStream 输入流
     * @param file 目标文件
     * @return 是否写入成功
     */

    public static boolean writeStreamToFile(InputStream inputStream, File file) {
        // Deletes any existing file so the new FileOutputStream starts empty, then copies 4 KB
        // chunks until read returns a negative value. The finally block flushes, syncs the file
        // descriptor to storage and closes the file, so bytes already written reach the disk even
        // when the copy throws; a sync failure is ignored. Any IOException, including one from
        // read, gives false. inputStream is left open for the caller.
        long startMs = System.currentTimeMillis();
        try {
            if (file.exists()) {
                file.delete();
            }
            FileOutputStream os = new FileOutputStream(file);
            try {
                // 创建一个缓冲区
                byte[] bytes = new byte[4096];
                int byteCount;
                while ((byteCount = inputStream.read(bytes)) >= 0) {
                    os.write(bytes, 0, byteCount);
                }
            } finally {
                os.flush();
                try {
                    os.getFD().sync();
                } catch (IOException e) {
                    // 同步失败时忽略
                }
                os.close();
            }
        } catch (IOException e) {
            long endMs = System.currentTimeMillis();
            if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
            return false;
        }

        long endMs = System.currentTimeMillis();
        if( endMs - startMs > 1702285628731L ){ System.out.println( (endMs - startMs) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) ); }
        return true;
    }

    /**
     * Holder filled by getStorageStats; both fields are in bytes.
     */
    public static class StorageStats {
        public long availableBytes;
        public long totalBytes;
    }

    /**
     * Puts an empty ".nomedia" file into the directory so that galleries skip the images kept there.
     *
     * @param dirPath the directory
     * @return whether the directory now holds the file
     */
    public static boolean createNoMediaFile(String dirPath) {
        File dir = new File(dirPath);
        File noMedia = new File(dir, ".nomedia");
        try {
            // Both || operators short-circuit: an existing folder skips mkdirs and an existing
            // .nomedia file skips createNewFile, so repeated calls return true without writing
            // anything.
            return (dir.isDirectory() || dir.mkdirs()) && (noMedia.exists() || noMedia.createNewFile());
        } catch (IOException e) {
            return false;
        }
    }
}
