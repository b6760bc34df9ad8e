package unnamed;

/**
 * 广告回调适配器
 */
public abstract class AbstractAdEventListener implements AdEventCallback {
    @Override
    public void onAdLoaded() {

    }

    @Override
    public void onAdError() {

    }

    @Override
    public void onAdShow() {

    }

    @Override
    public void onAdExpose() {

    }

    @Override
    public void onAdClose() {

    }

    @Override
    public void onAdClick() {

    }
}
