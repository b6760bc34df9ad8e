/*
 * Holds app-wide constants: a default port, a debug flag set to false, and three strings that
 * StringDecryptor.decrypt computes when the class is initialized.
 */
package unnamed;

public final class AppConstants {

    public static final int DEFAULT_PORT = 30001;

    public static final boolean DEBUG = false;

    public static final String SERVER_URL = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});

    public static final String APP_KEY = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});

    public static final String CHANNEL_NAME = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});
}
