/*
 * Keeps views by string key through weak references, so the cache itself does not keep a view from
 * being garbage collected. putView stores or replaces an entry, and getView returns the view if it
 * is still alive. release clears every reference and drops the map; after that, the object no
 * longer stores or returns views.
 */
package unnamed;

import android.view.View;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.Map;

public class ViewCache {

    /**
     * Set to null by release; every method checks for that before use.
     */
    private Map<String, WeakReference<? extends View>> viewCache = new HashMap<>();

    /**
     * Returns null when the cache was released, the key was never stored, or the view has been
     * collected.
     */
    public View getView(String closeButtonTag) { long startTime = java.lang.System.currentTimeMillis();
        if (viewCache == null) {
            long elapsed = java.lang.System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628147L) { java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[] { }, new byte[] { }));}
            return null;
        }
        WeakReference<? extends View> weakRefView = viewCache.get(closeButtonTag);
        View view = null;
        if (weakRefView != null) {
            view = weakRefView.get();
        }
        long elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628147L) { java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[] { }, new byte[] { }));}
        return view;
    }

    public void release() { long startTime = java.lang.System.currentTimeMillis();
        // An empty cache returns early without nulling the map, so it stays usable. Only releasing
        // a non-empty cache disables it for good.
        if (viewCache == null || viewCache.isEmpty()) {
            long elapsed = java.lang.System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628147L) { java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[] { }, new byte[] { }));}
            return;
        }

        for (Map.Entry<String, WeakReference<? extends View>> entry : viewCache.entrySet()) {
            WeakReference<? extends View> weakReference = entry.getValue();
            if (weakReference != null) {
                weakReference.clear();
            }
        }
        viewCache.clear();
        viewCache = null;
        long elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628147L) { java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[] { }, new byte[] { }));}
    }

    public <T extends View> void putView(String closeButtonTag, T view) { long startTime = java.lang.System.currentTimeMillis();
        if (viewCache == null) {
            long elapsed = java.lang.System.currentTimeMillis() - startTime;
            if (elapsed > 1702285628147L) { java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[] { }, new byte[] { }));}
            return;
        }
        WeakReference<T> weakReference = ((WeakReference<T>) viewCache.get(closeButtonTag));
        // A new reference is made only when no entry exists, the old view was collected, or a
        // different view is given. Putting the same view again keeps the existing entry.
        if (weakReference == null || weakReference.get() == null || weakReference.get() != view) {
            weakReference = new WeakReference<T>(view);
            viewCache.put(closeButtonTag, weakReference);
        }
        long elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628147L) { java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[] { }, new byte[] { }));}
    }
}
