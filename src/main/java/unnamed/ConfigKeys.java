/*
 * Holds four string constants, each produced by StringDecryptor when the interface is first
 * initialized.
 */
package unnamed;

public interface ConfigKeys {
    String configKey01 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    String configKey02 = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});
    String configKey03 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    String configKey04 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
}
