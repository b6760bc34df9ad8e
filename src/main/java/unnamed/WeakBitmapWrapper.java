/*
 * Gives the inherited bitmap cache WeakReference holders, so bitmaps with no other strong
 * references can be collected.
 */
package unnamed;

import android.graphics.Bitmap;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public class WeakBitmapWrapper extends ReferenceBitmapCache {
    @Override
    public Reference<Bitmap> createReference(Bitmap t) {
        return new WeakReference<>(t);
    }
}
