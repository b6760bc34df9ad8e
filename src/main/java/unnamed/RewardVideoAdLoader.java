/*
 * Loads and shows one rewarded video ad through the TTAdSdk reward video API, acting as a bidding
 * ad source. prepareLoad sends one request; on success the SDK's ad is stored, given an
 * interaction listener, and reported to the shared listener through onAdLoaded; on error the
 * loader destroys itself and marks itself failed. showAd works only after a successful load,
 * because it does nothing while rewardVideoAd is null. It registers positionKey with
 * ActivityLifecycleTracker2 before showing, and onAdShow or onVideoError later remove that key.
 * Most static helpers below just hand inherited fields to the anonymous callbacks, and rewardFlag
 * lets onAdExposed fire at most once per loader.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

public class RewardVideoAdLoader extends AbstractBiddingAdSource {

    /**
     * Flipped from false to true by compareAndSet in onRewardArrived, so onAdExposed reaches the
     * listener at most once per loader even if the SDK reports a valid reward again. Nothing in
     * this class resets it.
     */
    public final AtomicBoolean rewardFlag = new AtomicBoolean(false);
    /**
     * Built in the constructor from a StringDecryptor string, the position type and this object's
     * hashCode, so two loaders of the same position type get different keys. showAd registers it
     * as a filter key; onAdShow and onVideoError remove it.
     */
    public String positionKey;
    /**
     * One-element list handed to putFilter together with positionKey each time showAd runs.
     */
    public ArrayList<String> extras;
    /**
     * Null until onRewardVideoAdLoad runs. showAd, getExtraInfo and the expiry check in
     * onVideoError all read it.
     */
    public TTRewardVideoAd rewardVideoAd;
    /**
     * Kept in a field so showAd can attach the same listener again right before each show.
     */
    public TTRewardVideoAd.RewardAdInteractionListener interactionListener;

    public RewardVideoAdLoader(Context context, BaseAdProvider sdkFactory, PositionConfigBean.PositionConfigItem positionConfig, AdListener2 adController, ViewState bannerData, String adCode) {
        super(context, sdkFactory, positionConfig, adController, bannerData, adCode);
        positionKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + positionConfig.getAdPositionType() + this.hashCode();
        extras = new ArrayList<>();
        extras.add(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Each call builds a fresh TTAdNative and issues one request. The result arrives later through
     * exactly one of the listener methods below.
     */
    @Override
    public void prepareLoad() {
        createTtAdNative().loadRewardVideoAd(buildAdSlot(), new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // On failure the loader is destroyed first. markFailed then receives the code and
                // message joined by a separator, so the base class records why the load failed.
                AppLogger.error(getAdHint(RewardVideoAdLoader.this), RewardVideoAdLoader.this.getClass().getSimpleName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getAdSlotName(RewardVideoAdLoader.this) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getAdSlotKey(RewardVideoAdLoader.this) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + code + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + message);
                destroyAd(RewardVideoAdLoader.this);
                logLoadError(RewardVideoAdLoader.this, code + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                AppLogger.info(getAdSummary(RewardVideoAdLoader.this), RewardVideoAdLoader.this.getClass().getSimpleName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getAdBody(RewardVideoAdLoader.this) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getAdToken(RewardVideoAdLoader.this));
                // The ad is stored before the interaction listener is built, because onVideoError
                // reads this field to check expiry.
                rewardVideoAd = ad;
                // The SDK's media extra map goes to the base class's handleAdExtras before
                // anything else is wired up.
                handleAdExtras(rewardVideoAd.getMediaExtraInfo());
                rewardVideoAd.setDownloadListener(new AdDownloadListener());
                interactionListener = new TTRewardVideoAd.RewardAdInteractionListener() {

                    // When the ad shows, the key registered by showAd is removed, and that result
                    // is stored on positionConfig through setEnabled. The duplicate check's result
                    // goes to setEnabled2. The listener then gets onAdReady, and an event is
                    // tracked last.
                    @Override
                    public void onAdShow() {
                        AppLogger.info(getAdDetail(RewardVideoAdLoader.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getAdSlotId(RewardVideoAdLoader.this) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getAdKey(RewardVideoAdLoader.this));
                        boolean oldVal = ActivityLifecycleTracker2.getInstance().removeMatchedKey(positionKey);
                        getStatsHolder(RewardVideoAdLoader.this).setEnabled(oldVal);
                        boolean ret = ActivityLifecycleTracker2.getInstance().addAndCheckDuplicate(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getStatsRef(RewardVideoAdLoader.this).getNote());
                        getStatsRecord(RewardVideoAdLoader.this).setEnabled2(ret);
                        // Both accessors return the same listener field, so this null check guards
                        // the call that follows.
                        if (getRewardCallback(RewardVideoAdLoader.this) != null) {
                            getClickCallback(RewardVideoAdLoader.this).onAdReady();
                        }
                        // When viewState is null, an empty string is tracked instead of its
                        // message.
                        AppHelper.getInstance(getAppContext(RewardVideoAdLoader.this)).trackEvent(getBannerRef(RewardVideoAdLoader.this) != null ? getBannerInfo(RewardVideoAdLoader.this).getMessage() : "");
                    }

                    // The stationary state is stored on positionConfig before onAdClicked. The
                    // whole step is skipped when no listener is set.
                    @Override
                    public void onAdVideoBarClick() {
                        AppLogger.info(getAdNote2(RewardVideoAdLoader.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        if (getHostCallback(RewardVideoAdLoader.this) != null) {
                            getStatsWrapper(RewardVideoAdLoader.this).setVerified(ActivityLifecycleTracker2.getInstance().isStationary());
                            getNotifyCallback(RewardVideoAdLoader.this).onAdClicked();
                        }
                    }

                    // With a listener set, it gets onAdDestroyed, then the stationary state is
                    // stored, then it gets onAdClosed. Listeners that depend on the stored state
                    // should expect this order.
                    @Override
                    public void onAdClose() {
                        AppLogger.info(getAdNote(RewardVideoAdLoader.this), RewardVideoAdLoader.this.getClass().getSimpleName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        if (getCacheCallback(RewardVideoAdLoader.this) != null) {
                            getDownloadCallback(RewardVideoAdLoader.this).onAdDestroyed();
                            getStatsData(RewardVideoAdLoader.this).setVerified(ActivityLifecycleTracker2.getInstance().isStationary());
                            getSkipCallback(RewardVideoAdLoader.this).onAdClosed();
                        }
                    }

                    // Only logs the verify flag. The reward itself is handled in onRewardArrived.
                    @Override
                    public void onRewardVerify(boolean verify, int amount, String rewardName, int errorCode, String errorMsg) {
                        AppLogger.debugChunked(getAdMessage(RewardVideoAdLoader.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + verify);
                    }

                    // The Bundle parameter shadows the extras field, so extras here means the
                    // SDK's Bundle. Bundle.getInt and getFloat return 0 and getString returns null
                    // for missing keys, so absent values reach the log and AdSlot4 as 0 or null
                    // rather than throwing.
                    @Override
                    public void onRewardArrived(boolean isRewardValid, int rewardType, Bundle extras) {
                        int rewardAmount = extras.getInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        String rewardName = extras.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        String sourceName = extras.getString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        int sourceId = extras.getInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        float rewardOrder = extras.getFloat(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        AppLogger.info(getAdDesc(RewardVideoAdLoader.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + isRewardValid + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + rewardType + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + sourceName + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + sourceId + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + rewardOrder);
                        // A valid reward of type 0 is logged and then exposed, and any other valid
                        // type is exposed directly. For example, two valid callbacks in a row: the
                        // first compareAndSet turns false into true and calls onAdExposed, and the
                        // second fails, so nothing more is sent.
                        if (isRewardValid) {
                            if (rewardType == 0) {
                                AppLogger.debugChunked(getAdLabel(RewardVideoAdLoader.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + sourceName + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + sourceId);
                                // The listener is checked before compareAndSet runs. If the
                                // listener is null, the flag stays false and a later valid reward
                                // can still expose once a listener exists.
                                if (getVerifyCallback(RewardVideoAdLoader.this) != null && rewardFlag.compareAndSet(false, true)) {
                                    getCompleteCallback(RewardVideoAdLoader.this).onAdExposed();
                                }
                            } else {
                                if (getFailCallback(RewardVideoAdLoader.this) != null && rewardFlag.compareAndSet(false, true)) {
                                    getErrorCallback(RewardVideoAdLoader.this).onAdExposed();
                                }
                            }
                        } else {
                            // For an invalid reward, the amount and name are passed on through
                            // showAd only when the listener is an AdController2. Any other
                            // listener hears nothing here.
                            AppLogger.warn(getAdText(RewardVideoAdLoader.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + rewardAmount + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + rewardName);
                            if (getVideoCallback(RewardVideoAdLoader.this) instanceof AdController2) {
                                ((AdController2) getMetaCallback(RewardVideoAdLoader.this)).showAd(new AdSlot4(rewardAmount, rewardName));
                            }
                        }
                    }

                    // Forwards the skip to the listener only when one is set.
                    @Override
                    public void onSkippedVideo() {
                        if (getSkippedCallback(RewardVideoAdLoader.this) != null) {
                            getStateCallback(RewardVideoAdLoader.this).onSkippedVideo();
                        }
                    }

                    // A completed video is reported to the listener as onAdTimeout, and then
                    // AppHelper is reset whether or not a listener exists.
                    @Override
                    public void onVideoComplete() {
                        AppLogger.info(getAdTitle(RewardVideoAdLoader.this), RewardVideoAdLoader.this.getClass().getSimpleName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        if (getBindCallback(RewardVideoAdLoader.this) != null) {
                            getShowCallback(RewardVideoAdLoader.this).onAdTimeout();
                        }
                        AppHelper.getInstance(getAppRef(RewardVideoAdLoader.this)).reset();
                    }

                    // A playback error removes the filter key, resets AppHelper, records a show
                    // error, and finally reports code -500 through notifyRewardError.
                    @Override
                    public void onVideoError() {
                        ActivityLifecycleTracker2.getInstance().removeMatchedKey(positionKey);
                        AppLogger.info(getAdTag(RewardVideoAdLoader.this), RewardVideoAdLoader.this.getClass().getSimpleName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getAdSlotTag(RewardVideoAdLoader.this) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getAdCode(RewardVideoAdLoader.this));
                        AppHelper.getInstance(getHostApp(RewardVideoAdLoader.this)).reset();
                        // Example: with an expiration timestamp of 1000 and a current time of
                        // 1500, expired is true and the extra suffix is appended to the show
                        // error. A null ad is never counted as expired.
                        boolean expired = rewardVideoAd != null && System.currentTimeMillis() > rewardVideoAd.getExpirationTimestamp();
                        logShowError(RewardVideoAdLoader.this, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + (expired ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : ""));
                        notifyRewardError(RewardVideoAdLoader.this, -500, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                };

                // The listener is attached here at load and again in showAd, so callbacks are
                // wired even before the first show.
                rewardVideoAd.setRewardAdInteractionListener(interactionListener);
                // onAdLoaded is sent only after the listener is attached, so the caller can call
                // showAd right away.
                if (getLoadCallback(RewardVideoAdLoader.this) != null) {
                    getArrivedCallback(RewardVideoAdLoader.this).onAdLoaded();
                }
            }

            // Both cache callbacks are empty, so readiness is reported only from
            // onRewardVideoAdLoad, not when the video finishes caching.
            @Override
            public void onRewardVideoCached() {

            }

            @Override
            public void onRewardVideoCached(TTRewardVideoAd rewardVideoAd) {

            }

        });
    }

    /**
     * Each static accessor from here on takes the loader explicitly and returns one inherited
     * field. Many names return the same field; for example, every callback-named accessor returns
     * listener.
     */
    public static String getAdTag(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.logTag;
    }

    public static String getAdSlotTag(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.adSlotId;
    }

    public static String getAdCode(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.adCode;
    }

    public static Application getAppRef(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.appContext;
    }

    public static String getAdTitle(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.logTag;
    }

    public static AdListener2 getShowCallback(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.listener;
    }

    public static AdListener2 getBindCallback(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.listener;
    }

    public static String getAdNote(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.logTag;
    }

    public static AdListener2 getCacheCallback(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.listener;
    }

    public static AdPositionConfig getStatsData(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.positionConfig;
    }

    public static AdListener2 getSkipCallback(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.listener;
    }

    public static String getAdMessage(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.logTag;
    }

    public static AdListener2 getDownloadCallback(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.listener;
    }

    public static Application getAppContext(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.appContext;
    }

    public static AdListener2 getArrivedCallback(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.listener;
    }

    public static AdPositionConfig getStatsRecord(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.positionConfig;
    }

    public static String getAdSummary(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.logTag;
    }

    public static AdPositionConfig getStatsWrapper(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.positionConfig;
    }

    public static String getAdToken(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.adCode;
    }

    public static String getAdBody(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.adSlotId;
    }

    public static AdPositionConfig getStatsHolder(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.positionConfig;
    }

    public static AdListener2 getClickCallback(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.listener;
    }

    public static String getAdText(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.logTag;
    }

    public static AdListener2 getLoadCallback(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.listener;
    }

    public static String getAdDesc(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.logTag;
    }

    public static AdListener2 getStateCallback(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.listener;
    }

    public static AdListener2 getSkippedCallback(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.listener;
    }

    /**
     * Records a load failure with the given message through the base class's markFailed.
     */
    public static void logLoadError(RewardVideoAdLoader rewardVideoAdLoader, String errorMsg) {
        rewardVideoAdLoader.markFailed(errorMsg);
    }

    public static AdPositionConfig getStatsRef(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.positionConfig;
    }

    public static AdListener2 getRewardCallback(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.listener;
    }

    public static Application getHostApp(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.appContext;
    }

    public static ViewState getBannerInfo(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.viewState;
    }

    public static String getAdKey(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.adCode;
    }

    /**
     * Records a show failure with the given message through the base class's setShowError.
     */
    public static void logShowError(RewardVideoAdLoader rewardVideoAdLoader, String errorMsg) {
        rewardVideoAdLoader.setShowError(errorMsg);
    }

    public static AdListener2 getErrorCallback(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.listener;
    }

    public static String getAdSlotId(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.adSlotId;
    }

    public static String getAdLabel(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.logTag;
    }

    public static AdListener2 getHostCallback(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.listener;
    }

    public static AdListener2 getVerifyCallback(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.listener;
    }

    public static ViewState getBannerRef(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.viewState;
    }

    /**
     * Does nothing when no listener is set. An AdController2 receives hideAd with the code and
     * message (onVideoError sends -500), and any other listener only receives onAdRendered,
     * without the code.
     */
    public static void notifyRewardError(RewardVideoAdLoader rewardVideoAdLoader, int code, String message) {
        AdListener2 controller = rewardVideoAdLoader.listener;
        if (controller != null) {
            if (controller instanceof AdController2) {
                ((AdController2) controller).hideAd(new AdSlot4(code, message));
            } else {
                controller.onAdRendered();
            }
        }
    }

    /**
     * Calls the loader's destroy, as onError does before marking the failure.
     */
    public static void destroyAd(RewardVideoAdLoader rewardVideoAdLoader) {
        rewardVideoAdLoader.destroy();
    }

    public static AdListener2 getCompleteCallback(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.listener;
    }

    public static String getAdSlotName(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.adSlotId;
    }

    public static String getAdSlotKey(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.adCode;
    }

    public static String getAdDetail(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.logTag;
    }

    public static AdListener2 getFailCallback(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.listener;
    }

    public static AdListener2 getMetaCallback(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.listener;
    }

    public static AdListener2 getVideoCallback(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.listener;
    }

    public static AdListener2 getNotifyCallback(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.listener;
    }

    public static String getAdNote2(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.logTag;
    }

    public static String getAdHint(RewardVideoAdLoader rewardVideoAdLoader) {
        return rewardVideoAdLoader.logTag;
    }

    /**
     * Does nothing, with no error or callback, when the ad isn't loaded yet or the activity is
     * null. The filter is registered before showRewardVideoAd, so onAdShow can find and remove
     * positionKey.
     */
    @Override
    public void showAd(Activity activity) {
        if (null != rewardVideoAd && activity != null) {
            rewardVideoAd.setRewardAdInteractionListener(interactionListener);
            ActivityLifecycleTracker2.getInstance().putFilter(positionKey, extras);
            rewardVideoAd.showRewardVideoAd(activity);
        }
    }

    /**
     * Asks the SDK's ad manager for a bidding token for the same slot that buildAdSlot builds for
     * loading, passing true and 7 through unchanged.
     */
    @Override
    public String getPosId() {
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot(), true, 7);
    }

    // Reads the ad's internal JSON data through two nested fields and a method, by reflection
    @Override
    public Object getExtraInfo() throws Throwable {
        // Each reflect step fails with a throwable if the named field or method is absent, which
        // is why the method declares Throwable. The final result is cast to JSONObject, so any
        // other type ends in a ClassCastException.
        return (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(rewardVideoAd).field(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).get()).field(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).get()).method(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).get();
    }

    /**
     * Reports availability whether or not an ad has loaded. showAd still does its own null check
     * on rewardVideoAd.
     */
    @Override
    public boolean isAvailable() {
        return true;
    }

}
