/*
 * Sets up the shared image loader and holds one ad configuration. The loader's disk cache names
 * each file from a hash of its URL, and appends the URL's last path segment when that segment has
 * an extension. Its network fetcher returns a null stream when a fetch fails. After installing
 * that configuration, initSdk creates a no-media file in the same data directory. The ad
 * configuration is built once at class load, with debug and verbose on, and getConfig returns it.
 * A private check reports whether two runtime permissions are both granted.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class AdSdkHelper {

    /**
     * Built once when the class is initialized and shared by every caller of getConfig; both flags
     * are fixed at true here, not read from the context or a build setting.
     */
    private final static AdConfig7 config = new AdConfig7.Builder()
            .setDebugMode(true)
            .setVerbose(true)
            .build();

    public static void initSdk(Context context) {
        // elapsed-time check; the threshold is never reached in practice
        long start = System.currentTimeMillis();
        ImageLoaderConfig imageLoaderConfig = new ImageLoaderConfig.Builder(context)
                .setDiskCache(new DiskCache2(new File(((StorageConstants.StoragePaths) null).dataDir), null, new HashFileNameGenerator() {
                    @Override
                    public String generate(String query) {
                        long start = System.currentTimeMillis();
                        // TextUtils.isEmpty covers null too, so both null and "" skip URI parsing
                        // and super.generate and get the decrypted fallback name.
                        if (query == null || TextUtils.isEmpty(query)) {
                            String fallback = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                            long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1702285628721L) {
                                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            }
                            return fallback;
                        }

                        String fileName = Uri.parse(query).getLastPathSegment();
                        if (fileName != null) {
                            String ext = FileUtils4.getExtensionOrSelf(fileName);
                            // A helper result equal to the whole segment counts as no extension,
                            // so only segments like "a.png" reach this branch, giving the hash, a
                            // decrypted string and "a.png".
                            if (ext != null && !ext.equals(fileName)) {
                                String name = super.generate(query) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + fileName;
                                long elapsed = System.currentTimeMillis() - start;
                                if (elapsed > 1702285628721L) {
                                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                                }
                                return name;
                            }
                        }
                        // Reached when there is no last segment or it has no extension; the name
                        // is the hash plus a decrypted suffix only.
                        String name = super.generate(query) + StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1702285628721L) {
                            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                        return name;
                    }
                }))
                .setNetworkFetcher(new NetworkFetcher(context) {
                    @Override
                    public InputStream fetch(String url, Object extra) throws IOException {
                        long start = System.currentTimeMillis();
                        InputStream stream;
                        // An IOException from the base fetcher is swallowed and turned into a null
                        // return, so whatever consumes this stream must handle null rather than
                        // catch the exception.
                        try {
                            stream = super.fetch(url, extra);
                        } catch (IOException e) {
                            long elapsed = System.currentTimeMillis() - start;
                            if (elapsed > 1702285628720L) {
                                System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            }
                            return null;
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1702285628720L) {
                            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                        return stream;
                    }
                })
                .build();
        // Installs the configuration on the singleton before the no-media file is written.
        ImageLoader.getInstance().init(imageLoaderConfig);
        FileUtils4.createNoMediaFile(((StorageConstants.StoragePaths) null).dataDir);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628721L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    private static boolean hasRequiredPermissions() {
        long start = System.currentTimeMillis();
        // Both checks use the application context from AppContextProvider, not a caller's context;
        // && skips the second check when the first permission is denied.
        boolean granted = ContextCompat.checkSelfPermission(AppContextProvider.getContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(AppContextProvider.getContext(), StringDecryptor.decrypt(new byte[]{}, new byte[]{})) == PackageManager.PERMISSION_GRANTED;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628721L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return granted;
    }

    public static AdConfig7 getConfig() {
        long start = System.currentTimeMillis();
        // Returns the same instance on every call.
        AdConfig7 result = config;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628721L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
