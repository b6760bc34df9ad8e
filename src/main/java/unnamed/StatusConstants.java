/*
 * Gathers fixed values in public static final fields for other code to read: a ten-minute
 * duration, a count limit, three flags, boxed numbers and many texts. The primitive fields are
 * compile-time constants that the compiler copies into the classes that read them. The null texts,
 * the boxed numbers and the texts built by StringDecryptor.decrypt are read from this class at run
 * time, and the last group is computed when the class is first initialized.
 */
package unnamed;

/**
 * Declared final so it cannot be subclassed; it holds no instance state, only static fields.
 */
public final class StatusConstants {

    /**
     * A null reference is not a constant expression, so these texts stay null at run time and any
     * caller that dereferences one without a check gets a NullPointerException.
     */
    public static final String TEXT_01 = null;
    /**
     * 10 * 60 * 1000L is 600,000 milliseconds, ten minutes, and the L suffix makes the product a
     * long.
     */
    public static final long DURATION_MILLIS = 10 * 60 * 1000L;
    public static final String TEXT_02 = null;
    public static final String TEXT_03 = null;
    public static final String TEXT_04 = null;
    public static final String TEXT_05 = null;
    public static final String TEXT_06 = null;
    /**
     * Like the other two flags this is a constant false that the compiler inlines into every
     * reader, so changing it means recompiling those readers too.
     */
    public static final boolean FLAG_01 = false;
    public static final String TEXT_07 = null;
    public static final String TEXT_08 = null;
    public static final String TEXT_09 = null;

    public static final String TEXT_10 = null;
    public static final String TEXT_11 = null;
    public static final boolean FLAG_02 = false;

    public static final String TEXT_12 = null;
    public static final String TEXT_13 = null;
    public static final String TEXT_14 = null;
    public static final String TEXT_15 = null;

    public static final String TEXT_16 = null;
    public static final String TEXT_17 = null;

    public static final String TEXT_18 = null;
    public static final String TEXT_19 = null;
    public static final String TEXT_20 = null;

    public static final String TEXT_21 = null;
    public static final String TEXT_22 = null;

    public static final boolean FLAG_03 = false;

    public static final String TEXT_23 = null;

    /**
     * A compile-time int constant, copied into callers when they are compiled rather than read
     * from this class.
     */
    public static final int COUNT_LIMIT = 100;
    public static final String TEXT_24 = null;
    public static final String TEXT_25 = null;
    public static final String TEXT_26 = null;
    public static final String TEXT_27 = null;
    public static final String TEXT_28 = null;
    public static final String TEXT_29 = null;
    public static final String TEXT_30 = null;
    public static final String TEXT_31 = null;
    public static final String TEXT_32 = null;
    public static final String TEXT_33 = null;
    public static final String TEXT_34 = null;

    public static final String TEXT_35 = null;
    public static final String TEXT_36 = null;
    public static final String TEXT_37 = null;
    public static final String TEXT_38 = null;
    public static final String TEXT_39 = null;
    public static final String TEXT_40 = null;
    public static final String TEXT_41 = null;
    public static final String TEXT_42 = null;
    public static final String TEXT_43 = null;

    public static final String TEXT_44 = null;

    /**
     * Each of these runs StringDecryptor.decrypt during class initialization, in declaration
     * order, so the first access to any non-inlined field here pays for all of them, and an
     * exception from any single call fails the whole class with ExceptionInInitializerError.
     */
    public static final String TEXT_45 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String TEXT_46 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String TEXT_47 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String TEXT_48 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String TEXT_49 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String TEXT_50 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String TEXT_51 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String TEXT_52 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String TEXT_53 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String TEXT_54 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String TEXT_55 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String TEXT_56 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String TEXT_57 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String TEXT_58 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String TEXT_59 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public static final String TEXT_60 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String TEXT_61 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    public static final String TEXT_62 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Boxed Integer and Long fields are not compile-time constants, so readers fetch them from
     * this class at run time; 2,500,000 fits easily within int range.
     */
    public static final Integer THRESHOLD = 2500000;
    public static final Long DEFAULT_LONG = 0L;
    /**
     * 0xCA is 202 in decimal.
     */
    public static final Integer RESULT_CODE = 0xCA;
}
