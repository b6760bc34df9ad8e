/*
 * Adds a maximum age to the Universal Image Loader disk cache: get deletes a cached file once its
 * recorded timestamp is older than the limit, and both save paths refresh that timestamp.
 * Timestamps live in a synchronized in-memory map keyed by File, falling back to the file's
 * lastModified the first time a file is seen. remove and clear keep the map in step with the disk.
 */
package unnamed;

import android.graphics.Bitmap;

import com.nostra13.universalimageloader.cache.disc.impl.BaseDiskCache;
import com.nostra13.universalimageloader.core.DefaultConfigurationFactory;
import com.nostra13.universalimageloader.utils.IoUtils;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * 再开发文件缓存,当指定时间内使用该缓存后，如果缓存超时则删除文件缓存
 */
public class TimestampedFileCache extends BaseDiskCache {

    private final long maxAgeMillis;
    /**
     * Holds the last known timestamp per file so repeated gets skip the filesystem's lastModified;
     * entries are dropped on expiry, remove and clear.
     */
    private final Map<File, Long> lastModifiedMap = Collections.synchronizedMap(new HashMap<>());

    /**
     * @param maxAgeSeconds 缓存的最长时效，单位为秒
     */
    public TimestampedFileCache(File cacheDir, long maxAgeSeconds) {
        this(cacheDir, null, DefaultConfigurationFactory.createFileNameGenerator()::generate, maxAgeSeconds);
    }

    /**
     * @param maxAgeSeconds 缓存的最长时效，单位为秒
     */
    public TimestampedFileCache(File cacheDir, File reserveCacheDir, long maxAgeSeconds) {
        this(cacheDir, reserveCacheDir, DefaultConfigurationFactory.createFileNameGenerator()::generate, maxAgeSeconds);
    }

    /**
     * @param cacheDir       缓存目录
     * @param namingStrategy 文件命名策略
     * @param maxAgeSeconds  缓存的最长时效，单位为秒
     */
    public TimestampedFileCache(File cacheDir, File reserveCacheDir, StringGenerator namingStrategy, long maxAgeSeconds) {
        super(cacheDir, reserveCacheDir, namingStrategy::generate);
        // Seconds become milliseconds here, e.g. 3600 gives 3600000.
        maxAgeMillis = maxAgeSeconds * 1000;
    }

    @Override
    public File get(String lsCacheEntry) {
        File file = super.get(lsCacheEntry);
        if (file != null && file.exists()) {
            boolean fromCache = false;

            Long cached = lastModifiedMap.get(file);
            long lastModified;
            if (cached == null) {
                lastModified = file.lastModified();
            } else {
                lastModified = cached;
                fromCache = true;
            }
            long age = System.currentTimeMillis() - lastModified;
            // The comparison is strict: with maxAgeSeconds 60, a file 60000 ms old is kept and one
            // 60001 ms old is deleted.
            if (age > maxAgeMillis) {
                // 缓存过期，删除缓存文件
                file.delete();
                lastModifiedMap.remove(file);
            } else if (!fromCache) {
                // On the first sighting of a still-fresh file, its disk timestamp is cached so
                // later gets use the map.
                lastModifiedMap.put(file, lastModified);
            }
        }
        return file;
    }

    @Override
    public boolean save(String lsCacheEntry, InputStream inputStream, IoUtils.CopyListener onCopyListener) throws IOException {
        boolean save = super.save(lsCacheEntry, inputStream, onCopyListener);
        // Runs after the superclass write whatever it returned, stamping the file with the current
        // time both on disk and in the map.
        touch(lsCacheEntry);
        return save;
    }

    @Override
    public boolean save(String lsCacheEntry, Bitmap bitmap) throws IOException {
        boolean save = super.save(lsCacheEntry, bitmap);
        touch(lsCacheEntry);
        return save;
    }

    private void touch(String cacheEntry) {
        File file = getFile(cacheEntry);
        long currentTime = System.currentTimeMillis();
        file.setLastModified(currentTime);
        lastModifiedMap.put(file, currentTime);
    }

    @Override
    public boolean remove(String cacheEntry) {
        File file = getFile(cacheEntry);
        // Dropping the map entry keeps a later file under this key from inheriting the old
        // timestamp.
        lastModifiedMap.remove(file);
        return super.remove(cacheEntry);
    }

    @Override
    public void clear() {
        super.clear();
        lastModifiedMap.clear();
    }

}
