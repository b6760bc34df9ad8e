// Stand-in for the Pangle (CSJ) ad SDK com.bytedance.sdk.openadsdk: only the members the app calls; no ad is ever served.
package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;
import java.util.List;

/** Every load answers "no fill" (code 20001) on the main thread through the listener passed. */
public class TTAdNative {
  static final int NO_FILL = 20001;
  static final String NO_FILL_MSG = "no fill";

  static void post(Runnable r) {
    new Handler(Looper.getMainLooper()).post(r);
  }

  public interface CSJSplashAdListener {
    void onSplashLoadSuccess();

    void onSplashLoadFail(CSJAdError error);

    void onSplashRenderSuccess(CSJSplashAd ad);

    void onSplashRenderFail(CSJSplashAd ad, CSJAdError error);
  }

  public interface RewardVideoAdListener {
    void onError(int code, String message);

    void onRewardVideoAdLoad(TTRewardVideoAd ad);

    void onRewardVideoCached();

    void onRewardVideoCached(TTRewardVideoAd ad);
  }

  public interface FullScreenVideoAdListener {
    void onError(int code, String message);

    void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

    void onFullScreenVideoCached();

    void onFullScreenVideoCached(TTFullScreenVideoAd ad);
  }

  public interface NativeExpressAdListener {
    void onError(int code, String message);

    void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
  }

  public interface DrawFeedAdListener {
    void onError(int code, String message);

    void onDrawFeedAdLoad(List<TTDrawFeedAd> ads);
  }

  public interface NativeAdListener {
    void onError(int code, String message);

    void onNativeAdLoad(List<TTNativeAd> ads);
  }

  /**
   * The slot and timeout are ignored here, whereas the Pangle SDK requests an ad for the slot and
   * gives up after the timeout. This stub posts the failure to the main looper, so the listener
   * hears of it only after this method has returned.
   */
  public void loadSplashAd(AdSlot slot, CSJSplashAdListener listener, int timeout) {
    post(() -> listener.onSplashLoadFail(new CSJAdError(NO_FILL, NO_FILL_MSG)));
  }

  /**
   * Each load below ignores its slot and fails the same way, where the Pangle SDK would request an
   * ad of that kind.
   */
  public void loadRewardVideoAd(AdSlot slot, RewardVideoAdListener listener) {
    post(() -> listener.onError(NO_FILL, NO_FILL_MSG));
  }

  public void loadFullScreenVideoAd(AdSlot slot, FullScreenVideoAdListener listener) {
    post(() -> listener.onError(NO_FILL, NO_FILL_MSG));
  }

  public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
    post(() -> listener.onError(NO_FILL, NO_FILL_MSG));
  }

  public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
    post(() -> listener.onError(NO_FILL, NO_FILL_MSG));
  }

  public void loadNativeExpressAd(AdSlot slot, NativeExpressAdListener listener) {
    post(() -> listener.onError(NO_FILL, NO_FILL_MSG));
  }

  public void loadExpressDrawFeedAd(AdSlot slot, NativeExpressAdListener listener) {
    post(() -> listener.onError(NO_FILL, NO_FILL_MSG));
  }

  public void loadDrawFeedAd(AdSlot slot, DrawFeedAdListener listener) {
    post(() -> listener.onError(NO_FILL, NO_FILL_MSG));
  }

  public void loadNativeAd(AdSlot slot, NativeAdListener listener) {
    post(() -> listener.onError(NO_FILL, NO_FILL_MSG));
  }
}
