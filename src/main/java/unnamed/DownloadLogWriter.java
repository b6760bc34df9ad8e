/*
 * Appends timestamped log lines to one text file in the shared Downloads area, writing on a
 * background thread. log() checks a feature flag and then calls writeLog, which queues each entry
 * on one lazily created single-thread executor, so entries are written one at a time and in order.
 * On Android Q and later the file is reached through a MediaStore URI, and it is rewritten as its
 * old content followed by the new entry. On older versions the entry is appended straight to a
 * file under external storage, and the file is deleted first once it grows past MAX_LOG_SIZE.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;

import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 下载日志
 */
public class DownloadLogWriter
{
    /**
     * Built once when the class loads, using the current time, so every entry from one process run
     * goes to the same file and each run starts a new one.
     */
    private static final String fileName = StringDecryptor.decrypt(new byte[]{}
            , new byte[]{}
            ) + System.currentTimeMillis() + StringDecryptor.decrypt(new byte[]{}
            , new byte[]{}
    );

    /**
     * Created on the first write and reused after that; its single worker thread keeps writes to
     * the shared file from overlapping.
     */
    private static ExecutorService executor;

    private static final String logDir = Environment.DIRECTORY_DOWNLOADS + File.separator + AdConfigKeys.maxRetries + File.separator + StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    private static final int BUFFER_SIZE = 1024 * 512; // 定义缓冲区大小

    /**
     * 1024 * 1024 * 512 = 536,870,912 bytes (512 MiB), which still fits in int arithmetic before
     * widening to long.
     */
    public static final long MAX_LOG_SIZE = 1024 * 1024 * 512;

    /**
     * Returns -1 for a missing path or a directory; -1 never passes the size check, so such a path
     * is never deleted.
     */
    private static long getFileSize(File file)
    {
        if (!FileUtils.isFile(file))
        {
            return -1;
        }

        return file.length();
    }

    private static String formatTimestamp()
    {
        long systemTime = System.currentTimeMillis();
        // A value with fewer than 13 digits is taken as seconds and scaled to milliseconds, e.g.
        // 1,000,000,000 (10 digits) becomes 1,000,000,000,000.
        long timestamp = String.valueOf(systemTime).length() < 13 ? systemTime * 1000 : systemTime;
        return new SimpleDateFormat(StringDecryptor.decrypt(new byte[]{}
                , new byte[]{}
        )).format(new Date(timestamp));
    }

    public static void log(String tag, String message)
    {
        if (AdFeatureFlags.isDescriptionVisible())
        {
            writeLog(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), tag, message);
        }
    }

    /**
     * Returns at once; the file work runs later on the executor thread, and any failure there is
     * swallowed or only printed.
     */
    private static void writeLog(String level, String tag, String message)
    {
        if (executor == null)
        {
            executor = Executors.newSingleThreadExecutor();
        }

        executor.execute(() ->
        {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            {
                // A null URI skips the Q branch entirely, so that entry is dropped without any
                // write.
                Uri logFileUri = MediaStoreHelper.getOrCreateDownloadUri(fileName, fileName, logDir, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

                if (logFileUri != null)
                {
                    InputStreamReader isr = null;
                    OutputStreamWriter osw = null;
                    ContentResolver contentResolver = CommonUtils2.getApplication().getContentResolver();
                    try
                    {
                        // A failed read prints the error and leaves isr null, so the file is
                        // rewritten with the new entry only.
                        InputStream inputStream = contentResolver.openInputStream(logFileUri);
                        if (inputStream != null)
                        {
                            // 只有在文件未超过上限时才保留原有内容
                            if (inputStream.available() < MAX_LOG_SIZE)
                            {
                                isr = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
                            }
                        }
                    } catch (Exception e)
                    {
                        e.printStackTrace();
                    }

                    try
                    {
                        // If opening fails, osw stays null and nothing is written for this entry.
                        osw = new OutputStreamWriter(new BufferedOutputStream(contentResolver.openOutputStream(logFileUri)), StandardCharsets.UTF_8);
                    } catch (Exception ignored)
                    {

                    }

                    if (osw != null)
                    {
                        String logEntry = String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), formatTimestamp(), level, tag, message);

                        try
                        {
                            // Copies the old text in chunks of BUFFER_SIZE chars (524,288) instead
                            // of loading it all at once.
                            char[] tempBuffer = new char[BUFFER_SIZE];

                            if (isr != null)
                            {
                                int readLength;

                                while ((readLength = isr.read(tempBuffer)) != -1)
                                {
                                    osw.write(tempBuffer, 0, readLength);
                                }
                            }

                            // Written after the copied text, so entries stay in order from oldest
                            // to newest.
                            osw.write(logEntry);
                        } catch (IOException e)
                        {
                        } finally
                        {
                            try
                            {
                                // Closing the writer flushes the buffered stream; without it the
                                // tail of the log could be lost.
                                osw.close();
                            } catch (IOException ignored)
                            {

                            }

                            if (isr != null)
                            {
                                try
                                {
                                    isr.close();
                                } catch (IOException ignored)
                                {

                                }
                            }
                        }

                    }

                    return;
                }
            } else
            {
                // Same folder layout as logDir, but as an absolute path under the external storage
                // root.
                File file = new File(Environment.getExternalStorageDirectory() + File.separator + Environment.DIRECTORY_DOWNLOADS + File.separator + AdConfigKeys.maxRetries + File.separator + fileName);

                if (file.exists())
                {
                    long length = getFileSize(file);

                    // Only a file strictly larger than the cap is removed; the append below then
                    // creates a fresh file.
                    if (length > MAX_LOG_SIZE)
                    {
                        FileUtils.delete(file);
                    }
                }

                // The final true argument appends to the file instead of replacing it.
                FileIOUtils.writeFileFromString(file, String.format(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), formatTimestamp(), level, tag, message), true);
            }


        });

    }

}
