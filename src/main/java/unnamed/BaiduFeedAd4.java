/*
 * Loads one Baidu native feed ad through BaiduNativeManager and wraps the first returned response
 * in a display wrapper. It also reports results to the inherited listener and loader flow. loadAd
 * builds request parameters, sizes the request to the container width when it is known, and
 * registers a FeedAdListener. On success, that listener stores the response in nativeResponse,
 * applies an eCPM when bidding, and picks BaiduNativeAd with video preloading for style type 37 or
 * BaiduNativeAd2 otherwise. Failure callbacks record an error message and call proceed(). showAd
 * later reports a bidding win on that response, and onBidLose reports a loss; the anonymous
 * callbacks read and write instance fields through the static helpers.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

/**
 * Feed-ad loader whose per-load state, nativeResponse and adWrapper, is filled only by the load
 * callback. showAd and onBidLose act on that state only when it is non-null.
 */
public class BaiduFeedAd4 extends BaseAdLoader {

    /**
     * Built once in the constructor from the codeId field and reused by every loadAd call on this
     * instance.
     */
    private final BaiduNativeManager nativeManager;

    /**
     * Returns the instance's listener field. obtainListener, peekListener and getAdListener return
     * the same field, and the load callback uses them before notifying onAdLoaded.
     */
    public static AdListener2 getListener(BaiduFeedAd4 ad) {
        long startTime = System.currentTimeMillis();
        AdListener2 result = ad.listener;
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        // The elapsed milliseconds of the read are compared with a fixed constant, and the print
        // runs only when that constant is exceeded. The returned value is the same either way, and
        // every helper below repeats this pattern.
        if (costTime > 1702285628076L) {
            System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Calls proceed() on the given instance. triggerFailover and triggerRetry do exactly the same,
     * and each failure path of the load listener calls one of them after recording an error
     * message.
     */
    public static void triggerFallback(BaiduFeedAd4 ad) {
        long startTime = System.currentTimeMillis();
        ad.proceed();
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1702285628076L) {
            System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the inherited context, which the style-37 branch passes into BaiduNativeAd at load
     * time.
     */
    public static Context getContext(BaiduFeedAd4 ad) {
        long startTime = System.currentTimeMillis();
        Context result = ad.context;
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1702285628076L) {
            System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Stores the wrapper in adWrapper and returns it; assignInteractor is identical. showAd reads
     * adWrapper, so until one of these runs, showAd only marks the ad as shown.
     */
    public static NativeAdBase setInteractor(BaiduFeedAd4 ad, NativeAdBase adWrapper) {
        long startTime = System.currentTimeMillis();
        ad.adWrapper = adWrapper;
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1702285628076L) {
            System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adWrapper;
    }

    /**
     * Returns logTag. fetchLogTag, readLogTag, queryLogTag, resolveLogTag, selectLogTag,
     * currentLogTag, lookupLogTag and obtainLogTag return the same field, and each callback uses a
     * different one for its log line.
     */
    public static String getLogTag(BaiduFeedAd4 ad) {
        long startTime = System.currentTimeMillis();
        String result = ad.logTag;
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1702285628076L) {
            System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String fetchLogTag(BaiduFeedAd4 ad) {
        long startTime = System.currentTimeMillis();
        String result = ad.logTag;
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1702285628076L) {
            System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String readLogTag(BaiduFeedAd4 ad) {
        long startTime = System.currentTimeMillis();
        String result = ad.logTag;
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1702285628076L) {
            System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Stores the response and returns it. onNativeLoad stores list.get(0) here before any
     * getNativeResponse call in that callback, so those calls see the fresh response rather than
     * null or a previous one.
     */
    public static NativeResponse setNativeResponse(BaiduFeedAd4 ad, NativeResponse response) {
        long startTime = System.currentTimeMillis();
        ad.nativeResponse = response;
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1702285628076L) {
            System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return response;
    }

    /**
     * Forwards to applyEcpm. The primitive double computed in onNativeLoad is autoboxed into this
     * Double parameter.
     */
    public static void setEcpm(BaiduFeedAd4 ad, Double ecpm) {
        long startTime = System.currentTimeMillis();
        ad.applyEcpm(ecpm);
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1702285628076L) {
            System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener2 obtainListener(BaiduFeedAd4 ad) {
        long startTime = System.currentTimeMillis();
        AdListener2 result = ad.listener;
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1702285628076L) {
            System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Forwards the message to applyError; assignErrorMessage and updateErrorMessage do the same.
     * The failure callbacks call one of these before proceed(), so the message is already recorded
     * when the loader moves on.
     */
    public static void setErrorMessage(BaiduFeedAd4 ad, String message) {
        long startTime = System.currentTimeMillis();
        ad.applyError(message);
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1702285628076L) {
            System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns nativeResponse, which stays null until a load delivers a non-empty list.
     */
    public static NativeResponse getNativeResponse(BaiduFeedAd4 ad) {
        long startTime = System.currentTimeMillis();
        NativeResponse result = ad.nativeResponse;
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1702285628076L) {
            System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void triggerFailover(BaiduFeedAd4 ad) {
        long startTime = System.currentTimeMillis();
        ad.proceed();
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1702285628076L) {
            System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static String queryLogTag(BaiduFeedAd4 ad) {
        long startTime = System.currentTimeMillis();
        String result = ad.logTag;
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1702285628076L) {
            System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String resolveLogTag(BaiduFeedAd4 ad) {
        long startTime = System.currentTimeMillis();
        String result = ad.logTag;
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1702285628076L) {
            System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static AdListener2 peekListener(BaiduFeedAd4 ad) {
        long startTime = System.currentTimeMillis();
        AdListener2 result = ad.listener;
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1702285628076L) {
            System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void assignErrorMessage(BaiduFeedAd4 ad, String message) {
        long startTime = System.currentTimeMillis();
        ad.applyError(message);
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1702285628076L) {
            System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static String selectLogTag(BaiduFeedAd4 ad) {
        long startTime = System.currentTimeMillis();
        String result = ad.logTag;
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1702285628076L) {
            System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    /**
     * Returns codeId; it is used only in the bid-win log line of showAd.
     */
    public static String getCodeId(BaiduFeedAd4 ad) {
        long startTime = System.currentTimeMillis();
        String result = ad.codeId;
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1702285628076L) {
            System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void triggerRetry(BaiduFeedAd4 ad) {
        long startTime = System.currentTimeMillis();
        ad.proceed();
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1702285628076L) {
            System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener2 getAdListener(BaiduFeedAd4 ad) {
        long startTime = System.currentTimeMillis();
        AdListener2 result = ad.listener;
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1702285628076L) {
            System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String currentLogTag(BaiduFeedAd4 ad) {
        long startTime = System.currentTimeMillis();
        String result = ad.logTag;
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1702285628076L) {
            System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String lookupLogTag(BaiduFeedAd4 ad) {
        long startTime = System.currentTimeMillis();
        String result = ad.logTag;
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1702285628076L) {
            System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static String obtainLogTag(BaiduFeedAd4 ad) {
        long startTime = System.currentTimeMillis();
        String result = ad.logTag;
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1702285628076L) {
            System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    public static void updateErrorMessage(BaiduFeedAd4 ad, String message) {
        long startTime = System.currentTimeMillis();
        ad.applyError(message);
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1702285628076L) {
            System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static NativeAdBase assignInteractor(BaiduFeedAd4 ad, NativeAdBase adWrapper) {
        long startTime = System.currentTimeMillis();
        ad.adWrapper = adWrapper;
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1702285628076L) {
            System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adWrapper;
    }

    /**
     * Baidu response from the latest successful load. Bid win and loss are reported on it, and
     * createReflectTarget reads from it.
     */
    private NativeResponse nativeResponse;

    public BaiduFeedAd4(Context context,
                        BaseAdProvider provider,
                        PositionConfigBean.PositionConfigItem positionConfigItem,
                        AdListener2 listener,
                        ViewState viewState,
                        String codeId) {
        // The base constructor must run first, because the manager below is built from the codeId
        // field as it stands after super has returned.
        super(context, provider, positionConfigItem, listener, viewState, codeId);
        this.nativeManager = new BaiduNativeManager(context, this.codeId);
    }

    @Override
    public void loadAd() {
        long startTime = System.currentTimeMillis();
        // Parameters come from the inherited buildRequestParameters. Only the width is adjusted
        // here, before build() is called.
        RequestParameters.Builder builder = buildRequestParameters();
        ViewState viewState = this.viewState;
        ViewGroup container;
        // The width is 0 when viewState or its container is null, or when the container has not
        // been laid out yet, since Android views report width 0 before layout. For example, a
        // container 1080 px wide leads to setWidth(1080). With 0, the builder keeps whatever width
        // it already had.
        int adWidth = viewState != null && (container = viewState.getContainer()) != null ? container.getWidth() : 0;
        if (adWidth > 0) {
            builder.setWidth(adWidth);
        }
        // The app sid is read from the AppBootstrap singleton and set again before every load.
        nativeManager.setAppSid(AppBootstrap.getInstance().getBaiduAppSid());
        // loadFeedAd returns without waiting; every result arrives later through the callbacks
        // below. The timing at the end of loadAd therefore covers only the request setup.
        nativeManager.loadFeedAd(builder.build(), new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                long startTime = System.currentTimeMillis();
                AppLogger.info(queryLogTag(BaiduFeedAd4.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // A null or empty list counts as a failure: an error is recorded and proceed()
                // runs through triggerRetry. The early return keeps list.get(0) from being reached
                // on an empty list.
                if (list == null || list.size() == 0) {
                    assignErrorMessage(BaiduFeedAd4.this, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    triggerRetry(BaiduFeedAd4.this);
                    long endTime = System.currentTimeMillis();
                    long costTime = (endTime - startTime);
                    if (costTime > 1702285628082L) {
                        System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first response is kept; any further entries in the list are ignored.
                setNativeResponse(BaiduFeedAd4.this, list.get(0));
                if (BaiduFeedAd4.this.isBidding()) {
                    // For a bidding loader, the response's ECPM level string is converted by
                    // parseRatio and applied through applyEcpm. This happens before onAdLoaded
                    // fires, so listeners see the price already set.
                    double ecpm = parseRatio(getNativeResponse(BaiduFeedAd4.this).getECPMLevel());
                    setEcpm(BaiduFeedAd4.this, ecpm);
                }
                // style type 37 carries video material that is preloaded
                if (getNativeResponse(BaiduFeedAd4.this).getStyleType() == 37) {
                    // The cast to XAdNativeResponse on the next statement requires style-37
                    // responses to be that type. Video preloading starts only after the wrapper is
                    // stored, and its outcome reaches only the logging callbacks below.
                    AppLogger.info(fetchLogTag(BaiduFeedAd4.this),
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    // BaiduNativeAd receives the loader's context here, and showAd replaces it
                    // with the activity before display.
                    setInteractor(BaiduFeedAd4.this, new BaiduNativeAd(getContext(BaiduFeedAd4.this), getNativeResponse(BaiduFeedAd4.this), getAdListener(BaiduFeedAd4.this)));
                    ((XAdNativeResponse) getNativeResponse(BaiduFeedAd4.this)).preloadVideoMaterial();
                } else {
                    // Every other style type gets BaiduNativeAd2, which is built without a context
                    // and without video preloading.
                    AppLogger.info(lookupLogTag(BaiduFeedAd4.this),
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    assignInteractor(BaiduFeedAd4.this, new BaiduNativeAd2(getNativeResponse(BaiduFeedAd4.this), peekListener(BaiduFeedAd4.this)));
                }
                // onAdLoaded fires only after adWrapper is set, so a listener that calls showAd
                // straight away finds the wrapper. A null listener is skipped silently.
                if (getListener(BaiduFeedAd4.this) != null) {
                    obtainListener(BaiduFeedAd4.this).onAdLoaded();
                }
                long endTime = System.currentTimeMillis();
                long costTime = (endTime - startTime);
                if (costTime > 1702285628082L) {
                    System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeFail(int code, String msg) {
                long startTime = System.currentTimeMillis();
                // The message is the numeric code, a fixed separator string and the SDK message
                // concatenated in that order; a null msg is appended as the text null.
                String errorMessage = code + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + msg;
                AppLogger.error(currentLogTag(BaiduFeedAd4.this),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + errorMessage);
                // Error is recorded first, then proceed() runs through triggerFailover, so the
                // next step of the loader sees this message.
                updateErrorMessage(BaiduFeedAd4.this, errorMessage);
                triggerFailover(BaiduFeedAd4.this);
                long endTime = System.currentTimeMillis();
                long costTime = (endTime - startTime);
                if (costTime > 1702285628082L) {
                    System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAd(int code, String msg) {
                // No-fill is handled exactly like onNativeFail, with the same message format. It
                // goes through setErrorMessage and triggerFallback, which end in applyError and
                // proceed().
                long startTime = System.currentTimeMillis();
                String errorMessage = code + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + msg;
                AppLogger.error(selectLogTag(BaiduFeedAd4.this),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + errorMessage);
                setErrorMessage(BaiduFeedAd4.this, errorMessage);
                triggerFallback(BaiduFeedAd4.this);
                long endTime = System.currentTimeMillis();
                long costTime = (endTime - startTime);
                if (costTime > 1702285628082L) {
                    System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                // The video download result is only logged. It changes no state and does not
                // notify the listener, so load success never waits on the preload.
                long startTime = System.currentTimeMillis();
                AppLogger.info(readLogTag(BaiduFeedAd4.this),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                long endTime = System.currentTimeMillis();
                long costTime = (endTime - startTime);
                if (costTime > 1702285628082L) {
                    System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                // A failed preload is logged as info and does not turn the already reported load
                // into a failure.
                long startTime = System.currentTimeMillis();
                AppLogger.info(obtainLogTag(BaiduFeedAd4.this),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                long endTime = System.currentTimeMillis();
                long costTime = (endTime - startTime);
                if (costTime > 1702285628082L) {
                    System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onLpClosed() {
                // Closing the landing page is only logged; no listener is notified from here.
                long startTime = System.currentTimeMillis();
                AppLogger.info(resolveLogTag(BaiduFeedAd4.this),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                long endTime = System.currentTimeMillis();
                long costTime = (endTime - startTime);
                if (costTime > 1702285628082L) {
                    System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        });
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1702285628076L) {
            System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        // If no load has succeeded, adWrapper is null, and the only effect of showAd is markShown.
        long startTime = System.currentTimeMillis();
        if (adWrapper != null) {
            // A BaiduNativeAd is rebound to the showing activity, replacing the context it was
            // given at load time.
            if (adWrapper instanceof BaiduNativeAd) {
                ((BaiduNativeAd) adWrapper).setContext(activity);
            }
            // The listener installed here wraps the loader's listener with a null second argument,
            // replacing whatever listener the wrapper had. Only onAdReady is overridden.
            adWrapper.setListener(new CompositeAdListener(listener, null) {
                @Override
                public void onAdReady() {
                    long startTime = System.currentTimeMillis();
                    // The inherited onAdReady runs first; the bidding report below is added after
                    // it.
                    super.onAdReady();
                    // A bidding win is reported when the ad becomes ready, using the response's
                    // own ECPM level as the price. The null guard skips the report if no response
                    // is stored.
                    if (BaiduFeedAd4.this.isBidding() && getNativeResponse(BaiduFeedAd4.this) != null) {
                        // The log line joins the provider name, codeId and ECPM level with fixed
                        // separator strings, sent through the chunked debug logger.
                        AppLogger.debugChunked(getLogTag(BaiduFeedAd4.this),
                                StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + BaiduFeedAd4.this.getProvider().getName() +
                                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getCodeId(BaiduFeedAd4.this) +
                                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getNativeResponse(BaiduFeedAd4.this).getECPMLevel());
                        getNativeResponse(BaiduFeedAd4.this).biddingSuccess(getNativeResponse(BaiduFeedAd4.this).getECPMLevel());
                    }
                    long endTime = System.currentTimeMillis();
                    long costTime = (endTime - startTime);
                    if (costTime > 1702285628086L) {
                        System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        // Runs whether or not a wrapper existed, so the loader is marked shown even when nothing
        // was attached.
        markShown();
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1702285628076L) {
            System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onBidLose(AdLoader winner) {
        long startTime = System.currentTimeMillis();
        // The base bid-loss handling runs first. The loss is reported to Baidu only when a
        // response exists, because no load means nothing was bid.
        super.onBidLose(winner);
        if (nativeResponse != null) {
            // The value from getRatioTag is passed as the first argument of biddingFail, together
            // with the map that buildStatMap builds from the winning loader.
            String winnerEcpm = getRatioTag();
            HashMap params = buildStatMap(winner);
            // The logged map is the same object handed to biddingFail, so the log shows exactly
            // what is reported.
            AppLogger.debugChunked(logTag,
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getProvider().getName() +
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + codeId +
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + winnerEcpm +
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + params.toString());
            nativeResponse.biddingFail(winnerEcpm, params);
        }
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1702285628076L) {
            System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isAvailable() {
        long startTime = System.currentTimeMillis();
        // Availability is decided entirely by the base class; this override adds only the timing
        // check.
        boolean result = super.isAvailable();
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1702285628076L) {
            System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public Object createReflectTarget() throws Throwable {
        long startTime = System.currentTimeMillis();
        // reads a field of the Baidu response by reflection
        Object result = ReflectUtils.reflect(nativeResponse).field(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).get();
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1702285628076L) {
            System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        // This loader always reports the FEED source type, whichever wrapper class was chosen at
        // load time.
        AdSourceType result = AdSourceType.FEED;
        long endTime = System.currentTimeMillis();
        long costTime = (endTime - startTime);
        if (costTime > 1702285628076L) {
            System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return result;
    }
}
