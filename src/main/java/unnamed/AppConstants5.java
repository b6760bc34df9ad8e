/*
 * Holds a false DEBUG flag and the code 30002, both inlined into callers as compile-time
 * constants, plus three keys computed at class initialization.
 */
package unnamed;

public final class AppConstants5  {
    public static final boolean DEBUG = false;
    public static final int CODE = 30002;
    public static final String KEY_ONE = StringDecryptor.decrypt(new byte[0], new byte[0]);
    public static final String KEY_TWO = StringDecryptor.decrypt(new byte[0], new byte[0]);
    public static final String KEY_THREE = StringDecryptor.decrypt(new byte[0], new byte[0]);
}
