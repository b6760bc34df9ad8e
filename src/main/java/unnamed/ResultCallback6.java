/*
 * Gives either an AdResult or a failure reason string.
 */
package unnamed;

public interface ResultCallback6 {
    void onResult(AdResult result);

    void onFailure(String reason);
}
