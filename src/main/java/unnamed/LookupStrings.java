/*
 * Exposes one string constant, computed once by StringDecryptor when Keys is first initialized.
 */
package unnamed;

public interface LookupStrings {
    interface Keys {
        String lookupValue = StringDecryptor.decrypt(new byte[] { }, new byte[] { });
    }
}
