/*
 * Adapts the Baidu feed-ad manager to the app's BaseAdLoader contract. loadAd sends one feed
 * request; the anonymous listener keeps the first returned NativeResponse, wraps it in a
 * BaiduNativeAd3 stored as adWrapper, and sets the eCPM when the loader is bidding before
 * reporting success. Failures store a message and report load failure instead. The shared
 * nativeResponse field is read later by showAd (to report a bid win), by onBidLose and by
 * createReflectTarget, so those only have something to act on after a successful load. The static
 * helpers at the end let the listener objects read and write this loader's fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

/**
 * 百度原生 / Feed 信息流广告
 */
public class BaiduNativeFeedAd extends BaseAdLoader {

    /**
     * Built once in the constructor for this loader's slot and reused by every loadAd call.
     */
    private final BaiduNativeManager nativeManager;
    /**
     * Stays null until onNativeLoad receives a non-empty list; later loads overwrite it with the
     * newest first response.
     */
    private NativeResponse nativeResponse;

    /**
     * The manager is created after super() so that the slotId field set by the base constructor is
     * the one passed to Baidu.
     */
    public BaiduNativeFeedAd(Context context, BaseAdProvider adProvider, PositionConfigBean.PositionConfigItem configItem, AdListener2 adListener2, ViewState viewState, String slotId) {
        super(context, adProvider, configItem, adListener2, viewState, slotId);
        nativeManager = new BaiduNativeManager(context, this.slotId);
    }

    /**
     * Results arrive asynchronously through the FeedAdListener below; this method itself only
     * builds parameters and starts the request.
     */
    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();

        RequestParameters params = buildRequestParameters().build();
        // The app id is set on the manager before each request, so a changed value from
        // AppBootstrap takes effect on the next load.
        nativeManager.setAppSid(AppBootstrap.getInstance().getBaiduAppSid());
        nativeManager.loadFeedAd(params, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long startTime = System.currentTimeMillis();
                AppLogger.info(getLoadLogTag(BaiduNativeFeedAd.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // A null or empty list is handled as "no ad" and goes to the else branch.
                if (list != null && list.size() != 0) {
                    // Only the first element is kept; with three responses in the list, indexes 1
                    // and 2 are dropped.
                    setNativeResponse(BaiduNativeFeedAd.this, list.get(0));

                    // The eCPM level string from Baidu is converted by parseRatio, and the
                    // resulting double is autoboxed into the Double parameter of setEcpmPrice.
                    if (isBidding()) {
                        double baiduEcpmLevel = parseRatio(getNativeResponse(BaiduNativeFeedAd.this).getECPMLevel());
                        setEcpmPrice(BaiduNativeFeedAd.this, baiduEcpmLevel);
                    }

                    // The wrapper gets the loader's current context here; showAd later replaces it
                    // with the showing Activity.
                    setAdWrapper(BaiduNativeFeedAd.this, new BaiduNativeAd3(getContext(BaiduNativeFeedAd.this), getNativeResponse(BaiduNativeFeedAd.this), getLoadCallback(BaiduNativeFeedAd.this)));
                    // The null check and the call read the same callback field through two
                    // helpers, so onAdLoaded is skipped when no listener was supplied.
                    if (getCallback(BaiduNativeFeedAd.this) != null) {
                        getLoadedCallback(BaiduNativeFeedAd.this).onAdLoaded();
                        
                    }
                } else {
                    // The stored message is set before notifying, so code reacting to the failure
                    // can already read it.
                    recordLoadFailReason(BaiduNativeFeedAd.this, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    notifyNoAdFailed(BaiduNativeFeedAd.this);
                    
                }
long elapsed = System.currentTimeMillis() - startTime;
if(elapsed > 1702285628079L){
System.out.println(elapsed+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));}
            }

            // A request error reaches the same notifyLoadFailure path as onNoAd and an empty
            // result, only through a different helper.
            @Override
            public void onNativeFail(int reason, String msg) {
                long startTime = System.currentTimeMillis();
                // The message is the numeric reason, a separator string, then Baidu's text; reason
                // 3 with text "x" gives "3", the separator, then "x".
                String errorMsg = reason + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + msg;
                AppLogger.error(getPositionId(BaiduNativeFeedAd.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + errorMsg);
                recordFailReason(BaiduNativeFeedAd.this, errorMsg);
                notifyLoadFailedFinal(BaiduNativeFeedAd.this);
                
long elapsed = System.currentTimeMillis() - startTime;
if(elapsed > 1702285628079L){
System.out.println(elapsed+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));}
            }

            // Both video-download callbacks only log under the position id; they change no loader
            // state.
            @Override
            public void onVideoDownloadSuccess() {
                long startTime = System.currentTimeMillis();
                AppLogger.info(getVideoSuccessLogTag(BaiduNativeFeedAd.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                
long elapsed = System.currentTimeMillis() - startTime;
if(elapsed > 1702285628079L){
System.out.println(elapsed+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
}            }

            @Override
            public void onVideoDownloadFailed() {
                long startTime = System.currentTimeMillis();
                AppLogger.error(getVideoFailLogTag(BaiduNativeFeedAd.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                
long elapsed = System.currentTimeMillis() - startTime;
if(elapsed > 1702285628079L){
System.out.println(elapsed+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
}            }

            // Baidu reports "no fill" here, formatted the same way as onNativeFail.
            @Override
            public void onNoAd(int reason, String msg) {
                long startTime = System.currentTimeMillis();
                String errorMsg = reason + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + msg;
                AppLogger.error(getNoAdLogTag(BaiduNativeFeedAd.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + errorMsg);
                recordNoAdReason(BaiduNativeFeedAd.this, errorMsg);
                notifyLoadFailed(BaiduNativeFeedAd.this);
                
long elapsed = System.currentTimeMillis() - startTime;
if(elapsed > 1702285628079L){
System.out.println(elapsed+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
}            }

            // Closing the landing page triggers no loader action.
            @Override
            public void onLpClosed() {
                long startTime = System.currentTimeMillis();
                
long elapsed = System.currentTimeMillis() - startTime;
if(elapsed > 1702285628079L){
System.out.println(elapsed+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
}            }
        });
long elapsed = System.currentTimeMillis() - startTime;
if(elapsed > 1702285628080L){
System.out.println(elapsed+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));}
    }

    /**
     * If no ad was loaded, adWrapper is null and only afterShow runs.
     */
    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        
        if (adWrapper != null) {
            // Only a BaiduNativeAd3 wrapper is switched to the showing Activity; other wrapper
            // types keep the context they had.
            if (adWrapper instanceof BaiduNativeAd3) {
                ((BaiduNativeAd3) adWrapper).setContext(activity);
            }
            // The listener is installed at show time, wrapping the loader's callback, so events
            // during display reach the app's listener.
            adWrapper.setListener(new CompositeAdListener(callback, null) {
                @Override
                public void onAdReady() {
                    long startTime = System.currentTimeMillis();
                    // The inherited ready handling runs before the bid-win report.
                    super.onAdReady();
                    // A win is reported only for bidding loaders that hold a response, so a
                    // non-bidding load never calls biddingSuccess.
                    if (BaiduNativeFeedAd.this.isBidding() && getNativeResponse(BaiduNativeFeedAd.this) != null) {
                        AppLogger.debugChunked(getBidWinLogTag(BaiduNativeFeedAd.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + BaiduNativeFeedAd.this.getAdSource().getSourceName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getSlotId(BaiduNativeFeedAd.this) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getNativeResponse(BaiduNativeFeedAd.this).getECPMLevel());
                        // The winning price reported to Baidu is the response's own eCPM level,
                        // the same value converted into the loader's price in onNativeLoad.
                        getNativeResponse(BaiduNativeFeedAd.this).biddingSuccess(getNativeResponse(BaiduNativeFeedAd.this).getECPMLevel());
                    }
                    
long elapsed = System.currentTimeMillis() - startTime;
if(elapsed > 1702285628084L){
System.out.println(elapsed+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
}            }
            });
        }
        afterShow();
        
long elapsed = System.currentTimeMillis() - startTime;
if(elapsed > 1702285628080L){
System.out.println(elapsed+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
}    }

    /**
     * Availability is left entirely to the base class; this override adds nothing to the decision.
     */
    @Override
    public boolean isAvailable() {
        long startTime = System.currentTimeMillis();
        boolean result = super.isAvailable();
        
long elapsed = System.currentTimeMillis() - startTime;
if(elapsed > 1702285628080L){
System.out.println(elapsed+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
}    return result;
    }

    /**
     * Called when another loader won the bid; adLoader is that winner and supplies the data for
     * the loss report.
     */
    @Override
    public void onBidLose(AdLoader adLoader) {
        long startTime = System.currentTimeMillis();
        // The base bookkeeping runs first, even when no Baidu response exists.
        super.onBidLose(adLoader);
        // Without a loaded response there is nothing to report a loss on, so only the base
        // handling happens.
        if (nativeResponse != null) {
            String winEcpm = getRatioTag();
            // The stats map is built from the winning loader and sent to Baidu along with the
            // winning price.
            HashMap stats = buildStatMap(adLoader);
            AppLogger.debugChunked(positionId, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getAdSource().getSourceName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + slotId + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + winEcpm + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + stats.toString());
            nativeResponse.biddingFail(winEcpm, stats);
        }
        
long elapsed = System.currentTimeMillis() - startTime;
if(elapsed > 1702285628080L){
System.out.println(elapsed+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
}    }

    /**
     * Reads a private field of the loaded response through ReflectUtils, so it depends on the
     * field name inside Baidu's NativeResponse class and on a prior successful load.
     */
    @Override
    public Object createReflectTarget() throws Throwable {
        long startTime = System.currentTimeMillis();
        Object result = ReflectUtils.reflect(nativeResponse).field(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).get();
        
long elapsed = System.currentTimeMillis() - startTime;
if(elapsed > 1702285628080L){
System.out.println(elapsed+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
}    return result;
    }

    /**
     * Marks this loader as the FEED ad type for the mediation layer.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        AdSourceType result = AdSourceType.FEED;
        
long elapsed = System.currentTimeMillis() - startTime;
if(elapsed > 1702285628080L){
System.out.println(elapsed+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
}    return result;
    }

    /**
     * The static helpers take the loader explicitly and are the only way the anonymous listeners
     * here touch its fields.
     */
    public static NativeResponse getNativeResponse(BaiduNativeFeedAd BaiduNativeFeedAd) {
        long startTime = System.currentTimeMillis();
        NativeResponse response = BaiduNativeFeedAd.nativeResponse;
        
long elapsed = System.currentTimeMillis() - startTime;
if(elapsed > 1702285628080L){
System.out.println(elapsed+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
} return response;
    }

    /**
     * Returns the slot id the loader was built with, used in the bid-win log line.
     */
    public static String getSlotId(BaiduNativeFeedAd BaiduNativeFeedAd) {
        long startTime = System.currentTimeMillis();
        String slotId = BaiduNativeFeedAd.slotId;
        
long elapsed = System.currentTimeMillis() - startTime;
if(elapsed > 1702285628080L){
System.out.println(elapsed+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
} return slotId;
    }

    /**
     * Forwards to updateEcpm; a double argument is boxed into the Double parameter.
     */
    public static void setEcpmPrice(BaiduNativeFeedAd BaiduNativeFeedAd, Double ecpmPrice) {
        long startTime = System.currentTimeMillis();
        BaiduNativeFeedAd.updateEcpm(ecpmPrice);
        
long elapsed = System.currentTimeMillis() - startTime;
if(elapsed > 1702285628080L){
System.out.println(elapsed+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
}    }

    /**
     * Same field as getLoadCallback and getLoadedCallback; the three differ only in name.
     */
    public static AdListener2 getCallback(BaiduNativeFeedAd BaiduNativeFeedAd) {
        long startTime = System.currentTimeMillis();
        AdListener2 callback = BaiduNativeFeedAd.callback;
        
long elapsed = System.currentTimeMillis() - startTime;
if(elapsed > 1702285628080L){
System.out.println(elapsed+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
} return callback;
    }

    /**
     * notifyLoadFailed, notifyNoAdFailed and notifyLoadFailedFinal all call notifyLoadFailure, so
     * every failure path gives the same notification.
     */
    public static void notifyLoadFailed(BaiduNativeFeedAd adLoaderBaiduNativeFeedAd) {
        long startTime = System.currentTimeMillis();
        adLoaderBaiduNativeFeedAd.notifyLoadFailure();
        
long elapsed = System.currentTimeMillis() - startTime;
if(elapsed > 1702285628080L){
System.out.println(elapsed+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
}    }

    /**
     * Used for the empty-list branch of onNativeLoad.
     */
    public static void notifyNoAdFailed(BaiduNativeFeedAd adLoaderBaiduNativeFeedAd) {
        long startTime = System.currentTimeMillis();
        adLoaderBaiduNativeFeedAd.notifyLoadFailure();
        
long elapsed = System.currentTimeMillis() - startTime;
if(elapsed > 1702285628080L){
System.out.println(elapsed+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
}    }

    public static Context getContext(BaiduNativeFeedAd adLoaderBaiduNativeFeedAd) {
        long startTime = System.currentTimeMillis();
        Context context = adLoaderBaiduNativeFeedAd.context;
        
long elapsed = System.currentTimeMillis() - startTime;
if(elapsed > 1702285628080L){
System.out.println(elapsed+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
} return context;
    }

    /**
     * All the log-tag helpers and getPositionId return the position id unchanged, so every log
     * line from this loader carries that id.
     */
    public static String getNoAdLogTag(BaiduNativeFeedAd adLoaderBaiduNativeFeedAd) {
        long startTime = System.currentTimeMillis();
        String positionId = adLoaderBaiduNativeFeedAd.positionId;
        
long elapsed = System.currentTimeMillis() - startTime;
if(elapsed > 1702285628080L){
System.out.println(elapsed+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
} return positionId;
    }

    public static String getVideoSuccessLogTag(BaiduNativeFeedAd adLoaderBaiduNativeFeedAd) {
        long startTime = System.currentTimeMillis();
        String positionId = adLoaderBaiduNativeFeedAd.positionId;
        
long elapsed = System.currentTimeMillis() - startTime;
if(elapsed > 1702285628080L){
System.out.println(elapsed+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
} return positionId;
    }

    public static String getVideoFailLogTag(BaiduNativeFeedAd adLoaderBaiduNativeFeedAd) {
        long startTime = System.currentTimeMillis();
        String positionId = adLoaderBaiduNativeFeedAd.positionId;
        
long elapsed = System.currentTimeMillis() - startTime;
if(elapsed > 1702285628080L){
System.out.println(elapsed+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
} return positionId;
    }

    public static String getBidWinLogTag(BaiduNativeFeedAd adLoaderBaiduNativeFeedAd) {
        long startTime = System.currentTimeMillis();
        String positionId = adLoaderBaiduNativeFeedAd.positionId;
        
long elapsed = System.currentTimeMillis() - startTime;
if(elapsed > 1702285628080L){
System.out.println(elapsed+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
} return positionId;
    }

    public static String getLoadLogTag(BaiduNativeFeedAd adLoaderBaiduNativeFeedAd) {
        long startTime = System.currentTimeMillis();
        String positionId = adLoaderBaiduNativeFeedAd.positionId;
        
long elapsed = System.currentTimeMillis() - startTime;
if(elapsed > 1702285628080L){
System.out.println(elapsed+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
} return positionId;
    }

    /**
     * Used as the tag for the onNativeFail error log.
     */
    public static String getPositionId(BaiduNativeFeedAd adLoaderBaiduNativeFeedAd) {
        long startTime = System.currentTimeMillis();
        String positionId = adLoaderBaiduNativeFeedAd.positionId;
        
long elapsed = System.currentTimeMillis() - startTime;
if(elapsed > 1702285628080L){
System.out.println(elapsed+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
} return positionId;
    }

    /**
     * Handed to the BaiduNativeAd3 constructor in onNativeLoad.
     */
    public static AdListener2 getLoadCallback(BaiduNativeFeedAd adLoaderBaiduNativeFeedAd) {
        long startTime = System.currentTimeMillis();
        AdListener2 callback = adLoaderBaiduNativeFeedAd.callback;
        
long elapsed = System.currentTimeMillis() - startTime;
if(elapsed > 1702285628080L){
System.out.println(elapsed+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
} return callback;
    }

    /**
     * Used for the onAdLoaded call after the null check made through getCallback.
     */
    public static AdListener2 getLoadedCallback(BaiduNativeFeedAd adLoaderBaiduNativeFeedAd) {
        long startTime = System.currentTimeMillis();
        AdListener2 callback = adLoaderBaiduNativeFeedAd.callback;
        
long elapsed = System.currentTimeMillis() - startTime;
if(elapsed > 1702285628080L){
System.out.println(elapsed+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
} return callback;
    }

    /**
     * recordLoadFailReason, recordFailReason and recordNoAdReason all call setFailMessage, so the
     * latest failure message replaces any earlier one.
     */
    public static void recordLoadFailReason(BaiduNativeFeedAd adLoaderBaiduNativeFeedAd, String noadLoaded) {
        long startTime = System.currentTimeMillis();
        adLoaderBaiduNativeFeedAd.setFailMessage(noadLoaded);
        
long elapsed = System.currentTimeMillis() - startTime;
if(elapsed > 1702285628080L){
System.out.println(elapsed+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
}    }

    public static void notifyLoadFailedFinal(BaiduNativeFeedAd BaiduNativeFeedAd) {
        long startTime = System.currentTimeMillis();
        BaiduNativeFeedAd.notifyLoadFailure();
        
long elapsed = System.currentTimeMillis() - startTime;
if(elapsed > 1702285628080L){
System.out.println(elapsed+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
}    }

    public static void recordFailReason(BaiduNativeFeedAd BaiduNativeFeedAd, String errorMsg) {
        long startTime = System.currentTimeMillis();
        BaiduNativeFeedAd.setFailMessage(errorMsg);
        
long elapsed = System.currentTimeMillis() - startTime;
if(elapsed > 1702285628080L){
System.out.println(elapsed+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
}    }

    public static void recordNoAdReason(BaiduNativeFeedAd adLoaderBaiduNativeFeedAd, String errorMsg) {
        long startTime = System.currentTimeMillis();
        adLoaderBaiduNativeFeedAd.setFailMessage(errorMsg);
        
long elapsed = System.currentTimeMillis() - startTime;
if(elapsed > 1702285628080L){
System.out.println(elapsed+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
}    }

    /**
     * Returns the wrapper it stores, so a caller can assign and use it in one expression.
     */
    public static NativeAdBase setAdWrapper(BaiduNativeFeedAd BaiduNativeFeedAd, NativeAdBase baiduNativeAd) {
        long startTime = System.currentTimeMillis();
        BaiduNativeFeedAd.adWrapper = baiduNativeAd;
        
long elapsed = System.currentTimeMillis() - startTime;
if(elapsed > 1702285628080L){
System.out.println(elapsed+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
} return baiduNativeAd;
    }

    /**
     * Returns the stored response; onNativeLoad ignores the returned value and reads it back
     * through getNativeResponse.
     */
    public static NativeResponse setNativeResponse(BaiduNativeFeedAd BaiduNativeFeedAd, NativeResponse nativeAd) {
        long startTime = System.currentTimeMillis();
        BaiduNativeFeedAd.nativeResponse = nativeAd;
        
long elapsed = System.currentTimeMillis() - startTime;
if(elapsed > 1702285628080L){
System.out.println(elapsed+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
} return nativeAd;
    }
}
