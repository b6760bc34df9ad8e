package unnamed;

import java.io.File;

/** Checks on the video cache's files. */
public final class FileCheckUtil {
    private FileCheckUtil() {
    }

    public static boolean isFileExists(String path) {
        return new File(path).isFile();
    }

    /** Whether the directory exists or could be made. */
    public static boolean isDirectoryReady(File directory) {
        return directory.isDirectory() || directory.mkdirs();
    }
}
