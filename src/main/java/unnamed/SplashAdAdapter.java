/*
 * Adapts a SplashAD to the bidding adapter base class. prepareLoad builds a callback listener and
 * fetches the ad without showing it. The callbacks pass load, ready, click, close, countdown and
 * failure events to the shared listener, and the loaded ad's eCPM goes to onPriceResult. Later,
 * showAd() sends a win notice and notifyLoaded sends a loss notice. show(Activity) places the ad
 * into the container view, so it needs prepareLoad and a finished load first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.LiteAbstractAD;
import com.qq.e.ads.splash.SplashAD;
import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

public class SplashAdAdapter extends RewardVideoBidAdapter {

    /**
     * Set after the first countdown callback at or below 900 ms, so onAdTimeout fires once per
     * adapter. Nothing in this class clears it.
     */
    private boolean tickHandled;
    /**
     * Set in onADLoaded. onNoAD reads it to tell a failure after a successful load apart from a
     * failure during the fetch.
     */
    private boolean adLoaded;
    /**
     * Created only in prepareLoad. extractAdInfo and showAd(Activity) use it without a null check,
     * so prepareLoad must run before them.
     */
    private SplashAD splashAd;


    public SplashAdAdapter(Context context, BaseAdProvider provider, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 AdListener2, ViewState viewState, String positionId) {
        super(context, provider, positionConfigItem, AdListener2, viewState, positionId);
    }

    @Override
    public void prepareLoad() {
        SplashADListener splashADListener = new SplashADListener() {
            @Override
            public void onADDismissed() {
                String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                AppLogger.info(logTag, message);
                if (listener != null) {
                    listener.onAdClosed();
                }
            }

            @Override
            public void onADPresent() {
                String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                AppLogger.info(logTag, message);
                if (listener != null) {
                    listener.onAdReady();
                }
            }

            @Override
            public void onADClicked() {
                String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                AppLogger.info(logTag, message);
                if (listener != null) {
                    listener.onAdClicked();
                }
            }

            // For ticks of 1500, 1000, 900 and 400 ms, only the 900 tick calls onAdTimeout. The
            // 400 tick is skipped because tickHandled is already true. If listener is null, no
            // tick is handled and the flag stays false.
            @Override
            public void onADTick(long remainingMs) {
                // Fire the timeout callback once, when less than 900 ms remain
                if (remainingMs <= 900L && listener != null && !tickHandled) {
                    String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + remainingMs;
                    AppLogger.info(logTag, message);
                    listener.onAdTimeout();
                    tickHandled = true;
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                int errorCode;
                String errorMsg;
                // A null error becomes code 500 with an empty message, so the log and report
                // strings can still be built.
                if (adError == null) {
                    errorCode = 500;
                    errorMsg = "";
                } else {
                    errorCode = adError.getErrorCode();
                    errorMsg = adError.getErrorMsg();
                }
                String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + errorCode + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + errorMsg;
                AppLogger.error(logTag, message);
                // loading is cleared on both paths below.
                loading = false;
                // After a successful load, a failure is sent to the listener as an error and
                // reported, and the load-failure path is skipped.
                if (adLoaded) {
                    notifyError(errorCode, errorMsg);
                    reportFailure(errorCode + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + errorMsg);
                    return;
                }
                // Fetch failure: a tracking event of type 3 is reported. The message is stored
                // before handleLoadFailure runs, so it is already set by then.
                reportTracking("", 0, 3);
                setFailMessage(errorCode + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + errorMsg);
                handleLoadFailure();
            }

                @Override
                public void onADLoaded(long expireTimestamp) {
                    // The price is sent before adLoaded is set and before onAdLoaded. This way
                    // bidding has the eCPM by the time the listener hears of the load.
                    onPriceResult(splashAd.getECPM(), splashAd.getECPMLevel());
                    adLoaded = true;
                    handleExtras(splashAd.getExtraInfo());
                    if (listener != null) {
                        listener.onAdLoaded();
                    }
                }

                @Override
                public void onADExposure() {
                    String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    AppLogger.info(logTag, message);
                }
            };
        // When adId is non-empty, it is passed to the longer constructor. Otherwise the shorter
        // one is used.
        if (TextUtils.isEmpty(adId)) {
            splashAd = new SplashAD(context, getCodeId(), splashADListener, 5000);
        } else {
            splashAd = new SplashAD(context, getCodeId(), splashADListener, 5000, adId);
        }
        // This only fetches the ad. Display waits until showAd(container) is called in
        // showAd(Activity).
        splashAd.fetchAdOnly();
    }

    @Override
    public void show(Activity activity) {
        showAd(activity);
    }

    @Override
    public void showAd() {
        LiteAbstractAD ad = splashAd;
        if (ad != null) {
            ad.sendWinNotification(price);
        }
    }

    @Override
    public void notifyLoaded(String bidId, int price) {
        if (splashAd != null) {
            AppLogger.debugChunked(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getAdSource().getSourceName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + positionId + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + bidId + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + price);
            splashAd.sendLossNotification(price, 1, bidId);
        }
    }

    @Override
    public Object getExtraInfo() throws Throwable {
        return extractAdInfo();
    }

    @Override
    public boolean supportsPreload() {
        return true;
    }

    @Override
    public boolean hasActivity() {
        return true;
    }

    // Walks the SDK's internal object chain by reflection to reach the ad's JSON data
    public JSONObject extractAdInfo() throws Throwable{
        SplashAD ad = splashAd;
        Object field = ReflectUtils2.readField(ad, ad.getClass().getSuperclass().getSuperclass(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        Object field2 = ReflectUtils2.readField(field, field.getClass(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        Object field3 = ReflectUtils2.readField(field2, field2.getClass(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        Object field4 = ReflectUtils2.readField(field3, field3.getClass(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        Object field5 = ReflectUtils2.readField(field4, field4.getClass(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return (JSONObject) ReflectUtils2.readField(field5, field5.getClass().getSuperclass(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    public void showAd(Activity activity) {
        boolean canShow = false;
        // Showing needs three things: a non-null container and view, a view attached to a window,
        // and an activity that is non-null and not finishing. Otherwise the caller gets error -500
        // and a failure report instead of the ad.
        boolean hasContainer = (container == null || container.getContainer() == null) ? false : true;
        boolean activityAlive = (activity == null || activity.isFinishing()) ? false : true;
        if (hasContainer && container.getContainer().isAttachedToWindow() && activityAlive) {
            canShow = true;
        }
        AppLogger.info(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + canShow);
        if (canShow) {
            splashAd.showAd(container.getContainer());
        } else {
            AppLogger.error(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            notifyError(-500, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            reportFailure(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }


}
