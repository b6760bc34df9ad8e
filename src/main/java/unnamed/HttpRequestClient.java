/*
 * A Volley-based client over NetworkRequestHelper that sends three kinds of request: a report, a
 * config fetch and an event. Each builds its URL with DeviceInfoHelper.buildTimestampedToken from
 * the app key, a decrypted string and one of the path constants. It then runs the inherited
 * request builder with a retry limit of 1. postReport and fetchConfig pass results to the caller's
 * listeners, while postEvent supplies its own listeners, which ignore both outcomes.
 */
package unnamed;

import com.android.volley.Response;

import android.content.Context;

import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

public class HttpRequestClient extends NetworkRequestHelper {

    private static final String basePath =  StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String configPath = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String reportPath = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String statsPath = StringDecryptor.decrypt(new byte[]{}, new byte[]{});


    public HttpRequestClient(Context context) {
        super(context);
    }
    @Override
    public String getBaseUrl() {
        // Overrides the parent's base URL with a decrypted constant computed on each call.
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }
    /**
     * 上报请求
     */
    public void postReport(String requestId, String content, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        JSONObject root = new JSONObject();
        try {
            root.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), requestId);
            root.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), content);
        } catch (Exception jsonException) {
            jsonException.printStackTrace();
        }
        String requestUrl = DeviceInfoHelper.buildTimestampedToken(DeviceInfoHelper.getAppKey(),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}), reportPath);
        buildRequestBuilder()
                .url(requestUrl)
                .body(root)
                .onSuccess(successListener)
                .onError(errorListener)
                .setRetryLimit(1)
                .build()
                .execute();
    }

    /**
     * 获取配置信息
     */
    public void fetchConfig(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        String requestUrl = DeviceInfoHelper.buildTimestampedToken(DeviceInfoHelper.getAppKey(),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}), configPath);
        // No body is attached, unlike the two posting methods.
        buildRequestBuilder()
                .url(requestUrl)
                .body(null)
                .onSuccess(successListener)
                .onError(errorListener)
                .setRetryLimit(1)
                .build()
                .execute();
    }

    /**
     * 上报event
     */
    public void postEvent(String identifier, String payload) {
        // Uses statsPath, not the reportPath used by postReport, and builds the URL before the
        // body.
        String requestUrl = DeviceInfoHelper.buildTimestampedToken(DeviceInfoHelper.getAppKey(),
                StringDecryptor.decrypt(new byte[]{}, new byte[]{}), statsPath);
        JSONObject root = new JSONObject();
        try {
            root.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), identifier);
            root.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), payload);
        } catch (JSONException ignored) {
        }
        // The success listener forwards to an empty handleResponse and the error listener drops
        // the failure, so the caller learns nothing about the outcome.
        buildRequestBuilder()
                .url(requestUrl)
                .body(root)
                .onSuccess(new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        handleResponse(response);
                    }

                    public void handleResponse(JSONObject response) {
                    }
                })
                .onError(new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // 上报失败，客户端暂无逻辑所以直接drop
                    }
                })
                .setRetryLimit(1)
                .build()
                .execute();
    }
}
