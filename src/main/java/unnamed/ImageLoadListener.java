/*
 * Empty adapter for image load events: extend it and override only the callbacks needed, such as
 * onLoadingComplete to receive the bitmap.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.nostra13.universalimageloader.core.assist.FailReason;

/** An {@link ImageLoadingListener} whose callbacks do nothing unless overridden (UIL's SimpleImageLoadingListener). */
public class ImageLoadListener implements ImageLoadingListener {
    @Override
    public void onLoadingStarted(String imageUri, View view) {
    }

    /**
     * The fail reason is dropped unless a subclass overrides this.
     */
    @Override
    public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
    }

    @Override
    public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
    }

    @Override
    public void onLoadingCancelled(String imageUri, View view) {
    }
}
