// Stand-in for the Kuaishou ad SDK com.kwad.sdk: only the members the app calls; no ad is ever served.
package com.kwad.sdk.api;

import android.os.Handler;
import android.os.Looper;
import java.util.List;

/** Every load answers "no fill" (code 40003) on the main thread through the listener passed. */
public class KsLoadManager {
  static final int NO_FILL = 40003;
  static final String NO_FILL_MSG = "no fill";

  KsLoadManager() {}

  /**
   * Every load method ends here and ignores its scene, whereas the Kuaishou SDK requests ads for
   * the scene's position id. The onError call comes on a later main-looper turn, never inside the
   * load call.
   */
  private static void noFill(ErrorListener listener) {
    new Handler(Looper.getMainLooper()).post(() -> listener.onError(NO_FILL, NO_FILL_MSG));
  }

  interface ErrorListener {
    void onError(int code, String msg);
  }

  public interface SplashScreenAdListener extends ErrorListener {
    void onRequestResult(int adNumber);

    void onSplashScreenAdLoad(KsSplashScreenAd ad);
  }

  public interface RewardVideoAdListener extends ErrorListener {
    void onRewardVideoResult(List<KsRewardVideoAd> ads);

    void onRewardVideoAdLoad(List<KsRewardVideoAd> ads);
  }

  public interface FullScreenVideoAdListener extends ErrorListener {
    void onFullScreenVideoResult(List<KsFullScreenVideoAd> ads);

    void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> ads);
  }

  public interface InterstitialAdListener extends ErrorListener {
    void onRequestResult(int adNumber);

    void onInterstitialAdLoad(List<KsInterstitialAd> ads);
  }

  public interface FeedAdListener extends ErrorListener {
    void onFeedAdLoad(List<KsFeedAd> ads);
  }

  public interface DrawAdListener extends ErrorListener {
    void onDrawAdLoad(List<KsDrawAd> ads);
  }

  public interface NativeAdListener extends ErrorListener {
    void onNativeAdLoad(List<KsNativeAd> ads);
  }

  /** No bidding service is reachable: no token. */
  public String getBidRequestToken(KsScene scene) {
    return null;
  }

  public void loadSplashScreenAd(KsScene scene, SplashScreenAdListener listener) { noFill(listener); }

  public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) { noFill(listener); }

  public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) { noFill(listener); }

  public void loadInterstitialAd(KsScene scene, InterstitialAdListener listener) { noFill(listener); }

  public void loadConfigFeedAd(KsScene scene, FeedAdListener listener) { noFill(listener); }

  public void loadDrawAd(KsScene scene, DrawAdListener listener) { noFill(listener); }

  public void loadNativeAd(KsScene scene, NativeAdListener listener) { noFill(listener); }
}
