/*
 * Counts ad shows and keeps a running sum of per-show values, saved in an MMKV store as an
 * EcpmSnapshot JSON string so they survive restarts. loadAd passes the loader's unit id and price
 * to requestEcpmUpdate. That method skips everything when AccountService reports a refresh more
 * than a day old; otherwise it hands the price to AdRevenueTracker for conversion to a BigDecimal.
 * recordEcpm then updates the totals under a write lock, derives a scaled value from the sum,
 * reports it through Callback2.onFailure when it changed, and saves the snapshot. The constructor
 * restores these fields.
 */
package unnamed;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.annotation.JSONField;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class AdEcpmTracker implements AdLoadListener2 {

    private static final String LOG_TAG = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String ECPM_STORAGE_KEY = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private final MMKV store;
    /**
     * The write lock is held by recordEcpm around the whole update-and-save, so concurrent calls
     * cannot interleave the counter changes and the store write.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private int showCount = 0;
    /**
     * Running sum of every adEcpm passed to recordEcpm, despite the name.
     */
    private BigDecimal accumulativeArpu;
    /**
     * Last value derived from the sum in recordEcpm, compared against the next one to decide
     * whether to notify.
     */
    private BigDecimal lastEcpm;

    @Override
    public int getPriority() {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628317L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return 10029;
    }

    public AdEcpmTracker() {
        store = MmkvFactory.create(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // Missing or empty stored text leaves both BigDecimal fields null, and the zero defaults
        // below apply.
        String str = store.decodeString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null);
        if (!TextUtils.isEmpty(str)) {
            // Both snapshot strings must hold decimal text; a null or malformed one makes the
            // BigDecimal constructor throw here.
            EcpmSnapshot snapshot = JSON.parseObject(str, EcpmSnapshot.class);
            if (snapshot != null) {
                showCount = snapshot.currentAdShowCount;
                // The crossing mirrors serialize: the JSON key accumulativeEcpm carries the
                // running sum and accumulativeARPU carries the last derived value, so a save and
                // reload round-trips.
                accumulativeArpu = new BigDecimal(snapshot.accumulativeEcpm);
                lastEcpm = new BigDecimal(snapshot.accumulativeArpu);
            }
        }

        // First run, or a snapshot without values, starts from zero.
        if (accumulativeArpu == null) {
            accumulativeArpu = new BigDecimal(0);
        }
        if (lastEcpm == null) {
            lastEcpm = new BigDecimal(0);
        }
    }

    @Override
    public void setListener(Callback2 callback2) {
        long startTime = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628317L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadAd(AdLoader loader, Callback2 callback2) {
        long startTime = System.currentTimeMillis();
        // The callback is forwarded unchanged so recordEcpm can notify it later.
        requestEcpmUpdate(loader.getAdUnitId(), loader.getPrice(), callback2);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628317L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Persisted shape of the tracker's state; the private constructor leaves serialize as the way
     * code here builds one.
     */
    public static class EcpmSnapshot {

        @JSONField(name = "currentAdShowCount")
        public int currentAdShowCount;
        @JSONField(name = "accumulativeEcpm")
        public String accumulativeEcpm;
        @JSONField(name = "accumulativeARPU")
        public String accumulativeArpu;

        private EcpmSnapshot() {}

        /**
         * The second argument is stored under accumulativeEcpm and the third under
         * accumulativeARPU, matching the reads in the tracker's constructor.
         */
        public static String serialize(int showCount, String accumulativeArpu, String lastEcpm) {
            long startTime = System.currentTimeMillis();
            EcpmSnapshot tracker = new EcpmSnapshot();
            tracker.currentAdShowCount = showCount;
            tracker.accumulativeEcpm = accumulativeArpu;
            tracker.accumulativeArpu = lastEcpm;
            String json = JSON.toJSONString(tracker);
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628316L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return json;
        }
    }

    private void recordEcpm(String adUnit, AccountService accountService, Callback2 callback2, BigDecimal adEcpm) {
        long startTime = System.currentTimeMillis();
        lock.writeLock().lock();
        try {
            AppLogger.debugChunked(LOG_TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adUnit);
            AppLogger.debugChunked(LOG_TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adEcpm);
            AppLogger.debugChunked(LOG_TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + showCount);
            AppLogger.debugChunked(LOG_TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + accumulativeArpu.toString());

            AppLogger.debugChunked(LOG_TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + lastEcpm.toString());
            // If the callback below throws, these in-memory changes remain but the snapshot is not
            // saved, because the store write is skipped while finally still unlocks.
            showCount += 1;
            accumulativeArpu = accumulativeArpu.add(adEcpm);

            AppLogger.debugChunked(LOG_TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + showCount);
            AppLogger.debugChunked(LOG_TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + accumulativeArpu.toString());
            // Equals the sum divided by ten, rounded away from zero to three decimals: a sum of
            // 12.5 gives 1250 / 1000 = 1.250, and a sum of 0.0101 gives 0.00101, rounded up to
            // 0.002.
            BigDecimal newEcpm = accumulativeArpu.multiply(BigDecimal.valueOf(100))
                    .divide(BigDecimal.valueOf(1000), 3, RoundingMode.UP);
            AppLogger.debugChunked(LOG_TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + newEcpm.toString());

            // With no AccountService the notify step is skipped, but the show is still counted and
            // saved.
            if (accountService != null) {
                long lastRefreshTime = accountService.getLastRefreshTime();
                long d = System.currentTimeMillis() - lastRefreshTime;
                // Rechecks the one-day limit (86,400,000 ms) since time has passed since
                // requestEcpmUpdate; a stale refresh suppresses the callback only.
                if (d > 86400000L) {
                    AppLogger.debugChunked(LOG_TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                } else {

                    // compareTo ignores scale, so a restored 0 equals a computed 0.000 and does
                    // not trigger a callback.
                    if (newEcpm.compareTo(lastEcpm) != 0) {
                        AppLogger.debugChunked(LOG_TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        if (callback2 != null) {
                            callback2.onFailure(newEcpm.toString());
                        }
                    }
                }

            }
            AppLogger.debugChunked(LOG_TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // Updated whether or not the callback fired, so the next comparison is against this
            // show's value.
            lastEcpm = newEcpm;
            String json = EcpmSnapshot.serialize(showCount, accumulativeArpu.toString(), lastEcpm.toString());

            store.encode(ECPM_STORAGE_KEY, json);
        } finally {
            lock.writeLock().unlock();
            long elapsed = System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628317L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    private void requestEcpmUpdate(String adUnit, double price, Callback2 callback2) {
        long startTime = System.currentTimeMillis();
        // A missing service skips the age check entirely and is passed on as null to recordEcpm.
        AccountService accountService = ComponentRegistry.getComponent(AccountService.class);

        if (accountService != null) {
            long lastRefresh = accountService.getLastRefreshTime();
            long d = System.currentTimeMillis() - lastRefresh;
            // Refresh older than a day: the show is neither counted nor saved.
            if (d > 86400000L) {
                AppLogger.debugChunked(LOG_TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1702285628317L) {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        // recordEcpm runs from the value AdRevenueTracker supplies, with the unit id, service and
        // callback captured from this call.
        AdRevenueTracker.getInstance().dispatchDecimal(price, value -> recordEcpm(adUnit, accountService, callback2, value));
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628317L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

}
