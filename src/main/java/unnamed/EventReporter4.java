/*
 * Static helpers that turn ad statistics records or arbitrary beans into JSON and send them as
 * named events through EventReporter5. The events go to the application held by AppBootstrap. Most
 * entry points lead to sendRecord, which names the event by its numeric code as text, and all of
 * them end in dispatch. Some overloads first write the stg key, event type or error message into
 * the record, so they change the caller's object. Nothing is sent while no application is
 * available.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

import com.alibaba.fastjson.JSON;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * 广告统计记录（AdPositionConfig 等）的上报：记录转成 JSON，以事件码为事件名交给 SDK 的事件管道（EventReporter5）。
 */
public final class EventReporter4 {
    public static final String TAG = EventReporter4.class.getSimpleName();

    private EventReporter4() {
    }

    /** 按事件码上报一条统计记录 */
    public static void sendRecord(AdPositionConfig record, int code) {
        // A null record is sent as an empty JSON object, since toJson handles null.
        dispatch(String.valueOf(code), toJson(record));
    }

    /** 只知道代码位 id 时的上报 */
    public static void sendRecord(String adId, int code) {
        JSONObject json = new JSONObject();
        put(json, "adId", adId);
        dispatch(String.valueOf(code), json);
    }

    public static void uploadEvent(AdPositionConfig record, int code) {
        sendRecord(record, code);
    }

    public static void reportEvent(AdPositionConfig record, int code, String message) {
        if (record != null) {
            // The message is stored on the record itself, so it appears among the serialized
            // fields.
            record.setErrorMessage(message);
        }
        sendRecord(record, code);
    }

    /** 竞价结果：是否胜出与排序后的价格 */
    public static void reportEvent(AdPositionConfig record, boolean win, int rankedPrice) {
        JSONObject json = toJson(record);
        put(json, "win", win);
        put(json, "rankedPrice", rankedPrice);
        // The event name here is the ranked price as text, not an event code. win and rankedPrice
        // are added beside the record's own fields.
        dispatch(String.valueOf(rankedPrice), json);
    }

    public static void reportStatus(AdPositionConfig record, String stgKey, int eventType, String detail) {
        if (record != null) {
            record.setStgKey(stgKey);
            record.setEventType(eventType);
            record.setErrorMessage(detail);
        }
        sendRecord(record, eventType);
    }

    public static void reportStatus(AdPositionConfig record, String stgKey, int eventType, int index) {
        reportStatus(record, stgKey, eventType, String.valueOf(index));
    }

    /** 记录里已带事件类型 */
    public static void report(AdPositionConfig record) {
        // A null record is sent under event 0.
        sendRecord(record, record != null ? record.getEventType() : 0);
    }

    public static void logTiming(AdPositionConfig record) {
        report(record);
    }

    public static void sendExtendedEvent(Object bean) {
        // The event is named by the bean's simple class name, or by TAG when the bean is null.
        dispatch(bean != null ? bean.getClass().getSimpleName() : TAG, toJson(bean));
    }

    public static void uploadBean(Object bean) {
        sendExtendedEvent(bean);
    }

    public static void sendJson(String event, JSONObject json) {
        dispatch(event, json);
    }

    /** 一次请求的 id */
    public static String fetchId() {
        // A new random UUID is made on each call. Nothing is cached.
        return UUID.randomUUID().toString();
    }

    public static String getDeviceId() {
        Context context = AppBootstrap.getApplication();
        // Returns null while no application is available.
        return context == null ? null : Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    private static JSONObject toJson(Object bean) {
        try {
            // Serializes with fastjson, then reparses into org.json. A failed parse yields an
            // empty object instead of an exception.
            return bean == null ? new JSONObject() : new JSONObject(JSON.toJSONString(bean));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    private static void put(JSONObject json, String key, Object value) {
        try {
            // A failed put is ignored, so a value org.json rejects just leaves the key out.
            json.put(key, value);
        } catch (JSONException ignore) {
        }
    }

    private static void dispatch(String event, JSONObject json) {
        Context context = AppBootstrap.getApplication();
        // Events are dropped silently when the application is not set.
        if (context != null) {
            EventReporter5.getInstance(context).dispatchEvent(event, json);
        }
    }
}
