/*
 * Holds two int result constants: NONE is -999 and OK is 1.
 */
package unnamed;

public class Codes {
    public static final int NONE = -999;
    public static final int OK = 1;
}
