/*
 * Builds a Volley GET request that returns the response body as text, and passes its outcome to
 * listeners held by the ApiRequest base. obtainBuilder pairs a Builder with the cached request
 * queue from NetExecutors, and buildRequest checks that a url was set before it constructs the
 * request. createRequest wraps the instance url in a TextRequest whose callbacks enter onSuccess
 * or onError. When AppLogger is enabled, each of those first writes verbose log lines covering
 * priority, url, params, the requested URL and the outcome. It then hands the raw result to the
 * matching listener if one is set.
 */
package unnamed;

import com.android.volley.Response;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;

import org.json.JSONObject;

/**
 * The generic arguments fix the builder type to this class and the delivered result type to
 * String.
 */
public final class AdJsonRequest extends ApiRequest<AdJsonRequest, String> {

    public AdJsonRequest(ApiRequest.Builder<AdJsonRequest, String> builder) {
        super(builder);
    }

    /**
     * Returns a new Builder bound to the shared cached queue for the given context. The caller
     * sets fields on it and then calls build or buildRequest.
     */
    public static ApiRequest.Builder<AdJsonRequest, String> obtainBuilder(Context context) {
        long startTime = System.currentTimeMillis();
        try {
            return new Builder(context, NetExecutors.getCachedQueue(context));
        } finally {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1702285628714L) {
                System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * The request is sent to the instance's url field with the GET method. requestUrl is not used
     * for sending; it is carried into both callbacks so the log lines can show it. Neither
     * listener runs here; they run later, when the queue delivers the result.
     */
    @Override
    public Request<?> createRequest(final String requestUrl, JSONObject jsonParams) {
        long startTime = System.currentTimeMillis();
        try {
            return new TextRequest(Request.Method.GET, this.url, response -> {
                AdJsonRequest.this.onSuccess(requestUrl, response);
            }, error -> {
                AdJsonRequest.this.onError(requestUrl, error);
            });
        } finally {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1702285628714L) {
                System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }


    /**
     * Logging happens before the error is forwarded, so the failure is logged even when no
     * listener is registered.
     */
    private void onError(String requestUrl, VolleyError volleyError) {
        long startTime = System.currentTimeMillis();
        try {
            if (AppLogger.isEnabled()) {
                AppLogger.verbose(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                AppLogger.verbose(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                AppLogger.verbose(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.priority);
                AppLogger.verbose(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.url);
                String paramsTag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                StringBuilder paramsBuilder = new StringBuilder().append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                JSONObject jsonObject = this.params;
                // A null params object is logged as an empty string rather than the text "null".
                AppLogger.verbose(paramsTag, paramsBuilder.append(jsonObject != null ? jsonObject.toString() : "").toString());
                AppLogger.verbose(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + requestUrl);
                String errorTag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                StringBuilder errorBuilder = new StringBuilder().append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // Starts as an empty string so a null error still produces a message line. A
                // non-null error whose getMessage returns null appends the text "null".
                Object message = "";
                if (volleyError != null) {
                    message = volleyError.getMessage();
                }
                AppLogger.verbose(errorTag, errorBuilder.append(message).toString());
                AppLogger.verbose(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            // Copied to a local before the null check. The error is passed on unchanged, whether
            // or not it is null.
            Response.ErrorListener errorListener = this.errorListener;
            if (errorListener != null) {
                errorListener.onErrorResponse(volleyError);
            }
        } finally {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1702285628714L) {
                System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Follows the same steps as onError, with the response text in place of the error message.
     */
    private void onSuccess(String requestUrl, String response) {
        long startTime = System.currentTimeMillis();
        try {
            if (AppLogger.isEnabled()) {
                AppLogger.verbose(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                AppLogger.verbose(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                AppLogger.verbose(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.priority);
                AppLogger.verbose(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + this.url);
                String paramsTag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                StringBuilder paramsBuilder = new StringBuilder();
                paramsBuilder.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                JSONObject jsonObject = this.params;
                paramsBuilder.append(jsonObject != null ? jsonObject.toString() : "");
                AppLogger.verbose(paramsTag, paramsBuilder.toString());
                AppLogger.verbose(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + requestUrl);
                String responseTag = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                StringBuilder responseBuilder = new StringBuilder();
                responseBuilder.append(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                // A null body is logged as an empty string, but the listener still receives the
                // original null.
                Object text = response;
                if (response == null) {
                    text = "";
                }
                responseBuilder.append(text);
                AppLogger.verbose(responseTag, responseBuilder.toString());
                AppLogger.verbose(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
            // Only a registered listener is notified; with none set, the response is dropped after
            // logging.
            Response.Listener<String> successListener = this.successListener;
            if (successListener != null) {
                successListener.onResponse(response);
            }
        } finally {
            long endTime = System.currentTimeMillis();
            long duration = endTime - startTime;
            if (duration > 1702285628714L) {
                System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            }
        }
    }

    /**
     * Extends the raw base builder type, so build is declared to return the raw ApiRequest.
     */
    public static class Builder extends ApiRequest.Builder {
        public Builder(Context context, RequestQueue requestQueue) {
            super(context, requestQueue);
        }

        /**
         * Returns a request only when url is non-null and otherwise throws
         * IllegalArgumentException, so a builder without a url never yields a request.
         */
        public AdJsonRequest buildRequest() {
            long startTime = System.currentTimeMillis();
            try {
                if (this.url != null) {
                    return new AdJsonRequest(this);
                }
                throw new IllegalArgumentException(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            } finally {
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1702285628714L) {
                    System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }

        /**
         * Delegates to buildRequest, so callers that hold the base builder type get the same url
         * check.
         */
        @Override
        public ApiRequest build() {
            long startTime = System.currentTimeMillis();
            try {
                return buildRequest();
            } finally {
                long endTime = System.currentTimeMillis();
                long duration = endTime - startTime;
                if (duration > 1702285628714L) {
                    System.out.println(duration + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                }
            }
        }
    }
}
