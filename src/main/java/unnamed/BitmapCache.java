package unnamed;

import android.graphics.Bitmap;

import java.util.Collection;

public interface BitmapCache {
    /**
     * Gets the bitmap stored under the given key.
     *
     * @param key The key
     * @return The stored bitmap
     */
    Bitmap get(String key);

    Collection<String> keys();

    boolean put(String key, Bitmap com);

    Bitmap remove(String key);

    void clear();
}
