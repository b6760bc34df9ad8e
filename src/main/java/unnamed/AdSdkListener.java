/*
 * Callbacks for the stages of a start: begin, retry, success and failure.
 */
package unnamed;

public interface AdSdkListener {
    void onStart();
    void onRetry();
    void onSuccess();
    void onFailure();
}
