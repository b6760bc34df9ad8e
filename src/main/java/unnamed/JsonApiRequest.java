/*
 * Builds and runs JSON API calls on Volley. A static builder wraps a cached request queue, checks
 * the URL and produces a JsonApiRequest, whose createRequest wraps the body and callbacks in a
 * JsonBodyRequest. That inner request passes the body through Convert.compress, sends one header
 * built from a string argument, and turns reply bytes into text, decompressing them when asked.
 * Delivery then unwraps an envelope: a status number equal to the expected code yields a payload
 * string, which is parsed into a JSONObject for the caller, while any other number becomes a
 * YGServerError and unreadable data becomes a ParseError.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.AuthFailureError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.talratra.guang.base.net.YGServerError;
import com.talratra.guang.convert.Convert;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 接口请求类
 *
 */
public final class JsonApiRequest extends ApiRequest<JsonApiRequest, JSONObject> {

    /**
     * 构造一个请求，不生成具体的请求对象
     *
     * @param builder 构造者
     */
    public JsonApiRequest(Builder<JsonApiRequest, JSONObject> builder) {
        super(builder);
        // Overwrites any retry count the builder set with 0. createRequest forwards this value as
        // JsonBodyRequest's expected code, so a reply counts as success only when its status
        // number is 0.
        this.retryCount = 0;
    }

    /**
     * 创建请求，用结果/错误回调处理事务
     *
     * @param tag
     */
    @Override
    public Request<?> createRequest(String tag, JSONObject requestBody) {
        long startTime = System.currentTimeMillis();
        // Both callbacks capture tag so the logging in deliverResponse and deliverError can show
        // which call finished. They run only after JsonBodyRequest has unwrapped the reply
        // envelope.
        Response.Listener<JSONObject> mResultListener = result -> deliverResponse(tag, result);
        Response.ErrorListener mErrorListener = error -> deliverError(tag, error);


        // Arguments bind by position: priority fills the method slot, tag becomes the header
        // source string, shouldCache decides whether the reply is decompressed, and retryCount
        // (always 0 here) becomes the expected status code.
        Request<String> request = new JsonBodyRequest(
                priority,
                url,
                requestBody,
                tag,
                shouldCache,
                mResultListener,
                mErrorListener,
                retryCount);
        // An inherited responseParser, when set, serves as the retry policy. Otherwise Volley's
        // DefaultRetryPolicy gives the first attempt 10000 ms and allows one retry; the backoff
        // multiplier of 1.0 grows the timeout to 20000 ms for that retry.
        if (responseParser != null) {
            request.setRetryPolicy(responseParser);
        } else {
            request.setRetryPolicy(new DefaultRetryPolicy(10000, 1, 1.0F));
        }

        // Logging is guarded so the decoded labels and the params strings are only built when the
        // logger is on.
        if (AppLogger.isEnabled()) {
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + priority);
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            // When arrayParams is set it is logged instead of params. Both cannot appear in one
            // dump.
            if (arrayParams != null) {
                AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + arrayParams.toString());
            } else {
                AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
            }
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        long needTime = System.currentTimeMillis() - startTime;
        if (needTime > 1702285628719L) {
            System.out.println(needTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return request;
    }

    /**
     * Logs the request fields and the error message when logging is on, then hands the error
     * unchanged to the inherited errorListener. With no listener the error is silently dropped.
     */
    private void deliverError(String tag, VolleyError error) {
        long startTime = System.currentTimeMillis();

        if (AppLogger.isEnabled()) {
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + priority);
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (error != null ? error.getMessage() : ""));
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (errorListener != null) {
            errorListener.onErrorResponse(error);
        }

        long needTime = System.currentTimeMillis() - startTime;
        if (needTime > 1702285628719L) {
            System.out.println(needTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Mirrors deliverError for success: it logs, then passes the already parsed JSONObject to the
     * inherited successListener, or drops it when no listener is set.
     */
    private void deliverResponse(String tag, JSONObject response) {
        long startTime = System.currentTimeMillis();

        if (AppLogger.isEnabled()) {
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + priority);
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + url);
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (params != null ? params.toString() : ""));
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + tag);
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (response != null ? response.toString() : ""));
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        if (successListener != null) {
            successListener.onResponse(response);
        }

        long needTime = System.currentTimeMillis() - startTime;
        if (needTime > 1702285628719L) {
            System.out.println(needTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }


    /**
     * 获得请求的构造器
     *
     * @return 请求构造器
     * @Param context 上下文
     */
    public static Builder<JsonApiRequest, JSONObject> newBuilder(Context context) {
        long startTime = System.currentTimeMillis();

        // Each call creates a fresh RequestFactory around the queue from
        // NetExecutors.getCachedQueue. The return type is the generic Builder, so callers see only
        // builder methods until build() is called.
        RequestFactory requestFactory = new RequestFactory(context, NetExecutors.getCachedQueue(context));

        long needTime = System.currentTimeMillis() - startTime;
        if (needTime > 1702285628719L) {
            System.out.println(needTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }

        return requestFactory;
    }

    /**
     * Concrete builder that inherits fields such as params and url from ApiRequest.Builder. It
     * adds defaulting and validation before constructing the request.
     */
    public static class RequestFactory extends ApiRequest.Builder {

        /**
         * 请求构造器
         *
         * @param context
         * @param requestQueue 请求的任务队列
         */
        public RequestFactory(Context context, RequestQueue requestQueue) {
            super(context, requestQueue);
        }

        /**
         * Preconditions are applied in order: params is defaulted first, then a null url aborts
         * the build. A builder with no params is therefore accepted, but one with no url never
         * yields a request.
         */
        public JsonApiRequest buildRequest() {
            long startTime = System.currentTimeMillis();

            // 如果参数为空，则自动生成一个空的请求参数
            if (params == null) {
                // Ensures later code that serialises params never sees null. The empty object also
                // becomes the logged params.
                params = new JSONObject();
            }

            if (url == null) {
                // The exception is created before the timing check and thrown afterwards, so the
                // caller always receives IllegalArgumentException when url is null.
                IllegalArgumentException illegalArgumentException = new IllegalArgumentException(StringDecoder.decode(new byte[]{}, new byte[]{}));

                long needTime = System.currentTimeMillis() - startTime;
                if (needTime > 1702285628719L) {
                    System.out.println(needTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                throw illegalArgumentException;
            }

            // The request reads its settings from this builder. Its constructor then resets
            // retryCount to 0.
            JsonApiRequest jsonApiRequest = new JsonApiRequest(this);

            long needTime = System.currentTimeMillis() - startTime;
            if (needTime > 1702285628719L) {
                System.out.println(needTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return jsonApiRequest;
        }

        @Override
        public ApiRequest build() {
            long startTime = System.currentTimeMillis();

            JsonApiRequest jsonApiRequest = buildRequest();

            long needTime = System.currentTimeMillis() - startTime;
            if (needTime > 1702285628719L) {
                System.out.println(needTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return jsonApiRequest;
        }
    }

    /**
     * Volley request whose body is the compressed JSON text and whose reply is a JSON envelope.
     * parseNetworkResponse produces text on the network side, and deliverResponse later checks the
     * envelope before anything reaches the caller.
     */
    public static class JsonBodyRequest extends BaseJsonRequest<String> {
        /**
         * 默认Code值为0
         */
        public static final int DEFAULT_CODE = 0;
        /**
         * Status number that marks a successful envelope. It is compared exactly in
         * parseResponseBody.
         */
        private int expectedCode = DEFAULT_CODE;
        /**
         * Only affects the reply: when true, parseNetworkResponse runs the reply text through
         * Convert.decompress. The outgoing body is compressed either way.
         */
        private boolean gzipped;
        /**
         * Source of the single header returned by getHeaders. The constructor may strip one key
         * from it.
         */
        private String jsonParams;

        public JsonBodyRequest(int method,
                               String url,
                               JSONObject requestBody,
                               String jsonParams,
                               boolean gzipped,
                               Response.Listener<JSONObject> successListener,
                               Response.ErrorListener errorListener,
                               int expectedCode) {

            super(
                    method,
                    url,
                    Convert.compress(requestBody.toString()),
                    response -> {
                        long startTime = System.currentTimeMillis();

                        if (successListener != null) {
                            try {
                                successListener.onResponse(new JSONObject(response));
                            } catch (JSONException e) {
                                errorListener.onErrorResponse(new VolleyError(e));
                            }
                        }

                        long needTime = System.currentTimeMillis() - startTime;
                        if (needTime > 1702285628719L) {
                            System.out.println(needTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                        }
                    },
                    errorListener);

            this.gzipped = gzipped;

            if (AppLogger.isEnabled()) {
                // Logs the same compressed form that was given to the base class as the body.
                AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + Convert.compress(requestBody.toString()));
            }


            this.expectedCode = expectedCode;
            this.jsonParams = jsonParams;


            // 从头部参数中移除指定字段
            try {
                // If jsonParams parses as a JSON object holding the fixed key, that key is removed
                // and the string re-serialised. Otherwise jsonParams keeps its original text,
                // including when parsing fails.
                JSONObject jsonObject = new JSONObject(jsonParams);
                if (jsonObject.has(StringDecoder.decode(new byte[]{}, new byte[]{}))) {
                    jsonObject.remove(StringDecoder.decode(new byte[]{}, new byte[]{}));

                    this.jsonParams = jsonObject.toString();
                }
            } catch (JSONException e) {

            }
        }

        @Override
        public Map<String, String> getHeaders() throws AuthFailureError {
            long startTime = System.currentTimeMillis();

            // A non-empty jsonParams replaces the base headers entirely with a one-entry map.
            // TextUtils.isEmpty also treats null as empty, and in that case the base class headers
            // are used.
            if (!TextUtils.isEmpty(jsonParams)) {
                Map<String, String> params = new HashMap<>();
                params.put(StringDecoder.decode(new byte[]{}, new byte[]{}), jsonParams);

                long needTime = System.currentTimeMillis() - startTime;
                if (needTime > 1702285628719L) {
                    System.out.println(needTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return params;
            }

            Map<String, String> headers = super.getHeaders();

            long needTime = System.currentTimeMillis() - startTime;
            if (needTime > 1702285628719L) {
                System.out.println(needTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return headers;
        }

        @Override
        public String getBodyContentType() {
            long startTime = System.currentTimeMillis();

            // Returns a fixed content type string on every call, whatever the body holds.
            String bodyContentType = StringDecoder.decode(new byte[]{}, new byte[]{});

            long needTime = System.currentTimeMillis() - startTime;
            if (needTime > 1702285628719L) {
                System.out.println(needTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }

            return bodyContentType;
        }

        /**
         * Unwraps the reply envelope. It calls super.deliverResponse rather than deliverResponse,
         * because this class's deliverResponse calls back into this method and would loop.
         */
        public void parseResponseBody(String response) {
            long startTime = System.currentTimeMillis();

            AppLogger.info(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + response);

            if (null == response) {
                // A null reply is not treated as an error; a fixed fallback string is delivered
                // instead.
                super.deliverResponse(StringDecoder.decode(new byte[]{}, new byte[]{}));

                long needTime = System.currentTimeMillis() - startTime;
                if (needTime > 1702285628719L) {
                    System.out.println(needTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return;
            }

            try {
                JSONObject jsonObject = new JSONObject(response);

                // optInt yields 0 when the field is missing or not numeric. With expectedCode 0,
                // for example, an envelope without a status number still takes the success branch.
                int code = jsonObject.optInt(StringDecoder.decode(new byte[]{}, new byte[]{}));
                if (code == expectedCode) {
                    String result = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The payload is forwarded only when it is non-empty and differs from a fixed
                    // sentinel. Otherwise the fixed fallback string is delivered, so the success
                    // path never receives an empty payload.
                    if (result != null && !StringDecoder.decode(new byte[]{}, new byte[]{}).equals(result) && !"".equals(result)) {
                        super.deliverResponse(result);
                    } else {
                        super.deliverResponse(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    }
                } else {
                    // 返回错误，并携带错误码与错误消息
                    String message = jsonObject.optString(StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Any other status number becomes a server error that carries the number and
                    // the envelope's message text. It travels the error path instead of the
                    // success listener.
                    YGServerError serverError = new YGServerError();
                    serverError.setErrorCode(code);
                    serverError.setMessage(message);

                    deliverError(serverError);
                }
            } catch (Exception e) {
                // Stack traces are printed only while logging is on. The error is delivered either
                // way.
                if (AppLogger.isEnabled()) {
                    e.printStackTrace();
                }

                // The ParseError takes the original stack trace. The try block also wraps
                // super.deliverResponse, so exceptions thrown while delivering a payload end up
                // here too.
                ParseError parseError = new ParseError(e);
                parseError.setStackTrace(e.getStackTrace());
                deliverError(parseError);
            }

            long needTime = System.currentTimeMillis() - startTime;
            if (needTime > 1702285628719L) {
                System.out.println(needTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public void deliverResponse(String response) {
            long startTime = System.currentTimeMillis();

            // Volley calls deliverResponse with the text from parseNetworkResponse. Sending it
            // through parseResponseBody means the envelope check runs at delivery time, not while
            // the network response is parsed.
            parseResponseBody(response);

            long needTime = System.currentTimeMillis() - startTime;
            if (needTime > 1702285628719L) {
                System.out.println(needTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
        }

        @Override
        public Response<String> parseNetworkResponse(NetworkResponse response) {
            long startTime = System.currentTimeMillis();

            try {
                // The bytes are decoded with the platform default charset. When gzipped is set,
                // Convert.decompress runs on that decoded text, not on the raw bytes.
                String json = gzipped ? Convert.decompress(new String(response.data))
                        : new String(response.data);

                // Cache metadata comes from the reply headers through HttpHeaderParser, so caching
                // follows the server's cache headers.
                Response<String> parsed = Response.success(
                        json,
                        HttpHeaderParser.parseCacheHeaders(response));

                long needTime = System.currentTimeMillis() - startTime;
                if (needTime > 1702285628719L) {
                    System.out.println(needTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return parsed;
            } catch (Exception e) {
                // Any failure in decoding or decompression, not only a JSON error, becomes a
                // ParseError result, which Volley routes to the error listener.
                Response<String> callbacks = Response.error(new ParseError(e));

                long needTime = System.currentTimeMillis() - startTime;
                if (needTime > 1702285628719L) {
                    System.out.println(needTime + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                return callbacks;
            }
        }
    }
}
