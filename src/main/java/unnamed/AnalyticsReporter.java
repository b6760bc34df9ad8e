package unnamed;

import android.content.Context;
import android.os.Handler;

import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import org.json.JSONObject;

/**
 * SDK 事件上报入口：事件在工作线程交给 {@link EventTracker2}，点击监测链接直接请求
 */
public class AnalyticsReporter {
    private final Context context;
    private final Handler worker;

    public AnalyticsReporter(Context context) {
        this.context = context.getApplicationContext();
        this.worker = StatHelper.createHandler(AnalyticsReporter.class.getSimpleName());
    }

    public void reportAsync(final String eventName, final JSONObject params) {
        worker.post(new Runnable() {
            @Override
            public void run() {
                EventTracker2.getInstance(context).sendEvent(eventName, params);
            }
        });
    }

    public void trackAction(String url) {
        NetExecutors.getCachedQueue(context).add(new StringRequest(Request.Method.GET, url, null, null));
    }
}
