/*
 * Builds a JSON report from a batch of Stat records, timed against the moment the reporter was
 * created, and passes it to the callback.
 */
package unnamed;

import android.os.SystemClock;

import com.talratra.guang.statistics.cache.repository.Stat;

import java.util.List;

import org.json.JSONObject;

public final class StatReporter {

    private final JsonCallback listener;

    private final long startTime;

    public StatReporter(JsonCallback listener) {
        this.listener = listener;
        // elapsedRealtime is monotonic, so changes to the wall clock do not shift the start
        // reference.
        startTime = SystemClock.elapsedRealtime();
    }

    public void report(List<Stat> stats) {
        if (stats == null || stats.isEmpty()) {
            return;
        }
        JSONObject statJson = StatHelper.buildReport(stats, startTime);
        // An empty batch or a null report skips the callback.
        if (statJson == null) {
            return;
        }
        listener.onResponse(statJson);
    }
}
