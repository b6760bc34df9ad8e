/*
 * Posts a JSON object to a URL by handing it straight to HttpClient.requestJson with false as the
 * first argument. It returns the OkHttp Call and reports results through the Volley listeners.
 */
package unnamed;

import com.android.volley.Response;

import okhttp3.Call;

import org.json.JSONObject;

public class JsonHttpClient {
    public static Call postJson(final String url,
                                final JSONObject request,
                                final Response.Listener<JSONObject> listener,
                                final Response.ErrorListener errorListener) {

        return HttpClient.requestJson(false, url, request, listener, errorListener);
    }
}
