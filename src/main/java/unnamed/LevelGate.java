/*
 * Compares android.util.Log priorities against a minimum, VERBOSE by default, to decide which logs
 * pass.
 */
package unnamed;

import android.util.Log;

/**
 * 日志级别门槛：低于最低级别的日志不输出
 */
public class LevelGate {
    private final int minLevel;

    public LevelGate() {
        this(Log.VERBOSE);
    }

    public LevelGate(int minLevel) {
        this.minLevel = minLevel;
    }

    public boolean isAtLeast(int level) {
        return level >= minLevel;
    }

    public boolean isEnabled() {
        return isAtLeast(Log.DEBUG);
    }

    /** 所有级别都被挡住 */
    public boolean isLocked() {
        // True only when the minimum is above ASSERT, the highest Log priority.
        return !isAtLeast(Log.ASSERT);
    }
}
