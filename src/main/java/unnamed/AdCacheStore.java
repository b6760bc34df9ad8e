/*
 * Persists and restores ad-related state, mostly through MMKV stores: per-position configs, an
 * AdConfig6 with its save time, ad source ID configs, high-eCPM config, a string map, and three
 * kinds of show-count statistics. Some snapshot calls are simply handed to DataCache. Each value
 * is written as fastjson JSON under a fixed key. Save methods swallow failures. Loaders that fail
 * to read send an ErrorRecord with the raw string through EventReporter4. Two in-process
 * structures, recordedPositions and positionBeanCache, live only in static fields, and
 * getPositionConfig falls back to the latter when disk has nothing. Every method wraps its work in
 * a currentTimeMillis span and prints it only when the span exceeds a fixed threshold.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.data.HighEcpmPositionConfigBean;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.config.AdSourceIDConfig;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 广告配置缓存管理器。
 */
public class AdCacheStore {

    /** 缓存广告位配置的存储 ID */
    private static final String positionStoreId = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /** 用于存储广告配置及相关数据 */
    private static final String storeId = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * Key in the storeId instance for the AdConfig6 JSON. saveSourceStats writes it together with
     * timeKey, and loadConfig reads it.
     */
    private static final String statsKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /** 保存 {@link AdConfig6} 时写入的时间戳 */
    private static final String timeKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * Used both as the MMKV instance id and as the key inside that instance, so the string map
     * lives apart from storeId.
     */
    private static final String stringMapKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * Holds a StringCrypto-encrypted string. saveEncryptedValue writes it, and loadAdSourceConfigs
     * decrypts it before parsing it as a list of AdSourceIDConfig.
     */
    private static final String adSourceKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * Key in storeId for the HighEcpmPositionConfigBean JSON read and written by
     * loadHighEcpmConfig/saveHighEcpmConfig.
     */
    private static final String highEcpmKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * Key in storeId for PositionShowStats, written asynchronously by savePositionStats.
     */
    private static final String statsBeanKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * Key in storeId for TypeShowStats, written asynchronously by saveTypeStats.
     */
    private static final String typeStatsKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * Key in storeId for SourceShowStats, written asynchronously by saveSourceShowStats.
     */
    private static final String showCountStatsKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String defaultCacheKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    // 内存缓存
    /** 已记录的广告位 */
    private static final Set<String> recordedPositions = new HashSet<>();
    /** 广告位缓存 */
    private static final Map<String, PositionConfigBean> positionBeanCache = new HashMap<>();

    
    /**
     * 保存单条数据到 {@link DataCache}。
     *
     * @param adStatusBean 待保存的数据
     */
    public static void saveAdStatus(VolumeLibrary.Volume adStatusBean) {
        // Timing pattern repeated in every method: take the wall-clock span around the work and
        // print it only when it is larger than the constant below; the work's result is never
        // affected.
        long t1 = System.currentTimeMillis();
        DataCache.saveItem(adStatusBean);
        long t2 = System.currentTimeMillis();
        long diff = t2 - t1;
        if (diff > 1702285628279L) {
            System.out.println(diff + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 读取为 {@code Map<String, String>}。 
     */
    public static Map<String, String> loadStringMap() {
        long t1 = System.currentTimeMillis();
        Map<String, String> statusInfo = null;
        String value = null;
        try {
            // Reads from the instance opened with stringMapKey, the same one saveStringMap writes
            // to.
            value = MmkvHelper.getMmkv(stringMapKey).decodeString(stringMapKey, null);
            statusInfo = JSON.parseObject(value, new TypeReference<HashMap<String, String>>() {
            });
        } catch (Exception e) {
            // Any failure in reading or parsing lands here; the raw stored text goes into the
            // record, and the method still returns null.
            ErrorRecord exposureHistory = new ErrorRecord();
            exposureHistory.resultInfo = value;
            exposureHistory.errorType = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            EventReporter4.uploadBean(exposureHistory);
        }

        long t2 = System.currentTimeMillis();
        long diff = t2 - t1;
        if (diff > 1702285628279L) {
            System.out.println(diff + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return statusInfo;
    }

    
    /**
     * 判断广告位是否已记录。
     *
     * @param positionId 广告位 ID
     * @return 是否已记录
     */
    public static boolean isRecorded(String positionId) {
        long t1 = System.currentTimeMillis();
        // Membership comes only from markPositionRecorded in this process; nothing here persists
        // or clears the set, so it starts empty on each run.
        boolean result = recordedPositions.contains(positionId);
        long t2 = System.currentTimeMillis();

        long diff = t2 - t1;
        if (diff > 1702285628279L) {
            System.out.println(diff + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }
    
    /**
     * 从MMKV加载广告位配置。
     *
     * @param position 广告位标识
     * @return 广告位配置，若加载失败返回null
     */
    public static PositionConfigBean loadPositionConfig(String position) {
        long t1 = System.currentTimeMillis();

        // 1. 直接从MMKV解析配置
        PositionConfigBean config = null;
        String string = null;
        try {
            // Position configs use their own instance, positionStoreId, with the position id
            // itself as the key, so savePositionConfig and savePositionConfigByKey entries are
            // read here by that same id.
            MMKV mmkv = MmkvHelper.getMmkv(positionStoreId);
            string = mmkv.decodeString(position, null);
            // An absent key yields null, which skips parsing, so a missing config returns null
            // without an error report.
            if (string != null) {
                config = JSON.parseObject(string, PositionConfigBean.class);
            }
        } catch (Exception e) {
            // Only exceptions are reported, tagged with the position id and the raw JSON; config
            // stays null in that case.
            ErrorRecord loadLog = new ErrorRecord();
            loadLog.adposId = position;
            loadLog.resultInfo = string;
            loadLog.errorType = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            EventReporter4.uploadBean(loadLog);
        }

        // 2. 设置缓存标记
        if (config != null) {
            // Only beans parsed from disk reach this point. getPositionConfig and getStrategyId
            // both go through here, so their disk results carry the flag, while beans from
            // positionBeanCache do not.
            config.setConfigFromCache(true);
        }

        long t2 = System.currentTimeMillis();

        long diff = t2 - t1;
        if (diff > 1702285628279L) {
            System.out.println(diff + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    
    /**
     * 检查 {@link DataCache} 中是否有数据。
     *
     * @return {@code true} 表示有数据；否则返回 {@code false}
     */
    public static boolean hasStoredConfig() {
        long t1 = System.currentTimeMillis();
        boolean hasData = DataCache.hasData();
        long t2 = System.currentTimeMillis();
        long diff = t2 - t1;
        if (diff > 1702285628279L) {
            System.out.println(diff + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return hasData;
    }

    /**
     * 保存广告类型显示统计信息。
     *
     * @param showStats 类型统计数据
     */
    public static void saveTypeStats(final TypeShowStats showStats) {
        long t1 = System.currentTimeMillis();
        // The write runs inside the task given to TaskExecutor3.executeAsync. The outer span
        // measures only the hand-off, and the inner span measures serialization plus the write.
        TaskExecutor3.executeAsync(() -> {
            long t = System.currentTimeMillis();
            try {
                MMKV mmkv = MmkvHelper.getMmkv(storeId);
                // showStats is serialized when the task runs, not when this method is called, so
                // changes made to its maps in between are included in what is stored.
                String jsonString = JSON.toJSONString(showStats);
                mmkv.encode(typeStatsKey, jsonString);
            } catch (Exception ignore) {
            }

            long t2 = System.currentTimeMillis();
            long diff2 = t2 - t;
            if (diff2 > 1702285628279L) {
                System.out.println(diff2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        });

        long t2 = System.currentTimeMillis();
        long diff = t2 - t1;
        if (diff > 1702285628279L) {
            System.out.println(diff + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /** 统计某个广告源每天显示次数 */
    public static class SourceShowStats {
        /**
         * The JSONField names fix the stored JSON keys. Renaming the Java field keeps old data
         * readable, but changing the name attribute would leave existing stored values unmatched.
         */
        @JSONField(name = "todaySourcesShowCountMap")
        public ConcurrentHashMap<String, Integer> todaySourcesShowCount;
        @JSONField(name = "creationTime")
        public long creationTime; // 创建时间戳

    }

    /**
     * 异步将广告位配置保存到 MMKV。
     *
     * @param key      存储所用的键
     * @param adInfo   待保存的广告位配置
     * @param callback 保存结束后执行的回调
     */
    public static void savePositionConfig(final String key, final PositionConfigBean adInfo, final Runnable callback) {
        long t1 = System.currentTimeMillis();
        // Same two-span timing as the other async savers, but via TaskExecutor.execute, with the
        // callback posted afterwards.
        TaskExecutor.execute(() -> {
            long t = System.currentTimeMillis();
            try {
                MMKV mmkv = MmkvHelper.getMmkv(positionStoreId);
                String jsonString = JSON.toJSONString(adInfo);
                mmkv.encode(key, jsonString);
            } catch (Exception ignore) {
            } finally {
                // Being in finally, the callback is posted after both success and failure, so it
                // signals that the attempt ended, not that the config was saved.
                TaskExecutor.post(callback);
                long t2 = System.currentTimeMillis();
                long diff2 = t2 - t;
                if (diff2 > 1702285628279L) {
                    System.out.println(diff2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }

            }
        });
        long t2 = System.currentTimeMillis();
        long diff = t2 - t1;
        if (diff > 1702285628279L) {
            System.out.println(diff + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 保存 {@link AdConfig6} 及保存时间；条目为空时不保存。
     *
     * @param adConfig 待保存的配置
     */
    public static void saveSourceStats(AdConfig6 adConfig) {
        long t1 = System.currentTimeMillis();
        // A null config, or one whose positionTypes is null or empty, is not saved, so the
        // previously stored config and timestamp remain. For example, a config with zero entries
        // leaves loadConfig and loadTimestamp returning the old values.
        if (adConfig != null) {
            List<AdConfig6.PositionAdTypeConfig> entries = adConfig.positionTypes;
            if (entries != null && !entries.isEmpty()) {
                try {
                    MMKV mmkv = MmkvHelper.getMmkv(storeId);
                    String jsonString = JSON.toJSONString(adConfig);
                    mmkv.encode(statsKey, jsonString);
                    // The timestamp is written after the JSON, and only when the JSON encode did
                    // not throw. loadTimestamp returns this value.
                    mmkv.encode(timeKey, System.currentTimeMillis());
                } catch (Exception ignore) {
                }
            }
        }
        long t2 = System.currentTimeMillis();
        long diff = t2 - t1;
        if (diff > 1702285628279L) {
            System.out.println(diff + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 获取广告位配置，MMKV 中没有时取内存缓存。
     *
     * @param position 广告位标识
     * @return 广告位配置，可能为null
     */
    public static PositionConfigBean getPositionConfig(String position) {
        long t1 = System.currentTimeMillis();
        // Disk comes first. An entry put by cachePositionConfig is returned only when
        // loadPositionConfig gives null (key absent or parse failed), so a stored disk config
        // always shadows the memory one.
        PositionConfigBean config = loadPositionConfig(position);
        if (config != null) {
            long t2 = System.currentTimeMillis();
            long diff = t2 - t1;
            if (diff > 1702285628279L) {
                System.out.println(diff + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return config;
        }
        // Fallback from the in-memory map; it is null if cachePositionConfig was never called for
        // this position.
        PositionConfigBean cached = positionBeanCache.get(position);
        long t2 = System.currentTimeMillis();
        long diff = t2 - t1;
        if (diff > 1702285628279L) {
            System.out.println(diff + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return cached;
    }

    /** 广告类型显示统计类 */
    public static class TypeShowStats {
        /**
         * Counters keyed by an Integer ad type. The stored JSON names differ from the field names,
         * as given by each JSONField.
         */
        @JSONField(name = "todayTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> todayTypeShowCount;
        @JSONField(name = "todayTypeShowCountMapExcludeBingomobi")
        public ConcurrentHashMap<Integer, Integer> todayTypeShowCountExcludeBingomobi;
        @JSONField(name = "creationTime")
        public long creationTime; // 创建时间戳
        @JSONField(name = "totalTypeShowCountMap")
        public ConcurrentHashMap<Integer, Integer> totalTypeShowCount;
    }

    
    /** 广告位显示统计类 */
    public static class PositionShowStats {
        /**
         * 广告位当前显示次数
         */
        @JSONField(name = "adPositionCurrentShowCountMap")
        public ConcurrentHashMap<String, Integer> adPositionShowCount;

        /**
         * Millisecond time set by loadPositionStats when it creates a fresh instance.
         */
        @JSONField(name = "creationTime")
        public long creationTime; // 创建时间戳
    }

    /**
     * 保存广告源展示统计信息。
     *
     * @param showStats 来源统计数据
     */
    public static void saveSourceShowStats(final SourceShowStats showStats) {
        long t1 = System.currentTimeMillis();
        TaskExecutor3.executeAsync(() -> {
            long t = System.currentTimeMillis();
            try {
                MMKV mmkv = MmkvHelper.getMmkv(storeId);
                String jsonString = JSON.toJSONString(showStats);
                mmkv.encode(showCountStatsKey, jsonString);
            } catch (Exception ignore) {
            }

            long t2 = System.currentTimeMillis();
            long diff2 = t2 - t;
            if (diff2 > 1702285628279L) {
                System.out.println(diff2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        });

        long t2 = System.currentTimeMillis();
        long diff = t2 - t1;
        if (diff > 1702285628279L) {
            System.out.println(diff + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 读取 {@link VolumeLibrary} 缓存。
     *
     * @return 广告状态信息
     */
    public static VolumeLibrary loadStatus() {
        long t1 = System.currentTimeMillis();
        // Pure delegation; whatever DataCache holds is returned unchanged.
        VolumeLibrary snapshot = DataCache.getSnapshot();
        long t2 = System.currentTimeMillis();
        long diff = t2 - t1;
        if (diff > 1702285628279L) {
            System.out.println(diff + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return snapshot;
    }

    
    /**
     * 将广告位配置存入内存缓存。
     *
     * @param positionId 广告位配置ID
     * @param config 广告位配置
     */
    public static void cachePositionConfig(String positionId, PositionConfigBean config) {
        long t1 = System.currentTimeMillis();

        // Overwrites any earlier bean for the same id. The map is only read by getPositionConfig,
        // and only when disk has nothing.
        positionBeanCache.put(positionId, config);
        long t2 = System.currentTimeMillis();
        long diff = t2 - t1;
        if (diff > 1702285628279L) {
            System.out.println(diff + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    
    /**
     * 获取广告位对应的StrategyId。
     *
     * @param position 广告位标识
     * @return StrategyId，若不存在返回null
     */
    public static String getStrategyId(String position) {
        long t1 = System.currentTimeMillis();
        PositionConfigBean positionConfig = loadPositionConfig(position);
        // A strategy id is returned only for a disk config whose limitStg is null or empty. For
        // example, limitStg "a" with stgId "s1" gives null, and limitStg "" with stgId "s1" gives
        // "s1". positionBeanCache is never consulted here.
        if (positionConfig != null && TextUtils.isEmpty(positionConfig.getLimitStg())) {
            String stgId = positionConfig.getStgId();
            long t3 = System.currentTimeMillis();
            long dif3 = t3 - t1;
            if (dif3 > 1702285628279L) {
                System.out.println(dif3 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return stgId;
        }
        long t3 = System.currentTimeMillis();
        long dif1 = t3 - t1;
        if (dif1 > 1702285628279L) {
            System.out.println(dif1 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return null;
    }

    
    /**
     * 更新 {@link DataCache} 中的单条数据。
     *
     * @param data 待更新的数据
     */
    public static void saveSnapshot(VolumeLibrary.Volume data) {
        long t1 = System.currentTimeMillis();
        // Goes through DataCache.updateItem, whereas saveAdStatus uses DataCache.saveItem for the
        // same Volume type.
        DataCache.updateItem(data);
        long t2 = System.currentTimeMillis();
        long diff = t2 - t1;
        if (diff > 1702285628279L) {
            System.out.println(diff + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 保存广告位展示统计信息。
     *
     * @param showStats 位置统计数据
     */
    public static void savePositionStats(final PositionShowStats showStats) {
        long t1 = System.currentTimeMillis();
        TaskExecutor3.executeAsync(() -> {
            long t = System.currentTimeMillis();
            try {
                MMKV mmkv = MmkvHelper.getMmkv(storeId);
                String jsonString = JSON.toJSONString(showStats);
                mmkv.encode(statsBeanKey, jsonString);
            } catch (Exception ignore) {
            }

            long t2 = System.currentTimeMillis();
            long diff2 = t2 - t;
            if (diff2 > 1702285628279L) {
                System.out.println(diff2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        });

        long t2 = System.currentTimeMillis();
        long diff = t2 - t1;
        if (diff > 1702285628279L) {
            System.out.println(diff + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 读取广告位展示统计。
     *
     * @return 统计 Bean
     */
    @NonNull
    public static PositionShowStats loadPositionStats() {
        long t1 = System.currentTimeMillis();
        PositionShowStats showStats = null;
        String jsonString = null;
        try {
            MMKV mmkv = MmkvHelper.getMmkv(storeId);
            // The one-argument decodeString is used here, and TextUtils.isEmpty skips parsing for
            // both null and "".
            jsonString = mmkv.decodeString(statsBeanKey);
            if (!TextUtils.isEmpty(jsonString)) {
                showStats = JSON.parseObject(jsonString, PositionShowStats.class);
            }
        } catch (Exception e) {
            ErrorRecord exposureHistory = new ErrorRecord();
            exposureHistory.resultInfo = jsonString;
            exposureHistory.errorType = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            EventReporter4.uploadBean(exposureHistory);
        }

        // A missing, empty or unparsable record becomes a fresh object with creationTime set to
        // now and an empty map, which is how the @NonNull return holds.
        if (showStats == null) {
            showStats = new PositionShowStats();
            showStats.creationTime = System.currentTimeMillis();
            showStats.adPositionShowCount = new ConcurrentHashMap<>();
        }

        // Covers stored JSON that parsed but lacked the map field, so callers can always use
        // adPositionShowCount directly.
        if (showStats.adPositionShowCount == null) {
            showStats.adPositionShowCount = new ConcurrentHashMap<>();
        }

        long t2 = System.currentTimeMillis();
        long diff = t2 - t1;
        if (diff > 1702285628279L) {
            System.out.println(diff + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return showStats;
    }

    /**
     * 读取广告类型展示统计。
     *
     * @return 统计 Bean
     */
    public static TypeShowStats loadTypeStats() {
        long t1 = System.currentTimeMillis();
        TypeShowStats showStats = null;
        String jsonString = null;
        try {
            MMKV mmkv = MmkvHelper.getMmkv(storeId);
            jsonString = mmkv.decodeString(typeStatsKey);
            // Parsed without the emptiness check used in loadPositionStats. Any outcome that
            // leaves showStats null is repaired below.
            showStats = JSON.parseObject(jsonString, TypeShowStats.class);
        } catch (Exception e) {
            ErrorRecord adPlayInfo = new ErrorRecord();
            adPlayInfo.resultInfo = jsonString;
            adPlayInfo.errorType = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            EventReporter4.uploadBean(adPlayInfo);

        }

        // Fresh instance for the no-data case. All three maps start empty, and creationTime is the
        // load time.
        if (showStats == null) {
            showStats = new TypeShowStats();
            showStats.creationTime = System.currentTimeMillis();
            showStats.todayTypeShowCount = new ConcurrentHashMap<>();
            showStats.todayTypeShowCountExcludeBingomobi = new ConcurrentHashMap<>();
            showStats.totalTypeShowCount = new ConcurrentHashMap<>();
        }

        // Each map is checked on its own, so a record that stored only some of the maps still
        // comes back with all three non-null.
        if (showStats.todayTypeShowCount == null) {
            showStats.todayTypeShowCount = new ConcurrentHashMap<>();
        }

        if (showStats.totalTypeShowCount == null) {
            showStats.totalTypeShowCount = new ConcurrentHashMap<>();
        }
        if (showStats.todayTypeShowCountExcludeBingomobi == null) {
            showStats.todayTypeShowCountExcludeBingomobi = new ConcurrentHashMap<>();
        }
        long t2 = System.currentTimeMillis();
        long diff = t2 - t1;
        if (diff > 1702285628279L) {
            System.out.println(diff + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return showStats;
    }

    /**
     * 加载广告源配置。
     *
     * @return 广告源配置Map（key为大写平台名，value为广告源配置）
     */
    public static Map<String, AdSourceIDConfig> loadAdSourceConfigs() {
        long t1 = System.currentTimeMillis();
        Map<String, AdSourceIDConfig> map = new HashMap<>();
        try {
            MMKV mmkv = MmkvHelper.getMmkv(storeId);
            // Decrypts with StringCrypto, the counterpart of saveEncryptedValue, before parsing
            // the JSON array.
            String string = StringCrypto.decrypt(mmkv.decodeString(adSourceKey));
            List<AdSourceIDConfig> mediationItemConfigs = JSON.parseArray(string, AdSourceIDConfig.class);
            if (mediationItemConfigs != null) {
                for (AdSourceIDConfig adSourceIDConfig : mediationItemConfigs) {
                    String platform = adSourceIDConfig.platform;
                    if (platform != null) {
                        // Keys are upper-cased with the default locale. When two entries share a
                        // platform apart from case, as "abc" and "ABC" do, the later one in the
                        // list replaces the earlier. Entries with a null platform are skipped.
                        platform = platform.toUpperCase();
                        map.put(platform, adSourceIDConfig);
                    }
                }
            }
        } catch (Exception e) {
        }
        long t2 = System.currentTimeMillis();
        long diff = t2 - t1;
        if (diff > 1702285628279L) {
            System.out.println(diff + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return map;
    }

    /**
     * 将整体数据交给 {@link DataCache} 保存。
     *
     * @param adStatus 新数据
     */
    public static void saveStatus(VolumeLibrary adStatus) {
        long t1 = System.currentTimeMillis();
        // Hands the whole snapshot to DataCache.putSnapshot; loadStatus reads it back through
        // getSnapshot.
        DataCache.putSnapshot(adStatus);
        long t2 = System.currentTimeMillis();
        long diff = t2 - t1;
        if (diff > 1702285628279L) {
            System.out.println(diff + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 读取缓存的配置。
     *
     * @return 缓存的 {@link AdConfig6}，可能为null
     */
    public static AdConfig6 loadConfig() {
        long t1 = System.currentTimeMillis();
        AdConfig6 adConfig = null;
        String string = null;
        try {
            MMKV mmkv = MmkvHelper.getMmkv(storeId);
            // Unlike loadPositionConfig, there is no null check before parsing; a null result is
            // simply returned to the caller.
            string = mmkv.decodeString(statsKey, null);
            adConfig = JSON.parseObject(string, AdConfig6.class);
        } catch (Exception e) {
            ErrorRecord adPlayData = new ErrorRecord();
            adPlayData.resultInfo = string;
            adPlayData.errorType = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            EventReporter4.uploadBean(adPlayData);
        }

        long t2 = System.currentTimeMillis();
        long diff = t2 - t1;
        if (diff > 1702285628279L) {
            System.out.println(diff + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adConfig;
    }

    /**
     * 保存 Map<String, String> 类型数据。
     *
     * @param data 待保存 Map
     */
    public static void saveStringMap(Map<String, String> data) {
        long t1 = System.currentTimeMillis();
        try {
            // Same instance-and-key pair that loadStringMap reads.
            MMKV mmkv = MmkvHelper.getMmkv(stringMapKey);
            mmkv.encode(stringMapKey, JSON.toJSONString(data));
        } catch (Exception ignore) {
        }

        long t2 = System.currentTimeMillis();
        long diff = t2 - t1;
        if (diff > 1702285628279L) {
            System.out.println(diff + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    
    /**
     * 保存高eCPM策略配置。
     *
     * @param config 高eCPM配置
     */
    public static void saveHighEcpmConfig(HighEcpmPositionConfigBean config) {
        long t1 = System.currentTimeMillis();
        try {
            MMKV mmkv = MmkvHelper.getMmkv(storeId);
            String jsonString = JSON.toJSONString(config);
            // Written synchronously on the caller's thread, unlike the statistics savers.
            mmkv.encode(highEcpmKey, jsonString);
        } catch (Exception e) {
        }
        long t2 = System.currentTimeMillis();
        long diff = t2 - t1;
        if (diff > 1702285628279L) {
            System.out.println(diff + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    
    /**
     * 读取高eCPM策略配置。
     *
     * @return 高eCPM配置，若不存在返回null
     */
    public static HighEcpmPositionConfigBean loadHighEcpmConfig() {
        long t1 = System.currentTimeMillis();
        HighEcpmPositionConfigBean config = null;
        String string = null;
        try {
            MMKV mmkv = MmkvHelper.getMmkv(storeId);
            string = mmkv.decodeString(highEcpmKey, null);
            config = JSON.parseObject(string, HighEcpmPositionConfigBean.class);
        } catch (Exception e) {
            ErrorRecord externalIdMapData = new ErrorRecord();
            externalIdMapData.resultInfo = string;
            externalIdMapData.errorType = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            EventReporter4.uploadBean(externalIdMapData);
        }

        long t2 = System.currentTimeMillis();
        long diff = t2 - t1;
        if (diff > 1702285628279L) {
            System.out.println(diff + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return config;
    }

    /**
     * 根据配置ID保存广告位配置。
     * 
     * @param positionId 广告位配置ID
     * @param config 广告位配置
     */
    public static void savePositionConfigByKey(String positionId, PositionConfigBean config) {
        long t1 = System.currentTimeMillis();
        try {
            MMKV mmkv = MmkvHelper.getMmkv(positionStoreId);
            String jsonString = JSON.toJSONString(config);
            // 记录配置数据日志
            AppLogger.debugChunked(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + jsonString);
            // Synchronous write into positionStoreId under positionId, so
            // loadPositionConfig(positionId) reads it right after this returns. savePositionConfig
            // writes to the same store asynchronously.
            mmkv.encode(positionId, jsonString);
        } catch (Exception ignore) {
        }
        long t2 = System.currentTimeMillis();
        long diff = t2 - t1;
        if (diff > 1702285628279L) {
            System.out.println(diff + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 将广告位标记为已记录。
     *
     * @param positionId 广告位标识
     */
    public static void markPositionRecorded(String positionId) {
        long t1 = System.currentTimeMillis();
        // Adding an id that is already present has no effect; isRecorded then returns true for the
        // rest of the process.
        recordedPositions.add(positionId);
        long t2 = System.currentTimeMillis();
        long diff = t2 - t1;
        if (diff > 1702285628279L) {
            System.out.println(diff + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    
    /**
     * 经 {@link EncryptionHelper} 处理后保存到广告源配置键；空值不保存。
     * 
     * @param encryptedValue 待处理的值
     */
    public static void saveEncryptedValue(String encryptedValue) {
        long t1 = System.currentTimeMillis();
        // Null or empty input is ignored, and the stored value under adSourceKey stays as it was.
        if (!TextUtils.isEmpty(encryptedValue)) {
            try {
                MMKV mmkv = MmkvHelper.getMmkv(storeId);
                // Stored in encrypted form; loadAdSourceConfigs reverses this with
                // StringCrypto.decrypt.
                String s = StringCrypto.encrypt(encryptedValue);
                mmkv.encode(adSourceKey, s);
            } catch (Exception ignore) {
            }
        }

        long t2 = System.currentTimeMillis();
        long diff = t2 - t1;
        if (diff > 1702285628279L) {
            System.out.println(diff + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 返回上次保存 {@link AdConfig6} 的时间戳。
     *
     * @return UNIX 时间戳（毫秒）
     */
    public static long loadTimestamp() {
        long t1 = System.currentTimeMillis();
        // Not wrapped in try, so a failure here reaches the caller. When timeKey was never
        // written, MMKV's default of 0 is returned, which means saveSourceStats has not stored a
        // config.
        MMKV mmkv = MmkvHelper.getMmkv(storeId);
        long decodeLong = mmkv.decodeLong(timeKey);
        long t2 = System.currentTimeMillis();
        long diff = t2 - t1;
        if (diff > 1702285628279L) {
            System.out.println(diff + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return decodeLong;
    }

    /**
     * 加载广告源展示统计
     * 用于追踪每个广告源的展示次数
     *
     * @return SourceShowStats 广告源展示统计
     */
    public static SourceShowStats loadSourceShowStats() {
        long t1 = System.currentTimeMillis();
        SourceShowStats showStats = null;
        String jsonString = null;
        try {
            MMKV mmkv = MmkvHelper.getMmkv(storeId);
            jsonString = mmkv.decodeString(showCountStatsKey);
            // Parsed without an emptiness check. A null result, or any exception (reported with
            // the raw text), falls through to the defaults below.
            showStats = JSON.parseObject(jsonString, SourceShowStats.class);
        } catch (Exception e) {
            ErrorRecord saajData = new ErrorRecord();
            saajData.resultInfo = jsonString;
            saajData.errorType = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            EventReporter4.uploadBean(saajData);
        }

        // With no usable record, a new instance starts counting from now with an empty map.
        if (showStats == null) {
            showStats = new SourceShowStats();
            showStats.creationTime = System.currentTimeMillis();
            showStats.todaySourcesShowCount = new ConcurrentHashMap<>();
        }

        // Stored JSON without the map field still yields a non-null map for callers.
        if (showStats.todaySourcesShowCount == null) {
            showStats.todaySourcesShowCount = new ConcurrentHashMap<>();
        }

        long t2 = System.currentTimeMillis();
        long diff = t2 - t1;
        if (diff > 1702285628279L) {
            System.out.println(diff + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return showStats;
    }
}
