/*
 * Loads one native ad from the com.qq.e ad SDK for a configured unit and runs it through the
 * bid-adapter lifecycle. prepareLoad creates a NativeUnifiedAD and asks it for one ad. The ad
 * arrives asynchronously in onADLoaded, which keeps it in nativeAd, reports its price, wraps it in
 * a NativeAdItem and tells the listener. Later calls act on that stored ad: showAd sends a win
 * notice, notifyLoaded sends a loss notice, and resume and destroy forward to it. showAd,
 * notifyLoaded, resume and destroy do nothing while no ad has loaded, but getResponseJson
 * dereferences the stored ad directly.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.NativeADUnifiedListener;
import com.qq.e.ads.nativ.NativeUnifiedAD;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class NativeAdWrapper extends RewardVideoBidAdapter {

    /**
     * The first ad from the most recent successful load. It stays null until onADLoaded receives a
     * non-empty list.
     */
    private NativeUnifiedADData nativeAd;

    public NativeAdWrapper(Context context,
                           BaseAdProvider parent,
                           PositionConfigBean.PositionConfigItem item,
                           AdListener2 l,
                           ViewState viewState,
                           String source) {
        super(context, parent, item, l, viewState, source);
    }

    @Override
    public void prepareLoad() {
        long l1 = System.currentTimeMillis();
        // The SDK calls these callbacks after loadData, not during prepareLoad, so prepareLoad
        // returns before the outcome is known.
        NativeADUnifiedListener nativeAdListener = new NativeADUnifiedListener() {
            @Override
            public void onNoAD(AdError adError) {
                long l = System.currentTimeMillis();
                reportTracking("", 0, 3);
                AppLogger.error(tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adError.getErrorCode() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adError.getErrorMsg());

                // A failure is signalled to the base class first, and then the error code and
                // message are passed to reportError.
                onLoadFailed();
                reportError(adError.getErrorCode() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
                long l3 = System.currentTimeMillis() - l;
                if (l3 > 1702285628018L) {
                    System.out.println(l3 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onADLoaded(List<NativeUnifiedADData> list) {
                long l = System.currentTimeMillis();
                // A null or empty list counts as a failure but, unlike onNoAD, sends no tracking
                // or error report.
                if (list == null || list.isEmpty()) {
                    onLoadFailed();
                    long l2 = System.currentTimeMillis() - l;
                    if (l2 > 1702285628018L) {
                        System.out.println(l2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first entry is used, since the request at the end of prepareLoad asks
                // for exactly one ad.
                nativeAd = list.get(0);
                // Price and extra info are handed to the base class before the wrapper is built
                // and before the listener hears of the load.
                onPriceResult(nativeAd.getECPM(), nativeAd.getECPMLevel());
                handleExtras(nativeAd.getExtraInfo());

                NativeUnifiedADData ad = nativeAd;
                VideoOption videoOp = null;
                // mode 0 builds no video option; mode 1 plays muted
                if (positionConfigItem.getMuted() != 0) {
                    // Any nonzero mode other than 1 builds an option with sound on; for example,
                    // mode 2 gives isNoSound false. In mode 0, videoOp stays null when it is
                    // passed to NativeAdItem.
                    boolean isNoSound = positionConfigItem.getMuted() == 1;
                    VideoOption.Builder opBuilder = new VideoOption.Builder();
                    opBuilder.setAutoPlayMuted(isNoSound)
                            .setDetailPageMuted(isNoSound);
                    videoOp = opBuilder.build();
                }

                adWrapper = new NativeAdItem(ad, videoOp, appId, getAdSource().getSourceType(),
                        unitId, listener);
                // The loaded flag is set before onAdLoaded fires, so a listener that checks state
                // inside the callback already sees the ad as loaded.
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded();
                }
                long l1 = System.currentTimeMillis() - l;
                if (l1 > 1702285628018L) {
                    System.out.println(l1 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        };
        NativeUnifiedAD adObj;
        // If adId is null or empty, the three-argument constructor is used; otherwise adId is
        // passed as a fourth argument.
        if (TextUtils.isEmpty(adId)) {
            adObj = new NativeUnifiedAD(context, unitId, nativeAdListener);
        } else {
            adObj = new NativeUnifiedAD(context, unitId, nativeAdListener, adId);
        }
        // Requests a single ad. The result comes back only through nativeAdListener.
        adObj.loadData(1);
        long l = System.currentTimeMillis() - l1;
        if (l > 1702285628018L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd() {
        long l1 = System.currentTimeMillis();
        if (this.nativeAd != null) {
            // Sends the inherited price as the win notice. Nothing is sent if no ad loaded.
            this.nativeAd.sendWinNotification(this.price);
        }
        long l = System.currentTimeMillis() - l1;
        if (l > 1702285628018L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getExtraInfo() throws Throwable {
        long l = System.currentTimeMillis();
        // Any failure in the reflective reads below is thrown on to the caller unchanged.
        JSONObject responseJson = getResponseJson();
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1702285628018L) {
            System.out.println(l1 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return responseJson;
    }

    // Reads the raw response JSON out of the SDK's ad object through a chain of reflective field reads.
    public JSONObject getResponseJson() throws Throwable {
        long l = System.currentTimeMillis();
        NativeUnifiedADData nativeUnifiedADData = this.nativeAd;
        // First hop: a field looked up on the runtime class of the loaded ad object.
        Object innerAd = ReflectUtils2.readField(nativeUnifiedADData, nativeUnifiedADData.getClass(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        Object bean = ReflectUtils2.readField(innerAd, innerAd.getClass(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // This field is looked up on the superclass of the second object's class, not on the class
        // itself. The result is cast to JSONObject, so a value of any other type throws
        // ClassCastException.
        JSONObject adResponseData = (JSONObject) ReflectUtils2.readField(bean, bean.getClass().getSuperclass(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        long l1 = System.currentTimeMillis() - l;
        if (l1 > 1702285628018L) {
            System.out.println(l1 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adResponseData;
    }

    @Override
    public void show(Activity activity) {
        long l = System.currentTimeMillis();
        // The listener is swapped only when a callback is set. In that case adWrapper must already
        // exist, so show depends on a completed load. showNativeAd runs either way.
        if (this.callback != null) {
            // The override only adds the timing check around the inherited onAdReady, so ready
            // events still reach listener.
            this.adWrapper.setListener(new CompositeAdListener(listener, null) {
                @Override
                public void onAdReady() {
                    long l = System.currentTimeMillis();
                    super.onAdReady();
                    long l2 = System.currentTimeMillis() - l;
                    if (l2 > 1702285628018L) {
                        System.out.println(l2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        showNativeAd(activity);
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1702285628018L) {
            System.out.println(l2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean hasActivity() {
        long l = System.currentTimeMillis();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1702285628018L) {
            System.out.println(l2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public void destroy() {
        long l = System.currentTimeMillis();
        // The base class is torn down first. Then the SDK ad is destroyed if one was loaded.
        super.destroy();
        if (this.nativeAd != null) {
            this.nativeAd.destroy();
        }
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1702285628018L) {
            System.out.println(l2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean supportsPreload() {
        long l = System.currentTimeMillis();
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1702285628018L) {
            System.out.println(l2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public void notifyLoaded(String bidFloorId, int adFloor) {
        long l = System.currentTimeMillis();
        if (this.nativeAd != null) {
            AppLogger.debugChunked(tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getAdSource().getSourceType() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + unitId + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + bidFloorId + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adFloor);
            // Reports a lost auction to the SDK, passing adFloor and bidFloorId, and only if an ad
            // was loaded.
            this.nativeAd.sendLossNotification(adFloor, 1, bidFloorId);
        }
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1702285628018L) {
            System.out.println(l2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void resume() {
        long l = System.currentTimeMillis();
        // The base class resumes first. Then the SDK ad is resumed if one exists.
        super.resume();
        if (this.nativeAd != null) {
            this.nativeAd.resume();
        }
        long l2 = System.currentTimeMillis() - l;
        if (l2 > 1702285628018L) {
            System.out.println(l2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
