/*
 * Loads one Baidu feed ad through a native manager and shows it as a feed-type ad in the container
 * supplied at construction. loadAd asks for a creative sized to the screen width; the first
 * response returned is kept, wrapped in a BaiduNativeAd and announced through the listener. showAd
 * may only run after a successful load: it binds the wrapper to the showing activity, then calls
 * displayAd. When the slot is bidding, the response's ECPM level sets this loader's price at load
 * time, a win is reported to the SDK once the ad is ready, and a loss is reported through
 * onBidLose.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.BaiduNativeManager;
import com.baidu.mobads.sdk.api.NativeResponse;
import com.baidu.mobads.sdk.api.RequestParameters;
import com.baidu.mobads.sdk.api.XAdNativeResponse;
import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.List;

/**
 * 百度信息流封装
 * 宽度取屏幕宽，高度以 16:9 比例计算
 */
public class BaiduFeedAd extends BaseAdLoader {

    /**
     * Built once in the constructor with this loader's codeId and reused for every loadAd call.
     */
    private final BaiduNativeManager nativeManager;
    /**
     * Stays null until a load returns at least one response; the bidding reports, the loss report
     * and the reflection target all read it.
     */
    private NativeResponse nativeResponse;

    public BaiduFeedAd(Context context, BaseAdProvider provider, PositionConfigBean.PositionConfigItem spec, AdListener2 listener, ViewState container, String codeId) {
        super(context, provider, spec, listener, container, codeId);
        nativeManager = new BaiduNativeManager(context, this.codeId, true);
    }

    @Override
    public void loadAd() {
        int width = ScreenUtils.getAppScreenWidth();
        // The height is the width divided by 16/9 and truncated, so a 1080-pixel-wide screen asks
        // for 1080 x 607.
        int height = (int) (width / 1.7777778F);
        RequestParameters paramsBuild = buildRequestParameters()
                .setWidth(width)
                .setHeight(height)
                .build();

        // The app id is set again before each request, so whatever AppBootstrap holds at that
        // moment is used.
        nativeManager.setAppSid(AppBootstrap.getInstance().getBaiduAppSid());

        nativeManager.loadFeedAd(paramsBuild, new BaiduNativeManager.FeedAdListener() {
            @Override
            public void onNativeFail(int reason, String message) {
                // The SDK's numeric reason and its message are joined into one text. That text is
                // recorded before failLoad so the failure cause is already stored when the failure
                // is signalled.
                String msg = reason + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                AppLogger.error(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);

                recordFailure(msg);
                failLoad();
            }

            @Override
            public void onNativeLoad(List<NativeResponse> list) {
                AppLogger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
                // A null or empty list is treated as a failed load, so nativeResponse keeps its
                // previous value.
                if (list == null || list.size() == 0) {
                    recordFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    failLoad();
                    return;
                }

                // Only the first response is used; any others in the list are ignored.
                nativeResponse = list.get(0);
                if (isBidding()) {
                    // The SDK reports price as an ECPM level string, and parseRatio turns it into
                    // the number used to rank this loader against other bidders.
                    double ratio = parseRatio(nativeResponse.getECPMLevel());
                    setEcpm(ratio);
                }

                // A new wrapper is built on each successful load, replacing any earlier one, and
                // it is given the original listener.
                adWrapper = new BaiduNativeAd(context, nativeResponse, listener);
                ((XAdNativeResponse) nativeResponse).preloadVideoMaterial();
                // 判断是否有监听器
                if (listener != null) {
                    listener.onAdLoaded();
                }
            }

            @Override
            public void onNoAd(int reason, String message) {
                String msg = reason + StringDecoder.decode(new byte[]{}, new byte[]{}) + message;
                AppLogger.error(tag, StringDecoder.decode(new byte[]{}, new byte[]{}) + msg);

                recordFailure(msg);
                failLoad();
            }

            @Override
            public void onLpClosed() {
                AppLogger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoDownloadFailed() {
                AppLogger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onVideoDownloadSuccess() {
                AppLogger.info(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        });
    }

    /**
     * Always true, so this loader can be offered to bidding whenever the slot uses it.
     */
    @Override
    public boolean supportsBidding() {
        return true;
    }

    @Override
    public boolean isAvailable() {
        return super.isAvailable();
    }

    @Override
    public void showAd(Activity activity) {
        // A missing container or view ends the show through the failure path instead of displaying
        // anything.
        if (container == null || container.getContainer() == null) {
            AppLogger.error(tag, StringDecoder.decode(new byte[]{}, new byte[]{}));
            recordFailure(StringDecoder.decode(new byte[]{}, new byte[]{}));
            failLoad();
            return;
        }

        if (adWrapper != null) {
            // 设置上下文
            if (adWrapper instanceof BaiduNativeAd) {
                ((BaiduNativeAd) adWrapper).setContext(activity);
            }

            // The composite listener forwards onAdReady to the original listener first and then
            // adds the win report, so the win is sent only once the ad has actually rendered.
            this.adWrapper.setListener(new CompositeAdListener(listener, null) {
                @Override
                public void onAdReady() {
                    super.onAdReady();
                    // 上报给百度广告竞胜
                    if (isBidding() && nativeResponse != null) {
                        String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + getProvider().getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId + StringDecoder.decode(new byte[]{}, new byte[]{}) + nativeResponse.getECPMLevel();
                        AppLogger.debugChunked(tag, msg);

                        // The win is reported with the same ECPM level that priced the bid at load
                        // time.
                        nativeResponse.biddingSuccess(nativeResponse.getECPMLevel());
                    }
                }
            });
        }

        displayAd();
    }

    @Override
    public void onBidLose(com.talratra.guang.adcore.ad.loader.AdLoader adWin){
        super.onBidLose(adWin);
        // If no load ever succeeded there is nothing to report to the SDK, but the base loss
        // handling above still runs.
        if (nativeResponse != null) {
            String ecpmLevel = getRatioTag();
            // The map built from the winning loader is passed to the SDK as the reason for the
            // loss and is also logged.
            HashMap reason = buildStatMap(adWin);

            String msg = StringDecoder.decode(new byte[]{}, new byte[]{}) + getProvider().getName() + StringDecoder.decode(new byte[]{}, new byte[]{}) + codeId + StringDecoder.decode(new byte[]{}, new byte[]{}) + ecpmLevel +
                    StringDecoder.decode(new byte[]{}, new byte[]{}) + reason.toString();
            AppLogger.debugChunked(tag, msg);
            nativeResponse.biddingFail(ecpmLevel, reason);
        }
    }

    @Override
    public Object createReflectTarget() throws Throwable {
        // Returns a field read by reflection from the stored response; it fails if loadAd has not
        // produced a response yet.
        return ReflectUtils.reflect(nativeResponse).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.FEED;
    }
}
