/*
 * Adapts the Ks ad SDK's full-screen video ad to the app's adapter contract. prepareLoad defers a
 * load request until the SDK is ready. The load callback either releases the adapter and marks it
 * failed, or stores the first returned ad, forwards its media extra data and eCPM price, and
 * reports the load to the shared AdListener2. showAd then attaches an interaction listener that
 * maps SDK playback events onto the same AdListener2 and starts playback in portrait with an
 * optional sound override. The anonymous callbacks reach the adapter's fields through a set of
 * static helpers that each read or write one field of the given instance.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

/**
 * Inherits the bidding and lifecycle plumbing (slotId, adListener, positionConfigItem, markFailed,
 * setPrice, release, runWhenSdkReady) from KsRewardBidAdapter and adds only the full-screen video
 * load and show path.
 */
public class KsFullScreenVideoAdapter extends KsRewardBidAdapter {
    /**
     * Holds the ad returned by a successful load and stays null until onFullScreenVideoAdLoad
     * receives a non-empty list whose first entry is non-null; showAd and getExtraInfo both read
     * it.
     */
    private KsFullScreenVideoAd fullScreenVideoAd;
    private KsFullScreenVideoAd.FullScreenVideoAdInteractionListener interactionListener;


    /**
     * Adds no state of its own, so nothing is requested from the SDK until prepareLoad is called.
     */
    public KsFullScreenVideoAdapter(Context context, BaseAdProvider adProvider, PositionConfigBean.PositionConfigItem adPositionItem, AdListener2 adListener, ViewState viewState, String posId) {
        super(context, adProvider, adPositionItem, adListener, viewState, posId);
    }

    /**
     * Like the other static getAdListenerFor... helpers, this returns the instance's adListener at
     * the moment of the call, so a listener replaced after showAd is still picked up by later
     * click events.
     */
    public static AdListener2 getAdListenerForClick(KsFullScreenVideoAdapter ksFullScreenVideoAdapter) {
        long ts = System.currentTimeMillis();
        AdListener2 adListener = ksFullScreenVideoAdapter.adListener;
        long te = System.currentTimeMillis();
        if (te - ts > 1702285628512L) {
            System.out.println(te -  ts + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener2 getAdListenerForClose(KsFullScreenVideoAdapter ksFullScreenVideoAdapter) {
        long ts = System.currentTimeMillis();
        AdListener2 adListener = ksFullScreenVideoAdapter.adListener;
        long te = System.currentTimeMillis();
        if (te - ts > 1702285628512L) {
            System.out.println(te -  ts + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * The getSlotIdFor... helpers all return the same slotId field; each callback uses its own
     * helper only as the tag passed to AppLogger.
     */
    public static String getSlotIdForPlayEnd(KsFullScreenVideoAdapter ksFullScreenVideoAdapter) {
        long ts = System.currentTimeMillis();
        String str = ksFullScreenVideoAdapter.slotId;
        long te = System.currentTimeMillis();
        if (te - ts > 1702285628512L) {
            System.out.println(te -  ts + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static AdListener2 getAdListenerForSkipCheck(KsFullScreenVideoAdapter ksFullScreenVideoAdapter) {
        long ts = System.currentTimeMillis();
        AdListener2 adListener = ksFullScreenVideoAdapter.adListener;
        long te = System.currentTimeMillis();
        if (te - ts > 1702285628512L) {
            System.out.println(te -  ts + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getSlotIdForLoad(KsFullScreenVideoAdapter ksFullScreenVideoAdapter) {
        long ts = System.currentTimeMillis();
        String str = ksFullScreenVideoAdapter.slotId;
        long te = System.currentTimeMillis();
        if (te - ts > 1702285628512L) {
            System.out.println(te -  ts + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Returns the stored ad, which is null before a successful load; callers that dereference it
     * must run after setFullScreenVideoAd.
     */
    public static KsFullScreenVideoAd getFullScreenVideoAd(KsFullScreenVideoAdapter ksFullScreenVideoAdapter) {
        long ts = System.currentTimeMillis();
        KsFullScreenVideoAd ksFullScreenVideoAd = ksFullScreenVideoAdapter.fullScreenVideoAd;
        long te = System.currentTimeMillis();
        if (te - ts > 1702285628512L) {
            System.out.println(te -  ts + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return ksFullScreenVideoAd;
    }

    public static String getSlotIdForPlayStart(KsFullScreenVideoAdapter ksFullScreenVideoAdapter) {
        long ts = System.currentTimeMillis();
        String str = ksFullScreenVideoAdapter.slotId;
        long te = System.currentTimeMillis();
        if (te - ts > 1702285628512L) {
            System.out.println(te -  ts + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Routes an SDK load error into the superclass markFailed with an already formatted
     * code-and-message string.
     */
    public static void reportLoadError(KsFullScreenVideoAdapter ksFullScreenVideoAdapter, String str) {
        long ts = System.currentTimeMillis();
        ksFullScreenVideoAdapter.markFailed(str);
        long te = System.currentTimeMillis();
        if (te - ts > 1702285628512L) {
            System.out.println(te -  ts + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static String getSlotIdForSkip(KsFullScreenVideoAdapter ksFullScreenVideoAdapter) {
        long ts = System.currentTimeMillis();
        String str = ksFullScreenVideoAdapter.slotId;
        long te = System.currentTimeMillis();
        if (te - ts > 1702285628512L) {
            System.out.println(te -  ts + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static String getSlotIdForClick(KsFullScreenVideoAdapter ksFullScreenVideoAdapter) {
        long ts = System.currentTimeMillis();
        String str = ksFullScreenVideoAdapter.slotId;
        long te = System.currentTimeMillis();
        if (te - ts > 1702285628512L) {
            System.out.println(te -  ts + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Passes the converted eCPM to the superclass setPrice; it is only reached when the SDK
     * reports a positive eCPM, so a zero eCPM leaves any earlier price in place.
     */
    public static void updatePrice(KsFullScreenVideoAdapter ksFullScreenVideoAdapter, Double d) {
        long ts = System.currentTimeMillis();
        ksFullScreenVideoAdapter.setPrice(d);
        long te = System.currentTimeMillis();
        if (te - ts > 1702285628512L) {
            System.out.println(te -  ts + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener2 getAdListenerForPlayEndCheck(KsFullScreenVideoAdapter ksFullScreenVideoAdapter) {
        long ts = System.currentTimeMillis();
        AdListener2 adListener = ksFullScreenVideoAdapter.adListener;
        long te = System.currentTimeMillis();
        if (te - ts > 1702285628512L) {
            System.out.println(te -  ts + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Stores the ad on the instance and returns the same reference it was given, so the call can
     * be used inline.
     */
    public static KsFullScreenVideoAd setFullScreenVideoAd(KsFullScreenVideoAdapter ksFullScreenVideoAdapter, KsFullScreenVideoAd ksFullScreenVideoAd) {
        long ts = System.currentTimeMillis();
        ksFullScreenVideoAdapter.fullScreenVideoAd = ksFullScreenVideoAd;
        long te = System.currentTimeMillis();
        if (te - ts > 1702285628512L) {
            System.out.println(te -  ts + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return ksFullScreenVideoAd;
    }

    public static String getSlotIdForDismiss(KsFullScreenVideoAdapter ksFullScreenVideoAdapter) {
        long ts = System.currentTimeMillis();
        String str = ksFullScreenVideoAdapter.slotId;
        long te = System.currentTimeMillis();
        if (te - ts > 1702285628512L) {
            System.out.println(te -  ts + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static AdListener2 getAdListenerForLoad(KsFullScreenVideoAdapter ksFullScreenVideoAdapter) {
        long ts = System.currentTimeMillis();
        AdListener2 adListener = ksFullScreenVideoAdapter.adListener;
        long te = System.currentTimeMillis();
        if (te - ts > 1702285628512L) {
            System.out.println(te -  ts + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getSlotIdForPlayError(KsFullScreenVideoAdapter ksFullScreenVideoAdapter) {
        long ts = System.currentTimeMillis();
        String str = ksFullScreenVideoAdapter.slotId;
        long te = System.currentTimeMillis();
        if (te - ts > 1702285628512L) {
            System.out.println(te -  ts + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    /**
     * Issues one asynchronous SDK request; its outcome arrives later on the listener below, either
     * through onError or onFullScreenVideoAdLoad.
     */
    private void loadFullScreenVideoAd() {
        long ts = System.currentTimeMillis();
        // The request is built from the scene builder supplied by the superclass, so slot and
        // bidding parameters set there apply to this full-screen request too.
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(createSceneBuilder().build(), new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onFullScreenVideoResult(@Nullable List<KsFullScreenVideoAd> list) {
                long ts = System.currentTimeMillis();
                long te = System.currentTimeMillis();
                if (te - ts > 1702285628511L) {
                    System.out.println(te -  ts + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onError(int i, String str) {
                long ts = System.currentTimeMillis();
                // Logs the SDK error code and message against the slot before any cleanup, so the
                // failure is recorded even if the later steps throw.
                AppLogger.error(getSlotIdForLoadError(KsFullScreenVideoAdapter.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + i + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + str);
                // Release runs before markFailed, so by the time the failure is reported the
                // adapter has already dropped its resources.
                releaseOnLoadError(KsFullScreenVideoAdapter.this);
                // The failure reason joins the numeric code and the SDK message with a separator,
                // for example code 40003 plus its message yields "40003" followed by the separator
                // and the text.
                reportLoadError(KsFullScreenVideoAdapter.this, i + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + str);
                long te = System.currentTimeMillis();
                if (te - ts > 1702285628511L) {
                    System.out.println(te -  ts + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(@Nullable List<KsFullScreenVideoAd> list) {
                long ts = System.currentTimeMillis();
                // Logs the load result against the slot before the list is inspected, so empty
                // results are logged too.
                AppLogger.error(getSlotIdForLoad(KsFullScreenVideoAdapter.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // A null list, an empty list or a null first entry are all treated as no fill and
                // take the same release-then-markFailed path as an error; only the first ad is
                // ever used and any further entries are ignored.
                if (list == null || list.size() <= 0 || list.get(0) == null) {
                    releaseOnEmptyLoad(KsFullScreenVideoAdapter.this);
                    reportEmptyLoad(KsFullScreenVideoAdapter.this, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                } else {
                    // The ad must be stored first, because every following step reads it back
                    // through getFullScreenVideoAd.
                    setFullScreenVideoAd(KsFullScreenVideoAdapter.this, list.get(0));
                    KsFullScreenVideoAdapter.this.handleExtraData(getFullScreenVideoAd(KsFullScreenVideoAdapter.this).getMediaExtraInfo());
                    // Only a positive eCPM updates the price; for example an eCPM of 1250 becomes
                    // 1250 / 100.0 = 12.5, while 0 skips setPrice entirely.
                    if (getFullScreenVideoAd(KsFullScreenVideoAdapter.this).getECPM() > 0) {
                        // eCPM is reported in cents
                        updatePrice(KsFullScreenVideoAdapter.this, Double.valueOf(getFullScreenVideoAd(KsFullScreenVideoAdapter.this).getECPM() / 100.0d));
                    }
                    // The load is reported to the listener only after the ad, extra data and price
                    // are in place, so a listener that shows or bids immediately sees the final
                    // state; with no listener the ad is still kept for a later showAd.
                    if (getAdListenerForLoadCheck(KsFullScreenVideoAdapter.this) != null) {
                        getAdListenerForLoad(KsFullScreenVideoAdapter.this).onAdLoaded();
                    }
                }
                long te = System.currentTimeMillis();
                if (te - ts > 1702285628511L) {
                    System.out.println(te -  ts + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        });
        long te = System.currentTimeMillis();
        if (te - ts > 1702285628512L) {
            System.out.println(te -  ts + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener2 getAdListenerForPlayStart(KsFullScreenVideoAdapter ksFullScreenVideoAdapter) {
        long ts = System.currentTimeMillis();
        AdListener2 adListener = ksFullScreenVideoAdapter.adListener;
        long te = System.currentTimeMillis();
        if (te - ts > 1702285628512L) {
            System.out.println(te -  ts + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Marks the adapter failed with a no-fill reason; it is called after releaseOnEmptyLoad in the
     * empty-result branch.
     */
    public static void reportEmptyLoad(KsFullScreenVideoAdapter ksFullScreenVideoAdapter, String str) {
        long ts = System.currentTimeMillis();
        ksFullScreenVideoAdapter.markFailed(str);
        long te = System.currentTimeMillis();
        if (te - ts > 1702285628512L) {
            System.out.println(te -  ts + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener2 getAdListenerForPlayEnd(KsFullScreenVideoAdapter ksFullScreenVideoAdapter) {
        long ts = System.currentTimeMillis();
        AdListener2 adListener = ksFullScreenVideoAdapter.adListener;
        long te = System.currentTimeMillis();
        if (te - ts > 1702285628512L) {
            System.out.println(te -  ts + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * The ...Check helpers read the same field as their paired getters and are used only for the
     * null test that guards each listener call.
     */
    public static AdListener2 getAdListenerForLoadCheck(KsFullScreenVideoAdapter ksFullScreenVideoAdapter) {
        long ts = System.currentTimeMillis();
        AdListener2 adListener = ksFullScreenVideoAdapter.adListener;
        long te = System.currentTimeMillis();
        if (te - ts > 1702285628512L) {
            System.out.println(te -  ts + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Frees the adapter through the superclass release when the SDK reports a load error.
     */
    public static void releaseOnLoadError(KsFullScreenVideoAdapter ksFullScreenVideoAdapter) {
        long ts = System.currentTimeMillis();
        ksFullScreenVideoAdapter.release();
        long te = System.currentTimeMillis();
        if (te - ts > 1702285628512L) {
            System.out.println(te -  ts + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener2 getAdListenerForPlayStartCheck(KsFullScreenVideoAdapter ksFullScreenVideoAdapter) {
        long ts = System.currentTimeMillis();
        AdListener2 adListener = ksFullScreenVideoAdapter.adListener;
        long te = System.currentTimeMillis();
        if (te - ts > 1702285628512L) {
            System.out.println(te -  ts + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener2 getAdListenerForSkip(KsFullScreenVideoAdapter ksFullScreenVideoAdapter) {
        long ts = System.currentTimeMillis();
        AdListener2 adListener = ksFullScreenVideoAdapter.adListener;
        long te = System.currentTimeMillis();
        if (te - ts > 1702285628512L) {
            System.out.println(te -  ts + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static String getSlotIdForLoadError(KsFullScreenVideoAdapter ksFullScreenVideoAdapter) {
        long ts = System.currentTimeMillis();
        String str = ksFullScreenVideoAdapter.slotId;
        long te = System.currentTimeMillis();
        if (te - ts > 1702285628512L) {
            System.out.println(te -  ts + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return str;
    }

    public static AdListener2 getAdListenerForDismiss(KsFullScreenVideoAdapter ksFullScreenVideoAdapter) {
        long ts = System.currentTimeMillis();
        AdListener2 adListener = ksFullScreenVideoAdapter.adListener;
        long te = System.currentTimeMillis();
        if (te - ts > 1702285628512L) {
            System.out.println(te -  ts + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    public static AdListener2 getAdListenerForClickCheck(KsFullScreenVideoAdapter ksFullScreenVideoAdapter) {
        long ts = System.currentTimeMillis();
        AdListener2 adListener = ksFullScreenVideoAdapter.adListener;
        long te = System.currentTimeMillis();
        if (te - ts > 1702285628512L) {
            System.out.println(te -  ts + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    /**
     * Frees the adapter through the superclass release when the SDK returns no usable ad.
     */
    public static void releaseOnEmptyLoad(KsFullScreenVideoAdapter ksFullScreenVideoAdapter) {
        long ts = System.currentTimeMillis();
        ksFullScreenVideoAdapter.release();
        long te = System.currentTimeMillis();
        if (te - ts > 1702285628512L) {
            System.out.println(te -  ts + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    public static AdListener2 getAdListenerForDismissCheck(KsFullScreenVideoAdapter ksFullScreenVideoAdapter) {
        long ts = System.currentTimeMillis();
        AdListener2 adListener = ksFullScreenVideoAdapter.adListener;
        long te = System.currentTimeMillis();
        if (te - ts > 1702285628512L) {
            System.out.println(te -  ts + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adListener;
    }

    @Override
    public void prepareLoad() {
        long ts = System.currentTimeMillis();
        // The load is wrapped in runWhenSdkReady so the request is only sent once the SDK is
        // ready; calling prepareLoad twice schedules two separate requests.
        runWhenSdkReady(() -> loadFullScreenVideoAd());
        long te = System.currentTimeMillis();
        if (te - ts > 1702285628512L) {
            System.out.println(te -  ts + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public Object getExtraInfo() throws Throwable {
        long ts = System.currentTimeMillis();
        // the SDK keeps its AdInfo in a private field, read it reflectively
        Field declaredField = this.fullScreenVideoAd.getClass().getDeclaredField(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // setAccessible is needed because the field is private to the SDK class, so get would
        // otherwise throw IllegalAccessException.
        declaredField.setAccessible(true);
        AdInfo adInfo = (AdInfo) declaredField.get(this.fullScreenVideoAd);
        long te = System.currentTimeMillis();
        if (te - ts > 1702285628512L) {
            System.out.println(te -  ts + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adInfo;
    }

    @Override
    public boolean isCustomAd() {
        long ts = System.currentTimeMillis();
        long te = System.currentTimeMillis();
        if (te - ts > 1702285628512L) {
            System.out.println(te -  ts + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return true;
    }

    @Override
    public void showAd(Activity activity) {
        long ts = System.currentTimeMillis();
        KsFullScreenVideoAd ksFullScreenVideoAd = this.fullScreenVideoAd;
        // All three conditions must hold: an ad was loaded, the SDK still considers it enabled,
        // and an activity was supplied; otherwise the else branch reports the failure instead of
        // showing.
        if (ksFullScreenVideoAd != null && ksFullScreenVideoAd.isAdEnable() && activity != null) {
            // The listener is attached right before the show call, so only events from this
            // playback reach the current adListener.
            this.fullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    long ts = System.currentTimeMillis();
                    // Each interaction callback first logs against the slot, then forwards to
                    // adListener only when one is set.
                    AppLogger.info(getSlotIdForClick(KsFullScreenVideoAdapter.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    if (getAdListenerForClickCheck(KsFullScreenVideoAdapter.this) != null) {
                        getAdListenerForClick(KsFullScreenVideoAdapter.this).onAdClicked();
                    }
                    long te = System.currentTimeMillis();
                    if (te - ts > 1702285628512L) {
                        System.out.println(te -  ts + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onPageDismiss() {
                    long ts = System.currentTimeMillis();
                    AppLogger.info(getSlotIdForDismiss(KsFullScreenVideoAdapter.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    // A dismissed page is reported as two events in order, onAdDestroyed then
                    // onAdClosed, both on the same listener.
                    if (getAdListenerForDismissCheck(KsFullScreenVideoAdapter.this) != null) {
                        getAdListenerForDismiss(KsFullScreenVideoAdapter.this).onAdDestroyed();
                        getAdListenerForClose(KsFullScreenVideoAdapter.this).onAdClosed();
                    }
                    long te = System.currentTimeMillis();
                    if (te - ts > 1702285628512L) {
                        System.out.println(te -  ts + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoPlayError(int i, int i2) {
                    long ts = System.currentTimeMillis();
                    AppLogger.info(getSlotIdForPlayError(KsFullScreenVideoAdapter.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + i + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + i2);
                    long te = System.currentTimeMillis();
                    if (te - ts > 1702285628512L) {
                        System.out.println(te -  ts + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    long ts = System.currentTimeMillis();
                    AppLogger.info(getSlotIdForPlayEnd(KsFullScreenVideoAdapter.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    if (getAdListenerForPlayEndCheck(KsFullScreenVideoAdapter.this) != null) {
                        // The end of video playback is forwarded to the listener as onAdTimeout.
                        getAdListenerForPlayEnd(KsFullScreenVideoAdapter.this).onAdTimeout();
                    }
                    long te = System.currentTimeMillis();
                    if (te - ts > 1702285628512L) {
                        System.out.println(te -  ts + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onVideoPlayStart() {
                    long ts = System.currentTimeMillis();
                    AppLogger.info(getSlotIdForPlayStart(KsFullScreenVideoAdapter.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    if (getAdListenerForPlayStartCheck(KsFullScreenVideoAdapter.this) != null) {
                        // The start of video playback is forwarded to the listener as onAdReady.
                        getAdListenerForPlayStart(KsFullScreenVideoAdapter.this).onAdReady();
                    }
                    long te = System.currentTimeMillis();
                    if (te - ts > 1702285628512L) {
                        System.out.println(te -  ts + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }

                @Override
                public void onSkippedVideo() {
                    long ts = System.currentTimeMillis();
                    AppLogger.info(getSlotIdForSkip(KsFullScreenVideoAdapter.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    if (getAdListenerForSkipCheck(KsFullScreenVideoAdapter.this) != null) {
                        // A user skip is passed straight through as onSkippedVideo on the
                        // listener.
                        getAdListenerForSkip(KsFullScreenVideoAdapter.this).onSkippedVideo();
                    }
                    long te = System.currentTimeMillis();
                    if (te - ts > 1702285628512L) {
                        System.out.println(te -  ts + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }
                }
            });
            // showLandscape(false) requests portrait playback.
            KsVideoPlayConfig build = new KsVideoPlayConfig.Builder().showLandscape(false).build();
            // For example, a configured value of 1 calls setVideoSoundEnable(false), 2 calls it
            // with true, and 0 leaves sound unset.
            int i = positionConfigItem.getMuted();
            // 0 keeps the SDK default, 1 mutes, any other value enables sound
            if (i != 0) {
                build.setVideoSoundEnable(i != 1);
            }
            // Playback starts only after the listener and play config are set, so the first
            // play-start event is already delivered to adListener.
            this.fullScreenVideoAd.showFullScreenVideoAd(activity, build);
        } else {
            // 未加载或已过期：按展示失败回调
            adListener.onAdFailed("full-screen video not loaded or expired");
        }
        long te = System.currentTimeMillis();
        if (te - ts > 1702285628512L) {
            System.out.println(te -  ts + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public AdSourceType getAdSourceType() {
        long ts = System.currentTimeMillis();
        AdSourceType adSourceType = AdSourceType.REWARD_VIDEO;
        long te = System.currentTimeMillis();
        if (te - ts > 1702285628512L) {
            System.out.println(te -  ts + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return adSourceType;
    }
}
