// Stand-in for the Baidu Mobads ad SDK com.baidu.mobads.sdk.api: only the members the app calls; no content is ever served.
package com.baidu.mobads.sdk.api;

import android.content.Context;
import java.util.List;

/** Baidu's content (news feed) loader; every page answers "no fill" through the listener. */
public class NativeCPUManager {
  private final CPUAdListener listener;

  public interface CPUAdListener {
    void onAdLoaded(List<IBasicCPUData> list);

    void onAdError(String msg, int errorCode);
  }

  public NativeCPUManager(Context context, String appSid, CPUAdListener listener) {
    this.listener = listener;
  }

  public void setPageSize(int pageSize) {}

  public void setRequestTimeoutMillis(int timeoutMillis) {}

  public void loadAd(int pageIndex, int channelId, boolean showAd) {
    NoFill.post(() -> listener.onAdError(NoFill.MSG, NoFill.CODE));
  }
}
