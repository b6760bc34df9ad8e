/*
 * Extends SizedCache with a second, access-ordered map that holds strong references to the bitmaps
 * the superclass has accepted, while createReference hands the superclass only weak references.
 * put adds to the local map only after super.put succeeds, get touches the local map to refresh
 * the entry's recency before delegating, and remove and clear update both stores. removeOldest
 * drops the least recently accessed entry from the local map and returns its bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class BitmapLruCache extends SizedCache {
    private static final int INITIAL_CAPACITY = 10;
    private static final float LOAD_FACTOR = 1.1f;
    private final Map<String, Bitmap> cache;

    public BitmapLruCache(int sizeLimit) {
        super(sizeLimit);
        // The third argument true makes the LinkedHashMap iterate in access order, least recently
        // used first; the synchronized wrapper guards single calls but not iteration.
        this.cache = Collections.synchronizedMap(new LinkedHashMap<>(INITIAL_CAPACITY, LOAD_FACTOR, true));
    }

    @Override
    public int sizeOf(Bitmap bitmap) {
        // Bytes per row times rows; for example 400-byte rows and 100 rows give 40000.
        return bitmap.getRowBytes() * bitmap.getHeight();
    }

    @Override
    public Reference<Bitmap> createReference(Bitmap bitmap) {
        return new WeakReference<>(bitmap);
    }

    @Override
    public void clear() {
        cache.clear();
        super.clear();
    }

    @Override
    public Bitmap get(String key) {
        // Touches the entry so it moves to the end of the access order
        cache.get(key);
        return super.get(key);
    }

    @Override
    public boolean put(String key, Bitmap bitmap) {
        if (super.put(key, bitmap)) {
            cache.put(key, bitmap);
            return true;
        }
        return false;
    }

    @Override
    public Bitmap removeOldest() {
        Bitmap evictedBitmap = null;
        // Iterating a synchronized map requires holding its lock, otherwise a concurrent put or
        // get could change the order mid-iteration.
        synchronized (cache) {
            Iterator<Map.Entry<String, Bitmap>> iterator = cache.entrySet().iterator();
            // An empty map leaves evictedBitmap null, so callers get null when nothing is left to
            // evict.
            if (iterator.hasNext()) {
                Map.Entry<String, Bitmap> entry = iterator.next();
                evictedBitmap = entry.getValue();
                iterator.remove();
            }
        }
        return evictedBitmap;
    }

    @Override
    public Bitmap remove(String key) {
        cache.remove(key);
        return super.remove(key);
    }
}
