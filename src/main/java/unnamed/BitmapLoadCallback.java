/*
 * Receives a bitmap loaded by Universal Image Loader, together with its target and the source it
 * was loaded from.
 */
package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

public interface BitmapLoadCallback {
    void onBitmapLoaded(Bitmap bmp, ImageAware target, LoadedFrom loadedFrom);
}
