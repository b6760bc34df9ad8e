package unnamed;

public interface AdController2 extends AdListener2 {
    void setListener(Placeholder placeholder);
    void showAd(AdSlot4 adSlot);
    void hideAd(AdSlot4 adSlot);

    /** A loaded ad that could not be shown: handed on as a failure. */
    default void onAdShowFailed(ErrorInfo errorInfo) {
        onAdFailed(errorInfo.msg);
    }


}
