package unnamed;

import android.content.Context;
import android.content.Intent;

import org.json.JSONObject;

/** Routes a JSON message (`type` + `data`) through the SDK's handler chain and puts message data on intents. */
public class MessageRouter2 {

    /** Extra that holds a message's whole data object as JSON text. */
    public static final String EXTRA_PAYLOAD = "payload";

    public static boolean dispatchMessage(Context context, String message) {
        return AdPermissionChecker.isAllowed(context, message);
    }

    public static void putPayloadExtra(Intent intent, JSONObject data) {
        intent.putExtra(EXTRA_PAYLOAD, data.toString());
    }

    public static void addStringExtras(Intent intent, String key, String value) {
        intent.putExtra(key, value);
    }
}
