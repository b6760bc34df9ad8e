package unnamed;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.toolbox.JsonObjectRequest;

import org.json.JSONObject;

/**
 * 第三方统计通道：事件交给神策，广告事件 POST 到给定地址
 */
public class ServiceHolder {
    private static final ServiceHolder INSTANCE = new ServiceHolder();

    public static ServiceHolder getInstance() {
        return INSTANCE;
    }

    public void report(Context context, String eventName, JSONObject params) {
        SensorsTracker.trackEvent(eventName, params);
    }

    public void track(Context context, String url, JSONObject params) {
        NetExecutors.getCachedQueue(context.getApplicationContext())
                .add(new JsonObjectRequest(Request.Method.POST, url, params, null, null));
    }
}
