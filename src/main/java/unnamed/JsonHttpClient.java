package unnamed;

import okhttp3.Call;

import org.json.JSONObject;

public class JsonHttpClient {
    public static Call postJson(final String url,
                                final JSONObject request,
                                final Callbacks.SuccessListener<JSONObject> listener,
                                final Callbacks.ErrorListener errorListener) {

        return HttpClient.requestJson(false, url, request, listener, errorListener);
    }
}
