/*
 * Handles the server reply to InnerBuyManager.pay. It saves the returned expiry through the
 * manager, decrypts the payload and launches the flow chosen by adType. The flow gets an
 * OrderPayListener or SdkLaunchListener, which later reads this handler's public fields to finish
 * the call.
 */
package unnamed;

import com.android.volley.Response;

import android.app.Activity;

import org.json.JSONObject;

public class PayResponseHandler implements Response.Listener {
    public final InnerBuyManager manager;
    public final ErrorCallback errorCallback;
    /**
     * Pay method after pay has normalised it, so it is 1 or 2 when pay builds the handler.
     */
    public final int adType;
    public final ResultCallback5 successCallback;
    public final Activity activity;

    public PayResponseHandler(InnerBuyManager manager, ErrorCallback errorCallback, int adType, ResultCallback5 successCallback, Activity activity) {
        this.manager = manager;
        this.errorCallback = errorCallback;
        this.adType = adType;
        this.successCallback = successCallback;
        this.activity = activity;
    }

    @Override
    public void onResponse(Object response) {
        this.handleResponse((JSONObject) response);

    }

    public void handleResponse(JSONObject response) {
        // A null reply fails with -1 before any expiry is saved.
        if (response == null) {
            errorCallback.onError(new ApiError(-1, StringDecryptor.decrypt(
                    new byte[]{}, new byte[]{}
            )));
            return;
        }

        String orderId = response.optString(StringDecryptor.decrypt(
                new byte[]{}, new byte[]{}
        ));
        String payload = response.optString(StringDecryptor.decrypt(
                new byte[]{}, new byte[]{}
        ));

        long expireTime = response.optLong(StringDecryptor.decrypt(
                new byte[]{}, new byte[]{}
        ));
        // The expiry is saved before decryption, so it persists even if the launch below fails.
        InnerBuyManager.saveExpireTime(manager, expireTime);
        try {
            String decryptedData = StringCrypto.decrypt(payload);
            // Type 1 goes to the WechatCallback component and type 2 to AdHost's interstitial. Any
            // other value launches nothing, and no callback fires.
            if (adType == 1) {
                WechatCallback wechatService = ComponentRegistry.getComponent(WechatCallback.class);
                wechatService.requestAuth(InnerBuyManager.getApplication(manager),
                        decryptedData,
                        new SdkLaunchListener(this, orderId));
            } else if (adType == 2) {
                AdHost host = ComponentRegistry.getComponent(AdHost.class);
                host.showInterstitial(this.activity, decryptedData, orderId, new OrderPayListener(this, orderId));
            }
        } catch (Exception e) {
            // Any exception while decrypting, looking up a component or launching is reported with
            // code -1 and then sent to errorCallback.
            AdReporter.reportCodeEvent(-1, StringDecryptor.decrypt(
                    new byte[]{}, new byte[]{}
            ));
            errorCallback.onError(new ApiError(-1,
                    StringDecryptor.decrypt(
                            new byte[]{}, new byte[]{}
                    )));
        }
    }
}
