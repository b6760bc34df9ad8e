/*
 * Builds analytics events as JSON objects and sends each one to an endpoint chosen by its event
 * type. Each public report method fixes the event type (0 to 5) and passes its arguments to
 * buildEvent, either directly with page extras or through buildDefaultEvent without them.
 * buildEvent fills fixed fields, caller extras, the current city, platform type and app version,
 * then hands off to sendEvent, which picks the url, lifts a nested object's fields to the top
 * level and passes the result to ServiceHolder. One lazily created shared instance keeps the
 * application context and a JsonApiClient used for raw requests.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.talratra.guang.base.beans.UserInfo;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class EventTracker {

    /**
     * Application context rather than the one passed in, so the long-lived singleton does not hold
     * on to an Activity.
     */
    private Context appContext;
    /**
     * Used only by uploadWithCallbacks; event reports go through ServiceHolder instead.
     */
    private JsonApiClient sender;
    /**
     * Volatile so a thread that sees a non-null instance outside the lock also sees it fully
     * constructed.
     */
    private static volatile EventTracker instance;

    private EventTracker(Context context) {
        this.appContext = context.getApplicationContext();
        this.sender = new JsonApiClient(context.getApplicationContext());
    }

    /**
     * Double-checked locking: the unsynchronized check skips the lock once the instance exists,
     * and the second check inside the lock stops two threads that both saw null from each building
     * one. Only the first caller's context is used; contexts passed later are ignored.
     */
    public static EventTracker getInstance(Context context) {
        long j2 = System.currentTimeMillis();
        if (instance == null) {
            synchronized (EventTracker.class) {
                if (instance == null) instance = new EventTracker(context);
            }
        }
        long j4 = System.currentTimeMillis() - j2;
        if (j4 > 1702285628658L) System.out.println(j4 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        return instance;
    }

    /**
     * 不带页面附加参数的事件组装
     */
    private void buildDefaultEvent(String slot_id, String page_name,
                                   String object, int position, int event_type, AdInfo5 adInfo, Map<String, Object> map) {
        long j15 = System.currentTimeMillis();
        // Passes null page extras, so buildEvent starts a fresh map holding only the city.
        buildEvent(slot_id, page_name, object, position, event_type, adInfo, map, null);
        long j16 = System.currentTimeMillis() - j15;
        if (j16 > 1702285628658L) System.out.println(j16 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 组装事件数据并按事件类型上报
     */
    private void buildEvent(String slot_id, String page_name,
                            String object, int position, int event_type, AdInfo5 adInfo, Map<String, Object> map, Map<String, Object> curPageMap) {
        long j12 = System.currentTimeMillis();
        JSONObject jsonObject = new JSONObject();
        // Stays -1 when slot_id is null or not an integer: "12" gives 12, but "abc" or null gives
        // -1, and the parse error is swallowed so the event still goes out.
        int iId = -1;
        try {
            try {
                iId = Integer.parseInt(slot_id);
            } catch (Exception e) {
            }
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), iId);
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), page_name);
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), event_type);
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), object);
            // A position of 0 or below is sent as an empty string; 3 is sent as "3".
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), position > 0 ? String.valueOf(position) : "");
            // One of two fixed values, picked by whether page_name equals a fixed page name.
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), TextUtils.equals(page_name, StringDecryptor.decrypt(new byte[]{}, new byte[]{})) ? StringDecryptor.decrypt(new byte[]{}, new byte[]{}) : StringDecryptor.decrypt(new byte[]{}, new byte[]{}));

            // Caller fields are copied after the fixed ones, so a key matching one of them
            // replaces that value.
            if (map != null) {
                for (Map.Entry<String, Object> obj : map.entrySet()) {
                    jsonObject.put(obj.getKey(), obj.getValue());
                }
            }
            // A caller's pageMap is written to directly, so after the call it also holds the city
            // entry.
            if (curPageMap == null) curPageMap = new HashMap<>();
            AccountService service = ComponentRegistry.getComponent(AccountService.class);
            UserInfo userInfo = service.getUserInfo();
            // The city is null when no user info is available.
            String currentCity = userInfo != null ? userInfo.getCurrentCity() : null;
            curPageMap.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), currentCity);
            JSONObject replaceObject = new JSONObject(curPageMap);
            jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), replaceObject);
            AppConfigProvider2 configProvider2 = ComponentRegistry.getComponent(AppConfigProvider2.class);
            int platformType = configProvider2.getPlatformType(appContext);
            // Platform type and app version are left out when they are zero or negative.
            if (platformType > 0)
                jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), platformType);
            int appVersion = configProvider2.getAppVersionCode(appContext);
            if (appVersion > 0)
                jsonObject.put(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), appVersion);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        sendEvent(jsonObject, event_type);
        long j13 = System.currentTimeMillis() - j12;
        if (j13 > 1702285628658L) System.out.println(j13 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 上报类型 1 的事件
     */
    public void reportSourceEventType1(AdInfo5 adInfo, String page_name, String object, int position,
                                       Map<String, Object> msgMap) {
        long j5 = System.currentTimeMillis();
        // adInfo must be non-null because its slot id is read here and used as the event's slot.
        buildDefaultEvent(adInfo.getSlotId(), page_name, object, position, 1, adInfo, msgMap);
        long j6 = System.currentTimeMillis() - j5;
        if (j6 > 1702285628658L) System.out.println(j6 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 上报类型 1 的事件，附带页面参数
     */
    public void reportSourceEventType1WithExtras(AdInfo5 adInfo, String page_name, String object, int position,
                                                 Map<String, Object> map, Map<String, Object> pageMap) {
        long j13 = System.currentTimeMillis();
        // Page extras go straight to buildEvent, which adds the city to them.
        buildEvent(adInfo.getSlotId(), page_name, object, position
                , 1, adInfo, map, pageMap);
        long j14 = System.currentTimeMillis() - j13;
        if (j14 > 1702285628658L) System.out.println(j14 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 上报类型 0 的事件
     */
    public void reportSourceEventType0(AdInfo5 adInfo, String page_name, String object, int position,
                                       Map<String, Object> msg) {
        long j7 = System.currentTimeMillis();
        buildDefaultEvent(adInfo.getSlotId(), page_name, object, position, 0, adInfo, msg);
        long j8 = System.currentTimeMillis() - j7;
        if (j8 > 1702285628658L) System.out.println(j8 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 上报类型 2 的事件
     */
    public void reportEventType2(String slot_id, String page_name, String object, int position,
                                 Map<String, Object> msgMap) {
        long j3 = System.currentTimeMillis();
        // No ad is passed; the slot id comes straight from the caller.
        buildDefaultEvent(slot_id, page_name, object, position, 2, null, msgMap);
        long j4 = System.currentTimeMillis() - j3;
        if (j4 > 1702285628658L) System.out.println(j4 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 上报类型 5 的事件，页面名固定
     */
    public void reportEventType5(String slot_id, String page_name, int position, Map<String, Object> map) {
        long j1 = System.currentTimeMillis();
        // The page_name argument is sent in the object position, while the page name itself is
        // replaced by a fixed string.
        buildDefaultEvent(slot_id, StringDecryptor.decrypt(new byte[]{}, new byte[]{}), page_name,
                position, 5,
                null, map);
        long j2 = System.currentTimeMillis() - j1;
        if (j2 > 1702285628658L) System.out.println(j2 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 上报类型 3 的事件
     */
    public void reportEventType3(String slot_id, String page_name, String object, int position,
                                 Map<String, Object> msgMap) {
        long j9 = System.currentTimeMillis();
        buildDefaultEvent(slot_id, page_name, object, position, 3, null, msgMap);
        long j10 = System.currentTimeMillis() - j9;
        if (j10 > 1702285628658L) System.out.println(j10 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 上报类型 0 的事件，附带页面参数
     */
    public void reportSourceEventType0WithExtras(AdInfo5 adInfo, String page_name, String object, int position,
                                                 Map<String, Object> map, Map<String, Object> pageMap) {
        long j13 = System.currentTimeMillis();
        // Same path as the type 1 variant with extras, but tagged as event type 0.
        buildEvent(adInfo.getSlotId(), page_name, object, position
                , 0, adInfo, map, pageMap);
        long j14 = System.currentTimeMillis() - j13;
        if (j14 > 1702285628658L) System.out.println(j14 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 按事件类型选择上报地址并发送
     *
     * @param jsonObject 事件数据
     */
    private void sendEvent(@NonNull JSONObject jsonObject, int eventType) {
        long j2 = System.currentTimeMillis();
        String url = "";
        // Types 0, 1, 3, 4 and 5 have an endpoint here; type 2 and any other value keep the empty
        // url.
        switch (eventType) {
            case 0:
                url = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                break;
            case 1:
                url = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                break;
            case 3:
                url = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                break;
            case 4:
                url = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                break;
            case 5:
                url = StringDecryptor.decrypt(new byte[]{}, new byte[]{});
                break;
            default:
                break;
        }
        // An empty url means there is no endpoint, so the event is dropped without being sent.
        if (TextUtils.isEmpty(url)) {
            long j5 = System.currentTimeMillis() - j2;
            if (j5 > 1702285628658L) System.out.println(j5 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            return;
        }
        // 将嵌套对象中的字段展开到顶层
        JSONObject jsonObj = jsonObject.optJSONObject(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
        if (jsonObj != null) {
            jsonObject.remove(StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            try {
                Iterator<String> iterator = jsonObj.keys();
                while (iterator.hasNext()) {
                    String next = iterator.next();
                    jsonObject.put(next, jsonObj.opt(next));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Hands the flattened object and the chosen url to the shared ServiceHolder.
        ServiceHolder.getInstance().track(appContext, url, jsonObject);
        long j6 = System.currentTimeMillis() - j2;
        if (j6 > 1702285628658L) System.out.println(j6 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 上报类型 4 的事件
     */
    public void reportPlainEvent(String slotId, String pageName,
                                 String object, int position, Map<String, Object> map) {
        long j6 = System.currentTimeMillis();
        // Event type 4, with no ad and no page extras.
        buildDefaultEvent(slotId, pageName, object, position
                , 4, null, map);
        long j7 = System.currentTimeMillis() - j6;
        if (j7 > 1702285628658L) System.out.println(j7 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * 发起请求，结果只写入日志
     */
    public void uploadWithCallbacks(int method, String url, String authorization, String params,
                                    String referer) {
        long j8 = System.currentTimeMillis();
        // The request result is not returned to the caller; both callbacks only write to
        // AppLogger, and the error callback appends the error's message to a fixed prefix.
        sender.sendRequest(method, url, authorization, params, referer,
                (response) -> {
                    long j9 = System.currentTimeMillis();
                    AppLogger.debugChunked(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                    long j10 = System.currentTimeMillis() - j9;
                    if (j10 > 1702285628658L) System.out.println(j10 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                },
                (error) -> {
                    long j11 = System.currentTimeMillis();
                    AppLogger.error(null, StringDecryptor.decrypt(new byte[]{}, new byte[]{}) + error.getMessage());
                    long j12 = System.currentTimeMillis() - j11;
                    if (j12 > 1702285628658L) System.out.println(j12 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
                });
        long j13 = System.currentTimeMillis() - j8;
        if (j13 > 1702285628658L) System.out.println(j13 + StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
    }
}
