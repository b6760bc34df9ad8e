package unnamed;

public interface EcpmCallback {
    /**
     * 接口回调
     *
     * @param nativeAdBase 广告数据
     */
    void onResult(NativeAdBase<?> nativeAdBase);
    void onEcpm(float ecpm);
}
