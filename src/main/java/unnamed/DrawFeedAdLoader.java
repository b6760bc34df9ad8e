/*
 * Loads one Draw feed ad through the TT ad SDK as a bidding ad source. prepareLoad requests ads,
 * and the listener's success callback keeps the first ad in drawFeedAd, wraps it in a CsjNativeAd
 * and tells adListener it loaded. On an error or an empty result, the listener instead clears the
 * loading flag and reports failure. showAd and getExtraInfo act on the stored drawFeedAd, so they
 * rely on a load having succeeded. getPosId asks the SDK for a bidding token built from the same
 * kind of ad slot, and createRenderView substitutes a VideoDrawAdStyleView when a container is
 * available.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTDrawFeedAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * @Desc: 竞价 Draw 信息流广告
 */
public class DrawFeedAdLoader extends AbstractBiddingAdSource {

    /**
     * Ad-type argument passed with the slot to getBiddingToken in getPosId.
     */
    private static final int KEY_BIDDING_TYPE = 9;

    public DrawFeedAdLoader(Context context, BaseAdProvider adResp, PositionConfigBean.PositionConfigItem config, AdListener2 adListener, ViewState adContainer, String slotId) {
        super(context, adResp, config, adListener, adContainer, slotId);
    }

    @Override
    public void prepareLoad() {
        long currentTimeMillis = System.currentTimeMillis();
        // Results come back only through this listener; nothing else in this method sets
        // drawFeedAd or adWrapper.
        createTtAdNative().loadDrawFeedAd(buildAdSlot(), new TTAdNative.DrawFeedAdListener() {
            @Override
            public void onError(int errorCode, String errorMsg) {
                long currentTimeMillis = System.currentTimeMillis();
                // The error code and message are joined into a single string for onAdFailed, and
                // the failure is also logged under positionId.
                loading = false;
                adListener.onAdFailed(errorCode + StringDecoder.decode(new byte[]{}, new byte[]{}) + errorMsg);
                AppLogger.info(positionId, StringDecoder.decode(new byte[]{}, new byte[]{}));
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1702285628116L) {
                    System.out.println(l
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onDrawFeedAdLoad(List<TTDrawFeedAd> ads) {
                long currentTimeMillis = System.currentTimeMillis();
                // A null or empty list is treated as a failure, so ads.get(0) below is reached
                // only when at least one ad exists.
                if (ads == null || ads.isEmpty()) {
                    loading = false;
                    adListener.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1702285628116L) {
                        System.out.println(l
                                + StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first ad is kept; any further ads in the list are dropped.
                drawFeedAd = ads.get(0);
                // Media extra info is handed to handleAdExtras before the wrapper is built.
                handleAdExtras(drawFeedAd.getMediaExtraInfo());
                // 允许打断视频播放
                drawFeedAd.setCanInterruptVideoPlay(true);
                // adWrapper is assigned before onAdLoaded fires, so it is already set when
                // listeners are notified.
                adWrapper = new CsjNativeAd(drawFeedAd, adListener, DrawFeedAdLoader.this);
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1702285628116L) {
                    System.out.println(l
                            + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628100L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getExtraInfo() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        // Reads a JSONObject by reflection in three steps: a field of the ad, then a field of that
        // object, then the result of a method on it, with each name supplied by StringDecoder. Any
        // failure along the way propagates through the declared Throwable.
        Object network = ReflectUtils.reflect(drawFeedAd).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        Object slotId = ReflectUtils.reflect(network).field(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        JSONObject bids = ReflectUtils.reflect(slotId).method(StringDecoder.decode(new byte[]{}, new byte[]{})).get();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628100L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return bids;
    }

    @Override
    public void destroy() {
        long currentTimeMillis = System.currentTimeMillis();
        // The null check lets destroy run before any ad has loaded; super.destroy runs in either
        // case.
        if (drawFeedAd != null) {
            drawFeedAd.destroy();
        }
        super.destroy();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628100L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity act) {
        long currentTimeMillis = System.currentTimeMillis();
        // A null activity only skips binding the activity for app downloads; showAd() still runs.
        if (act != null) {
            drawFeedAd.setActivityForDownloadApp(act);
        }
        showAd();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628100L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdStateListener createRenderView(AdStateListener listener) {
        long currentTimeMillis = System.currentTimeMillis();
        AdStateListener renderView = super.createRenderView(listener);
        // A VideoDrawAdStyleView already produced by the superclass is returned unchanged.
        if (renderView instanceof VideoDrawAdStyleView) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1702285628100L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return renderView;
        }
        // Without a ViewState or a container, the superclass's view is returned as is.
        ViewGroup container = adContainer == null ? null : adContainer.getContainer();
        if (container == null) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1702285628100L) {
                System.out.println(l
                        + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return renderView;
        }
        VideoDrawAdStyleView videoAd = new VideoDrawAdStyleView(context, container);
        // Styling is optional: gradient colours come from getSizes when it is non-null, and a
        // position of 0 skips setButtonTextColor.
        if (adContainer.getSizes() != null) {
            videoAd.setGradientColors(adContainer.getSizes());
        }
        if (adContainer.getPosition() != 0) {
            videoAd.setButtonTextColor(adContainer.getPosition());
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628100L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return videoAd;
    }

    @Override
    public String getPosId() {
        long currentTimeMillis = System.currentTimeMillis();
        // Each call builds a fresh ad slot and returns the SDK's bidding token for it, passing
        // false and KEY_BIDDING_TYPE unchanged.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), false, KEY_BIDDING_TYPE);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628100L) {
            System.out.println(l
                    + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    /**
     * Null until onDrawFeedAdLoad receives a non-empty list, then it holds the first ad from that
     * list.
     */
    public TTDrawFeedAd drawFeedAd;
}
