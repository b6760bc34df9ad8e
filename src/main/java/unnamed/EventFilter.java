/*
 * Event reporter that only answers reportResult, from a filter mode and key list set by configure.
 * The other two report calls do nothing. configure and reportResult are synchronized, so a result
 * always sees a matching mode and list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * 按类别过滤：过滤开启（filterMode 非 0）时，名单中的类别 reportResult 返回 2
 */
public class EventFilter implements EventReporter2 {
    private int filterMode;
    private List<String> filterKeys = new ArrayList<>();

    public synchronized void configure(int filterMode, List<String> filterKeys) {
        this.filterMode = filterMode;
        // Copies the list so later changes by the caller do not alter the filter. A null list
        // becomes empty.
        this.filterKeys = filterKeys != null ? new ArrayList<>(filterKeys) : new ArrayList<String>();
    }

    @Override
    public void reportEvent(String eventName, String message, String data) {
    }

    @Override
    public void reportFailure(String eventName, String errorMessage, String errorStack, int adType, String adSource) {
    }

    @Override
    public synchronized int reportResult(String eventName, String errorMessage, String errorStack, boolean isSuccess, boolean nextSource) {
        // Example: mode 1 with keys ["a"] gives 2 for "a" and 0 for "b". Mode 0 gives 0 for every
        // name.
        return filterMode != 0 && filterKeys.contains(eventName) ? 2 : 0;
    }
}
