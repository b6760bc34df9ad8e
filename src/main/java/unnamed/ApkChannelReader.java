/*
 * Reads channel data from the installed APK file. Each public lookup resolves the APK path from
 * ApplicationInfo.sourceDir, returns null early when that path is null or empty, and otherwise
 * hands the file to ChannelFileReader, asking either for a ChannelInfo2 or for a key-value map.
 * getChannel reads the key of the ChannelInfo2, and get picks one entry from the map. Nothing is
 * kept between calls, so each lookup goes back to ChannelFileReader.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.Map;

public final class ApkChannelReader {
    /**
     * Private constructor, so no instance can be created outside the class.
     */
    private ApkChannelReader() {

    }

    @Nullable
    public static String getChannel(@NonNull Context context) {
        long time1 = java.lang.System.currentTimeMillis();
        // Passes null as the default, so this form returns null when no ChannelInfo2 can be read.
        String value = getChannel(context, null);
        long time2 = java.lang.System.currentTimeMillis();
        if ((time2 - time1) > 1702285629785L) {
            java.lang.System.out.println((time2 - time1) + DONT.decrypt(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    @Nullable
    private static String getSourceDir(@NonNull Context context) {
        long time1 = java.lang.System.currentTimeMillis();
        String value = null;
        try {
            ApplicationInfo appInfo = context.getApplicationInfo();
            if (appInfo != null) {
                value = appInfo.sourceDir;
            }
        } catch (Throwable e) {

        }
        long time2 = java.lang.System.currentTimeMillis();
        if ((time2 - time1) > 1702285629785L) {
            java.lang.System.out.println((time2 - time1) + DONT.decrypt(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    @Nullable
    public static String get(@NonNull Context context, @NonNull String key) {
        long time1 = java.lang.System.currentTimeMillis();
        String value = null;
        Map<String, String> channelMap = readChannelMap(context);
        if (channelMap == null) {
            long time2 = java.lang.System.currentTimeMillis();
            if ((time2 - time1) > 1702285629785L) {
                java.lang.System.out.println((time2 - time1) + DONT.decrypt(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        value = channelMap.get(key);
        long time2 = java.lang.System.currentTimeMillis();
        if ((time2 - time1) > 1702285629785L) {
            java.lang.System.out.println((time2 - time1) + DONT.decrypt(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    @Nullable
    public static ChannelInfo2 readApkInfo(@NonNull Context context) {
        long time1 = java.lang.System.currentTimeMillis();
        ChannelInfo2 value = null;

        String filePath = getSourceDir(context);
        if (TextUtils.isEmpty(filePath)) {
            long time2 = java.lang.System.currentTimeMillis();
            if ((time2 - time1) > 1702285629785L) {
                java.lang.System.out.println((time2 - time1) + DONT.decrypt(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        value = ChannelFileReader.readChannelInfo(new File(filePath));
        long time2 = java.lang.System.currentTimeMillis();
        if ((time2 - time1) > 1702285629785L) {
            java.lang.System.out.println((time2 - time1) + DONT.decrypt(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    @Nullable
    public static Map<String, String> readChannelMap(@NonNull Context context) {
        long time1 = java.lang.System.currentTimeMillis();
        Map<String, String> value = null;

        String filePath = getSourceDir(context);
        if (TextUtils.isEmpty(filePath)) {
            long time2 = java.lang.System.currentTimeMillis();
            if ((time2 - time1) > 1702285629785L) {
                java.lang.System.out.println((time2 - time1) + DONT.decrypt(new byte[]{}, new byte[]{}));
            }
            return null;
        }

        value = ChannelFileReader.readChannelMap(new File(filePath));
        long time2 = java.lang.System.currentTimeMillis();
        if ((time2 - time1) > 1702285629785L) {
            java.lang.System.out.println((time2 - time1) + DONT.decrypt(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    @Nullable
    public static String getChannel(@NonNull Context context, @NonNull String defaultChannel) {
        long time1 = java.lang.System.currentTimeMillis();
        String value = null;
        ChannelInfo2 apkInfo = readApkInfo(context);
        if (apkInfo == null) {
            long time2 = java.lang.System.currentTimeMillis();
            if ((time2 - time1) > 1702285629785L) {
                java.lang.System.out.println((time2 - time1) + DONT.decrypt(new byte[]{}, new byte[]{}));
            }
            return defaultChannel;
        }

        value = apkInfo.getKey();
        long time2 = java.lang.System.currentTimeMillis();
        if ((time2 - time1) > 1702285629785L) {
            java.lang.System.out.println((time2 - time1) + DONT.decrypt(new byte[]{}, new byte[]{}));
        }
        return value;
    }

}
