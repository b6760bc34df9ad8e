/*
 * Exposes one shared ad key constant produced by StringDecryptor.decrypt.
 */
package unnamed;

public interface AdKeys {
    String adKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
}
