/*
 * Sends device information to the account service, either with the caller's listeners or as a
 * status report of a code and an optional message whose outcome is ignored. Both paths take their
 * body from DeviceInfo3.wrapDeviceInfo and go through the private post. That method builds the url
 * from the base url, wraps the body and adds the request to the requester's queue.
 */
package unnamed;

import android.content.Context;

import com.android.volley.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Device activation before consent ({@link AccountManager}): posts the device info, and reports a status code
 * (with its message) to the account service. Endpoints are hidden strings like those of its sibling requesters.
 */
public class ReportClient extends BaseRequester {

    public ReportClient(Context context) {
        super(context);
    }

    @Override
    public String getTag() {
        return StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    }

    public void postDeviceInfo(Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        post(DeviceInfo3.wrapDeviceInfo(context), listener, errorListener);
    }

    public void reportCode(int code) {
        // Passing null as the message leaves the message field out of the body.
        reportCodeWithMessage(code, null);
    }

    public void reportCodeWithMessage(int code, String message) {
        JSONObject params = DeviceInfo3.wrapDeviceInfo(context);
        try {
            // A JSONException here is only printed; the report is still sent with whatever fields
            // were added.
            params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), code);
            if (message != null) {
                params.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), message);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        post(params, response -> { }, error -> { });
    }

    private void post(JSONObject params, Response.Listener<JSONObject> listener, Response.ErrorListener errorListener) {
        String url = DeviceInfo3.buildSignatureWithTag(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), getBaseUrl(),
                AdFeatureFlags.isDescriptionVisible());
        AdRequest2 request = new AdRequest2(url, DeviceInfo3.wrapJsonObject(params, AdFeatureFlags.isDescriptionVisible()),
                listener, errorListener);
        requestQueue.add(request);
    }
}
