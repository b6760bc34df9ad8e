/*
 * Supplies file locations for downloaded updates in a cache subdirectory, preferring external
 * cache storage. Both overrides delete and recreate that subdirectory, then name a file by a
 * decoded prefix plus the update's version name, so each call removes whatever an earlier call
 * left there.
 */
package unnamed;

import android.content.Context;

import java.io.File;

public class ExternalCacheFileResolver extends BaseCache {
	private File getCacheDirectory() {
		Context context = ActivityTracker.getInstance().getAppContext();
		File dir = context.getExternalCacheDir();
		// getExternalCacheDir returns null when shared storage is unavailable, so the internal
		// cache is used instead.
		if (dir == null) dir = context.getCacheDir();
		return new File(dir, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
	}

	@Override
	public File getFile(UpdateInfo info) {
		File dir = getCacheDirectory();
		FileUtils4.deleteRecursively(getCacheDirectory().getAbsolutePath());
		dir.mkdirs();
		File realFile = new File(dir, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + info.getVersionName());
		return realFile;
	}

	@Override
	public File getTempFile(UpdateInfo info) {
		File dir = getCacheDirectory();
		FileUtils4.deleteRecursively(getCacheDirectory().getAbsolutePath());
		dir.mkdirs();
		File tempFile = new File(dir, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + info.getVersionName());
		return tempFile;
	}
}
