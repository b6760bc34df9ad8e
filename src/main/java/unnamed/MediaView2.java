/*
 * Declares what a media view offers: setters for visibility, duration and size, Bitmap capture,
 * attaching a PlayerBase listener, and release.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import androidx.annotation.NonNull;

public interface MediaView2 {
    void setVisibility(int visibility);

    void setDuration(int duration);

    View getView();

    Bitmap captureBitmap();

    void setSize(int width, int height);

    void setListener(@NonNull PlayerBase playerBase);

    void release();
}
