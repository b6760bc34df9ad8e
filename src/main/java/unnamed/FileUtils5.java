/*
 * Static Android file helpers with no shared state: they append lines to text files, pick a cache
 * directory, delete files and directory trees, total file sizes, write bitmaps to a path or to the
 * shared pictures collection, read a text file into a string and take the last segment of a path.
 * appendLogLine builds on appendLine, deleteDirectory calls deleteFile and itself, and
 * getFolderSize and getFolderSizeFiltered call each other. Most failures are printed or logged
 * instead of thrown, so callers learn of them only through a return value where one exists.
 * Literal strings such as keys, names and path pieces come from StringDecryptor.decrypt at each
 * use.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;

import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

public class FileUtils5 {


    /**
     * Prefixes the text with DateUtils2.formatCurrentDate() and one space, then hands it to
     * appendLine, which creates the file if it is missing and adds a line break.
     */
    public static void appendLogLine(String fileName, String text) {
        appendLine(fileName, DateUtils2.formatCurrentDate() + " " + text);
    }


    /**
     * Prefers the external cache directory when the storage check passes and that directory
     * exists, then falls back to the internal cache directory, and returns null if neither exists.
     */
    public static String getCachePath(Context context) {
        String cachePath = null;

        // True when the external storage state equals a string from StringDecryptor.decrypt, or
        // when the primary external storage is not removable; either case makes the external cache
        // the first choice.
        boolean external = StringDecryptor.decrypt(new byte[]{
                        },
                        new byte[]{
                        }
                ).equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable();

        if (external) {
            File externalCacheDir = context.getExternalCacheDir();
            if (externalCacheDir != null && externalCacheDir.exists()) {
                cachePath = externalCacheDir.getPath();
            }
        }

        // Also reached when the external branch ran but getExternalCacheDir returned null or a
        // directory that does not exist.
        if (cachePath == null) {
            File internalCacheDir = context.getCacheDir();
            if (internalCacheDir != null && internalCacheDir.exists()) {
                cachePath = internalCacheDir.getPath();
            }
        }

        return cachePath;
    }


    /**
     * Returns false for a null, empty or whitespace-only path and for a path that does not exist;
     * otherwise it returns the result of File.delete, which fails on a directory that still has
     * entries.
     */
    public static boolean deleteFile(String path) {
        boolean deleted = false;

        if (path != null && !"".equals(path.trim())) {
            File file = new File(path);
            if (file.exists()) {
                deleted = file.delete();
            }
        }

        return deleted;
    }


    /**
     * Creates the directory with any missing parents, then an empty file inside it named by
     * StringDecryptor.decrypt; a directory or file that already exists is left as it is.
     */
    public static void ensureDirWithFile(String topic) {
        File dir = new File(topic);
        if (!dir.exists()) {
            // The result of mkdirs is not checked; if it fails, createNewFile below throws and the
            // exception is only printed.
            dir.mkdirs();
        }

        File logFile = new File(topic, StringDecryptor.decrypt(new byte[]{
                        },
                        new byte[]{
                        }
                ));
        if (!logFile.exists()) {
            try {
                logFile.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Appends the line followed by the platform line separator. A failure to create the file is
     * logged, but the write is still attempted, and opening a FileOutputStream can create the file
     * by itself.
     */
    public static void appendLine(String fileName, String line) {
        File file = new File(fileName);

        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
                Log.e(StringDecryptor.decrypt(new byte[]{
                                },
                                new byte[]{
                                }
                        ),
                        StringDecryptor.decrypt(new byte[]{
                                        },
                                        new byte[]{
                                        }
                                )
                );
            }
        }

        BufferedWriter writer = null;

        try {
            // The second argument true opens in append mode, so earlier content stays; the writer
            // uses the platform default charset.
            writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(file, true)));
            writer.write(line, 0, line.length());
            writer.newLine();
        } catch (Exception e) {
            e.printStackTrace();
            Log.e(StringDecryptor.decrypt(new byte[]{
                            },
                            new byte[]{
                            }
                    ),
                    StringDecryptor.decrypt(new byte[]{
                                    },
                                    new byte[]{
                                    }
                            )
            );
        } finally {
            // Closing also flushes the BufferedWriter; without it the line could stay in the
            // buffer and never reach the file.
            if (writer != null) {
                try {
                    writer.close();
                } catch (IOException e) {
                    e.printStackTrace();
                    Log.e(StringDecryptor.decrypt(new byte[]{
                                    },
                                    new byte[]{
                                    }
                            ),
                            StringDecryptor.decrypt(new byte[]{
                                            },
                                            new byte[]{
                                            }
                                    )
                    );
                }
            }
        }
    }


    /**
     * Deletes a directory tree depth-first and returns true only if every entry and the directory
     * itself were removed. It stops at the first failure and leaves the remaining entries in
     * place. A missing path or a plain file returns false, and path must not be null because
     * endsWith is called on it directly.
     */
    public static boolean deleteDirectory(String path) {
        // For example "/a/b" becomes "/a/b/"; File drops the trailing separator, so both name the
        // same directory.
        if (!path.endsWith(File.separator)) {
            path = path + File.separator;
        }

        File targetDir = new File(path);

        if (!targetDir.exists() || !targetDir.isDirectory()) {
            return false;
        }

        boolean success = true;
        File[] files = targetDir.listFiles();

        // listFiles returns null on an I/O error; the loop is then skipped and the final delete
        // decides the result, failing if entries remain.
        if (files != null) {
            for (int i = 0; i < files.length; i++) {
                if (files[i].isFile()) {
                    success = deleteFile(files[i].getAbsolutePath());
                    if (!success) {
                        break;
                    }
                } else {
                    success = deleteDirectory(files[i].getAbsolutePath());
                    if (!success) {
                        break;
                    }
                }
            }
        }

        if (!success) {
            return false;
        }

        return targetDir.delete();
    }


    /**
     * Total size in bytes of every file under dir, at any depth, with no filter.
     */
    public static long getFolderSize(File dir) {
        return getFolderSizeFiltered(dir, null);
    }


    /**
     * Returns 0 for a null or missing dir, the length of a plain file, or for a directory the sum
     * over the entries the filter accepts; a null filter accepts all. The filter applies only at
     * this top level, because each entry is measured through getFolderSize. For example, with
     * entries a.log of 10 bytes and sub/ holding b.txt of 5 bytes, a filter accepting names ending
     * in ".log" gives 10, since sub is rejected; if sub were accepted, all of its contents would
     * count.
     */
    public static long getFolderSizeFiltered(File dir, FilenameFilter filter) {
        long size = 0;

        if (dir == null || !dir.exists()) {
            return size;
        }

        if (!dir.isDirectory()) {
            return dir.length();
        } else {
            File[] subFiles = dir.listFiles(filter);
            if (subFiles != null) {
                for (File file : subFiles) {
                    size += getFolderSize(file);
                }
            }
            return size;
        }
    }


    /**
     * Writes the bitmap to path in the given format at quality 100, first creating missing parent
     * directories and the file. Errors are only printed and nothing is returned, so callers cannot
     * tell whether the write succeeded.
     */
    public static void saveBitmap(Bitmap bitmap, String path, Bitmap.CompressFormat format) {
        FileOutputStream outputStream = null;

        try {
            File file = new File(path);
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

            outputStream = new FileOutputStream(path);
            bitmap.compress(format, 100, outputStream);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Flushing and closing happen in finally, so the stream is also closed when compress
            // throws.
            if (outputStream != null) {
                try {
                    outputStream.flush();
                    outputStream.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * Reads the file line by line and appends "\n" after each line, so a non-empty result always
     * ends with "\n" and "\r\n" endings come back as "\n". Returns "" for a directory, and for a
     * missing or unreadable file after logging the message at debug level; text read before an
     * error is kept. Uses the platform default charset.
     */
    public static String readFile(String filePath) {
        File file = new File(filePath);

        String content = "";

        if (!file.isDirectory()) {
            InputStream inputStream = null;

            try {
                inputStream = new FileInputStream(file);
                InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(inputStreamReader);

                for (String line = bufferedReader.readLine();
                     line != null;
                     line = bufferedReader.readLine()) {
                    content += line + "\n";
                }
            } catch (Exception e) {
                Log.d(StringDecryptor.decrypt(new byte[]{
                                },
                                new byte[]{
                                }
                        ),
                        e.getMessage()
                );
            } finally {
                if (inputStream != null) {
                    try {
                        inputStream.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        return content;
    }


    /**
     * Returns early with a short toast when PermissionUtils reports that the permission named by
     * StringDecryptor.decrypt is not granted. From Android 10 (API 29) it inserts a MediaStore row
     * and writes through the content resolver. Before that it writes a file under the external
     * storage root, then registers it with MediaStore and broadcasts its file Uri.
     */
    public static void saveImageToGallery(Context context, Bitmap bitmap, boolean showToast, String fileName, Bitmap.CompressFormat format) {
        if (!PermissionUtils.isGranted(StringDecryptor.decrypt(new byte[]{
                        },
                        new byte[]{
                        }
                ))) {
            ToastUtils.showShort(
                    StringDecryptor.decrypt(new byte[]{
                                    },
                                    new byte[]{
                                    }
                            )
            );
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // Uses the resolver of the application returned by CommonUtils2 rather than the passed
            // context.
            ContentResolver resolver = CommonUtils2.getApplication().getContentResolver();

            ContentValues imageValues = new ContentValues();

            // The format only chooses between two extensions here: one for PNG and one for every
            // other format.
            String extension;
            if (format == Bitmap.CompressFormat.PNG) {
                extension = StringDecryptor.decrypt(new byte[]{
                                },
                                new byte[]{
                                }
                );
            } else {
                extension = StringDecryptor.decrypt(new byte[]{
                                },
                                new byte[]{
                                }
                );
            }

            // Four values are put, each under a key from StringDecryptor.decrypt: fileName joined
            // to a separator string and the extension, another string joined to the extension, the
            // bare fileName, and Environment.DIRECTORY_PICTURES.
            imageValues.put(StringDecryptor.decrypt(new byte[]{
                                    },
                                    new byte[]{
                                    }
                            ),
                    fileName + StringDecryptor.decrypt(new byte[]{
                                    },
                                    new byte[]{
                                    }
                            ) + extension
            );

            imageValues.put(StringDecryptor.decrypt(new byte[]{
                                    },
                                    new byte[]{
                                    }
                            ),
                    StringDecryptor.decrypt(new byte[]{
                                            },
                                            new byte[]{
                                            }
                                    ) + extension
            );

            imageValues.put(StringDecryptor.decrypt(new byte[]{
                            },
                            new byte[]{
                            }
            ), fileName);

            imageValues.put(StringDecryptor.decrypt(new byte[]{
                                    },
                                    new byte[]{
                                    }
                            ),
                    Environment.DIRECTORY_PICTURES
            );

            // insert returns null when the provider does not create the row; the else branch then
            // shows a toast instead of writing.
            Uri imageUri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageValues);

            if (imageUri != null) {
                try {
                    // try-with-resources closes the stream once compress returns; a null stream
                    // skips both the write and the toast.
                    try (OutputStream outputStream = resolver.openOutputStream(imageUri)) {
                        if (outputStream != null) {
                            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                            ToastUtil2.showToast(context,
                                    StringDecryptor.decrypt(new byte[]{
                                            },
                                            new byte[]{
                                            }
                                    )
                            );
                        }
                    }
                } catch (IOException e) {
                }
            } else {
                ToastUtil2.showToast(context,
                        StringDecryptor.decrypt(new byte[]{
                                        },
                                        new byte[]{
                                        }
                                )
                );
            }
        } else {
            // The file path is the external storage root, then a middle segment, then fileName,
            // then a suffix. The two Build.BRAND checks below can replace the middle segment and
            // suffix, and the second one wins when both match.
            String basePath = Environment.getExternalStorageDirectory().getPath();
            String filePath = basePath
                    + StringDecryptor.decrypt(new byte[]{
                                    },
                                    new byte[]{
                                    }
                            )
                    + fileName
                    + StringDecryptor.decrypt(new byte[]{
                                    },
                                    new byte[]{
                                    }
                            );

            if (Build.BRAND.equals(StringDecryptor.decrypt(new byte[]{
                            },
                            new byte[]{
                            }
            ))) {
                filePath = basePath
                        + StringDecryptor.decrypt(new byte[]{
                                        },
                                        new byte[]{
                                        }
                                )
                        + fileName
                        + StringDecryptor.decrypt(new byte[]{
                                        },
                                        new byte[]{
                                        }
                                );
            }

            if (Build.BRAND.equals(StringDecryptor.decrypt(new byte[]{
                            },
                            new byte[]{
                            }
            ))) {
                filePath = basePath
                        + StringDecryptor.decrypt(new byte[]{
                                        },
                                        new byte[]{
                                        }
                                )
                        + fileName
                        + StringDecryptor.decrypt(new byte[]{
                                        },
                                        new byte[]{
                                        }
                                );
            }

            File imageFile = new File(filePath);

            try {
                File parentDir = imageFile.getParentFile();
                if (!parentDir.exists()) {
                    parentDir.mkdirs();
                }

                // Creation errors are only printed; if the file still cannot be opened, the
                // FileOutputStream below throws FileNotFoundException, which the outer catch
                // handles.
                if (!imageFile.exists()) {
                    imageFile.createNewFile();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            try {
                FileOutputStream outputStream = new FileOutputStream(imageFile);

                // compress returns false when it could not write the data; the toast appears only
                // when it returned true and showToast is set.
                boolean saved = bitmap.compress(format, 100, outputStream);

                try {
                    outputStream.flush();
                    outputStream.close();
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                } catch (IOException e) {
                    e.printStackTrace();
                }

                if (saved) {
                    if (showToast) {
                        ToastUtil2.showToast(context,
                                StringDecryptor.decrypt(new byte[]{
                                                },
                                                new byte[]{
                                                }
                                        )
                        );
                    }
                }

                // Registers the absolute path with MediaStore under two keys from
                // StringDecryptor.decrypt; an insert failure is printed and does not stop the
                // broadcast.
                try {
                    ContentValues values = new ContentValues();
                    values.put(StringDecryptor.decrypt(new byte[]{
                                    },
                                    new byte[]{
                                    }
                            ), imageFile.getAbsolutePath());
                    values.put(StringDecryptor.decrypt(new byte[]{
                                    },
                                    new byte[]{
                                    }
                            ), StringDecryptor.decrypt(new byte[]{
                                            },
                                            new byte[]{
                                            }
                                    )
                            );

                    context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // Broadcasts an intent whose action comes from StringDecryptor.decrypt, carrying
                // the file Uri of the saved image.
                context.sendBroadcast(
                        new Intent(StringDecryptor.decrypt(new byte[]{
                                        },
                                        new byte[]{
                                        }
                                ),
                                Uri.fromFile(new File(imageFile.getPath()))
                        )
                );
            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Splits on a separator from StringDecryptor.decrypt, treated as a regular expression by
     * String.split, and returns the last piece. Trailing empty pieces are dropped, so with a
     * trailing separator the segment before it is returned. An empty path gives an empty string,
     * and a path made only of separators gives an empty array, so null is returned.
     */
    public static String getFileName(String filePath) {
        String[] parts = filePath.split(StringDecryptor.decrypt(new byte[]{
                        },
                        new byte[]{
                        }
                ));

        if (parts != null && parts.length > 0) {
            return parts[parts.length - 1];
        }

        return null;
    }

}
