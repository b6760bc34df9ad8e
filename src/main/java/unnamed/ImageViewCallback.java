package unnamed;

import android.widget.ImageView;

import java.util.List;

/** The default renderer of a style: shows the ad's first image in one image view. */
public class ImageViewCallback extends BaseAdRenderer {
    private final ImageView imageView;

    public ImageViewCallback(ImageView imageView) {
        this.imageView = imageView;
    }

    @Override
    public void display(NativeAdBase<?> ad) {
        List<String> urls = ad.getImageUrls();
        if (urls != null && !urls.isEmpty()) {
            ImageLoader.getInstance().displayImage(urls.get(0), imageView, AdSdkHelper.getConfig());
        }
    }
}
