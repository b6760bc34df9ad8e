/*
 * Reports screen size and active network type, and keeps a user-agent string that setChannel
 * writes and getChannel reads.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.DisplayMetrics;

/**
 * 设备信息：屏幕尺寸、网络类型与浏览器 UA
 */
public final class DeviceInfoUtil {

    /**
     * Volatile so that a value set on one thread is visible to readers on other threads.
     */
    private static volatile String userAgent = "";

    private DeviceInfoUtil() {
    }

    /** 宽x高（像素） */
    public static String getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // Uses the current display metrics, so the order follows orientation; for example,
        // 1080x2340 in portrait.
        return metrics.widthPixels + "x" + metrics.heightPixels;
    }

    /** 网络类型：无网络时为 -1，否则为 ConnectivityManager 的类型值 */
    public static int getNetworkType(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info == null || !info.isConnected() ? -1 : info.getType();
    }

    /** WebView 的 UA */
    public static String getChannel(Context context) {
        return userAgent;
    }

    public static void setChannel(String agent) {
        // Null is stored as an empty string, so getChannel never returns null.
        userAgent = agent == null ? "" : agent;
    }
}
