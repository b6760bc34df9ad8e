/*
 * Single-method callback that delivers an integer result code.
 */
package unnamed;

public interface StatusCallback {
    void onResult(int code);
}
