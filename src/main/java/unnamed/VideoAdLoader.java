/*
 * Loads and shows a Baidu template interstitial ad for one placement, passing the SDK's callbacks
 * on to the shared eventListener and to the base loader's failure, price and cleanup hooks. loadAd
 * must run first: it creates expressAd, attaches the listener and starts the request, and showAd,
 * onBidLose and createReflectTarget all read that field afterwards. The bid price is reported, and
 * the listener is told the ad has loaded, from onVideoDownloadSuccess rather than from onADLoaded.
 * Nearly every method measures its own elapsed time and prints it only when it passes a fixed
 * threshold.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.ExpressInterstitialAd;
import com.baidu.mobads.sdk.api.ExpressInterstitialListener;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

/**
 * 功能：百度模板插屏广告加载器
 */
public class VideoAdLoader extends BaseAdLoader {
    /**
     * Null until loadAd runs. Each loadAd call replaces it with a new SDK object, and the later
     * methods check or read whichever object is current.
     */
    private ExpressInterstitialAd expressAd;

    /**
     * Every argument goes unchanged to the base loader, which holds the context, placementId,
     * slotCode and eventListener that this class reads throughout.
     */
    public VideoAdLoader(Context context, BaseAdProvider baseAdProvider, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 eventListener2, ViewState viewState, String str) {
        super(context, baseAdProvider, positionConfigItem, eventListener2, viewState, str);
    }

    @Override
    public void loadAd() {
        // Timing starts before the SDK object is built, so the logged cost covers setup and the
        // load() call, not the asynchronous result that arrives later through the listener.
        long timeStart = System.currentTimeMillis();
        this.expressAd = new ExpressInterstitialAd(this.context, this.placementId);
        // The app sid comes from the AppBootstrap singleton and is set on the new object before
        // the listener, the parameters and load().
        this.expressAd.setAppSid(AppBootstrap.getInstance().getBaiduAppSid());
        this.expressAd.setLoadListener(new ExpressInterstitialListener() {
            // Only logs with the slot code. The loaded signal to eventListener is sent later, from
            // onVideoDownloadSuccess.
            @Override // com.baidu.mobads.sdk.api.ExpressInterstitialListener
            public void onADLoaded() {
                long start = System.currentTimeMillis();
                AppLogger.info(getSlotLabel(VideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long costTime = System.currentTimeMillis() - start;
                // Each callback ends with this same check: the elapsed milliseconds are printed
                // only when they exceed the fixed threshold; otherwise nothing is output.
                if (costTime > 1702285628081L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The loader is marked failed with the code and the message joined into one string,
            // and its resources are released only after that failure has been recorded.
            @Override // com.baidu.mobads.sdk.api.ExpressInterstitialListener
            public void onAdFailed(int reason, String description) {
                long start = System.currentTimeMillis();
                AppLogger.info(getSlotText(VideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                reportFailure(VideoAdLoader.this, reason, description);
                releaseAfterFailure(VideoAdLoader.this);
                long costTime = System.currentTimeMillis() - start;
                if (costTime > 1702285628081L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // When the loader is bidding, the SDK's ECPM level is converted by parseRatio and
            // passed to applyEcpm before eventListener.onAdLoaded fires, so the price is applied
            // before the listener hears of the load.
            @Override
            @Deprecated
            public void onVideoDownloadSuccess() {
                long start = System.currentTimeMillis();
                if (isBidding()) {
                    double ecpmToPrice = parseRatio(getExpressAd(VideoAdLoader.this).getECPMLevel());
                    reportEcpm(VideoAdLoader.this, ecpmToPrice);
                }
                // getFullListener and getLoadedListener both return eventListener, so this null
                // check guards the onAdLoaded call.
                if (getFullListener(VideoAdLoader.this) != null) {
                    AppLogger.info(getSlotCode(VideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    getLoadedListener(VideoAdLoader.this).onAdLoaded();
                }
                long costTime = System.currentTimeMillis() - start;
                if (costTime > 1702285628081L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Only logs. No failure is recorded here, so the loader is not marked failed from this
            // callback.
            @Override
            @Deprecated
            public void onVideoDownloadFailed() {
                long start = System.currentTimeMillis();
                AppLogger.info(getSlotKey(VideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long costTime = System.currentTimeMillis() - start;
                if (costTime > 1702285628081L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Only logs; the loader's state and the listener are untouched.
            @Override
            public void onAdCacheFailed() {
                long start = System.currentTimeMillis();
                AppLogger.info(getSlotName(VideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long costTime = System.currentTimeMillis() - start;
                if (costTime > 1702285628081L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Only logs; the loaded signal comes from onVideoDownloadSuccess instead.
            @Override
            public void onAdCacheSuccess() {
                long start = System.currentTimeMillis();
                AppLogger.info(getSlotTag(VideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long costTime = System.currentTimeMillis() - start;
                if (costTime > 1702285628081L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Same handling as onAdFailed, through separate helpers. For code 3001 and message
            // "timeout", markFailed receives "3001timeout", since int + String concatenates with
            // no separator.
            @Override
            public void onNoAd(int reason, String description) {
                long start = System.currentTimeMillis();
                AppLogger.info(getSlotValue(VideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                reportNoAd(VideoAdLoader.this, reason, description);
                releaseAfterNoAd(VideoAdLoader.this);
                long costTime = System.currentTimeMillis() - start;
                if (costTime > 1702285628081L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Only logs; the listener is not told that the landing page closed.
            @Override
            public void onLpClosed() {
                long start = System.currentTimeMillis();
                AppLogger.info(getSlotRef(VideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                long costTime = System.currentTimeMillis() - start;
                if (costTime > 1702285628081L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Forwarded to eventListener.onAdClicked when a listener is set. Both accessors read
            // the same field, so the check covers the call.
            @Override
            public void onAdClick() {
                long start = System.currentTimeMillis();
                AppLogger.info(getSlotToken(VideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getClickListener(VideoAdLoader.this) != null) {
                    getClickListenerAlt(VideoAdLoader.this).onAdClicked();
                }
                long costTime = System.currentTimeMillis() - start;
                if (costTime > 1702285628081L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Forwarded to eventListener.onAdClosed when a listener is set. The check and the call
            // read the same field.
            @Override
            public void onAdClose() {
                long start = System.currentTimeMillis();
                AppLogger.info(getSlotIdentifier(VideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getCloseCallback(VideoAdLoader.this) != null) {
                    getCloseListener(VideoAdLoader.this).onAdClosed();
                }
                long costTime = System.currentTimeMillis() - start;
                if (costTime > 1702285628081L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Exposure reaches the listener as onAdReady; the listener gets no separate exposure
            // event.
            @Override
            public void onADExposed() {
                long start = System.currentTimeMillis();
                AppLogger.info(getSlotId(VideoAdLoader.this), StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (getExposureListener(VideoAdLoader.this) != null) {
                    getExposureListenerAlt(VideoAdLoader.this).onAdReady();
                }
                long costTime = System.currentTimeMillis() - start;
                if (costTime > 1702285628081L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Reported through dispatchEvent with code -100, the same code showAd uses when no
            // ready ad exists. Neither markFailed nor releaseResources is called here.
            @Override
            public void onADExposureFailed() {
                long start = System.currentTimeMillis();
                dispatchEvent(-100, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long costTime = System.currentTimeMillis() - start;
                if (costTime > 1702285628081L) {
                    System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        // The listener and the request parameters are both in place before load() starts the
        // request.
        this.expressAd.setRequestParameters(buildRequestParameters().build());
        this.expressAd.load();
        // Only the synchronous setup time is measured; load outcomes arrive later through the
        // listener above.
        logTimeTaken(timeStart);
    }

    /**
     * Shows only when an ad object exists and the SDK reports it ready. Calling this before
     * loadAd, or before the ad is ready, takes the else branch and reports code -100 through
     * dispatchEvent instead of throwing.
     */
    @Override
    public void showAd(Activity activity) {
        long start = System.currentTimeMillis();
        if (this.expressAd != null && this.expressAd.isReady()) {
            this.expressAd.show(activity);
        } else {
            dispatchEvent(-100, StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        logTimeTaken(start);
    }

    /**
     * The base handling runs first on every loss. The SDK hears of the loss only when an ad object
     * exists, and it gets the price string from getRatioTag and a stat map built from the adLoader
     * passed in.
     */
    @Override
    public void onBidLose(AdLoader adLoader) {
        long start = System.currentTimeMillis();
        super.onBidLose(adLoader);
        if (this.expressAd != null) {
            String adPrice = getRatioTag();
            HashMap statParams = buildStatMap(adLoader);
            // Source name, placement id, price and stat map go under slotCode in one chunked debug
            // entry before the SDK call, using the same price and map that biddingFail receives.
            AppLogger.debugChunked(this.slotCode, StringDecoder.decode(new byte[]{}, new byte[]{}) + getAdSource().getSourceName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + this.placementId + StringDecoder.decode(new byte[]{}, new byte[]{})
                    + adPrice + StringDecoder.decode(new byte[]{}, new byte[]{}) + statParams.toString());
            this.expressAd.biddingFail(adPrice, statParams);
        }
        logTimeTaken(start);
    }

    /**
     * Adds only timing; availability is decided entirely by the base class.
     */
    @Override
    public boolean isAvailable() {
        long start = System.currentTimeMillis();
        boolean result = super.isAvailable();
        logTimeTaken(start);
        return result;
    }

    /**
     * Reads a field of expressAd, then a field of that object, both by reflection, with the field
     * names produced by StringDecoder. The result is the inner object, not expressAd itself, and
     * any reflection error propagates through the throws clause.
     */
    @Override
    public Object createReflectTarget() throws Throwable {
        long start = System.currentTimeMillis();
        Object adObj = ReflectUtils.reflect(this.expressAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        Object result = ReflectUtils.reflect(adObj).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        logTimeTaken(start);
        return result;
    }

    /**
     * Constant: the same type is returned whether or not an ad was loaded.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long start = System.currentTimeMillis();
        AdSourceType type = AdSourceType.INTERACTION;
        logTimeTaken(start);
        return type;
    }

    /**
     * This and the other getSlot* helpers below each return the loader's slotCode unchanged. The
     * callbacks in the listener use them to tag their log lines.
     */
    public static String getSlotLabel(VideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String slotCode = loader.slotCode;
        logTimeTaken(start);
        return slotCode;
    }

    /**
     * Builds the failure text by plain concatenation, with no separator between code and message,
     * and hands it to the base markFailed.
     */
    public static void reportNoAd(VideoAdLoader loader, int errorCode, String errorMsg) {
        long start = System.currentTimeMillis();
        loader.markFailed(errorCode + errorMsg);
        logTimeTaken(start);
    }

    /**
     * Delegates cleanup to the base releaseResources. onNoAd calls it only after reportNoAd.
     */
    public static void releaseAfterNoAd(VideoAdLoader loader) {
        long start = System.currentTimeMillis();
        loader.releaseResources();
        logTimeTaken(start);
    }

    /**
     * Returns slotCode; used by onNoAd for its log tag.
     */
    public static String getSlotValue(VideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String slotCode = loader.slotCode;
        logTimeTaken(start);
        return slotCode;
    }

    /**
     * Identical in effect to reportNoAd; onAdFailed uses it so that failure and no-ad go through
     * separate call sites.
     */
    public static void reportFailure(VideoAdLoader loader, int errorCode, String errorMsg) {
        long start = System.currentTimeMillis();
        loader.markFailed(errorCode + errorMsg);
        logTimeTaken(start);
    }

    /**
     * Same cleanup as releaseAfterNoAd, called from onAdFailed after reportFailure.
     */
    public static void releaseAfterFailure(VideoAdLoader loader) {
        long start = System.currentTimeMillis();
        loader.releaseResources();
        logTimeTaken(start);
    }

    public static String getSlotText(VideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String slotCode = loader.slotCode;
        logTimeTaken(start);
        return slotCode;
    }

    public static String getSlotName(VideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String slotCode = loader.slotCode;
        logTimeTaken(start);
        return slotCode;
    }

    public static String getSlotTag(VideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String slotCode = loader.slotCode;
        logTimeTaken(start);
        return slotCode;
    }

    public static String getSlotKey(VideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String slotCode = loader.slotCode;
        logTimeTaken(start);
        return slotCode;
    }

    public static String getSlotToken(VideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String slotCode = loader.slotCode;
        logTimeTaken(start);
        return slotCode;
    }

    public static String getSlotRef(VideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String slotCode = loader.slotCode;
        logTimeTaken(start);
        return slotCode;
    }

    public static String getSlotIdentifier(VideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String slotCode = loader.slotCode;
        logTimeTaken(start);
        return slotCode;
    }

    /**
     * Returns slotCode; used only on the success path, inside the listener null check.
     */
    public static String getSlotCode(VideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String slotCode = loader.slotCode;
        logTimeTaken(start);
        return slotCode;
    }

    public static String getSlotId(VideoAdLoader loader) {
        long start = System.currentTimeMillis();
        String slotCode = loader.slotCode;
        logTimeTaken(start);
        return slotCode;
    }

    /**
     * Every listener accessor below returns the same eventListener field. They differ only in
     * which callback uses them, so a null from one means a null from all.
     */
    public static AdListener2 getCloseListener(VideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdListener2 listener = loader.eventListener;
        logTimeTaken(start);
        return listener;
    }

    public static AdListener2 getClickListener(VideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdListener2 listener = loader.eventListener;
        logTimeTaken(start);
        return listener;
    }

    public static AdListener2 getClickListenerAlt(VideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdListener2 listener = loader.eventListener;
        logTimeTaken(start);
        return listener;
    }

    public static AdListener2 getCloseCallback(VideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdListener2 listener = loader.eventListener;
        logTimeTaken(start);
        return listener;
    }

    public static AdListener2 getExposureListener(VideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdListener2 listener = loader.eventListener;
        logTimeTaken(start);
        return listener;
    }

    public static AdListener2 getExposureListenerAlt(VideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdListener2 listener = loader.eventListener;
        logTimeTaken(start);
        return listener;
    }

    public static AdListener2 getFullListener(VideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdListener2 listener = loader.eventListener;
        logTimeTaken(start);
        return listener;
    }

    public static AdListener2 getLoadedListener(VideoAdLoader loader) {
        long start = System.currentTimeMillis();
        AdListener2 listener = loader.eventListener;
        logTimeTaken(start);
        return listener;
    }

    /**
     * Gives the listener the current expressAd. It is read in onVideoDownloadSuccess, which can
     * only follow the load() started after loadAd assigned the field.
     */
    public static ExpressInterstitialAd getExpressAd(VideoAdLoader loader) {
        long start = System.currentTimeMillis();
        ExpressInterstitialAd ad = loader.expressAd;
        logTimeTaken(start);
        return ad;
    }

    /**
     * Takes a boxed Double. The primitive from parseRatio is autoboxed at the call site, and the
     * base applyEcpm receives the value.
     */
    public static void reportEcpm(VideoAdLoader loader, Double ecpm) {
        long start = System.currentTimeMillis();
        loader.applyEcpm(ecpm);
        logTimeTaken(start);
    }

    // 耗时超过阈值时打印耗时
    private static void logTimeTaken(long startTime) {
        // The time is measured with wall-clock millis, so a clock change between the two readings
        // can make the value negative or very large.
        long costTime = System.currentTimeMillis() - startTime;
        if (costTime > 1702285628079L) {
            System.out.println(costTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
