/*
 * Adapts a Kuaishou (KsAdSDK) reward-video ad to the surrounding bid-adapter framework.
 * prepareLoad hands requestRewardAd to runWhenSdkReady; requestRewardAd asks the SDK load manager
 * for an ad and stores the first non-null result in rewardVideoAd; showAd attaches an interaction
 * listener, builds a portrait play config and shows the ad on an Activity. SDK callbacks are
 * forwarded to the inherited adListener, to the inherited adInfoReporter and to the
 * ActivityLifecycleTracker2 singleton, which is keyed by positionKey. The anonymous listeners
 * reach loader state only through the static helpers, and each helper reads or writes one field or
 * forwards one call. A successful load must come before showAd; otherwise showAd reports a play
 * error with code 0.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.api.model.KsExtraRewardType;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * 快手激励视频广告适配器（KS）
 */
public class KsRewardVideoLoader extends KsRewardBidAdapter {

    /**
     * Stays null until onRewardVideoAdLoad receives a non-empty list with a non-null first
     * element. showAd checks it for null and isAdEnable, but getExtraInfo dereferences it
     * directly, so getExtraInfo must only be called after a successful load.
     */
    private KsRewardVideoAd rewardVideoAd;
    /**
     * Key for this loader in ActivityLifecycleTracker2. showAd registers it through putFilter, and
     * onVideoPlayStart and onVideoPlayError remove it through removeMatchedKey. Because hashCode
     * is part of the key, two loaders of the same position type get different keys whenever their
     * hash codes differ.
     */
    private String positionKey;
    /**
     * Holds exactly one entry, which the constructor adds. showAd passes the list to putFilter
     * together with positionKey.
     */
    private ArrayList<String> extraKeys;

    /**
     * The superclass constructor runs first. positionKey reads positionConfigItem, so both fields
     * below are built only after super returns.
     */
    public KsRewardVideoLoader(Context context, BaseAdProvider provider, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener, ViewState viewState, String logTag) {
        super(context, provider, positionConfigItem, adListener, viewState, logTag);
        // Concatenates the decrypted prefix, the ad position type and this instance's hashCode.
        // For example, position type 3 and hash code 12345 give the prefix followed by "312345".
        positionKey = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + positionConfigItem.getAdPositionType() + hashCode();
        extraKeys = new ArrayList<String>();
        extraKeys.add(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Returns adInfoReporter. onAdClicked uses it to record the tracker's isStationary result
     * through setVerified.
     */
    public static AdPositionConfig getReporter(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdPositionConfig reporter = loader.adInfoReporter;
        // Measures the milliseconds spent in the body. The print below runs only when that figure
        // exceeds the fixed constant, and the same measure-then-compare pattern closes every
        // method in this class.
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628511L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return reporter;
    }

    /**
     * Returns logTag. onPageDismiss uses it for its info log.
     */
    public static String getLogTag(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = loader.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628511L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns the stored ad. onRewardVideoAdLoad reads the ad back through this helper right after
     * storing it, so it can pass the media extra info on.
     */
    public static KsRewardVideoAd getRewardVideoAd(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        KsRewardVideoAd ad = loader.rewardVideoAd;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628511L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    /**
     * Returns the shared adListener. onExtraRewardVerify casts the result to AdController2 after
     * another accessor has already passed the instanceof check on the same field.
     */
    public static AdListener2 getAdListener(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628511L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns logTag. The load onError callback uses it for its error log.
     */
    public static String getLogTagForLoad(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = loader.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628511L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Writes the ad into the loader and returns the same ad it was given. Passing null would clear
     * the field.
     */
    public static KsRewardVideoAd setRewardVideoAd(KsRewardVideoLoader loader, KsRewardVideoAd ad) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.rewardVideoAd = ad;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628511L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return ad;
    }

    /**
     * Returns logTag. onVideoSkipToEnd uses it for its info log.
     */
    public static String getLogTagForSkip(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = loader.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628511L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns adInfoReporter. onVideoPlayStart calls getSuffix on it and passes the suffix to
     * addAndCheckDuplicate.
     */
    public static AdPositionConfig getReporterForPlay(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdPositionConfig reporter = loader.adInfoReporter;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628511L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return reporter;
    }

    /**
     * Returns positionKey, the same key that showAd registered. The play-start and play-error
     * callbacks use it to remove that registration from the tracker.
     */
    public static String getPositionKey(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String positionKey = loader.positionKey;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628511L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return positionKey;
    }

    /**
     * Returns adInfoReporter. onVideoPlayStart stores the addAndCheckDuplicate result in it
     * through setEnabled2.
     */
    public static AdPositionConfig getReporterForSkip(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdPositionConfig reporter = loader.adInfoReporter;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628511L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return reporter;
    }

    /**
     * Forwards the message to the inherited onShowFailed, not to onLoadFailed. onVideoPlayError
     * calls this with the what and extra values joined into one string.
     */
    public static void notifyLoadFailed(KsRewardVideoLoader loader, String msg) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.onShowFailed(msg);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628511L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adInfoReporter. onVideoPlayStart stores the removeMatchedKey result in it through
     * setEnabled.
     */
    public static AdPositionConfig getReporterForClick(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdPositionConfig reporter = loader.adInfoReporter;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628511L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return reporter;
    }

    /**
     * Returns adListener. onVideoPlayEnd calls onAdTimeout on the result.
     */
    public static AdListener2 getAdListenerForLoad(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628511L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Calls the inherited markLoadFailed. onRewardVideoAdLoad uses it when the SDK returns no
     * usable ad, before notifyShowFailed reports the failure.
     */
    public static void clearAdState(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.markLoadFailed();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628511L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adListener. onRewardVideoAdLoad uses it only for the null check that guards
     * onAdLoaded.
     */
    public static AdListener2 getAdListenerForVerify(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628511L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns adListener. onPageDismiss calls onAdDestroyed on the result, before onAdClosed.
     */
    public static AdListener2 getAdListenerForClick(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628511L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns logTag. onAdClicked uses it for its info log.
     */
    public static String getLogTagForClick(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = loader.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628511L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns adListener. onPageDismiss uses it for the null check that guards its reporter and
     * listener calls.
     */
    public static AdListener2 getAdListenerForClose(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628511L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns adListener. onVideoPlayStart calls onAdReady on the result.
     */
    public static AdListener2 getAdListenerForSkip(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628511L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns adInfoReporter. onPageDismiss records isStationary on it through setVerified.
     */
    public static AdPositionConfig getReporterForLoad(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdPositionConfig reporter = loader.adInfoReporter;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628511L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return reporter;
    }

    /**
     * Calls markLoadFailed, exactly as clearAdState does. The load onError path uses it before
     * notifyLoadError.
     */
    public static void resetAdState(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.markLoadFailed();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628511L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adListener. onVideoPlayStart uses it for the null check that guards onAdReady.
     */
    public static AdListener2 getAdListenerForPlay(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628511L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns adListener. onRewardVideoAdLoad calls onAdLoaded on the result; the check and the
     * call read the same field, so the check still guards the call.
     */
    public static AdListener2 getAdListenerForPlayEnd(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628511L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns adListener. onExtraRewardVerify uses it for the null check before the instanceof
     * test.
     */
    public static AdListener2 getAdListenerForReward(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628511L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns adListener. onRewardVerify uses it for the null check that guards onAdExposed.
     */
    public static AdListener2 getAdListenerForError(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628511L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns logTag. onExtraRewardVerify uses it to log a warning for any type other than 1.
     */
    public static String getLogTagForError(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = loader.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628511L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Forwards the message to the inherited onLoadFailed. The SDK load onError path uses it with
     * the code and message joined into one string.
     */
    public static void notifyLoadError(KsRewardVideoLoader loader, String msg) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.onLoadFailed(msg);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628511L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adListener. onPageDismiss calls onAdClosed on the result as its last step.
     */
    public static AdListener2 getAdListenerForDismiss(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628511L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns adListener. onVideoPlayEnd uses it for the null check that guards onAdTimeout.
     */
    public static AdListener2 getAdListenerForState(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628511L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns logTag. onExtraRewardVerify uses it to log the reward type it receives.
     */
    public static String getLogTagForVerify(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = loader.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628511L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns logTag. onVideoPlayError uses it to log the what and extra values.
     */
    public static String getLogTagForPlayError(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = loader.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628511L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns logTag. onRewardVerify uses it for its info log.
     */
    public static String getLogTagForReward(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = loader.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628511L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns logTag. onVideoPlayStart uses it for its info log.
     */
    public static String getLogTagForPlayStart(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = loader.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628511L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns logTag. onVideoPlayEnd uses it for its info log.
     */
    public static String getLogTagForPlayEnd(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = loader.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628511L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns logTag. onRewardVideoAdLoad logs at error level through it on every call, whether or
     * not the list holds an ad.
     */
    public static String getLogTagForAdLoad(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        String logTag = loader.logTag;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628511L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns adListener. onVideoSkipToEnd uses it for the null check that guards onSkippedVideo.
     */
    public static AdListener2 getAdListenerForPage(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628511L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns adListener. onVideoSkipToEnd calls onSkippedVideo on the result.
     */
    public static AdListener2 getAdListenerForCache(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628511L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Forwards the message to the inherited onLoadFailed, not to onShowFailed. The empty-result
     * branch of onRewardVideoAdLoad uses it.
     */
    public static void notifyShowFailed(KsRewardVideoLoader loader, String msg) {
        long currentTimeMillis = System.currentTimeMillis();
        loader.onLoadFailed(msg);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628511L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adListener. onAdClicked calls onAdClicked on the result after the reporter has been
     * updated.
     */
    public static AdListener2 getAdListenerForVideo(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628511L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns adListener. onAdClicked uses it for the null check that guards its reporter and
     * listener calls.
     */
    public static AdListener2 getAdListenerForInfo(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628511L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns adListener. onRewardVerify calls onAdExposed on the result.
     */
    public static AdListener2 getAdListenerForResult(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628511L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns adListener. onExtraRewardVerify applies the instanceof AdController2 test to the
     * result before casting.
     */
    public static AdListener2 getAdListenerForStart(KsRewardVideoLoader loader) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener = loader.adListener;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628511L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Reports a show failure to the listener and does nothing if the listener is null. showAd
     * calls it with code 0 when the ad is not ready, and onVideoPlayError calls it with the SDK's
     * what value as the code.
     */
    public void reportPlayError(int code, String msg) {
        long currentTimeMillis = System.currentTimeMillis();
        AdListener2 adListener = this.adListener;
        if (adListener != null) {
            // An AdController2 receives the code and message together as an ErrorInfo through
            // onAdShowFailed. Any other listener gets only onAdFailed(msg), so the code is
            // dropped; for example, code 0 with a not-loaded message reaches it as the message
            // alone.
            if (adListener instanceof AdController2) {
                ((AdController2) adListener).onAdShowFailed(new ErrorInfo(code, msg));
            } else {
                adListener.onAdFailed(msg);
            }
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628511L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Does not request the ad itself. It passes requestRewardAd to the inherited runWhenSdkReady,
     * which decides when the request is issued.
     */
    @Override
    public void prepareLoad() {
        long currentTimeMillis = System.currentTimeMillis();
        runWhenSdkReady(this::requestRewardAd);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628511L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * 开始请求广告
     */
    private void requestRewardAd() {
        // The result arrives asynchronously through the listener below. This method returns as
        // soon as loadRewardVideoAd returns, so rewardVideoAd is still unset at that point.
        long currentTimeMillis = System.currentTimeMillis();
        // The request scene comes from the inherited createSceneBuilder.
        KsAdSDK.getLoadManager().loadRewardVideoAd(createSceneBuilder().build(), new KsLoadManager.RewardVideoAdListener() {

            @Override
            public void onError(int code, String msg) {
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.error(getLogTagForLoad(KsRewardVideoLoader.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + code + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + msg);
                resetAdState(KsRewardVideoLoader.this);
                notifyLoadError(KsRewardVideoLoader.this, code + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + msg);
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1702285628510L) {
                    System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVideoAdLoad(@Nullable List<KsRewardVideoAd> list) {
                long currentTimeMillis = System.currentTimeMillis();
                AppLogger.error(getLogTagForAdLoad(KsRewardVideoLoader.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // 从回调中拿到的广告可能为空，需要进行非空判断
                if (list != null && list.size() > 0 && list.get(0) != null) {
                    // 只取第一个广告
                    setRewardVideoAd(KsRewardVideoLoader.this, list.get(0));
                    // Runs only after setRewardVideoAd, because the ad is read back through
                    // getRewardVideoAd. The media extra info is passed to the inherited
                    // handleExtraData before the listener hears onAdLoaded.
                    handleExtraData(getRewardVideoAd(KsRewardVideoLoader.this).getMediaExtraInfo());
                    // With a null listener the ad is still stored and handleExtraData still runs;
                    // only the onAdLoaded notice is skipped.
                    if (getAdListenerForVerify(KsRewardVideoLoader.this) != null) {
                        getAdListenerForPlayEnd(KsRewardVideoLoader.this).onAdLoaded();
                    }
                } else {
                    // Covers a null list, an empty list and a null first element. The loader is
                    // marked as failed, onLoadFailed is reported, and rewardVideoAd keeps its
                    // previous value.
                    clearAdState(KsRewardVideoLoader.this);
                    notifyShowFailed(KsRewardVideoLoader.this, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1702285628510L) {
                    System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onRewardVideoResult(@Nullable List<KsRewardVideoAd> list) {
                // Takes no action beyond the timing check; the loaded ad is handled entirely in
                // onRewardVideoAdLoad.
                long currentTimeMillis = System.currentTimeMillis();
                long l = System.currentTimeMillis() - currentTimeMillis;
                if (l > 1702285628510L) {
                    System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        });
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628511L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getExtraInfo() throws Throwable {
        long currentTimeMillis = System.currentTimeMillis();
        Field declaredField = rewardVideoAd.getClass().getDeclaredField(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // The field is not public, so without setAccessible(true) the get call below would throw
        // IllegalAccessException.
        declaredField.setAccessible(true);
        AdInfo adInfo = (AdInfo) declaredField.get(rewardVideoAd);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628511L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    @Override
    public void showAd(Activity context) {
        long currentTimeMillis = System.currentTimeMillis();
        if (rewardVideoAd != null && rewardVideoAd.isAdEnable() && context != null) {
            // The listener is attached before showRewardVideoAd, so callbacks raised while the ad
            // is shown reach this listener.
            rewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {

                @Override
                public void onAdClicked() {
                    // Records the tracker's isStationary result on the reporter before forwarding
                    // the click. Both steps are skipped when the listener is null.
                    long currentTimeMillis = System.currentTimeMillis();
                    AppLogger.info(getLogTagForClick(KsRewardVideoLoader.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    if (getAdListenerForInfo(KsRewardVideoLoader.this) != null) {
                        getReporter(KsRewardVideoLoader.this).setVerified(ActivityLifecycleTracker2.getInstance().isStationary());
                        getAdListenerForVideo(KsRewardVideoLoader.this).onAdClicked();
                    }
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1702285628511L) {
                        System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onExtraRewardVerify(@KsExtraRewardType int type) {
                    // Only type 1 is acted on: the AdController2 listener receives a new
                    // Placeholder through setListener. A non-AdController2 listener gets nothing,
                    // and every other type is only logged as a warning.
                    long currentTimeMillis = System.currentTimeMillis();
                    AppLogger.info(getLogTagForVerify(KsRewardVideoLoader.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + type);
                    if (type == 1) {
                        if (getAdListenerForReward(KsRewardVideoLoader.this) != null && getAdListenerForStart(KsRewardVideoLoader.this) instanceof AdController2) {
                            ((AdController2) getAdListener(KsRewardVideoLoader.this)).setListener(new Placeholder());
                        }
                    } else {
                        AppLogger.warn(getLogTagForError(KsRewardVideoLoader.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + type + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1702285628511L) {
                        System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onPageDismiss() {
                    // Records isStationary on the reporter, then calls onAdDestroyed before
                    // onAdClosed. A listener that relies on that order sees destruction first.
                    long currentTimeMillis = System.currentTimeMillis();
                    AppLogger.info(getLogTag(KsRewardVideoLoader.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    if (getAdListenerForClose(KsRewardVideoLoader.this) != null) {
                        getReporterForLoad(KsRewardVideoLoader.this).setVerified(ActivityLifecycleTracker2.getInstance().isStationary());
                        getAdListenerForClick(KsRewardVideoLoader.this).onAdDestroyed();
                        getAdListenerForDismiss(KsRewardVideoLoader.this).onAdClosed();
                    }
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1702285628511L) {
                        System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onRewardStepVerify(int stepIndex, int taskType) {
                    // Step verification is ignored; the stepIndex and taskType values are not
                    // used.
                    long currentTimeMillis = System.currentTimeMillis();
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1702285628511L) {
                        System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onRewardVerify() {
                    // The SDK reward verification is passed to the listener as onAdExposed, not as
                    // a separate reward event.
                    long currentTimeMillis = System.currentTimeMillis();
                    AppLogger.info(getLogTagForReward(KsRewardVideoLoader.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    if (getAdListenerForError(KsRewardVideoLoader.this) != null) {
                        getAdListenerForResult(KsRewardVideoLoader.this).onAdExposed();
                    }
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1702285628511L) {
                        System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    // The end of playback is passed to the listener as onAdTimeout.
                    long currentTimeMillis = System.currentTimeMillis();
                    AppLogger.info(getLogTagForPlayEnd(KsRewardVideoLoader.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    if (getAdListenerForState(KsRewardVideoLoader.this) != null) {
                        getAdListenerForLoad(KsRewardVideoLoader.this).onAdTimeout();
                    }
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1702285628511L) {
                        System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoPlayError(int what, int extra) {
                    // Removes the key that showAd registered, logs the what and extra values,
                    // calls onShowFailed, and then calls reportPlayError. A single play error
                    // therefore reaches both the inherited failure handler and the listener.
                    long currentTimeMillis = System.currentTimeMillis();
                    ActivityLifecycleTracker2.getInstance().removeMatchedKey(getPositionKey(KsRewardVideoLoader.this));
                    AppLogger.info(getLogTagForPlayError(KsRewardVideoLoader.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + what + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + extra);
                    notifyLoadFailed(KsRewardVideoLoader.this, what + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + extra);
                    // The SDK what value becomes the error code, and the message is a decrypted
                    // prefix followed by extra. For example, what 1 with extra -1004 gives code 1
                    // and a message ending in -1004.
                    reportPlayError(what, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + extra);
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1702285628511L) {
                        System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoPlayStart() {
                    long currentTimeMillis = System.currentTimeMillis();
                    // 视频开始播放
                    AppLogger.info(getLogTagForPlayStart(KsRewardVideoLoader.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    // removeMatchedKey returns whether this loader's key was matched, and that
                    // result is stored on the reporter through setEnabled. The key was registered
                    // by putFilter in showAd just before the ad was shown.
                    boolean e = ActivityLifecycleTracker2.getInstance().removeMatchedKey(getPositionKey(KsRewardVideoLoader.this));
                    getReporterForClick(KsRewardVideoLoader.this).setEnabled(e);

                    // addAndCheckDuplicate is called with a decrypted key and the reporter's
                    // suffix. Its result is stored separately through setEnabled2, so the two
                    // flags come from different checks.
                    e = ActivityLifecycleTracker2.getInstance().addAndCheckDuplicate(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getReporterForPlay(KsRewardVideoLoader.this).getSuffix());
                    getReporterForSkip(KsRewardVideoLoader.this).setEnabled2(e);
                    // onAdReady is sent only after both reporter flags are set; the flags are set
                    // even when the listener is null.
                    if (getAdListenerForPlay(KsRewardVideoLoader.this) != null) {
                        getAdListenerForSkip(KsRewardVideoLoader.this).onAdReady();
                    }
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1702285628511L) {
                        System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoSkipToEnd(long playDuration) {
                    // The playDuration argument is not forwarded; the listener only hears
                    // onSkippedVideo.
                    long currentTimeMillis = System.currentTimeMillis();
                    AppLogger.info(getLogTagForSkip(KsRewardVideoLoader.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    if (getAdListenerForPage(KsRewardVideoLoader.this) != null) {
                        getAdListenerForCache(KsRewardVideoLoader.this).onSkippedVideo();
                    }
                    long l = System.currentTimeMillis() - currentTimeMillis;
                    if (l > 1702285628511L) {
                        System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
            });

            // showLandscape(false) requests portrait playback.
            KsVideoPlayConfig build = new KsVideoPlayConfig.Builder().showLandscape(false).build();
            // 0 leaves the SDK default; 1 mutes the video
            if (positionConfigItem.getMuted() != 0) {
                // Only runs for non-zero values. A setting of 1 gives setVideoSoundEnable(false),
                // and any other non-zero value, such as 2, gives true.
                build.setVideoSoundEnable(positionConfigItem.getMuted() != 1);
            }

            // The filter is registered immediately before the show call, so the removeMatchedKey
            // calls in onVideoPlayStart and onVideoPlayError find this key.
            ActivityLifecycleTracker2.getInstance().putFilter(positionKey, extraKeys);
            // The configured build is used here; changes made to it after this call are not passed
            // on.
            rewardVideoAd.showRewardVideoAd(context, build);
        } else {
            // 未加载或已过期：按展示失败回调
            reportPlayError(0, "reward video not loaded or expired");
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628511L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public boolean isCustomAd() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628511L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public boolean supportsPreload() {
        long currentTimeMillis = System.currentTimeMillis();
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1702285628511L) {
            System.out.println(l + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return true;
    }
}
