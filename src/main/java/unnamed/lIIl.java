package unnamed;

/** Hidden-string holder: hands on to the pass-through in {@link CipherDecoder}. */
public final class lIIl {

    public static String iIiil1(byte[] data, byte[] key) {
        return StringDecryptor.decrypt(data, key);
    }
}
