/*
 * Volley JSON request that sends an optional token as its only header and unwraps a server
 * envelope before the caller sees it. parseNetworkResponse turns the raw bytes into a JSONObject.
 * Volley then calls deliverResponse, which hands off to deliverJson; that method compares the
 * envelope's code with successCode and delivers either a data object or an error. The constructor
 * strips one key from a JSON token before storing it, and every overridden method times itself and
 * prints the time only past a fixed threshold.
 */
package unnamed;

import com.android.volley.toolbox.JsonObjectRequest;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.talratra.guang.base.net.YGServerError;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class JsonRequest2 extends JsonObjectRequest {


    public static final int ERROR_CODE_SUCCESS = 0;
    public static final int ERROR_CODE_SERVER = -1;
    public static final int ERROR_CODE_PARSE = -2;
    public static final int ERROR_CODE_AUTH = -3;
    public static final int ERROR_CODE_NETWORK = -4;

    /**
     * Envelope code counted as success; the six-argument constructor leaves it at 0.
     */
    private int successCode = 0;

    /**
     * 请求头中需要用到的token字段，以json的形式传入
     */
    private String token;

    public JsonRequest2(int method, String url, JSONObject paramsJson, String token, Response.Listener<JSONObject> successCallback, Response.ErrorListener errorListener) {
        this(method, url, paramsJson, token, successCallback, errorListener, 0);
    }

    /**
     * Creates a new request with the given method.
     *
     * @param method   the request method to use
     * @param url      URL to fetch the JSON at
     * @param paramsJson 请求参数json
     * @param token    请求头中需要用到的token字段，以json的形式传入
     */
    public JsonRequest2(int method, String url, JSONObject paramsJson, String token, Response.Listener<JSONObject> successCallback, Response.ErrorListener errorListener, int successCode) {
        super(method, url, paramsJson, successCallback, errorListener);
        this.token = token;
        // token 为 json 时, 若含有该字段则移除后再保存
        try {
            // A null or non-JSON token lands in the catch below and is kept as passed, and
            // successCode is still assigned afterwards. Only a parsed token that contains the key
            // is rewritten, without that key.
            JSONObject json = new JSONObject(token);
            if (json.has(StringDecryptor.decrypt( new byte[] {}, new byte[] {}))) {
                json.remove(StringDecryptor.decrypt( new byte[] {}, new byte[] {}));
                this.token = json.toString();
            }
        } catch (JSONException | NullPointerException e) {
            e.printStackTrace();
        }
        this.successCode = successCode;
    }

    /**
     * Returns a list of extra HTTP headers to go along with this request. Can
     * throw {@link AuthFailureError} as authentication may be required to
     * provide these values.
     * @throws AuthFailureError In the event of auth failure
     */
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        long startTime = System.currentTimeMillis();
        try {
            // A non-empty token replaces the default headers entirely, because the returned map is
            // newly built with a single entry. An empty or null token falls back to Volley's
            // headers.
            if (!TextUtils.isEmpty(token)) {
                // 有 token 时只返回携带 token 的请求头
                HashMap<String, String> headers = new HashMap<>();
                headers.put(StringDecryptor.decrypt( new byte[] {}, new byte[] {}), token);
                return headers;
            }
            return super.getHeaders();
        } finally {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1702285628720L) {
                System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public String getBodyContentType() {
        long startTime = System.currentTimeMillis();
        try {
            // Returns one fixed string for every request, whatever the body holds.
            return StringDecryptor.decrypt( new byte[] {}, new byte[] {});
        } finally {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1702285628720L) {
                System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    public void deliverJson(JSONObject response) {
        long startTime = System.currentTimeMillis();
        try {
            AppLogger.info(StringDecryptor.decrypt( new byte[] {}, new byte[] {}), StringDecryptor.decrypt( new byte[] {}, new byte[] {}) + response);
            try {
                // optInt yields 0 when the code key is missing or not numeric, so with the default
                // successCode of 0 a response lacking a code takes the success path.
                int errorCode = response.optInt(StringDecryptor.decrypt( new byte[] {}, new byte[] {}));
                if (errorCode == successCode) {
                    String message = response.optString(StringDecryptor.decrypt( new byte[] {}, new byte[] {}));
                    // An empty message, or one equal to a fixed marker, delivers a new empty
                    // JSONObject. Any other message delivers the data object, which is null when
                    // that key is absent or not an object. super.deliverResponse is called
                    // directly because this class's deliverResponse routes back here.
                    if (StringDecryptor.decrypt( new byte[] {}, new byte[] {}).equals(message) || "".equals(message)) {
                        super.deliverResponse(new JSONObject());
                    } else {
                        super.deliverResponse(response.optJSONObject(StringDecryptor.decrypt( new byte[] {}, new byte[] {})));
                    }
                } else {
                    // 返回码不是成功码时回调错误
                    String message = response.optString(StringDecryptor.decrypt( new byte[] {}, new byte[]{}));
                    // A mismatched code, for example 1001 against successCode 0, becomes a
                    // YGServerError carrying that code and the envelope message, sent through
                    // Volley's error path.
                    YGServerError error = new YGServerError();
                    error.setErrorCode(errorCode);
                    error.setMessage(message);
                    deliverError(error);
                }
                // 解析出错时包装为 ParseError 回调
            } catch (Exception e) {
                if (AppLogger.isEnabled()) {
                    e.printStackTrace();
                }
                // Any exception while unwrapping, including one thrown by the success callback, is
                // reported as a ParseError whose stack trace is copied from the cause.
                ParseError vError = new ParseError(e);
                vError.setStackTrace(e.getStackTrace());
                deliverError(vError);
            }
        } finally {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1702285628720L) {
                System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public void deliverResponse(JSONObject response) {
        long startTime = System.currentTimeMillis();
        try {
            // Volley's delivery entry point; all envelope handling lives in deliverJson.
            deliverJson(response);
        } finally {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1702285628720L) {
                System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        long startTime = System.currentTimeMillis();
        try {
            // Body bytes become text through FileUtils4.bytesToText and are parsed as one JSON
            // object. The cache entry is derived from the response headers.
            String jsonString = FileUtils4.bytesToText(response.data);
            return Response.success(new JSONObject(jsonString),
                    HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception je) {
            // Any failure, from a non-JSON body to an exception in the conversion, becomes an
            // error Response, so Volley routes it to the error listener instead of
            // deliverResponse.
            return Response.error(new ParseError(je));
        } finally {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1702285628720L) {
                System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    @Override
    public byte[] getBody() {
        long startTime = System.currentTimeMillis();
        try {
            return super.getBody();
        } finally {
            long costTime = System.currentTimeMillis() - startTime;
            if (costTime > 1702285628720L) {
                System.out.println(costTime + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }
}
