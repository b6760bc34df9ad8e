/*
 * Holds two string constants, each set once by StringDecryptor.decrypt when the interface
 * initializes.
 */
package unnamed;

public interface ConfigKeys2 {
    String configKey1 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    String configKey2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
}
