package unnamed;

public final class AppConfig3 {

    public static final String ENCODED_C = StringDecryptor.decrypt(new byte[]{},new byte[]{});
    public static final String ENCODED_A = StringDecryptor.decrypt(new byte[]{},new byte[]{});
    public static final String ENCODED_B = StringDecryptor.decrypt(new byte[]{},new byte[]{});

    public static final int PORT = 30002;

    public static final boolean DEBUG = false;

}
