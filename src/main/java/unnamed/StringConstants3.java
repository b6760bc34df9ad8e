/*
 * Holds one text constant computed by StringDecryptor.decrypt when the interface initializes.
 */
package unnamed;

public interface StringConstants3 {
    String DEFAULT_TEXT = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
}
