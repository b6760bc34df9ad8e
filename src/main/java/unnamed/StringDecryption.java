package unnamed;

/** Hidden-string holder: hands on to the pass-through in {@link CipherDecoder}. */
public final class StringDecryption {

    public static String decryption(byte[] data, byte[] key) {
        return StringDecryptor.decrypt(data, key);
    }
}
