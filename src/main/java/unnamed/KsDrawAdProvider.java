/*
 * Loads a draw ad through KsAdSDK once the SDK is ready, keeps the first ad returned, and later
 * attaches its view to the container held by viewState. prepareLoad defers loadDrawAd2 through
 * runWhenSdkReady. The load callback stores drawAd and interactionListener, which showAd and
 * getExtraInfo read afterwards, so both depend on an earlier successful load. The SDK's click and
 * show events are forwarded to adListener, success reports onAdLoaded, and an empty result or SDK
 * error calls resetState and setFailMessage.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsDrawAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.core.response.model.AdInfo;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.lang.reflect.Field;
import java.util.List;

/**
 * 快手 - 信息流
 */
public class KsDrawAdProvider extends KsRewardBidAdapter {

    /**
     * Set only by a successful load callback and stays null until then.
     */
    private KsDrawAd drawAd;

    /**
     * Built in the load callback and attached both at load time and again in showAd.
     */
    private KsDrawAd.AdInteractionListener interactionListener;


    public KsDrawAdProvider(Context context,
                                  BaseAdProvider adProvider,
                                  PositionConfigBean.PositionConfigItem adInfo,
                                  AdListener2 adListener,
                                  ViewState viewState,
                                  String positionId) {
        super(context, adProvider, adInfo, adListener, viewState, positionId);
    }

    @Override
    public void prepareLoad() {
        // The load is deferred until the SDK reports ready, so nothing is requested before
        // initialisation.
        runWhenSdkReady(this::loadDrawAd2);
    }

    /**
     * Needs a loaded drawAd, since a null one throws here. Reads a field declared directly on the
     * ad's runtime class, named by the decrypt call's result. It returns the first AdInfo of that
     * template, or null when the template is null or its list is empty.
     */
    @Override
    public Object getExtraInfo() throws Throwable {
        // 通过反射读取广告模板
        Field f = drawAd.getClass().getDeclaredField(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        // The field is looked up with getDeclaredField and may not be public, so access is forced
        // before reading.
        f.setAccessible(true);
        AdTemplate a = (AdTemplate) f.get(drawAd);
        AdInfo info = null;
        if (a != null && a.adInfoList.size() > 0) info = a.adInfoList.get(0);
        return info;
    }

    @Override
    public void showAd(Activity activity) {
        // Does nothing if no ad has loaded or no activity is given. The parent check keeps the
        // same view from being added twice, which Android rejects for a view that already has a
        // parent.
        if (this.drawAd != null && activity != null) {
            // 绑定视图容器
            if (this.drawAd.getDrawView(activity).getParent() == null) {
                if (viewState != null && viewState.getContainer() != null) {
                    // The listener is set again before attaching, so events from the displayed
                    // view reach the forwarding listener.
                    this.drawAd.setAdInteractionListener(this.interactionListener);
                    this.viewState.getContainer().addView(this.drawAd.getDrawView(activity));
                }
            }
        }
    }

    @Override
    public boolean isCustomAd() {
        return true;
    }


    /**
     * 加载广告
     */
    private void loadDrawAd2() {
        // The scene built by createSceneBuilder defines the request, and results arrive
        // asynchronously in one of the two callbacks below.
        KsAdSDK.getLoadManager().loadDrawAd(createSceneBuilder().build(), new KsLoadManager.DrawAdListener() {

            @Override
            public void onDrawAdLoad(@Nullable List<KsDrawAd> drawAdList) {
                AppLogger.error(logTag, StringDecryptor.decrypt(
                        new byte[]{},
                        new byte[]{}));
                // Only the first ad is kept. A null or empty list, or a null first entry, counts
                // as a failed load.
                if (drawAdList != null && drawAdList.size() > 0 && drawAdList.get(0) != null) {
                    drawAd = drawAdList.get(0);
                    // Passes the ad's media extra info on before listeners are told the load
                    // succeeded.
                    handleExtraData(drawAd.getMediaExtraInfo());
                    interactionListener = new KsDrawAd.AdInteractionListener() {
                        @Override
                        public void onAdClicked() {
                            AppLogger.info(logTag,
                                    StringDecryptor.decrypt(
                                    new byte[]{},
                                    new byte[]{}));
                            if (adListener != null) {
                                adListener.onAdClicked();
                            }
                        }

                        @Override
                        public void onAdShow() {
                            AppLogger.info(logTag,
                                    StringDecryptor.decrypt(
                                    new byte[]{},
                                    new byte[]{}));
                            if (adListener != null) {
                                // An SDK show event is reported to the app as onAdReady rather
                                // than as a separate show callback.
                                adListener.onAdReady();
                            }
                        }

                        // Video playback events are only logged and not forwarded to adListener.
                        @Override
                        public void onVideoPlayEnd() {
                            AppLogger.info(logTag,
                                    StringDecryptor.decrypt(
                                    new byte[]{},
                                    new byte[]{}));
                        }

                        @Override
                        public void onVideoPlayError() {
                            AppLogger.info(logTag,
                                    StringDecryptor.decrypt(
                                    new byte[]{},
                                    new byte[]{}));
                        }

                        @Override
                        public void onVideoPlayPause() {
                            AppLogger.info(logTag,
                                    StringDecryptor.decrypt(
                                    new byte[]{},
                                    new byte[]{}));
                        }

                        @Override
                        public void onVideoPlayResume() {
                            AppLogger.info(logTag,
                                    StringDecryptor.decrypt(
                                    new byte[]{},
                                    new byte[]{}));
                        }

                        @Override
                        public void onVideoPlayStart() {
                            AppLogger.info(logTag,
                                    StringDecryptor.decrypt(
                                    new byte[]{},
                                    new byte[]{}));
                        }
                    };

                    // onAdLoaded fires only after drawAd and the listener are both in place, so a
                    // caller may show right away.
                    drawAd.setAdInteractionListener(interactionListener);
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                } else {
                    // State is reset before the failure message is recorded, the same order as in
                    // onError.
                    resetState();
                    setFailMessage(StringDecryptor.decrypt(
                            new byte[]{},
                            new byte[]{}));
                }
            }

            @Override
            public void onError(int errorCode, String errorMsg) {
                AppLogger.error(logTag, StringDecryptor.decrypt(
                        new byte[]{},
                        new byte[]{}) + errorCode + StringDecryptor.decrypt(
                        new byte[]{},
                        new byte[]{}) + errorMsg);
                resetState();
                // The recorded failure combines the numeric error code, a decoded separator and
                // the SDK's message.
                setFailMessage(errorCode + StringDecryptor.decrypt(
                        new byte[]{},
                        new byte[]{}) + errorMsg);
            }
        });
    }

}
