package unnamed;

public interface AdController2 extends AdListener2 {
    void setListener(Placeholder placeholder);
    void showAd(AdSlot4 adSlot);
    void hideAd(AdSlot4 adSlot);


}
