/*
 * Declares fifteen string constants, each computed by StringDecryptor.decrypt from a pair of byte
 * arrays. Interface fields are implicitly public, static and final. Each value is therefore
 * computed once, when the interface is initialized, and implementing classes can use the names
 * unqualified.
 */
package unnamed;

public interface StringKeys {

    /**
     * These are not compile-time constants, so reading any of them triggers initialization. An
     * exception thrown by decrypt would surface as ExceptionInInitializerError on that first read.
     */
    public static final String stringKey01 = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});

    public static final String stringKey02 = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});

    public static final String stringKey03 = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});

    public static final String stringKey04 = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});

    public static final String stringKey05 = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});

    public static final String stringKey06 = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});

    public static final String stringKey07 = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});

    public static final String stringKey08 = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});

    public static final String stringKey09 = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});

    public static final String stringKey10 = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});

    public static final String stringKey11 = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});

    public static final String stringKey12 = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});

    public static final String stringKey13 = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});

    public static final String stringKey14 = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});

    public static final String stringKey15 = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});
}
