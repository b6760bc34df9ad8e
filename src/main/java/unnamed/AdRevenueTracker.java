/*
 * Adds up the eCPM of each loaded ad into a running total for the day and derives an ARPU figure
 * from that total. It saves the count, total, ARPU and date as JSON in a key-value store, and the
 * private constructor restores them on the next start. loadAd takes the platform and eCPM from the
 * loader, and handleEcpm turns the eCPM into a BigDecimal through dispatchDecimal. recordRevenue
 * then updates the shared fields under a write lock and resets them when the last update was not
 * today. It may report the new ARPU through the caller's callback.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * AdRevenueTracker
 * 收到 AdLoader 对象时调用 loadAd。
 * 这时会把 ecpm 累计起来，算出当天最新 ARPU，并缓存起来，下次启动直接读缓存。
 */
public class AdRevenueTracker implements AdLoadListener2 {

    private static final String tag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private final static String spareKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    private final static String lastDateKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    private final static String stateKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * Guards the mutable fields below; recordRevenue holds the write side for its whole reset,
     * add, compare and save sequence, so concurrent loadAd calls can't interleave those steps.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    /**
     * SimpleDateFormat is not thread-safe; every use of it here runs inside recordRevenue's write
     * lock, directly or through isSameDay and isFirstOfDay.
     */
    private final SimpleDateFormat dateFormat =
            new SimpleDateFormat(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), Locale.getDefault());
    private final MMKV kvStore = MmkvFactory.create(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    private BigDecimal accumulatedRevenue;
    /**
     * After recordRevenue runs, this holds the last computed ARPU, not a raw eCPM; the next ARPU
     * is compared against it to decide whether to call back.
     */
    private BigDecimal lastEcpm;
    private int adShowCount = 0;
    /**
     * Null or empty until a record is restored or an ad is recorded, which makes isSameDay false,
     * so the first record resets the counters.
     */
    private String lastUpdateDate;

    public static AdRevenueTracker getInstance() {
        // Like most methods here, the body sits in a try/finally that times it and prints only
        // past a fixed threshold; the finally runs on return or exception and leaves the result
        // unchanged.
        long start = System.currentTimeMillis();
        try {
            return SingletonHolder.getInstance();
        } finally {
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1702285628315L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Null or empty input returns false, which recordRevenue treats as a new day.
     */
    private boolean isSameDay(String date) {
        long start = System.currentTimeMillis();
        try {
            if (TextUtils.isEmpty(date)) return false;
            return date.equals(dateFormat.format(System.currentTimeMillis()));
        } finally {
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1702285628315L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Uses its own stored date under lastDateKey: when none is stored it writes today and returns
     * true; otherwise it returns whether that stored date is today, and it never rewrites a stored
     * value.
     */
    private boolean isFirstOfDay() {
        long start = System.currentTimeMillis();
        try {
            String saved = kvStore.getString(lastDateKey, null);
            if (TextUtils.isEmpty(saved)) {
                kvStore.putString(lastDateKey, dateFormat.format(System.currentTimeMillis()));
                return true;
            }
            return saved.equals(dateFormat.format(System.currentTimeMillis()));
        } finally {
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1702285628315L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    private void recordRevenue(String platform, AdLoadListener2.Callback2 callback, BigDecimal thisEcpm) {
        long start = System.currentTimeMillis();
        try {
            lock.writeLock().lock();
            try {
                AppLogger.debug(tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + platform);
                AppLogger.debug(tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + thisEcpm);
                // Day rollover: the count, total and last ARPU restart at zero before this ad is
                // added, so the first ad of a new day with eCPM 5 leaves count 1 and total 5.
                if (!isSameDay(lastUpdateDate)) {
                    adShowCount = 0;
                    accumulatedRevenue = new BigDecimal(0);
                    lastEcpm = new BigDecimal(0);
                }

                AppLogger.debug(tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adShowCount);
                AppLogger.debug(tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + accumulatedRevenue.toString());
                AppLogger.debug(tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + lastEcpm.toString());

                // 累计展示次数++
                // 累计ecpm++
                adShowCount++;
                accumulatedRevenue = accumulatedRevenue.add(thisEcpm);
                AppLogger.debug(tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adShowCount);
                AppLogger.debug(tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + accumulatedRevenue.toString());

                // 计算arpu
                BigDecimal arpu = accumulatedRevenue.multiply(BigDecimal.valueOf(100)).divide(BigDecimal.valueOf(1000), 3, RoundingMode.UP);
                AppLogger.debug(tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + arpu.toString());

                // 只有在首次记录的日期当天才可能回调
                if (isFirstOfDay()) {
                    AppLogger.debug(tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    // arpu 与上次不同时回调
                    if (arpu.compareTo(lastEcpm) != 0) {
                        AppLogger.debug(tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        if (callback != null) {
                            // A null callback only skips reporting; the state is still updated and
                            // saved below.
                            callback.onFailure(arpu.toString());
                        }
                    }
                } else {
                    AppLogger.debug(tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                AppLogger.debug(tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                lastEcpm = arpu;
                lastUpdateDate = dateFormat.format(System.currentTimeMillis());
                // 开始缓存
                String result = CacheRecord.serialize(adShowCount, accumulatedRevenue.toString(), lastEcpm.toString(), lastUpdateDate);
                // The write happens before the lock is released, so the saved JSON matches one
                // finished update.
                kvStore.putString(stateKey, result);
            } finally {
                lock.writeLock().unlock();
            }
        } finally {
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1702285628315L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * dispatchDecimal calls the lambda synchronously, so recordRevenue has finished before this
     * returns.
     */
    private void handleEcpm(String platform, double ecpm, AdLoadListener2.Callback2 callback) {
        long start = System.currentTimeMillis();
        try {
            // 将 double 转为 BigDecimal
            dispatchDecimal(ecpm, ecpmValue -> recordRevenue(platform, callback, ecpmValue));
        } finally {
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1702285628315L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void loadAd(AdLoader adLoader, AdLoadListener2.Callback2 callback) {
        long start = System.currentTimeMillis();
        try {
            // A null loader changes no state and triggers no callback.
            if (adLoader == null) return;
            handleEcpm(adLoader.getPlatform(), adLoader.getEcpm(), callback);
        } finally {
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1702285628315L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void setListener(AdLoadListener2.Callback2 adLoadListener) {
        long start = System.currentTimeMillis();
        try {
        } finally {
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1702285628315L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * BigDecimal.valueOf goes through Double.toString, so 0.1 stays exactly 0.1; NaN or infinite
     * input throws NumberFormatException.
     */
    public void dispatchDecimal(double multipleMillionEcpm, DecimalCallback callback) {
        long start = System.currentTimeMillis();
        try {
            callback.onRevenue(BigDecimal.valueOf(multipleMillionEcpm));
        } finally {
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1702285628315L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public int getPriority() {
        long start = System.currentTimeMillis();
        try {
            return 10;
        } finally {
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1702285628315L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    public BigDecimal getLastEcpm() {
        long start = System.currentTimeMillis();
        try {
            return lastEcpm;
        } finally {
            long end = System.currentTimeMillis();
            long elapsed = end - start;
            if (elapsed > 1702285628315L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Runs once, when SingletonHolder is initialized. If nothing is cached or parsing yields null,
     * the count stays 0, the date stays null and both decimals become zero, so the first
     * recordRevenue call starts a new day.
     */
    private AdRevenueTracker() {
        String saved = kvStore.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null);
        if (!TextUtils.isEmpty(saved)) {
            CacheRecord record = JSON.parseObject(saved, CacheRecord.class);
            if (record != null) {
                adShowCount = record.adShowCount;
                accumulatedRevenue = new BigDecimal(record.accumulativeEcpm);
                lastEcpm = new BigDecimal(record.accumulativeArpu);
                lastUpdateDate = record.cacheDayArpu;
            }
        }
        if (accumulatedRevenue == null) accumulatedRevenue = new BigDecimal(0);
        if (lastEcpm == null) lastEcpm = new BigDecimal(0);
    }

    // 回调接口
    public interface DecimalCallback {
        void onRevenue(BigDecimal originalEcpm);
    }

    /**
     * The JSONField names fix the JSON keys independently of the Java field names; serialize
     * stores the date in cacheDayArpu and the ARPU in accumulativeArpu.
     */
    public static class CacheRecord {
        @JSONField(name = "cacheDayARPU")
        public String cacheDayArpu;
        @JSONField(name = "accumulativeEcpm")
        public String accumulativeEcpm;
        @JSONField(name = "accumulativeARPU")
        public String accumulativeArpu;
        @JSONField(name = "currentAdShowCount")
        public int adShowCount;

        private CacheRecord() {
        }

        public static String serialize(int adShowCount, String accumulativeEcpm, String accumulativeArpu, String cacheDayArpu) {
            long start = System.currentTimeMillis();
            try {
                CacheRecord record = new CacheRecord();
                record.adShowCount = adShowCount;
                record.accumulativeEcpm = accumulativeEcpm;
                record.accumulativeArpu = accumulativeArpu;
                record.cacheDayArpu = cacheDayArpu;
                return JSON.toJSONString(record);
            } finally {
                long end = System.currentTimeMillis();
                long elapsed = end - start;
                if (elapsed > 1702285628314L) {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    // 静态内部类实现单例
    public static class SingletonHolder {

        /**
         * The JVM initializes the holder, and so runs the constructor, only on first access to
         * INSTANCE; class initialization is thread-safe, which gives one lazily built instance.
         */
        private final static AdRevenueTracker INSTANCE = new AdRevenueTracker();

        private SingletonHolder() {
        }

        public static AdRevenueTracker getInstance() {
            long start = System.currentTimeMillis();
            try {
                return INSTANCE;
            } finally {
                long end = System.currentTimeMillis();
                long elapsed = end - start;
                if (elapsed > 1702285628314L) {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
    }
}
