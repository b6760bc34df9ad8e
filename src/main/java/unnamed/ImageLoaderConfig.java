/*
 * Wraps a built UIL configuration. Only the Builder creates instances, and ImageLoader.init reads
 * the package-private field.
 */
package unnamed;

import android.content.Context;

import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

/** Configuration of the ad image loader: UIL's ImageLoaderConfiguration with the SDK's disk cache and downloader. */
public final class ImageLoaderConfig {
    final ImageLoaderConfiguration configuration;

    private ImageLoaderConfig(ImageLoaderConfiguration configuration) {
        this.configuration = configuration;
    }

    /**
     * Each setter returns this for chaining. build delegates to the library's builder, which fills
     * unset options with its defaults.
     */
    public static class Builder {
        private final ImageLoaderConfiguration.Builder builder;

        public Builder(Context context) {
            builder = new ImageLoaderConfiguration.Builder(context);
        }

        public Builder setDiskCache(DiskCache2 diskCache) {
            builder.diskCache(diskCache);
            return this;
        }

        /**
         * The NetworkFetcher is passed where the library expects its image downloader.
         */
        public Builder setNetworkFetcher(NetworkFetcher fetcher) {
            builder.imageDownloader(fetcher);
            return this;
        }

        public ImageLoaderConfig build() {
            return new ImageLoaderConfig(builder.build());
        }
    }
}
