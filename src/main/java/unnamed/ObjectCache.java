/*
 * Holds AdPositionConfig objects in memory under string keys, in a lazily created process-wide
 * singleton.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.internal.LinkedTreeMap;

/**
 * 内存缓存工具类
 */
public class ObjectCache {
    private static volatile ObjectCache instance;
    /**
     * This is a LinkedTreeMap, and put and get access it without any locking.
     */
    private LinkedTreeMap<String, AdPositionConfig> cache = new LinkedTreeMap<>();

    public static ObjectCache getInstance() {
        if (instance == null) {
            synchronized (ObjectCache.class) {
                if (instance == null) {
                    instance = new ObjectCache();
                }
            }
        }
        return instance;
    }

    public void put(String key, AdPositionConfig supportData) {
        cache.put(key, supportData);
    }

    public AdPositionConfig get(String key) {
        // A null or empty key returns null without a lookup.
        if (TextUtils.isEmpty(key)) {
            return null;
        }
        return cache.get(key);
    }
}
