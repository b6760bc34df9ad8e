/*
 * Wraps a GDT UnifiedBannerView as a bidding ad source. prepareLoad builds the view and an SDK
 * listener: when an ad arrives, its eCPM and extra info are recorded before the host listener
 * hears it is loaded, and a failure is reported once. showAd(Activity) attaches the view to the
 * view-state container, and removing it from there triggers destroy. The no-argument showAd sends
 * a win notice and notifyLoaded sends a loss notice. Both bidding results, destroy and the
 * reflection read all rely on prepareLoad having created bannerView.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.widget.Toast;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

public class GdtBannerAd extends RewardVideoBidAdapter {

    /**
     * Set to true only by the first onNoAD, so tracking, clearState and the error message run at
     * most once for each instance.
     */
    private boolean loadFailed;

    /**
     * Stays null until prepareLoad passes its Activity check, which is why every later use checks
     * it first.
     */
    private UnifiedBannerView bannerView;

    public GdtBannerAd(Context context, BaseAdProvider baseAdProvider, PositionConfigBean.PositionConfigItem adItem, AdListener2 listener, ViewState viewState, String adId) {
        super(context, baseAdProvider, adItem, listener, viewState, adId);
    }

    @Override
    public void prepareLoad() {
        // The SDK view needs an Activity; without one the ad clears its state, records the error
        // and stops, and it shows a toast only in debug builds.
        if (getActivity() == null) {
            String error = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            AppLogger.info(tagName, error);
            clearState();
            setErrorMessage(error);
            if (AppBootstrap.getInstance().isDebug()) {
                String text = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adTitle + " " + error;
                Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
            }
            return;
        }
        // Each callback null-checks one static accessor and then calls through another; both
        // return the same listener field, so the check guards the call.
        UnifiedBannerADListener apiListener = new UnifiedBannerADListener() {
            @Override
            public void onADClicked() {
                if (GdtBannerAd.getClickListener(GdtBannerAd.this) != null) {
                    GdtBannerAd.getClickHostListener(GdtBannerAd.this).onAdClicked();
                }
            }

            @Override
            public void onADClosed() {
                if (GdtBannerAd.getCloseListener(GdtBannerAd.this) != null) {
                    GdtBannerAd.getCloseHostListener(GdtBannerAd.this).onAdClosed();
                }
            }

            @Override
            public void onADExposure() {
                if (GdtBannerAd.getExposureHost(GdtBannerAd.this) != null) {
                    GdtBannerAd.getExposureListener(GdtBannerAd.this).onAdReady();
                }
            }

            @Override
            public void onADLeftApplication() {

            }

            @Override
            public void onADReceive() {
                // The price is read from the view and passed on before onAdLoaded, so the price
                // result is already set when the host is told the ad has loaded.
                onPriceResult(GdtBannerAd.getBannerView(GdtBannerAd.this).getECPM(), GdtBannerAd.getBannerView(GdtBannerAd.this).getECPMLevel());
                handleExtras(GdtBannerAd.getBannerView(GdtBannerAd.this).getExtraInfo());
                if (GdtBannerAd.getLoadListener(GdtBannerAd.this) != null) {
                    GdtBannerAd.getLoadedListener(GdtBannerAd.this).onAdLoaded();
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adError.getErrorCode();
                AppLogger.info(GdtBannerAd.getTagName(GdtBannerAd.this), msg);
                // A second failure callback still logs its error code but skips all reporting.
                if (!GdtBannerAd.isFailed(GdtBannerAd.this)) {
                    // Failure tracking uses an empty string, 0 and type code 3.
                    GdtBannerAd.this.reportTracking("", 0, 3);
                    GdtBannerAd.resetAd(GdtBannerAd.this);
                    GdtBannerAd.reportError(GdtBannerAd.this, adError.getErrorCode() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                    GdtBannerAd.setFailed(GdtBannerAd.this, true);
                }
            }
        };
        Activity activity = getActivity();
        // With an empty adId the view is built from posId alone; otherwise adId is passed as the
        // last constructor argument, with null before it.
        if (TextUtils.isEmpty(adId)) {
            bannerView = new UnifiedBannerView(activity, posId, apiListener);
        } else {
            bannerView = new UnifiedBannerView(activity, posId, apiListener, null, adId);
        }
        // Setting the refresh interval to 0 turns off the SDK's automatic rotation, so one load
        // yields one ad.
        bannerView.setRefresh(0);
        bannerView.loadAD();
    }

    @Override
    public void showAd(Activity activity) {
        if (bannerView != null) {
            ViewState viewState = this.viewState;
            // The view is added only if it has no parent, since Android throws when a view that
            // already has a parent is added again; a second call is therefore a no-op.
            if (viewState != null && viewState.getContainer() != null && bannerView.getParent() == null) {
                this.viewState.getContainer().addView(bannerView);
                // Removing the view from the container calls destroy, tying the SDK view's
                // lifetime to its placement.
                ViewRemovalUtil.bindRemoveListener(this.viewState.getContainer(), bannerView, this::destroy);
            }
        }
    }

    /**
     * Returning true lets the load run ahead of showing.
     */
    @Override
    public boolean supportsPreload() {
        return true;
    }

    @Override
    public Object getExtraInfo() throws Throwable {
        // Any broken link in the reflection chain surfaces here as a thrown Throwable.
        return extractReportJson();
    }

    @Override
    public void showAd() {
        if (bannerView != null) {
            // Reports the inherited price to the SDK as the winning bid.
            bannerView.sendWinNotification(price);
        }
    }

    @Override
    public void destroy() {
        // The parent cleanup runs first; bannerView is destroyed but the field is not cleared.
        super.destroy();
        AppLogger.info(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (bannerView != null) {
            bannerView.destroy();
        }
    }

    // Walks the SDK's internal object chain by reflection to reach its response JSON
    public JSONObject extractReportJson() throws Throwable {
        // Each step reads one named field, looked up on the current object's class, its superclass
        // or its grandclass. A null link fails on getClass, and the final cast fails if the last
        // value is not a JSONObject.
        Object obj;
        obj = ReflectUtils2.readField(bannerView, bannerView.getClass(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        obj = ReflectUtils2.readField(obj, obj.getClass().getSuperclass().getSuperclass(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        obj = ReflectUtils2.readField(obj, obj.getClass(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        obj = ReflectUtils2.readField(obj, obj.getClass(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        obj = ReflectUtils2.readField(obj, obj.getClass().getSuperclass(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        obj = ReflectUtils2.readField(obj, obj.getClass(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        obj = ReflectUtils2.readField(obj, obj.getClass(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        obj = ReflectUtils2.readField(obj, obj.getClass(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        obj = ReflectUtils2.readField(obj, obj.getClass().getSuperclass(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        obj = ReflectUtils2.readField(obj, obj.getClass().getSuperclass(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return (JSONObject) obj;
    }

    @Override
    public void notifyLoaded(String platformId, int sumPrice) {
        if (bannerView != null) {
            AppLogger.debugChunked(tagName, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getProvider().getName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + posId + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + platformId + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + sumPrice);
            bannerView.sendLossNotification(sumPrice, 1, platformId);
        }
    }

    /**
     * The static accessors below give the anonymous listener access to fields and methods; every
     * listener getter returns the same field.
     */
    public static AdListener2 getLoadListener(GdtBannerAd gdtBannerAd) {
        return gdtBannerAd.listener;
    }

    public static AdListener2 getClickListener(GdtBannerAd gdtBannerAd) {
        return gdtBannerAd.listener;
    }

    public static UnifiedBannerView getBannerView(GdtBannerAd gdtBannerAd) {
        return gdtBannerAd.bannerView;
    }

    public static boolean isFailed(GdtBannerAd gdtBannerAd) {
        return gdtBannerAd.loadFailed;
    }

    public static boolean setFailed(GdtBannerAd gdtBannerAd, boolean failed) {
        // Returns the value just stored.
        return gdtBannerAd.loadFailed = failed;
    }

    public static void resetAd(GdtBannerAd gdtBannerAd) {
        gdtBannerAd.clearState();
    }

    public static void reportError(GdtBannerAd gdtBannerAd, String error) {
        gdtBannerAd.setErrorMessage(error);
    }

    public static AdListener2 getCloseListener(GdtBannerAd gdtBannerAd) {
        return gdtBannerAd.listener;
    }

    public static AdListener2 getClickHostListener(GdtBannerAd gdtBannerAd) {
        return gdtBannerAd.listener;
    }

    public static AdListener2 getCloseHostListener(GdtBannerAd gdtBannerAd) {
        return gdtBannerAd.listener;
    }

    public static AdListener2 getLoadedListener(GdtBannerAd gdtBannerAd) {
        return gdtBannerAd.listener;
    }

    public static AdListener2 getExposureHost(GdtBannerAd gdtBannerAd) {
        return gdtBannerAd.listener;
    }

    public static AdListener2 getExposureListener(GdtBannerAd gdtBannerAd) {
        return gdtBannerAd.listener;
    }

    public static String getTagName(GdtBannerAd gdtBannerAd) {
        return gdtBannerAd.tagName;
    }
}
