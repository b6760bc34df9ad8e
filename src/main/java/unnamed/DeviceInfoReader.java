/*
 * Builds a JSON text holding the unique device id, the Android id and the default time-zone id.
 */
package unnamed;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 崩溃报告里的设备标识：设备号、Android id、时区
 */
public final class DeviceInfoReader {
    private final Context context;

    public DeviceInfoReader(Context context) {
        this.context = context;
    }

    /** 设备标识的 JSON 文本；组装失败时为 null */
    public String read() {
        try {
            JSONObject info = new JSONObject();
            // device_id is the IMEI where readable and otherwise the Android id, so the two fields
            // can hold the same value.
            info.put("device_id", DeviceInfoUtils.getUniqueId(context));
            info.put("android_id", DeviceInfoUtils.getAndroidId(context));
            info.put("time_zone", DeviceInfo.getTimeZoneId());
            return info.toString();
        } catch (JSONException e) {
            return null;
        }
    }
}
