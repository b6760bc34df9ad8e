/*
 * Groups shared constants into four nested interfaces: Labels, Titles and Messages hold strings
 * produced by StringDecryptor.decrypt, and Levels holds plain ints. Each string group is
 * initialized on its own the first time one of its fields is read. At that point decrypt runs for
 * every field of that group and not for the other groups.
 */
package unnamed;

public interface ObfuscatedKeys {
    /**
     * Ten label strings; their fields are implicitly public static final and shared by every user.
     */
    interface Labels {
        String LABEL_1 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String LABEL_2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String LABEL_3 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String LABEL_4 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String LABEL_5 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String LABEL_6 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String LABEL_7 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String LABEL_8 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String LABEL_9 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String LABEL_10 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Three title strings, computed together on first access to Titles.
     */
    interface Titles {
        String TITLE_1 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String TITLE_2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String TITLE_3 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Twenty-five message strings; reading any one of them computes all twenty-five.
     */
    interface Messages {
        String MESSAGE_1 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String MESSAGE_2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String MESSAGE_3 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String MESSAGE_4 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String MESSAGE_5 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String MESSAGE_6 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String MESSAGE_7 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String MESSAGE_8 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String MESSAGE_9 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String MESSAGE_10 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String MESSAGE_11 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String MESSAGE_12 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String MESSAGE_13 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String MESSAGE_14 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String MESSAGE_15 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String MESSAGE_16 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String MESSAGE_17 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String MESSAGE_18 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String MESSAGE_19 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String MESSAGE_20 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String MESSAGE_21 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String MESSAGE_22 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String MESSAGE_23 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String MESSAGE_24 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String MESSAGE_25 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Unlike the strings above, these are compile-time int constants. Their values are copied into
     * the code that uses them, so changing one means that code must be recompiled.
     */
    interface Levels {
        /**
         * The values do not follow the names: ONE is 3 and THREE is 1, while TWO and FOUR match.
         */
        int ONE = 3;
        int TWO = 2;
        int THREE = 1;
        int FOUR = 4;
    }
}
