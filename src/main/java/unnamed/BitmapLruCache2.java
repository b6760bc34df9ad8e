/*
 * A SizedCache of bitmaps held through weak references that also records each stored bitmap's byte
 * size, so that removeOldest can evict the largest bitmap rather than the oldest. put records a
 * size only when the base cache accepts the bitmap, and remove and clear keep the size map in step
 * with the base cache.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class BitmapLruCache2 extends SizedCache {
    /**
     * Keyed by the bitmap itself, so two cache keys that hold the same bitmap share one size
     * entry.
     */
    private final Map<Bitmap, Integer> sizes = Collections.synchronizedMap(new HashMap<>());

    public BitmapLruCache2(int maxSize) {
        super(maxSize);
    }

    @Override
    public int sizeOf(Bitmap value) {
        // Bytes per row times the number of rows, e.g. 400 row bytes × 300 rows = 120000 bytes.
        return value.getRowBytes() * value.getHeight();
    }

    @Override
    public Reference<Bitmap> createReference(Bitmap value) {
        return new WeakReference<>(value);
    }

    @Override
    public void clear() {
        this.sizes.clear();
        super.clear();
    }

    @Override
    public boolean put(String key, Bitmap value) {
        boolean result = super.put(key, value);
        if(result) {
            this.sizes.put(value, this.sizeOf(value));
            return true;
        }

        return false;
    }

    // Evicts the bitmap with the largest size.
    @Override
    public Bitmap removeOldest() {
        Set<Map.Entry<Bitmap, Integer>> entries = this.sizes.entrySet();
        Bitmap removeKey = null;
        // A synchronized map must be locked by hand while its entry set is iterated.
        synchronized(this.sizes) {
            Integer maxSize = null;

            for (Map.Entry<Bitmap, Integer> entry : entries) {
                if(removeKey == null) {
                    removeKey = entry.getKey();
                    maxSize = entry.getValue();
                } else {
                    Integer size = entry.getValue();
                    if(size.intValue() > maxSize.intValue()) {
                        removeKey = entry.getKey();
                        maxSize = size;
                    }
                }
            }
        }

        // With no recorded sizes removeKey stays null, and null is returned.
        this.sizes.remove(removeKey);
        return removeKey;
    }

    @Override
    public Bitmap remove(String key) {
        // The bitmap is looked up before the base removal so that its size entry can be dropped
        // too.
        Bitmap bm = super.get(key);
        if(bm != null) {
            this.sizes.remove(bm);
        }

        return super.remove(key);
    }
}
