/*
 * Base for Volley API calls built with a fluent Builder: the builder collects URL, JSON payload,
 * listeners, caching, retry count, retry policy and priority, and a subclass's build() passes
 * itself to the constructor, which copies them. execute, also reachable as send or request, first
 * builds a signed device-info string, then a body from either the array or the object payload,
 * hands both to the subclass's createRequest and adds the result to the RequestQueue. Subclasses
 * supply only createRequest and the builder's build; the assembly order is fixed because execute
 * and its aliases are final.
 */
package unnamed;

import com.android.volley.Response;
import com.android.volley.RetryPolicy;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.talratra.guang.convert.Convert;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * T is the concrete request type and U the response type given to successListener; the recursive
 * bound lets Builder.build return the subclass type.
 */
public abstract class ApiRequest<T extends ApiRequest<T, U>, U> {

    public static final String TAG = DONT.decrypt(new byte[]{}, new byte[]{});
    public Context context;

    /**
     * execute adds each built request here; if this is null, add throws a NullPointerException,
     * which execute does not catch.
     */
    public RequestQueue requestQueue;

    /**
     * 请求URL
     */
    @NonNull
    public String url;

    /**
     * 请求参数
     */
    public JSONObject params;

    /**
     * When non-null and non-empty it wins over params in buildBody, so setting both sends only the
     * array.
     */
    public JSONArray arrayParams;

    /**
     * 是否需要缓存
     */
    public boolean shouldCache;

    /**
     * 响应成功后的回调
     */
    public Response.Listener<U> successListener;

    /**
     * 响应失败后的回调
     */
    public Response.ErrorListener errorListener;

    /**
     * 请求失败时的重试次数
     */
    public int retryCount;

    /**
     * 响应结果解析
     */
    public RetryPolicy responseParser;

    /**
     * The Builder default is 1; the builder's method, setMethod, requestMethod and priority calls
     * all store into this field too.
     */
    public int priority;

    /**
     * Copies each field from the builder by reference: params and arrayParams are the same JSON
     * objects the caller passed, so changing them before execute changes the body that is sent.
     */
    public ApiRequest(Builder<T, U> builder) {
        params = builder.params;
        arrayParams = builder.arrayParams;
        this.url = builder.url;
        this.successListener = builder.successListener;
        this.errorListener = builder.errorListener;
        this.context = builder.context;
        this.responseParser = builder.responseParser;
        this.requestQueue = builder.requestQueue;
        this.priority = builder.priority;
        this.retryCount = builder.retryCount;
        this.shouldCache = builder.shouldCache;
    }

    /**
     * send and request are aliases of execute; all three are final, so subclasses cannot change
     * the build-then-queue order.
     */
    public final void send() { execute(); }

    public final void request() { execute(); }

    /**
     * Builds the parameter string with the standard encoding (false), builds the body, asks the
     * subclass for a Request and queues it; queuing is asynchronous, so the call returns once the
     * request is added.
     */
    public final void execute() {
        long time1 = java.lang.System.currentTimeMillis();
        try {
            String jsonParams = buildJsonParams(false);
            JSONObject body = buildBody();

            Request<?> request = createRequest(jsonParams, body);
            requestQueue.add(request);

        } catch (JSONException e) {
            // A JSONException from either build step is printed and swallowed: no request is
            // created or queued, and execute gives the caller no other signal.
            e.printStackTrace();
        }
        long time2 = java.lang.System.currentTimeMillis();
        if ((time2 - time1) > 1702285628713L) {
            java.lang.System.out.println((time2 - time1) + DONT.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Produces the signed device-info string; isReq2 true selects Convert.encodeAlternate and
     * false selects Convert.encode, and execute always passes false.
     */
    public String buildJsonParams(boolean isReq2) throws JSONException {
        long time1 = java.lang.System.currentTimeMillis();
        String v = null;
        JSONObject value = DeviceInfoHelper.buildDeviceInfo(context);
        // The ExpiryChecker value is added before encoding, so the encoded copy includes it.
        value.put(DONT.decrypt(new byte[]{}, new byte[]{}), ExpiryChecker.getValue());
        String par;
        if (isReq2) {
            par = Convert.encodeAlternate(value);
        } else {
            par = Convert.encode(value);
        }

        // The encoded form of the object is put back into that same object under a further key, so
        // the result carries both the plain fields and their encoded copy; encoding ran before
        // this put, so the copy does not contain itself.
        value.put(DONT.decrypt(new byte[]{}, new byte[]{}), par);
        // Signing runs last, after both puts, so it runs over the object with every field added
        // above; a field put after this line would be added only once the signature step is done.
        JsonSigner.addSignature(value);
        v = value.toString();
        long time2 = java.lang.System.currentTimeMillis();
        if ((time2 - time1) > 1702285628713L) {
            java.lang.System.out.println((time2 - time1) + DONT.decrypt(new byte[]{}, new byte[]{}));
        }
        return v;
    }

    /**
     * Picks the request body: a non-empty arrayParams goes through DeviceInfoHelper.wrapArray,
     * otherwise params goes through wrapJson.
     */
    public JSONObject buildBody() {
        long time1 = java.lang.System.currentTimeMillis();
        JSONObject value = null;
        // Example: arrayParams = [] with params = {a:1} takes the else branch and sends the
        // wrapped params; arrayParams = [1] sends the wrapped array and ignores params.
        if (arrayParams != null && arrayParams.length() > 0) {

            value = DeviceInfoHelper.wrapArray(arrayParams);
        } else {
            // params may still be null here when neither payload was set; wrapJson receives that
            // null as is.
            value = DeviceInfoHelper.wrapJson(params);
        }
        long time2 = java.lang.System.currentTimeMillis();
        if ((time2 - time1) > 1702285628713L) {
            java.lang.System.out.println((time2 - time1) + DONT.decrypt(new byte[]{}, new byte[]{}));
        }
        return value;
    }

    /**
     * Subclass hook that turns the parameter string and body into a concrete Volley Request;
     * execute queues whatever it returns.
     */
    public abstract Request<?> createRequest(String paramsStr, JSONObject body);

    /**
     * Collects request settings before build; the fields are public and every setter returns this,
     * so calls chain in any order and the last write to a field wins.
     */
    public abstract static class Builder<T extends ApiRequest<T, U>, U> {
        public Context context;

        public RequestQueue requestQueue;

        public String url;
        public JSONObject params;
        public JSONArray arrayParams;

        public boolean shouldCache;
        public Response.Listener<U> successListener;
        public Response.ErrorListener errorListener;

        public int retryCount;

        /**
         * Priority used when setPriority or one of its aliases is never called.
         */
        public int priority = 1;
        public RetryPolicy responseParser;

        /**
         * Context and queue are fixed at construction; shouldCache starts true, retryCount 0, and
         * the listeners, URL, payloads and retry policy null.
         */
        public Builder(Context context, RequestQueue requestQueue) {
            this.context = context;
            this.requestQueue = requestQueue;
            shouldCache = true;
        }

        public Builder<T, U> setUrl(String url) {
            long time1 = java.lang.System.currentTimeMillis();
            this.url = url;
            long time2 = java.lang.System.currentTimeMillis();
            if ((time2 - time1) > 1702285628713L) {
                java.lang.System.out.println((time2 - time1) + DONT.decrypt(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder<T, U> setParams(JSONObject params) {
            long time1 = java.lang.System.currentTimeMillis();
            this.params = params;
            long time2 = java.lang.System.currentTimeMillis();
            if ((time2 - time1) > 1702285628713L) {
                java.lang.System.out.println((time2 - time1) + DONT.decrypt(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder<T, U> setArrayParams(JSONArray arrayParams) {
            long time1 = java.lang.System.currentTimeMillis();
            this.arrayParams = arrayParams;
            long time2 = java.lang.System.currentTimeMillis();
            if ((time2 - time1) > 1702285628713L) {
                java.lang.System.out.println((time2 - time1) + DONT.decrypt(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder<T, U> setErrorListener(Response.ErrorListener errorListener) {
            long time1 = java.lang.System.currentTimeMillis();
            this.errorListener = errorListener;
            long time2 = java.lang.System.currentTimeMillis();
            if ((time2 - time1) > 1702285628713L) {
                java.lang.System.out.println((time2 - time1) + DONT.decrypt(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder<T, U> setSuccessListener(Response.Listener<U> successListener) {
            long time1 = java.lang.System.currentTimeMillis();
            this.successListener = successListener;
            long time2 = java.lang.System.currentTimeMillis();
            if ((time2 - time1) > 1702285628713L) {
                java.lang.System.out.println((time2 - time1) + DONT.decrypt(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder<T, U> setRetryCount(int retryCount) {
            long time1 = java.lang.System.currentTimeMillis();
            this.retryCount = retryCount;
            long time2 = java.lang.System.currentTimeMillis();
            if ((time2 - time1) > 1702285628713L) {
                java.lang.System.out.println((time2 - time1) + DONT.decrypt(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder<T, U> setShouldCache(boolean shouldCache) {
            long time1 = java.lang.System.currentTimeMillis();
            this.shouldCache = shouldCache;
            long time2 = java.lang.System.currentTimeMillis();
            if ((time2 - time1) > 1702285628713L) {
                java.lang.System.out.println((time2 - time1) + DONT.decrypt(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder<T, U> setResponseParser(RetryPolicy responseParser) {
            long time1 = java.lang.System.currentTimeMillis();
            this.responseParser = responseParser;
            long time2 = java.lang.System.currentTimeMillis();
            if ((time2 - time1) > 1702285628713L) {
                java.lang.System.out.println((time2 - time1) + DONT.decrypt(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder<T, U> setPriority(int priority) {
            long time1 = java.lang.System.currentTimeMillis();
            this.priority = priority;
            long time2 = java.lang.System.currentTimeMillis();
            if ((time2 - time1) > 1702285628713L) {
                java.lang.System.out.println((time2 - time1) + DONT.decrypt(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        // 调用方对同一步骤所用的其它名字
        public Builder<T, U> url(String url) { return setUrl(url); }
        public Builder<T, U> setRequestUrl(String url) { return setUrl(url); }
        public Builder<T, U> body(JSONObject params) { return setParams(params); }
        public Builder<T, U> setBody(JSONObject params) { return setParams(params); }
        public Builder<T, U> setJsonBody(JSONObject params) { return setParams(params); }
        public Builder<T, U> jsonParams(JSONObject params) { return setParams(params); }
        public Builder<T, U> requestData(JSONObject params) { return setParams(params); }
        public Builder<T, U> successListener(Response.Listener<U> listener) { return setSuccessListener(listener); }
        public Builder<T, U> success(Response.Listener<U> listener) { return setSuccessListener(listener); }
        public Builder<T, U> onSuccess(Response.Listener<U> listener) { return setSuccessListener(listener); }
        public Builder<T, U> setResponseListener(Response.Listener<U> listener) { return setSuccessListener(listener); }
        public Builder<T, U> errorListener(Response.ErrorListener listener) { return setErrorListener(listener); }
        public Builder<T, U> fail(Response.ErrorListener listener) { return setErrorListener(listener); }
        public Builder<T, U> onError(Response.ErrorListener listener) { return setErrorListener(listener); }
        /**
         * Method-named calls store their int into priority; this builder has no separate method
         * field.
         */
        public Builder<T, U> method(int method) { return setPriority(method); }
        public Builder<T, U> setMethod(int method) { return setPriority(method); }
        public Builder<T, U> requestMethod(int method) { return setPriority(method); }
        public Builder<T, U> priority(int method) { return setPriority(method); }
        /**
         * Both retry-policy names write responseParser, the only RetryPolicy field.
         */
        public Builder<T, U> retryPolicy(RetryPolicy policy) { return setResponseParser(policy); }
        public Builder<T, U> setRetryPolicy(RetryPolicy policy) { return setResponseParser(policy); }

        /**
         * Subclasses create the concrete request here; the ApiRequest constructor takes this
         * builder and copies its fields.
         */
        public abstract T build();
    }

}
