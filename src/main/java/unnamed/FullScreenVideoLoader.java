/*
 * Loads and shows a Baidu full-screen video ad for one configured slot and passes the SDK's
 * callbacks on to the AdListener2 held by the base loader. loadAd builds the SDK ad object with an
 * anonymous callback listener and starts the request. showAd, onBidLose and createReflectTarget
 * then act on that same stored object, so loadAd must run before them. A load is reported to the
 * listener only after the video file has downloaded, and in bidding mode the ad's ECPM level is
 * stored as the base loader's price at that moment. A load failure hands control to loadNext,
 * while a video download failure calls startLoad again on this same loader.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.FullScreenVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

/**
 * 百度 聚合广告SDK-全屏视频广告加载器
 */
public class FullScreenVideoLoader extends BaseAdLoader {
    /**
     * 全屏视频广告
     */
    private FullScreenVideoAd fullScreenVideoAd;

    /**
     * Passes every argument unchanged to BaseAdLoader, which owns the context, adUnitId, slotId
     * and adListener fields read throughout this class; the only state kept here is the SDK ad
     * object.
     */
    public FullScreenVideoLoader(Context context, BaseAdProvider provider, PositionConfigBean.PositionConfigItem positionConfigItem,
                                 AdListener2 listener, ViewState viewState, String key) {
        super(context, provider, positionConfigItem, listener, viewState, key);
    }

    /**
     * Each call creates a new SDK ad object and overwrites the field, so after a retry through
     * startLoad the older ad is no longer reachable from this loader and every accessor sees the
     * newest one.
     */
    @Override
    public void loadAd() {
        long start = System.currentTimeMillis();
        // The anonymous listener reaches loader state only through the static accessors below,
        // always passing FullScreenVideoLoader.this; the trailing false goes straight to the SDK
        // constructor.
        fullScreenVideoAd = new FullScreenVideoAd(context, adUnitId, new FullScreenVideoAd.FullScreenVideoAdListener() {

            // Fired when the ad is displayed: the listener is told the ad is ready, and, when the
            // ad object exists, the SDK is told the bid was won at the ad's own ECPM level.
            @Override
            public void onAdShow() {
                long start = System.currentTimeMillis();
                AppLogger.info(getSlotIdForShow(FullScreenVideoLoader.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // getShowListener and getShowCallback both return the same adListener field, so
                // this null check does guard the call on the next line.
                if (getShowListener(FullScreenVideoLoader.this) != null) {
                    getShowCallback(FullScreenVideoLoader.this).onAdReady();
                }
                // The ad object is read through getFullScreenAd three times in this block; all
                // reads return the current field, which is the object whose callback is running
                // unless loadAd has since replaced it.
                if (getFullScreenAd(FullScreenVideoLoader.this) != null) {
                    AppLogger.debugChunked(getSlotIdForReady(FullScreenVideoLoader.this),
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +
                            getViewState().getCallback() +
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +
                            getSessionKey(FullScreenVideoLoader.this) +
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +
                            getFullScreenAd(FullScreenVideoLoader.this).getECPMLevel());
                    // The win is reported with the same ECPM level string that the log line above
                    // has just printed.
                    getFullScreenAd(FullScreenVideoLoader.this).biddingSuccess(getFullScreenAd(FullScreenVideoLoader.this).getECPMLevel());
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1702285628085L) {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            // Forwards a click to onAdClicked when a listener is set; the check and the call read
            // the same adListener field through two different accessors.
            @Override
            public void onAdClick() {
                long start = System.currentTimeMillis();
                AppLogger.info(getSlotIdForClick(FullScreenVideoLoader.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                if (getClickCheckListener(FullScreenVideoLoader.this) != null) {
                    getClickListener(FullScreenVideoLoader.this).onAdClicked();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1702285628085L) {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }


            // On close, the playCompletion ratio from the SDK is ignored and only onAdClosed is
            // forwarded.
            @Override
            public void onAdClose(float playCompletion) {
                long start = System.currentTimeMillis();
                AppLogger.info(getSlotIdForClose(FullScreenVideoLoader.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                if (getCloseListener(FullScreenVideoLoader.this) != null) {
                    getDismissListener(FullScreenVideoLoader.this).onAdClosed();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1702285628085L) {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            // A request failure is logged with the SDK's reason text, recorded through
            // recordFailure, and then loadNext is called, so control moves on instead of retrying
            // this loader.
            @Override
            public void onAdFailed(String reason) {
                long start = System.currentTimeMillis();
                AppLogger.error(getSlotIdForFail(FullScreenVideoLoader.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                        + reason);
                // Recording comes before loadNext so that the failure is stored before the next
                // load step begins.
                recordLoadError(FullScreenVideoLoader.this, reason);
                invokeNextLoad(FullScreenVideoLoader.this);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1702285628085L) {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            // The SDK's loaded callback is only logged here; the listener's onAdLoaded is sent
            // later from onVideoDownloadSuccess, once the video itself is available.
            @Override
            public void onAdLoaded() {
                long start = System.currentTimeMillis();
                AppLogger.info(getSlotIdForLoaded(FullScreenVideoLoader.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1702285628085L) {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            // The end of playback is forwarded to the listener's onAdTimeout method.
            @Override
            public void playCompletion() {
                long start = System.currentTimeMillis();
                AppLogger.info(getSlotIdForComplete(FullScreenVideoLoader.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                if (getCompleteListener(FullScreenVideoLoader.this) != null) {
                    getCompleteCallback(FullScreenVideoLoader.this).onAdTimeout();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1702285628085L) {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            // A skip is forwarded to onSkippedVideo; as with close, the playCompletion argument is
            // not used.
            @Override
            public void onAdSkip(float playCompletion) {
                long start = System.currentTimeMillis();
                AppLogger.info(getSlotIdForSkip(FullScreenVideoLoader.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                if (getSkipListener(FullScreenVideoLoader.this) != null) {
                    getSkipCallback(FullScreenVideoLoader.this).onSkippedVideo();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1702285628085L) {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            // This is where the loader reports a successful load. In bidding mode the ECPM level
            // string is converted by parseRatio to a double and stored through updateEcpm before
            // onAdLoaded is sent, so a listener that reads the price when it hears of the load
            // sees the new value.
            @Override
            public void onVideoDownloadSuccess() {
                long start = System.currentTimeMillis();
                AppLogger.info(getSlotIdForDownload(FullScreenVideoLoader.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                if (isBidding()) {
                    // No null check is needed on the ad object here, because this callback can
                    // only come from an ad that loadAd created and stored in the field before
                    // calling load.
                    double ecpm = parseRatio(getFullScreenAd(FullScreenVideoLoader.this).getECPMLevel());
                    applyEcpmPrice(FullScreenVideoLoader.this, ecpm);
                }
                // getLoadedListener and getLoadedCallback return the same field, so onAdLoaded is
                // sent only when a listener exists.
                if (getLoadedListener(FullScreenVideoLoader.this) != null) {
                    getLoadedCallback(FullScreenVideoLoader.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1702285628085L) {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            // A video download failure is recorded with a fixed message and then startLoad is
            // called. Unlike onAdFailed, this path retries this loader rather than moving on
            // through loadNext.
            @Override
            public void onVideoDownloadFailed() {
                long start = System.currentTimeMillis();
                AppLogger.error(getSlotIdForDownloadFail(FullScreenVideoLoader.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                recordVideoDownloadError(FullScreenVideoLoader.this, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                invokeRetryLoad(FullScreenVideoLoader.this);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1702285628085L) {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }, false);
        // The request parameters come from the base loader's builder and the app SID from the
        // AppBootstrap singleton; both are set on the new ad object before load starts the
        // request.
        fullScreenVideoAd.setRequestParameters(buildRequestParameters().build());
        fullScreenVideoAd.setAppSid(AppBootstrap.getInstance().getBaiduAppSid());
        fullScreenVideoAd.load();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628080L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Shows the ad created by the latest loadAd; the activity argument is not used. If loadAd has
     * never run, the field is still null and this call throws NullPointerException.
     */
    @Override
    public void showAd(Activity activityContext) {
        long start = System.currentTimeMillis();
        fullScreenVideoAd.show();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628080L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The base handling runs first. Then, only if an ad object exists, the SDK is told the bid was
     * lost, with the ratio tag from getRatioTag and the statistics map built from the given
     * loader, the same two values logged just before.
     */
    @Override
    public void onBidLose(AdLoader loser) {
        long start = System.currentTimeMillis();
        super.onBidLose(loser);
        if (fullScreenVideoAd != null) {
            final String ratioText = getRatioTag();
            final HashMap stats = buildStatMap(loser);
            // The log line combines the view state's callback, adUnitId, the ratio tag and the
            // map's toString output, so it shows exactly what biddingFail receives.
            AppLogger.debugChunked(slotId,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +
                    getViewState().getCallback() +
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +
                    adUnitId +
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +
                    ratioText +
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}) +
                    stats.toString());
            fullScreenVideoAd.biddingFail(ratioText, stats);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628080L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Adds nothing to the base availability check and returns super.isAvailable() unchanged.
     */
    @Override
    public boolean isAvailable() {
        long start = System.currentTimeMillis();
        boolean available = super.isAvailable();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628080L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return available;
    }

    /**
     * Reads a named field of the SDK ad object, then a named field of that field's value, and
     * returns the inner object. If either field is missing, ReflectUtils throws and the Throwable
     * reaches the caller.
     */
    @Override
    public Object createReflectTarget() throws Throwable {
        long start = System.currentTimeMillis();
        // 通过反射取出内部持有的真实广告对象
        final ReflectUtils reflect = ReflectUtils.reflect(fullScreenVideoAd);
        Object target = ReflectUtils.reflect((Object) reflect.field(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).get())
                .field(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628080L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return target;
    }

    /**
     * Reports FULL_VIDEO for every instance, whatever the slot configuration.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long start = System.currentTimeMillis();
        AdSourceType type = AdSourceType.FULL_VIDEO;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628080L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return type;
    }

    /**
     * The static bridges from here down let the anonymous listener call into the loader; this one
     * calls loadNext and is used only by onAdFailed.
     */
    public static void invokeNextLoad(FullScreenVideoLoader context) {
        long start = System.currentTimeMillis();
        context.loadNext();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628080L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adUnitId rather than slotId; the show callback puts it into its bidding log line.
     */
    public static String getSessionKey(FullScreenVideoLoader context) {
        long start = System.currentTimeMillis();
        String adUnitId = context.adUnitId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628080L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adUnitId;
    }

    /**
     * Passes the SDK's failure reason to recordFailure for the request-failure path.
     */
    public static void recordLoadError(FullScreenVideoLoader context, String message) {
        long start = System.currentTimeMillis();
        context.recordFailure(message);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628080L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Receives the double from parseRatio, boxed to Double by this signature, and hands it to
     * updateEcpm.
     */
    public static void applyEcpmPrice(FullScreenVideoLoader context, Double ecpmPrice) {
        long start = System.currentTimeMillis();
        context.updateEcpm(ecpmPrice);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628080L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Calls startLoad on the given loader; it is used only by the video download failure path,
     * which retries this loader.
     */
    public static void invokeRetryLoad(FullScreenVideoLoader context) {
        long start = System.currentTimeMillis();
        context.startLoad();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628080L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Each getSlotIdFor method returns the same slotId field and differs only in which callback
     * logs with it; this one serves onAdSkip.
     */
    public static String getSlotIdForSkip(FullScreenVideoLoader loader) {
        long start = System.currentTimeMillis();
        String slotId = loader.slotId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628080L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    /**
     * Behaves the same as recordLoadError, calling recordFailure, but is reached from the
     * download-failure path with a fixed message instead of an SDK reason.
     */
    public static void recordVideoDownloadError(FullScreenVideoLoader context, String message) {
        long start = System.currentTimeMillis();
        context.recordFailure(message);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628080L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adListener; playCompletion calls onAdTimeout on it after checking it through
     * getCompleteListener.
     */
    public static AdListener2 getCompleteCallback(FullScreenVideoLoader loader) {
        long start = System.currentTimeMillis();
        AdListener2 adListener = loader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628080L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns slotId for the close log line.
     */
    public static String getSlotIdForClose(FullScreenVideoLoader loader) {
        long start = System.currentTimeMillis();
        String slotId = loader.slotId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628080L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    /**
     * Returns slotId for the playback-complete log line.
     */
    public static String getSlotIdForComplete(FullScreenVideoLoader loader) {
        long start = System.currentTimeMillis();
        String slotId = loader.slotId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628080L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    /**
     * Returns slotId for the video download failure error log.
     */
    public static String getSlotIdForDownloadFail(FullScreenVideoLoader loader) {
        long start = System.currentTimeMillis();
        String slotId = loader.slotId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628080L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    /**
     * Returns adListener; onAdClose calls onAdClosed on it after checking it through
     * getCloseListener.
     */
    public static AdListener2 getDismissListener(FullScreenVideoLoader loader) {
        long start = System.currentTimeMillis();
        AdListener2 adListener = loader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628080L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns slotId for the click log line.
     */
    public static String getSlotIdForClick(FullScreenVideoLoader loader) {
        long start = System.currentTimeMillis();
        String slotId = loader.slotId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628080L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    /**
     * Returns slotId for the bidding-success debug log written in onAdShow.
     */
    public static String getSlotIdForReady(FullScreenVideoLoader loader) {
        long start = System.currentTimeMillis();
        String slotId = loader.slotId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628080L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    /**
     * Returns adListener; it is the null check that comes before getDismissListener in onAdClose.
     */
    public static AdListener2 getCloseListener(FullScreenVideoLoader loader) {
        long start = System.currentTimeMillis();
        AdListener2 adListener = loader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628080L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns the field as it is at the time of the call: null before the first loadAd, and the
     * newest ad after any reload.
     */
    public static FullScreenVideoAd getFullScreenAd(FullScreenVideoLoader loader) {
        long start = System.currentTimeMillis();
        FullScreenVideoAd fullScreenVideoAd = loader.fullScreenVideoAd;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628080L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return fullScreenVideoAd;
    }

    /**
     * Returns adListener; it is the null check that comes before getSkipCallback in onAdSkip.
     */
    public static AdListener2 getSkipListener(FullScreenVideoLoader loader) {
        long start = System.currentTimeMillis();
        AdListener2 adListener = loader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628080L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns slotId for the request-failure error log.
     */
    public static String getSlotIdForFail(FullScreenVideoLoader loader) {
        long start = System.currentTimeMillis();
        String slotId = loader.slotId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628080L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    /**
     * Returns adListener; onAdShow calls onAdReady on it after checking it through
     * getShowListener.
     */
    public static AdListener2 getShowCallback(FullScreenVideoLoader loader) {
        long start = System.currentTimeMillis();
        AdListener2 adListener = loader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628080L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns adListener; it is the null check that comes before getClickListener in onAdClick.
     */
    public static AdListener2 getClickCheckListener(FullScreenVideoLoader loader) {
        long start = System.currentTimeMillis();
        AdListener2 adListener = loader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628080L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns adListener; it is the null check that comes before getLoadedCallback in
     * onVideoDownloadSuccess.
     */
    public static AdListener2 getLoadedListener(FullScreenVideoLoader loader) {
        long start = System.currentTimeMillis();
        AdListener2 adListener = loader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628080L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns adListener; onAdSkip calls onSkippedVideo on it.
     */
    public static AdListener2 getSkipCallback(FullScreenVideoLoader loader) {
        long start = System.currentTimeMillis();
        AdListener2 adListener = loader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628080L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns slotId for the show log line.
     */
    public static String getSlotIdForShow(FullScreenVideoLoader loader) {
        long start = System.currentTimeMillis();
        String slotId = loader.slotId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628080L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    /**
     * Returns slotId for the log line of the SDK's loaded callback, which does nothing else.
     */
    public static String getSlotIdForLoaded(FullScreenVideoLoader loader) {
        long start = System.currentTimeMillis();
        String slotId = loader.slotId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628080L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    /**
     * Returns slotId for the video download success log line.
     */
    public static String getSlotIdForDownload(FullScreenVideoLoader loader) {
        long start = System.currentTimeMillis();
        String slotId = loader.slotId;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628080L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return slotId;
    }

    /**
     * Returns adListener; it is the null check that comes before getCompleteCallback in
     * playCompletion.
     */
    public static AdListener2 getCompleteListener(FullScreenVideoLoader loader) {
        long start = System.currentTimeMillis();
        AdListener2 adListener = loader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628080L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns adListener; onVideoDownloadSuccess calls onAdLoaded on it after any bidding price
     * has been stored.
     */
    public static AdListener2 getLoadedCallback(FullScreenVideoLoader loader) {
        long start = System.currentTimeMillis();
        AdListener2 adListener = loader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628080L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns adListener; it is the null check that comes before getShowCallback in onAdShow.
     */
    public static AdListener2 getShowListener(FullScreenVideoLoader loader) {
        long start = System.currentTimeMillis();
        AdListener2 adListener = loader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628080L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns adListener; onAdClick calls onAdClicked on it after checking it through
     * getClickCheckListener.
     */
    public static AdListener2 getClickListener(FullScreenVideoLoader loader) {
        long start = System.currentTimeMillis();
        AdListener2 adListener = loader.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628080L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

}
