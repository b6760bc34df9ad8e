/*
 * Resolves the app's channel code as a numeric string. It tries, in order, a stored property (when
 * ChannelSettings.useStoredChannel() is true), the cached static channelCode, ApkChannelReader2,
 * and finally a scan of the installed APK's zip entries. Whatever source is used, a value that
 * Integer.parseInt rejects is replaced by defaultChannel. channelEntry and channelCode are static
 * and kept across calls, so the APK scan is skipped once channelEntry has been set. A separate int
 * channel can be saved to and read from default SharedPreferences under channelKey.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelReader {
    private static String channelEntry;
    private static int defaultChannel = AdConfigKeys.defaultChannelId;
    private static final String channelKey =  StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static String channelCode;

    private synchronized static void readChannelFromApk(Context context) {
        ZipFile zipFile = null;
        String source = context.getApplicationInfo().sourceDir;
        final String prefix =  StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        try {
            zipFile = new ZipFile(source);
            Enumeration<?> entries = zipFile.entries();
            // Every entry is visited and the last name starting with prefix wins; an entry whose
            // name contains the other decrypted marker throws, ending the scan with channelEntry
            // left as found so far.
            while (entries.hasMoreElements()) {
                ZipEntry entry = ((ZipEntry) entries.nextElement());
                String name =  entry.getName();

                if (name.contains(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
                    throw new Exception(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }

                if (name.startsWith(prefix)) {
                    channelEntry = name;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            // Makes channelEntry non-null on every outcome, so getChannel can split it safely and
            // later calls skip the scan.
            if(channelEntry == null) {
                channelEntry = "";
            }
        }
    }

    public static String getChannel(Context context) {
        if (ChannelSettings.useStoredChannel()) {
            // This branch re-reads the property on every call and ignores any cached channelCode.
            channelCode = MediaStoreSettings.getInstance().getProperty(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), "");
            try {
                // Integer.parseInt throws for null, empty or non-numeric text, which is what sends
                // such values to defaultChannel; the parsed number itself is discarded.
                Integer.parseInt(channelCode);
            } catch (Exception e) {
                channelCode = String.valueOf(defaultChannel);
            }
            return channelCode;
        }

        if (!TextUtils.isEmpty(channelCode))
            return channelCode;

        channelCode = ApkChannelReader2.getChannel(context);
        if (!TextUtils.isEmpty(channelCode)) {
            try {
                Integer.parseInt(channelCode);
            } catch (Exception e) {
                channelCode = String.valueOf(defaultChannel);
            }
            return channelCode;
        }

        if (channelEntry == null) {
            readChannelFromApk(context);
        }

        // If splitting gives, say, ["a", "42"] or more parts, the second part "42" becomes the
        // code; an empty channelEntry splits to one part, leaving "" which the parse below turns
        // into defaultChannel.
        String[] strings = channelEntry.split(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        channelCode = "";
        if (strings.length >= 2) {
            channelCode = strings[1];
        }

        try {
            Integer.parseInt(channelCode);
        } catch (Exception e) {
            channelCode = String.valueOf(defaultChannel);
        }
        return channelCode;
    }

    private static int loadSavedChannel(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // Returns defaultChannel when nothing has been stored under channelKey.
        return sharedPreferences.getInt(channelKey, defaultChannel);
    }

    public static void saveChannel(Context context, int channel) {
        // The value -1 is never stored; defaultChannel is written in its place.
        if (channel != -1) {
            storeChannel(context, channel);
        } else {
            storeChannel(context, defaultChannel);
        }
    }

    private static void storeChannel(Context context, int channelId) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(channelKey, channelId);
        // apply() updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();
    }

}
