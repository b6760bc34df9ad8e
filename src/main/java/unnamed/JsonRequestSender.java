package unnamed;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.talratra.guang.convert.Convert;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonRequestSender {

    public static final String LOG_TAG = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public JSONObject jsonBody;
    public JSONArray jsonArrayBody;
    @NonNull
    public String url;
    public Response.Listener<JSONObject> successListener;
    public Response.ErrorListener errorListener;
    public RetryPolicy retryPolicy;
    public int method;
    public Context context;
    public RequestQueue requestQueue;
    public int timeout;

    public JsonRequestSender(Builder builder) {
        this.jsonBody = Builder.getJsonBody(builder);
        this.jsonArrayBody = Builder.getJsonArray(builder);
        this.url = Builder.getUrl(builder);
        this.successListener = Builder.getSuccessListener(builder);
        this.errorListener = Builder.getErrorListener(builder);
        this.context = Builder.getContext(builder);
        this.retryPolicy = Builder.getRetryPolicy(builder);
        this.requestQueue = Builder.getRequestQueue(builder);
        this.method = Builder.getMethod(builder);
        this.timeout = Builder.getTimeout(builder);
    }

    private void handleSuccess(String encodedBody, JSONObject response) {
        AppLogger.verbose(LOG_TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        AppLogger.verbose(LOG_TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        AppLogger.verbose(LOG_TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + method);
        AppLogger.verbose(LOG_TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + url);
        AppLogger.verbose(LOG_TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + (jsonBody != null ? jsonBody.toString() : ""));
        AppLogger.verbose(LOG_TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + encodedBody);
        AppLogger.verbose(LOG_TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + (response != null ? response.toString() : ""));
        AppLogger.verbose(LOG_TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (successListener != null) {
            successListener.onResponse(response);
        }
    }

    public static Builder createFromContext(Context context) {
        return Builder.newBuilder(context, NetExecutors.getCachedQueue(context));
    }

    private void handleError(String encodedBody, VolleyError error) {
        AppLogger.verbose(LOG_TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        AppLogger.verbose(LOG_TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        AppLogger.verbose(LOG_TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + method);
        AppLogger.verbose(LOG_TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + url);
        AppLogger.verbose(LOG_TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + (jsonBody != null ? jsonBody.toString(): ""));
        AppLogger.verbose(LOG_TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + encodedBody);
        AppLogger.verbose(LOG_TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + (error != null? error.getMessage() : ""));
        AppLogger.verbose(LOG_TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }
    }

    public Request<?> buildRequest(String encodedBody, JSONObject params) {
        Request<JSONObject> request =
                new JsonRequest2(
                        method,
                        url,
                        params,
                        encodedBody,
                        (response) -> handleSuccess(encodedBody, response),
                        (error) -> handleError(encodedBody, error),
                        timeout);

        if (retryPolicy != null) {
            request.setRetryPolicy(retryPolicy);
        } else {
            request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1F));
        }

        AppLogger.verbose(LOG_TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        AppLogger.verbose(LOG_TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        AppLogger.verbose(LOG_TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + method);
        AppLogger.verbose(LOG_TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + url);
        if (jsonArrayBody != null) {
            AppLogger.verbose(LOG_TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + jsonArrayBody.toString());
        } else {
            AppLogger.verbose(LOG_TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + (jsonBody != null ? jsonBody.toString() : ""));
        }
        AppLogger.verbose(LOG_TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + encodedBody);
        AppLogger.verbose(LOG_TAG, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return request;
    }

    public final void execute() { sendRequest(); }

    public final void enqueue() { sendRequest(); }

    public final void send() { sendRequest(); }

    public final void request() { sendRequest(); }

    public final void sendRequest() {
        try {
            String encodedBody = buildEncodedBody(false);
            JSONObject params = buildParams();
            Request<?> request = buildRequest(encodedBody, params);
            requestQueue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public String buildEncodedBody(boolean encode) throws JSONException {
        JSONObject deviceInfo = DeviceInfoHelper.buildDeviceInfo(context);
        deviceInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), System.currentTimeMillis());
        String encodedBody = encode ? Convert.encodeAlternate(deviceInfo) : Convert.encode(deviceInfo);
        deviceInfo.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), encodedBody);
        JsonSigner.addSignature(deviceInfo);
        return deviceInfo.toString();
    }

    public final void sendEncodedRequest() {
        try {
            String encodedBody = buildEncodedBody(true);
            JSONObject params = buildParams();
            Request<?> request = buildRequest(encodedBody, params);
            requestQueue.add(request);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public JSONObject buildParams() {
        return (jsonArrayBody != null && jsonArrayBody.length() > 0)
                ? DeviceInfoHelper.wrapArray(jsonArrayBody)
                : DeviceInfoHelper.wrapJson(jsonBody);
    }

    public static class Builder {

        private JSONObject jsonBody;
        private JSONArray jsonArrayBody;
        private RetryPolicy retryPolicy;
        private Context context;
        private RequestQueue requestQueue;
        private String url;
        private Response.Listener<JSONObject> successListener;
        private Response.ErrorListener errorListener;
        private int method = Request.Method.POST;
        private int timeout = 0;

        private Builder(Context context) {
            this.context = context;
        }

        public static Response.ErrorListener getErrorListener(Builder b) {
            return b.errorListener;
        }

        public static RetryPolicy getRetryPolicy(Builder b) {
            return b.retryPolicy;
        }

        public static Context getContext(Builder b) {
            return b.context;
        }

        public static RequestQueue getRequestQueue(Builder b) {
            return b.requestQueue;
        }

        public static Response.Listener getSuccessListener(Builder b) {
            return b.successListener;
        }

        public static JSONArray getJsonArray(Builder b) {
            return b.jsonArrayBody;
        }

        public static int getTimeout(Builder b) {
            return b.timeout;
        }

        public static int getMethod(Builder b) {
            return b.method;
        }

        public static JSONObject getJsonBody(Builder b) {
            return b.jsonBody;
        }

        public static Builder newBuilder(Context c, RequestQueue rq) {
            Builder b = new Builder(c);
            b.requestQueue = rq;
            return b;
        }

        public static String getUrl(Builder b) {
            return b.url;
        }

        public Builder setJsonArray(JSONArray jsonArrayBody) {
            this.jsonArrayBody = jsonArrayBody;
            return this;
        }

        public Builder setRetryPolicy(RetryPolicy retryPolicy) {
            this.retryPolicy = retryPolicy;
            return this;
        }

        public Builder setJsonBody(JSONObject jsonBody) {
            this.jsonBody = jsonBody;
            return this;
        }

        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }

        public Builder setErrorListener(Response.ErrorListener errorListener) {
            this.errorListener = errorListener;
            return this;
        }

        public Builder setSuccessListener(Response.Listener<JSONObject> successListener) {
            this.successListener = successListener;
            return this;
        }

        public Builder setTimeout(int timeout) {
            this.timeout = timeout;
            return this;
        }

        // 调用方对同一步骤所用的其它名字
        public Builder url(String url) { return setUrl(url); }
        public Builder path(String url) { return setUrl(url); }
        public Builder encryptData(String url) { return setUrl(url); }
        public Builder body(JSONObject jsonBody) { return setJsonBody(jsonBody); }
        public Builder withParams(JSONObject jsonBody) { return setJsonBody(jsonBody); }
        public Builder arrayBody(JSONArray jsonArrayBody) { return setJsonArray(jsonArrayBody); }
        public Builder successListener(Response.Listener<JSONObject> listener) { return setSuccessListener(listener); }
        public Builder onSuccess(Response.Listener<JSONObject> listener) { return setSuccessListener(listener); }
        public Builder errorListener(Response.ErrorListener listener) { return setErrorListener(listener); }
        public Builder onError(Response.ErrorListener listener) { return setErrorListener(listener); }
        public Builder method(int method) { return setMethod(method); }
        public Builder priority(int method) { return setMethod(method); }
        public Builder retryPolicy(RetryPolicy retryPolicy) { return setRetryPolicy(retryPolicy); }
        public Builder setRetryLimit(int retries) { return setRetryPolicy(new DefaultRetryPolicy(DefaultRetryPolicy.DEFAULT_TIMEOUT_MS, retries, 1F)); }

        public JsonRequestSender create() { return build(); }

        public JsonRequestSender build() {
            if(jsonBody == null) {
                jsonBody = new JSONObject();
            }

            if (url == null) {
                throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }

            return new JsonRequestSender(this);
        }

        public Builder setMethod(int method) {
            this.method = method;
            return this;
        }
    }
}
