/*
 * Sends JSON requests with one shared OkHttp client and delivers the results through Volley
 * listener types on the main thread. requestJson builds a GET or a JSON POST, enqueues it, and
 * returns the Call so the caller can cancel it. The OkHttp callback reads and parses the body off
 * the main thread, then posts either the parsed object or a VolleyError to the main handler. Null
 * listeners are allowed and are skipped.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import org.json.JSONObject;

/**
 * 基于 OkHttp 的 JSON 请求：发送 JSON，在主线程交付解析后的 JSON 或错误
 */
public final class HttpClient {

    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * One client is shared by all calls, so OkHttp pools connections and threads across requests.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * Handler on the main looper; every listener call is posted through it.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private HttpClient() {
    }

    public static Call post(String url, JSONObject body, Response.Listener<JSONObject> listener,
                            Response.ErrorListener errorListener) {
        return requestJson(false, url, body, listener, errorListener);
    }

    /**
     * @param get true 时以 GET 请求（无请求体），否则 POST JSON
     */
    public static Call requestJson(boolean get, String url, JSONObject body,
                                   final Response.Listener<JSONObject> listener,
                                   final Response.ErrorListener errorListener) {
        Request.Builder builder = new Request.Builder().url(url);
        if (!get) {
            // A null body is sent as the empty JSON object "{}".
            builder.post(RequestBody.create(JSON, body == null ? "{}" : body.toString()));
        }
        Call call = CLIENT.newCall(builder.build());
        // enqueue is asynchronous, so this method returns before any listener fires.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                MAIN.post(() -> {
                    if (errorListener != null) {
                        errorListener.onErrorResponse(new VolleyError(e));
                    }
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull okhttp3.Response response) {
                // try-with-resources closes the response body on every path, including when an
                // exception is thrown.
                try (ResponseBody responseBody = response.body()) {
                    // Non-2xx responses become an IOException with the status. For example, a 404
                    // reaches the error listener as "HTTP 404".
                    if (!response.isSuccessful() || responseBody == null) {
                        throw new IOException("HTTP " + response.code());
                    }
                    // Parsing runs on OkHttp's thread. A body that is not a JSON object throws
                    // JSONException and takes the error path.
                    final JSONObject json = new JSONObject(responseBody.string());
                    MAIN.post(() -> {
                        if (listener != null) {
                            listener.onResponse(json);
                        }
                    });
                } catch (Exception e) {
                    MAIN.post(() -> {
                        if (errorListener != null) {
                            errorListener.onErrorResponse(new VolleyError(e));
                        }
                    });
                }
            }
        });
        return call;
    }
}
