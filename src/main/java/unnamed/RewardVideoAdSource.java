/*
 * Loads, shows and tracks one rewarded video ad from the SDK's RewardVideoAd on top of
 * BaseAdLoader. loadAd builds the SDK ad with an anonymous listener, configures it and starts the
 * request. Each SDK callback is forwarded to the shared listener inherited from the base class,
 * through the static accessors below. In bidding mode the ad's eCPM level is sent upward on load,
 * and the SDK is told whether the bid won (on show) or lost (in onBidLose). The SDK ad is held in
 * one field, so showAd and the bidding calls depend on loadAd having run first.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.sdk.api.RewardVideoAd;
import com.blankj.utilcode.util.ReflectUtils;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.ad.loader.AdLoader;
import com.talratra.guang.adcore.global.AdSourceType;

import java.util.HashMap;

public class RewardVideoAdSource extends BaseAdLoader {
    /**
     * Null until loadAd runs. loadAd replaces it on each call, and showAd, onBidLose and the
     * reflection target all read this field.
     */
    private RewardVideoAd rewardVideoAd;

    public RewardVideoAdSource(
            Context context,
            BaseAdProvider baseAdProvider,
            PositionConfigBean.PositionConfigItem adSlot,
            AdListener2 adListener,
            ViewState adFactory,
            String posId) {
        // All state (context, provider, slot config, listener, position id) is kept by
        // BaseAdLoader. This subclass adds only the SDK ad object.
        super(context, baseAdProvider, adSlot, adListener, adFactory, posId);
    }

    @Override
    public void loadAd() {
        // Every callback below reaches the outer instance through the static accessors. Each
        // get*Listener accessor returns the same listener field, so a null check through one
        // accessor also guards the call made through another.
        this.rewardVideoAd = new RewardVideoAd(this.context, this.posId, new RewardVideoAd.RewardVideoAdListener() {
            @Override // com.baidu.mobads.sdk.api.RewardVideoAd.RewardVideoAdListener
            public void onRewardVerify(boolean z) {
                // The boolean from the SDK is appended to the log message so both verified and
                // unverified outcomes are recorded.
                AppLogger.info(RewardVideoAdSource.getTraceTag(RewardVideoAdSource.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + z);
                if (RewardVideoAdSource.getCloseListener(RewardVideoAdSource.this) != null) {
                    // A verified reward is reported as onAdExposed. An unverified one reaches the
                    // listener only when it is an AdController2; any other listener type hears
                    // nothing.
                    if (z) {
                        AppLogger.info(RewardVideoAdSource.getReportTag(RewardVideoAdSource.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        RewardVideoAdSource.getCompleteListener(RewardVideoAdSource.this).onAdExposed();
                    } else if (RewardVideoAdSource.getLoadListener(RewardVideoAdSource.this) instanceof AdController2) {
                        ((AdController2) RewardVideoAdSource.getLoadListener(RewardVideoAdSource.this)).showAd(new AdSlot4(-500, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                    }
                }
            }

            @Override // com.baidu.mobads.sdk.api.RewardVideoAd.RewardVideoAdListener
            public void onAdFailed(String str) {
                // After a load failure the SDK message goes to the listener through notifyFailure,
                // then the loader is released so no later call uses the failed ad.
                AppLogger.error(RewardVideoAdSource.getLogTag(RewardVideoAdSource.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + str);
                RewardVideoAdSource.handleLoadFailure(RewardVideoAdSource.this, str);
                RewardVideoAdSource.releaseAd(RewardVideoAdSource.this);
            }

            @Override // com.baidu.mobads.sdk.api.RewardVideoAd.RewardVideoAdListener
            public void onAdShow() {
                AppLogger.info(RewardVideoAdSource.getSlotTag(RewardVideoAdSource.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // The listener learns the ad is on screen before the bid result is reported to the
                // SDK.
                if (RewardVideoAdSource.getClickListener(RewardVideoAdSource.this) != null) {
                    RewardVideoAdSource.getAdListener(RewardVideoAdSource.this).onAdReady();
                }
                if (RewardVideoAdSource.getRewardVideoAd(RewardVideoAdSource.this) != null) {
                    AppLogger.debugChunked(RewardVideoAdSource.getStatTag(RewardVideoAdSource.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + RewardVideoAdSource.this.getProvider().getName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + RewardVideoAdSource.getPosId(RewardVideoAdSource.this) + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + RewardVideoAdSource.getRewardVideoAd(RewardVideoAdSource.this).getECPMLevel());
                    // The ad's own eCPM level is passed back as the winning price. This runs on
                    // every show, whether or not the loader is in bidding mode.
                    RewardVideoAdSource.getRewardVideoAd(RewardVideoAdSource.this).biddingSuccess(RewardVideoAdSource.getRewardVideoAd(RewardVideoAdSource.this).getECPMLevel());
                }
            }

            @Override // com.baidu.mobads.sdk.api.RewardVideoAd.RewardVideoAdListener
            public void onVideoDownloadSuccess() {
                AppLogger.info(RewardVideoAdSource.getEventTag(RewardVideoAdSource.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override // com.baidu.mobads.sdk.api.RewardVideoAd.RewardVideoAdListener
            public void onAdClose(float f) {
                AppLogger.info(RewardVideoAdSource.getDebugTag(RewardVideoAdSource.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                if (RewardVideoAdSource.getStateListener(RewardVideoAdSource.this) != null) {
                    // onAdDestroyed is sent before onAdClosed, so the listener sees teardown first
                    // and the close afterwards.
                    RewardVideoAdSource.getVideoListener(RewardVideoAdSource.this).onAdDestroyed();
                    RewardVideoAdSource.getEventListener(RewardVideoAdSource.this).onAdClosed();
                }
            }

            @Override // com.baidu.mobads.sdk.api.RewardVideoAd.RewardVideoAdListener
            public void onAdLoaded() {
                AppLogger.info(RewardVideoAdSource.getLogPrefix(RewardVideoAdSource.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // In bidding mode the SDK's eCPM level is converted by parseRatio and sent through
                // sendEcpm before the listener's onAdLoaded. This lets the bid price be known by
                // the time the load is announced.
                if (RewardVideoAdSource.this.isBidding()) {
                    RewardVideoAdSource rewardVideoAdSource = RewardVideoAdSource.this;
                    RewardVideoAdSource.reportEcpm(rewardVideoAdSource, rewardVideoAdSource.parseRatio(RewardVideoAdSource.getRewardVideoAd(rewardVideoAdSource).getECPMLevel()));
                }
                if (RewardVideoAdSource.getDisplayListener(RewardVideoAdSource.this) != null) {
                    RewardVideoAdSource.getAdCallback(RewardVideoAdSource.this).onAdLoaded();
                }
            }

            @Override // com.baidu.mobads.sdk.api.RewardVideoAd.RewardVideoAdListener
            public void onAdSkip(float f) {
                AppLogger.info(RewardVideoAdSource.getPositionTag(RewardVideoAdSource.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                if (RewardVideoAdSource.getCallbackListener(RewardVideoAdSource.this) != null) {
                    // A skip during playback maps to the listener's onSkippedVideo. The float the
                    // SDK passes is not used.
                    RewardVideoAdSource.getRewardListener(RewardVideoAdSource.this).onSkippedVideo();
                }
            }

            @Override // com.baidu.mobads.sdk.api.RewardVideoAd.RewardVideoAdListener
            public void playCompletion() {
                AppLogger.info(RewardVideoAdSource.getUnitTag(RewardVideoAdSource.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                if (RewardVideoAdSource.getRewardCallback(RewardVideoAdSource.this) != null) {
                    // The end of playback is forwarded as onAdTimeout, not as a completion or
                    // reward event. The reward path is handled separately in onRewardVerify.
                    RewardVideoAdSource.getSkipListener(RewardVideoAdSource.this).onAdTimeout();
                }
            }

            @Override // com.baidu.mobads.sdk.api.RewardVideoAd.RewardVideoAdListener
            public void onAdClick() {
                AppLogger.info(RewardVideoAdSource.getAdTag(RewardVideoAdSource.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                if (RewardVideoAdSource.getShowListener(RewardVideoAdSource.this) != null) {
                    RewardVideoAdSource.getFailListener(RewardVideoAdSource.this).onAdClicked();
                }
            }

            @Override // com.baidu.mobads.sdk.api.RewardVideoAd.RewardVideoAdListener
            public void onVideoDownloadFailed() {
                AppLogger.error(RewardVideoAdSource.getSceneTag(RewardVideoAdSource.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // A failed video download follows the same path as onAdFailed, reporting a failure
                // and then releasing. The message here is a fixed string because the SDK supplies
                // none.
                RewardVideoAdSource.handleAdFailure(RewardVideoAdSource.this, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                RewardVideoAdSource.destroyAd(RewardVideoAdSource.this);
            }
        }, false);
        // Every setter runs after construction and before load(), so the request goes out with the
        // app id, user id, extra info and request parameters already applied.
        this.rewardVideoAd.setAppSid(AppBootstrap.getInstance().getBaiduAppSid());
        this.rewardVideoAd.setDownloadAppConfirmPolicy(3);
        this.rewardVideoAd.setUserId(getUserId());
        this.rewardVideoAd.setExtraInfo(getMediaExtra());
        this.rewardVideoAd.setRequestParameters(buildRequestParameters().build());
        this.rewardVideoAd.load();
    }

    /**
     * Static bridge used by onAdFailed. It has the same effect as handleAdFailure, since both call
     * notifyFailure.
     */
    public static void handleLoadFailure(RewardVideoAdSource rewardVideoAdSource, String str) {
        rewardVideoAdSource.notifyFailure(str);
    }

    /**
     * Every listener accessor in this class returns the same inherited listener field. The varied
     * names do not select different listeners.
     */
    public static AdListener2 getRewardListener(RewardVideoAdSource rewardVideoAdSource) {
        return rewardVideoAdSource.listener;
    }

    /**
     * Every tag accessor in this class returns the same inherited tag field. The varied names
     * change nothing in the log output.
     */
    public static String getLogTag(RewardVideoAdSource rewardVideoAdSource) {
        return rewardVideoAdSource.tag;
    }

    public static String getLogPrefix(RewardVideoAdSource rewardVideoAdSource) {
        return rewardVideoAdSource.tag;
    }

    /**
     * Returns null until loadAd has run, which is why onAdShow checks it before reading the eCPM
     * level.
     */
    public static RewardVideoAd getRewardVideoAd(RewardVideoAdSource rewardVideoAdSource) {
        return rewardVideoAdSource.rewardVideoAd;
    }

    public static String getTraceTag(RewardVideoAdSource rewardVideoAdSource) {
        return rewardVideoAdSource.tag;
    }

    public static String getDebugTag(RewardVideoAdSource rewardVideoAdSource) {
        return rewardVideoAdSource.tag;
    }

    public static AdListener2 getAdListener(RewardVideoAdSource rewardVideoAdSource) {
        return rewardVideoAdSource.listener;
    }

    public static AdListener2 getCallbackListener(RewardVideoAdSource rewardVideoAdSource) {
        return rewardVideoAdSource.listener;
    }

    public static AdListener2 getSkipListener(RewardVideoAdSource rewardVideoAdSource) {
        return rewardVideoAdSource.listener;
    }

    public static String getEventTag(RewardVideoAdSource rewardVideoAdSource) {
        return rewardVideoAdSource.tag;
    }

    public static String getStatTag(RewardVideoAdSource rewardVideoAdSource) {
        return rewardVideoAdSource.tag;
    }

    public static String getReportTag(RewardVideoAdSource rewardVideoAdSource) {
        return rewardVideoAdSource.tag;
    }

    public static AdListener2 getCloseListener(RewardVideoAdSource rewardVideoAdSource) {
        return rewardVideoAdSource.listener;
    }

    public static AdListener2 getLoadListener(RewardVideoAdSource rewardVideoAdSource) {
        return rewardVideoAdSource.listener;
    }

    public static AdListener2 getShowListener(RewardVideoAdSource rewardVideoAdSource) {
        return rewardVideoAdSource.listener;
    }

    /**
     * Used by onVideoDownloadFailed. Like handleLoadFailure, it only calls notifyFailure.
     */
    public static void handleAdFailure(RewardVideoAdSource rewardVideoAdSource, String str) {
        rewardVideoAdSource.notifyFailure(str);
    }

    public static AdListener2 getClickListener(RewardVideoAdSource rewardVideoAdSource) {
        return rewardVideoAdSource.listener;
    }

    public static AdListener2 getRewardCallback(RewardVideoAdSource rewardVideoAdSource) {
        return rewardVideoAdSource.listener;
    }

    public static AdListener2 getVideoListener(RewardVideoAdSource rewardVideoAdSource) {
        return rewardVideoAdSource.listener;
    }

    public static String getAdTag(RewardVideoAdSource rewardVideoAdSource) {
        return rewardVideoAdSource.tag;
    }

    /**
     * destroyAd and releaseAd both call release with nothing else, so the two failure callbacks
     * end the same way.
     */
    public static void destroyAd(RewardVideoAdSource rewardVideoAdSource) {
        rewardVideoAdSource.release();
    }

    public static String getSlotTag(RewardVideoAdSource rewardVideoAdSource) {
        return rewardVideoAdSource.tag;
    }

    public static AdListener2 getCompleteListener(RewardVideoAdSource rewardVideoAdSource) {
        return rewardVideoAdSource.listener;
    }

    public static AdListener2 getFailListener(RewardVideoAdSource rewardVideoAdSource) {
        return rewardVideoAdSource.listener;
    }

    public static AdListener2 getEventListener(RewardVideoAdSource rewardVideoAdSource) {
        return rewardVideoAdSource.listener;
    }

    public static String getPositionTag(RewardVideoAdSource rewardVideoAdSource) {
        return rewardVideoAdSource.tag;
    }

    public static String getUnitTag(RewardVideoAdSource rewardVideoAdSource) {
        return rewardVideoAdSource.tag;
    }

    public static void releaseAd(RewardVideoAdSource rewardVideoAdSource) {
        rewardVideoAdSource.release();
    }

    public static AdListener2 getDisplayListener(RewardVideoAdSource rewardVideoAdSource) {
        return rewardVideoAdSource.listener;
    }

    public static AdListener2 getStateListener(RewardVideoAdSource rewardVideoAdSource) {
        return rewardVideoAdSource.listener;
    }

    public static AdListener2 getAdCallback(RewardVideoAdSource rewardVideoAdSource) {
        return rewardVideoAdSource.listener;
    }

    public static String getSceneTag(RewardVideoAdSource rewardVideoAdSource) {
        return rewardVideoAdSource.tag;
    }

    /**
     * Bridge used by onAdLoaded in bidding mode. The value passed here is the result of
     * parseRatio, not the raw eCPM string.
     */
    public static void reportEcpm(RewardVideoAdSource rewardVideoAdSource, Double d) {
        rewardVideoAdSource.sendEcpm(d);
    }

    /**
     * Supplies the position id used in the bid-success log line in onAdShow.
     */
    public static String getPosId(RewardVideoAdSource rewardVideoAdSource) {
        return rewardVideoAdSource.posId;
    }

    @Override
    public void onBidLose(AdLoader adLoader) {
        // The base class's bid-loss handling runs first. The SDK is notified only if an ad was
        // actually created.
        super.onBidLose(adLoader);
        if (this.rewardVideoAd != null) {
            String ratioTag = getRatioTag();
            // The stat map is built from the winning loader that is passed in. The same map is
            // logged and then handed to biddingFail together with this loader's ratio tag.
            HashMap buildStatMap = buildStatMap(adLoader);
            AppLogger.debugChunked(this.tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getProvider().getName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.posId + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + ratioTag + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + buildStatMap.toString());
            this.rewardVideoAd.biddingFail(ratioTag, buildStatMap);
        }
    }

    // Reads a nested object of the SDK ad through two reflected fields.
    @Override
    public Object createReflectTarget() throws Throwable {
        // The object is reached in two reflection steps, each using a decrypted field name. Any
        // exception from the reflection calls propagates through the declared Throwable.
        return ReflectUtils.reflect((Object) ReflectUtils.reflect(this.rewardVideoAd).field(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).get()).field(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public boolean isValid() {
        // Adds no check of its own, so validity is decided only by BaseAdLoader.
        return super.isValid();
    }

    @Override
    public void showAd(Activity activity) {
        // The Activity argument is ignored because the SDK ad shows itself. rewardVideoAd is only
        // assigned in loadAd, so calling this before loadAd throws NullPointerException.
        this.rewardVideoAd.show();
    }

    @Override
    public boolean supportsPreload() {
        // Reports that this source can be loaded ahead of the moment it is shown.
        return true;
    }

    @Override
    public AdSourceType getAdSourceType() {
        // Identifies this loader as a reward video source to code that dispatches on AdSourceType.
        return AdSourceType.REWARD_VIDEO;
    }
}
