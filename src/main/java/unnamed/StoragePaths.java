/*
 * Constants for the external storage root path and a Pictures subfolder named after
 * AdConfigKeys.maxRetries.
 */
package unnamed;

import android.os.Environment;

import java.io.File;

public interface StoragePaths {
    String externalStorageDir = Environment.getExternalStorageDirectory().getPath();
    String picturesDir = Environment.DIRECTORY_PICTURES + File.separator + AdConfigKeys.maxRetries;
}
