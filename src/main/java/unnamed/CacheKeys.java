/*
 * Holds two string constants, each set by StringDecryptor.decrypt when the interface initializes.
 */
package unnamed;

public class CacheKeys {

    public interface Keys {

        String primaryKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        String secondaryKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

}
