/*
 * Holds one constant label, decrypted once when the interface is initialized.
 */
package unnamed;

public interface AdLabels {
    String label = StringDecryptor.decrypt(new byte[] {}, new byte[] {});
}
