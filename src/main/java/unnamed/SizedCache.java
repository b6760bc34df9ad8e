/*
 * Adds a byte budget to a reference-based bitmap cache: each counted bitmap is also held in a
 * synchronized list and its size added to an atomic total. put evicts through removeOldest until
 * the new bitmap fits, while remove and clear subtract or reset the total; subclasses supply
 * sizeOf and removeOldest.
 */
package unnamed;

import com.nostra13.universalimageloader.utils.L;

import android.graphics.Bitmap;

import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * SizedCache类是对Bitmap缓存的扩展，通过限制缓存的总大小来管理位图缓存。
 */
public abstract class SizedCache extends ReferenceBitmapCache {

    private static final int B = 1024;
    private static final int MAX_SIZE_MB = 16;
    /**
     * 16 × 1024 × 1024 = 16,777,216 bytes; a larger budget only logs a warning and is not capped.
     */
    private static final int MAX_SIZE_BYTES = MAX_SIZE_MB * B * B;

    private final List<Bitmap> bitmaps = Collections.synchronizedList(new LinkedList<Bitmap>());
    private final int maxSize;
    private final AtomicInteger currentSize;

    /**
     * 构造函数，设置缓存的最大字节数。
     *
     * @param maxSize 缓存的最大大小（字节）
     */
    public SizedCache(int maxSize) {
        this.maxSize = maxSize;
        currentSize = new AtomicInteger();
        warnOnOOM();
    }

    // 检查最大缓存大小是否过大以避免OOM异常
    private void warnOnOOM() {
        if (maxSize > MAX_SIZE_BYTES) {
            L.w("You set too large memory cache size (more than %1$d Mb)", MAX_SIZE_MB);
        }
    }

    /**
     * 清空缓存中的所有位图，并重置当前大小计数为0。
     */
    @Override
    public void clear() {
        bitmaps.clear();
        currentSize.set(0);
        super.clear();
    }

    /**
     * 将位图放入缓存中；如果位图大小不小于最大缓存限制，则不计入大小统计。
     *
     * @param key    位图的唯一标识符
     * @param bitmap 要缓存的位图对象
     * @return 如果位图计入缓存大小统计，则返回true；否则返回false
     */
    @Override
    public boolean put(String key, Bitmap bitmap) {
        boolean putSuccessfully = false;
        int valueSize = sizeOf(bitmap);
        final int maxSize = getMaxSize();
        int curSize = currentSize.get();
        // A bitmap of at least maxSize bytes is stored in the parent but neither listed nor
        // counted, and put returns false.
        if (valueSize < maxSize) {
            // With a 10 MB limit, 8 MB in use and a 3 MB bitmap, 11 MB exceeds the limit, so the
            // oldest entry is evicted; if it held 2 MB the total drops to 6 MB, then becomes 9 MB.
            while (curSize + valueSize > maxSize) {
                Bitmap removedValue = removeOldest();
                if (bitmaps.remove(removedValue)) {
                    curSize = currentSize.addAndGet(-sizeOf(removedValue));
                }
            }
            bitmaps.add(bitmap);
            currentSize.addAndGet(valueSize);
            putSuccessfully = true;
        }

        super.put(key, bitmap);
        return putSuccessfully;
    }

    /**
     * 获取缓存的最大字节数限制。
     *
     * @return 最大缓存字节数
     */
    public int getMaxSize() {
        return maxSize;
    }

    /**
     * 从缓存中移除指定key的位图，同时更新当前缓存大小。
     *
     * @param key 位图的唯一标识符
     * @return 被移除的位图对象
     */
    @Override
    public Bitmap remove(String key) {
        Bitmap oldMap = super.get(key);
        // The size is subtracted only for a bitmap still in the list, so removing an uncounted or
        // already evicted entry leaves the total unchanged.
        if (oldMap != null && bitmaps.remove(oldMap)) {
            currentSize.addAndGet(-sizeOf(oldMap));
        }
        return super.remove(key);
    }

    /**
     * 计算位图占用的字节数。
     *
     * @param bitmap 要计算大小的位图对象
     * @return 位图占用的字节数
     */
    public abstract int sizeOf(Bitmap bitmap);
    /**
     * 移除缓存中最老的位图。
     *
     * @return 被移除的最老位图对象
     */
    public abstract Bitmap removeOldest();
}
