/*
 * Relays the outcome of the WechatCallback auth request that PayResponseHandler starts for method
 * 1. It passes the result to the handler's callbacks and records it in the pay event log.
 */
package unnamed;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

public class SdkLaunchListener implements Listener2 {
    private final PayResponseHandler handler;
    private final String orderId;

    public SdkLaunchListener(PayResponseHandler handler, String orderId) {
        this.handler = handler;
        this.orderId = orderId;
    }

    @Override
    public void onResult(int code, String message) {
        // Every onResult call is treated as a failure, with the given code and message passed
        // through unchanged.
        AdReporter.reportCodeEvent(code, message);
        this.handler.errorCallback.onError(new ApiError(code, message));
        InnerBuyManager.reportPayEvent(this.handler.manager, orderId, this.handler.adType, code, message);
    }

    @Override
    public void onComplete() {
        // Completion reports the order id, returns it as a PayResult and logs it with code 200.
        AdReporter.reportEvent(orderId);
        FunctionInnerBuy.PayResult payResult = new FunctionInnerBuy.PayResult();
        payResult.setOrderId(orderId);
        PayResponseHandler payResponseHandler = this.handler;
        payResponseHandler.successCallback.onSuccess(payResult);
        InnerBuyManager.reportPayEvent(this.handler.manager, orderId, this.handler.adType, 200, "");
    }
}
