/*
 * Single shared clock that reports the current wall-clock time as milliseconds since the epoch.
 */
package unnamed;

/**
 * 当前时间的来源
 */
public final class TimeProvider {
    private static final TimeProvider INSTANCE = new TimeProvider();

    public static TimeProvider getInstance() {
        return INSTANCE;
    }

    public long now() {
        return System.currentTimeMillis();
    }
}
