// Stand-in for the Baidu Mobads ad SDK com.baidu.mobads.sdk.api: only the members the app calls; no ad is ever served.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import java.util.List;

public class BaiduNativeManager {
  public interface FeedAdListener {
    void onNativeLoad(List<NativeResponse> ads);

    void onNativeFail(int code, String msg);

    void onNoAd(int code, String msg);

    void onVideoDownloadSuccess();

    void onVideoDownloadFailed();

    void onLpClosed();
  }

  public BaiduNativeManager(Context context, String adPlaceId) {}

  public BaiduNativeManager(Context context, String adPlaceId, boolean cacheVideo) {}

  public void setAppSid(String appSid) {}

  public void loadFeedAd(RequestParameters params, FeedAdListener listener) {
    NoFill.post(() -> listener.onNoAd(NoFill.CODE, NoFill.MSG));
  }
}
