package unnamed;

/**
 * description:This interface defines several code sets, each of which contains code constants related to a particular type of event or result.
 */

public interface StatusCodes {
    public interface EventCodes {
        public static final int CODE_18 = 0x12;
        public static final int CODE_17 = 17;
        public static final int CODE_16 = 16;
        public static final int CODE_26 = 0x1A;
        public static final int CODE_6 = 6;
        public static final int CODE_5 = 5;
        public static final int CODE_19 = 19;
        public static final int CODE_7 = 7;
        public static final int CODE_25 = 0x19;
        public static final int CODE_50 = 50;
        public static final int CODE_20 = 20;
        public static final int CODE_33 = 0x21;
        public static final int CODE_9 = 9;
        public static final int CODE_8 = 8;
    }

    public interface ErrorCodes {
        public static final int CODE_2 = 2;
        public static final int CODE_47 = 0x2F;
        public static final int CODE_40 = 0x28;
        public static final int CODE_41 = 41;
        public static final int CODE_1 = 0x01;
        public static final int CODE_42 = 42;
        public static final int CODE_39 = 0x27;
        public static final int CODE_46 = 0x2E;
        public static final int CODE_34 = 0x22;
        public static final int CODE_10 = 10;
        public static final int CODE_48 = 0x30;
        public static final int CODE_38 = 0x26;
        public static final int CODE_3 = 0x03;
        public static final int CODE_24 = 0x18;
        public static final int CODE_23 = 0x17;
        public static final int CODE_11 = 11;
        public static final int CODE_15 = 0x0f;
        public static final int CODE_45 = 0x2D;
        public static final int CODE_14 = 0x0E;
        public static final int CODE_36 = 0x24;
        public static final int CODE_43 = 0x2B;
        public static final int CODE_13 = 0x0D;
        public static final int CODE_22 = 0x16;
        public static final int CODE_44 = 0x2C;
        public static final int CODE_49 = 0x31;
        public static final int CODE_35 = 0x23;
        public static final int CODE_56 = 0x38;
        public static final int CODE_57 = 0x39;
        public static final int CODE_4 = 0x04;
        public static final int CODE_37 = 0x25;
        public static final int CODE_21 = 21;
    }

    public interface ResultCodes {
        public final static int CODE_52 = 52;
        public final static int CODE_54 = 54;
        public final static int CODE_53 = 53;
    }

    public final static int CODE_55 = 55;
    public final static int CODE_51 = 51;
    public final static int CODE_0 = 0;
}
