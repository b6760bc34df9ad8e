/*
 * Counts ad loads that finish in status 6 or 4 and keeps the total in a named MMKV store, so the
 * count survives process restarts. The constructor opens the store and reads the starting value,
 * defaulting to 0. Each counted load raises the count under a write lock, reports the new total to
 * the caller's callback and writes it back to the store.
 */
package unnamed;

import com.tencent.mmkv.MMKV;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.locks.ReadWriteLock;
import java.util.concurrent.locks.ReentrantReadWriteLock;

public class PersistentAdCounter implements AdLoadListener2 {
    private static final String TAG = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    private static final String EXTRA_KEY = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    private static final String COUNT_KEY = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    private final MMKV store;

    private final ReadWriteLock lock = new ReentrantReadWriteLock();

    /**
     * Guarded by the write lock in loadAd; the constructor sets it before the object is shared.
     */
    private int count;

    public PersistentAdCounter() {
        this.store = MmkvFactory.getInstance(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        this.count = store.getInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);
    }

    @Override
    public void loadAd(AdLoader loader, Callback2 callback) {
        long start = System.currentTimeMillis();
        // A null loader returns early, so the callback is never called.
        if (loader == null) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628319L) {
                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            return;
        }
        int status = loader.getStatus();
        // Any other status leaves the count, the store and the callback untouched. For example,
        // with count 2 and status 4, count becomes 3, the callback gets "3" and 3 is written back,
        // while status 5 changes nothing.
        if (status == 6 || status == 4) {
            lock.writeLock().lock();
            try {
                count++;
                String id = loader.getPositionId();
                AppLogger.debug(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + id);
                AppLogger.debug(TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + count);
                // The callback runs while the write lock is held, so a slow callback holds up
                // concurrent loadAd calls.
                callback.onFailure(String.valueOf(count));
                store.encode(COUNT_KEY, count);
            } finally {
                lock.writeLock().unlock();
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628319L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The given callback is not stored; results go only to the callback passed to loadAd.
     */
    @Override
    public void setListener(Callback2 callback) {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628319L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public int getPriority() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628319L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        // A fixed priority of 5.
        return 5;
    }
}
