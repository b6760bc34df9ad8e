package unnamed;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONObject;

/**
 * Device activation after consent and the daily user-info refresh ({@link AccountManager}): posts the device
 * info. Endpoints are hidden strings like those of its sibling requesters.
 */
public class StatsReporter extends BaseRequester {

    public StatsReporter(Context context) {
        super(context);
    }

    @Override
    public String getTag() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    public void reportDeviceInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = DeviceInfo3.buildSignatureWithTag(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getBaseUrl(),
                AdFeatureFlags.isDescriptionVisible());
        JSONObject params = DeviceInfo3.getDeviceInfo(context, true);
        AdRequest2 request = new AdRequest2(url, DeviceInfo3.wrapJsonObject(params, AdFeatureFlags.isDescriptionVisible()),
                listener, errorListener);
        requestQueue.add(request);
    }
}
