/*
 * Holds named string constants, grouped into nested interfaces, plus one nested interface of small
 * int codes. Each string is set when its interface is initialized, by a call to
 * StringDecryptor.decrypt with a pair of byte arrays. Because each string field is set by a method
 * call rather than a literal, none is a compile-time constant. The first read of any one of them
 * initializes its enclosing interface, which runs decrypt once for every string field of that
 * interface, in declaration order. The outer interface and each nested one are initialized
 * separately, so reading from one group never runs the calls of another.
 */
package unnamed;

/**
 * Interface fields are implicitly public, static and final, so each text field is assigned once,
 * during its interface's initialization, and cannot be reassigned later. A class implementing this
 * interface can name text0 here without qualification. The nested groups are reached only through
 * qualified names such as StringConstants.StringGroupOne.text0.
 */
public interface StringConstants {
    /**
     * The outer interface's only field; reading it runs this single decrypt call and none in the
     * nested groups. If decrypt throws during initialization, the read fails with
     * ExceptionInInitializerError. Later uses of the interface then fail with NoClassDefFoundError
     * rather than retrying the call.
     */
    String text0 = StringDecryptor.decrypt(new byte[0], new byte[0]);

    /**
     * Nested interfaces are implicitly static, so this group needs no outer instance and has its
     * own initialization: its four decrypt calls run together on the first read of any of text0
     * through text3. Its names repeat those of the outer interface and other groups. A class
     * implementing two of these interfaces must therefore qualify a shared name such as text0, or
     * the reference will not compile.
     */
    interface StringGroupOne {
        String text0 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text1 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text2 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text3 = StringDecryptor.decrypt(new byte[0], new byte[0]);
    }

    /**
     * Eight fields, text0 through text7, all assigned in declaration order the first time any one
     * of them is read.
     */
    interface StringGroupTwo {
        /**
         * Each call receives two newly allocated arrays of its own, so no array object is shared
         * between fields or between groups.
         */
        String text0 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text1 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text2 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text3 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text4 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text5 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text6 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text7 = StringDecryptor.decrypt(new byte[0], new byte[0]);
    }

    /**
     * Three fields; numbering restarts at text0 in every group, so a field is identified only by
     * its group together with its name.
     */
    interface StringGroupThree {
        String text0 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text1 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text2 = StringDecryptor.decrypt(new byte[0], new byte[0]);
    }

    /**
     * Five fields, text0 through text4. Adding a field here adds one decrypt call to this group's
     * initialization and to no other group's.
     */
    interface StringGroupFour {
        String text0 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text1 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text2 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text3 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text4 = StringDecryptor.decrypt(new byte[0], new byte[0]);
    }

    /**
     * Four fields, text0 through text3, the same count and names as StringGroupOne and
     * StringGroupSix. The groups are distinct types, so their fields are distinct even where the
     * names match.
     */
    interface StringGroupFive {
        String text0 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text1 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text2 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text3 = StringDecryptor.decrypt(new byte[0], new byte[0]);
    }

    /**
     * Four fields; a read here initializes only this group, even though StringGroupFive above has
     * the same names and count.
     */
    interface StringGroupSix {
        String text0 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text1 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text2 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text3 = StringDecryptor.decrypt(new byte[0], new byte[0]);
    }

    /**
     * Unlike the string groups, these six fields are compile-time constants, so reading them never
     * initializes this interface and never calls decrypt. The compiler copies each value into the
     * code that uses it. A changed value therefore reaches a caller only after that caller is
     * recompiled.
     */
    interface IntCodeSet {
        /**
         * Declared out of numeric order, yet the six values are exactly the distinct integers 0
         * through 5, each equal to the digit in its name. For constants, the order of declaration
         * has no effect on the values.
         */
        int CODE_2 = 2;
        int CODE_1 = 1;
        int CODE_0 = 0;
        int CODE_4 = 4;
        int CODE_5 = 5;
        int CODE_3 = 3;
    }

    /**
     * Sixteen fields, text0 through text15; the first read of any of them runs all sixteen decrypt
     * calls before returning. If two threads read from the group at the same moment, the JVM runs
     * the initialization once and makes the other thread wait until it finishes.
     */
    interface StringGroupSeven {
        String text0 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text1 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text2 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text3 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text4 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text5 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text6 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text7 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text8 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text9 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text10 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text11 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text12 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text13 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text14 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text15 = StringDecryptor.decrypt(new byte[0], new byte[0]);
    }

    /**
     * The largest group, with 139 fields from text0 to text138. The first read of any single field
     * runs every decrypt call in the group. Later reads just return the stored reference without
     * calling decrypt again.
     */
    interface StringGroupEight {
        /**
         * Initializers run in textual order, so text0 is assigned first and text138 last. If a
         * call part way through throws, initialization of the whole group fails and none of its
         * fields becomes usable, including those already assigned.
         */
        String text0 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text1 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text2 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text3 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text4 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text5 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text6 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text7 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text8 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text9 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text10 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text11 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text12 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text13 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text14 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text15 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text16 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text17 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text18 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text19 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text20 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text21 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text22 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text23 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text24 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text25 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text26 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text27 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text28 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text29 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text30 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text31 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text32 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text33 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text34 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text35 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text36 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text37 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text38 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text39 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text40 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text41 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text42 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text43 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text44 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text45 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text46 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text47 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text48 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text49 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text50 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text51 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text52 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text53 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text54 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text55 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text56 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text57 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text58 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text59 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text60 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text61 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text62 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text63 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text64 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text65 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text66 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text67 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text68 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text69 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text70 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text71 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text72 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text73 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text74 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text75 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text76 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text77 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text78 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text79 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text80 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text81 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text82 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text83 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text84 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text85 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text86 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text87 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text88 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text89 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text90 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text91 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text92 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text93 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text94 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text95 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text96 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text97 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text98 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text99 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text100 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text101 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text102 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text103 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text104 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text105 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text106 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text107 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text108 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text109 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text110 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text111 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text112 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text113 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text114 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text115 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text116 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text117 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text118 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text119 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text120 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text121 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text122 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text123 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text124 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text125 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text126 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text127 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text128 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text129 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text130 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text131 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text132 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text133 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text134 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text135 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text136 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text137 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text138 = StringDecryptor.decrypt(new byte[0], new byte[0]);
    }

    /**
     * Twenty-seven fields, text0 through text26, initialized as one batch, independent of the
     * other groups.
     */
    interface StringGroupNine {
        /**
         * If decrypt itself read a field of this group while the group is still being initialized
         * on the same thread, it would see null for any field not yet assigned, instead of
         * waiting.
         */
        String text0 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text1 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text2 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text3 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text4 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text5 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text6 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text7 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text8 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text9 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text10 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text11 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text12 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text13 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text14 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text15 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text16 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text17 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text18 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text19 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text20 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text21 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text22 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text23 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text24 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text25 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text26 = StringDecryptor.decrypt(new byte[0], new byte[0]);
    }

    /**
     * Twenty-five fields, text0 through text24. As in every string group, each field keeps
     * whatever decrypt returns for its pair of arrays, with no further check. A null return would
     * be stored as is and would surface only where the field is used.
     */
    interface StringGroupTen {
        String text0 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text1 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text2 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text3 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text4 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text5 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text6 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text7 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text8 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text9 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text10 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text11 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text12 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text13 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text14 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text15 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text16 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text17 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text18 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text19 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text20 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text21 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text22 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text23 = StringDecryptor.decrypt(new byte[0], new byte[0]);
        String text24 = StringDecryptor.decrypt(new byte[0], new byte[0]);
    }
}
