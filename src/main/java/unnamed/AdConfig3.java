/*
 * Holds constant ad settings: a debug flag, a numeric slot id, and host, path and key strings that
 * StringDecryptor.decrypt builds once when the class initialises.
 */
package unnamed;

public final class AdConfig3 {

    public static final boolean debugEnabled = false;

    public static final String apiHost = StringDecryptor.decrypt(
            new byte[]{},
            new byte[]{}
    );

    public static final String apiPath = StringDecryptor.decrypt(
            new byte[]{},
            new byte[]{}
    );

    public static final String apiKey = StringDecryptor.decrypt(
            new byte[]{},
            new byte[]{}
    );

    public static final int adSlotId = 3000001;

}
