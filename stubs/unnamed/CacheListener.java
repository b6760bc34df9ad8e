/* Stand-in for danikula AndroidVideoCache's CacheListener (not served by Maven Central): how much of a url is cached. */
package unnamed;

import java.io.File;

public interface CacheListener {
    void onCacheAvailable(File cacheFile, String url, int percentsAvailable);
}
