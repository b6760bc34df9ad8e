/*
 * Resolves a fixed set of source names to version details (a name and a numeric code).
 * adVersionMap holds the accepted names, each bound to an AdVersion constant. getAdInfo builds
 * details from PlatformManager.getConfig and caches them, and preloadAll warms that cache for
 * every known name. getAdInfoOrEmpty ignores both the cache and the config and reads the values
 * straight from the AdVersion constant, so the two lookups can return different details for the
 * same name. Each method times itself and prints the elapsed milliseconds when they exceed a
 * threshold.
 */
package unnamed;

import androidx.annotation.NonNull;

import com.talratra.guang.adcore.ad.loader.AdVersion;

import java.util.HashMap;
import java.util.Map;

public class AdSourceLookup {

    public static final String sdkKeyPrimary;
    public static final String sdkKeyFallback;

    /**
     * A name counts as known only if it is a key here; fifteen put calls fill it during class
     * initialization.
     */
    public static final Map<String, AdVersion> adVersionMap;
    /**
     * Filled only by getAdInfo and never cleared, so the first successful config read for a name
     * is the one returned from then on.
     */
    public static final Map<String, VersionInfo> adInfoCache;

    static {
        sdkKeyPrimary = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        sdkKeyFallback = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        adVersionMap = new HashMap<>();

        adVersionMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                com.talratra.guang.adcore.ad.loader.AdVersion.CSJ);

        adVersionMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                com.talratra.guang.adcore.ad.loader.AdVersion.GDT);

        adVersionMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                com.talratra.guang.adcore.ad.loader.AdVersion.KuaiShou);

        adVersionMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                com.talratra.guang.adcore.ad.loader.AdVersion.MOBVISTA);

        adVersionMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                com.talratra.guang.adcore.ad.loader.AdVersion.BAIDU);

        adVersionMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                com.talratra.guang.adcore.ad.loader.AdVersion.Sigmob);

        adVersionMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                com.talratra.guang.adcore.ad.loader.AdVersion.Vloveplay);

        adVersionMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                com.talratra.guang.adcore.ad.loader.AdVersion.MUSTANG);

        adVersionMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                com.talratra.guang.adcore.ad.loader.AdVersion.CSJMediation);

        adVersionMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                com.talratra.guang.adcore.ad.loader.AdVersion.TopOn);

        adVersionMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                com.talratra.guang.adcore.ad.loader.AdVersion.Bingomobi);

        adVersionMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                com.talratra.guang.adcore.ad.loader.AdVersion.OPPO);

        adVersionMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                com.talratra.guang.adcore.ad.loader.AdVersion.VIVO);

        adVersionMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                com.talratra.guang.adcore.ad.loader.AdVersion.TANX);

        adVersionMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                com.talratra.guang.adcore.ad.loader.AdVersion.ZJ);


        adInfoCache = new HashMap<>();
    }

    public static VersionInfo getAdInfo(String name) {
        // Threshold in milliseconds; the finally block prints the elapsed time with a suffix only
        // when it is exceeded.
        long watch = 1702285628261L;
        long startTime = System.currentTimeMillis();
        try {
            // Unknown names return null before the cache or the config is consulted.
            AdVersion adVersion = adVersionMap.get(name);
            if (adVersion == null) {
                return null;
            }

            // lookup in cache
            if (adInfoCache.containsKey(name)) {
                return adInfoCache.get(name);
            }

            NativeFieldBundle config = PlatformManager.getConfig(name);
            if (config == null) {
                // Nothing is cached on this path, so a later call tries the config again.
                return null;
            }

            VersionInfo versionInfo = new VersionInfo();
            // Code comes from config.code and the name from config.label.
            versionInfo.code = config.code;
            versionInfo.name = config.label;
            adInfoCache.put(name, versionInfo);

            return versionInfo;
        } finally {
            long spendTime2 = System.currentTimeMillis() - startTime;
            if (spendTime2 > watch) {
                System.out.println(spendTime2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    public static void preloadAll() {
        long watch = 1702285628261L;
        long startTime = System.currentTimeMillis();
        try {
            // Return values are discarded; the point is to fill adInfoCache. Names whose config is
            // null stay uncached.
            for (Map.Entry<String, AdVersion> entry : adVersionMap.entrySet()) {
                String name = entry.getKey();
                getAdInfo(name);
            }
        } finally {
            long spendTime2 = System.currentTimeMillis() - startTime;
            if (spendTime2 > watch) {
                System.out.println(spendTime2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    @NonNull
    public static VersionInfo getAdInfoOrEmpty(String name) {
        long watch = 1702285628261L;
        long startTime = System.currentTimeMillis();
        try {
            // Never returns null: an unknown name yields a VersionInfo with a null name and code
            // 0.
            VersionInfo versionInfo = new VersionInfo();
            AdVersion adVersion = adVersionMap.get(name);
            if (adVersion == null) {
                return versionInfo;
            }
            // Taken from the enum constant, not from PlatformManager or the cache.
            versionInfo.code = adVersion.getTargetCode();
            versionInfo.name = adVersion.getTargetName();

            return versionInfo;
        } finally {
            long spendTime2 = System.currentTimeMillis() - startTime;
            if (spendTime2 > watch) {
                System.out.println(spendTime2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Mutable holder; its getters just return the public fields inside the same timing wrapper.
     */
    public static final class VersionInfo {

        public String name;
        public int code;

        public String getName() {
            long watch = 1702285628261L;
            long startTime = System.currentTimeMillis();
            try {
                return name;
            } finally {
                long spendTime2 = System.currentTimeMillis() - startTime;
                if (spendTime2 > watch) {
                    System.out.println(spendTime2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }

        public int getCode() {
            long watch = 1702285628261L;
            long startTime = System.currentTimeMillis();
            try {
                return code;
            } finally {
                long spendTime2 = System.currentTimeMillis() - startTime;
                if (spendTime2 > watch) {
                    System.out.println(spendTime2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
    }
}
