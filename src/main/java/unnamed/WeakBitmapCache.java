/*
 * Concrete byte-limited cache whose parent entries are weak references and whose eviction order is
 * the order bitmaps were counted, kept in weakBitmaps.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

/**
 * 弱引用位图缓存实现类
 * 继承自SizedCache，在达到最大缓存限制时移除最早加入的位图
 */
public class WeakBitmapCache extends SizedCache {

    // 存储缓存中的位图对象，使用线程安全的同步链表
    private final List<Bitmap> weakBitmaps = Collections.synchronizedList(new LinkedList<Bitmap>());

    /**
     * 构造函数，初始化缓存的最大容量
     *
     * @param maxSize 缓存的最大容量
     */
    public WeakBitmapCache(int maxSize) {
        super(maxSize);
    }

    /**
     * 重写sizeOf方法，计算位图占用的内存大小
     *
     * @param bitmap 需要计算大小的位图
     * @return 位图占用的内存字节数
     */
    @Override
    public int sizeOf(Bitmap bitmap) {
        // Bytes per row times height: a 100×50 ARGB_8888 bitmap has 400-byte rows and counts as
        // 20,000 bytes.
        return bitmap.getRowBytes() * bitmap.getHeight();
    }

    /**
     * 重写createReference方法，创建位图的弱引用
     *
     * @param value 需要创建引用的位图
     * @return 位图的弱引用对象
     */
    @Override
    public Reference<Bitmap> createReference(Bitmap value) {
        return new WeakReference<>(value);
    }
    /**
     * 重写clear方法，清空缓存
     */
    @Override
    public void clear() {
        weakBitmaps.clear();
        super.clear();
    }

    /**
     * 重写put方法，将位图放入缓存
     *
     * @param key   缓存的键
     * @param bitmap 需要缓存的位图
     * @return 更新缓存是否成功，成功则返回true
     */
    @Override
    public boolean put(String key, Bitmap bitmap) {
        if (super.put(key, bitmap)) {
            // Only bitmaps the parent counted join the eviction order, and the parent's eviction
            // loop runs before this add, so a new bitmap cannot evict itself.
            weakBitmaps.add(bitmap);
            return true;
        }
        return false;
    }

    /**
     * 重写removeOldest方法，删除最早添加的项
     *
     * @return 被删除的位图
     */
    @Override
    public Bitmap removeOldest() {
        return weakBitmaps.remove(0);
    }

    @Override
    public Bitmap remove(String key) {
        Bitmap bmp = super.get(key);
        if (bmp != null) {
            // Dropping it from the order list before super.remove keeps removeOldest from later
            // returning a bitmap already removed.
            weakBitmaps.remove(bmp);
        }
        return super.remove(key);
    }
}
