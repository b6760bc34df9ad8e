/* Stand-in for danikula AndroidVideoCache's FileCache with its total-size LRU disk usage (not served by Maven Central):
 * a url's cache file in the cache folder; the oldest files go once the folder is over its size. */
package unnamed;

import java.io.File;
import java.util.Arrays;
import java.util.Comparator;

public class FileCache2 {
    private final File dir;
    private final long maxSize;
    private final File file;

    public FileCache2(String url, File dir, long maxSize) {
        this.dir = dir;
        this.maxSize = maxSize;
        this.file = new File(dir, Integer.toHexString(url.hashCode()));
    }

    public File getFile() {
        return file;
    }

    public boolean isCompleted() {
        return file.isFile();
    }

    public void trim() {
        File[] files = dir.listFiles(File::isFile);
        if (files == null) {
            return;
        }
        Arrays.sort(files, Comparator.comparingLong(File::lastModified));
        long total = 0;
        for (File f : files) {
            total += f.length();
        }
        for (int i = 0; i < files.length && total > maxSize; i++) {
            if (!files[i].equals(file)) {
                total -= files[i].length();
                files[i].delete();
            }
        }
    }
}
