/*
 * Holds a fixed false flag and two string labels, all computed once when the class initializes.
 */
package unnamed;

public final class Constants {

    public static final boolean LABEL_FLAG = false;

    public static final String LABEL_DEFAULT = StringDecryptor.decrypt(
            new byte[]{},
            new byte[]{}
    );

    public static final String LABEL_ALT = StringDecryptor.decrypt(
            new byte[]{},
            new byte[]{}
    );
}
