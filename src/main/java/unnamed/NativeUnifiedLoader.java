/*
 * Loads one native ad from the ad SDK and fits it into the bidding adapter base class. prepareLoad
 * starts the request. On success the listener keeps the first item in adData, reports its eCPM,
 * wraps it in a NativeAdItem held as adWrapper, marks the loader loaded and tells adListener. An
 * SDK error resets state and passes the code and message to onFailure, while an empty list only
 * resets state. showAd, notifyLoaded, destroy and resume act on adData and do nothing while it is
 * null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.pack.view.style.NativeAdStyle29;

import java.util.List;

import org.json.JSONObject;

public class NativeUnifiedLoader extends RewardVideoBidAdapter {

    /**
     * The ad item from the last successful load; null until onADLoaded gets a non-empty list.
     */
    private NativeUnifiedADData adData;

    public NativeUnifiedLoader(Context context, BaseAdProvider baseAdProvider, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener2, ViewState viewState, String str) {
        super(context, baseAdProvider, positionConfigItem, adListener2, viewState, str);
    }

    @Override
    public void prepareLoad() {
        NativeADUnifiedListener onADLoaded = new NativeADUnifiedListener() {
            @Override
            public void onNoAD(AdError adError) {
                NativeUnifiedLoader.this.reportTracking("", 0, 3);
                // Logs under this loader's tag, joining the SDK error code and message with
                // separators from StringDecryptor.
                AppLogger.error(NativeUnifiedLoader.getTag(NativeUnifiedLoader.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adError.getErrorCode() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                // resetState runs before onFailure, so the loader is already reset when the
                // failure is reported.
                NativeUnifiedLoader.handleFailure(NativeUnifiedLoader.this);
                NativeUnifiedLoader.notifyFailure(NativeUnifiedLoader.this, adError.getErrorCode() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
            }

            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                // A null or empty list is a miss: state is reset, but unlike onNoAD, onFailure is
                // not called.
                if (list == null || list.isEmpty()) {
                    NativeUnifiedLoader.handleEmptyResult(NativeUnifiedLoader.this);
                    return;
                }
                // Only the first item is kept; loadData asks for a count of 1.
                NativeUnifiedLoader.setAdData(NativeUnifiedLoader.this, list.get(0));
                NativeUnifiedLoader nativeUnifiedLoader = NativeUnifiedLoader.this;
                // The price is reported before the wrapper is built, so onPriceResult runs ahead
                // of onAdLoaded.
                nativeUnifiedLoader.onPriceResult(NativeUnifiedLoader.getAdData(nativeUnifiedLoader).getECPM(), NativeUnifiedLoader.getAdData(NativeUnifiedLoader.this).getECPMLevel());
                NativeUnifiedLoader.this.handleExtras(NativeUnifiedLoader.getAdData(NativeUnifiedLoader.this).getExtraInfo());
                // The wrapper bundles the item with the value of getPositionId, the provider name,
                // posId and adListener; show later attaches its listener to it.
                NativeUnifiedLoader.setCallbackHolder(NativeUnifiedLoader.this, new NativeAdItem(NativeUnifiedLoader.getAdData(NativeUnifiedLoader.this), NativeUnifiedLoader.getRequestId(NativeUnifiedLoader.this), NativeUnifiedLoader.this.getProvider().getName(), NativeUnifiedLoader.getPosId(NativeUnifiedLoader.this), NativeUnifiedLoader.getAdListener(NativeUnifiedLoader.this)));
                // loaded is set only after adData and adWrapper are assigned, so on this path a
                // loaded adapter has both.
                NativeUnifiedLoader.setLoaded(NativeUnifiedLoader.this, true);
                if (NativeUnifiedLoader.getLoadListener(NativeUnifiedLoader.this) != null) {
                    NativeUnifiedLoader.getCallback(NativeUnifiedLoader.this).onAdLoaded();
                }
            }
        };
        // An empty or null adId selects the three-argument constructor; otherwise adId is passed
        // as a fourth argument.
        NativeUnifiedAD sdk = TextUtils.isEmpty(this.adId) ? new NativeUnifiedAD(this.context, this.posId, onADLoaded) : new NativeUnifiedAD(this.context, this.posId, onADLoaded, this.adId);
        sdk.loadData(1);
    }

    @Override
    public Object getExtraInfo() throws Throwable {
        return reflectBidInfo();
    }

    /**
     * Reads three fields by reflection: one on adData, one on that field's value, and a JSONObject
     * declared on the superclass of the second value. It throws if adData is null or a field is
     * missing, and getExtraInfo passes that on.
     */
    public JSONObject reflectBidInfo() throws Throwable {
        Object obj = this.adData;
        Object readField = ReflectUtils2.readField(obj, obj.getClass(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        Object readField2 = ReflectUtils2.readField(readField, readField.getClass(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return (JSONObject) ReflectUtils2.readField(readField2, readField2.getClass().getSuperclass(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public void showAd() {
        if (this.adData != null) {
            // The win notice uses the inherited price field; nothing is sent if no ad was loaded.
            this.adData.sendWinNotification(price);
        }
    }

    @Override
    public boolean supportsPreload() {
        return true;
    }

    @Override
    public void show(Activity activity) {
        // Without a loaded ad there is no wrapper, and afterShow still runs.
        NativeAdBase adWrapper = this.adWrapper;
        if (adWrapper != null) {
            // onAdReady only calls the parent, so this acts as a plain CompositeAdListener around
            // adListener with a null second listener.
            adWrapper.setListener(new CompositeAdListener(adListener, null) {
                @Override
                public void onAdReady() {
                    super.onAdReady();
                }
            });
        }
        afterShow();
    }

    @Override
    public boolean hasActivity() {
        return true;
    }

    @Override
    public AdStateListener wrapCallback(AdStateListener adRenderStyle) {
        // Only NativeAdStyle29 styles get the app details before the base class wraps the
        // callback; other styles pass through as they are.
        if (adRenderStyle instanceof NativeAdStyle29) {
            applyAppInfo((NativeAdStyle29) adRenderStyle);
        }
        return super.wrapCallback(adRenderStyle);
    }

    @Override
    public void destroy() {
        // Base cleanup runs first, then the SDK item is released; adData stays assigned.
        super.destroy();
        NativeUnifiedADData nativeUnifiedADData = this.adData;
        if (nativeUnifiedADData != null) {
            nativeUnifiedADData.destroy();
        }
    }

    public void applyAppInfo(NativeAdStyle29 nativeAdStyle29) {
        NativeUnifiedADData nativeUnifiedADData = this.adData;
        // The setters are skipped when no ad is loaded or the item has no app info, so the style
        // keeps its earlier values.
        if (nativeUnifiedADData != null && nativeUnifiedADData.getAppMiitInfo() != null) {
            nativeAdStyle29.setVersionName(this.adData.getAppMiitInfo().getVersionName());
            nativeAdStyle29.setAuthorName(this.adData.getAppMiitInfo().getAuthorName());
            nativeAdStyle29.setPrivacyAgreement(this.adData.getAppMiitInfo().getPrivacyAgreement());
            nativeAdStyle29.setPermissionsUrl(this.adData.getAppMiitInfo().getPermissionsUrl());
        }
    }

    @Override
    public void notifyLoaded(String str, int i) {
        if (this.adData != null) {
            AppLogger.debugChunked(this.tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getProvider().getName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.posId + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + str + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + i);
            // Passes i and str to the SDK loss notice with a fixed code of 1.
            this.adData.sendLossNotification(i, 1, str);
        }
    }

    @Override
    public void resume() {
        super.resume();
        NativeUnifiedADData nativeUnifiedADData = this.adData;
        if (nativeUnifiedADData != null) {
            nativeUnifiedADData.resume();
        }
    }

    /**
     * These static helpers give the anonymous listener access to the loader's fields.
     */
    public static void handleFailure(NativeUnifiedLoader nativeUnifiedLoader) {
        nativeUnifiedLoader.resetState();
    }

    public static void handleEmptyResult(NativeUnifiedLoader nativeUnifiedLoader) {
        nativeUnifiedLoader.resetState();
    }

    /**
     * getCallback, getLoadListener and getAdListener all return adListener, so the null check in
     * onADLoaded guards the same listener that it then calls.
     */
    public static AdListener2 getCallback(NativeUnifiedLoader nativeUnifiedLoader) {
        return nativeUnifiedLoader.adListener;
    }

    public static boolean setLoaded(NativeUnifiedLoader nativeUnifiedLoader, boolean z) {
        nativeUnifiedLoader.loaded = z;
        return z;
    }

    public static AdListener2 getLoadListener(NativeUnifiedLoader nativeUnifiedLoader) {
        return nativeUnifiedLoader.adListener;
    }

    public static NativeUnifiedADData setAdData(NativeUnifiedLoader nativeUnifiedLoader, NativeUnifiedADData nativeUnifiedADData) {
        nativeUnifiedLoader.adData = nativeUnifiedADData;
        return nativeUnifiedADData;
    }

    public static void notifyFailure(NativeUnifiedLoader nativeUnifiedLoader, String str) {
        nativeUnifiedLoader.onFailure(str);
    }

    public static String getPosId(NativeUnifiedLoader nativeUnifiedLoader) {
        return nativeUnifiedLoader.posId;
    }

    public static AdListener2 getAdListener(NativeUnifiedLoader nativeUnifiedLoader) {
        return nativeUnifiedLoader.adListener;
    }

    public static NativeAdBase setCallbackHolder(NativeUnifiedLoader nativeUnifiedLoader, NativeAdBase nativeAdBase) {
        nativeUnifiedLoader.adWrapper = nativeAdBase;
        return nativeAdBase;
    }

    public static NativeUnifiedADData getAdData(NativeUnifiedLoader nativeUnifiedLoader) {
        return nativeUnifiedLoader.adData;
    }

    public static String getRequestId(NativeUnifiedLoader nativeUnifiedLoader) {
        return nativeUnifiedLoader.getPositionId();
    }

    public static String getTag(NativeUnifiedLoader nativeUnifiedLoader) {
        return nativeUnifiedLoader.tag;
    }
}
