/*
 * Sends JSON payloads and forwards tracking events on top of the request plumbing inherited from
 * NetworkRequestHelper. getBaseUrl supplies the base address for the helper, sendJson wraps the
 * caller's object in an envelope and queues it through the inherited request builder, and sendRaw
 * hands an event straight to the EventTracker2 singleton. Results reach callers only through the
 * Volley listeners they pass in.
 */
package unnamed;

import com.android.volley.Response;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

public class AdRequester extends NetworkRequestHelper {

    private final String TAG = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

    public AdRequester(Context context) {
        super(context);
    }

    @Override
    public String getBaseUrl() {
        long startTime = System.currentTimeMillis();
        String result = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
        long endTime = System.currentTimeMillis();
        long timeSpent = (endTime - startTime);
        if (timeSpent > 1702285628162L) System.out.println(timeSpent + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Builds a fresh envelope holding requestObj under a single key, then queues it with method 1,
     * which is Volley's POST. The address passed to url() comes from decryptWithDefaultKey. The
     * caller's listener and error listener are attached unchanged, so every response or error goes
     * to them.
     */
    public void sendJson(JSONObject requestObj, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        long startTime = System.currentTimeMillis();
        String aesKeyBase64 = decryptWithDefaultKey(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        try {
            JSONObject body = new JSONObject();
            body.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), requestObj);

            buildRequestBuilder()
                    .url(aesKeyBase64)
                    .body(body)
                    .onSuccess(listener)
                    .onError(errorListener)
                    .method(1)
                    .build()
                    .enqueue();
        } catch (JSONException e) {
            AppLogger.logException(TAG, e);
            e.printStackTrace();
        }

        long endTime = System.currentTimeMillis();
        long timeSpent = (endTime - startTime);
        if (timeSpent > 1702285628162L) System.out.println(timeSpent + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Does no network work here; it uses the context field inherited from NetworkRequestHelper to
     * get the EventTracker2 singleton and passes type and data to it unchanged.
     */
    public void sendRaw(String type, JSONObject data) {
        long startTime = System.currentTimeMillis();
        EventTracker2 trackHelper = EventTracker2.getInstance(context);
        trackHelper.sendEvent(type, data);
        long endTime = System.currentTimeMillis();
        long timeSpent = (endTime - startTime);
        if (timeSpent > 1702285628162L) System.out.println(timeSpent + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }
}
