/*
 * Receives two notifications: an ad loaded, with its options, and closed.
 */
package unnamed;

public interface AdCallback {
    void onAdLoaded(Options params);

    void onAdClosed();
}
