/*
 * Callbacks an ad's owner gets for show, click, close, error, load and exposure.
 */
package unnamed;

public interface AdEventCallback {
    void onAdShow();

    void onAdClick();

    void onAdClose();

    void onAdError();

    void onAdLoaded();

    void onAdExpose();
}
