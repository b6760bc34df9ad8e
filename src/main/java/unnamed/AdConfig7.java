package unnamed;

import android.graphics.BitmapFactory;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.assist.ImageScaleType;

/**
 * Display options of the ad images (the SDK's form of UIL's DisplayImageOptions): memory and disk caching,
 * handed to Universal-Image-Loader by {@link ImageLoader}.
 */
public final class AdConfig7 {
    private final boolean cacheInMemory;
    private final boolean cacheOnDisk;
    private final ImageScaleType imageScaleType = ImageScaleType.IN_SAMPLE_POWER_OF_2;
    private final BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
    private final DisplayImageOptions options;

    private AdConfig7(Builder builder) {
        this.cacheInMemory = builder.cacheInMemory;
        this.cacheOnDisk = builder.cacheOnDisk;
        this.options = new DisplayImageOptions.Builder().cacheInMemory(cacheInMemory).cacheOnDisk(cacheOnDisk)
                .imageScaleType(imageScaleType).decodingOptions(decodeOptions).build();
    }

    public ImageScaleType getImageScaleType() {
        return imageScaleType;
    }

    public Object getExtra() {
        return null;
    }

    public boolean isSyncLoading() {
        return false;
    }

    /** Whether the display runs at once on the calling thread (the synchronous flag). */
    public boolean getEngine() {
        return isSyncLoading();
    }

    public BitmapFactory.Options getDecodeOptions() {
        return decodeOptions;
    }

    /** The post-processor applied before display; these options set none. */
    public BitmapProcessor getProcessor() {
        return bitmap -> bitmap;
    }

    DisplayImageOptions toOptions() {
        return options;
    }

    public static class Builder {
        private boolean cacheInMemory;
        private boolean cacheOnDisk;

        /** Keeps loaded images in the memory cache. */
        public Builder setDebugMode(boolean cacheInMemory) {
            this.cacheInMemory = cacheInMemory;
            return this;
        }

        /** Keeps downloaded images in the disk cache. */
        public Builder setVerbose(boolean cacheOnDisk) {
            this.cacheOnDisk = cacheOnDisk;
            return this;
        }

        public AdConfig7 build() {
            return new AdConfig7(this);
        }
    }
}
