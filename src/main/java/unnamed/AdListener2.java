/*
 * Receives stage-by-stage ad events; onAdFailed carries a message, and every other method takes no
 * arguments.
 */
package unnamed;

/**
 * 广告生命周期监听
 */
public interface AdListener2 {
    void onAdReady();

    void onAdLoaded();

    void onAdExposed();

    void onAdRendered();

    void onAdClicked();

    void onAdClosed();

    void onAdFailed(String s);

    void onAdDestroyed();

    void onAdTimeout();

    void onSkippedVideo();
}
