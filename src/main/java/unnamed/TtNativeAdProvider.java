/*
 * Loads one native ad through the ad SDK, as a bid load when bid markup is present, and wraps the
 * first result for display. prepareLoad builds its request with buildAdSlot7. On success it stores
 * the ad in nativeAd and adWrapper and notifies adListener; on failure it reports to adListener.
 * getExtraInfo and destroy work on the stored nativeAd. getPosId reuses the same slot settings to
 * get a bidding token from the SDK.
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

/**
 * 穿山甲原生广告加载类，支持竞价加载。
 */
@Deprecated
public class TtNativeAdProvider extends AbstractBiddingAdSource {

    /**
     * Stays null until a load succeeds, which is why destroy checks it before use.
     */
    public TTNativeAd nativeAd;

    /**
     * 构造原生广告加载类实例。
     *
     * @param context        上下文信息。
     * @param source         广告源信息。
     * @param positionConfig 广告位置配置。
     * @param listener       广告监听器。
     * @param viewState      视图状态管理对象。
     * @param codeId         广告代码ID。
     */
    public TtNativeAdProvider(Context context, BaseAdProvider source, PositionConfigBean.PositionConfigItem positionConfig, AdListener2 listener, ViewState viewState, String codeId) {
        super(context, source, positionConfig, listener, viewState, codeId);
    }

    @Override
    public void prepareLoad() {
        // 创建广告请求对象，加载原生广告
        TTAdNative adNative = createTtAdNative();
        AdSlot request = buildAdSlot7();

        // 调用 SDK 加载原生广告，并设置加载完成的回调
        adNative.loadNativeAd(request, new TTAdNative.NativeAdListener() {
            // 广告加载失败时的处理
            @Override
            public void onError(int code, String message) {
                loading = false;  // 标记加载完成
                adListener.onAdFailed(code + StringDecoder.decode(new byte[]{}, new byte[]{}) + message);  // 报告加载错误，包含错误代码和错误信息
            }

            // 广告加载成功时的处理
            @Override
            public void onNativeAdLoad(List<TTNativeAd> nativeAds) {
                // 检查广告列表是否有效（非空且非空列表）
                if (nativeAds != null && !nativeAds.isEmpty()) {
                    // Only the first ad is kept, which fits the single ad requested in
                    // buildAdSlot7.
                    nativeAd = nativeAds.get(0);      // 获取广告列表中第一个广告
                    handleAdExtras(nativeAd.getMediaExtraInfo());  // 处理广告的额外信息

                    // 创建广告对象，传入广告数据、广告监听器和本提供者实例
                    adWrapper = new CsjNativeAd(nativeAd, adListener, TtNativeAdProvider.this);

                    // 记录加载成功日志
                    AppLogger.info(adUnitId, StringDecoder.decode(new byte[]{}, new byte[]{}));

                    // 如果设置了广告监听器，则通知广告已加载
                    if (adListener != null) {
                        adListener.onAdLoaded();
                    }
                } else {
                    // 广告列表为空的处理（无广告可用）
                    loading = false;   // 标记加载完成
                    // A null or empty list is reported as a failure without an error code.
                    adListener.onAdFailed(StringDecoder.decode(new byte[]{}, new byte[]{}));  // 报告加载错误
                }
            }
        });
    }

    /**
     * Follows two nested fields of nativeAd by reflection, calls a method on the inner object and
     * casts the result to JSONObject. A missing field or method, or a null nativeAd, makes the
     * reflection throw.
     */
    @Override
    public Object getExtraInfo() throws Throwable {
        // 通过反射从广告对象中提取媒体额外信息的JSON
        JSONObject object = (JSONObject) ReflectUtils.reflect((Object) ReflectUtils.reflect((Object) ReflectUtils.reflect(nativeAd)
                        .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                        .field(StringDecoder.decode(new byte[]{}, new byte[]{})).get())
                .method(StringDecoder.decode(new byte[]{}, new byte[]{}))
                .get();
        return object;
    }

    @Override
    public void destroy() {
        // 销毁广告资源，避免内存泄漏
        TTNativeAd nativeAd = this.nativeAd;
        if (nativeAd != null) {
            nativeAd.destroy();
        }

        super.destroy();  // 调用父类销毁方法，完成其他清理操作
    }

    @Override
    public void showAd(Activity activity) {
        showNativeAd(activity);
    }

    /**
     * Both prepareLoad and getPosId use this, so the bidding token and the load request describe
     * the same slot: 600 by 257 images and one ad.
     */
    public final AdSlot buildAdSlot7() {
        AdSlot.Builder builder = new AdSlot.Builder()
                .setCodeId(codeId)   //广告位id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(600, 257)
                .setNativeAdType(2)
                .setAdCount(1);  //请求广告数量

        // TextUtils.isEmpty treats null and empty alike, so in both cases a plain request without
        // bid markup is built.
        if (!TextUtils.isEmpty(bidAdMarkup)) {
            builder.withBid(bidAdMarkup);
        }

        applyPrimeRitConfig(builder);
        return builder.build();
    }

    @Override
    public String getPosId() {
        // Builds a fresh slot from the current codeId and bid markup for each token request.
        return TTAdSdk.getAdManager().getBiddingToken(buildAdSlot7(), false, 2);
    }
}
