/*
 * Shows an ad event's request state to EventBus subscribers and forwards raw events, through one
 * shared reporter that owns an AdRequester. reportEvent posts a PageStateMode on the default
 * EventBus before the request: 1 right away, then 2 from the Volley success listener or 3 from the
 * error listener once the asynchronous request finishes. send hands a named event and its payload
 * straight to the requester, with no EventBus posts. Each method times itself and prints the
 * elapsed milliseconds only when they exceed a fixed threshold.
 */
package unnamed;

import com.android.volley.Response;

import android.content.Context;

import com.android.volley.VolleyError;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

public class AdEventReporter {

    public static final String TAG = StringDecoder.decode(new byte[]{}, new byte[]{});
    /**
     * Volatile so that a thread reading a non-null value in the unlocked check of getInstance also
     * sees the object's fields set by the constructor.
     */
    private volatile static AdEventReporter instance;
    private AdRequester requester;
    private Context appContext;

    /**
     * Keeps the application context; the requester is built from the context exactly as passed in.
     */
    private AdEventReporter(Context context) {
        appContext = context.getApplicationContext();
        requester = new AdRequester(context);
    }

    /**
     * Double-checked locking: the outer check skips the lock once the instance exists, and the
     * inner check stops two threads that both saw null from building two reporters. Once the
     * instance exists, the context passed to later calls is ignored.
     */
    public static AdEventReporter getInstance(Context context) {
        long startTime = System.currentTimeMillis();
        try {
            if (instance == null) {
                synchronized (AdEventReporter.class) {
                    if (instance == null) {
                        instance = new AdEventReporter(context);
                    }
                }
            }
            return instance;
        } finally {
            // prints the elapsed time when it exceeds the threshold
            long duration = System.currentTimeMillis() - startTime;
            if (duration > 1702285628162L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * State 1 is posted before the JSON is built, so if the put throws, subscribers see 1 and are
     * never sent 2 or 3.
     */
    public void reportEvent(String sessionId) {
        long startTime = System.currentTimeMillis();
        EventBus.getDefault().post(new PageStateMode(1));
        JSONObject requestData = new JSONObject();
        try {
            // In org.json a null sessionId removes the key instead of storing a null, so the
            // request then carries an empty object.
            requestData.put(StringDecoder.decode(new byte[]{}, new byte[]{}), sessionId);
            requester.sendJson(requestData, new Response.Listener() {
                @Override
                public void onResponse(Object respObj) {
                    long startTime = System.currentTimeMillis();
                    // The raw listener receives Object, so a response that is not a JSONObject
                    // fails here with ClassCastException before state 2 is posted.
                    handleSuccess((JSONObject) respObj);
                    long duration = System.currentTimeMillis() - startTime;
                    if (duration > 1702285628161L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }

                // The response body is not read; a successful response only results in state 2
                // being posted.
                public void handleSuccess(JSONObject respMap) {
                    long startTime = System.currentTimeMillis();
                    EventBus.getDefault().post(new PageStateMode(2));
                    long duration = System.currentTimeMillis() - startTime;
                    if (duration > 1702285628161L)
                        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            }, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError volleyError) {
                    long startTime = System.currentTimeMillis();
                    EventBus.getDefault().post(new PageStateMode(3));
                    long duration = System.currentTimeMillis() - startTime;
                    if (duration > 1702285628161L)
                        System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
            });
        } catch (JSONException jsonException) {
            // No request is sent on this path; the exception is logged under TAG and also printed
            // to standard error.
            AppLogger.logException(TAG, jsonException);
            jsonException.printStackTrace();
        }
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1702285628162L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    /**
     * No state is posted here, and nothing in this class observes whether sendRaw succeeded.
     */
    public void send(String eventName, JSONObject eventData) {
        long startTime = System.currentTimeMillis();
        requester.sendRaw(eventName, eventData);
        long duration = System.currentTimeMillis() - startTime;
        if (duration > 1702285628162L) System.out.println(duration + StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
