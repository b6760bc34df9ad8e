/*
 * Holds 28 string constants, each produced by StringDecryptor.decrypt once, in declaration order,
 * when the class is initialized.
 */
package unnamed;

/**
 * 解码后的字符串常量。
 */
public class EncodedStrings {
    /**
     * Because the initializer is a method call, these are not compile-time constants: other
     * classes read them at run time instead of inlining them. An exception thrown by decrypt here
     * surfaces as ExceptionInInitializerError, and any later access to the class fails with
     * NoClassDefFoundError.
     */
    public static final String encodedText01 = StringDecryptor.decrypt(
        new byte[]{}, new byte[]{});

    public static final String encodedText02 = StringDecryptor.decrypt(
        new byte[]{}, new byte[]{});

    public static final String encodedText03 = StringDecryptor.decrypt(
        new byte[]{}, new byte[]{});

    public static final String encodedText04 = StringDecryptor.decrypt(
        new byte[]{}, new byte[]{});

    public static final String encodedText05 = StringDecryptor.decrypt(
        new byte[]{}, new byte[]{});

    public static final String encodedText06 = StringDecryptor.decrypt(
        new byte[]{}, new byte[]{});

    public static final String encodedText07 = StringDecryptor.decrypt(
        new byte[]{}, new byte[]{});

    public static final String encodedText08 = StringDecryptor.decrypt(
        new byte[]{}, new byte[]{});

    public static final String encodedText09 = StringDecryptor.decrypt(
        new byte[]{}, new byte[]{});

    public static final String encodedText10 = StringDecryptor.decrypt(
        new byte[]{}, new byte[]{});

    public static final String encodedText11 = StringDecryptor.decrypt(
        new byte[]{}, new byte[]{});

    public static final String encodedText12 = StringDecryptor.decrypt(
        new byte[]{}, new byte[]{});

    public static final String encodedText13 = StringDecryptor.decrypt(
        new byte[]{}, new byte[]{});

    public static final String encodedText14 = StringDecryptor.decrypt(
        new byte[]{}, new byte[]{});

    public static final String encodedText15 = StringDecryptor.decrypt(
        new byte[]{}, new byte[]{});

    public static final String encodedText16 = StringDecryptor.decrypt(
        new byte[]{}, new byte[]{});

    public static final String encodedText17 = StringDecryptor.decrypt(
        new byte[]{}, new byte[]{});

    public static final String encodedText18 = StringDecryptor.decrypt(
        new byte[]{}, new byte[]{});

    public static final String encodedText19 = StringDecryptor.decrypt(
        new byte[]{}, new byte[]{});

    public static final String encodedText20 = StringDecryptor.decrypt(
        new byte[]{}, new byte[]{});

    public static final String encodedText21 = StringDecryptor.decrypt(
        new byte[]{}, new byte[]{});

    public static final String encodedText22 = StringDecryptor.decrypt(
        new byte[]{}, new byte[]{});

    public static final String encodedText23 = StringDecryptor.decrypt(
        new byte[]{}, new byte[]{});

    public static final String encodedText24 = StringDecryptor.decrypt(
        new byte[]{}, new byte[]{});

    public static final String encodedText25 = StringDecryptor.decrypt(
        new byte[]{}, new byte[]{});

    public static final String encodedText26 = StringDecryptor.decrypt(
        new byte[]{}, new byte[]{});

    public static final String encodedText27 = StringDecryptor.decrypt(
        new byte[]{}, new byte[]{});

    /**
     * The last field is initialized after the 27 above; no field depends on another's value.
     */
    public static final String encodedText28 = StringDecryptor.decrypt(
        new byte[]{}, new byte[]{});

}
