/*
 * Holds three integer codes as implicitly public static final interface fields.
 */
package unnamed;

public interface  ErrorCodes {
    int CODE_10103 = 10103;
    int CODE_10102 = 10102;
    int CODE_10129 = 10129;
}
