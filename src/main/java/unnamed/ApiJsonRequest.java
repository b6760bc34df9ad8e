/*
 * Wraps Volley's JsonObjectRequest so that a reply is passed to the caller's success listener only
 * when a nested error object in it reports success. parseNetworkResponse turns the raw bytes into
 * a JSONObject. deliverResponse then reads the nested object and either forwards the reply or
 * turns it into a CommonServerError through buildServerError and delivers that as an error. Both
 * constructors keep the URL and the serialized body so the logging paths can record them, and both
 * apply a single-attempt retry policy. Logging to Log is gated by
 * AdFeatureFlags.isDescriptionVisible().
 */
package unnamed;

import com.android.volley.toolbox.JsonObjectRequest;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import android.util.Log;

import com.android.volley.ParseError;
import com.android.volley.VolleyError;
import com.syvetor.basis.net.CommonServerError;

import org.json.JSONException;
import org.json.JSONObject;

public class ApiJsonRequest extends JsonObjectRequest {

    /**
     * deliverResponse counts a reply as success only when the nested error code equals this value
     * and the secondary code is 0.
     */
    public static final int STATUS_OK_CODE = 1;
    private String url;
    /**
     * Kept for logging only; the body Volley sends comes from the JSONObject passed to super.
     */
    private String requestBody;
    private boolean testMode = false;

    /**
     * Behaves like the four-argument constructor, but with testMode switched on, which picks the
     * first branch of getBodyContentType.
     */
    public static ApiJsonRequest newRequest(String url, JSONObject obj,
            Response.Listener<JSONObject> listener,
            Response.ErrorListener errorListener) {
        ApiJsonRequest request = new ApiJsonRequest(url, obj, listener, errorListener);
        request.setTestMode(true);
        return request;
    }
    public ApiJsonRequest(String url, JSONObject obj, Response.Listener<JSONObject> listener,
                          Response.ErrorListener errorListener) {

        // With this Volley constructor the method is GET when obj is null and POST otherwise; the
        // null check below runs afterwards and only changes the copy kept for logging.
        super(url, obj, listener, errorListener);

        this.url = url;

        if (obj == null) {
            obj = new JSONObject();
        }

        // A null obj is stored as the text of an empty JSONObject, "{}".
        this.requestBody = obj.toString();

        // Only this constructor logs the outgoing body through JsonLogger; the method-taking
        // constructor does not.
        JsonLogger.logDebug(obj.toString());

        setRetryPolicy();
    }

    public ApiJsonRequest(int method, String url, JSONObject obj, Response.Listener<JSONObject> listener,
                          Response.ErrorListener errorListener) {
        super(method, url, obj, listener, errorListener);
        this.url = url;
        if (obj == null) {
            obj = new JSONObject();
        }
        this.requestBody = obj.toString();
        setRetryPolicy();
    }

    /**
     * 统一处理服务端错误.
     *
     * @param requestUrl 请求的url.
     * @param requestBody 请求的body.
     * @param params 解析的 JSON 对象，也是整个 JSON 对象.
     * @param subErrJson 与错误有关的 JSON 对象.
     * @param errCode 作为错误状态写入 CommonServerError.
     */
    public static CommonServerError buildServerError(String requestUrl, String requestBody,
                                                     JSONObject params,
                                                     JSONObject subErrJson, int errCode) {
        // optInt and optString fall back to 0 and "" when a key is missing, so a sparse error
        // object still yields an error instead of throwing.
        int errorCode = subErrJson.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        String message = subErrJson.optString(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

        // 错误码为 4 时直接弹出服务端返回的消息
        if (errorCode == 4) {
            ToastUtil2.showToast(CommonUtils2.getApplication(), message);
        }

        StringBuilder sb = new StringBuilder();
        sb.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{})).append(subErrJson.toString());
        // The error's detail text is a fixed prefix plus the whole sub-object's JSON. The status
        // is the caller's errCode, while errorCode and message are read from subErrJson.
        CommonServerError commonServerError = new CommonServerError(sb.toString());
        commonServerError.setStatus(errCode);
        commonServerError.setErrorCode(errorCode);
        commonServerError.setMessage(message);
        if (AdFeatureFlags.isDescriptionVisible()) {
            Log.i(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                    StringDecryptor.decrypt(new byte[]{}, new byte[]{})
                    + errorCode + "   "
                    + message + "   "
                    + requestUrl);
        }
        // Every server error built here goes to LogFileManager together with the URL and body,
        // whatever the feature flag says.
        LogFileManager.getInstance().logJson(requestUrl, requestBody, params);

        return commonServerError;
    }

    private void setRetryPolicy() {
        // Sets a 10000 ms timeout with 0 retries and a backoff multiplier of 0, so each request
        // makes exactly one attempt.
        setRetryPolicy(new DefaultRetryPolicy(10*1000, 0, 0));
    }

    @Override
    public String getBodyContentType() {
        if (testMode) {
            // The result is a prefix from StringDecryptor followed by Volley's params encoding,
            // which is UTF-8 unless overridden.
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getParamsEncoding();
        } else {
            return StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + getParamsEncoding();
        }
    }

    @Override
    public void deliverResponse(JSONObject response) {
        try {
            JsonLogger.logDebug(response.toString());
            if (AdFeatureFlags.isDescriptionVisible()) {
                String logFormat = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String content = String.format(logFormat, url, requestBody, response.toString());
                StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                String logLine = "\n" + content;
            }
            // getJSONObject throws JSONException when the key is missing or is not an object, and
            // the catch below turns that into a ParseError.
            JSONObject errObj = response.getJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int errorCode = errObj.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            int code = errObj.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), 0);

            // Both checks must pass. For example, errorCode 1 with code 3 is still an error, and a
            // missing errorCode reads as 0 and fails. A missing code defaults to 0 and passes.
            if (errorCode == STATUS_OK_CODE && code == 0) {
                super.deliverResponse(response);
            } else {
                CommonServerError commonServerError = buildServerError(url, requestBody, response, errObj, errorCode);
                // Calling super skips this class's deliverError override, so this path is logged
                // through buildServerError rather than through logMessage.
                super.deliverError(commonServerError);
            }
            if (AdFeatureFlags.isDescriptionVisible()) {
                int ic = response.optInt(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // Flagged logging of a numeric field from the top-level reply, emitted only when
                // it is above 500.
                if (ic > 500) {
                    Log.i(StringDecryptor.decrypt(new byte[]{}, new byte[]{}),
                            StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + ic + "   "
                                    + getUrl());
                }
            }

            // Runs after either branch once errObj has been read; it is not reached when a
            // JSONException was thrown.
            LogFileManager.getInstance().logSevereJson(url, requestBody, response);
        } catch (JSONException e) {
            e.printStackTrace();

            // Also goes through super, so a malformed reply reaches the error listener without the
            // logMessage call in the override.
            super.deliverError(new ParseError(e));
        }
    }

    @Override
    public void deliverError(VolleyError error) {
        // The error listener is notified first; the file log below is written only when the flag
        // is on.
        super.deliverError(error);
        if (AdFeatureFlags.isDescriptionVisible()) {
            String logFormat = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String content = String.format(logFormat, url, requestBody, error.toString());
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String logLine = "\n" + content;
            LogFileManager.getInstance().logMessage(url, content);
        }
    }

    @Override
    public Response<JSONObject> parseNetworkResponse(NetworkResponse response) {
        try {
            // The body text comes from FileUtils4.bytesToText; the response headers are used only
            // for the cache entry below.
            String responseString = FileUtils4.bytesToText(response.data);
            JSONObject ojson = new JSONObject(responseString);
            return Response.success(ojson, HttpHeaderParser.parseCacheHeaders(response));
        } catch (Exception e) {
            // Catching Exception means any decoding or JSON failure becomes a ParseError for the
            // error listener instead of an exception.
            return Response.error(new ParseError(e));
        }
    }

    public void setTestMode(boolean testMode) {
        this.testMode = testMode;
    }
}
