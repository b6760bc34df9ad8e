/*
 * enabled is a compile-time false that callers inline, and both strings are decrypted once at
 * class initialization.
 */
package unnamed;

public final class Settings2 {
    public static final boolean enabled = false;
    public static final String first = StringCipher.decrypt(new byte[]{}, new byte[]{});
    public static final String second = StringCipher.decrypt(new byte[]{},
            new byte[]{});
}
