/*
 * Reports which ad SDK position is in use as a Sensors Analytics event. reportPosition maps an SDK
 * code of 0, 1 or 2 to a position string, puts it as the single field of a new JSONObject and
 * passes that to trackEvent. trackEvent sends the object through the shared SensorsDataAPI
 * instance. Any other code leaves the position empty, so no event is sent.
 */
package unnamed;

import android.text.TextUtils;

import com.blankj.utilcode.util.JsonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;

import org.json.JSONException;
import org.json.JSONObject;

public class AdPositionTracker {

    /**
     * Tracks the given object under the event name returned by StringDecryptor, so every position
     * report goes out as the same event with different properties.
     */
    private static void trackEvent(final JSONObject countPosition) {
        SensorsDataAPI.sharedInstance()
                .track(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), countPosition);
        if (AdFeatureFlags.isDescriptionVisible()) {
            StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            String message = StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + JsonUtils.formatJson(countPosition.toString());
        }
    }

    /**
     * Codes outside 0 to 2 fall through the switch and keep the empty default, which the check
     * below turns into a no-op.
     */
    public static void reportPosition(int adSdkCode) {
        String countPosition = "";
        switch (adSdkCode) {
            case 0:
                countPosition = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                break;
            case 1:
                countPosition = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                break;
            case 2:
                countPosition = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                break;
        }
        if (!TextUtils.isEmpty(countPosition)) {
            // A JSONException from put is caught and ignored, so a failed build drops the report
            // without an event.
            try {
                JSONObject object = new JSONObject();
                object.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), countPosition);
                trackEvent(object);
            } catch (JSONException e) {
            }
        }
    }
}
