/*
 * Routes every UIL stream request through fetch, so a subclass overriding fetch sees each image
 * download.
 */
package unnamed;

import android.content.Context;

import com.nostra13.universalimageloader.core.download.BaseImageDownloader;

import java.io.IOException;
import java.io.InputStream;

/** Downloader of the ad images (UIL's BaseImageDownloader); subclasses wrap {@link #fetch}. */
public class NetworkFetcher extends BaseImageDownloader {
    public NetworkFetcher(Context context) {
        super(context);
    }

    public InputStream fetch(String url, Object extra) throws IOException {
        // super.getStream goes straight to BaseImageDownloader, so this does not loop back through
        // the getStream override.
        return super.getStream(url, extra);
    }

    @Override
    public InputStream getStream(String imageUri, Object extra) throws IOException {
        return fetch(imageUri, extra);
    }
}
