/*
 * The contract for WeChat open SDK work: requesting authorization, handling base responses,
 * sharing through callbacks, and reporting payment results with a Profile.
 */
package unnamed;

import android.content.Context;

import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface WechatCallback extends ApplicationHolder2 {
    // Weixin
    void requestAuth(Context activity, String objectId, Listener2 callback);
    void onResponse(int errCode, BaseResp resp);
    void onShareCallback(WxCallback cb);
    void shareToWechat(Context ctx, int txNumber, WxCallback callback);
    void onPayResult(int resultCode, Profile result);
}
