/*
 * Loads one template-style native ad through the openadsdk library, renders it, and adds the
 * rendered view to the container held by the view state when shown. prepareLoad builds an AdSlot
 * sized to the container, requests ads, keeps the first one, attaches listeners and calls render.
 * The SDK then reports back through callbacks: render success stores the view and its size and
 * calls onAdLoaded on adListener. show later reattaches listeners, registers a dislike callback
 * that detaches the view and reports a close, and inserts the stored view into a centered
 * FrameLayout. show can add a view only after a render has succeeded, because adView stays null
 * until then.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 穿山甲信息流模版广告
 */
public class PangleNativeExpressAd extends AbstractBiddingAdSource {

    /**
     * First ad from the load result. It is null before a non-empty load and after destroy, and
     * show, getExtraInfo and the dislike callback each check it before use.
     */
    public TTNativeExpressAd expressAd;
    /**
     * Created in the load callback and kept here so show can set the same listener on expressAd
     * again. It is null until a load returns at least one ad.
     */
    public TTNativeExpressAd.ExpressAdInteractionListener interactionListener;
    /**
     * Set only in onRenderSuccess. show adds it to the container only while it has no parent.
     */
    public View adView;
    /**
     * Rendered width after DensityUtils.dp2px. It stays 0 until a render succeeds, and show falls
     * back to the view's own layout params when this or adHeight is not positive.
     */
    public int adWidth;
    public int adHeight;

    /**
     * Keeps no state of its own here; every argument goes to the base class, which supplies
     * logTag, adListener, viewState, posId and bidAdMarkup.
     */
    public PangleNativeExpressAd(Context context, BaseAdProvider provider, PositionConfigBean.PositionConfigItem configItem, AdListener2 callback, ViewState viewState, String posId) {
        super(context, provider, configItem, callback, viewState, posId);
    }

    /**
     * Static accessors like this one read logTag or adListener from the given instance for the
     * anonymous listener classes below. Several have identical bodies and differ only by name.
     */
    public static String getLogTag(PangleNativeExpressAd ad) {
        long start = System.currentTimeMillis();
        String tag = ad.logTag;
        // elapsed-time check that is practically never true
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628128L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Passes the message to recordLoadError. The load error path calls it with the numeric SDK
     * code, a separator string and the SDK message joined together.
     */
    public static void reportLoadFailure(PangleNativeExpressAd ad, String message) {
        long start = System.currentTimeMillis();
        ad.recordLoadError(message);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628128L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adListener. Callers use this one for the null check and a second accessor to make
     * the call, so both reads return the same field.
     */
    public static AdListener2 getLoadCallbackRef(PangleNativeExpressAd ad) {
        long start = System.currentTimeMillis();
        AdListener2 listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628128L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener2 getLoadCallback(PangleNativeExpressAd ad) {
        long start = System.currentTimeMillis();
        AdListener2 listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628128L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * A render failure is reported through the same onLoadFailed call as a load error. Listeners
     * cannot tell these two failures apart by the call alone.
     */
    public static void notifyRenderFailed(PangleNativeExpressAd ad) {
        long start = System.currentTimeMillis();
        ad.onLoadFailed();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628128L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getErrorLogTag(PangleNativeExpressAd ad) {
        long start = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628128L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdListener2 getCloseCallbackRef(PangleNativeExpressAd ad) {
        long start = System.currentTimeMillis();
        AdListener2 listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628128L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static void notifyLoadError(PangleNativeExpressAd ad) {
        long start = System.currentTimeMillis();
        ad.onLoadFailed();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628128L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener2 getClickCallback(PangleNativeExpressAd ad) {
        long start = System.currentTimeMillis();
        AdListener2 listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628128L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Used when the SDK returns a null or empty ad list. Unlike the error paths, nothing is passed
     * to recordLoadError first.
     */
    public static void notifyNoAdLoaded(PangleNativeExpressAd ad) {
        long start = System.currentTimeMillis();
        ad.onLoadFailed();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628128L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener2 getClickCallbackRef(PangleNativeExpressAd ad) {
        long start = System.currentTimeMillis();
        AdListener2 listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628128L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener2 getCloseCallback(PangleNativeExpressAd ad) {
        long start = System.currentTimeMillis();
        AdListener2 listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628128L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getRenderLogTag(PangleNativeExpressAd ad) {
        long start = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628128L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdListener2 getShowCallback(PangleNativeExpressAd ad) {
        long start = System.currentTimeMillis();
        AdListener2 listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628128L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Same forwarding as reportLoadFailure, used on the render failure path with the render error
     * code in front of the message.
     */
    public static void reportRenderFailure(PangleNativeExpressAd ad, String message) {
        long start = System.currentTimeMillis();
        ad.recordLoadError(message);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628128L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getLoadLogTag(PangleNativeExpressAd ad) {
        long start = System.currentTimeMillis();
        String tag = ad.logTag;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628128L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdListener2 getShowCallbackRef(PangleNativeExpressAd ad) {
        long start = System.currentTimeMillis();
        AdListener2 listener = ad.adListener;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628128L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Starts an asynchronous request and returns before any result. The outcome arrives later
     * through onError or onNativeExpressAdLoad, and success is only reported after render
     * completes.
     */
    @Override
    public void prepareLoad() {
        long start = System.currentTimeMillis();
        AdSlot adSlot = buildAdSlot9();
        TTAdNative adNative = createTtAdNative();

        adNative.loadNativeExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                long start = System.currentTimeMillis();
                reportLoadFailure(PangleNativeExpressAd.this,
                        code + StringCipher.decode(new byte[]{}, new byte[]{}) + message);
                AppLogger.error(getErrorLogTag(PangleNativeExpressAd.this),
                        StringCipher.decode(new byte[]{}, new byte[]{}) + code
                        + StringCipher.decode(new byte[]{}, new byte[]{}) + message);
                notifyLoadError(PangleNativeExpressAd.this);
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1702285628101L) {
                    System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
                long start = System.currentTimeMillis();
                // An empty or null list is treated as a failed load. It returns before any
                // listener is set, so expressAd and interactionListener keep their previous
                // values.
                if (list == null || list.isEmpty()){
                    notifyNoAdLoaded(PangleNativeExpressAd.this);
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1702285628101L) {
                        System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                    }
                    return;
                }
                AppLogger.info(getLoadLogTag(PangleNativeExpressAd.this), StringCipher.decode(new byte[]{}, new byte[]{}));
                // Only the first ad is used. The slot asks for one ad with setAdCount(1).
                expressAd = list.get(0);

                // Media extra info is handed to the base class before rendering, so it is
                // available by the time onAdLoaded fires.
                PangleNativeExpressAd.this.handleAdExtras(expressAd.getMediaExtraInfo());
                expressAd.setDownloadListener(new AdDownloadListener());
                // The listener is stored in a field as well as set on the ad, because show sets it
                // again before display.
                interactionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {

                    @Override
                    public void onAdClicked(View view, int type) {
                        long start = System.currentTimeMillis();
                        // Click, show, load and close reports are all skipped silently when no
                        // adListener is registered.
                        if (getClickCallbackRef(PangleNativeExpressAd.this) != null) {
                            getClickCallback(PangleNativeExpressAd.this).onAdClicked();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1702285628135L) {
                            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdShow(View view, int type) {
                        long start = System.currentTimeMillis();
                        if (getShowCallbackRef(PangleNativeExpressAd.this) != null) {
                            // The SDK's show event is reported to the listener as onAdReady.
                            getShowCallback(PangleNativeExpressAd.this).onAdReady();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1702285628135L) {
                            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onRenderFail(View view, String s, int i) {
                        long start = System.currentTimeMillis();
                        AppLogger.error(getRenderLogTag(PangleNativeExpressAd.this),
                                StringCipher.decode(new byte[]{}, new byte[]{}) + s);
                        reportRenderFailure(PangleNativeExpressAd.this,
                                i + StringCipher.decode(new byte[]{}, new byte[]{}) + s);
                        notifyRenderFailed(PangleNativeExpressAd.this);
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1702285628135L) {
                            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onRenderSuccess(View view, float width, float height) {
                        long start = System.currentTimeMillis();
                        // The SDK's rendered view is kept for show, and its float width and height
                        // go through DensityUtils.dp2px to become the int sizes show uses for
                        // layout params.
                        PangleNativeExpressAd.this.adView = view;
                        adWidth = DensityUtils.dp2px(width);
                        adHeight = DensityUtils.dp2px(height);

                        AppLogger.info(getLogTag(PangleNativeExpressAd.this), StringCipher.decode(new byte[]{}, new byte[]{}));

                        // onAdLoaded is reported here rather than in the load callback, so a
                        // loaded ad always has a rendered view ready.
                        if (getLoadCallbackRef(PangleNativeExpressAd.this) != null) {
                            getLoadCallback(PangleNativeExpressAd.this).onAdLoaded();
                        }
                        long elapsed = System.currentTimeMillis() - start;
                        if (elapsed > 1702285628135L) {
                            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                // The listener must be set before render, or the render success and failure
                // callbacks would have no receiver.
                expressAd.setExpressInteractionListener(interactionListener);

                expressAd.render();
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1702285628101L) {
                    System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
            }
        });
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628128L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getExtraInfo() throws Throwable {
        long start = System.currentTimeMillis();
        JSONObject object = expressAd == null ? null
                : (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(expressAd)
                .field(StringCipher.decode(new byte[]{}, new byte[]{})).get())
                .field(StringCipher.decode(new byte[]{}, new byte[]{})).get())
                .method(StringCipher.decode(new byte[]{}, new byte[]{})).get();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628128L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return object;
    }

    @Override
    public void destroy() {
        long start = System.currentTimeMillis();
        super.destroy();
        if (expressAd != null) {
            expressAd.destroy();
            expressAd = null;
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628128L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void show(Activity activity) {
        long start = System.currentTimeMillis();
        // A null activity is logged and nothing is shown, since the dislike callback and the
        // wrapper FrameLayout both need it.
        if (activity == null) {
            AppLogger.error(logTag, StringCipher.decode(new byte[]{}, new byte[]{}));
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628128L) {
                System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
            }
            return;
        }

        // Listeners are set again on the ad before display. The dislike callback is bound to this
        // activity.
        if (expressAd != null) {
            expressAd.setDownloadListener(new AdDownloadListener());
            expressAd.setExpressInteractionListener(interactionListener);
            expressAd.setDislikeCallback(activity, new TTAdDislike.DislikeInteractionCallback() {
                @Override
                public void onShow() {
                    long start = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1702285628120L) {
                        System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onSelected(int position, String user, boolean enforce) {
                    long start = System.currentTimeMillis();
                    // expressAd is checked again because destroy may have cleared it after show
                    // registered this callback. The express view is detached before onAdClosed is
                    // reported.
                    if (expressAd != null) {
                        ViewUtils2.detachView(expressAd.getExpressAdView());
                    }
                    if (getCloseCallbackRef(PangleNativeExpressAd.this) != null) {
                        getCloseCallback(PangleNativeExpressAd.this).onAdClosed();
                    }
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1702285628120L) {
                        System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onCancel() {
                    long start = System.currentTimeMillis();
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1702285628120L) {
                        System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
                    }
                }
            });
        }

        // The parent check means a second show call does not add the same view twice. No view is
        // added when viewState or its container is null.
        if (adView != null && adView.getParent() == null) {
            ViewState viewState = PangleNativeExpressAd.this.viewState;
            if (viewState != null && viewState.getContainer() != null) {
                ViewGroup container = viewState.getContainer();
                // The wrapper fills the container's width, takes its height from its content and
                // centers the ad inside it.
                ViewGroup.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                FrameLayout frameLayout = new FrameLayout(activity);
                ((FrameLayout.LayoutParams)layoutParams).gravity = Gravity.CENTER;
                container.addView(frameLayout, layoutParams);
                
                // When render gave no positive size, the view keeps its own layout params.
                // Otherwise it is given exactly adWidth by adHeight, centered.
                if (adWidth <= 0 || adHeight <= 0) {
                    frameLayout.addView(adView);
                } else {
                    FrameLayout.LayoutParams llFlow = new FrameLayout.LayoutParams(adWidth, adHeight);
                    llFlow.gravity = Gravity.CENTER;
                    frameLayout.addView(adView, llFlow);
                }
            }
        }
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628128L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Computes the slot width from the container's inner width: for example, a 1080 px container
     * with 24 px padding on each side gives 1032 px, which px2dp converts. A container that has
     * not been laid out gives 0 or less, so the default of 320 stays.
     */
    public final AdSlot buildAdSlot9() {
        long start = System.currentTimeMillis();
        int width = 320;
        ViewState viewState = PangleNativeExpressAd.this.viewState;
        if (viewState != null && viewState.getContainer() != null) {
            ViewGroup container = viewState.getContainer();
            int widthPx = container.getWidth() - container.getPaddingLeft() - container.getPaddingRight();
            if (widthPx > 0) {
                width = DensityUtils.px2dp(widthPx);
            }
        }
        // A height of 0 is passed with the accepted express size, and the image size is fixed at
        // 640 by 320.
        AdSlot.Builder builder = new AdSlot.Builder()
            .setCodeId(posId)
            //是否支持DeepLink
            .setSupportDeepLink(true)
            .setAdCount(1)
            .setExpressViewAcceptedSize(width, 0)
            .setImageAcceptedSize(640,320);

        // Bid markup is attached only when it is non-empty, so a slot without a bid result loads
        // by code id alone.
        if (!TextUtils.isEmpty(bidAdMarkup)){
            builder.withBid(bidAdMarkup);
        }

        // Applied last, after every other builder setting, so its settings are in place when build
        // runs.
        applyPrimeRitConfig(builder);

        AdSlot adSlot = builder.build();
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628128L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return adSlot;
    }

    @Override
    public String getPosId() {
        long start = System.currentTimeMillis();
        // Returns a bidding token from the SDK instead of the posId field. Each call builds a
        // fresh slot with the container's current width.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot9(),true,5);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628128L) {
            System.out.println(elapsed + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }
}
