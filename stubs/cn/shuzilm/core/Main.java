/*
 * Stand-in for the Shuzilm device-ID SDK (cn.shuzilm.core, not served by Maven Central): keeps the app key and the
 * settings it is given; asked for the open ANMS id, it answers that it has none (null) through the listener.
 */
package cn.shuzilm.core;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public final class Main {

    private static String appKey;
    private static final Map<String, String> CONFIG = new HashMap<>();

    private Main() {
    }

    public static void init(Context context, String key) {
        appKey = key;
    }

    public static void setConfig(String key, String value) {
        CONFIG.put(key, value);
    }

    public static void getOpenAnmsID(Context context, Listener listener) {
        if (listener != null) {
            listener.handler(null);
        }
    }
}
