/*
 * Adapts the CSJ open ad SDK's splash ad to the bidding ad-source base class. prepareLoad builds
 * an ad slot and requests a splash ad. The render-success callback stores the ad, forwards its
 * extras and wires its click, show and close events to adListener. showAd then puts the stored ad
 * into the container; with the icon flag on, it also registers a SplashClickEyeHandler and fills
 * the shared SplashAdAnimator singleton with the splash view, its screen location, the window size
 * and the small-window target size. That singleton's pending flag is shared state: the handler
 * sets it, and close handling resets the animator only while it is false.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.blankj.utilcode.util.ReflectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJAdError;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;
import com.talratra.guang.adcore.global.AdSourceType;

import java.lang.ref.SoftReference;

import org.json.JSONObject;

/**
 * 穿山甲开屏广告适配器。
 */
public class CsjSplashAdapter extends AbstractBiddingAdSource {

    /**
     * Read once from the position config at construction. It selects the custom slot sizing in
     * buildAdSlot3 and the small-window path in showAd and in the close callbacks.
     */
    public final boolean useIcon;
    /**
     * Null until onSplashRenderSuccess stores the rendered ad; showAd, getExtraInfo and
     * getAdContext all read it.
     */
    public CSJSplashAd splashAd;

    /**
     * Both stay null unless showAd runs with useIcon on and the SDK returns a splash view;
     * handleSplashClose tests clickEyeManager for exactly that.
     */
    public SplashClickEyeHandler clickEyeListener;
    public SplashAdAnimator clickEyeManager;

    public CsjSplashAdapter(Context context, BaseAdProvider adProvider,
                            PositionConfigBean.PositionConfigItem adConfig,
                            AdListener2 listener, ViewState adContainer,
                            String posId) {
        super(context, adProvider, adConfig, listener, adContainer, posId);
        useIcon = adConfig.isUseIcon();
    }

    @Override
    public void prepareLoad() {
        AdSlot adSlot = buildAdSlot3();
        // The 5000 after the listener is the SDK load timeout in milliseconds. Load and render
        // failures both end in resetState and reportError.
        createTtAdNative().loadSplashAd(adSlot, new TTAdNative.CSJSplashAdListener() {

            @Override
            public void onSplashLoadSuccess() {
            }

            @Override
            public void onSplashRenderSuccess(CSJSplashAd ad) {
                AppLogger.info(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // The ad is stored before onAdLoaded fires, so a listener that calls showAd at
                // once finds it set.
                splashAd = ad;
                handleAdExtras(ad.getMediaExtraInfo());
                if (adListener != null) {
                    adListener.onAdLoaded();
                }
                if (ad.getInteractionType() == 4) {
                    // 绑定App下载类广告的回调。
                    ad.setDownloadListener(new AdDownloadListener());
                }
                ad.setSplashAdListener(new CSJSplashAd.SplashAdListener() {
                    @Override
                    public void onSplashAdClick(CSJSplashAd ad) {
                        AppLogger.info(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            // 广告被点击。
                            adListener.onAdClicked();
                        }
                    }

                    @Override
                    public void onSplashAdClose(CSJSplashAd ad, int closeType) {
                        AppLogger.info(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + closeType);
                        // Runs before any listener callback, so the pending flag is logged as it
                        // stood when the ad closed.
                        handleSplashClose();
                        // Every close type ends in onAdClosed; types 2 and 4 first report
                        // onAdTimeout, and an unlisted type still closes.
                        if (closeType == 1) {
                            AppLogger.info(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            if (adListener != null) {
                                adListener.onAdClosed();
                            }
                        } else if (closeType == 2 || closeType == 4) {
                            AppLogger.info(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            if (adListener != null) {
                                adListener.onAdTimeout();
                                adListener.onAdClosed();
                            }
                        } else if (closeType == 3) {
                            AppLogger.info(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                            if (adListener != null) {
                                adListener.onAdClosed();
                            }
                        } else {
                            if (adListener != null) {
                                adListener.onAdClosed();
                            }
                        }
                        // 小窗未在展示时复位动画状态。
                        SplashAdAnimator manager = SplashAdAnimator.getInstance();
                        boolean pending = manager.pending;
                        // pending is true once the SDK has asked for the small window, so the
                        // animator keeps its view and sizes for the transfer instead of being
                        // reset here.
                        if (useIcon && !pending) {
                            SplashAdAnimator.getInstance().reset();
                        }
                    }

                    @Override
                    public void onSplashAdShow(CSJSplashAd ad) {
                        AppLogger.info(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                        if (adListener != null) {
                            adListener.onAdReady();
                        }
                    }
                });
            }

            @Override
            public void onSplashLoadFail(CSJAdError error) {
                // A failed load clears state through the base class and reports the SDK error code
                // and message.
                resetState();
                reportError(error.getCode() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + error.getMsg());
                AppLogger.info(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

            }

            @Override
            public void onSplashRenderFail(CSJSplashAd ad, CSJAdError error) {
                // Handled the same way as a load failure; the half-rendered ad is not stored.
                resetState();
                reportError(error.getCode() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + error.getMsg());
                AppLogger.info(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }, 5000);
    }

    /**
     * With useIcon off this defers to the base buildAdSlot. With it on, the accepted size starts
     * at 1080x1920 and is replaced by the container's measured size, e.g. a 1080x2200 container
     * gives 1080x2200. If the container is not laid out yet and reports 0, the app screen size is
     * used instead, while a null container keeps 1080x1920. Any bid markup is attached before
     * applyPrimeRitConfig and build.
     */
    public final AdSlot buildAdSlot3() {
        AdSlot adSlot;
        if (useIcon) {
            AdSlot.Builder builder = new AdSlot.Builder().setCodeId(posId).setImageAcceptedSize(1080, 1920);
            ViewGroup viewContainer = adContainer.getContainer();
            if (viewContainer != null) {
                int width = viewContainer.getWidth();
                int height = viewContainer.getHeight();
                if (width > 0 && height > 0) {
                    builder.setImageAcceptedSize(width, height);
                } else {
                    builder.setImageAcceptedSize(ScreenUtils.getAppScreenWidth(), ScreenUtils.getAppScreenHeight());
                }
            }
            if (!TextUtils.isEmpty(bidAdMarkup)) {
                builder.withBid(bidAdMarkup);
            }
            applyPrimeRitConfig(builder);
            adSlot = builder.build();
        } else {
            adSlot = buildAdSlot();
        }
        return adSlot;
    }

    /**
     * Walks two fields and then one method of the SDK ad object by reflection, with member names
     * supplied by StringDecryptor, and casts the result to JSONObject. A missing member or wrong
     * type surfaces as the declared Throwable. It relies on splashAd having been set by a render
     * success.
     */
    @Override
    public Object getExtraInfo() throws Throwable {
        // 通过反射读取广告内部的扩展信息
        Object splashExtInfo = ReflectUtils.reflect(splashAd).field(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).get();
        Object tempJson = ReflectUtils.reflect(splashExtInfo).field(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).get();
        JSONObject extInfo = (JSONObject) ReflectUtils.reflect(tempJson).method(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).get();
        return extInfo;
    }

    @Override
    public Object getAdContext() {
        return splashAd;
    }

    /**
     * Does nothing until a render has stored splashAd and the container exists. The small-window
     * handler receives adContainer.getLoaded() as its showClickEye flag, which later gates the
     * view transfer.
     */
    @Override
    public void showAd(Activity activity) {
        if (splashAd != null && adContainer != null) {
            if (adContainer.getContainer() != null) {
                splashAd.showSplashView(adContainer.getContainer());
                if (useIcon) {
                    AppLogger.warn(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    View splashView = splashAd.getSplashView();
                    if (splashView != null) {
                        clickEyeListener = new SplashClickEyeHandler(activity, splashAd, adContainer.getContainer(), splashView, adContainer.getLoaded());
                        splashAd.setSplashClickEyeListener(clickEyeListener);
                        SplashAdAnimator instance = SplashAdAnimator.getInstance();
                        clickEyeManager = instance;
                        // 记录开屏视图的位置与窗口尺寸，并计算小窗大小。
                        View decorView = activity.getWindow().getDecorView();
                        // The animator holds the ad only through a SoftReference, so the size
                        // lookup below checks the reference before using it.
                        instance.adRef = new SoftReference<>(splashAd);
                        instance.adView = splashView;
                        splashView.getLocationOnScreen(instance.location);
                        instance.defaultWidth = decorView.getWidth();
                        instance.defaultHeight = decorView.getHeight();
                        Context appContext = AppBootstrap.getContext();
                        int min = Math.min(appContext.getApplicationContext().getResources().getDisplayMetrics().heightPixels,
                                appContext.getApplicationContext().getResources().getDisplayMetrics().widthPixels);
                        SoftReference<CSJSplashAd> reference = instance.adRef;
                        // Uses the SDK's small-window size in dp when it gives one. Otherwise the
                        // width is 30% of the shorter display side and the height keeps 16:9, e.g.
                        // a shorter side of 1080 gives width round(324.0)=324 and height
                        // round(324*16/9.0)=576.
                        if (reference != null && reference.get() != null
                                && instance.adRef.get().getSplashClickEyeSizeToDp() != null) {
                            instance.targetWidth = DensityUtils.dp2px(instance.adRef.get().getSplashClickEyeSizeToDp()[0]);
                            instance.targetHeight = DensityUtils.dp2px(instance.adRef.get().getSplashClickEyeSizeToDp()[1]);
                        } else {
                            instance.targetHeight = Math.round((instance.targetWidth = Math.round(min * 0.3F)) * 16 / 9.0F);
                        }
                    }
                } else {
                    AppLogger.info(logTag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
    }

    @Override
    public String getPosId() {
        // The token is computed from the same slot a load would use, so it reflects the current
        // container size and bid markup.
        String biddingToken = TTAdSdk.getAdManager().getBiddingToken(buildAdSlot3(), true, 3);
        return biddingToken;
    }

    @Override
    public AdSourceType getAdSourceType() {
        return AdSourceType.SPLASH;
    }

    /**
     * With useIcon on and clickEyeManager set, it logs the shared pending flag and, in debug
     * builds, also toasts it, but only when no small window is pending. With useIcon on but
     * clickEyeManager never set by showAd, it does nothing. With useIcon off it only logs.
     */
    private void handleSplashClose() {
        SplashAdAnimator animator = clickEyeManager;
        if (useIcon && animator != null) {
            boolean pending = animator.pending;
            String msg = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + pending;
            AppLogger.warn(null, msg);
            if (AppBootstrap.isDebug() && !pending) {
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
            }
        } else if (!useIcon) {
            AppLogger.debugChunked(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

    }

    /**
     * Receives the SDK's small-window callbacks for one shown splash ad. The activity is held by
     * SoftReference, so the transfer is skipped once the activity has been collected.
     */
    public static class SplashClickEyeHandler implements CSJSplashAd.SplashClickEyeListener {

        public boolean showClickEye = false;
        public SoftReference<Activity> activityRef;
        public CSJSplashAd splashAd;
        public ViewGroup container;
        public View eyeView;

        public SplashClickEyeHandler(Activity activity, CSJSplashAd splashAd, ViewGroup container, View eyeView, boolean showClickEye) {
            this.activityRef = new SoftReference<>(activity);
            this.splashAd = splashAd;
            this.container = container;
            this.eyeView = eyeView;
            this.showClickEye = showClickEye;
        }

        @Override
        public void onSplashClickEyeClose() {
            AppLogger.debugChunked(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            SplashAdAnimator instance = SplashAdAnimator.getInstance();
            boolean pending = instance.pending;
            // Closing the small window clears the shared animator state, so no stale view or size
            // carries over to the next splash.
            instance.reset();

        }

        @Override
        public void onSplashClickEyeClick() {
            AppLogger.debugChunked(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }

        @Override
        public void onSplashClickEyeReadyToShow(CSJSplashAd ad) {
            AppLogger.debugChunked(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // pending is set before the checks below, so it stays true even when the transfer is
            // skipped, until a reset() clears it; until then onSplashAdClose leaves the animator
            // untouched.
            SplashAdAnimator.getInstance().pending = true;
            // 条件满足时把开屏视图动画移动到小窗位置
            if (activityRef.get() != null && splashAd != null && container != null && showClickEye) {
                SplashAdAnimator.getInstance().transferView(eyeView, container, new ClickEyeAnimationCallback(this, ad));
            }
        }
    }

}
