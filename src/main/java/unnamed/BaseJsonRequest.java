/*
 * Abstract Volley request that sends an optional string body as UTF-8 JSON and hands the result of
 * type T, produced by a subclass's parseNetworkResponse, to a success listener. The listener is
 * read and cleared under mLock, so a cancel on another thread stops later deliveries.
 */
package unnamed;

import com.android.volley.VolleyLog;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;

import androidx.annotation.GuardedBy;
import androidx.annotation.Nullable;

import com.android.volley.Request;

import java.io.UnsupportedEncodingException;

public abstract class BaseJsonRequest<T> extends Request<T> {
    public static final String PROTOCOL_CHARSET = "utf-8";

    /**
     * Content type for request.
     */
    private static final String CONTENT_TYPE = String.format("application/json; charset=%s", PROTOCOL_CHARSET);

    private final Object mLock = new Object();

    /**
     * 成功的回调函数.
     */
    @GuardedBy("mLock")
    @Nullable
    private Response.Listener<T> listener;

    /**
     * 请求字符串.
     */
    @Nullable
    private final String requestBody;

    /**
     * Deprecated!
     *
     * 该构造函数无法指定请求的 Method 方法。
     */
    @Deprecated
    public BaseJsonRequest(String url, String requestBody,
                           Response.Listener<T> listener,
                           Response.ErrorListener errorListener) {
        // In Volley, -1 is Request.Method.DEPRECATED_GET_OR_POST, which lets Volley choose the
        // method.
        this(-1, url, requestBody, listener, errorListener);
    }

    public BaseJsonRequest(int method, String url, @Nullable String requestBody,
                           Response.Listener<T> listener,
                           @Nullable Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
        this.requestBody = requestBody;
    }

    @Override
    public void cancel() {
        super.cancel();
        // Clearing under the lock means deliverResponse sees either the listener or null, never a
        // stale reference after cancel returns.
        synchronized (mLock) {
            listener = null;
        }
    }

    @Override
    public abstract Response<T> parseNetworkResponse(NetworkResponse response);

    @Deprecated
    @Override
    public String getPostBodyContentType() {
        return this.getBodyContentType();
    }

    @Override
    public String getBodyContentType() {
        return CONTENT_TYPE;
    }

    @Override
    public void deliverResponse(T response) {
        Response.Listener<T> localListener;
        synchronized (mLock) {
            // The listener is copied under the lock and called outside it, so the callback never
            // runs while mLock is held.
            localListener = listener;
        }

        if (localListener != null) {
            localListener.onResponse(response);
        }
    }

    @Deprecated
    @Override
    public byte[] getPostBody() {
        return this.getBody();
    }

    @Override
    public byte[] getBody() {
        try {
            // A null body yields null, so no request body bytes are sent.
            return requestBody == null ? null : requestBody.getBytes(PROTOCOL_CHARSET);

        } catch (UnsupportedEncodingException uee) {
            VolleyLog.e("Unsupported Encoding while trying to get the bytes of %s using %s",
                    requestBody, PROTOCOL_CHARSET);
            // Java guarantees UTF-8 support, so this branch exists only to satisfy the checked
            // exception.
            return null;
        }
    }


}
