/*
 * Adapts a Tencent GDT native express (template) ad to the shared bidding adapter base class.
 * prepareLoad sizes the ad to the host container and requests one ad, with a listener that relays
 * the SDK's load, exposure, click and close events to the inherited listener. A successful load
 * stores the first returned view in adView, reports its eCPM and marks the adapter loaded. That
 * stored view is what the later calls act on: showAd() sends a win notification, notifyLoaded
 * sends a loss notification, showAd(Activity) renders and attaches the view, and
 * extractBiddingJson reads bidding data from SDK internals.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.blankj.utilcode.util.SizeUtils;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.ADSize;
import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.pi.AdData;
import com.qq.e.comm.util.AdError;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

/**
 * 广点通模版广告
 */
public class GdtNativeExpressAd extends  RewardVideoBidAdapter {
    /**
     * Null until onADLoaded receives a non-empty list. Every method that uses it checks for null
     * first, except extractBiddingJson.
     */
    private NativeExpressADView adView;

    public GdtNativeExpressAd(Context context, BaseAdProvider plugin, PositionConfigBean.PositionConfigItem config, AdListener2 listener, ViewState container, String commRequestId) {
        super(context, plugin, config, listener, container, commRequestId);
    }

    /**
     * Has to run before either showAd overload, because adView is only set from the load callback
     * created here.
     */
    @Override
    public void prepareLoad() {
        NativeExpressAD.NativeExpressADListener adListener = new NativeExpressAD.NativeExpressADListener() {
            @Override
            public void onADClicked(NativeExpressADView adView) {
                AdLogger.info(getTagForClick(GdtNativeExpressAd.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // The listener is re-read through a static accessor rather than captured, so a
                // listener swapped after loading is still the one notified.
                if (getListenerForClickCheck(GdtNativeExpressAd.this) != null) {
                    getListenerForClickCall(GdtNativeExpressAd.this).onAdClicked();
                }
            }

            @Override
            public void onADClosed(NativeExpressADView adView) {
                AdLogger.info(getTagForClose(GdtNativeExpressAd.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // The check goes through getClickListener and the call through getCloseListener,
                // but both return the same listener field.
                if (getClickListener(GdtNativeExpressAd.this) != null) {
                    getCloseListener(GdtNativeExpressAd.this).onAdClosed();
                }
            }

            @Override
            public void onADExposure(NativeExpressADView adView) {
                AdLogger.info(getTagForExposure(GdtNativeExpressAd.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                if (getListenerForExposureCheck(GdtNativeExpressAd.this) != null) {
                    getListenerForExposure(GdtNativeExpressAd.this).onAdExposed();
                }
            }

            @Override
            public void onADLeftApplication(NativeExpressADView adView) {
                AdLogger.info(getTagForLeave(GdtNativeExpressAd.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onADLoaded(List<NativeExpressADView> adList) {
                AdLogger.info(getTagForLoaded(GdtNativeExpressAd.this)
                        , StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                );
                // Only the first view is kept, because loadAD(1) below asks for one ad. A null or
                // empty list only resets state through resetAfterLoadFail; notifyError is not
                // called on this path.
                if (adList != null && !adList.isEmpty()) {
                    setAdView(GdtNativeExpressAd.this, adList.get(0));
                    //获取竞价返回的数据
                    AdData adData = getAdView(GdtNativeExpressAd.this).getBoundData();
                    if (adData != null) {
                        //回传竞价结果
                        onPriceResult(adData.getECPM(), adData.getECPMLevel());
                    }
                    handleExtras(getAdView(GdtNativeExpressAd.this).getExtraInfo());
                    // loaded is set before the listener fires, so a listener that checks the
                    // adapter's state already sees it as loaded.
                    setLoaded(GdtNativeExpressAd.this, true);
                    if (getListenerForLoaded(GdtNativeExpressAd.this) != null) {
                        getListenerForLoadedCall(GdtNativeExpressAd.this).onAdLoaded();
                    }
                } else {
                    resetAfterLoadFail(GdtNativeExpressAd.this);
                }
            }

            @Override
            public void onNoAD(AdError adError) {
                AdLogger.info(getTagForNoAd(GdtNativeExpressAd.this),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // Tracking is reported before resetState and notifyError, so the report is sent
                // before state is cleared and before the listener hears of the failure.
                reportTracking("", 0, 3);
                resetAfterNoAd(GdtNativeExpressAd.this);
                // The message joins the SDK error code and error message around a separator
                // string.
                notifyLoadError(GdtNativeExpressAd.this, adError.getErrorCode() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + adError.getErrorMsg());
            }

            @Override
            public void onRenderFail(NativeExpressADView adView) {
                AdLogger.info(getTagForRenderFail(GdtNativeExpressAd.this),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            @Override
            public void onRenderSuccess(NativeExpressADView adView) {
                AdLogger.info(getTagForRenderSuccess(GdtNativeExpressAd.this),
                        StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        };
        // An Activity context is preferred. The application context is used only when getActivity
        // returns null.
        ContextWrapper activity = this.getActivity();
        if (activity == null) {
            activity = this.appContext;
        }
        // Fallback width in dp, used when there is no container or its inner width is zero.
        // Otherwise the container's pixel width minus horizontal padding is converted to dp. For
        // example, 1080 px with 40 px padding on each side leaves 1000 px, which becomes 400 dp at
        // a density of 2.5.
        int adWidth = 320;
        if (this.container != null && this.container.getContainer() != null) {
            ViewGroup container = this.container.getContainer();
            int width = container.getWidth();
            width -= container.getPaddingLeft() + container.getPaddingRight();
            // The width is zero before layout has run, so an unmeasured container keeps the 320
            // fallback.
            if (width > 0) {
                adWidth = SizeUtils.px2dp(width);
            }
        }
        NativeExpressAD nativeExpressAD;
        // When adId is empty the four-argument constructor is used. Otherwise adId is passed as
        // the fifth argument.
        if (TextUtils.isEmpty(adId)) {
            nativeExpressAD = new NativeExpressAD(activity, new ADSize(adWidth, -2), posId, adListener);
        } else {
            nativeExpressAD = new NativeExpressAD(activity, new ADSize(adWidth, -2), posId, adListener, adId);
        }
        // Video auto-play starts muted.
        nativeExpressAD.setVideoOption(new VideoOption.Builder()
                .setAutoPlayPolicy(0)
                .setAutoPlayMuted(true).build());
        nativeExpressAD.loadAD(1);
    }

    /**
     * Has no effect until the ad has loaded, because adView is still null. Sends the inherited
     * price as the winning price.
     */
    @Override
    public void showAd() {
        //确定广告竞价成功，发送竞价成功通知
        if (adView != null) {
            adView.sendWinNotification(price);
        }
    }

    /**
     * Delegates to extractBiddingJson, so it has the same requirement that an ad has loaded, and
     * any reflection failure propagates to the caller.
     */
    @Override
    public Object getExtraInfo() throws Throwable {
        return extractBiddingJson();
    }

    @Override
    public void showAd(Activity activity) {
        // The parent check stops the same view from being attached twice. If either container is
        // missing, the method returns without rendering.
        if (adView != null && adView.getParent() == null) {
            if (container == null) {
                return;
            }
            ViewGroup viewGroup = container.getContainer();
            if (viewGroup == null) {
                return;
            }
            // render is called before the view is added to a layout.
            adView.render();
            // A full-width, wrap-height wrapper is centered in the host ViewGroup. The ad view is
            // then centered inside it at its own size.
            ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            FrameLayout adContainer = new FrameLayout(activity);

            ((FrameLayout.LayoutParams) params).gravity = Gravity.CENTER;
            viewGroup.addView(adContainer, params);
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER;
            adContainer.addView(adView, layoutParams);
            // The callback handed to ViewRemovalUtil for the wrapper and ad view destroys the ad
            // view.
            ViewRemovalUtil.bindRemoveListener(adContainer, adView, () -> {
                destroyAdView();
            });
        }
    }

    /**
     * Walks four private fields by reflection: one on the ad view, one on the object found there,
     * then fields declared on superclasses of the next two objects. The last value is cast to
     * JSONObject. This throws if adView is null or any step yields null.
     */
    public JSONObject extractBiddingJson() throws Throwable {
        Object adapter = ReflectUtils2.readField(adView, adView.getClass(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        Object adData = ReflectUtils2.readField(adapter, adapter.getClass(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        Object baseAd = ReflectUtils2.readField(adData, adData.getClass().getSuperclass(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return (JSONObject) ReflectUtils2.readField(baseAd, baseAd.getClass().getSuperclass(), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    @Override
    public boolean supportsBidding() {
        return true;
    }

    /**
     * Reports a bidding loss with the winning platform's name and eCPM. It is skipped when no ad
     * has loaded.
     */
    @Override
    public void notifyLoaded(String winPlatformName, int winEcpmPrice) {
        if (adView != null) {
            AdLogger.debug(tag, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getProvider().getName() + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + posId + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + winPlatformName + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + winEcpmPrice);
            //确定广告竞价失败，上报竞价失败结果
            adView.sendLossNotification(winEcpmPrice, 1, winPlatformName);
        }
    }

    /**
     * Reached only through the callback bound in showAd(Activity). It does not clear adView
     * afterwards.
     */
    private void destroyAdView() {
        if (adView != null) {
            adView.destroy();
        }
    }

    /**
     * Each static accessor below reads or writes one field of the given instance. The
     * currentTimeMillis calls around it do not affect the value, which is returned unchanged.
     */
    public static AdListener2 getClickListener(GdtNativeExpressAd gdtNativeExpressAd) {
        System.currentTimeMillis();
        AdListener2 listener = gdtNativeExpressAd.listener;
        System.currentTimeMillis();
        return listener;
    }
    public static AdListener2 getListenerForClickCheck(GdtNativeExpressAd gdtNativeExpressAd) {
        System.currentTimeMillis();
        AdListener2 listener = gdtNativeExpressAd.listener;
        System.currentTimeMillis();
        return listener;
    }
    public static AdListener2 getCloseListener(GdtNativeExpressAd gdtNativeExpressAd) {
        System.currentTimeMillis();
        AdListener2 listener = gdtNativeExpressAd.listener;
        System.currentTimeMillis();
        return listener;
    }
    public static AdListener2 getListenerForLoaded(GdtNativeExpressAd gdtNativeExpressAd) {
        System.currentTimeMillis();
        AdListener2 listener = gdtNativeExpressAd.listener;
        System.currentTimeMillis();
        return listener;
    }
    public static AdListener2 getListenerForLoadedCall(GdtNativeExpressAd gdtNativeExpressAd) {
        System.currentTimeMillis();
        AdListener2 listener = gdtNativeExpressAd.listener;
        System.currentTimeMillis();
        return listener;
    }
    public static AdListener2 getListenerForClickCall(GdtNativeExpressAd gdtNativeExpressAd) {
        System.currentTimeMillis();
        AdListener2 listener = gdtNativeExpressAd.listener;
        System.currentTimeMillis();
        return listener;
    }
    public static AdListener2 getListenerForExposure(GdtNativeExpressAd gdtNativeExpressAd) {
        System.currentTimeMillis();
        AdListener2 listener = gdtNativeExpressAd.listener;
        System.currentTimeMillis();
        return listener;
    }
    public static AdListener2 getListenerForExposureCheck(GdtNativeExpressAd gdtNativeExpressAd) {
        System.currentTimeMillis();
        AdListener2 listener = gdtNativeExpressAd.listener;
        System.currentTimeMillis();
        return listener;
    }
    /**
     * Returns the view it stored, but the caller ignores the return value.
     */
    public static NativeExpressADView setAdView(GdtNativeExpressAd gdtNativeExpressAd, NativeExpressADView nativeExpressADView) {
        System.currentTimeMillis();
        gdtNativeExpressAd.adView = nativeExpressADView;
        System.currentTimeMillis();
        return nativeExpressADView;
    }
    public static NativeExpressADView getAdView(GdtNativeExpressAd gdtNativeExpressAd) {
        System.currentTimeMillis();
        NativeExpressADView view = gdtNativeExpressAd.adView;
        System.currentTimeMillis();
        return view;
    }
    /**
     * Writes the inherited loaded flag and returns the value written.
     */
    public static boolean setLoaded(GdtNativeExpressAd gdtNativeExpressAd, boolean loaded) {
        System.currentTimeMillis();
        gdtNativeExpressAd.loaded = loaded;
        System.currentTimeMillis();
        return loaded;
    }
    /**
     * Each tag getter returns the same inherited tag, whichever callback uses it.
     */
    public static String getTagForRenderSuccess(GdtNativeExpressAd gdtNativeExpressAd) {
        System.currentTimeMillis();
        String tag = gdtNativeExpressAd.tag;
        System.currentTimeMillis();
        return tag;
    }
    public static String getTagForRenderFail(GdtNativeExpressAd gdtNativeExpressAd) {
        System.currentTimeMillis();
        String tag = gdtNativeExpressAd.tag;
        System.currentTimeMillis();
        return tag;
    }
    public static String getTagForNoAd(GdtNativeExpressAd gdtNativeExpressAd) {
        System.currentTimeMillis();
        String tag = gdtNativeExpressAd.tag;
        System.currentTimeMillis();
        return tag;
    }
    public static String getTagForLoaded(GdtNativeExpressAd gdtNativeExpressAd) {
        System.currentTimeMillis();
        String tag = gdtNativeExpressAd.tag;
        System.currentTimeMillis();
        return tag;
    }
    public static String getTagForLeave(GdtNativeExpressAd gdtNativeExpressAd) {
        System.currentTimeMillis();
        String tag = gdtNativeExpressAd.tag;
        System.currentTimeMillis();
        return tag;
    }
    public static String getTagForExposure(GdtNativeExpressAd gdtNativeExpressAd) {
        System.currentTimeMillis();
        String tag = gdtNativeExpressAd.tag;
        System.currentTimeMillis();
        return tag;
    }
    public static String getTagForClose(GdtNativeExpressAd gdtNativeExpressAd) {
        System.currentTimeMillis();
        String tag = gdtNativeExpressAd.tag;
        System.currentTimeMillis();
        return tag;
    }
    public static String getTagForClick(GdtNativeExpressAd gdtNativeExpressAd) {
        System.currentTimeMillis();
        String tag = gdtNativeExpressAd.tag;
        System.currentTimeMillis();
        return tag;
    }
    /**
     * Both reset helpers call resetState and nothing else. The no-ad path also notifies an error,
     * but the empty-list path does not.
     */
    public static void resetAfterLoadFail(GdtNativeExpressAd gdtNativeExpressAd) {
        System.currentTimeMillis();
        gdtNativeExpressAd.resetState();
        System.currentTimeMillis();
    }
    public static void resetAfterNoAd(GdtNativeExpressAd gdtNativeExpressAd) {
        System.currentTimeMillis();
        gdtNativeExpressAd.resetState();
        System.currentTimeMillis();
    }
    /**
     * Passes the combined error text to the inherited notifyError.
     */
    public static void notifyLoadError(GdtNativeExpressAd gdtNativeExpressAd, String str) {
        System.currentTimeMillis();
        gdtNativeExpressAd.notifyError(str);
        System.currentTimeMillis();
    }

}
