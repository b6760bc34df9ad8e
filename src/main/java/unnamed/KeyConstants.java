/*
 * Two string constants, each decoded by StringDecryptor when the class initializes.
 */
package unnamed;

public class KeyConstants {
    public final static String KEY_PRIMARY = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public final static String KEY_SECONDARY = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});
}
