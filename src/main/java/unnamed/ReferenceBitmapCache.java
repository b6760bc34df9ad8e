/*
 * Bitmap cache that stores each bitmap behind a reference built by the subclass's createReference,
 * in a synchronized string-keyed map. Reads return null when the key is absent or when the
 * reference no longer holds its bitmap.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

public abstract class ReferenceBitmapCache implements BitmapCache {
    private final Map<String, Reference<Bitmap>> cache = Collections.synchronizedMap(new HashMap());

    public abstract Reference<Bitmap> createReference(Bitmap bitmap);

    @Override
    public void clear() {
        this.cache.clear();
    }

    @Override
    public Bitmap get(String key) {
        Reference<Bitmap> reference = this.cache.get(key);
        if (reference != null) {
            return reference.get();
        }
        return null;
    }

    @Override
    public boolean put(String key, Bitmap bitmap) {
        // Always reports success, and a later put under the same key replaces the earlier
        // reference.
        this.cache.put(key, createReference(bitmap));
        return true;
    }

    @Override
    public Collection<String> keys() {
        HashSet<String> keys;
        // Copying under the map's own lock stops the key copy from racing concurrent puts and
        // removes.
        synchronized (this.cache) {
            keys = new HashSet(this.cache.keySet());
        }
        return keys;
    }

    @Override
    public Bitmap remove(String key) {
        Reference<Bitmap> bmpReference = this.cache.remove(key);
        if (bmpReference == null) {
            return null;
        }
        return bmpReference.get();
    }
}
