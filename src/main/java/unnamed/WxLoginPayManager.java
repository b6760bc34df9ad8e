/*
 * Wraps the WeChat open SDK for payment and login. requestAuth parses a JSON payment bean, checks
 * a package and the SDK level, sends a PayReq and keeps its callback until onResponse gets the
 * type-5 reply. shareToWechat registers a WxCallback in one of two lists by tempFrom. It answers
 * at once from a logged-in user, or else sends a SendAuth request and stores tempFrom on
 * WXEntryActivity. Non-payment responses and onPayResult results go through AuthCallbackRouter,
 * built over both lists and the delegate registry.
 */
package unnamed;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.talratra.guang.base.beans.UserInfo;
import com.talratra.guang.pack.activity.WXEntryActivity;
import com.talratra.guang.pack.bean.AppWXPayBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 封装微信登录、支付的工具类
 */
public class WxLoginPayManager extends ApplicationHolder implements WechatCallback {

    private final List<WxCallback> otherListeners = new ArrayList<>();
    private final List<WxCallback> primaryListeners = new ArrayList<>();
    /**
     * Updated by onShareCallback through setDelegate; the router keeps this same object, so its
     * updates reach the router but assigning a new object here would not.
     */
    private ListenerDelegate registry = new ListenerDelegate();
    /**
     * Holds the payment callback only while a PayReq is outstanding; it is cleared after the reply
     * or after a failed send.
     */
    private Listener2 payCallback;
    /**
     * Relies on field initializer order: the lists and registry are declared above, so the router
     * receives non-null references.
     */
    private final AuthCallbackRouter router = new AuthCallbackRouter(otherListeners, primaryListeners, registry);

    /**
     * Copies the logged-in user's fields into an enabled Profile and delivers it through
     * onPayResult, so it reaches the same routed callback as a fresh login.
     */
    private void sendLoginResult(int tempFrom, UserInfo userInfo) {
        // 用户已经登录了，直接获取用户信息返回
        Profile profile = new Profile();
        //微信登录成功，则为0
        profile.setSize(0);
        Profile.Options options = new Profile.Options();
        options.setLevel(userInfo.getSex());
        options.setNote(userInfo.getHeadImgUrl());
        options.setLabel(userInfo.getWeixinName());
        profile.setOptions(options);
        profile.setName(userInfo.getAccessToken());
        profile.setKey(userInfo.getWeixinUnionId());
        profile.setRegion(userInfo.getWeixinOpenId());
        profile.setEnabled(true);
        AppLogger.warn(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        onPayResult(tempFrom, profile);
    }

    public static int resolveSceneType(int tempFrom) {
        // Only 1 maps to 1; any other value, e.g. 0 or 3, maps to 2.
        return tempFrom == 1 ? 1 : 2;
    }

    @Override
    public void requestAuth(Context context, String payDataJson, Listener2 authCallback) {
        AppWXPayBean bean = JSON.parseObject(payDataJson, AppWXPayBean.class);
        // Result code 2 is reported both when the package is missing and when the SDK level is too
        // low; neither case stores payCallback.
        if (!AppUtils2.isPackageInstalled(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            authCallback.onResult(2, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, bean.appid, false);
        // 支持支付的最低微信版本
        if (api.getWXAppSupportAPI() >= 570425345) {
            // Stored before sendReq so the asynchronous reply in onResponse can find it.
            payCallback = authCallback;
            PayReq req = new PayReq();
            req.appId = bean.appid;
            req.partnerId = bean.partnerId;
            req.prepayId = bean.prepayId;
            req.packageValue = bean.replacePackage;
            req.nonceStr = bean.nonceStr;
            req.timeStamp = bean.timestamp;
            req.sign = bean.sign;
            boolean result = api.sendReq(req);
            // If the SDK refuses to send, code 3 is reported at once and the callback cleared,
            // since no reply will follow.
            if (!result) {
                payCallback.onResult(3, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                payCallback = null;
            }
        } else {
            authCallback.onResult(2, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public void onResponse(int apiCode, BaseResp baseResp) {
        // 类型5为微信支付的回调
        if (baseResp.getType() == 5 && payCallback != null) {
            String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            int errorCode = 0;
            // Codes passed on: 0 for success calls onComplete, 1 user cancel, 2 common error, 3
            // anything else, using errStr when it is non-empty.
            switch (baseResp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    errorCode = 0;
                    break;
                case BaseResp.ErrCode.ERR_USER_CANCEL:
                    errorCode = 1;
                    message = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    break;
                case BaseResp.ErrCode.ERR_COMM:
                    errorCode = 2;
                    message = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    break;
                default:
                    errorCode = 3;
                    message = baseResp.errStr;
                    if (baseResp.errStr == null || "".equals(baseResp.errStr)) {
                        message = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    }
                    break;
            }

            if (errorCode == 0) {
                payCallback.onComplete();
            } else {
                payCallback.onResult(errorCode, message);
            }
            // Clearing after each reply means a duplicate payment response falls through to the
            // router branch below.
            payCallback = null;
        } else {
            // Login and other replies are dispatched by apiCode through the router.
            WxCallback wxCallback = router.getCallback(apiCode);
            wxCallback.onResp(baseResp);
        }
    }

    @Override
    public void onShareCallback(WxCallback listener) {
        registry.setDelegate(listener);
    }

    @Override
    public void shareToWechat(Context context, int tempFrom, WxCallback callback) {
        // The list choice mirrors resolveSceneType: 1 goes to primaryListeners, every other value
        // to otherListeners.
        if (tempFrom == 1) {
            primaryListeners.add(callback);
        } else {
            otherListeners.add(callback);
        }

        AccountService accountService = ComponentRegistry.getComponent(AccountService.class);
        // A logged-in user skips the SDK round trip; the callback is registered above first so the
        // router can deliver this result.
        UserInfo user = accountService.isLoggedIn() ? accountService.getUserInfo() : null;
        if (user != null) {
            sendLoginResult(tempFrom, user);
            return;
        }

        if (AppUtils2.isPackageInstalled(context, StringDecryptor.decrypt(new byte[]{}, new byte[]{}))) {
            final IWXAPI api = WXAPIFactory.createWXAPI(context, AppBootstrap.getAppConfig().stopAdRequests(), true);
            final SendAuth.Req req = new SendAuth.Req();
            req.scope = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            req.state = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            api.sendReq(req);

            // 保存登录来源标识
            WXEntryActivity.tempFrom = tempFrom;
        } else {
            // Without the package, a Profile with size -1 and a title is logged and delivered
            // through onPayResult instead of a request.
            Profile profile = new Profile();
            profile.setSize(-1);
            profile.setTitle(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            AppLogger.warn(null, profile.getTitle());
            onPayResult(tempFrom, profile);
        }
    }

    @Override
    public void onPayResult(int tempFrom, Profile profile) {
        // A null profile is replaced with a size -1 failure Profile, so the routed callback does
        // not receive null from this method.
        if (profile == null) {
            profile = new Profile();
            profile.setSize(-1);
            profile.setTitle(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        router.getCallback(tempFrom).onApiResult(profile);
    }

}
