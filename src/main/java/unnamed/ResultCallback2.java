/*
 * Callback interface whose single method receives a success flag and a message.
 */
package unnamed;

public interface ResultCallback2 {
    void onResult(boolean success, String message);
}
