/*
 * Sends Sensors Data events for the permission page. Every public method goes through send, which
 * builds one JSON object with an action string and, when a result is known, a granted flag. It
 * then tracks that object under a single event name.
 */
package unnamed;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/** Events of the permission screen (AnswerCheckPermissionActivity): shown, asked, each permission's result, closed. */
public class UsageTracker {
    private static final String EVENT_PERMISSION = "permission_page";
    private static final String KEY_ACTION = "action";
    private static final String KEY_GRANTED = "granted";

    /**
     * A null granted leaves that key out. A JSONException while filling the object is swallowed,
     * and the event is still tracked with whatever was already put.
     */
    private static void send(String action, Boolean granted) {
        JSONObject properties = new JSONObject();
        try {
            properties.put(KEY_ACTION, action);
            if (granted != null) {
                properties.put(KEY_GRANTED, granted);
            }
        } catch (JSONException ignored) {
        }
        SensorsDataAPI.sharedInstance().track(EVENT_PERMISSION, properties);
    }

    public static void sendSessionStartEvent() {
        send("show", null);
    }

    public static void sendInitEvent() {
        send("request_phone_state", null);
    }

    public static void sendResultEvent4(boolean granted) {
        send("storage_result", granted);
    }

    public static void sendResultEvent2(boolean granted) {
        send("phone_state_result", granted);
    }

    public static void sendPermissionEvent(boolean closed) {
        send("close", closed);
    }
}
