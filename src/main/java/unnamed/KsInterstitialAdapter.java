/*
 * Loads and shows one interstitial ad through the KsAdSDK and passes its events on to the ad
 * callback inherited from KsRewardBidAdapter. prepareLoad waits for the SDK to be ready, then
 * requestAd asks the load manager for ads. On success the first ad is stored, its media extra info
 * goes to handleExtraData, and one interaction listener is built and attached before onAdLoaded
 * fires. Errors and empty results both end the load through finishLoad and record a message.
 * showAd depends on a finished successful load, since it does nothing while interstitialAd is
 * null.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsInterstitialAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.reflect.Field;
import java.util.List;

/**
 * @描述: 快手插屏广告
 */
public class KsInterstitialAdapter extends KsRewardBidAdapter {

    /**
     * Holds the first ad from the latest successful load. It stays null until then, and showAd and
     * getExtraInfo both read it.
     */
    private KsInterstitialAd interstitialAd;

    /**
     * Built once per successful load and kept here so that showAd can attach the same instance
     * again before showing.
     */
    private KsInterstitialAd.AdInteractionListener interactionListener;

    /**
     * The fields posId, adCallback and positionConfigItem used below are inherited, not declared
     * in this class.
     */
    public KsInterstitialAdapter(Context context,
                                 BaseAdProvider provider,
                                 PositionConfigBean.PositionConfigItem positionConfigItem,
                                 AdListener2 adListener2,
                                 ViewState viewState,
                                 String posId) {
        super(context, provider, positionConfigItem, adListener2, viewState, posId);
    }

    private void requestAd() {
        // The request is built from createSceneBuilder, and the results arrive later through this
        // listener rather than as a return value.
        KsAdSDK.getLoadManager().loadInterstitialAd(createSceneBuilder().build(), new KsLoadManager.InterstitialAdListener() {
            @Override
            public void onRequestResult(int i) {
                // Only logs the reported code against the position id and leaves the load state
                // unchanged.
                AppLogger.info(getPosIdOnRequestResult(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + i);
            }

            @Override
            public void onError(int i, String s) {
                AppLogger.error(getPosIdOnError(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + i + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + s);
                // Ends the load first and then stores a message that joins the numeric code and
                // the SDK's text.
                handleLoadFailure();
                setLoadErrorMessage(i + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + s);
            }

            @Override
            public void onInterstitialAdLoad(@Nullable List<KsInterstitialAd> list) {
                AppLogger.info(getPosIdOnLoad(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + list);
                // A null or empty list counts as an empty result, not an error, but it still ends
                // the load through finishLoad.
                if (list == null || list.size() == 0) {
                    handleLoadEmpty();
                    setLoadEmptyMessage(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    return;
                }

                // Only index 0 is used, so from a list of three ads the other two are dropped.
                setInterstitialAd(list.get(0));
                handleExtraData(getInterstitialAd().getMediaExtraInfo());
                // Each callback below logs with posId and checks adCallback for null before
                // forwarding. The check getter and the call getter return the same field.
                setInteractionListener(new KsInterstitialAd.AdInteractionListener() {
                    @Override
                    public void onAdClicked() {
                        AppLogger.info(getPosIdOnClick(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        if (getAdCallbackOnClickCheck() != null) {
                            getAdCallbackOnClick().onAdClicked();
                        }
                    }

                    @Override
                    public void onAdClosed() {
                        // Only logs here. The closed notification to adCallback is sent from
                        // onPageDismiss instead.
                        AppLogger.info(getPosIdOnClose(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onPageDismiss() {
                        AppLogger.info(getPosIdOnDismiss(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        if (getAdCallbackOnDismissCheck() != null) {
                            getAdCallbackOnDismiss().onAdClosed();
                        }
                    }

                    @Override
                    public void onVideoPlayError(int i, int i1) {
                        AppLogger.info(getPosIdOnVideoError(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + i + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + i1);
                    }

                    @Override
                    public void onVideoPlayStart() {
                        AppLogger.info(getPosIdOnVideoStart(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onVideoPlayEnd() {
                        AppLogger.info(getPosIdOnVideoEnd(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    }

                    @Override
                    public void onSkippedAd() {
                        AppLogger.info(getPosIdOnSkip(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        // A skip is forwarded as onSkippedVideo.
                        if (getAdCallbackOnSkip() != null) {
                            getAdCallbackOnSkipped().onSkippedVideo();
                        }
                    }

                    @Override
                    public void onAdShow() {
                        AppLogger.info(getPosIdOnShow(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        if (getAdCallbackOnShowCheck() != null) {
                            // Display of the ad is reported to adCallback as onAdReady.
                            getAdCallbackOnShow().onAdReady();
                        }
                    }
                });
                // The listener is attached as soon as it is created. showAd sets it again on the
                // same ad before showing.
                getInterstitialAd().setAdInteractionListener(getInteractionListener());

                // Fires only after the ad and listener are stored, so a caller that shows right
                // away finds both in place.
                if (getAdCallbackOnLoadCheck() != null) {
                    getAdCallbackOnLoad().onAdLoaded();
                }
            }
        });
    }

    @Override
    public void prepareLoad() {
        // The request is deferred until the SDK is ready, so prepareLoad can return before any
        // load begins.
        runWhenSdkReady(() -> {
            requestAd();
        });
    }

    @Override
    public Object getExtraInfo() throws Throwable {
        // Reads a field declared on the ad's runtime class by reflection. Any lookup or access
        // failure is thrown to the caller, and calling this before a load gives a
        // NullPointerException.
        Field field = interstitialAd.getClass().getDeclaredField(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        field.setAccessible(true);
        AdTemplate adTemplate = (AdTemplate) field.get(interstitialAd);
        AdInfo adInfo = null;
        // The result is null when the template is null or has no AdInfo entries; otherwise it is
        // the first entry.
        if (adTemplate != null) {
            if (adTemplate.adInfoList.size() > 0) {
                adInfo = adTemplate.adInfoList.get(0);
            }
        }

        return adInfo;
    }

    @Override
    public void showAd(Activity activity) {
        // Returns without a callback when there is no loaded ad or no activity to show it in.
        if (interstitialAd == null || activity == null) {
            return;
        }

        // Starts from the builder defaults, and only the sound setting is changed below.
        KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder().build();
        interstitialAd.setAdInteractionListener(getInteractionListener());
        // 0 leaves the SDK default, 1 starts muted, anything else starts with sound
        int soundMode = positionConfigItem.getMuted();
        if (soundMode != 0) {
            videoPlayConfig.setVideoSoundEnable(soundMode != 1);
        }
        getInterstitialAd().showInterstitialAd(activity, videoPlayConfig);
    }

    @Override
    public boolean isCustomAd() {
        // Always true for this adapter.
        return true;
    }

    @Override
    public AdSourceType getAdSourceType() {
        // Interstitial ads are reported under the INTERACTION source type.
        return AdSourceType.INTERACTION;
    }

    //-------------------------------------------自动生成get set--------------------------------

    private String getPosIdOnClose() {
        return posId;
    }

    private String getPosIdOnRequestResult() {
        return posId;
    }

    private String getPosIdOnError() {
        return posId;
    }

    private KsInterstitialAd.AdInteractionListener getInteractionListener() {
        return interactionListener;
    }

    private String getPosIdOnSkip() {
        return posId;
    }

    private KsInterstitialAd getInterstitialAd() {
        return interstitialAd;
    }

    /**
     * Empty and error messages both end up in setLoadMessage. The two names only separate the call
     * sites.
     */
    private void setLoadEmptyMessage(String msg) {
        setLoadMessage(msg);
    }

    private String getPosIdOnShow() {
        return posId;
    }

    private String getPosIdOnVideoError() {
        return posId;
    }

    private String getPosIdOnClick() {
        return posId;
    }

    private String getPosIdOnDismiss() {
        return posId;
    }

    private AdListener2 getAdCallbackOnSkipped() {
        return adCallback;
    }

    private AdListener2 getAdCallbackOnLoadCheck() {
        return adCallback;
    }

    private AdListener2 getAdCallbackOnShow() {
        return adCallback;
    }

    private AdListener2 getAdCallbackOnClick() {
        return adCallback;
    }

    public void setLoadErrorMessage(String msg) {
        setLoadMessage(msg);
    }

    /**
     * Stores the ad and returns the value that was assigned.
     */
    private KsInterstitialAd setInterstitialAd(KsInterstitialAd interstitialAd) {
        return this.interstitialAd = interstitialAd;
    }

    private String getPosIdOnLoad() {
        return posId;
    }

    private AdListener2 getAdCallbackOnSkip() {
        return adCallback;
    }

    private AdListener2 getAdCallbackOnDismiss() {
        return adCallback;
    }

    /**
     * Failure and empty results both just call finishLoad, with no other cleanup.
     */
    public void handleLoadFailure() {
        finishLoad();
    }

    private AdListener2 getAdCallbackOnClickCheck() {
        return adCallback;
    }

    private AdListener2 getAdCallbackOnDismissCheck() {
        return adCallback;
    }

    private AdListener2 getAdCallbackOnShowCheck() {
        return adCallback;
    }

    /**
     * Stores the listener and returns it, like setInterstitialAd.
     */
    private KsInterstitialAd.AdInteractionListener setInteractionListener(KsInterstitialAd.AdInteractionListener interactionListener) {
        return this.interactionListener = interactionListener;
    }

    private AdListener2 getAdCallbackOnLoad() {
        return adCallback;
    }

    private void handleLoadEmpty() {
        finishLoad();
    }

    private String getPosIdOnVideoStart() {
        return posId;
    }

    private String getPosIdOnVideoEnd() {
        return posId;
    }
}
