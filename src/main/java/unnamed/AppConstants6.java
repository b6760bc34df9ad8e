/*
 * Holds static constants for the package: an integer threshold, a debug flag, and ten strings,
 * each produced by passing two byte arrays to StringDecryptor.decrypt when the class is
 * initialized.
 */
package unnamed;

public final class AppConstants6 {

    public static final int THRESHOLD = 5000002;

    /**
     * These calls run once, during class initialization, on first use of any of these string
     * fields; THRESHOLD and DEBUG are compile-time constants inlined into callers, so reading them
     * alone does not run these calls.
     */
    public static final String encodedStringA = StringDecryptor.decrypt(new byte[] {}, new byte[] {});
    public static final String encodedStringB = StringDecryptor.decrypt(new byte[] {}, new byte[] {});
    public static final String encodedStringC = StringDecryptor.decrypt(new byte[] {}, new byte[] {});
    public static final String encodedStringD = StringDecryptor.decrypt(new byte[] {}, new byte[] {});
    public static final String encodedStringE = StringDecryptor.decrypt(new byte[] {}, new byte[] {});
    public static final String encodedStringF = StringDecryptor.decrypt(new byte[] {}, new byte[] {});
    public static final String encodedStringG = StringDecryptor.decrypt(new byte[] {}, new byte[] {});
    public static final String encodedStringH = StringDecryptor.decrypt(new byte[] {}, new byte[] {});
    public static final String encodedStringI = StringDecryptor.decrypt(new byte[] {}, new byte[] {});
    public static final String encodedStringJ = StringDecryptor.decrypt(new byte[] {}, new byte[] {});

    public static final boolean DEBUG = false;
}
