/*
 * Sends ad-related JSON requests to seven fixed endpoint paths and reports each outcome only
 * through the caller's success and error listeners. Every request method picks one path constant
 * and passes it through the inherited encryptWithDefaultKey to get the url. It then builds a
 * JSONObject body, sets the same method code 1, and executes the request through JsonApiRequest's
 * builder. The methods differ only in path and body shape. Some send a null body when the payload
 * is empty, and others send an empty object. The base URL and secret key come from the two
 * overrides, and the request methods never call them directly.
 */
package unnamed;

import com.android.volley.Response;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 网络请求接口
 */
public class AdRequestLoader extends NetworkRequestHelper {
    /**
     * The path constants are decoded once when the class loads. Each one is used by exactly one
     * request method, so changing a constant moves only that method's endpoint.
     */
    private static final String loadAdPath = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String loadAdWithExtrasPath = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String requestAdPath = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String requestAdWithOptionsPath = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String requestAdDetailsPath = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String loadAdDefaultPath = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String requestAdSimplePath = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    /**
     * The context goes to the superclass. Its inherited context field is what every builder call
     * below receives.
     */
    public AdRequestLoader(Context context) {
        super(context);
    }

    /**
     * 发送请求，payload 为空时不带请求体
     */

    public void requestAdWithOptionalPayload(String payloadJson, Response.Listener<JSONObject> successListener, Response.ErrorListener
            errorListener) {
        // Only the time to build and hand off the request is measured, not the network round trip.
        // It is printed only when it exceeds the fixed threshold.
        long startTime = System.currentTimeMillis();
        String requestKey = encryptWithDefaultKey(requestAdPath);
        // The body stays null when payloadJson is null or "", because TextUtils.isEmpty is true
        // for both. The builder then gets no request data, unlike requestAdWithOptionalData, which
        // sends {} in that case.
        JSONObject postData = null;
        if (!TextUtils.isEmpty(payloadJson)) {
            postData = new JSONObject();
            try {
                // The payload is stored as a string value under one key, not parsed. For example,
                // the text {"a":1} arrives as a quoted string field. If put throws, the exception
                // is dropped and the request is still sent.
                postData.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), payloadJson);
            } catch (JSONException e) {
                // 忽略
            }
        }
        JsonApiRequest request = (JsonApiRequest) JsonApiRequest.newBuilder(context)
                .url(requestKey)
                .requestData(postData)
                .successListener(successListener)
                .errorListener(errorListener).requestMethod(1).build();
        // Nothing is returned to the caller. The response or failure reaches only the listeners
        // passed in.
        request.execute();
        long endTime = System.currentTimeMillis();long elapsed= endTime-startTime;if(elapsed>1702285628069L){System.out.println((long)elapsed+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));}
    }

    /**
     * 发送请求
     */
    public void requestAdWithRequiredPayload(String payloadJson, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String requestKey = encryptWithDefaultKey(requestAdSimplePath);
        // The body is always an object here. With a null payloadJson, org.json's put removes the
        // key, so the request goes out as {}.
        JSONObject postData = new JSONObject();
        try {
            postData.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), payloadJson);
        } catch (JSONException e) {
        }
        JsonApiRequest request = (JsonApiRequest) JsonApiRequest.newBuilder(context)
                .url(requestKey)
                .requestData(postData)
                .successListener(successListener)
                .errorListener(errorListener).requestMethod(1).build();
        request.execute();
        long endTime = System.currentTimeMillis();long elapsed= endTime-startTime;if(elapsed>1702285628069L){System.out.println((long)elapsed+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));}
    }

    /**
     * 发送请求
     */
    public void requestAdWithDetails(String placementE, String strategyName, int width, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String requestKey = encryptWithDefaultKey(requestAdDetailsPath);
        JSONObject postData = new JSONObject();
        try {
            // placementE is added only when non-empty. strategyName is always put, so a null value
            // leaves that key absent. width and the fixed value 1 are always present, which gives
            // three or four keys.
            if (!TextUtils.isEmpty(placementE)) {
                postData.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), placementE);
            }
            postData.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), strategyName);
            postData.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), width);
            postData.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 1);
        } catch (JSONException e) {
        }
        JsonApiRequest request = (JsonApiRequest) JsonApiRequest.newBuilder(context)
                .url(requestKey)
                .requestData(postData)
                .successListener(successListener)
                .errorListener(errorListener).requestMethod(1).build();
        request.execute();
        long endTime = System.currentTimeMillis();long elapsed= endTime-startTime;if(elapsed>1702285628069L){System.out.println((long)elapsed+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));}
    }

    @Override
    public String getBaseUrl() {
        // The base URL is decoded again on every call rather than cached like the path constants.
        long startTime = System.currentTimeMillis();
        String result = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        long endTime = System.currentTimeMillis();long elapsed= endTime-startTime;if(elapsed>1702285628069L){System.out.println((long)elapsed+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));}
        return result;
    }

    @Override
    public String getSecretKey() {
        long startTime = System.currentTimeMillis();
        // The secret key is taken from DeviceInfoHelper.getAppKey on each call, so it follows
        // whatever that returns at the time.
        String result = DeviceInfoHelper.getAppKey();
        long endTime = System.currentTimeMillis();long elapsed= endTime-startTime;if(elapsed>1702285628069L){System.out.println((long)elapsed+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));}
        return result;
    }

    /**
     * 发送请求，完整参数
     */
    public void requestAdWithExtras(String placementE, String slotId, int sessionId, int pageNo, String type, Response.Listener<JSONObject>successListener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String requestKey = encryptWithDefaultKey(loadAdWithExtrasPath);
        JSONObject postData = new JSONObject();
        try {
            // placementE and type are optional. slotId, sessionId and pageNo are always put. For
            // example, placementE "" with type null yields a body with just slotId, sessionId and
            // pageNo.
            if (!TextUtils.isEmpty(placementE)) {
                postData.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), placementE);
            }
            postData.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), slotId);
            postData.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), sessionId);
            postData.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), pageNo);
            if(!TextUtils.isEmpty(type)){
                postData.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), type);
            }
        } catch (JSONException e) {
            // ignore
        }
        JsonApiRequest request = (JsonApiRequest) JsonApiRequest.newBuilder(context)
                .url(requestKey)
                .requestData(postData)
                .successListener(successListener)
                .errorListener(errorListener).requestMethod(1).build();
        request.execute();
        long endTime = System.currentTimeMillis();long elapsed= endTime-startTime;if(elapsed>1702285628069L){System.out.println((long)elapsed+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));}
    }

    /**
     * 发送请求，空请求体
     */
    public void requestAdWithoutPayload(Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String requestKey = encryptWithDefaultKey(loadAdDefaultPath);
        // This method always sends an empty object as the body, never null.
        JSONObject postData = new JSONObject();
        JsonApiRequest request = (JsonApiRequest) JsonApiRequest.newBuilder(context)
                .url(requestKey)
                .requestData(postData)
                .successListener(successListener)
                .errorListener(errorListener).requestMethod(1).build();
        request.execute();
        long endTime = System.currentTimeMillis();long elapsed= endTime-startTime;if(elapsed>1702285628069L){System.out.println((long)elapsed+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));}
    }

    /**
     * 发送请求，payload 为空时请求体为空对象
     */

    public void requestAdWithOptionalData(final String payloadJson, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String requestKey = encryptWithDefaultKey(requestAdWithOptionsPath);
        // An empty or null payloadJson still produces a body, namely {}. This is the case that
        // separates this method from requestAdWithOptionalPayload and requestAdWithFallbackData.
        JSONObject postData = new JSONObject();
        try {
            if (!TextUtils.isEmpty(payloadJson)) {
                postData.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), payloadJson);
            }
        } catch (JSONException e) {
        }
        JsonApiRequest request = (JsonApiRequest) JsonApiRequest.newBuilder(context)
                .url(requestKey)
                .requestData(postData)
                .successListener(successListener)
                .errorListener(errorListener).requestMethod(1).build();
        request.execute();
        long endTime = System.currentTimeMillis();long elapsed= endTime-startTime;if(elapsed>1702285628069L){System.out.println((long)elapsed+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));}
    }

    /**
     * 发送请求，payload 为空时不带请求体
     */
    public void requestAdWithFallbackData(String payloadJson, Response.Listener<JSONObject>successListener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String requestKey = encryptWithDefaultKey(loadAdPath);
        // The body shape and null-body rule match requestAdWithOptionalPayload, but the request
        // goes to loadAdPath instead of requestAdPath.
        JSONObject postData = null;
        if (!TextUtils.isEmpty(payloadJson)) {
            postData = new JSONObject();
            try {
                postData.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), payloadJson);
            } catch (JSONException e) {
                // 忽略
            }
        }
        JsonApiRequest request = (JsonApiRequest) JsonApiRequest.newBuilder(context)
                .url(requestKey)
                .requestData(postData)
                .successListener(successListener)
                .errorListener(errorListener).requestMethod(1).build();
        request.execute();
        long endTime = System.currentTimeMillis();long elapsed= endTime-startTime;if(elapsed>1702285628069L){System.out.println((long)elapsed+StringDecryptor.decrypt(new byte[]{}, new byte[]{}));}
    }
}
