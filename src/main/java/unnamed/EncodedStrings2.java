/*
 * Holds named string constants, each produced by one StringDecryptor.decrypt call that takes two
 * byte arrays. There are three top-level fields and eight group interfaces, and seven of those
 * groups nest an inner interface. A caller reads a field by its qualified path, such as
 * EncodedStrings2.EncodedGroupSix.EncodedGroupSixInner.text1. The first such read runs the
 * initializer of only the interface that declares the field, which calls decrypt once for each of
 * its fields in the order written. No interface here reads another's fields, so the order in which
 * they are first used does not matter.
 */
package unnamed;

// String constants, decoded once when each interface is initialized.
public interface EncodedStrings2 {
    /**
     * The value is a method call, not a constant expression, so javac does not inline it into
     * callers. Each read goes through the field and first triggers this interface's
     * initialization. If decrypt throws, the first read fails with ExceptionInInitializerError and
     * later reads fail with NoClassDefFoundError.
     */
    String text1 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    /**
     * Each field is given its own newly allocated argument arrays, so no array object is passed to
     * more than one decrypt call.
     */
    String text2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    String text3 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * Nested member interfaces are implicitly static. Initializing EncodedStrings2 does not
     * initialize this group or its inner interface, and the reverse is also true: each decodes its
     * fields on its own first read.
     */
    interface EncodedGroupOne {
        String text1 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        /**
         * This text1 is a separate field from EncodedGroupOne.text1 and EncodedStrings2.text1.
         * Inside this body the simple name resolves to the innermost declaration, so an outer
         * field must be written with its qualified name.
         */
        interface EncodedGroupOneInner {
            String text1 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
    }

    /**
     * A class that implements two of these interfaces and uses text1 without qualification fails
     * to compile, because the reference is ambiguous when each interface declares its own text1.
     */
    interface EncodedGroupTwo {
        String text1 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        /**
         * The fields are assigned top to bottom. A later initializer here may use an earlier field
         * by simple name. A forward reference by simple name does not compile, and one by
         * qualified name reads null.
         */
        interface EncodedGroupTwoInner {
            String text1 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text3 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
    }

    interface EncodedGroupThree {
        String text1 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        interface EncodedGroupThreeInner {
            String text1 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text3 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
    }

    interface EncodedGroupFour {
        String text1 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        /**
         * Each of the eight decrypt calls runs in sequence during the same initialization, so all
         * eight fields become readable together, after the last call returns.
         */
        interface EncodedGroupFourInner {
            String text1 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text3 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text4 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text5 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text6 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text7 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text8 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
    }

    /**
     * This group and its inner interface declare one field each, so the first read of either one
     * makes exactly one decrypt call.
     */
    interface EncodedGroupFive {
        String text1 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        interface EncodedGroupFiveInner {
            String text1 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
    }

    interface EncodedGroupSix {
        String text1 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        /**
         * This is the largest set, with 54 fields. Its first read makes 54 decrypt calls in a row
         * before any value is returned, and one call that throws makes every field of this
         * interface unreadable.
         */
        interface EncodedGroupSixInner {
            String text1 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text3 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text4 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text5 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text6 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text7 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text8 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text9 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text10 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text11 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text12 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text13 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text14 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text15 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text16 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text17 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text18 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text19 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text20 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text21 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text22 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text23 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text24 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text25 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text26 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text27 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text28 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text29 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text30 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text31 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text32 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text33 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text34 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text35 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text36 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text37 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text38 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text39 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text40 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text41 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text42 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text43 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text44 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text45 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text46 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text47 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text48 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text49 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text50 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text51 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text52 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text53 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            /**
             * Appending a field after this line adds one more decrypt call to this interface's
             * initialization and leaves the other interfaces unaffected.
             */
            String text54 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
    }

    interface EncodedGroupSeven {
        String text1 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

        /**
         * A read of text1 from EncodedGroupSeven does not initialize this inner interface, so
         * these four calls run only when one of these fields is first used.
         */
        interface EncodedGroupSevenInner {
            String text1 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text3 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String text4 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        }
    }

    /**
     * Unlike the other groups, EncodedGroupEight has no inner interface, so its three fields are
     * decoded together on the first read of any one of them.
     */
    interface EncodedGroupEight {
        String text1 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String text2 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        String text3 = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }
}
