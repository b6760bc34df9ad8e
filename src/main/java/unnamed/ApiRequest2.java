package unnamed;

import android.content.Context;

import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONException;
import org.json.JSONObject;

/** JSON POSTs of the token service ({@link TokenManager}) on the shared request queue. */
public class ApiRequest2 {

    private final RequestQueue queue;

    public ApiRequest2(Context context) {
        this.queue = NetExecutors.getRequestQueue(context.getApplicationContext());
    }

    public void postJson(String url, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        queue.add(new JsonObjectRequest(Request.Method.POST, url, new JSONObject(), listener, errorListener));
    }

    /** POSTs {@code data} (JSON text) as the body; text that isn't JSON answers a ParseError. */
    public void postJsonFields(String url, String data, Response.Listener<JSONObject> listener,
                               Response.ErrorListener errorListener) {
        JSONObject body;
        try {
            body = data == null ? new JSONObject() : new JSONObject(data);
        } catch (JSONException e) {
            errorListener.onErrorResponse(new ParseError(e));
            return;
        }
        queue.add(new JsonObjectRequest(Request.Method.POST, url, body, listener, errorListener));
    }
}
