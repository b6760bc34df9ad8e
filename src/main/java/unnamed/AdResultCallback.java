/*
 * Single-method callback that is passed an AdSdkListener through onResult.
 */
package unnamed;

public interface AdResultCallback {
    void onResult(AdSdkListener listener);
}
