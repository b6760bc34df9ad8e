/*
 * Image-loader callback that sets the loaded bitmap straight onto the target and ignores where it
 * was loaded from.
 */
package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;
import com.nostra13.universalimageloader.core.imageaware.ImageAware;

/**
 * set image bitmap
 */
public final class ImageViewDisplayer implements BitmapLoadCallback {

    @Override
    public void onBitmapLoaded(Bitmap bitmap, ImageAware imageAware, LoadedFrom loadedFrom) {
        imageAware.setImageBitmap(bitmap);
    }

}
