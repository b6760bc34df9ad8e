/*
 * Wraps an ad SDK express banner as a bidding ad source that loads, renders and shows one banner
 * inside a container view. prepareLoad sends an AdSlot from buildAdSlot, and the async callback
 * stores the first ad in expressAd, attaches an interaction listener and calls render. Render
 * success reports onAdLoaded, the show event clears the loading and showing flags, and load errors
 * or render failures call retryLoad. showAd reads the same expressAd and interactionListener, so
 * it does nothing until a load has stored an ad. getPosId builds the same slot to get a bidding
 * token, and destroy releases the ad.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class ExpressBannerAd extends AbstractBiddingAdSource {

    /**
     * Holds the first ad from the last successful load. It is null before any load and after
     * destroy, and showAd checks for that.
     */
    public TTNativeExpressAd expressAd;
    /**
     * Kept so showAd can attach the same callbacks that were attached at load time.
     */
    public TTNativeExpressAd.ExpressAdInteractionListener interactionListener;
    /**
     * Passed unchanged as the accepted express height in buildAdSlot. Nothing in this class
     * assigns it, so it stays 0 unless outside code sets it.
     */
    public int expressHeight = 0;

    public ExpressBannerAd(Context context, BaseAdProvider provider, PositionConfigBean.PositionConfigItem model, AdListener2 adListener, ViewState container, String requestId) {
        super(context, provider, model, adListener, container, requestId);
    }

    @Override
    public void prepareLoad() {
        long startTime = System.currentTimeMillis();
        AdSlot adSlot = buildAdSlot();
        createTtAdNative().loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                long startTime = System.currentTimeMillis();
                // Reports the failure first, with the numeric code and the SDK message joined
                // around a string from StringDecryptor, and only then retries.
                ExpressBannerAd.notifyLoadFailed(ExpressBannerAd.this, code + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + message);
                ExpressBannerAd.reloadAfterError(ExpressBannerAd.this);
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1702285628107L) {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                long startTime = System.currentTimeMillis();
                // A null or empty list only retries and does not call onLoadFailed, unlike
                // onError.
                if (list == null || list.size() == 0) {
                    ExpressBannerAd.reloadAfterError(ExpressBannerAd.this);
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1702285628107L) {
                        System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                // Only the first entry is used, matching the slot's ad count of 1 in buildAdSlot.
                expressAd = list.get(0);
                handleAdExtras(expressAd.getMediaExtraInfo());
                // 事件监听
                expressAd.setDownloadListener(new AdDownloadListener());
                // These callbacks turn SDK render and interaction events into calls on the shared
                // adListener.
                TTNativeExpressAd.ExpressAdInteractionListener adInteractionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {

                    @Override
                    public void onAdClicked(View view, int type) {
                        long startTime = System.currentTimeMillis();
                        // The check and the call use two getters, but both read the same
                        // adListener field, so the null check does guard the call.
                        if (ExpressBannerAd.getClickCheckListener(ExpressBannerAd.this) != null) {
                            ExpressBannerAd.getClickListener(ExpressBannerAd.this).onAdClicked();
                        }
                        AppLogger.info(ExpressBannerAd.getClickRequestId(ExpressBannerAd.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1702285628105L) {
                            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        long startTime = System.currentTimeMillis();
                        // Clears both flags before onAdReady, so the base class no longer sees
                        // this source as loading or showing once the banner has appeared.
                        ExpressBannerAd.setLoading(ExpressBannerAd.this, false);
                        ExpressBannerAd.setShowing(ExpressBannerAd.this, false);
                        if (ExpressBannerAd.getShowCheckListener(ExpressBannerAd.this) != null) {
                            ExpressBannerAd.getShowListener(ExpressBannerAd.this).onAdReady();
                        }
                        AppLogger.info(ExpressBannerAd.getShowRequestId(ExpressBannerAd.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1702285628105L) {
                            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String message, int code) {
                        long startTime = System.currentTimeMillis();
                        // A render failure also counts as a failed load and starts another load
                        // through retryLoad.
                        ExpressBannerAd.retryLoadAfterFailure(ExpressBannerAd.this);
                        AppLogger.error(ExpressBannerAd.getFailRequestId(ExpressBannerAd.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1702285628105L) {
                            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        long startTime = System.currentTimeMillis();
                        // onAdLoaded is sent only after rendering succeeds, not when the load
                        // callback arrives, so listeners never see an ad that has loaded but not
                        // rendered.
                        if (ExpressBannerAd.getAdListener(ExpressBannerAd.this) != null) {
                            ExpressBannerAd.getLoadedListener(ExpressBannerAd.this).onAdLoaded();
                        }
                        AppLogger.info(ExpressBannerAd.getSuccessRequestId(ExpressBannerAd.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        long elapsed = System.currentTimeMillis() - startTime;
                        if (elapsed > 1702285628105L) {
                            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                // Stored before render so that showAd can attach the same listener again later.
                interactionListener = adInteractionListener;
                expressAd.setExpressInteractionListener(adInteractionListener);
                // Rendering is async and ends in onRenderSuccess or onRenderFail above.
                expressAd.render();
                long elapsed = System.currentTimeMillis() - startTime;
                if (elapsed > 1702285628107L) {
                    System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628096L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getExtraInfo() throws Throwable {
        // Walks into the loaded ad by reflection: it reads a field of expressAd, then a field of
        // that value, then calls a method on the result, with every name taken from
        // StringDecryptor at runtime. Reflection errors propagate as the declared Throwable. The
        // generic get result is cast to JSONObject when assigned, so any other type fails with
        // ClassCastException there.
        long startTime = System.currentTimeMillis();
        JSONObject object = ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(expressAd)
                        .field(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                        .get())
                .field(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .get())
                .method(StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                .get();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628096L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return object;
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        // Shows only when an ad is loaded, its view has no parent and the container exists.
        // Android throws if a view that already has a parent is added, so a second call while the
        // banner is attached does nothing.
        if (expressAd != null && expressAd.getExpressAdView().getParent() == null && container != null && container.getContainer() != null) {
            // Listeners are set again on every show, before the view is added, so callbacks are in
            // place before the SDK can report the show.
            expressAd.setDownloadListener(new AdDownloadListener());
            expressAd.setExpressInteractionListener(interactionListener);
            // The dislike dialog needs the Activity, which is why showAd takes one; onCancel and
            // onShow do only timing.
            expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {

                @Override
                public void onCancel() {
                    long startTime = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1702285628123L) {
                        System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onShow() {
                    long startTime = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1702285628123L) {
                        System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onSelected(int position, String value, boolean enforce) {
                    long startTime = System.currentTimeMillis();
                    // A chosen dislike option removes the banner view first and then reports
                    // onAdClosed.
                    if (expressAd != null) {
                        ViewUtils2.detachView(expressAd.getExpressAdView());
                    }
                    if (ExpressBannerAd.getDislikeListener(ExpressBannerAd.this) != null) {
                        ExpressBannerAd.getClosedListener(ExpressBannerAd.this).onAdClosed();
                    }
                    long elapsed = System.currentTimeMillis() - startTime;
                    if (elapsed > 1702285628123L) {
                        System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
            });
            // Adding the view is the last step, after all callbacks are wired.
            container.getContainer().addView(expressAd.getExpressAdView());
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628096L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Computes the accepted width from the container's width minus its start and end padding,
     * converted with DensityUtils.px2dp. For a 1080 px container with 24 px padding on each side,
     * 1080 - 24 - 24 = 1032 px goes into the conversion. With no container, or a width of 0 or
     * less (for example before layout), 320 is used as is without conversion.
     */
    public final AdSlot buildAdSlot() {
        long startTime = System.currentTimeMillis();
        int pxWidth = 320;
        if (container != null && container.getContainer() != null) {
            // This local variable hides the field of the same name for the rest of the block.
            final ViewGroup container = this.container.getContainer();
            pxWidth = container.getWidth() - container.getPaddingStart() - container.getPaddingEnd();
            if (pxWidth <= 0) {
                pxWidth = 320;
            } else {
                pxWidth = DensityUtils.px2dp(pxWidth);
            }
        }
        // Asks for one ad with deep links allowed, sets the express size computed above and an
        // image size of 640 by 320.
        AdSlot.Builder imageAcceptedSize = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(pxWidth, expressHeight)
                .setImageAcceptedSize(640, 320);
        // A non-empty bid markup makes this a bidding load for that bid; otherwise the slot loads
        // by code id alone.
        if (!TextUtils.isEmpty(bidAdMarkup)) {
            imageAcceptedSize.withBid(bidAdMarkup);
        }
        // The inherited config step must run on the builder before build.
        applyPrimeRitConfig(imageAcceptedSize);
        AdSlot adSlot = imageAcceptedSize.build();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628096L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adSlot;
    }

    @Override
    public void destroy() {
        long startTime = System.currentTimeMillis();
        // The base class is cleaned up first; then the SDK ad is destroyed and nulled so that a
        // later showAd does nothing.
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628096L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getPosId() {
        long startTime = System.currentTimeMillis();
        // Returns a bidding token rather than a position id. A fresh slot is built on each call,
        // so the token reflects the container size and bid markup at that moment.
        String bidToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 1);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628096L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return bidToken;
    }

    // 广告加载失败
    public static void reloadAfterError(ExpressBannerAd ad) {
        long startTime = System.currentTimeMillis();
        ad.retryLoad();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628096L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does the same as reloadAfterError; it is the path taken on render failure.
     */
    public static void retryLoadAfterFailure(ExpressBannerAd ad) {
        long startTime = System.currentTimeMillis();
        ad.retryLoad();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628096L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Lets the anonymous listener reach the inherited onLoadFailed through the outer instance.
     */
    public static void notifyLoadFailed(ExpressBannerAd ad, String message) {
        long startTime = System.currentTimeMillis();
        ad.onLoadFailed(message);
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628096L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * This and the other request-id getters all return getPositionId, which is used as the log tag
     * in the callbacks.
     */
    public static String getClickRequestId(ExpressBannerAd ad) {
        long startTime = System.currentTimeMillis();
        String str = ad.getPositionId();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628096L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * This and every listener getter below return the same adListener field, so any of them may be
     * null.
     */
    public static AdListener2 getAdListener(ExpressBannerAd ad) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628096L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getShowRequestId(ExpressBannerAd ad) {
        long startTime = System.currentTimeMillis();
        String str = ad.getPositionId();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628096L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String getSuccessRequestId(ExpressBannerAd ad) {
        long startTime = System.currentTimeMillis();
        String str = ad.getPositionId();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628096L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static AdListener2 getLoadedListener(ExpressBannerAd ad) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628096L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getFailRequestId(ExpressBannerAd ad) {
        long startTime = System.currentTimeMillis();
        String str = ad.getPositionId();
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628096L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static AdListener2 getClosedListener(ExpressBannerAd ad) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628096L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener2 getClickListener(ExpressBannerAd ad) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628096L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener2 getDislikeListener(ExpressBannerAd ad) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628096L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns the value it was given, not the old flag.
     */
    public static boolean setShowing(ExpressBannerAd ad, boolean value) {
        long startTime = System.currentTimeMillis();
        ad.showing = value;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628096L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Like setShowing, writes the inherited flag and returns the given value.
     */
    public static boolean setLoading(ExpressBannerAd ad, boolean value) {
        long startTime = System.currentTimeMillis();
        ad.loading = value;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628096L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Used for the onAdReady call after the null check in onAdShow.
     */
    public static AdListener2 getShowListener(ExpressBannerAd ad) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628096L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Used only as the null check before a click is reported.
     */
    public static AdListener2 getClickCheckListener(ExpressBannerAd ad) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628096L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Used only as the null check before onAdReady.
     */
    public static AdListener2 getShowCheckListener(ExpressBannerAd ad) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener = ad.adListener;
        long elapsed = System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628096L) {
            System.out.println(elapsed + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }
}
