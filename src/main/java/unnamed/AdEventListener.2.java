package unnamed;

public interface AdEventListener {
    void onAdShow();

    void onAdClick();

    void onAdClose();

    void onAdError();

    void onAdLoaded();

    void onAdExpose();
}
