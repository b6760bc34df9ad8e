/*
 * Holds string values that are each produced by calling StringDecryptor.decrypt with two byte
 * arrays while the class initializes. The initializers run in textual order on the first active
 * use of the class, such as the first read of any field here. Because a method call produces each
 * value, none is a compile-time constant, so callers read the field at run time instead of having
 * the value inlined. The first fifty fields are final, while the later ones and the nested keys
 * follow different rules.
 */
package unnamed;

/**
 * String constants decoded from byte arrays when the class is loaded.
 */
public class ApiConstants {



    /**
     * All fifty final fields get their values once, during class initialization, and cannot be
     * reassigned afterwards. If decrypt throws here or in any later initializer, the first use of
     * the class fails with ExceptionInInitializerError, and every later use fails with
     * NoClassDefFoundError.
     */
    public static final String stringConstant01 = StringDecryptor
            .decrypt(new byte[] {},
                    new byte[] {});

    public static final String stringConstant02 = StringDecryptor
            .decrypt(new byte[] {},
                    new byte[] {});

    public static final String stringConstant03 = StringDecryptor
            .decrypt(new byte[] {},
                    new byte[] {});

    /**
     * This field and its neighbours are independent of each other: no initializer reads another
     * field, so reordering them changes only the order in which decrypt is called.
     */
    public static final String stringConstant04 = StringDecryptor.decrypt(new byte[] {}, new byte[] {});

    public static final String stringConstant05 = StringDecryptor.decrypt(new byte[] {}, new byte[] {});






    public static final String stringConstant06 = StringDecryptor.decrypt(new byte[] {}, new byte[] {});





    public static final String stringConstant07 = StringDecryptor
            .decrypt(new byte[] {},
                    new byte[] {});














    public static final String stringConstant08 = StringDecryptor
            .decrypt(new byte[] {},
                    new byte[] {});

    public static final String stringConstant09 = StringDecryptor
            .decrypt(new byte[] {},
                    new byte[] {});

    public static final String stringConstant10 = StringDecryptor.decrypt(new byte[] {}, new byte[] {});






    public static final String stringConstant11 = StringDecryptor
            .decrypt(new byte[] {},
                    new byte[] {});

    public static final String stringConstant12 = StringDecryptor
            .decrypt(new byte[] {},
                    new byte[] {});

    public static final String stringConstant13 = StringDecryptor.decrypt(new byte[] {}, new byte[] {});

    public static final String stringConstant14 = StringDecryptor.decrypt(new byte[] {}, new byte[] {});








    public static final String stringConstant15 = StringDecryptor
        .decrypt(new byte[] {},
            new byte[] {});

    public static final String stringConstant16 = StringDecryptor
        .decrypt(new byte[] {},
            new byte[] {});









    public static final String stringConstant17 = StringDecryptor
        .decrypt(new byte[] {},
            new byte[] {});

    public static final String stringConstant18 = StringDecryptor.decrypt(new byte[] {}, new byte[] {});




    public static final String stringConstant19 = StringDecryptor.decrypt(new byte[] {}, new byte[] {});





    public static final String stringConstant20 = StringDecryptor
            .decrypt(new byte[] {},
                    new byte[] {});

    public static final String stringConstant21 = StringDecryptor
            .decrypt(new byte[] {},
                    new byte[] {});













    public static final String stringConstant22 = StringDecryptor
            .decrypt(new byte[] {},
                    new byte[] {});

    public static final String stringConstant23 = StringDecryptor.decrypt(new byte[] {}, new byte[] {});




    public static final String stringConstant24 = StringDecryptor
            .decrypt(new byte[] {},
                    new byte[] {});

    public static final String stringConstant25 = StringDecryptor
            .decrypt(new byte[] {},
                    new byte[] {});

    public static final String stringConstant26 = StringDecryptor
            .decrypt(new byte[] {},
                    new byte[] {});

    public static final String stringConstant27 = StringDecryptor.decrypt(new byte[] {}, new byte[] {});




    public static final String stringConstant28 = StringDecryptor
            .decrypt(new byte[] {},
                    new byte[] {});







    public static final String stringConstant29 = StringDecryptor.decrypt(new byte[] {}, new byte[] {});




    public static final String stringConstant30 = StringDecryptor
            .decrypt(new byte[] {},
                    new byte[] {});



    public static final String stringConstant31 = StringDecryptor
            .decrypt(new byte[] {},
                    new byte[] {});

    public static final String stringConstant32 = StringDecryptor
            .decrypt(new byte[] {},
                    new byte[] {});





    public static final String stringConstant33 = StringDecryptor.decrypt(new byte[] {}, new byte[] {});




    public static final String stringConstant34 = StringDecryptor
            .decrypt(new byte[] {},
                    new byte[] {});






    public static final String stringConstant35 = StringDecryptor
            .decrypt(new byte[] {},
                    new byte[] {});

    public static final String stringConstant36 = StringDecryptor
            .decrypt(new byte[] {},
                    new byte[] {});




    public static final String stringConstant37 = StringDecryptor.decrypt(new byte[] {}, new byte[] {});









    public static final String stringConstant38 = StringDecryptor
            .decrypt(new byte[] {},
                    new byte[] {});




    public static final String stringConstant39 = StringDecryptor.decrypt(new byte[] {}, new byte[] {});

    public static final String stringConstant40 = StringDecryptor.decrypt(new byte[] {}, new byte[] {});





    public static final String stringConstant41 = StringDecryptor
            .decrypt(new byte[] {},
                    new byte[] {});

    public static final String stringConstant42 = StringDecryptor
            .decrypt(new byte[] {},
                    new byte[] {});




    public static final String stringConstant43 = StringDecryptor.decrypt(new byte[] {}, new byte[] {});








    public static final String stringConstant44 = StringDecryptor.decrypt(new byte[] {}, new byte[] {});




    public static final String stringConstant45 = StringDecryptor.decrypt(new byte[] {}, new byte[] {});













    public static final String stringConstant46 = StringDecryptor
            .decrypt(new byte[] {},
                    new byte[] {});

    public static final String stringConstant47 = StringDecryptor
            .decrypt(new byte[] {},
                    new byte[] {});





    public static final String stringConstant48 = StringDecryptor.decrypt(new byte[] {}, new byte[] {});




    public static final String stringConstant49 = StringDecryptor
            .decrypt(new byte[] {},
                    new byte[] {});

    /**
     * This is the last final field. Every field declared after it can be reassigned by any code
     * that can see this class.
     */
    public static final String stringConstant50 = StringDecryptor.decrypt(new byte[] {}, new byte[] {});

    /**
     * This field is not final, so any code may overwrite the decoded value, and later readers see
     * the replacement. It is neither volatile nor guarded by a lock, so a write made on one thread
     * is not guaranteed to be visible to another thread without outside synchronization.
     */
    public static String stringConstant51 = StringDecryptor
            .decrypt(new byte[] {},
                    new byte[] {});




    public static String stringConstant52 = StringDecryptor
            .decrypt(new byte[] {},
                    new byte[] {});







    public static String stringConstant53 = StringDecryptor
            .decrypt(new byte[] {},
                    new byte[] {});




    /**
     * This field is mutable like its neighbours. A reassignment lasts only while the class stays
     * loaded, and the field returns to its decoded value when the class is initialized again in a
     * new process.
     */
    public static String stringConstant54 = StringDecryptor.decrypt(new byte[] {}, new byte[] {});




    public static String stringConstant55 = StringDecryptor.decrypt(new byte[] {}, new byte[] {});




    public static String stringConstant56 = StringDecryptor.decrypt(new byte[] {}, new byte[] {});







    public static String stringConstant57 = StringDecryptor.decrypt(new byte[] {}, new byte[] {});






    public static String stringConstant58 = StringDecryptor
            .decrypt(new byte[] {},
                    new byte[] {});



    public static String stringConstant59 = StringDecryptor.decrypt(new byte[] {}, new byte[] {});




    public static String stringConstant60 = StringDecryptor.decrypt(new byte[] {}, new byte[] {});

    /**
     * This is the last initializer of the outer class. It runs only after every earlier
     * initializer has completed without throwing.
     */
    public static String stringConstant61 = StringDecryptor.decrypt(new byte[] {}, new byte[] {});




    /**
     * The nested interface is initialized on its own. Reading an ApiConstants field does not run
     * these initializers, and reading a StringKeys field does not run the outer class's
     * initializers.
     */
    public interface StringKeys {
        /**
         * Interface fields are implicitly public, static and final. This one is decoded on the
         * first read of either key, before keyTwo.
         */
        String keyOne = StringDecryptor.decrypt(new byte[] {}, new byte[]{});
        /**
         * This key is decoded right after keyOne in the same interface initialization, so a
         * failure in keyOne's decrypt stops it from ever being assigned.
         */
        String keyTwo = StringDecryptor.decrypt(new byte[] {}, new byte[]{});
    }
}
