/*
 * Receives one result as an integer status together with a message string.
 */
package unnamed;

public interface ResultListener {
    void onResult(int status, String message);
}
