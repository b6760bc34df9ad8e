/*
 * Holds fixed settings: a debug flag set to false, three strings produced by StringDecryptor at
 * class load, and port 30011.
 */
package unnamed;

public final class WxPayConstants {

    public static final boolean DEBUG_MODE = false;

    public static final String PRIMARY_KEY = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String SECONDARY_KEY = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String TERTIARY_KEY = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final int PORT = 30011;
}
