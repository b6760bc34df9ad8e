package unnamed;

/**
 * 广告事件监听器基类
 * 用于处理广告的各种事件回调
 */
public class AdListener4 {

    // 广告加载完成回调
    public void onAdLoaded(){}
    // 广告关闭回调
    public void onAdClosed() {}
    // 广告展示回调
    public void onAdShown(){}
    // 广告加载失败回调
    public void onAdFailed(LoadError error) {}
    // 广告开始播放回调
    public void onAdStarted(){}
    // 广告曝光回调
    public void onAdExposed(){}
    // 广告点击回调
    public void onAdClicked() {}
    // 视频跳过回调
    public void onAdSkipped() {}
    // 广告准备就绪回调
    public void onAdReady() {}
    // 广告请求回调
    @Deprecated
    public void onAdRequest() {}
    // 广告超时回调
    public void onAdTimeout() {}

    // 广告下载完成回调
    public void onAdDownloaded(){}
    // 广告奖励回调
    public void onAdRewarded() {}

    // 广告错误回调
    public void onAdError(String error) {}
}
