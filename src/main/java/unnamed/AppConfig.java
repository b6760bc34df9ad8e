/*
 * Holds release configuration constants; the key name, secret key and endpoint strings are
 * decrypted once, when the class is initialized.
 */
package unnamed;

public final class AppConfig {
    public static final boolean DEBUG = false;
    public static final int APP_ID = 30011;
    public static final String KEY_NAME = StringDecryptor.decrypt(new byte[] {}, new byte[] {});
    public static final String SECRET_KEY = StringDecryptor.decrypt(new byte[] {}, new byte[] {});
    public static final String ENDPOINT = StringDecryptor.decrypt(new byte[] {}, new byte[] {});
}
