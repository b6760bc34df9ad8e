/*
 * Resolves the app's distribution channel. It first asks ApkChannelReader. If that gives nothing,
 * it scans the installed APK's zip entries for a name starting with a prefix, splits that name and
 * takes the second piece, which must parse as an integer. A non-empty result is cached in the
 * static channel field.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ApkChannelReader3 {
    /**
     * Null means the APK has not been scanned; after a scan it is never null, because the scan
     * sets it to "" when nothing matched.
     */
    private static String channelEntryName = null;
    public static String channel = null;
    private static final String entryPrefix = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Synchronized so that concurrent first calls do not scan the zip together.
     */
    private static synchronized void scanApkForChannel(Context context) {
        long start = System.currentTimeMillis();
        String apk = context.getApplicationInfo().sourceDir;
        String prefix = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        ZipFile zipFile = null;
        try {
            zipFile = new ZipFile(apk);
            Enumeration<? extends ZipEntry> it = zipFile.entries();
            while (it.hasMoreElements()) {
                ZipEntry zipEntry = it.nextElement();
                String fileName = zipEntry.getName();
                if (fileName.startsWith(prefix)) {
                    // The loop does not stop at a match, so the last matching entry in zip order
                    // wins.
                    channelEntryName = fileName;
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e2) {
                    e2.printStackTrace();
                }
            }
            // Done in finally so that even a failed open or read leaves a non-null value and later
            // calls skip the scan.
            if (channelEntryName == null) {
                channelEntryName = "";
            }
            long totalTime = System.currentTimeMillis() - start;
            if (totalTime > 1702285628330L) {
                System.out.println(totalTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static String getChannel(Context context) {
        long startTime = System.currentTimeMillis();
        // Only a non-empty value is served from the cache; an empty channel makes ApkChannelReader
        // run again on every call, though the APK scan is not repeated.
        if (!TextUtils.isEmpty(channel)) {
            String cached = channel;
            long totalTime = System.currentTimeMillis() - startTime;
            if (totalTime > 1702285628330L) {
                System.out.println(totalTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return cached;
        }
        channel = ApkChannelReader.getChannel(context);
        if (TextUtils.isEmpty(channel)) {
            if (channelEntryName == null) {
                scanApkForChannel(context);
            }
            // The channel is the second part of the entry name and must be numeric
            String[] sp = channelEntryName.split(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // Reset first so that a name with fewer than two pieces yields "".
            channel = "";
            if (sp.length >= 2) {
                channel = sp[1];
            }
            try {
                // Only digits are accepted: a second piece "42" stays as "42", while "abc" or ""
                // is replaced by "" below.
                Integer.parseInt(channel);
            } catch (Exception e) {
                channel = "";
            }
        }
        String result = channel;
        long totalTime2 = System.currentTimeMillis() - startTime;
        if (totalTime2 > 1702285628330L) {
            System.out.println(totalTime2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
