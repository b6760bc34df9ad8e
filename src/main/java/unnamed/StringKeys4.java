/*
 * Holds three string constants, each produced by StringDecryptor.decrypt when the interface is
 * initialized.
 */
package unnamed;

public interface StringKeys4 {
    String KEY_TOKEN = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    String KEY_CHANNEL = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    String KEY_REGION = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
}
