/*
 * Wraps another BitmapCache so that each put first evicts a stored entry whose key the supplied
 * comparator judges equal to the new URL. Every other call passes straight through to the wrapped
 * cache.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Collection;
import java.util.Comparator;

public class DedupBitmapCache implements BitmapCache {

    private final BitmapCache delegate;
    private final Comparator<String> keyComparator;

    public DedupBitmapCache(BitmapCache original, Comparator<String> comparator) {
        delegate = original;
        keyComparator = comparator;
    }

    @Override
    public void clear() {
        delegate.clear();
    }

    @Override
    public Bitmap get(String URL) {
        return delegate.get(URL);
    }

    @Override
    public boolean put(String URL, Bitmap bitmap) {
        // The scan and removal hold the delegate's lock, but the put itself runs after the lock is
        // released. Only the first matching key is removed: with a comparator that ignores query
        // strings, putting a.png?v=2 removes a.png?v=1.
        synchronized (delegate) {
            String key = null;
            for (String storedKey : delegate.keys()) {
                if (keyComparator.compare(URL, storedKey) == 0) {
                    key = storedKey;
                    break;
                }
            }
            if (key != null) {
                delegate.remove(key);
            }
        }
        return delegate.put(URL, bitmap);
    }

    @Override
    public Collection<String> keys() {
        return delegate.keys();
    }

    @Override
    public Bitmap remove(String URL) {
        return delegate.remove(URL);
    }
}
