/*
 * A deprecated banner loader that never delivers an ad. loadAd reports failure at once and marks
 * the load failed, and supportsPreload answers false. showAd only makes the inherited container
 * visible, and destroy defers to the base class. Each method times itself in wall-clock
 * milliseconds and prints the elapsed value with a decrypted suffix when it exceeds a fixed
 * threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.baidu.mobads.sdk.api.AdView;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;

import java.util.concurrent.atomic.AtomicBoolean;

@Deprecated
public class BaiduBannerAdLoader extends AdLoader {
    private final AtomicBoolean attached = new AtomicBoolean(false);
    private AdView adView;

    public BaiduBannerAdLoader(Context context, BaseAdProvider provider, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 listener, ViewState viewState, String positionKey) {
        super(context, provider, positionConfigItem, listener, viewState, positionKey);
    }

    /**
     * The container is hidden before adView goes in, so the view stays unseen until showAd sets
     * VISIBLE. The two -1 arguments are MATCH_PARENT, so the ad fills the container's width and
     * height.
     */
    private void attachAdView() {
        long startTime = System.currentTimeMillis();

        adContainer.getContainer().setVisibility(View.GONE);
        adContainer.getContainer().addView(adView, -1, -1);

        long endTime = System.currentTimeMillis();

        // The elapsed time is printed only past the fixed threshold, and every method here ends
        // with this same check.
        if ((endTime - startTime) > 1702285628086L) {
            System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();

        // Loading always fails without any SDK request. onLoadFailed receives code -100 and a
        // decrypted message, and only after that does markLoadFailed record the failed state.
        onLoadFailed(-100, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        markLoadFailed();

        long endTime = System.currentTimeMillis();

        if ((endTime - startTime) > 1702285628086L) {
            System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();

        super.destroy();

        long endTime = System.currentTimeMillis();

        if ((endTime - startTime) > 1702285628086L) {
            System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity container) {
        long startTime = System.currentTimeMillis();

        // Only visibility changes here; the Activity argument is not read.
        adContainer.getContainer().setVisibility(View.VISIBLE);

        long endTime = System.currentTimeMillis();

        if ((endTime - startTime) > 1702285628086L) {
            System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean supportsPreload() {
        long startTime = System.currentTimeMillis();

        long endTime = System.currentTimeMillis();

        if ((endTime - startTime) > 1702285628086L) {
            System.out.println((endTime - startTime) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        // Always false, so this loader reports that it cannot preload.
        return false;
    }
}
