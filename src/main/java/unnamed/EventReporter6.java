/*
 * Sends single-property user profile updates through SensorsTracker.sendProfile, always with the
 * second argument false, one method per property. Each method builds a fresh JSONObject with one
 * decrypted key and swallows any failure, so callers never see an exception. reportFlag and
 * reportStatus catch only JSONException. The others catch every Exception, including failures from
 * the tracker call or the environment checks.
 */
package unnamed;

import android.app.Application;
import android.text.TextUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class EventReporter6 {
    public static void reportFlag(boolean flag) {
        try {
            JSONObject prop = new JSONObject();
            prop.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), flag);
            SensorsTracker.sendProfile(prop, false);
        } catch (JSONException e) {
            // Json key value写入错误的情况不会发生
        }
    }
    public static void reportText(String value) {
        try {
            JSONObject prop = new JSONObject();
            prop.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), value);
            SensorsTracker.sendProfile(prop, false);
        } catch (Exception e) {
            // Json key value写入错误的情况不会发生
        }
    }
    public static void reportTextIfPresent(String statusValue) {
        // Null or empty text is not reported at all, unlike reportText, which sends it.
        if (TextUtils.isEmpty(statusValue)){
            return;
        }
        try {
            JSONObject prop = new JSONObject();
            prop.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), statusValue);
            SensorsTracker.sendProfile(prop, false);
        } catch (Exception e) {
            // Json key value写入错误的情况不会发生
        }
    }
    public static void reportNetworkType() {
        try {
            String type;
            Application context = CommonUtils2.getApplication();
            // Order matters: a suspicious environment is reported even during an active session,
            // and the third value is used only when neither check matches.
            if (DeviceEnvironmentCheck.isSuspiciousEnvironment(context)) {
                type = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            } else if (UserSettings.getInstance().isActiveSession()) {
                type = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            }else{
                type = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
            }
            JSONObject prop = new JSONObject();
            prop.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), type);
            SensorsTracker.sendProfile(prop, false);
        } catch (Exception e) {
            // Json key value写入错误的情况不会发生
        }
    }
    public static void reportStatus(String status) {
        try {
            JSONObject prop = new JSONObject();
            prop.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), status);
            SensorsTracker.sendProfile(prop, false);
        } catch (JSONException e) {
            // Json key value写入错误的情况不会发生
        }
    }
}
