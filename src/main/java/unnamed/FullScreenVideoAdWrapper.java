/*
 * Wraps a full-screen video ad from the TTAdSdk ad SDK as a bidding ad source. prepareLoad asks
 * the SDK to load an ad for the slot that buildAdSlot produces. On success it stores the ad in
 * fullScreenVideoAd and builds an interaction listener that forwards show, click, close,
 * completion and skip events to adListener. showAd and getExtraInfo both read that stored ad, so
 * they rely on a load having succeeded first. getPosId asks the SDK for a bidding token for the
 * same kind of slot, separately from loading.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import org.json.JSONObject;

/**
 * 穿山甲全屏视频广告
 */
public class FullScreenVideoAdWrapper extends AbstractBiddingAdSource {

    /**
     * Built anew on each successful load and attached again before every show, so the listener
     * from the latest load is the one the next showAd uses.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;
    /**
     * Null until onFullScreenVideoAdLoad runs, and replaced by each later successful load; showAd
     * checks it for null before use, getExtraInfo reads through it directly.
     */
    public TTFullScreenVideoAd fullScreenVideoAd;


    /**
     * Everything goes to AbstractBiddingAdSource; fields used below but not declared here, such as
     * logTag, adCode, adListener, application, viewState and loading, come from that superclass.
     */
    public FullScreenVideoAdWrapper(Context context,
                                    BaseAdProvider provider,
                                    PositionConfigBean.PositionConfigItem slot,
                                    AdListener2 adListener,
                                    ViewState settings,
                                    String requestInfo
    ) {
        super(context, provider, slot, adListener, settings, requestInfo);
    }


    @Override
    public void prepareLoad() {
        // The elapsed time measured here covers only issuing the request, because the ad arrives
        // later through the callbacks below.
        long start = System.currentTimeMillis();
        TTAdNative adNative = createTtAdNative();
        AdSlot adSlot = buildAdSlot();
        // The outcome is not returned here; it is reported later through onError or
        // onFullScreenVideoAdLoad of this anonymous listener.
        adNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                long start = System.currentTimeMillis();
                AppLogger.error(logTag, toString() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adCode
                        + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getPositionId()
                        + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + code
                        + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + message);
                // The loading flag is cleared before the listener is told, so it already reads
                // false while onAdFailed runs.
                loading = false;
                // The failure text joins the numeric code, a separator string and the SDK message,
                // so code 40001 with message "timeout" becomes "40001", then the separator, then
                // "timeout".
                adListener.onAdFailed(code + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + message);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1702285628127L) {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd fullAd) {
                long start = System.currentTimeMillis();
                AppLogger.info(logTag, toString() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adCode
                        + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getPositionId());
                // The ad is stored before the interaction listener is built, so the callbacks and
                // a later showAd all refer to this newly loaded ad.
                fullScreenVideoAd = fullAd;
                // Extra media information from the SDK goes to the inherited handleAdExtras before
                // the listener hears about the load.
                handleAdExtras(fullAd.getMediaExtraInfo());
                fullScreenVideoAd.setDownloadListener(new AdDownloadListener());


                // 全屏视频事件监听
                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        long start = System.currentTimeMillis();
                        AppLogger.info(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adCode
                                + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getPositionId());
                        if (adListener != null) {
                            adListener.onAdReady();
                        }
                        // Tracks the view state's message through the AppHelper singleton, or an
                        // empty string when viewState is null; this runs even when adListener is
                        // null.
                        AppHelper.getInstance(application).trackEvent(viewState != null ? viewState.getMessage() : "");
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1702285628110L) {
                            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        long start = System.currentTimeMillis();
                        AppLogger.info(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1702285628110L) {
                            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdClose() {
                        long start = System.currentTimeMillis();
                        AppLogger.info(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            // When a listener is set, onAdDestroyed is sent before onAdClosed;
                            // with no listener the close is only logged.
                            adListener.onAdDestroyed();
                            adListener.onAdClosed();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1702285628110L) {
                            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long start = System.currentTimeMillis();
                        AppLogger.info(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdTimeout();
                        }
                        // The AppHelper singleton is reset after completion whether or not
                        // adListener is set.
                        AppHelper.getInstance(application).reset();
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1702285628110L) {
                            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        long start = System.currentTimeMillis();
                        AppLogger.info(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onSkippedVideo();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1702285628110L) {
                            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }
                };

                // Attached right after load; showAd attaches the same listener again just before
                // showing.
                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
                if (adListener != null) {
                    // onAdLoaded comes last, after the ad and its listener are both in place, so a
                    // listener may call showAd straight from this callback.
                    adListener.onAdLoaded();
                }
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1702285628127L) {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                long start = System.currentTimeMillis();
                AppLogger.info(logTag, toString() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1702285628127L) {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                long start = System.currentTimeMillis();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1702285628127L) {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        });
        // 耗时检查：仅在耗时异常大时输出
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628128L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getExtraInfo() throws Throwable {
        long start = System.currentTimeMillis();
        // 通过反射逐层读取SDK内部对象，最后调用方法取得JSONObject
        Object wrappedAd = ReflectUtils.reflect(fullScreenVideoAd)
                .field(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).get();

        Object nestedAd = ReflectUtils.reflect(wrappedAd)
                .field(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).get();

        JSONObject mediaExtraInfo = (JSONObject) ReflectUtils.reflect(nestedAd)
                .method(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628128L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return mediaExtraInfo;
    }

    @Override
    public void showAd(Activity activity) {
        long start = System.currentTimeMillis();
        TTFullScreenVideoAd ad = this.fullScreenVideoAd;
        // Both the stored ad and the activity must be non-null; otherwise nothing is shown and no
        // interaction callback fires.
        if (ad != null && activity != null) {
            ad.setFullScreenVideoAdInteractionListener(interactionListener);
            fullScreenVideoAd.showFullScreenVideoAd(activity);
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628128L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getPosId() {
        long start = System.currentTimeMillis();
        AdSlot adSlot = buildAdSlot();
        // The token comes from the SDK ad manager for a freshly built slot rather than from a
        // loaded ad, so it can be requested before prepareLoad has run.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(adSlot, true, 8);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628128L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    @Override
    public boolean isReady() {
        long start = System.currentTimeMillis();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628128L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return true;
    }

}
