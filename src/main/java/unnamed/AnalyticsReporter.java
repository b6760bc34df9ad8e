package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import org.json.JSONObject;

/**
 * The SDK's event reporter behind EventReporter5: named events go to the stats cache through EventTracker2 (a
 * worker thread stores and uploads them); a click-tracking url is requested as it is.
 */
public class AnalyticsReporter {
    private final Context context;

    public AnalyticsReporter(Context context) {
        this.context = context.getApplicationContext();
    }

    public void reportAsync(String event, JSONObject data) {
        EventTracker2.getInstance(context).sendEvent(event, data);
    }

    public void trackAction(String url) {
        RequestQueueManager.getContextQueue(context).add(new StringRequest(Request.Method.GET, url, response -> { }, null));
    }
}
