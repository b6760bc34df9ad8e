/*
 * Holds one text prefix constant, decrypted once when the nested interface initializes.
 */
package unnamed;

public interface TextConstants {

    interface TextKeys {
        String PREFIX = StringDecryptor.decrypt(new byte[] {}, new byte[] {});
    }
}
