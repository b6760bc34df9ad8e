/*
 * Wraps a TTAdNative full-screen video ad as a bidding ad source. prepareLoad asks the SDK for an
 * ad built from buildAdSlot, and the success callback stores the returned TTFullScreenVideoAd in
 * fullScreenAd and builds interactionListener, which relays show, click, skip, close and
 * completion events to the shared adListener. show later attaches that listener again and displays
 * the ad, so it does nothing until a load has succeeded and release has not cleared fullScreenAd.
 * getPosId returns a bidding token for the same kind of slot, and getExtraInfo pulls a JSON object
 * out of the loaded ad by reflection. The static helpers take the instance as their argument: two
 * forward load failures, and the rest each return one field (codeId, adTag, placementId,
 * adListener, appContext or viewState) for the anonymous callbacks.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import org.json.JSONObject;

/**
 * Adds no state of its own beyond the loaded ad and its listener; identifiers, listener, context
 * and bidding info are fields this class reads but does not declare.
 */
public class FullScreenVideoAd3 extends AbstractBiddingAdSource {
    /**
     * Null until onFullScreenVideoAdLoad runs and set back to null by release; show checks it
     * before use, while getExtraInfo reflects on it directly.
     */
    public TTFullScreenVideoAd fullScreenAd;
    /**
     * Built again on every successful load and registered both in that callback and in show;
     * release leaves it in place, so it can outlive the ad it was made for.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * Passes every argument straight to the superclass; both fields start out null, so nothing can
     * be shown before prepareLoad has had a successful callback.
     */
    public FullScreenVideoAd3(Context context, BaseAdProvider adProvider, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener, ViewState biddingInfo, String sourceConfig) {
        super(context, adProvider, positionConfigItem, adListener, biddingInfo, sourceConfig);
    }

    @Override
    public void prepareLoad() {
        long startTime = System.currentTimeMillis();
        // A new native loader and slot are made on each call; getPosId builds its slot with the
        // same buildAdSlot, so the token and the load use the same slot settings.
        TTAdNative adNative = createTtAdNative();
        AdSlot slot = buildAdSlot();
        // The request returns at once and its outcome arrives only through this listener, so
        // prepareLoad itself reports neither success nor failure.
        adNative.loadFullScreenVideoAd(slot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(final int code, final String message) {
                long startTime = System.currentTimeMillis();
                // Logs under codeId, joining this listener's toString, adTag, placementId, the SDK
                // error code and message.
                AppLogger.error(getSlotIdValue(FullScreenVideoAd3.this), toString() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + FullScreenVideoAd3.getAdTag(FullScreenVideoAd3.this) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getPlacementId(FullScreenVideoAd3.this) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + code + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + message);
                // Failure handling runs before the error text is reported, so the superclass sees
                // the failed state first and the reason second.
                onLoadFailed(FullScreenVideoAd3.this);
                // The reason passed on is the numeric code followed by the message, for example
                // code 40001 and message "no fill" become one string with the separator between
                // them.
                loadAdWithTiming(FullScreenVideoAd3.this, code + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + message);
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1702285628124L) {
                    System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                long startTime = System.currentTimeMillis();
                // Logs success under codeId with adTag and placementId.
                AppLogger.info(getCodeIdLabel(FullScreenVideoAd3.this), toString() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getAdNameTag(FullScreenVideoAd3.this) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getPlacementName(FullScreenVideoAd3.this));
                // The ad is stored before anything else so that every later step in this callback,
                // and any later call to show or getExtraInfo, works on this instance.
                fullScreenAd = ad;
                // The SDK's media extra info for this ad goes to the superclass handler as soon as
                // the ad exists, before any listener is told it loaded.
                handleAdExtras(ad.getMediaExtraInfo());
                // A new download listener is attached here, and show attaches another new one
                // before display.
                fullScreenAd.setDownloadListener(new AdDownloadListener());
                // Each relay below logs under codeId and forwards to adListener only when it is
                // non-null; every guard and its call go through helpers that return that same
                // field, so the check covers the object actually called.
                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.info(getCodeIdValue(FullScreenVideoAd3.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getAdTagLabel(FullScreenVideoAd3.this) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getPlacementTag(FullScreenVideoAd3.this));
                        // getRewardListener and getShowListener both return adListener, so
                        // exposure is reported only when a listener is set.
                        if (getRewardListener(FullScreenVideoAd3.this) != null) {
                            getShowListener(FullScreenVideoAd3.this).onAdExposed();
                        }
                        // Tracks the bidding info's message when viewState is set and an empty
                        // string otherwise; both helpers here read viewState, so getMessage is
                        // never called on null.
                        AppHelper.getInstance(getAppContext(FullScreenVideoAd3.this)).trackEvent(getBiddingInfoValue(FullScreenVideoAd3.this) != null ? getBiddingInfo(FullScreenVideoAd3.this).getMessage() : "");
                        long endTime = System.currentTimeMillis();
                        long duration = endTime - startTime;
                        if (duration > 1702285628110L) {
                            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.info(getSlotName(FullScreenVideoAd3.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        // getClickCallback and getClickListener both return adListener; a click on
                        // the video bar becomes onAdClicked.
                        if (getClickCallback(FullScreenVideoAd3.this) != null) {
                            getClickListener(FullScreenVideoAd3.this).onAdClicked();
                        }
                        long endTime = System.currentTimeMillis();
                        long duration = endTime - startTime;
                        if (duration > 1702285628110L) {
                            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.info(getCodeIdName(FullScreenVideoAd3.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        // The guard and the call both go through adListener; a skip is forwarded
                        // unchanged as onSkippedVideo.
                        if (getSkipCallback(FullScreenVideoAd3.this) != null) {
                            getSkipListener(FullScreenVideoAd3.this).onSkippedVideo();
                        }
                        long endTime = System.currentTimeMillis();
                        long duration = endTime - startTime;
                        if (duration > 1702285628110L) {
                            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdClose() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.info(getCodeId(FullScreenVideoAd3.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        // On close the listener first hears onAdDestroyed and then onAdClosed, in
                        // that order, both on the same adListener and only when it is set.
                        if (getCloseListener(FullScreenVideoAd3.this) != null) {
                            getCloseCallback(FullScreenVideoAd3.this).onAdDestroyed();
                            getVideoListener(FullScreenVideoAd3.this).onAdClosed();
                        }
                        long endTime = System.currentTimeMillis();
                        long duration = endTime - startTime;
                        if (duration > 1702285628110L) {
                            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.info(getAdUnitId(FullScreenVideoAd3.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        // Completion is forwarded to adListener as onAdTimeout when a listener is
                        // set.
                        if (getAdConfig(FullScreenVideoAd3.this) != null) {
                            getAdCallback(FullScreenVideoAd3.this).onAdTimeout();
                        }
                        // The AppHelper reset runs on every completion, whether or not adListener
                        // is set, using the application context held by this source.
                        AppHelper.getInstance(getApplication(FullScreenVideoAd3.this)).reset();
                        long endTime = System.currentTimeMillis();
                        long duration = endTime - startTime;
                        if (duration > 1702285628110L) {
                            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                // The new listener is attached before the load is announced, so events raised
                // after onAdLoaded already reach the relays.
                fullScreenAd.setFullScreenVideoAdInteractionListener(interactionListener);
                // onAdLoaded fires last, after the ad is stored and both listeners are attached,
                // so a listener that calls show straight away finds everything in place.
                if (getLoadListener(FullScreenVideoAd3.this) != null) {
                    getAdListener(FullScreenVideoAd3.this).onAdLoaded();
                }
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1702285628124L) {
                    System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoCached() {
                long startTime = System.currentTimeMillis();
                // The no-argument cache callback only logs under codeId; it changes no state and
                // informs no listener.
                AppLogger.info(FullScreenVideoAd3.getSlotId(FullScreenVideoAd3.this), toString() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1702285628124L) {
                    System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                long startTime = System.currentTimeMillis();
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1702285628124L) {
                    System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        });
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1702285628106L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns whatever the reflected method yields, cast to JSONObject and handed back as Object.
     * The path depends on the SDK ad's internal field layout, and the method is declared to throw
     * Throwable, so a missing field or method, a null fullScreenAd, or a result that is not a
     * JSONObject reaches the caller as an exception instead of a null return.
     */
    @Override
    public Object getExtraInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Reaches into the SDK ad object through two fields and then calls a method on the inner one
        JSONObject mediaExtraInfo = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(fullScreenAd).field(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).get()).field(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).get()).method(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).get();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1702285628106L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return mediaExtraInfo;
    }

    /**
     * The result is the constant held in ready; it does not consult fullScreenAd,
     * interactionListener or any other state.
     */
    @Override
    public boolean isReady() {
        long startTime = System.currentTimeMillis();
        boolean ready = false;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1702285628106L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return ready;
    }

    /**
     * The superclass is released first, then the ad reference is dropped so show does nothing
     * afterwards; interactionListener is left as it is.
     */
    @Override
    public void release() {
        long startTime = System.currentTimeMillis();
        super.release();
        if (fullScreenAd != null) {
            fullScreenAd = null;
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1702285628106L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does nothing, and tells no listener, when no ad is loaded, release has run, or activity is
     * null. Otherwise it attaches a fresh download listener and the interactionListener from the
     * latest load before displaying the ad with the GAME_GIFT_BONUS scene and no custom scene
     * name.
     */
    @Override
    public void show(Activity activity) {
        long startTime = System.currentTimeMillis();
        if (fullScreenAd != null && activity != null) {
            fullScreenAd.setDownloadListener(new AdDownloadListener());
            fullScreenAd.setFullScreenVideoAdInteractionListener(interactionListener);
            fullScreenAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1702285628106L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getPosId() {
        long startTime = System.currentTimeMillis();
        // A freshly built slot is used, so a token can be produced before any ad has been loaded
        // and without touching fullScreenAd.
        AdSlot adSlot = buildAdSlot();
        // The value returned is the SDK bidding token for that slot, not a stored position
        // identifier.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(adSlot, true, 8);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1702285628106L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        // Always reports INTERACTION as the source type, independent of any loaded ad.
        AdSourceType interaction = AdSourceType.INTERACTION;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1702285628106L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return interaction;
    }

    /**
     * Static forwarder used by the error callback; it only calls handleLoadFailure on the given
     * instance and runs before loadAdWithTiming.
     */
    public static void onLoadFailed(FullScreenVideoAd3 fullScreenVideoAd3) {
        long startTime = System.currentTimeMillis();
        fullScreenVideoAd3.handleLoadFailure();
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1702285628106L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Static forwarder that passes the joined code-and-message string to onLoadError; it starts no
     * new load.
     */
    public static void loadAdWithTiming(FullScreenVideoAd3 fullScreenVideoAd3, String s) {
        long startTime = System.currentTimeMillis();
        fullScreenVideoAd3.onLoadError(s);
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1702285628106L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns codeId; used for the log tag when the video completes.
     */
    public static String getAdUnitId(FullScreenVideoAd3 codeId3) {
        long startTime = System.currentTimeMillis();
        String str = codeId3.codeId;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1702285628106L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns adListener; the completion relay checks it before calling onAdTimeout.
     */
    public static AdListener2 getAdConfig(FullScreenVideoAd3 codeId3) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener = codeId3.adListener;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1702285628106L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns appContext as an Application; the completion relay passes it to
     * AppHelper.getInstance before reset.
     */
    public static Application getApplication(FullScreenVideoAd3 codeId3) {
        long startTime = System.currentTimeMillis();
        Application application = codeId3.appContext;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1702285628106L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    /**
     * Returns adListener, the object that receives onAdTimeout on completion.
     */
    public static AdListener2 getAdCallback(FullScreenVideoAd3 codeId3) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener = codeId3.adListener;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1702285628106L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns adTag; it goes into the load-error log line.
     */
    public static String getAdTag(FullScreenVideoAd3 codeId3) {
        long startTime = System.currentTimeMillis();
        String str = codeId3.adTag;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1702285628106L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns adListener, the object told onAdLoaded after a successful load.
     */
    public static AdListener2 getAdListener(FullScreenVideoAd3 codeId3) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener = codeId3.adListener;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1702285628106L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns codeId; used for the log tag when the ad closes.
     */
    public static String getCodeId(FullScreenVideoAd3 codeId3) {
        long startTime = System.currentTimeMillis();
        String str = codeId3.codeId;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1702285628106L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns adListener, the object that receives onAdDestroyed on close.
     */
    public static AdListener2 getCloseCallback(FullScreenVideoAd3 codeId3) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener = codeId3.adListener;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1702285628106L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns adListener, the object that receives onSkippedVideo.
     */
    public static AdListener2 getSkipListener(FullScreenVideoAd3 codeId3) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener = codeId3.adListener;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1702285628106L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns adListener; the close relay checks it before calling both close callbacks.
     */
    public static AdListener2 getCloseListener(FullScreenVideoAd3 codeId3) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener = codeId3.adListener;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1702285628106L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns adListener; the skip relay checks it before forwarding the skip.
     */
    public static AdListener2 getSkipCallback(FullScreenVideoAd3 codeId3) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener = codeId3.adListener;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1702285628106L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns adTag; it goes into the exposure log line.
     */
    public static String getAdTagLabel(FullScreenVideoAd3 codeId3) {
        long startTime = System.currentTimeMillis();
        String str = codeId3.adTag;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1702285628106L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns appContext; the exposure relay passes it to AppHelper.getInstance before trackEvent.
     */
    public static Application getAppContext(FullScreenVideoAd3 codeId3) {
        long startTime = System.currentTimeMillis();
        Application application = codeId3.appContext;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1702285628106L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    /**
     * Returns adListener, the object that receives onAdExposed.
     */
    public static AdListener2 getShowListener(FullScreenVideoAd3 codeId3) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener = codeId3.adListener;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1702285628106L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns codeId; used for the log tag when the ad loads.
     */
    public static String getCodeIdLabel(FullScreenVideoAd3 codeId3) {
        long startTime = System.currentTimeMillis();
        String str = codeId3.codeId;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1702285628106L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns adListener; the click relay checks it before calling onAdClicked.
     */
    public static AdListener2 getClickCallback(FullScreenVideoAd3 codeId3) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener = codeId3.adListener;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1702285628106L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns adListener; the load callback checks it before announcing the load.
     */
    public static AdListener2 getLoadListener(FullScreenVideoAd3 codeId3) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener = codeId3.adListener;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1702285628106L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns viewState, whose getMessage supplies the tracked event text once the null check has
     * passed.
     */
    public static ViewState getBiddingInfo(FullScreenVideoAd3 codeId3) {
        long startTime = System.currentTimeMillis();
        ViewState viewState = codeId3.viewState;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1702285628106L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return viewState;
    }

    /**
     * Returns adListener; the exposure relay checks it, and getShowListener returns the same field
     * for the call.
     */
    public static AdListener2 getRewardListener(FullScreenVideoAd3 codeId3) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener = codeId3.adListener;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1702285628106L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns placementId, even though the name differs; it goes into the load-success log line.
     */
    public static String getPlacementName(FullScreenVideoAd3 codeId3) {
        long startTime = System.currentTimeMillis();
        String str = codeId3.placementId;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1702285628106L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns adListener, the object that receives onAdClosed after onAdDestroyed.
     */
    public static AdListener2 getVideoListener(FullScreenVideoAd3 codeId3) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener = codeId3.adListener;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1702285628106L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns placementId; it goes into the load-error log line.
     */
    public static String getPlacementId(FullScreenVideoAd3 codeId3) {
        long startTime = System.currentTimeMillis();
        String str = codeId3.placementId;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1702285628106L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns codeId; used for the log tag of the no-argument cache callback.
     */
    public static String getSlotId(FullScreenVideoAd3 codeId3) {
        long startTime = System.currentTimeMillis();
        String str = codeId3.codeId;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1702285628106L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns codeId; used for the log tag when loading fails.
     */
    public static String getSlotIdValue(FullScreenVideoAd3 codeId3) {
        long startTime = System.currentTimeMillis();
        String str = codeId3.codeId;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1702285628106L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns codeId; used for the log tag when the video is skipped.
     */
    public static String getCodeIdName(FullScreenVideoAd3 codeId3) {
        long startTime = System.currentTimeMillis();
        String str = codeId3.codeId;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1702285628106L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns codeId; used for the log tag when the ad is shown.
     */
    public static String getCodeIdValue(FullScreenVideoAd3 codeId3) {
        long startTime = System.currentTimeMillis();
        String str = codeId3.codeId;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1702285628106L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns codeId; used for the log tag when the video bar is clicked.
     */
    public static String getSlotName(FullScreenVideoAd3 codeId3) {
        long startTime = System.currentTimeMillis();
        String str = codeId3.codeId;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1702285628106L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns placementId; it goes into the exposure log line.
     */
    public static String getPlacementTag(FullScreenVideoAd3 codeId3) {
        long startTime = System.currentTimeMillis();
        String str = codeId3.placementId;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1702285628106L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns adListener, the object that receives onAdClicked; pointing it at a different field
     * from getClickCallback would separate the null check from the call.
     */
    public static AdListener2 getClickListener(FullScreenVideoAd3 codeId3) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener = codeId3.adListener;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1702285628106L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns viewState; the exposure relay uses it only to test for null before getBiddingInfo
     * reads the message.
     */
    public static ViewState getBiddingInfoValue(FullScreenVideoAd3 codeId3) {
        long startTime = System.currentTimeMillis();
        ViewState viewState = codeId3.viewState;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1702285628106L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return viewState;
    }

    /**
     * Returns adTag; it goes into the load-success log line.
     */
    public static String getAdNameTag(FullScreenVideoAd3 codeId3) {
        long startTime = System.currentTimeMillis();
        String str = codeId3.adTag;
        long endTime = System.currentTimeMillis();
        long duration = endTime - startTime;
        if (duration > 1702285628106L) {
            System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return str;
    }
}
