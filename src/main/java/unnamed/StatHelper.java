/*
 * Helpers for the stats cache: they start handler threads, log under the stat tags, turn one event
 * into a Stat record, and convert lists of Stats to a JSON report and back. buildReport and
 * parseStats use the same key names, so a report written by one reads back through the other,
 * except that uptime is not restored.
 */
package unnamed;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.SystemClock;

import com.talratra.guang.base.log.LogConfigE;
import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 统计缓存的工具：工作线程、日志、事件与上报数据的互转
 */
public final class StatHelper {
    /**
     * Shared by buildReport and parseStats, so both sides stay in step.
     */
    private static final String KEY_EVENTS = "events";
    private static final String KEY_SESSION_ID = "session_id";
    private static final String KEY_EVENT_NAME = "event_name";
    private static final String KEY_PROPERTIES = "properties";
    private static final String KEY_TIME = "time";
    private static final String KEY_UPTIME = "uptime";

    private StatHelper() {
    }

    public static Handler createHandler(String name) {
        return createHandler(name, null);
    }

    public static Handler createHandler(String name, Handler.Callback callback) {
        // Each call starts its own thread, and the returned handler runs its messages, and the
        // optional callback, on that thread.
        HandlerThread thread = new HandlerThread(name);
        thread.start();
        return new Handler(thread.getLooper(), callback);
    }

    public static void log(String msg) {
        AppLogger.debug(LogConfigE.AD_STAT_UPLOAD_TAG.getValue(), msg);
    }

    public static void logDebug(String msg) {
        AppLogger.debugLong(LogConfigE.AD_STATIST_LOG.getValue(), msg);
    }

    /** 一个事件成一条缓存记录，带唯一 session_id */
    public static Stat buildStat(String eventName, JSONObject params) {
        Stat stat = new Stat();
        // A random UUID gives each record its own id.
        stat.sessionId = UUID.randomUUID().toString();
        stat.eventName = eventName;
        // Null params are kept as null content, which buildReport turns into an empty properties
        // object.
        stat.content = params != null ? params.toString() : null;
        stat.statCacheTime = System.currentTimeMillis();
        return stat;
    }

    /** 一批缓存记录组成一次上报；startTime 为上报器创建时的开机时长 */
    public static JSONObject buildReport(List<Stat> stats, long startTime) {
        try {
            JSONArray events = new JSONArray();
            for (Stat stat : stats) {
                JSONObject event = new JSONObject();
                event.put(KEY_SESSION_ID, stat.sessionId);
                event.put(KEY_EVENT_NAME, stat.eventName);
                // Content is parsed back into an object; content that isn't valid JSON throws, and
                // the catch then drops the whole report.
                event.put(KEY_PROPERTIES, stat.content != null ? new JSONObject(stat.content) : new JSONObject());
                event.put(KEY_TIME, stat.statCacheTime);
                events.put(event);
            }
            JSONObject report = new JSONObject();
            // Uptime is elapsed realtime since startTime; e.g. a startTime of 5000 ms with a
            // current value of 65000 ms gives 60000.
            report.put(KEY_UPTIME, SystemClock.elapsedRealtime() - startTime);
            report.put(KEY_EVENTS, events);
            return report;
        } catch (Exception e) {
            AppLogger.logException(LogConfigE.AD_STATIST_LOG.getValue(), e);
            // Any failure returns null instead of a partial report.
            return null;
        }
    }

    /** buildReport 的逆过程；无 events 时为空列表 */
    public static List<Stat> parseStats(JSONObject report) {
        List<Stat> stats = new ArrayList<>();
        JSONArray events = report != null ? report.optJSONArray(KEY_EVENTS) : null;
        if (events == null) {
            return stats;
        }
        for (int i = 0; i < events.length(); i++) {
            // Entries that aren't objects are skipped.
            JSONObject event = events.optJSONObject(i);
            if (event == null) {
                continue;
            }
            Stat stat = new Stat();
            // Missing ids and names stay null, and a missing time reads as 0.
            stat.sessionId = event.optString(KEY_SESSION_ID, null);
            stat.eventName = event.optString(KEY_EVENT_NAME, null);
            JSONObject properties = event.optJSONObject(KEY_PROPERTIES);
            stat.content = properties != null ? properties.toString() : null;
            stat.statCacheTime = event.optLong(KEY_TIME);
            stats.add(stat);
        }
        return stats;
    }
}
