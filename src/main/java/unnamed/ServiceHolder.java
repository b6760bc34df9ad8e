package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

/**
 * Holds the SDK's two outside reporting services: ad events are posted as JSON to the event url the caller names,
 * platform events go to Sensors through SensorsTracker.
 */
public final class ServiceHolder {
    private static final ServiceHolder INSTANCE = new ServiceHolder();

    private ServiceHolder() {
    }

    public static ServiceHolder getInstance() {
        return INSTANCE;
    }

    public void track(Context context, String url, JSONObject body) {
        RequestQueueManager.getContextQueue(context.getApplicationContext())
                .add(new JsonObjectRequest(Request.Method.POST, url, body, response -> { }, null));
    }

    public void report(Context context, String event, JSONObject data) {
        SensorsTracker.trackEvent(event, data);
    }
}
