/* Stand-in for danikula AndroidVideoCache's cache configuration (its Builder/Config, not served by Maven Central):
 * where a url's video data and its meta file lie. */
package unnamed;

import android.content.Context;

import java.io.File;

public final class DiskCache {
    private final File directory;
    private final FileNameGenerator fileNameGenerator;
    private final long maxSize;

    private DiskCache(File directory, FileNameGenerator fileNameGenerator, long maxSize) {
        this.directory = directory;
        this.fileNameGenerator = fileNameGenerator;
        this.maxSize = maxSize;
    }

    public File getDirectory() {
        return directory;
    }

    public File getDataFile(String url) {
        return new File(directory, fileNameGenerator.generate(url));
    }

    public File getMetaFile(String url) {
        return new File(directory, fileNameGenerator.generate(url) + ".meta");
    }

    public static final class DiskCacheBuilder {
        private final File directory;
        private FileNameGenerator fileNameGenerator;
        private long maxSize;

        public DiskCacheBuilder(Context context) {
            File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
            this.directory = new File(base, "video-cache");
        }

        public DiskCacheBuilder setFileNameGenerator(FileNameGenerator fileNameGenerator) {
            this.fileNameGenerator = fileNameGenerator;
            return this;
        }

        public DiskCacheBuilder setMaxSize(long maxSize) {
            this.maxSize = maxSize;
            return this;
        }

        public DiskCache build() {
            return new DiskCache(directory, fileNameGenerator, maxSize);
        }
    }
}
