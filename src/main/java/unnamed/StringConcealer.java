package unnamed;

/** Hidden-string holder: hands on to the pass-through in {@link CipherDecoder}. */
public final class StringConcealer {

    public static String get(byte[] data, byte[] key) {
        return StringDecryptor.decrypt(data, key);
    }
}
