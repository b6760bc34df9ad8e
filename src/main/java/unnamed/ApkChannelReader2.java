/*
 * Static helpers that read channel data packed into the app's own APK. Each lookup first resolves
 * the APK path from ApplicationInfo.sourceDir, then hands that file to ChannelFileReader, either
 * for a ChannelInfo2 or for a key-value map. A missing path yields null, or the caller's default
 * in getChannelOrDefault.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;
import java.util.Map;

public final class ApkChannelReader2 {


    private ApkChannelReader2() {
    }

    @Nullable
    public static String getChannel(@NonNull Context context) {
        // Passes null as the default, so callers get null when no channel info can be read.
        return getChannelOrDefault(context, null);
    }

    @Nullable
    private static String getApkPath(@NonNull Context context) {
        // Any Throwable, like a null ApplicationInfo, ends in a null path, which callers treat the
        // same as an empty one.
        String apkPath;
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            if (applicationInfo == null) {
                return null;
            }
            apkPath = applicationInfo.sourceDir;
        } catch (Throwable ignored) {
            apkPath = null;
        }
        return apkPath;
    }


    @Nullable
    public static String getMetaValue(@NonNull Context context, @NonNull String key) {
        Map<String, String> channelMap = getApkChannelMap(context);
        if (channelMap == null) {
            return null;
        } else {
            // Also null when the map lacks the key.
            return channelMap.get(key);
        }
    }

    /**
     * 从apk文件中读取渠道信息。
     *
     * @return apk路径为空时返回null，否则为读取结果
     */
    @Nullable
    public static ChannelInfo2 getChannelInfo(@NonNull Context context) {
        String apkPath = getApkPath(context);
        if (TextUtils.isEmpty(apkPath)) {
            return null;
        } else {
            return ChannelFileReader.readChannelInfo(new File(apkPath));
        }
    }

    @Nullable
    public static Map<String, String> getApkChannelMap(@NonNull Context context) {
        // Same path lookup as getChannelInfo, but asks ChannelFileReader for the raw entries
        // instead.
        String apkPath = getApkPath(context);
        if (TextUtils.isEmpty(apkPath)) {
            return null;
        } else {
            return ChannelFileReader.readChannelMap(new File(apkPath));
        }
    }

    @Nullable
    public static String getChannelOrDefault(@NonNull Context context, @NonNull String defaultChannel) {
        ChannelInfo2 channelInfo = getChannelInfo(context);
        if (channelInfo == null) {
            return defaultChannel;
        } else {
            return channelInfo.getKey();
        }
    }
}
