/*
 * Builds the app's storage directory paths and holds groups of decrypted string constants for file
 * and directory keys. StoragePaths derives every directory from basePath: appRootDir is basePath
 * plus a segment, and dataDir, packageDir and cacheDir each extend appRootDir, all joined with
 * separator. The fields are computed once when the class initializes, from the external storage
 * root. updateBasePath must be called to switch them to the app's documents directory on Android
 * 11 and later, and code that reads the paths before that call gets the root-based values.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Environment;

import com.blankj.utilcode.util.AppUtils;

public interface StorageConstants {

    /**
     * Interface fields are implicitly public static final, so each decrypt call runs once, when
     * the interface is initialized, and the result never changes afterwards.
     */
    String rootKeyA = StringDecryptor.decrypt(
            new byte[]{}, new byte[]{});

    String rootKeyB = StringDecryptor.decrypt(
            new byte[]{}, new byte[]{});

    String rootKeyC = StringDecryptor.decrypt(
            new byte[]{}, new byte[]{});

    String rootKeyD = StringDecryptor.decrypt(
            new byte[]{}, new byte[]{});

    /**
     * Every path join below puts this value between segments.
     */
    String separator = ObfuscatedPathConstants.SEPARATOR;

    /**
     * A storage path class that handles updating the base storage path for external or app-specific storage.
     */
    class StoragePaths {
        /**
         * Base storage path.
         */
        public static String basePath = Environment.getExternalStorageDirectory().getPath();

        /**
         * Static initializers run in textual order, so basePath must be declared above this line,
         * and appRootDir must be declared above the three fields that build on it.
         */
        public static String appRootDir = basePath + separator + StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        public static String dataDir = appRootDir + separator + StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        /**
         * Unlike the other paths, the decrypted suffix is appended straight after the package name
         * with no separator, so the package name and suffix form one path segment.
         */
        public static String packageDir = appRootDir + separator + AppUtils.getAppPackageName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        public static String cacheDir = appRootDir + separator + StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        /**
         * Switches the base storage path to the app's documents dir when targeting Android 11+
         * without all-files access.
         */
        @TargetApi(Build.VERSION_CODES.R)
        public static void updateBasePath(Context context) {
            // Times the whole method, including the branch where nothing changes.
            long cost_start = System.currentTimeMillis();
            // All three conditions must hold: the app targets API 30 or higher, the device runs
            // it, and all-files access has not been granted. The SDK_INT check sits before
            // isExternalStorageManager, which exists only from API 30, so short-circuiting never
            // calls it on older devices. In every other case the fields keep their current values.
            if (context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.R && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
                basePath = context.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).getAbsolutePath();
                // The derived paths are recomputed in the same order as their initializers,
                // because the strings were concatenated once and reassigning basePath alone would
                // leave them pointing at the old root.
                appRootDir = basePath + separator + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                dataDir = appRootDir + separator + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                packageDir = appRootDir + separator + AppUtils.getAppPackageName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                cacheDir = appRootDir + separator + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            }
            // The elapsed milliseconds are printed only when they exceed the fixed threshold on
            // the next lines.
            long cost_end = System.currentTimeMillis();
            long cost = cost_end - cost_start;
            if (cost > 1702285628703L) {
                System.out.println(cost + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * These constants initialize on first access to FileKeys, separately from the outer interface
     * and StoragePaths.
     */
    interface FileKeys {
        String fileKey01 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String fileKey02 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String fileKey03 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String fileKey04 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String fileKey05 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String fileKey06 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String fileKey07 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String fileKey08 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String fileKey09 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String fileKey10 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String fileKey11 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String fileKey12 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String fileKey13 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String fileKey14 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String fileKey15 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String fileKey16 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String fileKey17 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String fileKey18 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String fileKey19 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String fileKey20 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String fileKey21 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String fileKey22 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String fileKey23 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String fileKey24 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String fileKey25 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String fileKey26 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String fileKey27 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String fileKey28 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String fileKey29 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String fileKey30 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Like FileKeys, these are evaluated once, when DirKeys is first accessed.
     */
    interface DirKeys {

        String dirKey01 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        String dirKey02 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        String dirKey03 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        String dirKey04 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        String dirKey05 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        String dirKey06 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        String dirKey07 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        String dirKey08 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        String dirKey09 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        String dirKey10 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        String dirKey11 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        String dirKey12 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }
}
