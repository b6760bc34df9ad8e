/*
 * Builds Volley JSON requests whose success path can report two things: the parameters this object
 * built and the server's JSON reply. JsonRequest.Builder wraps a JsonRequestSender.Builder made
 * from a Context. It forwards URL, body, timeout, retry and error-listener settings to that inner
 * builder and keeps the success and params listeners itself. build() hands both to the
 * constructor, which passes the inner builder to the superclass and installs an anonymous success
 * listener. buildParams caches the superclass's params, and buildRequest wires up a JsonRequest2
 * whose callbacks log the exchange through AppLogger before reaching the inherited success or
 * error listener. Most methods time their own body and print only when the elapsed milliseconds
 * exceed a fixed constant, without changing what they return.
 */
package unnamed;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the inherited fields method, url, jsonBody, jsonArrayBody, timeout, retryPolicy and the
 * two inherited listeners. Its own state is only the two callbacks copied from the builder and the
 * cached params.
 */
public final class JsonRequest extends JsonRequestSender {

    /**
     * Receives the JSON reply. It is copied from Builder.successListener at construction and may
     * be null, in which case the reply is not forwarded anywhere.
     */
    private final Response.Listener<JSONObject> successCallback;
    /**
     * Holds the listener passed to Builder.setParamsListener. On success it is handed the cached
     * params, before the reply is dispatched to the success callback.
     */
    private final Response.Listener<JSONObject> errorCallback;

    /**
     * Holds the result of the last buildParams call. It stays null until buildParams runs, and
     * that null is what the params listener receives if a reply is dispatched first.
     */
    private JSONObject builtParams;

    /**
     * Order matters here: super(...) must receive the inner builder first. The anonymous listener
     * is then assigned to the inherited successListener field, so whatever the superclass put
     * there is replaced.
     */
    public JsonRequest(Builder builder) {
        super(Builder.getRequestBuilder(builder));
        this.successCallback = Builder.getSuccessListener(builder);
        this.errorCallback = Builder.getErrorListener(builder);

        // Hands the built params and then the response to the builder's listeners.
        this.successListener = new Response.Listener() {
            @Override
            public void onResponse(Object obj) {
                long l = System.currentTimeMillis();
                // The raw Listener type forces this cast. handleSuccess only passes a JSONObject,
                // and any other object would throw ClassCastException here.
                dispatchSuccess((JSONObject) obj);
                long elapsed = System.currentTimeMillis() - l;
                if (elapsed > 1702285628654L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }

            // Called only from onResponse. It reads the outer instance's callbacks through the
            // static accessors, so both null checks test the values fixed at construction.
            public void dispatchSuccess(JSONObject obj) {
                long l1 = System.currentTimeMillis();
                // The params listener runs first, with builtParams (possibly null), so it sees the
                // request's inputs before the success callback sees the reply.
                if (JsonRequest.getErrorListener2(JsonRequest.this) != null)
                    JsonRequest.getErrorListener2(JsonRequest.this).onResponse(JsonRequest.getResponse(JsonRequest.this));
                // A null success callback simply drops the reply; no exception is raised.
                if (JsonRequest.getSuccessListener2(JsonRequest.this) != null)
                    JsonRequest.getSuccessListener2(JsonRequest.this).onResponse(obj);
                long elapsed = System.currentTimeMillis() - l1;
                if (elapsed > 1702285628654L) {
                    System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }
        };
    }

    /**
     * Static accessor that the anonymous listener uses to read builtParams. It returns null if
     * buildParams has not yet run on this instance.
     */
    public static JSONObject getResponse(JsonRequest request) {
        long l = System.currentTimeMillis();
        JSONObject params = request.builtParams;
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1702285628654L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return params;
    }

    /**
     * Returns the success callback copied from the builder. The raw Listener return type lets
     * callers pass any object to onResponse.
     */
    public static Response.Listener getSuccessListener2(JsonRequest request) {
        long l = System.currentTimeMillis();
        Response.Listener<JSONObject> successListener2 = request.successCallback;
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1702285628654L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return successListener2;
    }

    /**
     * Entry point for a successful JsonRequest2 reply. str is the same value given to buildRequest
     * and is logged with method, url, jsonBody and the reply. The reply then goes to the inherited
     * successListener, which the constructor set to the dispatching listener.
     */
    private void handleSuccess(String str, JSONObject response) {
        long l = System.currentTimeMillis();
        AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.method);
        AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.url);
        // Only jsonBody is logged here, unlike buildRequest, which logs jsonArrayBody when it is
        // set. A null body or null reply logs as an empty string.
        JSONObject requestBody = this.jsonBody;
        AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (requestBody != null ? requestBody.toString() : ""));
        AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
        AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (response != null ? response.toString() : ""));
        AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // Copied into a local before the null check so that the check and the call see the same
        // reference.
        Response.Listener<JSONObject> successListener = this.successListener;
        if (successListener != null) {
            successListener.onResponse(response);
        }
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1702285628654L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Returns the params listener set by Builder.setParamsListener. dispatchSuccess reads it
     * before forwarding the reply.
     */
    public static Response.Listener getErrorListener2(JsonRequest request) {
        long l = System.currentTimeMillis();
        Response.Listener<JSONObject> errorListener2 = request.errorCallback;
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1702285628654L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return errorListener2;
    }

    /**
     * Mirrors handleSuccess for failures: it logs the same request details plus the error's
     * message, then forwards the VolleyError to the inherited errorListener. This class itself
     * never assigns errorListener.
     */
    private void handleError(String str, VolleyError volleyError) {
        long l = System.currentTimeMillis();
        AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.method);
        AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.url);
        JSONObject requestBody = this.jsonBody;
        AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (requestBody != null ? requestBody.toString() : ""));
        AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
        // A null VolleyError adds an empty string, while one whose getMessage returns null adds
        // the text null.
        AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (volleyError != null ? volleyError.getMessage() : ""));
        AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        // If no error listener is set, the failure is only logged.
        Response.ErrorListener errorListener = this.errorListener;
        if (errorListener != null) {
            errorListener.onErrorResponse(volleyError);
        }
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1702285628654L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Creates the Volley request for one send. The body argument is used as given rather than
     * jsonBody, and both callbacks close over str so the same value reaches handleSuccess or
     * handleError.
     */
    @Override 
    public Request<?> buildRequest(final String str, JSONObject body) {
        long l = System.currentTimeMillis();
        Request<JSONObject> request = new JsonRequest2(
                this.method,
                this.url,
                body,
                str,
                response -> handleSuccess(str, response),
                volleyError -> handleError(str, volleyError),
                this.timeout
        );
        // An explicit policy wins. Otherwise DefaultRetryPolicy(30000, 0, 1.0f) gives a 30000 ms
        // initial timeout and no retries, so a single failed attempt goes straight to handleError.
        if (this.retryPolicy != null) {
            request.setRetryPolicy(this.retryPolicy);
        } else {
            request.setRetryPolicy(new DefaultRetryPolicy(30000, 0, 1.0f));
        }
        AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.method);
        AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.url);
        // The log shows the array body when it is set. Otherwise it shows the object body, or an
        // empty string if that is null too.
        if (this.jsonArrayBody != null) {
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + this.jsonArrayBody.toString());
        } else {
            JSONObject requestBody = this.jsonBody;
            AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + (requestBody != null ? requestBody.toString() : ""));
        }
        AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}) + str);
        AppLogger.verbose(StringDecoder.decode(new byte[]{}, new byte[]{}), StringDecoder.decode(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1702285628654L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return request;
    }

    /**
     * Caches the superclass result so the params listener can receive it later; the same reference
     * is stored and returned.
     */
    @Override 
    public JSONObject buildParams() {
        long l = System.currentTimeMillis();
        JSONObject params = super.buildParams();
        this.builtParams = params;
        long elapsed = System.currentTimeMillis() - l;
        if (elapsed > 1702285628654L) {
            System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return params;
    }

    /**
     * Collects settings for JsonRequest. Most setters forward to the wrapped
     * JsonRequestSender.Builder, while the success and params listeners stay here because only
     * JsonRequest dispatches them. Each setter returns this for chaining.
     */
    public static class Builder {
        /**
         * Set by setParamsListener, not setErrorListener, and it receives the built params.
         * Listeners for VolleyError go to the inner builder instead.
         */
        private Response.Listener<JSONObject> errorListener;
        private Response.Listener<JSONObject> successListener;
        private final JsonRequestSender.Builder requestBuilder;

        /**
         * The inner builder is created from the Context once and is passed to every JsonRequest
         * this builder builds.
         */
        public Builder(Context context) {
            this.requestBuilder = JsonRequestSender.createFromContext(context);
        }

        /**
         * Static accessors like this one let the JsonRequest constructor read private builder
         * fields. They return the values as set, or null if a value was never set.
         */
        public static Response.Listener getSuccessListener(Builder builder) {
            long l = System.currentTimeMillis();
            Response.Listener<JSONObject> successListener = builder.successListener;
            long elapsed = System.currentTimeMillis() - l;
            if (elapsed > 1702285628654L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return successListener;
        }

        public static JsonRequestSender.Builder getRequestBuilder(Builder builder) {
            long l = System.currentTimeMillis();
            JsonRequestSender.Builder requestBuilder = builder.requestBuilder;
            long elapsed = System.currentTimeMillis() - l;
            if (elapsed > 1702285628654L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return requestBuilder;
        }

        public static Response.Listener getErrorListener(Builder builder) {
            long l = System.currentTimeMillis();
            Response.Listener<JSONObject> errorListener = builder.errorListener;
            long elapsed = System.currentTimeMillis() - l;
            if (elapsed > 1702285628654L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return errorListener;
        }

        /**
         * Forwards to the inner builder. setMaxRetries goes through the same inner setter, so
         * whichever of the two is called later is the one sent to it last.
         */
        public Builder setRetryPolicy(RetryPolicy retryPolicy) {
            long l = System.currentTimeMillis();
            this.requestBuilder.setRetryPolicy(retryPolicy);
            long elapsed = System.currentTimeMillis() - l;
            if (elapsed > 1702285628654L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Forwarded unchanged. buildRequest's log prefers jsonArrayBody over jsonBody whenever the
         * array is non-null.
         */
        public Builder setJsonArray(JSONArray array) {
            long l = System.currentTimeMillis();
            this.requestBuilder.setJsonArray(array);
            long elapsed = System.currentTimeMillis() - l;
            if (elapsed > 1702285628654L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Stores the listener that dispatchSuccess calls with the cached params ahead of the
         * success callback. Passing null turns that step off.
         */
        public Builder setParamsListener(Response.Listener<JSONObject> listener) {
            long l = System.currentTimeMillis();
            this.errorListener = listener;
            long elapsed = System.currentTimeMillis() - l;
            if (elapsed > 1702285628654L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Forwarded unchanged to the inner builder; handleSuccess and handleError log this object
         * body.
         */
        public Builder setJsonBody(JSONObject body) {
            long l = System.currentTimeMillis();
            this.requestBuilder.setJsonBody(body);
            long elapsed = System.currentTimeMillis() - l;
            if (elapsed > 1702285628654L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setUrl(String str) {
            long l = System.currentTimeMillis();
            this.requestBuilder.setUrl(str);
            long elapsed = System.currentTimeMillis() - l;
            if (elapsed > 1702285628654L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Each call makes a new JsonRequest that takes the success and params listeners from this
         * builder as they are at that moment.
         */
        public JsonRequest build() {
            long l = System.currentTimeMillis();
            JsonRequest request = new JsonRequest(this);
            long elapsed = System.currentTimeMillis() - l;
            if (elapsed > 1702285628654L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return request;
        }

        /**
         * Takes a Volley ErrorListener for failed requests and forwards it to the inner builder
         * instead of storing it here. It is separate from setParamsListener.
         */
        public Builder setErrorListener(Response.ErrorListener listener) {
            long l = System.currentTimeMillis();
            this.requestBuilder.setErrorListener(listener);
            long elapsed = System.currentTimeMillis() - l;
            if (elapsed > 1702285628654L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        public Builder setSuccessListener(Response.Listener<JSONObject> listener) {
            long l = System.currentTimeMillis();
            this.successListener = listener;
            long elapsed = System.currentTimeMillis() - l;
            if (elapsed > 1702285628654L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Forwards i to the inner builder's timeout. This is separate from the 30000 ms in the
         * retry policies built here and in buildRequest.
         */
        public Builder setTimeoutMs(int i) {
            long l = System.currentTimeMillis();
            this.requestBuilder.setTimeout(i);
            long elapsed = System.currentTimeMillis() - l;
            if (elapsed > 1702285628654L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }

        /**
         * Replaces any retry policy with DefaultRetryPolicy(30000, i, 1.0f). In Volley each retry
         * adds the current timeout times the multiplier, so setMaxRetries(2) allows three attempts
         * with timeouts of 30000, 60000 and 120000 ms.
         */
        public Builder setMaxRetries(int i) {
            long l = System.currentTimeMillis();
            this.requestBuilder.setRetryPolicy(new DefaultRetryPolicy(30000, i, 1.0f));
            long elapsed = System.currentTimeMillis() - l;
            if (elapsed > 1702285628654L) {
                System.out.println(elapsed + StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            return this;
        }
    }
}
