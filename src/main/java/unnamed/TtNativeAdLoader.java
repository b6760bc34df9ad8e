/*
 * Loads one native ad through the ad SDK and hands it to the shared bidding loader base.
 * prepareLoad builds the request with buildAdSlot4 and asks the SDK to load it. On success it
 * keeps the first ad in nativeAd, wraps it as the base's adWrapper and tells the listener. On an
 * error or an empty result it clears the loading state and records an error. getPosId builds a
 * bidding token from the same slot, and destroy releases nativeAd before the base cleanup, while
 * the static helpers let the anonymous SDK callback reach base fields.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.ReflectUtils;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeAd;
import com.talratra.guang.adcore.ad.data.PositionConfigBean;

import java.util.List;

import org.json.JSONObject;

public class TtNativeAdLoader extends AbstractBiddingAdSource {

    /**
     * Set only by a non-empty load callback and null before that, so destroy checks it and
     * getExtraInfo needs a finished load.
     */
    public TTNativeAd nativeAd;

    public TtNativeAdLoader(Context context,
                            BaseAdProvider helper,
                            PositionConfigBean.PositionConfigItem config,
                            AdListener2 listener,
                            ViewState viewHolder,
                            String posId) {
        super(context, helper, config, listener, viewHolder, posId);
    }

    @Override
    public void prepareLoad() {
        AdSlot adSlot = buildAdSlot4();
        TTAdNative adNative = createTtAdNative();
        // The listener fires later, and each failure branch clears loading state first so the base
        // stops treating the request as pending.
        adNative.loadNativeAd(adSlot, new TTAdNative.NativeAdListener() {
            @Override
            public void onError(int i, String s) {
                releaseLoadingState(TtNativeAdLoader.this);
                // Error text is the SDK code and message joined by a decrypted separator.
                reportErrorMessage(TtNativeAdLoader.this, i + StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + s);
            }

            @Override
            public void onNativeAdLoad(List<TTNativeAd> list) {
                // Only the first ad is used, matching setAdCount(1); a null or empty list is
                // handled as a failure.
                if (list != null && !list.isEmpty()) {
                    nativeAd = list.get(0);
                    // 处理广告扩展信息
                    handleAdExtras(nativeAd.getMediaExtraInfo());
                    // 设置广告持有者为CsjNativeAd
                    setHolder(TtNativeAdLoader.this, new CsjNativeAd(nativeAd, getListenerRef(TtNativeAdLoader.this), TtNativeAdLoader.this));
                    AppLogger.info(getAdKey(TtNativeAdLoader.this), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    // 如果有监听器，通知广告加载完成
                    if (getListener(TtNativeAdLoader.this) != null) {
                        getCallback(TtNativeAdLoader.this).onAdLoaded();
                    }
                } else {
                    releaseEmptyLoadingState(TtNativeAdLoader.this);
                    reportFailure(TtNativeAdLoader.this, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        });

    }

    @Override
    public String getPosId() {
        // Returns a bidding token built from the same slot as a real load, so the bid and a later
        // load describe the same request.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot4(), false, 1);
    }

    public final AdSlot buildAdSlot4() {
        final AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 257)
                .setNativeAdType(1)
                .setAdCount(1);
        // With a bid markup the slot loads that bid's ad; with none it is a plain request by
        // codeId.
        if (!TextUtils.isEmpty(bidAdMarkup)) {
            builder.withBid(bidAdMarkup);
        }
        // Runs after the defaults above, so any builder setting it makes is applied on top of
        // them.
        applyPrimeRitConfig(builder);
        return builder.build();
    }

    /**
     * Reads a field of nativeAd, then a field of that object, then calls a method on the result
     * and casts it to JSONObject; a missing member or a null step surfaces as a Throwable to the
     * caller.
     */
    @Override
    public Object getExtraInfo() throws Throwable {
        // 通过反射逐层读取广告内部对象，最后调用方法取得扩展信息
        return (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(nativeAd)
                .field(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).get())
                .field(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).get())
                .method(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).get();
    }

    @Override
    public void destroy() {
        if (nativeAd != null) {
            // The SDK ad is destroyed before the base cleanup runs.
            nativeAd.destroy();
        }
        super.destroy();
    }

    @Override
    public void showAd(Activity activity) {
        // No SDK show call is made here; showing only runs the base afterShow step.
        afterShow();
    }

    // 静态方法，用于获取广告key
    public static String getAdKey(TtNativeAdLoader adLoader) {
        return adLoader.adKey;
    }

    // 静态方法，用于释放加载状态
    public static void releaseLoadingState(TtNativeAdLoader adLoader) {
        adLoader.clearLoading();
    }

    // 静态方法，用于获取监听器
    public static AdListener2 getListener(TtNativeAdLoader adLoader) {
        return adLoader.listener;
    }

    // 静态方法，用于获取广告监听器引用
    public static AdListener2 getCallback(TtNativeAdLoader adLoader) {
        return adLoader.listener;
    }

    // 静态方法，用于获取广告监听器引用
    public static AdListener2 getListenerRef(TtNativeAdLoader adLoader) {
        return adLoader.listener;
    }

    // 静态方法，用于设置广告持有者
    public static NativeAdBase setHolder(TtNativeAdLoader adLoader, NativeAdBase csjNativeAd) {
        // Returns the same wrapper it stored, so the caller can use it directly.
        adLoader.adWrapper = csjNativeAd;
        return csjNativeAd;
    }

    // 静态方法，用于报告失败信息
    public static void reportFailure(TtNativeAdLoader adLoader, String errorMsg) {
        adLoader.recordError(errorMsg);
    }

    // 静态方法，用于报告错误信息
    public static void reportErrorMessage(TtNativeAdLoader adLoader, String errorMsg) {
        adLoader.recordError(errorMsg);
    }

    // 静态方法，用于在广告加载失败时释放加载状态
    public static void releaseEmptyLoadingState(TtNativeAdLoader adLoader) {
        adLoader.clearLoading();
    }

}
