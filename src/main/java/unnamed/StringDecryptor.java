/*
 * Turns a data and key byte pair into a string through one shared CipherDecoder. All three entry
 * points delegate to the same decode.
 */
package unnamed;

public final class StringDecryptor {

    private static final CipherDecoder decoder = new CipherDecoder();

    public static String decrypt(byte[] data, byte[] key) {
        return decoder.decode(data, key);
    }

    public static String decryptXorStr(byte[] data, byte[] key) {
        return decrypt(data, key);
    }

    public static String decode(byte[] data, byte[] key) {
        return decrypt(data, key);
    }

}
