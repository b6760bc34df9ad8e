/*
 * Shared constants: three tag strings that StringDecryptor produces when the class loads, a DEBUG
 * flag fixed at false, and the integer LIMIT.
 */
package unnamed;

public final class AdConstants3 {

    public static final String LOG_TAG = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String ERROR_TAG = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String EVENT_TAG = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * This is a compile-time constant, so javac drops any if (DEBUG) block compiled against it.
     */
    public static final boolean DEBUG = false;

    public static final int LIMIT = 5000001;

}
