/*
 * Declares the purchase and membership calls: membership and price-list queries, code activation,
 * three ways to pay, and order status. Results come back through a success callback, and every one
 * of these calls except queryMemberInfo also takes an error callback. The nested beans carry
 * membership data, the pay request, the pay result and an order's status. setUserId and getUserId
 * are the only calls that work without callbacks.
 */
package com.talratra.guang.base.services.function;

import android.app.Activity;

import org.json.JSONArray;

import unnamed.ErrorCallback;
import unnamed.ResultCallback5;

/** In-app purchase and membership (implemented by {@link unnamed.InnerBuyManager}, served as {@link unnamed.InnerBuyCapable}). */
public interface FunctionInnerBuy {

    /**
     * Only a success callback is taken, so this call has no error callback to report through.
     */
    void queryMemberInfo(ResultCallback5<MemberInfo> successCallback);

    void queryDefaultPriceList(ResultCallback5<JSONArray> successCallback, ErrorCallback errorCallback);

    void queryPriceList(String code, ResultCallback5<JSONArray> successCallback, ErrorCallback errorCallback);

    void queryUserPriceList(ResultCallback5<JSONArray> successCallback, ErrorCallback errorCallback);

    void activateCode(String code, ResultCallback5<String> successCallback, ErrorCallback errorCallback);

    /** payMethod 0 or 1: WeChat, 2: Alipay. */
    void pay(Activity activity, int payMethod, PayInfo payInfo, ResultCallback5<PayResult> successCallback, ErrorCallback errorCallback);

    /**
     * Takes neither an Activity nor a pay method, unlike pay. Which activity and method get used
     * is left to the implementation, and the same goes for payByApp.
     */
    void payWithTopActivity(PayInfo payInfo, ResultCallback5<PayResult> successCallback, ErrorCallback errorCallback);

    void payByApp(PayInfo payInfo, ResultCallback5<PayResult> successCallback, ErrorCallback errorCallback);

    /**
     * The order id is of the kind PayResult hands back after paying.
     */
    void queryOrderStatus(String orderId, ResultCallback5<OrderStatus> callback, ErrorCallback errorCallback);

    void setUserId(String userId);

    String getUserId();

    /** Membership: expiry time (0: not a member) and the activation token. */
    class MemberInfo {
        private long expireTime;
        private String token;

        public long getExpireTime() {
            return expireTime;
        }

        public void setExpireTime(long expireTime) {
            this.expireTime = expireTime;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }
    }

    /**
     * What the caller wants paid for: a product id, an int amount and a free remark, passed to
     * each pay call. Nothing here fixes the unit of amount.
     */
    class PayInfo {
        private String productId;
        private int amount;
        private String remark;

        public String getProductId() {
            return productId;
        }

        public void setProductId(String productId) {
            this.productId = productId;
        }

        public int getAmount() {
            return amount;
        }

        public void setAmount(int amount) {
            this.amount = amount;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }
    }

    /**
     * What a successful payment yields: an order id that can be passed to queryOrderStatus.
     */
    class PayResult {
        private String orderId;

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }
    }

    /** An order as the server reports it (read with fastjson). */
    class OrderStatus {
        /**
         * Public fields, so a JSON mapper fills them directly. status is a primitive int and reads
         * 0 when the data leaves it out.
         */
        public String orderId;
        public int status;
    }
}
