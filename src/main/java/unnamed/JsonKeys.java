/*
 * Holds eight string constants, each computed once by StringDecryptor.decrypt when the interface
 * is first initialized.
 */
package unnamed;

public interface JsonKeys {
    /**
     * These are method results, not compile-time constants, so they cannot serve as switch case
     * labels.
     */
    String KEY_1 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    String KEY_2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    String KEY_3 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    String KEY_4 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    String KEY_5 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    String KEY_6 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    String KEY_7 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    String KEY_8 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
}
