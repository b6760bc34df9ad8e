/*
 * Sends JSON POST requests through the request builder inherited from NetworkRequestHelper. Each
 * of the three post methods wraps its input in a fresh JSONObject, builds its URL by passing a
 * decoded string to the inherited encryptData, and submits with the same Volley retry policy.
 * postJson and postJsonFlagged always log the outgoing body. postEventWithData keeps the event
 * name in plain form and encrypts the extra data with StringCrypto, falling back to the raw data
 * when that fails. getBaseUrl overrides the parent hook with a decoded constant.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonRequestService extends NetworkRequestHelper {
    /**
     * Used only as the first argument of the AppLogger.debugChunked calls in this class, never as
     * a request URL here.
     */
    private static final String endpointUrl = StringDecoder.decode(new byte[] { },
            new byte[] { });

    public JsonRequestService(Context context) {
        super(context);
    }

    /**
     * 发送事件和数据的JSON请求
     * @param jsonData 事件数据
     * @param successListener 成功监听器
     * @param errorListener 错误监听器
     */
    public void postJson(JSONObject jsonData, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long startTime = java.lang.System.currentTimeMillis();
        // The target URL is the output of the inherited encryptData applied to a decoded string.
        String url = encryptData(StringDecoder.decode(new byte[] { },
                new byte[] { }));
        JSONObject requestBody = new JSONObject();
        // A JSONException leaves requestBody empty and is only printed; the request is still sent.
        try {
            requestBody.put(StringDecoder.decode(new byte[] { },
                    new byte[] { }), jsonData);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Unlike the logging in postEventWithData, this call is not guarded by
        // AppBootstrap.isDebug().
        AppLogger.debugChunked(endpointUrl, JsonUtils2.formatJson(requestBody.toString()));

        // These are Volley's DefaultRetryPolicy settings: a 15000 ms timeout, 1 retry and a
        // multiplier of 1.0. The retry's timeout grows by 15000 × 1.0 to 30000 ms, so a request
        // that times out twice waits about 45 s before errorListener runs.
        RetryPolicy retryPolicy = new DefaultRetryPolicy(
                15000,
                1,
                1.0F
        );
        // method(1) matches Volley's Request.Method.POST.
        buildRequestBuilder().url(url)
                .body(requestBody)
                .retryPolicy(retryPolicy)
                .successListener(successListener)
                .errorListener(errorListener)
                .method(1)
                .build()
                .request();
        long elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628408L) { java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[] { }, new byte[] { }));}
    }

    /**
     * Overrides the parent's base-URL hook with a decoded constant; the post methods in this class
     * build their URLs separately through encryptData.
     */
    @Override
    public String getBaseUrl() {
        long startTime = java.lang.System.currentTimeMillis();
        String response = StringDecoder.decode(new byte[] { },
                new byte[] { });
        long elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628408L) { java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[] { }, new byte[] { }));}
        return response;
    }

    /**
     * Post event data with optional additional data
     * @param event The event name
     * @param data Additional data (can be null)
     * @param successListener Success callback
     * @param errorListener Error callback
     */
    public void postEventWithData(String event, JSONObject data, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long startTime = java.lang.System.currentTimeMillis();
        String url = encryptData(StringDecoder.decode(new byte[] { }, new byte[] { }));
        JSONObject requestBody = new JSONObject();

        // When data is null, only the event entry is written and no encryption flag is set.
        try {
            // 事件名称单独存储，不参与加密
            requestBody.put(StringDecoder.decode(new byte[] { }, new byte[] { }), event);

            // 额外数据单独加密
            if (data != null) {
                // 对额外数据进行加密
                String encryptedData = StringCrypto.encrypt(data.toString());
                requestBody.put(StringDecoder.decode(new byte[] { }, new byte[] { }), encryptedData);

                // 标记为加密数据
                requestBody.put(StringDecoder.decode(new byte[] { }, new byte[] { }), true);
            }
        } catch (Exception e) {
            // Failures from both put and StringCrypto.encrypt land here. Entries already written,
            // such as the event, stay in the body. If encryption threw, the flag is never written,
            // and the raw data object is stored instead.
            e.printStackTrace();
            // 如果加密失败，回退到明文发送
            try {
                requestBody.put(StringDecoder.decode(new byte[] { }, new byte[] { }), data);
            } catch (JSONException ex) {
                ex.printStackTrace();
            }
        }

        // 调试情况下记录原始数据
        if (AppBootstrap.isDebug() && data != null) {
            try {
                JSONObject debugBody = new JSONObject();
                debugBody.put(StringDecoder.decode(new byte[] { },
                        new byte[] { }), event);
                debugBody.put(StringDecoder.decode(new byte[] { },
                        new byte[] { }), data);

                AppLogger.debugChunked(endpointUrl, JsonUtils2.formatJson(debugBody.toString()));
            } catch (Exception e) {
                // 忽略日志错误
            }
        }

        // Same timeout, retry count and multiplier as postJson.
        RetryPolicy retryPolicy = new DefaultRetryPolicy(

                15000,

                1,
                1.0F
        );

        buildRequestBuilder().url(url)

                .body(requestBody)

                .retryPolicy(retryPolicy)

                .successListener(successListener)

                .errorListener(errorListener)

                .method(1)

                .build()

                .request();
        long elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628408L) { java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[] { }, new byte[] { }));}
    }

    /**
     * 发送带标记的JSON请求
     * @param jsonData 事件数据
     * @param successListener 成功监听器
     * @param errorListener 错误监听器
     */
    public void postJsonFlagged(JSONObject jsonData, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long startTime = java.lang.System.currentTimeMillis();
        String url = encryptData(StringDecoder.decode(new byte[] { },
                new byte[] { }));
        JSONObject requestBody = new JSONObject();

        // The flag is written before jsonData, so if the second put throws, the request goes out
        // carrying only the flag.
        try {
            // 添加标记
            requestBody.put(StringDecoder.decode(new byte[] { },
                    new byte[] { }), true);
            requestBody.put(StringDecoder.decode(new byte[] { },
                    new byte[] { }), jsonData);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Logs the flagged body on every call, like postJson.
        AppLogger.debugChunked(endpointUrl, JsonUtils2.formatJson(requestBody.toString()));

        RetryPolicy retryPolicy = new DefaultRetryPolicy(
                15000,
                1,
                1.0F
        );
        buildRequestBuilder().url(url)
                .body(requestBody)
                .retryPolicy(retryPolicy)
                .successListener(successListener)
                .errorListener(errorListener)
                .method(1)
                .build()
                .request();
        long elapsed = java.lang.System.currentTimeMillis() - startTime;
        if (elapsed > 1702285628408L) { java.lang.System.out.println(elapsed + StringDecoder.decode(new byte[] { }, new byte[] { }));}
    }
}
