/*
 * Declares twenty-two string constants, each computed by StringDecryptor.decrypt when the
 * interface is initialized. They are not compile-time constants, so they are not inlined into the
 * classes that use them. The first read of any one of them initializes the interface, which runs
 * every initializer in declaration order. If decrypt throws during that step, the interface fails
 * to initialize and later reads of any key fail as well.
 */
package unnamed;

public interface LookupKeys2 {
    /**
     * Interface fields are implicitly public static final, so each key is read as
     * LookupKeys2.lookupKeyNN and cannot be reassigned.
     */
    String lookupKey01 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    String lookupKey02 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    String lookupKey03 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    String lookupKey04 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    String lookupKey05 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    String lookupKey06 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    String lookupKey07 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    String lookupKey08 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    String lookupKey09 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    String lookupKey10 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    String lookupKey11 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    String lookupKey12 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    String lookupKey13 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    String lookupKey14 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    String lookupKey15 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    String lookupKey16 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    String lookupKey17 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    String lookupKey18 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    String lookupKey19 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    String lookupKey20 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    String lookupKey21 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    String lookupKey22 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
}
