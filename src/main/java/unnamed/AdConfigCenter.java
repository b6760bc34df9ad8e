/*
 * Holds one shared map of ad source configurations, keyed by a code string and loaded from
 * AdCacheStore. init creates the single instance on its first call and replaces the map with a
 * fresh load on every call. reload calls init with a null context, and clear empties the current
 * map before reloading. getInstance throws IllegalStateException until init, reload or clear has
 * run at least once, so one of them must come first. The two getters return an empty map or null
 * when the map is null.
 */
package unnamed;

import android.content.Context;

import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.Map;

public class AdConfigCenter {
    /**
     * Replaced as a whole by init rather than merged, so entries missing from a new load are gone
     * afterwards.
     */
    private Map<String, AdSourceIDConfig> configMap = new HashMap<>();
    public static final String TAG = StringCipher.decrypt(new byte[]{}, new byte[]{});


    /**
     * Only init assigns this, and nothing resets it, so once created the same instance lives for
     * the rest of the process.
     */
    private static AdConfigCenter instance;

    private AdConfigCenter() {
    }

    public static AdConfigCenter getInstance() {
        long startTime = System.currentTimeMillis();
        AdConfigCenter current = instance;
        if (current == null) {
            IllegalStateException exception = new IllegalStateException(StringCipher.decrypt(new byte[]{},
                    new byte[]{}));
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628234L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            // Throws instead of creating the instance lazily, so a caller that runs before init
            // gets an error rather than an empty configuration.
            throw exception;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628234L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return current;
    }

    /**
     * The context argument is never read, which is why reload can pass null. Repeated calls keep
     * the same instance and swap in a newly loaded map.
     */
    @Deprecated
    public static void init(Context context) {
        long startTime = System.currentTimeMillis();
        if (instance == null) {
            instance = new AdConfigCenter();
        }
        // Stores the map returned by AdCacheStore as is, so the instance and the store hold the
        // same map object.
        instance.configMap = AdCacheStore.loadAdSourceConfigs();
        AdLogger.log(TAG, StringCipher.decrypt(new byte[]{}, new byte[]{}) + instance.configMap.toString());
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628234L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static void clear() {
        long startTime = System.currentTimeMillis();
        // With no instance yet there is nothing to clear; the reload on the next step then creates
        // the instance.
        if (instance != null) {
            instance.configMap.clear();
        }
        reload();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628234L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static void reload() {
        long startTime = System.currentTimeMillis();
        init(null);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628234L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取广告配置信息
     */
    public Map<String, AdSourceIDConfig> getConfigMap() {
        long startTime = System.currentTimeMillis();
        // A null map gives a fresh empty map, so anything a caller puts into it is not kept by
        // this instance.
        if (configMap == null) {
            HashMap<String, AdSourceIDConfig> emptyMap = new HashMap<>();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628234L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return emptyMap;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628234L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        // Returns the live map, so changes a caller makes here show up in later getConfig lookups.
        return configMap;
    }

    //获取对应的广告代码位
    public AdSourceIDConfig getConfig(String codeStr) {
        long startTime = System.currentTimeMillis();
        if (configMap == null) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628234L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        // A missing key returns null, the same value a lookup of a key mapped to null would give,
        // so callers can't tell these two cases apart.
        if (!configMap.containsKey(codeStr)) {
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628234L) {
                System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
            }
            return null;
        }
        AdSourceIDConfig config = configMap.get(codeStr);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628234L) {
            System.out.println(elapsed + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return config;

    }

}
