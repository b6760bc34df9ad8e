package unnamed;

/** Hidden-string holder: hands on to the pass-through in {@link CipherDecoder}. */
public final class Feedback {

    public static String message(byte[] data, byte[] key) {
        return StringDecryptor.decrypt(data, key);
    }
}
