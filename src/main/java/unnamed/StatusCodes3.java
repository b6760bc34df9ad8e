/*
 * Holds two groups of int constants, error codes and action codes, as fields of nested interfaces,
 * which makes each one implicitly public, static and final.
 */
package unnamed;

/**
 * Only holds the nested interfaces and declares no state or methods of its own.
 */
public class StatusCodes3 {

    /**
     * 错误码
     */
    public static interface ErrorCode {
        /**
         * Each name repeats its value, so changing a value without renaming the constant breaks
         * that match. As compile-time constants, these values are inlined into callers, which must
         * be recompiled after a change.
         */
        public static final int CODE_40001 = 40001;
        public static final int CODE_40210 = 40210 ;
        public static final int CODE_40313 = 40313 ;
        public static final int CODE_40201 = 40201 ;
        public static final int CODE_40103 = 40103;
        public static final int CODE_40306 = 40306 ;
        public static final int CODE_45000 = 45000;
        public static final int CODE_40304 = 40304;
        public static final int CODE_44001 = 44001;
        public static final int CODE_45001 = 45001 ;
        public static final int CODE_40303 = 40303 ;
        public static final int CODE_40102 = 40102 ;
        public static final int CODE_40301 = 40301 ;
        public static final int CODE_40302 = 40302 ;
        public static final int CODE_40305 = 40305 ;
    }

    /**
     * 操作码
     */
    public interface ActionCode {
        /**
         * The values are listed out of numeric order but are all distinct, so they can serve
         * together as case labels in one switch.
         */
        public static final int CODE_1000 = 1000 ;
        public static final int CODE_1001 = 1001;
        public static final int CODE_1002 = 1002;
        public static final int CODE_1003 = 1003;
        public static final int CODE_3001 = 3001 ;
        public static final int CODE_8888 = 8888;
        public static final int CODE_8887 = 8887 ;
        public static final int CODE_9999 = 9999;
        public static final int CODE_2004 = 2004 ;
        public static final int CODE_7777 = 7777;
        public static final int CODE_1008 = 1008 ;
        public static final int CODE_2001 = 2001 ;
        public static final int CODE_2002 = 2002 ;
        public static final int CODE_2003 = 2003 ;
        public static final int CODE_2005 = 2005;
        public static final int CODE_2006 = 2006;
        public static final int CODE_2007 = 2007 ;
        public static final int CODE_3002 = 3002 ;
        public static final int CODE_3838 = 3838;
        public static final int CODE_2014 = 2014 ;
        public static final int CODE_2015 = 2015 ;
    }
}
