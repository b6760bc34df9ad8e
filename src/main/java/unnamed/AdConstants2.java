/*
 * Holds string constants that are each computed once, when the interface is first initialized, by
 * passing two byte arrays to StringDecryptor.decrypt. The nested StringKeys group holds eight more
 * keys built the same way.
 */
package unnamed;

public interface AdConstants2 {

    String DEFAULT_KEY = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});

    /**
     * Nesting keeps these eight keys under their own prefix, read as StringKeys.KEY_n, apart from
     * DEFAULT_KEY.
     */
    interface StringKeys {
        String KEY_0 = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        String KEY_1 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String KEY_2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String KEY_3 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String KEY_4 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String KEY_5 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String KEY_6 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String KEY_7 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

}
