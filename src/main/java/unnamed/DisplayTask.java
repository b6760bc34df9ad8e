/*
 * Runnable that finishes one ad image load and reports the outcome, with the slot id, to the
 * listener held in the load state. Both branches notify the listener.
 */
package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.core.assist.LoadedFrom;

/** Shows a loaded bitmap in its view unless the view is gone (UIL's DisplayBitmapTask). */
final class DisplayTask implements Runnable {
    private final Bitmap bitmap;
    private final AdLoadState info;
    private final LoadedFrom loadedFrom;

    DisplayTask(Bitmap bitmap, AdLoadState info, ImageEngine engine, LoadedFrom loadedFrom) {
        this.bitmap = bitmap;
        this.info = info;
        this.loadedFrom = loadedFrom;
    }

    @Override
    public void run() {
        // The collection check comes first so a bitmap is never set on a view that is gone. The
        // cancel callback still hands over the wrapped view.
        if (info.adData.isCollected()) {
            info.listener.onLoadingCancelled(info.slotId, info.adData.getWrappedView());
        } else {
            info.adData.setImageBitmap(bitmap);
            info.listener.onLoadingComplete(info.slotId, info.adData.getWrappedView(), bitmap);
        }
    }
}
