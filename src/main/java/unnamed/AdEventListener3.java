package unnamed;

/** Ad event callbacks of a loaded ad ({@link NoOpAdListener} is the empty implementation). */
public interface AdEventListener3 {

    void onAdShown();

    void onAdReady();

    void onAdResult(Object info);

    void onAdStart();

    void onAdComplete();

    void onAdDestroyed();

    void onAdClicked();

    void onAdClosed();

    void onAdFailed(String reason);

    void onAdLoaded();

    void onSkippedVideo();
}
