/*
 * Loads one Baidu feed (native) ad for a placement and passes it on through the loader state
 * inherited from BaseAdLoader: listener, wrapper and ECPM. loadAd builds request parameters, sets
 * the app SID from AppBootstrap and asks BaiduNativeManager for feed ads. The callback keeps the
 * first NativeResponse, derives an ECPM when bidding, wraps the response in a BaiduNativeAd3 and
 * tells the listener. showAd is meant to follow a successful load: it gives the wrapper the
 * showing Activity and installs a listener that reports a bidding win when the ad is ready, while
 * onBidLose reports a loss using the same response. The anonymous callbacks read and write the
 * loader's fields through the static helpers rather than touching them directly.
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

public class BaiduFeedAd3 extends BaseAdLoader {

    /**
     * Null until onNativeLoad gets a non-empty list; onBidLose and the ready callback in showAd
     * both check for null before using it, and a later successful load overwrites it.
     */
    private NativeResponse nativeResponse;
    /**
     * Created once per loader and reused by every loadAd call, so the app SID set in loadAd lands
     * on this shared instance each time.
     */
    private final BaiduNativeManager nativeManager;

    public BaiduFeedAd3(Context context,
                        BaseAdProvider provider,
                        PositionConfigBean.PositionConfigItem data,
                        AdListener2 listener,
                        ViewState viewState,
                        String placementId) {
        super(context, provider, data, listener, viewState, placementId);
        // Reads the placementId field after super(...) has run, so the manager is bound to
        // whatever value the base class stored rather than the raw argument.
        nativeManager = new BaiduNativeManager(context, this.placementId);
    }

    // 供内部类访问的静态方法，末尾的耗时判断永远不会成立
    public static void reportNoAdError(BaiduFeedAd3 ad, String msg) {
        long currentTimeMillis = System.currentTimeMillis();
        // Stores the message as the load error; onNoAd calls this before finishNoAd, so the error
        // is already recorded when failure handling runs.
        ad.recordLoadError(msg);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628076L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getPlacementId(BaiduFeedAd3 ad) {
        long currentTimeMillis = System.currentTimeMillis();
        // A plain read of the inherited field; only the ready callback in showAd uses it, for its
        // win log line.
        String placementId = ad.placementId;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628076L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return placementId;
    }

    public static String getFailTag(BaiduFeedAd3 ad) {
        long currentTimeMillis = System.currentTimeMillis();
        // getFailTag, getNoAdTag, getVideoFailTag, getLoadTag, getInteractTag and
        // getVideoSuccessTag all return the same tag field, so every log line from the callbacks
        // carries one shared tag.
        String tag = ad.tag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628076L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdListener2 getListener(BaiduFeedAd3 ad) {
        long currentTimeMillis = System.currentTimeMillis();
        // getListener, getAdListener and getLoadListener all return the same listener field;
        // onNativeLoad null-checks through one and calls through another, which is sound only
        // because they read the same value.
        AdListener2 listener = ad.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628076L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static NativeResponse getNativeResponse(BaiduFeedAd3 ad) {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns whatever onNativeLoad last stored, so before any successful load this is null.
        NativeResponse response = ad.nativeResponse;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628076L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return response;
    }

    public static NativeResponse setNativeResponse(BaiduFeedAd3 ad, NativeResponse response) {
        long currentTimeMillis = System.currentTimeMillis();
        // Returns the stored value for chaining; onNativeLoad ignores the return.
        ad.nativeResponse = response;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628076L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return response;
    }

    public static void updateEcpm(BaiduFeedAd3 ad, Double ecpm) {
        long currentTimeMillis = System.currentTimeMillis();
        // Receives the double from parseRatio autoboxed to Double and forwards it to setEcpm
        // unchanged.
        ad.setEcpm(ecpm);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628076L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void finishNoAd(BaiduFeedAd3 ad) {
        long currentTimeMillis = System.currentTimeMillis();
        // finishNoAd, finishFailure and finishLoad all call handleLoadFailed; each failure path in
        // loadAd uses a different one, but all three end the load the same way.
        ad.handleLoadFailed();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628076L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getNoAdTag(BaiduFeedAd3 ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = ad.tag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628076L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getVideoFailTag(BaiduFeedAd3 ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = ad.tag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628076L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static String getLoadTag(BaiduFeedAd3 ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = ad.tag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628076L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdListener2 getAdListener(BaiduFeedAd3 ad) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = ad.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628076L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static void reportFailError(BaiduFeedAd3 ad, String msg) {
        long currentTimeMillis = System.currentTimeMillis();
        // Same effect as reportNoAdError; used by onNativeFail.
        ad.recordLoadError(msg);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628076L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static void reportEmptyError(BaiduFeedAd3 ad, String msg) {
        long currentTimeMillis = System.currentTimeMillis();
        // Same effect as reportNoAdError; used when the ad list is null or empty.
        ad.recordLoadError(msg);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628076L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getInteractTag(BaiduFeedAd3 ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = ad.tag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628076L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdListener2 getLoadListener(BaiduFeedAd3 ad) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 listener = ad.listener;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628076L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static void finishFailure(BaiduFeedAd3 ad) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.handleLoadFailed();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628076L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getVideoSuccessTag(BaiduFeedAd3 ad) {
        long currentTimeMillis = System.currentTimeMillis();
        String tag = ad.tag;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628076L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static Context getContext(BaiduFeedAd3 ad) {
        long currentTimeMillis = System.currentTimeMillis();
        // This is the constructor's context handed to BaiduNativeAd3 at load time; showAd later
        // swaps in the Activity for a BaiduNativeAd3 wrapper.
        Context context = ad.context;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628076L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return context;
    }

    public static void finishLoad(BaiduFeedAd3 ad) {
        long currentTimeMillis = System.currentTimeMillis();
        ad.handleLoadFailed();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628076L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static NativeAdBase setAdWrapper(BaiduFeedAd3 ad, NativeAdBase adWrapper) {
        long currentTimeMillis = System.currentTimeMillis();
        // Replaces any wrapper from an earlier load; showAd reads adWrapper directly, so it sees
        // only the latest one.
        ad.adWrapper = adWrapper;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628076L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return adWrapper;
    }

    @Override
    public void loadAd() {
        long currentTimeMillis = System.currentTimeMillis();
        // Uses the builder from buildRequestParameters as is, adding nothing Baidu-specific here.
        RequestParameters requestParameters = buildRequestParameters()
                .build();
        // The app SID is set on every call, before the request, so a SID change in AppBootstrap
        // takes effect on the next load.
        nativeManager.setAppSid(AppBootstrap.getInstance()
                .getBaiduAppSid());
        // Results only arrive through this listener; loadAd itself returns nothing and records no
        // outcome.
        nativeManager.loadFeedAd(requestParameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeFail(int reason, String msg) {
                long currentTimeMillis = System.currentTimeMillis();
                // Joins the numeric reason and the SDK message with a separator string, e.g.
                // reason 40000 and message m give "40000", the separator, then "m".
                String errorMsg = reason + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg;
                AppLogger.error(getFailTag(BaiduFeedAd3.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                // Records the error before finishing, the same order as the other two failure
                // paths, so the failure handling can see the message.
                reportFailError(BaiduFeedAd3.this, errorMsg);
                finishLoad(BaiduFeedAd3.this);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1702285628086L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeLoad(List<NativeResponse> ads) {
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.info(getLoadTag(BaiduFeedAd3.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null list and an empty list are both treated as a failed load; the early
                // return skips storing a response and building a wrapper, so fields from any
                // earlier load remain.
                if (ads == null || ads.size() == 0) {
                    reportEmptyError(BaiduFeedAd3.this, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    finishFailure(BaiduFeedAd3.this);
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1702285628086L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first response is kept; with three ads returned, indexes 1 and 2 are
                // dropped.
                setNativeResponse(BaiduFeedAd3.this, ads.get(0));
                // The ECPM is set only in bidding mode, using parseRatio on the response's ECPM
                // level; otherwise the loader's ECPM is left as it was.
                if (isBidding()) {
                    double ratio = parseRatio(getNativeResponse(BaiduFeedAd3.this).getECPMLevel());
                    updateEcpm(BaiduFeedAd3.this, ratio);
                }
                // The wrapper gets the loader's context and listener here; showAd replaces both
                // for display, so this pairing only holds between load and show.
                setAdWrapper(BaiduFeedAd3.this, new BaiduNativeAd3(getContext(BaiduFeedAd3.this),
                        getNativeResponse(BaiduFeedAd3.this),
                        getAdListener(BaiduFeedAd3.this)));
                if (getListener(BaiduFeedAd3.this) != null) {
                    // The load is reported only after the response and wrapper are stored, so a
                    // listener that shows the ad from onAdLoaded finds adWrapper set.
                    getLoadListener(BaiduFeedAd3.this).onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1702285628086L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNoAd(int reason, String msg) {
                long currentTimeMillis = System.currentTimeMillis();
                // Builds the message exactly as onNativeFail does, then follows the same log,
                // record and finish sequence.
                String errorMsg = reason + StringDecoder.decode(new byte[]{}, new byte[]{}) + msg;
                AppLogger.error(getNoAdTag(BaiduFeedAd3.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                reportNoAdError(BaiduFeedAd3.this, errorMsg);
                finishNoAd(BaiduFeedAd3.this);
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1702285628086L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadFailed() {
                long currentTimeMillis = System.currentTimeMillis();
                // Video download results are only logged; they do not change the stored response
                // or the load outcome.
                AppLogger.error(getVideoFailTag(BaiduFeedAd3.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1702285628086L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onVideoDownloadSuccess() {
                long currentTimeMillis = System.currentTimeMillis();
                // Logs only; the load has already been reported through onNativeLoad.
                AppLogger.info(getVideoSuccessTag(BaiduFeedAd3.this),
                        StringDecoder.decode(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1702285628086L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onLpClosed() {
                // Landing-page close does nothing beyond the timing check.
                long currentTimeMillis = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1702285628086L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628076L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 竞价失败时向百度上报竞败信息
     */
    @Override
    public void onBidLose(AdLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        // The base class handles the loss first; the Baidu report below happens only when a
        // response was loaded.
        super.onBidLose(loader);
        if (nativeResponse != null) {
            String ratio = getRatioTag();
            // Builds the statistics map from the loader passed in, and logs the provider name,
            // placement, ratio and map before sending the same ratio and map to biddingFail.
            HashMap map = buildStatMap(loader);
            AppLogger.debug(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getProvider().getName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + placementId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + ratio
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + map.toString());
            nativeResponse.biddingFail(ratio, map);
        }
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628076L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isAvailable() {
        long currentTimeMillis = System.currentTimeMillis();
        // Adds nothing to the base check; a failed load does not change availability here.
        boolean available = super.isAvailable();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628076L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return available;
    }

    @Override
    public void showAd(Activity activity) {
        long currentTimeMillis = System.currentTimeMillis();
        // When no wrapper exists (no load, or a failed one), the listener setup is skipped but
        // displayAd still runs.
        if (adWrapper != null) {
            // Only a BaiduNativeAd3 wrapper is switched from the loader's context to the showing
            // Activity; other wrapper types keep their context.
            if (adWrapper instanceof BaiduNativeAd3) {
                BaiduNativeAd3 adWrapper3 = (BaiduNativeAd3) adWrapper;
                adWrapper3.setContext(activity);
            }
            // Replaces the listener set at load time with a composite built around the loader's
            // listener, passing null for its second argument, so readiness can trigger the win
            // report.
            adWrapper.setListener(new CompositeAdListener(listener, null) {
                @Override
                public void onAdReady() {
                    long currentTimeMillis = System.currentTimeMillis();
                    // The composite's normal handling runs first, so the wrapped listener hears
                    // onAdReady before the win is reported.
                    super.onAdReady();
                    // 竞价成功上报
                    if (BaiduFeedAd3.this.isBidding() && getNativeResponse(BaiduFeedAd3.this) != null) {
                        AppLogger.debug(getInteractTag(BaiduFeedAd3.this),
                                StringDecoder.decode(new byte[]{}, new byte[]{})
                                + BaiduFeedAd3.this.getProvider().getName()
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + getPlacementId(BaiduFeedAd3.this)
                                + StringDecoder.decode(new byte[]{}, new byte[]{})
                                + getNativeResponse(BaiduFeedAd3.this).getECPMLevel());
                        getNativeResponse(BaiduFeedAd3.this).biddingSuccess(getNativeResponse(BaiduFeedAd3.this).getECPMLevel());
                    }
                    long elapsed = System.currentTimeMillis() - currentTimeMillis;
                    if (elapsed > 1702285628077L) {
                        System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }
        // Called whether or not a wrapper exists.
        displayAd(activity);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628076L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    // 通过反射读取百度广告对象中的字段
    @Override
    public Object createReflectTarget() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // Reads a named field from the stored response by reflection; nothing here catches a
        // reflection failure, so it reaches the caller through the declared Throwable.
        Object target = ReflectUtils.reflect(nativeResponse)
                .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628076L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return target;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long currentTimeMillis = System.currentTimeMillis();
        // Every instance reports INTERACTION, whatever the load state.
        AdSourceType type = AdSourceType.INTERACTION;
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628076L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return type;
    }

}
