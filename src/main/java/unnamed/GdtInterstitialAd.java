/*
 * Wraps the ad SDK's full-screen UnifiedInterstitialAD in the app's bidding adapter base class.
 * prepareLoad builds an SDK listener, creates the ad for the current activity and starts loading.
 * SDK callbacks then pass price, extras and load state to the base class and forward lifecycle
 * events to the shared adListener. After an auction the caller shows the ad with showAd(Activity),
 * sends a win notice with showAd(), or sends a loss notice with notifyLoaded. The interstitialAD
 * field stays null until prepareLoad gets past its activity check.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.ads.interstitial2.UnifiedInterstitialMediaListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * 优量汇 全屏插屏广告
 */
public class GdtInterstitialAd extends RewardVideoBidAdapter {

    /**
     * Null before prepareLoad creates it, or when prepareLoad returns early for lack of an
     * activity, so the show, notify and destroy paths check it first.
     */
    private UnifiedInterstitialAD interstitialAD;

    public GdtInterstitialAd(
            Context context,
            BaseAdProvider provider,
            PositionConfigBean.PositionConfigItem appAdPosition, AdListener2 adListener,
            ViewState container, String realPositionId) {
        super(context, provider, appAdPosition, adListener, container, realPositionId);
    }

    @Override
    public void prepareLoad() {
        // The SDK ad needs an activity, so without one the load is marked failed and reported at
        // once; the toast appears only in debug builds.
        if (this.getActivity() == null) {
            String ex = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            AppLogger.info(logTag, ex);
            markLoadFailed();
            reportFailure(ex);
            if (AppBootstrap.getInstance().isDebug()) {
                Toast.makeText(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + positionId + " " + ex, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // Built before the ad object because the constructor takes it; its callbacks read
        // interstitialAD, which is assigned before loading starts.
        UnifiedInterstitialADListener adListener = new UnifiedInterstitialADListener() {

            @Override
            public void onADReceive() {
                AppLogger.info(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // Price and price level go to the base class before loaded is set and onAdLoaded
                // fires, so the base class already holds them when listeners hear of the load.
                onPriceResult(interstitialAD.getECPM(), interstitialAD.getECPMLevel());
                handleExtras(interstitialAD.getExtraInfo());
                loaded = true;

                if (GdtInterstitialAd.this.adListener != null) {
                    GdtInterstitialAd.this.adListener.onAdLoaded();
                }

                // Attached only after a successful receive, so earlier video events are not
                // observed; most of these callbacks only log.
                interstitialAD.setMediaListener(new UnifiedInterstitialMediaListener() {

                    @Override
                    public void onVideoInit() {
                        AppLogger.info(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoLoading() {
                        AppLogger.info(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoReady(long l) {
                        AppLogger.info(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + l);
                    }

                    @Override
                    public void onVideoStart() {
                        AppLogger.info(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoPageOpen() {
                        AppLogger.info(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoPageClose() {
                        AppLogger.info(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoComplete() {
                        AppLogger.info(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        if (GdtInterstitialAd.this.adListener != null) {
                            // Video completion reaches the app listener as onAdTimeout.
                            GdtInterstitialAd.this.adListener.onAdTimeout();
                        }
                    }

                    @Override
                    public void onVideoError(AdError adError) {
                        AppLogger.info(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + (adError != null ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adError.getErrorMsg() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adError.getErrorCode() : ""));
                    }

                    @Override
                    public void onVideoPause() {
                        AppLogger.info(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                });
            }

            @Override
            public void onNoAD(AdError adError) {
                // On no fill a tracking record with an empty string, zero and code 3 is sent
                // before the failure is recorded.
                reportTracking("", 0, 3);
                AppLogger.info(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adError.getErrorMsg());

                markLoadFailed();
                // The failure text is the SDK error code, a separator, then the message; for
                // example, code 5004 and message "no ad" give "5004", the separator, then "no ad".
                reportFailure(adError.getErrorCode() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
            }

            @Override
            public void onADOpened() {
                AppLogger.info(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onADExposure() {
                AppLogger.info(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // onAdReady is triggered by exposure, not by receipt.
                if (GdtInterstitialAd.this.adListener != null) {
                    GdtInterstitialAd.this.adListener.onAdReady();
                }
            }

            @Override
            public void onADClicked() {
                AppLogger.info(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                if (GdtInterstitialAd.this.adListener != null) {
                    GdtInterstitialAd.this.adListener.onAdClicked();
                }
            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADClosed() {
                AppLogger.info(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // A close is reported as two events, destroyed first, then closed.
                if (GdtInterstitialAd.this.adListener != null) {
                    GdtInterstitialAd.this.adListener.onAdDestroyed();
                    GdtInterstitialAd.this.adListener.onAdClosed();
                }
            }

            @Override
            public void onRenderSuccess() {

            }

            @Override
            public void onRenderFail() {

            }

            @Override
            public void onVideoCached() {
                AppLogger.info(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        };

        Activity activity = this.getActivity();
        // With no adId the three-argument constructor is used; otherwise the five-argument form
        // passes null and adId.
        if (TextUtils.isEmpty(this.adId)) {
            this.interstitialAD = new UnifiedInterstitialAD(activity, this.sdkPositionId, adListener);
        } else {
            this.interstitialAD = new UnifiedInterstitialAD(activity, this.sdkPositionId, adListener, null, this.adId);
        }
        // Loading is asynchronous; the result arrives later through onADReceive or onNoAD.
        this.interstitialAD.loadFullScreenAD();
    }

    @Override
    public void showAd() {
        // Displays nothing; it only sends the SDK a win notification carrying the base class's
        // price field.
        if (interstitialAD != null) {
            interstitialAD.sendWinNotification(price);
        }
    }

    @Override
    public Object getExtraInfo() throws Throwable {
        // Any failure in the reflective read propagates to the caller.
        return extractJsonInfo();
    }

    @Override
    public void destroy() {
        // Base cleanup runs first; the SDK object is destroyed only if prepareLoad created it.
        super.destroy();
        if (interstitialAD != null) {
            this.interstitialAD.destroy();
        }
    }

    /**
     * Reads five nested fields. The first is looked up on the grandparent of the ad's runtime
     * class, and the next three on each previous object's runtime class. A null at any level makes
     * the next getClass() throw, so this works only after the ad exists.
     */
    public JSONObject extractJsonInfo() throws Throwable {
        // 通过反射逐层读取 SDK 内部保存的广告数据
        Class<?> parent = this.interstitialAD.getClass().getSuperclass().getSuperclass();

        Object obj1 = ReflectUtils2.readField(this.interstitialAD, parent, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        Object obj2 = ReflectUtils2.readField(obj1, obj1.getClass(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        Object obj3 = ReflectUtils2.readField(obj2, obj2.getClass(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        Object obj4 = ReflectUtils2.readField(obj3, obj3.getClass(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        // The last field is declared on the superclass of the fourth object's class; a value that
        // is not a JSONObject throws ClassCastException.
        JSONObject gdtAdInfo = (JSONObject) ReflectUtils2.readField(obj4, obj4.getClass().getSuperclass(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return gdtAdInfo;
    }

    @Override
    public void showAd(Activity activity) {
        // Does nothing if loading never created the ad.
        if (this.interstitialAD != null) {
            this.interstitialAD.showFullScreenAD(activity);
        }

    }

    @Override
    public boolean supportsBidding() {
        // Bidding pairs with the win notice sent by showAd() and the loss notice sent by
        // notifyLoaded.
        return true;
    }

    @Override
    public void notifyLoaded(String winnerAdn, int winLowPrice) {
        // Takes the winning network and its price, logs them with the provider and position, and
        // sends the SDK a loss notification.
        if (this.interstitialAD != null) {
            AppLogger.debugChunked(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getProvider().getName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + sdkPositionId + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + winnerAdn + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + winLowPrice);
            this.interstitialAD.sendLossNotification(winLowPrice, 1, winnerAdn);
        }
    }

    @Override
    public boolean supportsPreload() {
        return true;
    }
}
