/*
 * Wraps a TTAdSdk full-screen video ad as a bidding ad source. prepareLoad builds an AdSlot with
 * buildAdSlot2 and asks a TTAdNative for an ad. On success, the returned TTFullScreenVideoAd and a
 * newly built interaction listener are stored in the two public fields, and showAd later reuses
 * both to play the ad in a given Activity. The static getters each read one inherited field of the
 * passed instance, and the anonymous SDK callbacks reach logTag, adListener, adUnitId, codeId,
 * application and adContainer only through them. Every playback event is forwarded to the shared
 * AdListener2 after a null check, and getPosId reuses the same slot settings to obtain a bidding
 * token.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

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
 * 穿山甲全屏视频广告源
 */
public class FullScreenVideoAd2 extends AbstractBiddingAdSource {

    /**
     * Assigned only in onFullScreenVideoAdLoad, so it stays null until a load succeeds; showAd
     * checks it for null before playing, and getExtraInfo reflects on it without any check.
     */
    public TTFullScreenVideoAd fullScreenVideoAd;
    /**
     * Built once per successful load and attached to the ad both right after loading and again in
     * each showAd call, so playback events reach adListener; null until the first successful load.
     */
    public TTFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;

    /**
     * Hands every argument to AbstractBiddingAdSource unchanged and starts no request, so
     * prepareLoad must run and succeed before showAd can play anything.
     */
    public FullScreenVideoAd2(Context context, BaseAdProvider baseAdProvider, PositionConfigBean.PositionConfigItem positionConfigItem, AdListener2 adListener, ViewState adContainer, String adUnitId) {
        super(context, baseAdProvider, positionConfigItem, adListener, adContainer, adUnitId);
    }

    // 耗时检查的阈值极大，实际不会输出
    public static String getLogTag(FullScreenVideoAd2 ad) {
        // Returns ad.logTag for the onError log line; ad must be non-null, or the field read
        // throws NullPointerException before any timing happens.
        long startTime = System.currentTimeMillis();
        String logTag = ad.logTag;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1702285628122L) {
            System.out.println(costTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Same read of logTag as getLogTag; onSkippedVideo passes it to AppLogger.info.
     */
    public static String getSkipLogTag(FullScreenVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        String logTag = ad.logTag;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1702285628122L) {
            System.out.println(costTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Returns the shared adListener; onAdClose calls onAdClosed through it, but only after
     * getCloseAdCallback has found the same field non-null.
     */
    public static AdListener2 getAdCallback(FullScreenVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener = ad.adListener;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1702285628122L) {
            System.out.println(costTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * onAdVideoBarClick uses this getter only for its null test and then calls through
     * getAdClickListener; both read the same adListener field, so the test covers the call that
     * follows.
     */
    public static AdListener2 getClickListenerCheck(FullScreenVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener = ad.adListener;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1702285628122L) {
            System.out.println(costTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Supplies the listener whose onAdClicked runs when the video bar is clicked.
     */
    public static AdListener2 getAdClickListener(FullScreenVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener = ad.adListener;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1702285628122L) {
            System.out.println(costTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Feeds the log tag to onVideoComplete; the value is the same logTag every other log getter
     * returns.
     */
    public static String getVideoCompleteLogTag(FullScreenVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        String logTag = ad.logTag;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1702285628122L) {
            System.out.println(costTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * onFullScreenVideoAdLoad reports onAdLoaded through this getter once getLoadCallback has
     * confirmed the listener is present.
     */
    public static AdListener2 getAdLoadListener(FullScreenVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener = ad.adListener;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1702285628122L) {
            System.out.println(costTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Forwards message to the inherited markFailed; onError calls it with the SDK error code and
     * message concatenated, with the StringCipher.decrypt result placed between them.
     */
    public static void callSetErrorMessage(FullScreenVideoAd2 ad, String message) {
        long startTime = System.currentTimeMillis();
        ad.markFailed(message);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1702285628122L) {
            System.out.println(costTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns adUnitId for the onError log line, which also carries codeId, the code and the SDK
     * message.
     */
    public static String getAdUnitId(FullScreenVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        String adUnitId = ad.adUnitId;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1702285628122L) {
            System.out.println(costTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return adUnitId;
    }

    /**
     * Returns codeId for the load-success log line; buildAdSlot2 sends the same field as the
     * slot's code id.
     */
    public static String getCodeId(FullScreenVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        String codeId = ad.codeId;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1702285628122L) {
            System.out.println(costTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    /**
     * onVideoComplete passes this Application to AppHelper.getInstance before calling reset.
     */
    public static Application getApplication(FullScreenVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        Application application = ad.application;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1702285628122L) {
            System.out.println(costTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    /**
     * Provides the null test that decides whether onVideoComplete notifies the listener.
     */
    public static AdListener2 getVideoCompleteCallback(FullScreenVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener = ad.adListener;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1702285628122L) {
            System.out.println(costTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Null test for onSkippedVideo; the call itself goes through getSkipVideoCallback, which reads
     * the same field.
     */
    public static AdListener2 getSkipCallback(FullScreenVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener = ad.adListener;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1702285628122L) {
            System.out.println(costTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns adUnitId for the exposure log line in onAdShow.
     */
    public static String getAdUnitIdForShow(FullScreenVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        String adUnitId = ad.adUnitId;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1702285628122L) {
            System.out.println(costTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return adUnitId;
    }

    public static AdListener2 getSkipVideoCallback(FullScreenVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener = ad.adListener;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1702285628122L) {
            System.out.println(costTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getCloseLogTag(FullScreenVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        String logTag = ad.logTag;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1702285628122L) {
            System.out.println(costTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Log tag for onAdShow; like every tag getter it returns the field exactly as it is stored,
     * including null.
     */
    public static String getShowLogTag(FullScreenVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        String logTag = ad.logTag;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1702285628122L) {
            System.out.println(costTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    public static AdListener2 getVideoCompleteListener(FullScreenVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener = ad.adListener;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1702285628122L) {
            System.out.println(costTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns adContainer; onAdShow calls getMessage on it only after getReportDataForShow has
     * found that same field non-null.
     */
    public static ViewState getAdReportData(FullScreenVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        ViewState adContainer = ad.adContainer;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1702285628122L) {
            System.out.println(costTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return adContainer;
    }

    /**
     * Null test for the exposure callback in onAdShow; getShowListener then reads the same field
     * to call onAdExposed.
     */
    public static AdListener2 getShowCallback(FullScreenVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener = ad.adListener;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1702285628122L) {
            System.out.println(costTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getCodeIdForError(FullScreenVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        String codeId = ad.codeId;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1702285628122L) {
            System.out.println(costTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    /**
     * Null test guarding both close notifications in onAdClose.
     */
    public static AdListener2 getCloseAdCallback(FullScreenVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener = ad.adListener;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1702285628122L) {
            System.out.println(costTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Null test for the onAdLoaded notification at the end of the load-success callback.
     */
    public static AdListener2 getLoadCallback(FullScreenVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener = ad.adListener;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1702285628122L) {
            System.out.println(costTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Null test for adContainer in onAdShow; when it returns null, trackEvent receives an empty
     * string instead of a message.
     */
    public static ViewState getReportDataForShow(FullScreenVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        ViewState adContainer = ad.adContainer;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1702285628122L) {
            System.out.println(costTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return adContainer;
    }

    public static String getCodeIdForShow(FullScreenVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        String codeId = ad.codeId;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1702285628122L) {
            System.out.println(costTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return codeId;
    }

    /**
     * Returns adUnitId for the load-success log line.
     */
    public static String getAdUnitIdForCache(FullScreenVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        String adUnitId = ad.adUnitId;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1702285628122L) {
            System.out.println(costTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return adUnitId;
    }

    public static AdListener2 getCloseListener(FullScreenVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener = ad.adListener;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1702285628122L) {
            System.out.println(costTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getCachedLogTag(FullScreenVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        String logTag = ad.logTag;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1702285628122L) {
            System.out.println(costTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Log tag for the load-success callback.
     */
    public static String getLoadLogTag(FullScreenVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        String logTag = ad.logTag;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1702285628122L) {
            System.out.println(costTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Runs the inherited release on ad; onError calls it before callSetErrorMessage, so the source
     * is released first and only then marked as failed.
     */
    public static void callRelease(FullScreenVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        ad.release();
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1702285628122L) {
            System.out.println(costTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static String getVideoBarClickLogTag(FullScreenVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        String logTag = ad.logTag;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1702285628122L) {
            System.out.println(costTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return logTag;
    }

    /**
     * Supplies the listener whose onAdExposed runs when the ad is shown.
     */
    public static AdListener2 getShowListener(FullScreenVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        AdListener2 adListener = ad.adListener;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1702285628122L) {
            System.out.println(costTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Returns the Application handed to AppHelper.getInstance in onAdShow, the same field
     * getApplication reads.
     */
    public static Application getActivityApplication(FullScreenVideoAd2 ad) {
        long startTime = System.currentTimeMillis();
        Application application = ad.application;
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1702285628122L) {
            System.out.println(costTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return application;
    }

    @Override
    public void prepareLoad() {

        // Builds a fresh slot from the current codeId and bid markup, creates a TTAdNative through
        // the inherited createTtAdNative, and starts an asynchronous request; the method returns
        // once the request is issued, and the outcome arrives later in exactly one of the
        // callbacks below.
        long startTime = System.currentTimeMillis();
        AdSlot adSlot = buildAdSlot2();
        TTAdNative ttAdNative = createTtAdNative();
        ttAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                long startTime = System.currentTimeMillis();
                // Logs the listener object, adUnitId, codeId, the SDK error code and message
                // before the source is torn down.
                AppLogger.error(getLogTag(FullScreenVideoAd2.this), this.toString() + StringCipher.decrypt(new byte[]{}, new byte[]{}) + getAdUnitId(FullScreenVideoAd2.this) + StringCipher.decrypt(new byte[]{}, new byte[]{}) + getCodeIdForError(FullScreenVideoAd2.this) + StringCipher.decrypt(new byte[]{}, new byte[]{}) + code + StringCipher.decrypt(new byte[]{}, new byte[]{}) + message);
                // Release comes before the failure mark; fullScreenVideoAd keeps whatever value it
                // had before this request, because nothing here clears it.
                callRelease(FullScreenVideoAd2.this);
                callSetErrorMessage(FullScreenVideoAd2.this, code + StringCipher.decrypt(new byte[]{}, new byte[]{}) + message);
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1702285628110L) {
                    System.out.println(costTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ttFullScreenVideoAd) {
                long startTime = System.currentTimeMillis();
                // Logs a successful load with adUnitId and codeId before any state is changed.
                AppLogger.info(getLoadLogTag(FullScreenVideoAd2.this), this.toString() + StringCipher.decrypt(new byte[]{}, new byte[]{}) + getAdUnitIdForCache(FullScreenVideoAd2.this) + StringCipher.decrypt(new byte[]{}, new byte[]{}) + getCodeId(FullScreenVideoAd2.this));
                // Stores the ad first, because handleAdExtras, the download listener setup and
                // later showAd and getExtraInfo all dereference this field.
                fullScreenVideoAd = ttFullScreenVideoAd;
                // 在获取到广告后获得其相关信息
                handleAdExtras(fullScreenVideoAd.getMediaExtraInfo());
                // Attaches a new AdDownloadListener at load time; showAd attaches another fresh
                // one before each play.
                fullScreenVideoAd.setDownloadListener(new AdDownloadListener());
                // Each listener method below logs the event, forwards it to adListener only when
                // that field is non-null, and never throws on a missing listener.
                interactionListener = new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.info(getShowLogTag(FullScreenVideoAd2.this), StringCipher.decrypt(new byte[]{}, new byte[]{}) + getAdUnitIdForShow(FullScreenVideoAd2.this) + StringCipher.decrypt(new byte[]{}, new byte[]{}) + getCodeIdForShow(FullScreenVideoAd2.this));
                        // Exposure is forwarded to adListener only when it is present, while the
                        // trackEvent call below runs on every show regardless.
                        if (getShowCallback(FullScreenVideoAd2.this) != null) {
                            getShowListener(FullScreenVideoAd2.this).onAdExposed();
                        }
                        // Sends adContainer.getMessage() to AppHelper.trackEvent, or "" when
                        // adContainer is null; the null test and the read use two getters that
                        // return the same field.
                        AppHelper.getInstance(getActivityApplication(FullScreenVideoAd2.this)).trackEvent((getReportDataForShow(FullScreenVideoAd2.this) != null ? getAdReportData(FullScreenVideoAd2.this).getMessage() : ""));
                        long endTime = System.currentTimeMillis();
                        long costTime = endTime - startTime;
                        if (costTime > 1702285628130L) {
                            System.out.println(costTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        }

                    }

                    @Override
                    public void onAdVideoBarClick() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.info(getVideoBarClickLogTag(FullScreenVideoAd2.this), StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        // A video-bar click is reported to the listener as onAdClicked.
                        if (getClickListenerCheck(FullScreenVideoAd2.this) != null) {
                            getAdClickListener(FullScreenVideoAd2.this).onAdClicked();
                        }
                        long endTime = System.currentTimeMillis();
                        long costTime = endTime - startTime;
                        if (costTime > 1702285628130L) {
                            System.out.println(costTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onAdClose() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.info(getCloseLogTag(FullScreenVideoAd2.this), StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        // Close reports onAdDestroyed and then onAdClosed, in that order, and
                        // neither is called when adListener is null.
                        if (getCloseAdCallback(FullScreenVideoAd2.this) != null) {
                            getCloseListener(FullScreenVideoAd2.this).onAdDestroyed();
                            getAdCallback(FullScreenVideoAd2.this).onAdClosed();
                        }
                        long endTime = System.currentTimeMillis();
                        long costTime = endTime - startTime;
                        if (costTime > 1702285628130L) {
                            System.out.println(costTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.info(getVideoCompleteLogTag(FullScreenVideoAd2.this), StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        // Video completion is reported to the listener as onAdTimeout; the
                        // AppHelper reset below runs even when there is no listener.
                        if (getVideoCompleteCallback(FullScreenVideoAd2.this) != null) {
                            getVideoCompleteListener(FullScreenVideoAd2.this).onAdTimeout();
                        }
                        AppHelper.getInstance(getApplication(FullScreenVideoAd2.this)).reset();
                        long endTime = System.currentTimeMillis();
                        long costTime = endTime - startTime;
                        if (costTime > 1702285628130L) {
                            System.out.println(costTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }

                    @Override
                    public void onSkippedVideo() {
                        long startTime = System.currentTimeMillis();
                        AppLogger.info(getSkipLogTag(FullScreenVideoAd2.this), StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        // A skip is passed through as onSkippedVideo on the same listener.
                        if (getSkipCallback(FullScreenVideoAd2.this) != null) {
                            getSkipVideoCallback(FullScreenVideoAd2.this).onSkippedVideo();
                        }
                        long endTime = System.currentTimeMillis();
                        long costTime = endTime - startTime;
                        if (costTime > 1702285628130L) {
                            System.out.println(costTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                        }
                    }
                };
                // The listener is attached before onAdLoaded fires, and fullScreenVideoAd and
                // interactionListener are both set by then, so a showAd call made from inside
                // onAdLoaded finds everything it needs.
                fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
                if (getLoadCallback(FullScreenVideoAd2.this) != null) {
                    getAdLoadListener(FullScreenVideoAd2.this).onAdLoaded();
                }
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1702285628110L) {
                    System.out.println(costTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            /**
             * 视频缓存成功
             */
            @Override
            public void onFullScreenVideoCached() {
                long startTime = System.currentTimeMillis();
                // The no-argument cached callback only logs; no state changes when the video
                // finishes caching.
                AppLogger.info(getCachedLogTag(FullScreenVideoAd2.this), this.toString() + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1702285628110L) {
                    System.out.println(costTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ttFullScreenVideoAd) {
                // The overload that receives the cached ad does nothing beyond its timing lines;
                // the ad it receives is not stored.
                long startTime = System.currentTimeMillis();
                long endTime = System.currentTimeMillis();
                long costTime = endTime - startTime;
                if (costTime > 1702285628110L) {
                    System.out.println(costTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        });
        // This timing covers only the synchronous request call, not the callbacks that run later.
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1702285628122L) {
            System.out.println(costTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void showAd(Activity activity) {
        long startTime = System.currentTimeMillis();
        //展示广告，并传入广告展示的场景
        if (fullScreenVideoAd != null && activity != null) {
            // Re-attaches a fresh download listener and the interaction listener stored by the
            // last successful load before every show.
            fullScreenVideoAd.setDownloadListener(new AdDownloadListener());
            fullScreenVideoAd.setFullScreenVideoAdInteractionListener(interactionListener);
            // Plays the ad with the GAME_GIFT_BONUS scene and a null scene name; when the ad or
            // the activity is null the method returns without playing, and no listener callback
            // fires.
            fullScreenVideoAd.showFullScreenVideoAd(activity, TTAdConstant.RitScenes.GAME_GIFT_BONUS, null);
        }

        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1702285628122L) {
            System.out.println(costTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getPosId() {
        long startTime = System.currentTimeMillis();
        // Builds a new slot from the current codeId and bidAdMarkup and asks the TTAdSdk ad
        // manager for a bidding token, passing true and 8 unchanged; the token is returned as this
        // source's position id without ever being cached.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot2(), true,
                8);
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1702285628122L) {
            System.out.println(costTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return biddingToken;
    }

    /**
     * 构造广告请求参数
     *
     * @return AdSlot
     */
    public final AdSlot buildAdSlot2() {
        long startTime = System.currentTimeMillis();
        // Each call creates a new AdSlot from the current field values, so a changed codeId or
        // bidAdMarkup affects the next load or token request but not a slot that has already been
        // built.
        AdSlot.Builder builder = new AdSlot.Builder()
                // 广告位id
                .setCodeId(codeId)
                //期望模板广告view的size
                .setExpressViewAcceptedSize(500.0F, 500.0F)
                // 穿山甲参数：是否支持DeepLink
                .setSupportDeepLink(true)
                // 广告展示方向
                .setOrientation(1);// 竖屏
        // 穿山甲参数：竞价模式下获取设置竞价相关参数
        if (!TextUtils.isEmpty(bidAdMarkup)) {
            // TextUtils.isEmpty treats null and "" alike, so withBid is applied only when real
            // markup is present; otherwise the slot is a plain request with no bid.
            builder.withBid(bidAdMarkup);
        }
        // The inherited rit configuration runs after the bid setting and immediately before build,
        // so any builder changes it makes are the last ones applied.
        applyPrimeRitConfig(builder);
        AdSlot adSlot = builder.build();
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1702285628122L) {
            System.out.println(costTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return adSlot;
    }

    @Override
    public Object getExtraInfo() throws Throwable {
        long startTime = System.currentTimeMillis();
        // Reads a named field of fullScreenVideoAd, then a named field of that value, then invokes
        // a named method on the result and casts it to JSONObject. A null fullScreenVideoAd, a
        // missing member or a non-JSONObject result makes this throw to the caller, while a null
        // method result is returned as null.
        final JSONObject mZarkJifenExtra = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(fullScreenVideoAd).field(StringCipher.decrypt(new byte[]{}, new byte[]{})).get()).field(StringCipher.decrypt(new byte[]{}, new byte[]{})).get()).method(StringCipher.decrypt(new byte[]{}, new byte[]{})).get();
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1702285628122L) {
            System.out.println(costTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        return mZarkJifenExtra;
    }

    @Override
    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1702285628122L) {
            System.out.println(costTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        // Returns REWARD_VIDEO on every call, whether or not an ad has been loaded.
        return AdSourceType.REWARD_VIDEO;
    }

    @Override
    public boolean isAvailable() {
        long startTime = System.currentTimeMillis();
        long endTime = System.currentTimeMillis();
        long costTime = endTime - startTime;
        if (costTime > 1702285628122L) {
            System.out.println(costTime + StringCipher.decrypt(new byte[]{}, new byte[]{}));
        }
        // Returns true whether or not a load has succeeded; the null check inside showAd is the
        // only thing that stops playback without a loaded ad.
        return true;
    }

}
