package unnamed;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;

import java.io.File;

/** Disk cache of the ad images: UIL's UnlimitedDiskCache naming files with the given generator. */
public class DiskCache2 extends UnlimitedDiskCache {
    public DiskCache2(File cacheDir, File reserveCacheDir, StringGenerator fileNameGenerator) {
        super(cacheDir, reserveCacheDir, fileNameGenerator::generate);
    }
}
