/*
 * Resolves a path to a File through a universal-image-loader DiskCache and acts on it only when
 * the cache returns a file that actually exists on disk.
 */
package unnamed;

import com.nostra13.universalimageloader.cache.disc.DiskCache;

import java.io.File;

/**
 * 文件操作工具类
 */
public final class FileUtils3 {

    private FileUtils3() {
    }

    /**
     * 删除指定路径下的文件
     */
    public static boolean deleteFile(String path, DiskCache resolver) {
        File file = resolver.get(path);
        if (file != null && file.exists()) {
            return file.delete();
        }
        // False covers both a path the cache returns no file for and a file that is no longer on
        // disk.
        return false;
    }

    /**
     * 获取存在的文件对象
     */
    public static File getExistingFile(String path, DiskCache resolver) {
        File file = resolver.get(path);
        return (file != null && file.exists()) ? file : null;
    }

}
