/*
 * Holds two storage key strings, decrypted once at class load, and a constant false log flag.
 */
package unnamed;

public final class StorageKeys {
    public static final String NAME_KEY = StringDecryptor.decrypt(new byte[] {}, new byte[] {});
    public static final String VALUE_KEY = StringDecryptor.decrypt(new byte[] {}, new byte[] {});
    public static final boolean SHOW_LOG = false;

}
