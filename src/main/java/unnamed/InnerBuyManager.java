/*
 * Provides membership lookup, price lists, code activation, payment and order-status queries by
 * sending each request through the AdRequestLoader built in the constructor and answering through
 * the caller's callbacks. Membership state (expiry, token, sync time and account signature) is
 * loaded from an MMKV store at construction. It is served from memory when possible and written
 * back after a server reply. buildAccountSignature ties that cache to device info, user token and
 * channel, so queryMemberInfo wipes the cache when the stored signature no longer matches. pay
 * passes the server reply to PayResponseHandler, whose listeners report outcomes back through the
 * static helpers at the bottom of this class.
 */
package unnamed;

import com.android.volley.Response;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.android.volley.VolleyError;
import com.blankj.utilcode.util.ActivityUtils;
import com.tencent.mmkv.MMKV;
import com.talratra.guang.base.services.function.FunctionInnerBuy;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class InnerBuyManager implements FunctionInnerBuy {
    private Application application;
    /**
     * Network client for every remote call here; its success listeners receive Object responses
     * that are cast to JSONObject before use.
     */
    private AdRequestLoader apiClient;
    /**
     * Written only by setUserId and sent with payByApp, queryUserPriceList and pay requests, so it
     * is null until a caller sets it.
     */
    private String userId;
    /**
     * Membership expiry held in memory; 0 means unknown, and any positive value makes
     * queryMemberInfo answer locally without a request.
     */
    private long expireTime;
    /**
     * Wall-clock millis of the last successful member-info fetch; 0 means no fetch has been
     * recorded.
     */
    private long syncTime;
    /**
     * Activation token held in memory; when it is non-empty, activateCode compares codes locally
     * instead of calling the server.
     */
    private String token;
    /**
     * Signature read from storage at startup and compared with a fresh buildAccountSignature
     * result to detect a change of device info, user token or channel.
     */
    private String accountSignature;

    /**
     * MMKV instance name used by clearCache and setExpireTime.
     */
    private static final String mmkvName = StringDecryptor.decrypt(
            new byte[]{}, new byte[]{}
    );
    private static final String tokenKey = StringDecryptor.decrypt(
            new byte[]{}, new byte[]{}
    );
    private static final String syncTimeKey = StringDecryptor.decrypt(
            new byte[]{}, new byte[]{}
    );
    /**
     * Key under which setExpireTime stores the current account signature.
     */
    private static final String userIdKey = StringDecryptor.decrypt(
            new byte[]{}, new byte[]{}
    );
    /**
     * Key under which setExpireTime persists the expiry value.
     */
    private static final String expireTimeKey = StringDecryptor.decrypt(
            new byte[]{}, new byte[]{}
    );

    /**
     * Creates the client first, then restores cached state from MMKV. Expiry falls back to 0 and
     * token to empty. syncTime and accountSignature use MMKV's own defaults, and a null signature
     * is treated as empty by TextUtils.isEmpty in queryMemberInfo.
     */
    public InnerBuyManager(Application application) {
        this.application = application;
        apiClient = new AdRequestLoader(application);
        MMKV mmkv = MmkvFactory.getMmkv(StringDecryptor.decrypt(
                new byte[]{}, new byte[]{}
        ));
        this.expireTime = mmkv.decodeLong(StringDecryptor.decrypt(
                new byte[]{}, new byte[]{}
        ), 0);
        this.syncTime = mmkv.decodeLong(StringDecryptor.decrypt(
                new byte[]{}, new byte[]{}
        ));
        this.token = mmkv.decodeString(StringDecryptor.decrypt(
                new byte[]{}, new byte[]{}
        ), "");
        this.accountSignature = mmkv.decodeString(StringDecryptor.decrypt(
                new byte[]{}, new byte[]{}
        ));
    }

    /**
     * Checks run in a fixed order: invalidate on a signature mismatch, then return early on a
     * positive expiry, then return early on a recorded sync time that ExpiryChecker reports as
     * expired, and only then ask the server. Every path ends in onSuccess, including network
     * failure, because this method takes no error callback.
     */
    @Override
    public void queryMemberInfo(ResultCallback5<FunctionInnerBuy.MemberInfo> successCallback) {
        // An empty stored signature skips this check. A mismatch clears the whole MMKV instance
        // and zeroes the three fields, so the two shortcuts below fall through to a request.
        if (!TextUtils.isEmpty(accountSignature) && !buildAccountSignature().equals(accountSignature)) {
            clearCache();
            this.expireTime = 0;
            this.token = "";
            this.syncTime = 0;
        }
        // Any positive value, even a past timestamp, returns the cached expiry and token without
        // looking at the clock.
        if (expireTime > 0) {
            FunctionInnerBuy.MemberInfo temporaryAm = new FunctionInnerBuy.MemberInfo();
            temporaryAm.setExpireTime(expireTime);
            temporaryAm.setToken(token);
            successCallback.onSuccess(temporaryAm);
            return;
        }
        // Reached only when expireTime is 0, so this reply always carries expiry 0 together with
        // whatever token is cached.
        if (syncTime > 0 && ExpiryChecker.isExpired(System.currentTimeMillis(), syncTime)) {
            FunctionInnerBuy.MemberInfo temporaryAm = new FunctionInnerBuy.MemberInfo();
            temporaryAm.setExpireTime(expireTime);
            temporaryAm.setToken(token);
            successCallback.onSuccess(temporaryAm);
            return;
        }

        apiClient.requestAdWithoutPayload(
                new Response.Listener() {
                    @Override
                    public void onResponse(Object response) {
                        handleResponse((JSONObject) response);
                    }

                    // Reads token and expiry from the reply. It updates the in-memory fields
                    // through the static helpers before persisting them, and the sync time is read
                    // back from the field so memory and storage hold the same value.
                    public void handleResponse(JSONObject jSONObject) {
                        String token = jSONObject.optString(StringDecryptor.decrypt(
                                new byte[]{}, new byte[]{}
                        ));
                        long expireTime = jSONObject.optLong(StringDecryptor.decrypt(
                                new byte[]{}, new byte[]{}
                        ));
                        // A token equal to the decrypted constant is replaced by an empty string,
                        // so it is both stored and reported as no token.
                        if (StringDecryptor.decrypt(
                                new byte[]{}, new byte[]{}
                        ).equals(token)) {
                            token = "";
                        }
                        FunctionInnerBuy.MemberInfo temporaryAm = new FunctionInnerBuy.MemberInfo();
                        temporaryAm.setExpireTime(expireTime);
                        temporaryAm.setToken(token);

                        // 保存一下到本地
                        // 1. 时间戳过期时间
                        InnerBuyManager.updateExpireTime(InnerBuyManager.this, expireTime);
                        // 2. token
                        InnerBuyManager.setToken(InnerBuyManager.this, token);
                        // 3. 保存本地的时间戳
                        InnerBuyManager.setSyncTime(InnerBuyManager.this, System.currentTimeMillis());

                        MMKV mmkv = MmkvFactory.getMmkv(StringDecryptor.decrypt(
                                new byte[]{}, new byte[]{}
                        ));
                        // 4. 保存过期时间
                        mmkv.encode(StringDecryptor.decrypt(
                                new byte[]{}, new byte[]{}
                        ), expireTime);
                        // 5. 保存token
                        mmkv.encode(StringDecryptor.decrypt(
                                new byte[]{}, new byte[]{}
                        ), token);
                        // 6.同步更新的时间
                        mmkv.encode(
                                StringDecryptor.decrypt(
                                        new byte[]{}, new byte[]{}
                                ),
                                InnerBuyManager.getSyncTime(InnerBuyManager.this));
                        // 7.账号签名
                        mmkv.encode(
                                StringDecryptor.decrypt(
                                        new byte[]{}, new byte[]{}
                                ),
                                InnerBuyManager.getAccountSignature(InnerBuyManager.this)
                        );
                        // Called last, after memory and storage are updated, so a queryMemberInfo
                        // made from inside the callback sees the new values.
                        successCallback.onSuccess(temporaryAm);
                    }
                },
                new Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A transport failure is reported as a non-member result rather than an
                        // error, and no cached field or stored value is changed.
                        FunctionInnerBuy.MemberInfo temporaryAm = new FunctionInnerBuy.MemberInfo();
                        temporaryAm.setExpireTime(0);
                        temporaryAm.setToken("");
                        successCallback.onSuccess(temporaryAm);
                    }
                }
        );
    }

    /**
     * Delegates with a null code.
     */
    @Override
    public void queryDefaultPriceList(ResultCallback5<JSONArray> successCallback, ErrorCallback errorCallback) {
        queryPriceList(null, successCallback, errorCallback);
    }

    @Override
    public void queryPriceList(String code, ResultCallback5<JSONArray> successCallback, ErrorCallback errorCallback) {
        // A reply whose price field is missing or not an array makes optJSONArray return null,
        // which leads to error -1 instead of success.
        apiClient.requestAdWithFallbackData(code, response -> {
            JSONArray priceArray = response.optJSONArray(StringDecryptor.decrypt(
                    new byte[]{}, new byte[]{}
            ));
            if (priceArray != null) {
                successCallback.onSuccess(priceArray);
            } else {
                errorCallback.onError(new ApiError(-1,
                        StringDecryptor.decrypt(
                                new byte[]{}, new byte[]{}
                        )));
            }
        }, error -> errorCallback.onError(ApiError.fromVolleyError(error)));
    }

    /**
     * Validates a code locally when a token is already held. Otherwise it asks the server and
     * keeps the code as the token only on status 1.
     */
    @Override
    public void activateCode(String code, ResultCallback5<String> successCallback, ErrorCallback errorCallback) {
        // An empty or null code fails with -1. errorCallback is null-checked only on this path;
        // the other paths call it directly.
        if (TextUtils.isEmpty(code)) {
            if (errorCallback != null) {
                errorCallback.onError(new ApiError(-1,
                        StringDecryptor.decrypt(
                                new byte[]{}, new byte[]{}
                        )));
            }
            return;
        }
        // 已有保存的 token 时只与本地比对
        if (!TextUtils.isEmpty(token)) {
            // An exact, case-sensitive match succeeds without a request. A different code gets
            // error 2, the same code used for server status 2.
            if (token.equals(code)) {
                successCallback.onSuccess(StringDecryptor.decrypt(
                        new byte[]{}, new byte[]{}
                ));
            } else {
                errorCallback.onError(new ApiError(2,
                        StringDecryptor.decrypt(
                                new byte[]{}, new byte[]{}
                        )));
            }
            return;
        }
        apiClient.requestAdWithRequiredPayload(code, new Response.Listener() {
            @Override
            public void onResponse(Object o) {
                handleResponse((JSONObject) o);
            }

            public void handleResponse(JSONObject response) {
                // A missing status field is read as 0 by optInt, which falls into the final else
                // branch and produces error 0.
                int status = response.optInt(StringDecryptor.decrypt(
                        new byte[]{}, new byte[]{}
                ));
                // On status 1 the code becomes the token in memory and in storage, so later calls
                // take the local comparison path above.
                if (status == 1) {
                    InnerBuyManager.setToken(InnerBuyManager.this, code);
                    MmkvFactory.getMmkv(StringDecryptor.decrypt(
                            new byte[]{}, new byte[]{}
                    )).encode(StringDecryptor.decrypt(
                            new byte[]{}, new byte[]{}
                    ), code);
                    successCallback.onSuccess(StringDecryptor.decrypt(
                            new byte[]{}, new byte[]{}
                    ));
                } else if (status == 2) {
                    errorCallback.onError(new ApiError(2,
                            StringDecryptor.decrypt(
                                    new byte[]{}, new byte[]{}
                            )));
                } else if (status == 3) {
                    errorCallback.onError(new ApiError(3,
                            StringDecryptor.decrypt(
                                    new byte[]{}, new byte[]{}
                            )));
                } else {
                    errorCallback.onError(new ApiError(0,
                            StringDecryptor.decrypt(
                                    new byte[]{}, new byte[]{}
                            )));
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Transport failures here use code 500 with Volley's message, while the other
                // methods build errors through ApiError.fromVolleyError.
                errorCallback.onError(new ApiError(500, error.getMessage()));
            }
        });
    }

    /**
     * Requires the package named by the decrypted constant to be installed. It then requests an
     * order with pay type 2, saves the returned expiry, decrypts the payload and opens it as a URI
     * through the AdHost component.
     */
    @Override
    public void payByApp(FunctionInnerBuy.PayInfo buyInfo, ResultCallback5<FunctionInnerBuy.PayResult> successCallback, ErrorCallback errorCallback) {
        if (!AppUtils2.isPackageInstalled(this.application, StringDecryptor.decrypt(
                new byte[]{}, new byte[]{}
        ))) {
            errorCallback.onError(new ApiError(-1,
                    StringDecryptor.decrypt(
                            new byte[]{}, new byte[]{}
                    )));
            return;
        }
        apiClient.requestAdWithDetails(userId,
                buyInfo.getProductId(),
                2, new Response.Listener() {
                    @Override
                    public void onResponse(Object o) {
                        handleResponse((JSONObject) o);
                    }

                    public void handleResponse(JSONObject response) {
                        // A null reply fails with -1 before any field is read or any state is
                        // saved.
                        if (response == null) {
                            errorCallback.onError(new ApiError(-1,
                                    StringDecryptor.decrypt(
                                            new byte[]{}, new byte[]{}
                                    )));
                            return;
                        }

                        String payload = response.optString(StringDecryptor.decrypt(
                                new byte[]{}, new byte[]{}
                        ));
                        String orderId = response.optString(StringDecryptor.decrypt(
                                new byte[]{}, new byte[]{}
                        ));

                        long expireTime = response.optLong(StringDecryptor.decrypt(
                                new byte[]{}, new byte[]{}
                        ));
                        // The expiry is saved to memory and MMKV before the payload is decrypted,
                        // so it persists even if opening the URI fails.
                        InnerBuyManager.saveExpireTime(InnerBuyManager.this, expireTime);
                        try {
                            // Decrypting the payload, looking up AdHost and opening the URI share
                            // one try block, and any exception among them ends in error -1.
                            // Success is reported once openUri returns, with the order id from
                            // this reply.
                            String decryptedData = StringCrypto.decrypt(payload);
                            AdHost host = ComponentRegistry.getComponent(AdHost.class);
                            host.openUri(AppBootstrap.getApplication(), decryptedData);
                            FunctionInnerBuy.PayResult payResult = new FunctionInnerBuy.PayResult();
                            payResult.setOrderId(orderId);
                            successCallback.onSuccess(payResult);
                        } catch (Exception e) {
                            e.printStackTrace();
                            errorCallback.onError(new ApiError(-1,
                                    StringDecryptor.decrypt(
                                            new byte[]{}, new byte[]{}
                                    )));
                        }
                    }
                }, error -> errorCallback.onError(ApiError.fromVolleyError(error)));
    }

    @Override
    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String getUserId() {
        return userId;
    }

    /**
     * Same extraction as queryPriceList, but the request is keyed by the current userId.
     */
    @Override
    public void queryUserPriceList(ResultCallback5<JSONArray> successCallback, ErrorCallback errorCallback) {
        apiClient.requestAdWithOptionalData(userId, response -> {
            JSONArray priceArray = response.optJSONArray(StringDecryptor.decrypt(
                    new byte[]{}, new byte[]{}
            ));
            if (priceArray != null) {
                successCallback.onSuccess(priceArray);
            } else {
                errorCallback.onError(new ApiError(-1,
                        StringDecryptor.decrypt(
                                new byte[]{}, new byte[]{}
                        )));
            }
        }, error -> errorCallback.onError(ApiError.fromVolleyError(error)));
    }

    /**
     * Accepts pay methods 0, 1 and 2 only; any other value fails at once with -1. The request and
     * PayResponseHandler receive the normalised method, so the handler's branches see 1 or 2 only.
     */
    @Override
    public void pay(Activity activity,
                    int payMethod,
                    FunctionInnerBuy.PayInfo amountInfo,
                    ResultCallback5<FunctionInnerBuy.PayResult> successCallback,
                    ErrorCallback errorCallback) {
        if (payMethod != 0 &&
                payMethod != 1 &&
                payMethod != 2) {
            errorCallback.onError(new ApiError(-1,
                    StringDecryptor.decrypt(
                            new byte[]{}, new byte[]{}
                    )));
            return;
        }
        // 0 按 1 处理
        if (payMethod == 0) {
            payMethod = 1;
        }

        apiClient.requestAdWithExtras(userId,
                amountInfo.getProductId(),
                amountInfo.getAmount(),
                payMethod,
                amountInfo.getRemark(),
                new PayResponseHandler(this,
                        errorCallback,
                        payMethod,
                        successCallback,
                        activity),
                error -> {
                    // Transport errors go to AdReporter with a decrypted prefix added to the
                    // message, then on to errorCallback with the unprefixed error.
                    ApiError targetError = ApiError.fromVolleyError(error);
                    AdReporter.reportCodeEvent(targetError.getCode(), StringDecryptor.decrypt(
                            new byte[]{}, new byte[]{}
                    ) + targetError.getMessage());
                    errorCallback.onError(targetError);
                });
    }

    /**
     * Always uses method 1 and whichever activity ActivityUtils reports as top at call time.
     */
    @Override
    public void payWithTopActivity(FunctionInnerBuy.PayInfo amountInfo,
                                   ResultCallback5<FunctionInnerBuy.PayResult> successCallback,
                                   ErrorCallback errorCallback) {
        pay(ActivityUtils.getTopActivity(), 1, amountInfo, successCallback,
                errorCallback);
    }

    /**
     * Parses the whole reply into OrderStatus with fastjson; a null parse result produces error
     * -1.
     */
    @Override
    public void queryOrderStatus(String orderNumber,
                                 ResultCallback5<FunctionInnerBuy.OrderStatus> callback,
                                 ErrorCallback errorCallback) {
        apiClient.requestAdWithOptionalPayload(orderNumber, new Response.Listener() {
            @Override
            public void onResponse(Object o) {
                handleResponse((JSONObject) o);
            }

            public void handleResponse(JSONObject jSONObject) {
                FunctionInnerBuy.OrderStatus orderStatus;
                orderStatus = JSON.parseObject(jSONObject.toString(),
                        FunctionInnerBuy.OrderStatus.class);
                if (orderStatus != null) {
                    callback.onSuccess(orderStatus);
                } else {
                    errorCallback.onError(new ApiError(-1,
                            StringDecryptor.decrypt(
                                    new byte[]{}, new byte[]{}
                            )));
                }
            }
        }, error -> errorCallback.onError(ApiError.fromVolleyError(error)));
    }

    /**
     * Clears every key in the mmkvName instance, not only the membership keys.
     */
    private void clearCache() {
        MMKV mmkv = MmkvFactory.getMmkv(mmkvName);
        mmkv.clearAll();
    }

    /**
     * Unlike updateExpireTime, this also persists the expiry and stores the current account
     * signature. It is reached through saveExpireTime from payment replies.
     */
    private void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
        MMKV mmkv = MmkvFactory.getMmkv(mmkvName);
        mmkv.encode(this.expireTimeKey, expireTime);
        mmkv.encode(this.userIdKey, buildAccountSignature());
    }

    /**
     * 由设备信息、用户 token 和渠道拼成账号签名，签名变化时清空本地缓存
     */
    private String buildAccountSignature() {

        // Joins the parts with no separator. optString reads a missing device-info field as empty,
        // and if getUserToken returns null the text null is appended.
        String deviceInfoValue = DeviceInfoHelper.buildDeviceInfo(application).optString(StringDecryptor.decrypt(
                new byte[]{}, new byte[]{}
        ));
        return deviceInfoValue + AppBootstrap.getUserToken() + AppBootstrap.getAppConfig().getChannel();
    }

    /**
     * These static helpers give the anonymous listeners and the separate handler classes access to
     * private state and private methods.
     */
    public static void saveExpireTime(InnerBuyManager manager, long expireTime) {
        manager.setExpireTime(expireTime);
    }

    public static Application getApplication(InnerBuyManager manager) {
        return manager.application;
    }

    /**
     * Updates memory only and returns the value it set; persistence is done separately by the
     * caller.
     */
    public static long setSyncTime(InnerBuyManager manager, long syncTime) {
        manager.syncTime = syncTime;
        return syncTime;
    }

    public static long getSyncTime(InnerBuyManager manager) {
        return manager.syncTime;
    }

    /**
     * Entry point for OrderPayListener and SdkLaunchListener to log payment outcomes. They pass
     * code 200 with an empty message on success.
     */
    public static void reportPayEvent(InnerBuyManager manager,
                                      String orderId,
                                      int payType,
                                      int code,
                                      String message) {
        manager.sendPayEvent(orderId, payType, code, message);
    }

    public static String getAccountSignature(InnerBuyManager manager) {
        return manager.buildAccountSignature();
    }

    /**
     * Updates memory only; activateCode and queryMemberInfo persist the token themselves.
     */
    public static String setToken(InnerBuyManager manager, String token) {
        manager.token = token;
        return token;
    }

    /**
     * Updates memory only, unlike saveExpireTime, which also writes to MMKV.
     */
    public static long updateExpireTime(InnerBuyManager manager, long expireTime) {
        manager.expireTime = expireTime;
        return expireTime;
    }

    // 开始发送支付事件
    private void sendPayEvent(String orderId, int payType, int code, String message) {
        // A JSONException only prints its stack trace, and the partly filled event is still
        // logged.
        JSONObject event = new JSONObject();
        try {
            event.put(StringDecryptor.decrypt(
                    new byte[]{}, new byte[]{}
            ), orderId);
            event.put(StringDecryptor.decrypt(
                    new byte[]{}, new byte[]{}
            ), payType);
            event.put(StringDecryptor.decrypt(
                    new byte[]{}, new byte[]{}
            ), code);
            event.put(StringDecryptor.decrypt(
                    new byte[]{}, new byte[]{}
            ), message);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent through the FunctionApp component from ComponentRegistry under the decrypted event
        // name.
        FunctionApp functionApp = ComponentRegistry.getComponent(FunctionApp.class);
        functionApp.logEvent(StringDecryptor.decrypt(
                new byte[]{}, new byte[]{}
        ), event);
    }
}
