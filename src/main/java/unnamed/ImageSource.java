/*
 * Bundles everything needed to load one image: source and target URIs, memory cache key, display
 * target, scale types, downloader and extra data. The scale type, extra data, sync flag and decode
 * options are read from an AdConfig7 once, at construction. The decode options are copied field by
 * field into a new BitmapFactory.Options, and fields from newer APIs are copied only when the
 * running SDK has them. Later edits to the AdConfig7's options are therefore not reflected here.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.BitmapFactory;
import android.os.Build;

import com.nostra13.universalimageloader.core.assist.ImageScaleType;
import com.nostra13.universalimageloader.core.assist.ViewScaleType;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

public class ImageSource {

    private final String uri;
    private final String memoryCacheKey;
    private final String targetUri;
    private final AdConfig2 imageAware;
    private final ImageScaleType imageScaleType;
    private final ViewScaleType viewScaleType;
    private final ImageDownloader downloader;
    private final Object extra;
    private final boolean syncLoading;
    private final BitmapFactory.Options decodeOptions;

    public ImageSource(String uri, String memoryCacheKey, String targetUri, AdConfig2 imageAware, ViewScaleType viewScaleType, ImageDownloader downloader, AdConfig7 options) {
        this.uri = uri;
        this.memoryCacheKey = memoryCacheKey;
        this.targetUri = targetUri;
        this.imageAware = imageAware;
        this.imageScaleType = options.getImageScaleType();
        this.viewScaleType = viewScaleType;
        this.downloader = downloader;
        this.extra = options.getExtra();
        this.syncLoading = options.isSyncLoading();
        // A fresh Options object is created rather than keeping the caller's instance;
        // getDecodeOptions below still hands out this internal copy.
        this.decodeOptions = new BitmapFactory.Options();
        copyOptions(options.getDecodeOptions(), decodeOptions);
    }

    @TargetApi(11)
    private void copyApi11Fields(BitmapFactory.Options sourceOptions, BitmapFactory.Options targetOptions) {
        targetOptions.inBitmap = sourceOptions.inBitmap;
        targetOptions.inMutable = sourceOptions.inMutable;
    }

    @TargetApi(10)
    private void copyApi10Fields(BitmapFactory.Options sourceOptions, BitmapFactory.Options targetOptions) {
        targetOptions.inPreferQualityOverSpeed = sourceOptions.inPreferQualityOverSpeed;
    }

    /**
     * A null source throws NullPointerException on the first read. Only the listed fields are
     * copied; any other Options field keeps its default in the copy.
     */
    private void copyOptions(BitmapFactory.Options srcOptions, BitmapFactory.Options targetOptions) {
        targetOptions.inDensity = srcOptions.inDensity;
        targetOptions.inDither = srcOptions.inDither;
        targetOptions.inInputShareable = srcOptions.inInputShareable;
        targetOptions.inJustDecodeBounds = srcOptions.inJustDecodeBounds;
        targetOptions.inPreferredConfig = srcOptions.inPreferredConfig;
        targetOptions.inPurgeable = srcOptions.inPurgeable;
        targetOptions.inSampleSize = srcOptions.inSampleSize;
        targetOptions.inScaled = srcOptions.inScaled;
        targetOptions.inScreenDensity = srcOptions.inScreenDensity;
        targetOptions.inTargetDensity = srcOptions.inTargetDensity;
        targetOptions.inTempStorage = srcOptions.inTempStorage;
        // Example: on SDK 10 only inPreferQualityOverSpeed is added; on 11 and above, inBitmap and
        // inMutable are copied as well.
        if (Build.VERSION.SDK_INT >= 10) {
            copyApi10Fields(srcOptions, targetOptions);
        }
        if (Build.VERSION.SDK_INT >= 11) {
            copyApi11Fields(srcOptions, targetOptions);
        }
    }

    public ViewScaleType getViewScaleType() {
        return viewScaleType;
    }

    public boolean isSyncLoading() {
        return syncLoading;
    }

    public String getUri() {
        return uri;
    }

    public AdConfig2 getImageAware() {
        return imageAware;
    }

    public ImageDownloader getDownloader() {
        return downloader;
    }

    public Object getExtra() {
        return extra;
    }

    public String getMemoryCacheKey() {
        return memoryCacheKey;
    }

    public ImageScaleType getImageScaleType() {
        return imageScaleType;
    }

    public String getTargetUri() {
        return targetUri;
    }

    /**
     * Returns the internal copy, so changes a caller makes to it affect later users of this
     * ImageSource.
     */
    public BitmapFactory.Options getDecodeOptions() {
        return decodeOptions;
    }
}
