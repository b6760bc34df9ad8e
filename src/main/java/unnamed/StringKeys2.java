/*
 * Groups string constants whose values StringDecryptor computes at run time: a top-level pair, one
 * tag key and twenty-seven event keys. Being results of a method call rather than compile-time
 * constants, each interface's values are computed on its first field access.
 */
package unnamed;

public interface StringKeys2 {
    /**
     * Both keys belong to the outer interface and are decrypted together on the first read of
     * either.
     */
    String primaryKey = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});
    String secondaryKey = StringDecryptor.decrypt(new byte[]{},
            new byte[]{});

    /**
     * Nested interfaces initialize separately, so reading this key does not run the outer
     * interface's decrypt calls.
     */
    interface TagKeys {
        String tagKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * The first read of any one of these keys decrypts all twenty-seven at once.
     */
    interface EventKeys {
        String eventKey01 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String eventKey02 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String eventKey03 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String eventKey04 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String eventKey05 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String eventKey06 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String eventKey07 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String eventKey08 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String eventKey09 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String eventKey10 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String eventKey11 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String eventKey12 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String eventKey13 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String eventKey14 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String eventKey15 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String eventKey16 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String eventKey17 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String eventKey18 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String eventKey19 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String eventKey20 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String eventKey21 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String eventKey22 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String eventKey23 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String eventKey24 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String eventKey25 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String eventKey26 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String eventKey27 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }
}
