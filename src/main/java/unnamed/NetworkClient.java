/*
 * Process-wide singleton that posts JSON requests. sendRequest starts from the object returned by
 * DeviceInfo3.wrapDeviceInfo and copies every top-level key of the JSON string over it. It then
 * wraps the result and passes it, with both listeners, to HttpClient.post.
 */
package unnamed;

import com.android.volley.Response;

import com.android.volley.RequestQueue;

import java.util.Iterator;

import okhttp3.Call;

import org.json.JSONObject;

public class NetworkClient {
    private static final NetworkClient instance = new NetworkClient();
    /**
     * Evaluated while the static instance is built, so the queue is fetched once, when the class
     * is initialized.
     */
    public RequestQueue requestQueue = RequestQueueManager.getContextQueue(CommonUtils2.getApplication());

    public static NetworkClient getInstance() {
        return instance;
    }

    public Call sendRequest(String str, String str2, Response.Listener<JSONObject> successListener, Response.ErrorListener errorListener) throws Exception {
        JSONObject data = DeviceInfo3.wrapDeviceInfo(CommonUtils2.getApplication());
        // Keys from str2 overwrite keys of the same name. If str2 does not parse, the exception is
        // swallowed and the request is sent with only the base object.
        try {
            JSONObject jsonObject = new JSONObject(str2);
            Iterator<String> keys = jsonObject.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                data.put(key, jsonObject.get(key));
            }
        } catch (Exception ignored) {
        }
        return HttpClient.post(str, DeviceInfo3.wrapJsonObject(data,
                AdFeatureFlags.isDescriptionVisible()), successListener, errorListener);
    }
}
