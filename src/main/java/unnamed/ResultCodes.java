/*
 * Holds one nested constant, Status.code, set to 10005.
 */
package unnamed;

public interface ResultCodes {
    interface Status {
        int code = 10005;
    }
}
