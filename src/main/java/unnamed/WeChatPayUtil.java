package unnamed;

import android.app.Activity;
import android.util.Pair;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.greenrobot.eventbus.EventBus;

public class WeChatPayUtil {
    public static void postPayEvent(int type, String title) {
        ConfigItem event = new ConfigItem();
        event.type = type;
        event.title = title;
        EventBus.getDefault().post(event);
    }

    public static Pair<Integer, String> parseResponse(BaseResp resp) {
        int payType = 3;
        String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            switch (resp.errCode) {
                case 0:
                    payType = 0;
                    message = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    break;
                case -1:
                    payType = 2;
                    message = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    break;
                case -2:
                    payType = 1;
                    message = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                    break;
                default:
                    message = resp.errStr == null || "".equals(resp.errStr) ?
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}) :
                            resp.errStr;
                    break;
            }
        }
        return Pair.create(payType, message);
    }

    public static void startPay(Activity activity, AdInfoBean adInfo, ResultCallback4 callback) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, adInfo.description, false);
        if (api.getWXAppSupportAPI() >= 0x22000001) {
            ComponentHolder.getInstance().setComponent(callback);

            PayReq payReq = new PayReq();
            payReq.appId = adInfo.description;
            payReq.partnerId = adInfo.adUnitId;
            payReq.prepayId = adInfo.adSource;
            payReq.packageValue = adInfo.title;
            payReq.nonceStr = adInfo.landingUrl;
            payReq.timeStamp = adInfo.imageUrl;
            payReq.sign = adInfo.clickUrl;

            boolean success = api.sendReq(payReq);
            if (!success) {
                ComponentHolder.getInstance().getComponent().onResult(
                        Pair.create(3, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
                ComponentHolder.getInstance().setComponent(null);
            }
        } else {
            ComponentHolder.getInstance().getComponent().onResult(
                    Pair.create(3, StringDecryptor.decrypt(new byte[]{}, new byte[]{})));
            ComponentHolder.getInstance().setComponent(null);
            ToastUtil2.showToast(activity, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
