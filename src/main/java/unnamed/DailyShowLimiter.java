/*
 * Keeps a show count persisted in an MMKV store and hands it to a callback. setListener first
 * reads the last refresh time from AccountService. If more than a day has passed, it only logs and
 * returns. Otherwise, under a write lock, it increments the count, logs it, passes it as a string
 * to callback.onFailure and then writes it back to the store. loadAd does nothing beyond timing.
 */
package unnamed;

import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class DailyShowLimiter implements AdLoadListener2 {

    private static final String LOG_TAG = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String PREF_NAME = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String COUNT_KEY = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Only the write lock is ever taken, so it serializes the increment, the callback and the
     * persist step.
     */
    private final ReadWriteLock lock = new ReentrantReadWriteLock();
    private final MMKV store;
    /**
     * Read from the store at construction, defaulting to 0 when absent, then kept in memory and
     * re-encoded after each increment.
     */
    private int showCount;

    public DailyShowLimiter() {
        this.store = MmkvFactory.create(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        this.showCount = store.getInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
    }

    @Override
    public void loadAd(AdLoader loader, Callback2 callback) {
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();

        if ((endTime - startTime) > 1702285628318L) {
            System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void setListener(Callback2 callback) {
        long startTime = System.currentTimeMillis();

        AccountService accountService = ComponentRegistry.getComponent(AccountService.class);
        // If no AccountService is registered, the staleness check is skipped and counting goes
        // ahead.
        if (accountService != null) {

            long lastRefreshTime = accountService.getLastRefreshTime();
            // 1000 * 60 * 60 * 24 is 86,400,000 ms. A refresh 25 hours ago gives 90,000,000 ms,
            // which exceeds it, so the method returns without counting or calling back.
            if (System.currentTimeMillis() - lastRefreshTime > 1000 * 60 * 60 * 24) {

                AppLogger.debugChunked(LOG_TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

                long endTime = System.currentTimeMillis();

                if ((endTime - startTime) > 1702285628318L) {
                    System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                return;
            }
        }

        lock.writeLock().lock();
        try {
            showCount++;
            AppLogger.debugChunked(LOG_TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + showCount);
            // The callback runs while the lock is held, so another thread entering setListener
            // waits until it returns. If the callback throws, or is null, the in-memory count has
            // already risen but encode is skipped.
            callback.onFailure(String.valueOf(showCount));
            store.encode(COUNT_KEY, showCount);
        } finally {
            lock.writeLock().unlock();

            long endTime = System.currentTimeMillis();

            if ((endTime - startTime) > 1702285628318L) {
                System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public int getPriority() {
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();

        if ((endTime - startTime) > 1702285628318L) {
            System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        // A constant priority that no state affects.
        return 10030;
    }

}
