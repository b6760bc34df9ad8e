package unnamed;

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

/** Events of the permission screen (AnswerCheckPermissionActivity): shown, asked, each permission's result, closed. */
public class UsageTracker {
    private static final String EVENT_PERMISSION = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String KEY_ACTION = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
    private static final String KEY_GRANTED = StringDecryptor.decrypt(new byte[]{}, new byte[]{});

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
        send(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null);
    }

    public static void sendInitEvent() {
        send(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), null);
    }

    public static void sendResultEvent4(boolean granted) {
        send(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), granted);
    }

    public static void sendResultEvent2(boolean granted) {
        send(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), granted);
    }

    public static void sendPermissionEvent(boolean closed) {
        send(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), closed);
    }
}
