package unnamed;

/**
 * 广告事件回调
 */
public interface AdEventListener2 {

    /**
     * 广告加载成功
     */
    void onAdLoaded();

    /**
     * 广告显示回调
     */
    void onAdShown();

    /**
     * 广告点击回调
     */
    void onAdClicked();

    /**
     * 广告关闭回调
     */
    void onAdClosed();
}
