// Stand-in for the Tencent GDT (Youlianghui) ad SDK com.qq.e: only the members the app calls; no ad is ever served.
package com.qq.e.ads.nativ;

import android.content.Context;
import android.view.View;
import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.nativ.widget.NativeAdContainer;
import java.util.List;
import java.util.Map;

public interface NativeUnifiedADData {
  void bindAdToView(Context context, NativeAdContainer container, android.widget.FrameLayout.LayoutParams params, List<View> clickViews);

  void bindMediaView(MediaView mediaView, VideoOption option, NativeADMediaListener listener);

  int getAdPatternType();

  String getTitle();

  String getDesc();

  String getIconUrl();

  String getImgUrl();

  List<String> getImgList();

  boolean isAppAd();

  void setNativeAdEventListener(NativeADEventListener listener);

  void destroy();

  NativeUnifiedADAppMiitInfo getAppMiitInfo();

  int getECPM();

  String getECPMLevel();

  Map<String, Object> getExtraInfo();

  void resume();

  void sendWinNotification(int price);

  void sendLossNotification(int price, int reason, String adnId);
}
