/*
 * Provides one lazily created, process-wide DiskCache with a 512 MiB limit. Its checks report
 * whether a URL has both a data and a meta file, and whether the cache directory is ready. The
 * nested generator derives cache file names from the last path segment of a URL.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

public class DiskCacheHelper {

    private static DiskCache cache;

    private DiskCacheHelper() {
    }

    public static DiskCache getCache(Context context) {
        // Creates the cache on first use and returns the same instance afterward; the other
        // helpers call this first so the static field is set before they use it.
        return cache == null ? cache = createCache(context) : cache;
    }

    public static boolean isUrlCached(Context context, String requestUrl) {
        getCache(context);
        File dataFile = cache.getDataFile(requestUrl);
        File metaFile = cache.getMetaFile(requestUrl);
        // A URL counts as cached only when both its data file and its meta file exist; one without
        // the other returns false.
        return FileCheckUtil.isFileExists(dataFile.getAbsolutePath())
                && FileCheckUtil.isFileExists(metaFile.getAbsolutePath());
    }

    public static boolean isCacheReady(Context context) {
        getCache(context);
        return FileCheckUtil.isDirectoryReady(cache.getDirectory());
    }

    private static DiskCache createCache(Context context) {
        // 512 × 1024 × 1024 = 536,870,912 bytes.
        long maxCacheSize = 512L * 1024 * 1024;
        return new DiskCache.DiskCacheBuilder(context)
                .setFileNameGenerator(new DiskCacheHelper.FileNameGenerator())
                .setMaxSize(maxCacheSize)
                .build();
    }

    public static class FileNameGenerator implements unnamed.FileNameGenerator {

        private static final int MAX_EXTENSION_LENGTH = 4;

        private String getBaseName(String fullPath) {
            // Everything after the last '?' is dropped first, so "/v/clip.mp4?t=1" is read as
            // "/v/clip.mp4" and gives "clip".
            int queryPosition = fullPath.lastIndexOf('?');
            String pathWithoutQuery = queryPosition != -1 ? fullPath.substring(0, queryPosition) : fullPath;
            int dotPosition = pathWithoutQuery.lastIndexOf('.');
            int slashPosition = pathWithoutQuery.lastIndexOf('/');
            String baseName = "";
            try {
                // A dot counts only if it lies after the last '/', so "/a.b/clip" and "/v/clip"
                // both give an empty base name.
                if (dotPosition != -1 && dotPosition > slashPosition) {
                    baseName = pathWithoutQuery.substring(slashPosition + 1, dotPosition);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return baseName;
        }

        // Extract the extension from a URL
        private String getExtension(String fullPath) {
            int queryPosition = fullPath.lastIndexOf('?');
            String cleanPath = queryPosition != -1 ? fullPath.substring(0, queryPosition) : fullPath;
            int dotPosition = cleanPath.lastIndexOf('.');
            int slashPosition = cleanPath.lastIndexOf('/');
            String extension = "";
            try {
                if (dotPosition != -1 && dotPosition > slashPosition) {
                    // For "/v/clip.mp4?t=1" this yields "mp4"; without a dot after the last slash
                    // the result is empty.
                    extension = cleanPath.substring(dotPosition + 1, cleanPath.length());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            return extension;
        }

        @Override
        public String generate(String url) {
            String extension = getExtension(url);
            String baseName = getBaseName(url);
            // Joins base name, a decrypted separator and extension; without an extension it
            // returns only the base name, so "/v/clip" produces an empty name.
            return !TextUtils.isEmpty(extension) ? baseName + StringDecryptor.decrypt(new byte[] {}, new byte[] {}) + extension : baseName;
        }
    }

}
