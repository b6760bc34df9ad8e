// Stand-in for the Kuaishou ad SDK com.kwad.sdk: only the members the app calls; no ad is ever served.
package com.kwad.sdk.api;

import android.app.Activity;
import java.util.Map;

public interface KsRewardVideoAd {
  interface RewardAdInteractionListener {
    void onAdClicked();

    void onPageDismiss();

    void onVideoPlayError(int code, int extra);

    void onVideoPlayEnd();

    void onVideoSkipToEnd(long playDuration);

    void onVideoPlayStart();

    void onRewardVerify();

    void onRewardStepVerify(int taskType, int currentTaskStatus);

    void onExtraRewardVerify(int extraRewardType);
  }

  Map<String, Object> getMediaExtraInfo();

  boolean isAdEnable();

  void showRewardVideoAd(Activity activity, KsVideoPlayConfig config);

  void setRewardAdInteractionListener(RewardAdInteractionListener listener);
}
