package unnamed;

/** Hidden-string holder: hands on to the pass-through in {@link CipherDecoder}. */
public final class StringCipher {

    public static String decrypt(byte[] data, byte[] key) {
        return StringDecryptor.decrypt(data, key);
    }

    public static String decode(byte[] data, byte[] key) {
        return StringDecryptor.decrypt(data, key);
    }
}
