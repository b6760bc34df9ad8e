/*
 * Transforms a bitmap into another, returning the processed result.
 */
package unnamed;

import android.graphics.Bitmap;

public interface BitmapProcessor {
    Bitmap process(Bitmap original);
}
