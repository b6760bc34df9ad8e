/*
 * Groups named values into nested interfaces of two kinds: strings produced by calls to
 * StringDecryptor.decrypt, and int codes. Every field is implicitly public, static and final, and
 * nested interfaces are implicitly static. The int codes are compile-time constants that are
 * copied into the classes using them, so a changed value reaches those classes only after they are
 * recompiled. The string fields are not constants. Each interface runs its own decrypt calls when
 * it is first initialized, which happens the first time one of its non-constant fields is read.
 */
package unnamed;

import java.io.File;

public interface ObfuscatedPathConstants {
    /**
     * Reading PATH_0, PATH_1 or SEPARATOR initializes this outer interface, which runs both path
     * calls; reading a nested interface's fields does not.
     */
    String PATH_0 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    String PATH_1 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * File.separator is the platform's one-character name separator and is fixed at run time, so
     * SEPARATOR is read from here rather than inlined into callers.
     */
    String SEPARATOR = File.separator;

    /**
     * Reading either label runs just these two calls, separately from Tags and the outer paths.
     */
    interface Labels {
        String STR_0 = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        String STR_1 = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
    }

    interface Tags {
        String STR_0 = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        String STR_1 = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
    }

    /**
     * Because these ints are constants, other classes can use them as switch case labels, which
     * they cannot do with the decrypted strings.
     */
    interface Toggle {
        int CODE_0 = 2;
        int CODE_1 = 1;
    }

    interface Mode {
        int CODE_0 = 3;
        int CODE_1 = 2;
        int CODE_2 = 1;
    }

    interface Flag {
        int CODE_0 = 1;
    }

    interface Level {
        int CODE_0 = 3;
        int CODE_1 = 2;
        int CODE_2 = 1;
    }

    /**
     * Seven distinct codes from 1 to 9, with 7 and 8 unused.
     */
    interface Type {
        int CODE_0 = 3;
        int CODE_1 = 2;
        int CODE_2 = 9;
        int CODE_3 = 1;
        int CODE_4 = 5;
        int CODE_5 = 6;
        int CODE_6 = 4;
    }

    /**
     * Six codes that are not consecutive: 1 to 4, then 8 and 12.
     */
    interface Kind {
        int CODE_0 = 3;
        int CODE_1 = 2;
        int CODE_2 = 1;
        int CODE_3 = 8;
        int CODE_4 = 12;
        int CODE_5 = 4;
    }

    interface Category {
        int CODE_0 = 3;
        int CODE_1 = 2;
        int CODE_2 = 12;
        int CODE_3 = 1;
        int CODE_4 = 5;
        int CODE_5 = 6;
        int CODE_6 = 4;
    }

    /**
     * Seven codes: 1 to 4, then 8, 9 and 10.
     */
    interface Stage {
        int CODE_0 = 3;
        int CODE_1 = 2;
        int CODE_2 = 8;
        int CODE_3 = 1;
        int CODE_4 = 9;
        int CODE_5 = 10;
        int CODE_6 = 4;
    }

    interface Scope {
        int CODE_0 = 4;
        int CODE_1 = 2;
        int CODE_2 = 1;
    }

    interface Mask {
        int CODE_0 = 4;
        int CODE_1 = 2;
        int CODE_2 = 1;
        int CODE_3 = 9;
        int CODE_4 = 12;
        int CODE_5 = 8;
    }

    /**
     * CODE_1 is the only negative code here; because it is deprecated, it still compiles but draws
     * a warning wherever it is used.
     */
    interface Status {
        int CODE_0 = 5;
        @Deprecated
        int CODE_1 = -1;
        int CODE_2 = 1;
        int CODE_3 = 2;
    }

    /**
     * Seven codes: 1, 2, 4, 5, 8, 9 and 12, skipping 3.
     */
    interface Phase {
        int CODE_0 = 4;
        int CODE_1 = 2;
        int CODE_2 = 12;
        int CODE_3 = 1;
        int CODE_4 = 8;
        int CODE_5 = 9;
        int CODE_6 = 5;
    }

    interface Option {
        int CODE_0 = 8;
        int CODE_1 = 6;
        int CODE_2 = 1;
    }

    interface Bits {
        int CODE_0 = 4;
        int CODE_1 = 2;
        int CODE_2 = 1;
    }

    /**
     * Seven codes covering each value from 1 to 7 exactly once.
     */
    interface Step {
        int CODE_0 = 3;
        int CODE_1 = 2;
        int CODE_2 = 7;
        int CODE_3 = 1;
        int CODE_4 = 5;
        int CODE_5 = 6;
        int CODE_6 = 4;
    }

    /**
     * All four strings are computed together the first time any of them is read.
     */
    interface Fields {
        String STR_0 = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        String STR_1 = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        String STR_2 = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        String STR_3 = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
    }

    /**
     * Each user reads the Params strings at run time, unlike the int codes, which are copied in at
     * compile time.
     */
    interface Params {
        String STR_0 = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        String STR_1 = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        String STR_2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    interface State {
        int CODE_0 = 3;
        int CODE_1 = 2;
        int CODE_2 = 1;
        int CODE_3 = 4;
    }

    /**
     * The only group that uses 0, held by CODE_1.
     */
    interface OnOff {
        int CODE_0 = 1;
        int CODE_1 = 0;
    }

    interface Marker {
        int CODE_0 = 1;
    }

    interface Preset {
        int CODE_0 = 1;
    }

    /**
     * Priority, Rank and Order each declare 3, 2, 1 and 4 in that order, but as separate
     * interfaces, so editing one leaves the others unchanged.
     */
    interface Priority {
        int CODE_0 = 3;
        int CODE_1 = 2;
        int CODE_2 = 1;
        int CODE_3 = 4;
    }

    interface Grade {
        int CODE_0 = 3;
        int CODE_1 = 2;
        int CODE_2 = 1;
        int CODE_3 = 5;
        int CODE_4 = 4;
    }

    interface Rank {
        int CODE_0 = 3;
        int CODE_1 = 2;
        int CODE_2 = 1;
        int CODE_3 = 4;
    }

    /**
     * Tier, Style, Format and Layout each hold 1 to 6 in the same order, independently of one
     * another.
     */
    interface Tier {
        int CODE_0 = 3;
        int CODE_1 = 2;
        int CODE_2 = 1;
        int CODE_3 = 5;
        int CODE_4 = 6;
        int CODE_5 = 4;
    }

    interface Order {
        int CODE_0 = 3;
        int CODE_1 = 2;
        int CODE_2 = 1;
        int CODE_3 = 4;
    }

    /**
     * Ten codes spanning 1 to 11, with 8 unused.
     */
    interface Command {
        int CODE_0 = 3;
        int CODE_1 = 2;
        int CODE_2 = 7;
        int CODE_3 = 1;
        int CODE_4 = 5;
        int CODE_5 = 6;
        int CODE_6 = 10;
        int CODE_7 = 9;
        int CODE_8 = 11;
        int CODE_9 = 4;
    }

    interface Choice {
        int CODE_0 = 3;
        int CODE_1 = 2;
        int CODE_2 = 1;
    }

    /**
     * Seven codes covering 1 to 7 exactly once.
     */
    interface Variant {
        int CODE_0 = 3;
        int CODE_1 = 2;
        int CODE_2 = 6;
        int CODE_3 = 1;
        int CODE_4 = 5;
        int CODE_5 = 7;
        int CODE_6 = 4;
    }

    interface Style {
        int CODE_0 = 3;
        int CODE_1 = 2;
        int CODE_2 = 1;
        int CODE_3 = 5;
        int CODE_4 = 6;
        int CODE_5 = 4;
    }

    interface Format {
        int CODE_0 = 3;
        int CODE_1 = 2;
        int CODE_2 = 1;
        int CODE_3 = 5;
        int CODE_4 = 6;
        int CODE_5 = 4;
    }

    interface Layout {
        int CODE_0 = 3;
        int CODE_1 = 2;
        int CODE_2 = 1;
        int CODE_3 = 5;
        int CODE_4 = 6;
        int CODE_5 = 4;
    }

    interface Policy {
        int CODE_0 = 3;
        int CODE_1 = 2;
        int CODE_2 = 1;
    }

    interface Direction {
        int CODE_0 = 2;
        int CODE_1 = 1;
    }

    interface Strategy {
        int CODE_0 = 3;
        int CODE_1 = 2;
        int CODE_2 = 1;
        int CODE_3 = 5;
        int CODE_4 = 4;
    }

    /**
     * Codes run from 1 to 11, but CODE_6 and CODE_7 are both 5, so a switch cannot give them
     * separate cases and a test against one also matches the other.
     */
    interface Event {
        int CODE_0 = 11;
        /**
         * Deprecated codes keep their numbers: CODE_1, CODE_6 and CODE_9 still hold 3, 5 and 7, so
         * a new code that must stay distinct has to avoid them.
         */
        @Deprecated
        int CODE_1 = 3;
        int CODE_2 = 2;
        int CODE_3 = 6;
        int CODE_4 = 10;
        int CODE_5 = 1;
        @Deprecated
        int CODE_6 = 5;
        int CODE_7 = 5;
        int CODE_8 = 8;
        @Deprecated
        int CODE_9 = 7;
        int CODE_10 = 9;
        int CODE_11 = 4;
    }

    /**
     * Fourteen distinct codes from 2 to 15; 1 is unused, and the deprecated CODE_2 and CODE_5
     * still hold 9 and 7.
     */
    interface Action {
        int CODE_0 = 13;
        int CODE_1 = 15;
        @Deprecated
        int CODE_2 = 9;
        int CODE_3 = 14;
        int CODE_4 = 3;
        @Deprecated
        int CODE_5 = 7;
        int CODE_6 = 12;
        int CODE_7 = 2;
        int CODE_8 = 5;
        int CODE_9 = 6;
        int CODE_10 = 10;
        int CODE_11 = 8;
        int CODE_12 = 11;
        int CODE_13 = 4;
    }

    /**
     * Eighteen distinct codes between 1 and 27; 3, 9 to 11, 13, 14, 18, 19 and 24 are unused.
     */
    interface Operation {
        int CODE_0 = 17;
        int CODE_1 = 21;
        int CODE_2 = 4;
        int CODE_3 = 20;
        int CODE_4 = 2;
        int CODE_5 = 23;
        int CODE_6 = 22;
        int CODE_7 = 16;
        int CODE_8 = 1;
        int CODE_9 = 6;
        int CODE_10 = 7;
        int CODE_11 = 12;
        int CODE_12 = 25;
        int CODE_13 = 26;
        int CODE_14 = 8;
        int CODE_15 = 27;
        int CODE_16 = 15;
        int CODE_17 = 5;
    }

    /**
     * Twelve distinct codes: 3, 5 to 13, 22 and 23; 1, 2 and 4 are unused.
     */
    interface Reason {
        int CODE_0 = 23;
        int CODE_1 = 6;
        int CODE_2 = 5;
        int CODE_3 = 9;
        int CODE_4 = 13;
        int CODE_5 = 3;
        int CODE_6 = 8;
        int CODE_7 = 22;
        int CODE_8 = 11;
        int CODE_9 = 10;
        int CODE_10 = 12;
        int CODE_11 = 7;
    }

    /**
     * The first read of any of these twenty-four keys runs all of their decrypt calls in
     * declaration order. If one throws, that read fails with ExceptionInInitializerError and later
     * reads of Keys fail with NoClassDefFoundError.
     */
    interface Keys {
        String STR_0 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String STR_1 = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        /**
         * The annotation only adds a compiler warning for users of STR_2; its value is still
         * computed with the rest.
         */
        @Deprecated
        String STR_2 = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        String STR_3 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String STR_4 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String STR_5 = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        String STR_6 = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        String STR_7 = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        String STR_8 = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        String STR_9 = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        String STR_10 = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        String STR_11 = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        String STR_12 = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        String STR_13 = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        String STR_14 = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        String STR_15 = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        String STR_16 = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        String STR_17 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String STR_18 = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        String STR_19 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String STR_20 = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        String STR_21 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String STR_22 = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        String STR_23 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    /**
     * Both names are computed when either is first read.
     */
    interface Names {
        String STR_0 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String STR_1 = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
    }

    /**
     * Extras is initialized on its own, apart from Names and Attributes.
     */
    interface Extras {
        String STR_0 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String STR_1 = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
    }

    /**
     * Eighteen strings, STR_0 through STR_17, initialized as one group in the same way as Keys.
     */
    interface Attributes {
        String STR_0 = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        String STR_1 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String STR_2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String STR_3 = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        String STR_4 = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        String STR_5 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String STR_6 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String STR_7 = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        String STR_8 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String STR_9 = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        String STR_10 = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        String STR_11 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String STR_12 = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        String STR_13 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String STR_14 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String STR_15 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String STR_16 = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
        /**
         * STR_17, like every string here, is a non-constant field and so cannot be a switch case
         * label, unlike the int codes.
         */
        String STR_17 = StringDecryptor.decrypt(new byte[]{},
                new byte[]{});
    }
}
