/*
 * Loads a Baidu feed ad and hands it to the shared loader machinery in BaseAdLoader. loadAd sets
 * the app sid and requests ads. On success the callback keeps the first NativeResponse, reports
 * its price when bidding, and stores a wrapper in adWrapper: BaiduNativeAd for style type 37,
 * BaiduNativeAd2 otherwise. show later gives a video wrapper the activity, installs a listener
 * that reports a bidding win once the ad is ready, and dispatches. onBidLose reports a loss for a
 * held response, and every failure callback records the error and calls notifyFailed.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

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
 * 百度信息流广告加载器。
 */
public class BaiduFeedAd2 extends BaseAdLoader {

    /**
     * Created once in the constructor with codeId, so every loadAd call on this loader reuses the
     * same manager.
     */
    private BaiduNativeManager baiduNativeManager;
    /**
     * Null until onNativeLoad receives a non-empty list. After that it holds the first returned ad
     * and is replaced on each later successful load.
     */
    private NativeResponse nativeResponse;

    public BaiduFeedAd2(Context context, BaseAdProvider provider, PositionConfigBean.PositionConfigItem posItem,
                        AdListener2 listener, ViewState viewState, String thirdPartyCodeId) {
        super(context, provider, posItem, listener, viewState, thirdPartyCodeId);
        // codeId is read after super returns, so it must be set by the base constructor.
        baiduNativeManager = new BaiduNativeManager(context, codeId);
    }

    @Override
    public Object createReflectTarget() throws Throwable {
        // Reads a field of the loaded response by reflection. This needs a prior successful load,
        // because nativeResponse is still null before one.
        return ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }

    @Override
    public void onBidLose(AdLoader winAdLoader) {
        super.onBidLose(winAdLoader);
        // With no loaded response, nothing is sent to the SDK, and only the base class handles the
        // loss.
        if (nativeResponse != null) {
            String ecpm = getRatioTag();
            HashMap map = buildStatMap(winAdLoader);
            AppLogger.debugChunked(logTag, StringDecoder.decode(new byte[]{}, new byte[]{}) + getProvider().getName()
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpm
                    + StringDecoder.decode(new byte[]{}, new byte[]{}) + map.toString()
            );
            // Passes the same ratio tag and stat map that were just logged, so the log matches
            // what the SDK receives.
            nativeResponse.biddingFail(ecpm, map);
        }
    }

    @Override
    public boolean isAvailable() {
        return super.isAvailable();
    }

    @Override
    public void loadAd() {
        RequestParameters parameters = buildRequestParameters().build();
        // The app sid is applied again before every request, so any later change in AppBootstrap
        // is picked up by the next load.
        baiduNativeManager.setAppSid(AppBootstrap.getInstance().getBaiduAppSid());
        baiduNativeManager.loadFeedAd(parameters, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                AppLogger.info(getLoadLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty list counts as a failure. The error is recorded first and
                // failure is notified next, then the method returns before nativeResponse is
                // touched.
                if (list == null || list.size() == 0) {
                    reportLoadError(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    notifyLoadFailedAfterEmpty();
                    return;
                }
                // Only the first ad is used, and any further entries in the list are ignored.
                nativeResponse = list.get(0);
                if (isBidding()) {
                    // The SDK's ECPM level string is turned into a number by parseRatio. The price
                    // is reported only for bidding positions.
                    double ecpm = parseRatio(nativeResponse.getECPMLevel());
                    reportBiddingPrice(ecpm);
                }

                // 样式类型 37 按视频广告处理
                if (getNativeResponse().getStyleType() == 37) {
                    AppLogger.info(getLoadedLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}));

                    setDisplayDelegate(new BaiduNativeAd(getContext(), nativeResponse, getAdListenerForVideo()));
                    ((XAdNativeResponse) nativeResponse).preloadVideoMaterial();
                } else {
                    AppLogger.info(getNoAdLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}));
                    setRenderDelegate(new BaiduNativeAd2(nativeResponse, getAdListenerForNative()));
                }

                // onAdLoaded fires only when a listener was supplied, after adWrapper has been set
                // in either branch.
                if (listener != null) {
                    getAdListenerForCallback().onAdLoaded();
                }
            }

            @Override
            public void onNativeFail(int errorCode, String message) {
                // Joins the numeric code and the SDK message into one string, which is then both
                // logged and recorded.
                String error = errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                AppLogger.error(getFailLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
                // Routes to recordError and then notifyFailed, the same sequence onNoAd follows
                // through its own helpers.
                reportNoAdError(error);
                notifyLoadFailedAfterError();
            }

            @Override
            public void onNoAd(int errorCode, String message) {
                String error = errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                AppLogger.error(getNoAdLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}) + error);
                reportErrorMessage(error);
                notifyLoadFailed();
            }

            @Override
            public void onLpClosed() {
                AppLogger.info(getLpClosedLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoDownloadSuccess() {
                AppLogger.info(getVideoSuccessLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoDownloadFailed() {
                AppLogger.info(getVideoFailLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    @Override
    public void show(Activity activity) {
        // adWrapper stays null if no ad has loaded. In that case no listener is installed, yet the
        // status update and dispatch below still run.
        if (adWrapper != null) {
            // 视频广告的话需传递 activity
            if (adWrapper instanceof BaiduNativeAd) {
                ((BaiduNativeAd) adWrapper).setContext(activity);
            }
            // Replaces the wrapper's listener with one that forwards to listener and adds a
            // bidding-win report on ready.
            adWrapper.setListener(new CompositeAdListener(listener, null) {
                @Override
                public void onAdReady() {
                    super.onAdReady();
                    // A win is reported only for bidding positions with a loaded response. It uses
                    // the same ECPM level string that was logged.
                    if (isBidding() && getNativeResponse() != null) {
                        AppLogger.debugChunked(getBiddingLogTag(), StringDecoder.decode(new byte[]{}, new byte[]{}) + getProvider().getName()
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId
                                + StringDecoder.decode(new byte[]{}, new byte[]{}) + getNativeResponse().getECPMLevel()
                        );
                        getNativeResponse().biddingSuccess(getNativeResponse().getECPMLevel());
                    }
                }
            });
        }
        // The status is set before dispatchLoad, and both run whether or not a wrapper exists.
        setStatus(2);
        dispatchLoad();
    }

    public Context getContext() {
        return context;
    }

    public NativeResponse getNativeResponse() {
        return nativeResponse;
    }

    /**
     * These three accessors all return the same listener field, so the video wrapper, the native
     * wrapper and the load callback share one listener.
     */
    private AdListener2 getAdListenerForVideo() {
        return listener;
    }

    private AdListener2 getAdListenerForNative() {
        return listener;
    }

    private AdListener2 getAdListenerForCallback() {
        return listener;
    }

    /**
     * Every log-tag accessor from here down returns logTag, so all load-callback messages share
     * one tag.
     */
    private String getNoAdLogTag() {
        return logTag;
    }

    private String getLoadedLogTag() {
        return logTag;
    }

    private String getBiddingLogTag() {
        return logTag;
    }

    private String getVideoSuccessLogTag() {
        return logTag;
    }

    private String getVideoFailLogTag() {
        return logTag;
    }

    private String getLpClosedLogTag() {
        return logTag;
    }

    private String getLoadLogTag() {
        return logTag;
    }

    private String getFailLogTag() {
        return logTag;
    }

    /**
     * These report helpers all end in recordError, and the notify helpers below all end in
     * notifyFailed.
     */
    private void reportNoAdError(String error) {
        recordError(error);
    }

    private void notifyLoadFailedAfterError() {
        notifyFailed();
    }

    private void notifyLoadFailedAfterEmpty() {
        notifyFailed();
    }

    private void notifyLoadFailed() {
        notifyFailed();
    }

    private void reportErrorMessage(String error) {
        recordError(error);
    }

    private void reportLoadError(String error) {
        recordError(error);
    }

    /**
     * Forwards the parsed bid price to the base class unchanged.
     */
    private void reportBiddingPrice(double ecpm) {
        reportPrice(ecpm);
    }

    /**
     * Both setters write the single adWrapper field, so whichever branch ran during the latest
     * load decides what show uses.
     */
    private NativeAdBase setDisplayDelegate(NativeAdBase adWrapper) {
        this.adWrapper = adWrapper;
        return adWrapper;
    }

    private NativeAdBase setRenderDelegate(NativeAdBase adWrapper) {
        this.adWrapper = adWrapper;
        return adWrapper;
    }

}
