/* Stand-in for danikula AndroidVideoCache's Config (not served by Maven Central): the cache folder and size, the
 * source timeout, and the source of a url. */
package unnamed;

import com.danikula.videocache.ProxyCacheException;

import java.io.File;
import java.net.MalformedURLException;
import java.net.URL;

public class ProxyConfig {
    public final File cacheDir;
    public final long maxCacheSize;
    public final int timeout;

    public ProxyConfig(File cacheDir, long maxCacheSize, int timeout) {
        this.cacheDir = cacheDir;
        this.maxCacheSize = maxCacheSize;
        this.timeout = timeout;
    }

    public URL createSource(String url) throws ProxyCacheException {
        try {
            return new URL(url);
        } catch (MalformedURLException e) {
            throw new ProxyCacheException("Bad url " + url, e);
        }
    }
}
