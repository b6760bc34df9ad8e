/*
 * Maps an update's version name to a file in a cache subdirectory, under the external cache if
 * available and otherwise the internal cache. Getting a file or temp file first schedules a
 * background sweep that deletes every plain file in that directory except the one being returned.
 * It then creates the directory and returns the path, without creating the file itself.
 */
package unnamed;

import java.io.File;

/**
 * 基于文件缓存
 */
public class FileCache extends BaseCache {

    private final String cacheSubDir;

    public FileCache(String cacheSubpath) {
        this.cacheSubDir = cacheSubpath;
    }

    @Override
    public File getFile(UpdateInfo info) {
        // The sweep keeps only the final name, so a temp file for the same version is deleted too;
        // it runs asynchronously, so old files may still exist when the path returns, and
        // subdirectories are never touched.
        final File saveFile = cleanDirExcept(fileName(info.getVersionName()));

        saveFile.mkdirs();
        return new File(saveFile, fileName(info.getVersionName()));
    }

    public static String fileName(String buildVersion) {
        return StringDecryptor.decrypt(new byte[]{

                }, new byte[]{
                }) + buildVersion;
    }

    /**
     * @param name 需要保留的文件名
     */
    private File cleanDirExcept(String name) {
        final File data = getCacheFile(cacheSubDir);
        AsyncExecutor.getInstance().execute(() -> {
            final File[] files = data.listFiles();
            if (files != null) {
                for (File f : files) {
                    if (!f.isDirectory()) {
                        if (!f.getName().equals(name)) {
                            f.delete();
                        }
                    }
                }
            }
        });
        return data;
    }

    @Override
    public File getTempFile(UpdateInfo info) {
        // Keeps only the temp name, so an already finished file for the same version is deleted as
        // well.
        final File saveFile = cleanDirExcept(tempFileName(info.getVersionName()));

        saveFile.mkdirs();
        return new File(saveFile, tempFileName(info.getVersionName()));
    }

    public static String tempFileName(String buildVersion) {
        return StringDecryptor.decrypt(new byte[]{

                }, new byte[]{
                }) + buildVersion;
    }

    public static File getCacheFile(String subDir) {
        // getExternalCacheDir returns null when external storage is unavailable, hence the
        // fallback to the internal cache directory.
        File externalDir = CommonUtils2.getApplication().getExternalCacheDir();
        if (externalDir == null) {
            externalDir = CommonUtils2.getApplication().getCacheDir();
        }
        return new File(externalDir.getAbsolutePath() + StringDecryptor.decrypt(new byte[]{

                }, new byte[]{
                }), subDir);
    }
}
