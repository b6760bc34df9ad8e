/*
 * Loads and shows a Baidu RewardVideoAd for one code ID, and turns the SDK's callbacks into
 * AdListener2 events and BaseAdLoader bookkeeping. loadAd creates the ad with an anonymous
 * callback object, configures it and starts the request. showAd later plays it, so loadAd must run
 * first. The callbacks reach the loader's logTag, adListener, ad and codeId, and its loadNext,
 * onLoadFailure and updateEcpm methods, through the static accessors, each of which takes the
 * loader explicitly. Bidding works in both directions: a downloaded video's ECPM level updates the
 * loader's price, showing the ad reports a win to the SDK, and onBidLose reports a loss along with
 * the winner's statistics.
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

/**
 * A loader that holds one RewardVideoAd. Identity and configuration (context, provider, position
 * config, listener, view state and code ID) live in BaseAdLoader, and this subclass reads them
 * through inherited fields such as codeId, logTag and adListener.
 */
public class PopupAdLoader extends BaseAdLoader {

    /**
     * Null until loadAd runs, and replaced each time loadAd runs. showAd, onBidLose,
     * createReflectTarget and the callbacks (through getAd) all read it. showAd is the only one
     * that does not check it for null.
     */
    private RewardVideoAd ad;

    /**
     * Adds no state of its own: every argument goes straight to BaseAdLoader, and the ad object is
     * created only later, in loadAd.
     */
    public PopupAdLoader(
        Context context,
        BaseAdProvider adProvider,
        PositionConfigBean.PositionConfigItem config,
        AdListener2 adListener,
        ViewState viewState,
        String codeId
    ) {
        super(context, adProvider, config, adListener, viewState, codeId);
    }

    /**
     * Asks the base loader to move on with loadNext. onAdFailed calls this right after the failure
     * has been recorded through reportError.
     */
    public static void reload(PopupAdLoader loader) {
        long t = System.currentTimeMillis();
        loader.loadNext();
        long t2 = System.currentTimeMillis();
        if ((t2 - t) > 1702285628082L) {
            System.out.println((t2 - t) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns loader.logTag. Every getLogTagFor variant below reads this same field, so every
     * callback logs under one tag, whichever variant it calls.
     */
    public static String getLogTag(PopupAdLoader loader) {
        long t = System.currentTimeMillis();
        String tag = loader.logTag;
        long t2 = System.currentTimeMillis();
        if ((t2 - t) > 1702285628082L) {
            System.out.println((t2 - t) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Has the same effect as reload. onVideoDownloadFailed calls it after reportDownloadError, so
     * both failure paths record the failure before calling loadNext.
     */
    public static void retryLoad(PopupAdLoader loader) {
        long t = System.currentTimeMillis();
        loader.loadNext();
        long t2 = System.currentTimeMillis();
        if ((t2 - t) > 1702285628082L) {
            System.out.println((t2 - t) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getLogTagForAdShow(PopupAdLoader loader) {
        long t = System.currentTimeMillis();
        String tag = loader.logTag;
        long t2 = System.currentTimeMillis();
        if ((t2 - t) > 1702285628082L) {
            System.out.println((t2 - t) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns loader.adListener, which may be null. Every getListener variant below returns this
     * same field. That is why a callback can run its null check through one variant and make the
     * call through another, and the check still guards the call.
     */
    public static AdListener2 getListener(PopupAdLoader loader) {
        long t = System.currentTimeMillis();
        AdListener2 listener = loader.adListener;
        long t2 = System.currentTimeMillis();
        if ((t2 - t) > 1702285628082L) {
            System.out.println((t2 - t) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getLogTagForSkip(PopupAdLoader loader) {
        long t = System.currentTimeMillis();
        String tag = loader.logTag;
        long t2 = System.currentTimeMillis();
        if ((t2 - t) > 1702285628082L) {
            System.out.println((t2 - t) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdListener2 getListenerForClick(PopupAdLoader loader) {
        long t = System.currentTimeMillis();
        AdListener2 listener = loader.adListener;
        long t2 = System.currentTimeMillis();
        if ((t2 - t) > 1702285628082L) {
            System.out.println((t2 - t) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Returns the loader's current RewardVideoAd, or null before loadAd. The callbacks use it to
     * read the ECPM level and to report a bidding win.
     */
    public static RewardVideoAd getAd(PopupAdLoader loader) {
        long t = System.currentTimeMillis();
        RewardVideoAd rewardVideoAd = loader.ad;
        long t2 = System.currentTimeMillis();
        if ((t2 - t) > 1702285628082L) {
            System.out.println((t2 - t) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return rewardVideoAd;
    }

    public static AdListener2 getListenerForPlayback(PopupAdLoader loader) {
        long t = System.currentTimeMillis();
        AdListener2 listener = loader.adListener;
        long t2 = System.currentTimeMillis();
        if ((t2 - t) > 1702285628082L) {
            System.out.println((t2 - t) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getLogTagForShow(PopupAdLoader loader) {
        long t = System.currentTimeMillis();
        String tag = loader.logTag;
        long t2 = System.currentTimeMillis();
        if ((t2 - t) > 1702285628082L) {
            System.out.println((t2 - t) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdListener2 getListenerForShow(PopupAdLoader loader) {
        long t = System.currentTimeMillis();
        AdListener2 listener = loader.adListener;
        long t2 = System.currentTimeMillis();
        if ((t2 - t) > 1702285628082L) {
            System.out.println((t2 - t) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener2 getListenerForLoad(PopupAdLoader loader) {
        long t = System.currentTimeMillis();
        AdListener2 listener = loader.adListener;
        long t2 = System.currentTimeMillis();
        if ((t2 - t) > 1702285628082L) {
            System.out.println((t2 - t) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getLogTagForDownload(PopupAdLoader loader) {
        long t = System.currentTimeMillis();
        String tag = loader.logTag;
        long t2 = System.currentTimeMillis();
        if ((t2 - t) > 1702285628082L) {
            System.out.println((t2 - t) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdListener2 getListenerForSkip(PopupAdLoader loader) {
        long t = System.currentTimeMillis();
        AdListener2 listener = loader.adListener;
        long t2 = System.currentTimeMillis();
        if ((t2 - t) > 1702285628082L) {
            System.out.println((t2 - t) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getLogTagForDownloadFail(PopupAdLoader loader) {
        long t = System.currentTimeMillis();
        String tag = loader.logTag;
        long t2 = System.currentTimeMillis();
        if ((t2 - t) > 1702285628082L) {
            System.out.println((t2 - t) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Passes the SDK's failure text to onLoadFailure unchanged. This is the failure path used by
     * onAdFailed.
     */
    public static void reportError(PopupAdLoader loader, String message) {
        long t = System.currentTimeMillis();
        loader.onLoadFailure(message);
        long t2 = System.currentTimeMillis();
        if ((t2 - t) > 1702285628082L) {
            System.out.println((t2 - t) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static String getLogTagForLoaded(PopupAdLoader loader) {
        long t = System.currentTimeMillis();
        String tag = loader.logTag;
        long t2 = System.currentTimeMillis();
        if ((t2 - t) > 1702285628082L) {
            System.out.println((t2 - t) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdListener2 getListenerForClose(PopupAdLoader loader) {
        long t = System.currentTimeMillis();
        AdListener2 listener = loader.adListener;
        long t2 = System.currentTimeMillis();
        if ((t2 - t) > 1702285628082L) {
            System.out.println((t2 - t) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    /**
     * Calls the same onLoadFailure as reportError. It is kept for the video-download failure path,
     * which supplies its own fixed message instead of SDK text.
     */
    public static void reportDownloadError(PopupAdLoader loader, String message) {
        long t = System.currentTimeMillis();
        loader.onLoadFailure(message);
        long t2 = System.currentTimeMillis();
        if ((t2 - t) > 1702285628082L) {
            System.out.println((t2 - t) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener2 getShowListener(PopupAdLoader loader) {
        long t = System.currentTimeMillis();
        AdListener2 listener = loader.adListener;
        long t2 = System.currentTimeMillis();
        if ((t2 - t) > 1702285628082L) {
            System.out.println((t2 - t) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener2 getListenerForClickCheck(PopupAdLoader loader) {
        long t = System.currentTimeMillis();
        AdListener2 listener = loader.adListener;
        long t2 = System.currentTimeMillis();
        if ((t2 - t) > 1702285628082L) {
            System.out.println((t2 - t) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static AdListener2 getListenerForSkipCheck(PopupAdLoader loader) {
        long t = System.currentTimeMillis();
        AdListener2 listener = loader.adListener;
        long t2 = System.currentTimeMillis();
        if ((t2 - t) > 1702285628082L) {
            System.out.println((t2 - t) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getLogTagForPlay(PopupAdLoader loader) {
        long t = System.currentTimeMillis();
        String tag = loader.logTag;
        long t2 = System.currentTimeMillis();
        if ((t2 - t) > 1702285628082L) {
            System.out.println((t2 - t) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Returns the loader's codeId. onAdShow uses it in the bidding-success log line, alongside the
     * source name and the ECPM level.
     */
    public static String getCodeId(PopupAdLoader loader) {
        long t = System.currentTimeMillis();
        String id = loader.codeId;
        long t2 = System.currentTimeMillis();
        if ((t2 - t) > 1702285628082L) {
            System.out.println((t2 - t) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return id;
    }

    public static AdListener2 getListenerForLoaded(PopupAdLoader loader) {
        long t = System.currentTimeMillis();
        AdListener2 listener = loader.adListener;
        long t2 = System.currentTimeMillis();
        if ((t2 - t) > 1702285628082L) {
            System.out.println((t2 - t) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getLogTagForClick(PopupAdLoader loader) {
        long t = System.currentTimeMillis();
        String tag = loader.logTag;
        long t2 = System.currentTimeMillis();
        if ((t2 - t) > 1702285628082L) {
            System.out.println((t2 - t) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    public static AdListener2 getListenerForPlay(PopupAdLoader loader) {
        long t = System.currentTimeMillis();
        AdListener2 listener = loader.adListener;
        long t2 = System.currentTimeMillis();
        if ((t2 - t) > 1702285628082L) {
            System.out.println((t2 - t) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return listener;
    }

    public static String getLogTagForFail(PopupAdLoader loader) {
        long t = System.currentTimeMillis();
        String tag = loader.logTag;
        long t2 = System.currentTimeMillis();
        if ((t2 - t) > 1702285628082L) {
            System.out.println((t2 - t) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return tag;
    }

    /**
     * Hands the parsed bid price to updateEcpm. The double computed in onVideoDownloadSuccess is
     * boxed to Double at this call.
     */
    public static void applyPrice(PopupAdLoader loader, Double price) {
        long t = System.currentTimeMillis();
        loader.updateEcpm(price);
        long t2 = System.currentTimeMillis();
        if ((t2 - t) > 1702285628082L) {
            System.out.println((t2 - t) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Builds a new RewardVideoAd bound to this loader's context and codeId, sets the request
     * options, then calls load(). Results arrive later through the anonymous callback object
     * rather than as a return value.
     */
    @Override
    public void loadAd() {
        long t = System.currentTimeMillis();
        ad = new RewardVideoAd(context, codeId, new RewardVideoAd.RewardVideoAdListener() {
            // Despite its name, this callback raises onAdReady on the listener. It then reports a
            // bidding win to the SDK, using the ad's own ECPM level as the winning price.
            @Override
            public void onAdShow() {
                long t2 = System.currentTimeMillis();
                AppLogger.info(getLogTagForShow(PopupAdLoader.this), StringCipher.decode(new byte[]{}, new byte[]{}));
                if (getListenerForShow(PopupAdLoader.this) != null) {
                    // The check reads adListener through getListenerForShow and the call reads it
                    // through getShowListener. Both return the same field, so the null check
                    // applies to this call.
                    getShowListener(PopupAdLoader.this).onAdReady();
                }
                if (getAd(PopupAdLoader.this) != null) {

                    AppLogger.debugChunked(
                        getLogTagForAdShow(PopupAdLoader.this),
                        StringCipher.decode(new byte[]{}, new byte[]{}) + getAdSource().getSourceName()
                            + StringCipher.decode(new byte[]{}, new byte[]{}) + getCodeId(PopupAdLoader.this)
                            + StringCipher.decode(new byte[]{}, new byte[]{}) + getAd(PopupAdLoader.this).getECPMLevel()
                    );

                    // Confirms the win to the SDK only at display time, reusing the ECPM level the
                    // ad itself reported. The surrounding getAd null check keeps this from running
                    // on a loader that has no ad.
                    getAd(PopupAdLoader.this).biddingSuccess(getAd(PopupAdLoader.this).getECPMLevel());
                }
                long t3 = System.currentTimeMillis();
                if ((t3 - t2) > 1702285628087L) {
                    System.out.println((t3 - t2) + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Forwards a click to the listener as onAdClicked, after logging it under the loader's
            // tag.
            @Override
            public void onAdClick() {
                long t2 = System.currentTimeMillis();
                AppLogger.info(getLogTagForClick(PopupAdLoader.this), StringCipher.decode(new byte[]{}, new byte[]{}));
                if (getListenerForClickCheck(PopupAdLoader.this) != null) {
                    getListenerForClick(PopupAdLoader.this).onAdClicked();
                }
                long t3 = System.currentTimeMillis();
                if ((t3 - t2) > 1702285628087L) {
                    System.out.println((t3 - t2) + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The end of playback is forwarded to the listener as onAdTimeout. No separate
            // completion event is raised.
            @Override
            public void playCompletion() {
                long t2 = System.currentTimeMillis();
                AppLogger.info(getLogTagForPlay(PopupAdLoader.this), StringCipher.decode(new byte[]{}, new byte[]{}));
                if (getListenerForPlayback(PopupAdLoader.this) != null) {
                    getListenerForPlay(PopupAdLoader.this).onAdTimeout();
                }
                long t3 = System.currentTimeMillis();
                if ((t3 - t2) > 1702285628087L) {
                    System.out.println((t3 - t2) + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Forwards the close as onAdClosed. The playScale argument is neither used nor passed
            // on.
            @Override
            public void onAdClose(float playScale) {
                long t2 = System.currentTimeMillis();
                AppLogger.info(getLogTag(PopupAdLoader.this), StringCipher.decode(new byte[]{}, new byte[]{}));
                if (getListener(PopupAdLoader.this) != null) {
                    getListenerForClose(PopupAdLoader.this).onAdClosed();
                }
                long t3 = System.currentTimeMillis();
                if ((t3 - t2) > 1702285628087L) {
                    System.out.println((t3 - t2) + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
            }

            // The SDK's failure text is logged and reported first, and only then does reload call
            // loadNext. The base loader therefore learns of this failure before it moves on.
            @Override
            public void onAdFailed(String brief) {
                long t2 = System.currentTimeMillis();
                AppLogger.error(getLogTagForFail(PopupAdLoader.this), StringCipher.decode(new byte[]{}, new byte[]{}) + brief);
                reportError(PopupAdLoader.this, brief);
                reload(PopupAdLoader.this);
                long t3 = System.currentTimeMillis();
                if ((t3 - t2) > 1702285628087L) {
                    System.out.println((t3 - t2) + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Forwards a skip as onSkippedVideo. As with close, playScale is ignored.
            @Override
            public void onAdSkip(float playScale) {
                long t2 = System.currentTimeMillis();
                AppLogger.info(getLogTagForSkip(PopupAdLoader.this), StringCipher.decode(new byte[]{}, new byte[]{}));
                if (getListenerForSkipCheck(PopupAdLoader.this) != null) {
                    getListenerForSkip(PopupAdLoader.this).onSkippedVideo();
                }
                long t3 = System.currentTimeMillis();
                if ((t3 - t2) > 1702285628087L) {
                    System.out.println((t3 - t2) + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Only logs. The listener's onAdLoaded is raised in onVideoDownloadSuccess instead, so
            // listeners are told the ad is loaded only once the video download has finished.
            @Override
            public void onAdLoaded() {
                long t2 = System.currentTimeMillis();
                AppLogger.info(getLogTagForLoaded(PopupAdLoader.this), StringCipher.decode(new byte[]{}, new byte[]{}));
                long t3 = System.currentTimeMillis();
                if ((t3 - t2) > 1702285628087L) {
                    System.out.println((t3 - t2) + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
            }

            // This is where a load counts as successful. In bidding mode the ECPM level is first
            // turned into a price with parseRatio, and only then is the listener notified.
            @Override
            public void onVideoDownloadSuccess() {
                long t2 = System.currentTimeMillis();
                AppLogger.info(getLogTagForDownload(PopupAdLoader.this), StringCipher.decode(new byte[]{}, new byte[]{}));
                // The price step runs only when isBidding() is true. Outside bidding, the loader's
                // ECPM is left as the base class set it.
                if (isBidding()) {
                    final double price = parseRatio(getAd(PopupAdLoader.this).getECPMLevel());
                    applyPrice(PopupAdLoader.this, price);
                }
                // Because applyPrice runs before this call, the updated ECPM is already stored
                // when the listener hears onAdLoaded.
                if (getListenerForLoad(PopupAdLoader.this) != null) {
                    getListenerForLoaded(PopupAdLoader.this).onAdLoaded();
                }
                long t3 = System.currentTimeMillis();
                if ((t3 - t2) > 1702285628087L) {
                    System.out.println((t3 - t2) + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Handles a failed video download the same way as onAdFailed: it records a failure
            // with a fixed message, then calls loadNext through retryLoad.
            @Override
            public void onVideoDownloadFailed() {
                long t2 = System.currentTimeMillis();
                AppLogger.error(getLogTagForDownloadFail(PopupAdLoader.this), StringCipher.decode(new byte[]{}, new byte[]{}));
                reportDownloadError(PopupAdLoader.this, StringCipher.decode(new byte[]{}, new byte[]{}));
                retryLoad(PopupAdLoader.this);
                long t3 = System.currentTimeMillis();
                if ((t3 - t2) > 1702285628087L) {
                    System.out.println((t3 - t2) + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Reward verification is received but not acted on: no event is sent to the listener,
            // whatever isCompleted holds.
            @Override
            public void onRewardVerify(boolean isCompleted) {
                long t2 = System.currentTimeMillis();
                long t3 = System.currentTimeMillis();
                if ((t3 - t2) > 1702285628087L) {
                    System.out.println((t3 - t2) + StringCipher.decode(new byte[]{}, new byte[]{}));
                }
            }
        }, false);
        // These options are set between construction and load() so that the request carries them.
        // The app SID comes from the AppBootstrap singleton, and the user ID, extra info and
        // request parameters come from BaseAdLoader helpers.
        ad.setAppSid(AppBootstrap.getInstance().getBaiduAppSid());
        ad.setDownloadAppConfirmPolicy(3);
        ad.setUserId(getUserId());
        ad.setExtraInfo(getMediaExtra());
        ad.setRequestParameters(buildRequestParameters().build());
        // Starts the request. Every later outcome arrives through the callbacks above, on whatever
        // thread the SDK uses for them.
        ad.load();
        long t3 = System.currentTimeMillis();
        if ((t3 - t) > 1702285628082L) {
            System.out.println((t3 - t) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Plays the loaded ad. ad is dereferenced without a null check, so loadAd must have run first.
     * The activity parameter is not used.
     */
    @Override
    public void showAd(Activity activity) {
        long t = System.currentTimeMillis();
        ad.show();
        long t2 = System.currentTimeMillis();
        if ((t2 - t) > 1702285628082L) {
            System.out.println((t2 - t) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The base class handles the loss first. The SDK is told only if an ad exists, which keeps a
     * loader that never loaded from calling biddingFail.
     */
    @Override
    public void onBidLose(AdLoader winAdLoader) {
        long t = System.currentTimeMillis();
        super.onBidLose(winAdLoader);
        if (ad != null) {
            // The ratio tag from the base class and the statistics built from the winning loader
            // are captured once. They feed both the log line and biddingFail, so the two always
            // agree.
            final String ratio = getRatioTag();
            final HashMap statMap = buildStatMap(winAdLoader);
            AppLogger.debugChunked(logTag, StringCipher.decode(new byte[]{}, new byte[]{}) + getAdSource().getSourceName()
                + StringCipher.decode(new byte[]{}, new byte[]{}) + codeId
                + StringCipher.decode(new byte[]{}, new byte[]{}) + ratio
                + StringCipher.decode(new byte[]{}, new byte[]{}) + statMap.toString()
            );
            // Reports the loss to the SDK with the same ratio and statistics map that were just
            // logged.
            ad.biddingFail(ratio, statMap);
        }
        long t2 = System.currentTimeMillis();
        if ((t2 - t) > 1702285628082L) {
            System.out.println((t2 - t) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Adds nothing to the base class's availability check and returns its result unchanged.
     */
    @Override
    public boolean isAvailable() {
        long t = System.currentTimeMillis();
        boolean r = super.isAvailable();
        long t2 = System.currentTimeMillis();
        if ((t2 - t) > 1702285628082L) {
            System.out.println((t2 - t) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return r;
    }

    /**
     * Reaches an object held inside the RewardVideoAd by reading fields through reflection. ad
     * must already exist.
     */
    @Override
    public Object createReflectTarget() throws Throwable {
        long t = System.currentTimeMillis();
        // reads a field nested two levels inside the Baidu ad object
        Object target = ReflectUtils.reflect(ad).field(StringCipher.decode(new byte[]{}, new byte[]{})).get();
        // The second lookup starts from the object the first lookup returned, not from ad. Any
        // reflection failure propagates to the caller, which the throws Throwable clause allows.
        target = ReflectUtils.reflect(target).field(StringCipher.decode(new byte[]{}, new byte[]{})).get();
        long t2 = System.currentTimeMillis();
        if ((t2 - t) > 1702285628082L) {
            System.out.println((t2 - t) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        // Returns the object found two fields deep, not the ad itself.
        return target;
    }

    /**
     * Always reports FULL_VIDEO, whatever the loader's state, even though the underlying SDK
     * object is a RewardVideoAd.
     */
    @Override
    public AdSourceType getAdSourceType() {
        long t = System.currentTimeMillis();
        long t2 = System.currentTimeMillis();
        if ((t2 - t) > 1702285628082L) {
            System.out.println((t2 - t) + StringCipher.decode(new byte[]{}, new byte[]{}));
        }
        return AdSourceType.FULL_VIDEO;
    }
}
