/*
 * Singleton front for Universal-Image-Loader. Every call looks up the library's own singleton, so
 * the state lives there and this class holds none. init must run with an ImageLoaderConfig before
 * any display or load call; pause and resume are forwarded unchanged. Options are converted from
 * AdConfig7 on each call, and listeners are adapted from the SDK's interface to the library's.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.assist.FailReason;

/**
 * The ad SDK's image loader: hands ad images and icons to Universal-Image-Loader with the SDK's options
 * ({@link AdConfig7}) and listeners ({@link ImageLoadingListener}). Until {@link #init} it throws, as UIL does.
 */
public class ImageLoader {
    private static final ImageLoader INSTANCE = new ImageLoader();

    public static ImageLoader getInstance() {
        return INSTANCE;
    }

    /**
     * Looked up on each call rather than stored, so it always refers to the library's single
     * instance.
     */
    private com.nostra13.universalimageloader.core.ImageLoader uil() {
        return com.nostra13.universalimageloader.core.ImageLoader.getInstance();
    }

    /**
     * Synchronized so concurrent init calls run one at a time.
     */
    public synchronized void init(ImageLoaderConfig config) {
        uil().init(config.configuration);
    }

    public void pause() {
        uil().pause();
    }

    public void resume() {
        uil().resume();
    }

    public void displayImage(String uri, ImageView imageView, AdConfig7 options) {
        // options must be non-null, because toOptions is called on it directly.
        uil().displayImage(uri, imageView, options.toOptions());
    }

    public void loadImage(String uri, AdConfig7 options, final ImageLoadingListener listener) {
        // The anonymous adapter forwards each event to the SDK listener and checks for null each
        // time. With a null listener the image still loads, with no callbacks.
        uil().loadImage(uri, options.toOptions(), new com.nostra13.universalimageloader.core.listener.ImageLoadingListener() {
            @Override
            public void onLoadingStarted(String imageUri, View view) {
                if (listener != null) listener.onLoadingStarted(imageUri, view);
            }

            @Override
            public void onLoadingFailed(String imageUri, View view, FailReason failReason) {
                if (listener != null) listener.onLoadingFailed(imageUri, view, failReason);
            }

            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                if (listener != null) listener.onLoadingComplete(imageUri, view, loadedImage);
            }

            @Override
            public void onLoadingCancelled(String imageUri, View view) {
                if (listener != null) listener.onLoadingCancelled(imageUri, view);
            }
        });
    }
}
