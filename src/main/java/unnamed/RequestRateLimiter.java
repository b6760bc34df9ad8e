/*
 * Per-name frequency check: reportEvent stamps the current time, and reportResult drops stamps
 * older than the window and returns 1 once at least limitCount remain, else 0. configure resets
 * all history; a limit of zero or less disables both.
 */
package unnamed;

import java.util.ArrayDeque;
import java.util.Deque;
import java.util.HashMap;
import java.util.Map;

/**
 * 频控：同一类别在 limitInterval 秒内最多 limitCount 次，超出时 reportResult 返回 1
 */
public class RequestRateLimiter implements EventReporter2 {
    private final Map<String, Deque<Long>> records = new HashMap<>();
    private int limitCount;
    private long limitIntervalMs;

    public synchronized void configure(int limitCount, int limitInterval) {
        this.limitCount = limitCount;
        // Seconds become milliseconds; the long literal keeps large intervals from overflowing
        // int.
        this.limitIntervalMs = limitInterval * 1000L;
        records.clear();
    }

    @Override
    public synchronized void reportEvent(String eventName, String message, String data) {
        if (limitCount <= 0) {
            return;
        }
        Deque<Long> times = records.get(eventName);
        if (times == null) {
            times = new ArrayDeque<>();
            records.put(eventName, times);
        }
        times.addLast(System.currentTimeMillis());
    }

    @Override
    public void reportFailure(String eventName, String errorMessage, String errorStack, int adType, String adSource) {
    }

    @Override
    public synchronized int reportResult(String eventName, String errorMessage, String errorStack, boolean isSuccess, boolean nextSource) {
        Deque<Long> times = records.get(eventName);
        if (limitCount <= 0 || times == null) {
            return 0;
        }
        long since = System.currentTimeMillis() - limitIntervalMs;
        while (!times.isEmpty() && times.peekFirst() < since) {
            times.pollFirst();
        }
        // E.g. limit 3, interval 10 s, stamps at 1, 4 and 12 s, checked at 13 s: the cutoff at 3 s
        // drops one stamp, 2 remain, so the result is 0.
        return times.size() >= limitCount ? 1 : 0;
    }
}
