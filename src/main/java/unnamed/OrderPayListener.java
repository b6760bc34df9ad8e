/*
 * Receives the outcome of the interstitial that PayResponseHandler shows for method 2 and relays
 * it to that handler's callbacks. Each outcome is also reported to AdReporter and to
 * InnerBuyManager's pay event log, using the handler's adType.
 */
package unnamed;

import com.talratra.guang.base.services.function.FunctionInnerBuy;

public class OrderPayListener implements AdCallback2 {
    private final PayResponseHandler handler;
    private final String orderId;

    public OrderPayListener(PayResponseHandler handler, String orderId) {
        this.handler = handler;
        this.orderId = orderId;
    }

    @Override
    public void onError(int code, String msg) {
        // The host's code and message are passed through unchanged to AdReporter, the error
        // callback and the event log.
        AdReporter.reportCodeEvent(code, msg);
        this.handler.errorCallback.onError(new ApiError(code, msg));
        InnerBuyManager.reportPayEvent(this.handler.manager, orderId, handler.adType, code, msg);
    }

    @Override
    public void onClosed() {
        // Closing counts as success: the order id is reported, returned as a PayResult and logged
        // with code 200.
        AdReporter.reportEvent(orderId);
        FunctionInnerBuy.PayResult payResult = new FunctionInnerBuy.PayResult();
        payResult.setOrderId(orderId);
        this.handler.successCallback.onSuccess(payResult);
        InnerBuyManager.reportPayEvent(this.handler.manager, orderId, handler.adType, 200, "");
    }
}
