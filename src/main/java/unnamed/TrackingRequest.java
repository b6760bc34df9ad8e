/*
 * Sends four kinds of requests, all along one path. A static path string goes through the
 * overridden decryptData, which returns DeviceInfoHelper.buildTimestampedToken over the app key,
 * the base URL and that string. The request is then built with method 1 and executed through the
 * inherited builder. reportEvent sends a JSON object with four fields, sendBatch sends a JSON
 * array with one object per map entry, and sendReport and sendLog send a null body. Results reach
 * the caller only through the supplied Volley listeners.
 */
package unnamed;

import com.android.volley.Response;

import android.content.Context;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TrackingRequest extends NetworkRequestHelper {

    /**
     * The paths are static, so they are decoded once when the class loads and shared by all
     * instances; each send turns one into a request path through decryptData.
     */
    private static final String eventPath =
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    private static final String reportPath =
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    private static final String logPath =
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    private static final String batchPath =
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public TrackingRequest(Context context) {
        super(context);
    }

    /**
     * Sends the four values as a JSON object to the event path.
     *
     * @param listener Success listener.
     * @param errorListener Error listener.
     */
    public void reportEvent(String type, String category, String url, String payload,
                            Response.Listener<JSONObject> listener,
                            Response.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        // If a put fails, the exception is caught and printed, and the request still goes out with
        // the fields added before the failure. A null argument leaves its key out, because
        // JSONObject.put with a null value removes that mapping.
        JSONObject data = new JSONObject();
        try {
            data.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), type);
            data.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), category);
            data.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), url);
            data.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), payload);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The path is rebuilt on every call, so the token comes from a fresh buildTimestampedToken
        // call for each request.
        buildRequestBuilder()
                .path(decryptData(eventPath))
                .body(data)
                .onSuccess(listener)
                .onError(errorListener)
                .method(1)
                .build()
                .execute();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        // The threshold is far above any real elapsed time, so this never prints.
        if (elapsed > 1702285628416L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    @Override
    public String getBaseUrl() {
        long currentTimeMillis = System.currentTimeMillis();
        // decryptData calls getBaseUrl, so every send decodes the base URL again.
        String baseUrl = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628416L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return baseUrl;

    }

    @Override
    public String decryptData(String value) {
        long currentTimeMillis = System.currentTimeMillis();
        // Overrides the parent's decryptData, so all four senders use this token as their path;
        // the value argument is one of the static path strings.
        String token = DeviceInfoHelper.buildTimestampedToken(DeviceInfoHelper.getAppKey(), getBaseUrl(), value);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628416L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
        return token;

    }

    /**
     * Sends a request without body to the report path.
     *
     * @param listener Success listener.
     * @param errorListener Error listener.
     */
    public void sendReport(Response.Listener<JSONObject> listener,
                           Response.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        // The body is explicitly null, so this request carries no payload; only the path
        // distinguishes it from sendLog.
        buildRequestBuilder()
                .path(decryptData(reportPath))
                .body(null)
                .onSuccess(listener)
                .onError(errorListener)
                .method(1)
                .build()
                .execute();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628416L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends a request without body to the log path.
     *
     * @param listener Success listener.
     * @param errorListener Error listener.
     */
    public void sendLog(Response.Listener<JSONObject> listener,
                        Response.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        // This is the same as sendReport except that it targets logPath.
        buildRequestBuilder()
                .path(decryptData(logPath))
                .body(null)
                .onSuccess(listener)
                .onError(errorListener)
                .method(1)
                .build()
                .execute();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628416L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Sends the map entries as a JSON array to the batch path.
     *
     * @param items Payload map.
     * @param listener Success listener.
     * @param errorListener Error listener.
     */
    public void sendBatch(Map<String, String> items,
                          Response.Listener<JSONObject> listener,
                          Response.ErrorListener errorListener) {
        long currentTimeMillis = System.currentTimeMillis();
        JSONArray array = new JSONArray();
        // A null map throws NullPointerException here, before any request is built, while an empty
        // map sends an empty array. The array order follows the map's entrySet order. For example,
        // {"a":"1","b":"2"} in a LinkedHashMap becomes [{k1:"a",k2:"1"},{k1:"b",k2:"2"}], where k1
        // and k2 are the two decoded keys.
        for (Map.Entry<String, String> entry : items.entrySet()) {
            JSONObject item = new JSONObject();
            try {
                item.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), entry.getKey());
                item.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), entry.getValue());
            } catch (JSONException e) {
                // The catch sits inside the loop, so a failing entry is still appended as a
                // partial or empty object and the rest of the map is still processed.
                e.printStackTrace();
            }
            array.put(item);
        }

        // The payload is a JSONArray rather than an object, so it goes through arrayBody instead
        // of body.
        buildRequestBuilder()
                .path(decryptData(batchPath))
                .arrayBody(array)
                .onSuccess(listener)
                .onError(errorListener)
                .method(1)
                .build()
                .execute();
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1702285628416L) {
            System.out.println(elapsed
                    + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        }
    }
}
