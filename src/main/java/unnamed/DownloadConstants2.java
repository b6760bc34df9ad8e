/*
 * Holds two public constants: a string key and the integer 1008.
 */
package unnamed;

public class DownloadConstants2 {
    public static final String PREF_KEY = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final int DEFAULT_CODE = 1008;
}
