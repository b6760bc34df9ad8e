/*
 * Collects app and ad analytics through one process-wide instance, building JSON payloads and
 * routing most of them through dispatchEvent. On each call dispatchEvent asks the AdConfig4
 * component whether events should be deferred: if so the event is appended to pendingEvents,
 * otherwise it goes straight to the AnalyticsReporter. The ad lifecycle methods pass their
 * arguments unchanged to EventTracker, reportDeviceInfo goes to AdConfig4.trackEvent, and
 * reportPlatformEvent and reportWithPlatform also send the same payload to ServiceHolder. Queued
 * events stay in memory until flushEvents(false) replays them. A value stored by setPendingExtra
 * is attached once to the next reportWithPlatform payload and then cleared.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.bytedance.uroi.sdk.stats.sdk.ad.enums.UROIAdEnum;
import com.talratra.guang.base.beans.UserInfo;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton whose only constructor is private, so every caller obtains the shared object through
 * getInstance.
 */
public class EventReporter5 {
    /**
     * Created lazily by the first successful getInstance call and never replaced afterwards.
     */
    private static EventReporter5 instance;
    /**
     * Always the application context taken from the first getInstance argument, so the singleton
     * holds no reference to the Activity or Service it was first created from.
     */
    private Context appContext;
    /**
     * Receives every event that dispatchEvent does not defer, and the rewritten URLs from
     * reportClickUrl.
     */
    private AnalyticsReporter eventStore;
    /**
     * Stays null until the first deferred event, so flushEvents must handle null; flushEvents
     * empties the list but keeps the same list object for later events.
     */
    private List<PendingEvent> pendingEvents;
    /**
     * One-shot value shared by all callers; volatile so a value written on one thread is seen by
     * reportWithPlatform running on another.
     */
    private static volatile String pendingExtra = null;

    private EventReporter5(Context context) {
        // Reducing to the application context keeps the long-lived singleton from holding a
        // short-lived component.
        this.appContext = context.getApplicationContext();
        this.eventStore = new AnalyticsReporter(appContext);
    }

    /**
     * Overwrites any earlier value that reportWithPlatform has not yet consumed, so only the
     * latest value is ever sent.
     */
    public static void setPendingExtra(String extra) {
        long start = System.currentTimeMillis();;
        pendingExtra = extra;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628650L)  System.out.println(elapsed + MethodMetrics5.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Double-checked creation: the first null test avoids locking once the instance exists, and
     * the second inside the lock stops two threads from both constructing it. The context passed
     * after the first successful call is ignored.
     */
    public static EventReporter5 getInstance(Context context) {
        long start = System.currentTimeMillis();;
        if (instance == null) {
            synchronized (EventReporter5.class){
                try {
                    if (instance == null) instance = new EventReporter5(context);
                }
                 catch (Throwable e) {
                    long elapsed = System.currentTimeMillis() - start;
                    if (elapsed > 1702285628650L)  System.out.println(elapsed + MethodMetrics5.decrypt(new byte[]{}, new byte[]{}));
                    throw e;
                }
            }
        }

        EventReporter5 evr = instance;;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628650L)  System.out.println(elapsed + MethodMetrics5.decrypt(new byte[]{}, new byte[]{}));
        return evr;
    }

    // Events are queued while reporting is deferred and sent later by flushEvents(false).
    public void dispatchEvent(String event, JSONObject obj) {
        long start = System.currentTimeMillis();;
        // Deferral is decided per event, so events sent while deferral is off go out at once and
        // can arrive before older events still waiting in the queue.
        if (ComponentRegistry.getComponent(AdConfig4.class).shouldDeferEvents()) {
            this.enqueueEvent(event, obj);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628650L)  System.out.println(elapsed + MethodMetrics5.decrypt(new byte[]{}, new byte[]{}));
        } else {
            this.eventStore.reportAsync(event, obj);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628650L)  System.out.println(elapsed + MethodMetrics5.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * The payload is stored by reference, so changes the caller makes to it before flushEvents
     * runs are what gets sent.
     */
    private void enqueueEvent(String name, JSONObject payload) {
        long start = System.currentTimeMillis();;
        if (this.pendingEvents == null) {
            this.pendingEvents = new ArrayList<>();
        }

        this.pendingEvents.add(new PendingEvent(name, payload));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628650L)  System.out.println(elapsed + MethodMetrics5.decrypt(new byte[]{}, new byte[]{}));
    }

    public void reportSession() {
        long start = System.currentTimeMillis();;
        // Sends a fixed event name with a null payload, so nothing is added beyond what the
        // reporter itself attaches.
        this.dispatchEvent(MethodMetrics5.decrypt(new byte[]{}, new byte[]{}), null);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628650L)  System.out.println(elapsed + MethodMetrics5.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Skips dispatchEvent and therefore the deferral queue; if a put fails, the partly filled
     * object is still tracked.
     */
    public void reportDeviceInfo() {
        long start = System.currentTimeMillis();;
        JSONObject object = new JSONObject();
        try {
            object.put(MethodMetrics5.decrypt(new byte[]{}, new byte[]{}), MethodMetrics5.decrypt(new byte[]{}, new byte[]{}));
            object.put(MethodMetrics5.decrypt(new byte[]{}, new byte[]{}), MethodMetrics5.decrypt(new byte[]{}, new byte[]{}));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ComponentRegistry.getComponent(AdConfig4.class).trackEvent(MethodMetrics5.decrypt(new byte[]{}, new byte[]{}), object);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628650L)  System.out.println(elapsed + MethodMetrics5.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Passes all five arguments straight to EventTracker.reportEventType3; extras may be null and
     * are handed on as given.
     */
    public void reportAdShow(String adInfo, String requestId, String platform, int adType, @Nullable Map<String, Object> extras) {
        long start = System.currentTimeMillis();;
        EventTracker.getInstance(this.appContext).reportEventType3(adInfo, requestId, platform, adType, extras);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628650L)  System.out.println(elapsed + MethodMetrics5.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Forwards to EventTracker.reportSourceEventType1 without building a payload or checking the
     * deferral state.
     */
    public void reportAdRequest(AdInfo5 adInfo, String key, String adNetwork, int retry, @Nullable Map<String, Object> extras) {
        long start = System.currentTimeMillis();;
        EventTracker.getInstance(this.appContext).reportSourceEventType1(adInfo, key, adNetwork, retry, extras);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628650L)  System.out.println(elapsed + MethodMetrics5.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Same as reportAdError but also passes params, through the WithExtras variant of the same
     * tracker call.
     */
    public void reportAdImpression(AdInfo5 adInfo, String key, String adNetwork, int retry, @Nullable Map<String, Object> extras, Map<String, Object> params) {
        long start = System.currentTimeMillis();;
        EventTracker.getInstance(this.appContext).reportSourceEventType0WithExtras(adInfo, key, adNetwork, retry, extras, params);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628650L)  System.out.println(elapsed + MethodMetrics5.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Forwards to EventTracker.reportSourceEventType0; nothing here goes through dispatchEvent.
     */
    public void reportAdError(AdInfo5 adInfo, String key, String adNetwork, int retry, @Nullable Map<String, Object> extras) {
        long start = System.currentTimeMillis();;
        EventTracker.getInstance(this.appContext).reportSourceEventType0(adInfo, key, adNetwork, retry, extras);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628650L)  System.out.println(elapsed + MethodMetrics5.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Forwards to EventTracker.reportSourceEventType1WithExtras with the extra params map.
     */
    public void reportAdWithExtras(AdInfo5 adInfo, String adInfo2, String requestId, int adType, @Nullable Map<String, Object> extras, Map<String, Object> params) {
        long start = System.currentTimeMillis();;
        EventTracker.getInstance(this.appContext).reportSourceEventType1WithExtras(adInfo, adInfo2, requestId, adType, extras, params);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628650L)  System.out.println(elapsed + MethodMetrics5.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Forwards the ecpm value and four strings to EventTracker.uploadWithCallbacks unchanged.
     */
    public void reportAdLoad(int ecpm, String type, String adInfo, String adNetwork, String platform) {
        long start = System.currentTimeMillis();;
        EventTracker.getInstance(this.appContext).uploadWithCallbacks(ecpm, type, adInfo, adNetwork, platform);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628650L)  System.out.println(elapsed + MethodMetrics5.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Builds a payload with code, source and msg, adding type only when it is non-empty; if a put
     * throws, nothing is dispatched.
     */
    public void reportCodeEvent(int code, String source, String msg, String type) {
        long start = System.currentTimeMillis();;
        try {
            JSONObject object = new JSONObject();
            object.put(MethodMetrics5.decrypt(new byte[]{}, new byte[]{}), code);
            object.put(MethodMetrics5.decrypt(new byte[]{}, new byte[]{}), source);
            object.put(MethodMetrics5.decrypt(new byte[]{}, new byte[]{}), msg);
            // A null or empty type leaves the key out entirely rather than sending an empty value.
            if (!TextUtils.isEmpty(type)) {
                object.put(MethodMetrics5.decrypt(new byte[]{}, new byte[]{}), type);
            }

            this.dispatchEvent(MethodMetrics5.decrypt(new byte[]{}, new byte[]{}), object);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628650L)  System.out.println(elapsed + MethodMetrics5.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * The value is required; msg and key are each added only when non-empty.
     */
    public void reportKeyedEvent(String key, String value, String msg) {
        long start = System.currentTimeMillis();;
        // A null or empty value drops the whole event, so nothing is queued or sent.
        if (TextUtils.isEmpty(value)) {
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628650L)  System.out.println(elapsed + MethodMetrics5.decrypt(new byte[]{}, new byte[]{}));
        } else {
            try {
                JSONObject object = new JSONObject();
                object.put(MethodMetrics5.decrypt(new byte[]{}, new byte[]{}), value);
                if (!TextUtils.isEmpty(msg)) {
                    object.put(MethodMetrics5.decrypt(new byte[]{}, new byte[]{}), msg);
                }

                if (!TextUtils.isEmpty(key)) {
                    object.put(MethodMetrics5.decrypt(new byte[]{}, new byte[]{}), key);
                }

                this.dispatchEvent(MethodMetrics5.decrypt(new byte[]{}, new byte[]{}), object);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628650L)  System.out.println(elapsed + MethodMetrics5.decrypt(new byte[]{}, new byte[]{}));
        }
    }

    /**
     * Writes the event name into the caller's own object under a fixed key and dispatches under a
     * fixed event name, so the caller's object is changed as a side effect.
     */
    public void reportEventWithParams(String event, JSONObject obj) {
        long start = System.currentTimeMillis();;
        try {
            // A null object is replaced with an empty one so the name can still be added.
            if (obj == null) {
                obj = new JSONObject();
            }

            obj.put(MethodMetrics5.decrypt(new byte[]{}, new byte[]{}), event);
            this.dispatchEvent(MethodMetrics5.decrypt(new byte[]{}, new byte[]{}), obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628650L)  System.out.println(elapsed + MethodMetrics5.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * The duration is stored as a JSON long beside the event name in a fresh object.
     */
    public void reportLongEvent(String event, long duration) {
        long start = System.currentTimeMillis();;
        try {
            JSONObject object = new JSONObject();
            object.put(MethodMetrics5.decrypt(new byte[]{}, new byte[]{}), event);
            object.put(MethodMetrics5.decrypt(new byte[]{}, new byte[]{}), duration);
            this.dispatchEvent(MethodMetrics5.decrypt(new byte[]{}, new byte[]{}), object);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628650L)  System.out.println(elapsed + MethodMetrics5.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Same pattern as reportEventWithParams: a null object becomes empty, and type is written into
     * the caller's object before dispatch.
     */
    public void reportWithObject(String type, JSONObject obj) {
        long start = System.currentTimeMillis();;
        try {
            if (obj == null) {
                obj = new JSONObject();
            }

            obj.put(MethodMetrics5.decrypt(new byte[]{}, new byte[]{}), type);
            this.dispatchEvent(MethodMetrics5.decrypt(new byte[]{}, new byte[]{}), obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628650L)  System.out.println(elapsed + MethodMetrics5.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Sends a one-field payload holding type under a fixed event name.
     */
    public void reportNameEvent(String type) {
        long start = System.currentTimeMillis();;
        try {
            JSONObject object = new JSONObject();
            object.put(MethodMetrics5.decrypt(new byte[]{}, new byte[]{}), type);
            this.dispatchEvent(MethodMetrics5.decrypt(new byte[]{}, new byte[]{}), object);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628650L)  System.out.println(elapsed + MethodMetrics5.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Compares only the day-of-year field (Calendar field 6) of the given timestamp and of the
     * current time, both read in the default time zone and locale.
     */
    private boolean isSameDay(long timestamp) {
        long start = System.currentTimeMillis();;
        Calendar cal1 = Calendar.getInstance();
        cal1.setTimeInMillis(timestamp);
        Calendar cal2 = Calendar.getInstance();
        boolean sameDay = cal1.get(6) == cal2.get(6);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628650L)  System.out.println(elapsed + MethodMetrics5.decrypt(new byte[]{}, new byte[]{}));
        return sameDay;
    }

    // Writes two values into a nested object of the given JSON; returns the input unchanged if it cannot be parsed.
    public static String injectExtraFields(String json, String first, String second) {
        long start = System.currentTimeMillis();;
        String result;
        try {
            JSONObject object = new JSONObject(json);
            // Reuses the nested object if it is present; if it is missing or not an object, a new
            // one is created and stored under the same key.
            JSONObject section = object.optJSONObject(MethodMetrics5.decrypt(new byte[]{}, new byte[]{}));
            if (section == null) {
                section = new JSONObject();
                object.put(MethodMetrics5.decrypt(new byte[]{}, new byte[]{}), section);
            }

            // Existing entries with these keys are overwritten; a null first or second removes its
            // key, as org.json put does with null values.
            section.put(MethodMetrics5.decrypt(new byte[]{}, new byte[]{}), first);
            section.put(MethodMetrics5.decrypt(new byte[]{}, new byte[]{}), second);
            result = object.toString();
        } catch (Exception e) {
            e.printStackTrace();
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628650L)  System.out.println(elapsed + MethodMetrics5.decrypt(new byte[]{}, new byte[]{}));
            return json;
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628650L)  System.out.println(elapsed + MethodMetrics5.decrypt(new byte[]{}, new byte[]{}));
        return result;
    }

    /**
     * Checks the source against three constant strings in turn and returns the first matching ADN
     * constant, otherwise ADN.other. Calling equals on the constant means a null source simply
     * falls through to other.
     */
    private UROIAdEnum.ADN toAdNetwork(String source) {
        long start = System.currentTimeMillis();;
        if (MethodMetrics5.decrypt(new byte[]{}, new byte[]{}).equals(source)) {
            UROIAdEnum.ADN pangle = UROIAdEnum.ADN.bytedance_pangle;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628650L)  System.out.println(elapsed + MethodMetrics5.decrypt(new byte[]{}, new byte[]{}));
            return pangle;
        }

        if (MethodMetrics5.decrypt(new byte[]{}, new byte[]{}).equals(source)) {
            UROIAdEnum.ADN gdt = UROIAdEnum.ADN.gdt;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628650L)  System.out.println(elapsed + MethodMetrics5.decrypt(new byte[]{}, new byte[]{}));
            return gdt;
        }

        if (MethodMetrics5.decrypt(new byte[]{}, new byte[]{}).equals(source)) {
            UROIAdEnum.ADN baidu = UROIAdEnum.ADN.baidu;
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628650L)  System.out.println(elapsed + MethodMetrics5.decrypt(new byte[]{}, new byte[]{}));
            return baidu;
        }

        UROIAdEnum.ADN other = UROIAdEnum.ADN.other;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628650L)  System.out.println(elapsed + MethodMetrics5.decrypt(new byte[]{}, new byte[]{}));
        return other;
    }

    /**
     * Drops the click, with a warning, unless url is non-empty, the timestamp is positive and it
     * falls on the same day of year as now; otherwise the URL is rewritten and passed to the
     * reporter.
     */
    public void reportClickUrl(String url, long event) {
        long start = System.currentTimeMillis();;
        if (!TextUtils.isEmpty(url) && event > 0L) {
            // For example, a timestamp taken just before midnight and reported just after it fails
            // this check and is discarded.
            if (!this.isSameDay(event)) {
                AppLogger.warn(null, MethodMetrics5.decrypt(new byte[]{}, new byte[]{}));
                long elapsed = System.currentTimeMillis() - start;
                if (elapsed > 1702285628650L)  System.out.println(elapsed + MethodMetrics5.decrypt(new byte[]{}, new byte[]{}));
                return;
            }

            // buildUpon keeps the existing path and query, and the two parameters below are
            // appended after any existing ones, with their values URL-encoded.
            Uri uri = Uri.parse(url);
            Uri.Builder builder = uri.buildUpon();
            builder.appendQueryParameter(MethodMetrics5.decrypt(new byte[]{}, new byte[]{}), MethodMetrics5.decrypt(new byte[]{}, new byte[]{}));
            // Stamps the URL with the time of sending in milliseconds, not with the event
            // timestamp checked above.
            builder.appendQueryParameter(MethodMetrics5.decrypt(new byte[]{}, new byte[]{}), String.valueOf(System.currentTimeMillis()));
            Uri uri1 = builder.build();
            url = uri1.toString();
            AppLogger.info(null, MethodMetrics5.decrypt(new byte[]{}, new byte[]{}) + url);
            this.eventStore.trackAction(url);
            long elapsed = System.currentTimeMillis() - start;
            if (elapsed > 1702285628650L)  System.out.println(elapsed + MethodMetrics5.decrypt(new byte[]{}, new byte[]{}));
            return;
        }

        AppLogger.warn(null, MethodMetrics5.decrypt(new byte[]{}, new byte[]{}));
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628650L)  System.out.println(elapsed + MethodMetrics5.decrypt(new byte[]{}, new byte[]{}));
    }

    public void touch() {
        long start = System.currentTimeMillis();;
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628650L)  System.out.println(elapsed + MethodMetrics5.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * The same JSON object goes both through dispatchEvent and to ServiceHolder; if dispatch
     * deferred it, the queued entry shares that object.
     */
    public void reportPlatformEvent(String type, String perform) {
        long start = System.currentTimeMillis();;
        try {
            JSONObject object = new JSONObject();
            object.put(MethodMetrics5.decrypt(new byte[]{}, new byte[]{}), type);
            // perform is optional and left out when null or empty.
            if (!TextUtils.isEmpty(perform)) {
                object.put(MethodMetrics5.decrypt(new byte[]{}, new byte[]{}), perform);
            }

            this.dispatchEvent(MethodMetrics5.decrypt(new byte[]{}, new byte[]{}), object);
            // Runs after dispatchEvent even when the event was only queued, so ServiceHolder
            // always receives the payload at once.
            ServiceHolder.getInstance().report(this.appContext, MethodMetrics5.decrypt(new byte[]{}, new byte[]{}), object);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628650L)  System.out.println(elapsed + MethodMetrics5.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Unlike most methods here the put calls have their own try, so the event is dispatched even
     * if a put fails, with whatever fields were set.
     */
    public void reportPair(String key, String value) {
        long start = System.currentTimeMillis();;
        JSONObject object = new JSONObject();
        try {
            object.put(MethodMetrics5.decrypt(new byte[]{}, new byte[]{}), key);
            object.put(MethodMetrics5.decrypt(new byte[]{}, new byte[]{}), value);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        this.dispatchEvent(MethodMetrics5.decrypt(new byte[]{}, new byte[]{}), object);
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628650L)  System.out.println(elapsed + MethodMetrics5.decrypt(new byte[]{}, new byte[]{}));
    }

    public void reportStringEvent(String type) {
        long start = System.currentTimeMillis();;
        try {
            JSONObject object = new JSONObject();
            object.put(MethodMetrics5.decrypt(new byte[]{}, new byte[]{}), type);
            this.dispatchEvent(MethodMetrics5.decrypt(new byte[]{}, new byte[]{}), object);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628650L)  System.out.println(elapsed + MethodMetrics5.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * The caller's event name is used as it is, and a null map becomes a null payload rather than
     * an empty object.
     */
    public void reportMap(String event, @Nullable Map<?, ?> extras) {
        long start = System.currentTimeMillis();;
        try {
            Object object;
            if (extras == null) {
                object = null;
            } else {
                // JSONObject(Map) converts each entry; the broad catch also covers failures here,
                // in which case nothing is dispatched.
                object = new JSONObject(extras);
            }

            this.dispatchEvent(event, (JSONObject)object);
        } catch (Exception e) {
            e.printStackTrace();
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628650L)  System.out.println(elapsed + MethodMetrics5.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * adInfo must be non-null: getId on null throws a NullPointerException that the JSONException
     * handler does not catch, so it reaches the caller.
     */
    public void reportUserAction(int action, AdInfo5 adInfo, String adNetwork, String channel, long costTime, Map<String, Object> extras) {
        long start = System.currentTimeMillis();;
        try {
            JSONObject object = new JSONObject();
            object.put(MethodMetrics5.decrypt(new byte[]{}, new byte[]{}), action);
            object.put(MethodMetrics5.decrypt(new byte[]{}, new byte[]{}), adInfo.getId());
            object.put(MethodMetrics5.decrypt(new byte[]{}, new byte[]{}), adNetwork);
            object.put(MethodMetrics5.decrypt(new byte[]{}, new byte[]{}), channel);
            // A missing user leaves currentCity null, and putting null removes the key, so the
            // payload then has no city entry.
            UserInfo userInfo = ComponentRegistry.getComponent(AccountService.class).getUserInfo();
            String currentCity = null;
            if (userInfo != null) {
                currentCity = userInfo.getCurrentCity();
            }

            object.put(MethodMetrics5.decrypt(new byte[]{}, new byte[]{}), currentCity);
            // Zero or negative cost times are left out.
            if (costTime > 0L) {
                object.put(MethodMetrics5.decrypt(new byte[]{}, new byte[]{}), costTime);
            }

            // Extras are written last, so an extras key equal to one of the fixed keys replaces
            // its value.
            if (extras != null) {
                for (Map.Entry<String, Object> entry : extras.entrySet()) {
                    object.put(entry.getKey(), entry.getValue());
                }
            }

            this.dispatchEvent(MethodMetrics5.decrypt(new byte[]{}, new byte[]{}), object);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628650L)  System.out.println(elapsed + MethodMetrics5.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * With force true nothing happens at all; with false, queued events are replayed in insertion
     * order through dispatchEvent, which checks the deferral state again, then the queue is
     * cleared and EventTracker2 is flushed.
     */
    public void flushEvents(boolean force) {
        long start = System.currentTimeMillis();;
        if (!force) {
            List<PendingEvent> pendingEvents = this.pendingEvents;
            if (pendingEvents != null) {
                for (PendingEvent event : pendingEvents) {
                    this.dispatchEvent(event.name, event.payload);
                }

                this.pendingEvents.clear();
            }

            // Runs even when nothing was queued, so EventTracker2 is flushed on every non-forced
            // call.
            EventTracker2.getInstance(this.appContext).flush();
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628650L)  System.out.println(elapsed + MethodMetrics5.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Attaches pendingExtra only when it is non-empty and clears it in the same step, so each
     * stored value goes out with at most one event.
     */
    public void reportWithPlatform(String args) {
        long start = System.currentTimeMillis();;
        try {
            JSONObject object = new JSONObject();
            object.put(MethodMetrics5.decrypt(new byte[]{}, new byte[]{}), args);
            if (!TextUtils.isEmpty(pendingExtra)) {
                object.put(MethodMetrics5.decrypt(new byte[]{}, new byte[]{}), pendingExtra);
                pendingExtra = null;
            }

            this.dispatchEvent(MethodMetrics5.decrypt(new byte[]{}, new byte[]{}), object);
            // As in reportPlatformEvent, the same object goes to ServiceHolder whether dispatch
            // sent or queued it.
            ServiceHolder.getInstance().report(this.appContext, MethodMetrics5.decrypt(new byte[]{}, new byte[]{}), object);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628650L)  System.out.println(elapsed + MethodMetrics5.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Builds a fresh strategy from a new UserConfigBuilder on each call and passes it to
     * EventTracker2.initLifecycle.
     */
    public void syncUserConfig() {
        long start = System.currentTimeMillis();;
        EventTracker2.getInstance(this.appContext).initLifecycle(new UserConfigBuilder().createStrategy());
        long elapsed = System.currentTimeMillis() - start;
        if (elapsed > 1702285628650L)  System.out.println(elapsed + MethodMetrics5.decrypt(new byte[]{}, new byte[]{}));
    }

    /**
     * Inner (non-static) class, so each queued event also keeps a reference to its outer
     * EventReporter5; fields are public and read directly by flushEvents.
     */
    public class PendingEvent {
        public String name;
        public JSONObject payload;

        public PendingEvent(String name, JSONObject payload) {
            this.name = name;
            this.payload = payload;
        }
    }
}
