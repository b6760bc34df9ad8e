/*
 * Measures transfer speed in bytes per millisecond from positions reported over time. onProgress
 * keeps a throttled running rate, while start and end replace it with the average over the whole
 * session. SystemClock.uptimeMillis is used, so time spent in deep sleep is not counted.
 */
package unnamed;

import android.os.SystemClock;

public class SpeedMeter implements PlaybackCallbacks.TimerListener, PlaybackCallbacks.SpeedListener {
    private long startPosition;
    private long unused;
    private long lastPosition;
    private long lastTime;
    private long startUptime;
    private int minInterval = 1000;
    private int speed;

    @Override
    public void setSpeed(int minimumIntervalMs) {
        this.minInterval = minimumIntervalMs;
    }

    @Override
    public void end(long position) {
        // An end with no prior start does nothing.
        if (startUptime <= 0) {
            return;
        }
        long bytes = position - startPosition;
        // Clearing lastTime makes the next onProgress set a fresh baseline instead of measuring
        // across sessions.
        lastTime = 0;
        long elapsed = SystemClock.uptimeMillis() - startUptime;
        if (elapsed <= 0) {
            // With zero elapsed time the raw byte count becomes the speed. For example, 50000
            // bytes over 200 ms gives 250 below.
            speed = (int) bytes;
        } else {
            speed = (int) (bytes / elapsed);
        }
    }

    @Override
    public int getSpeed() {
        return speed;
    }

    @Override
    public void onProgress(long totalBytes) {
        // A zero or negative interval turns progress sampling off entirely.
        if (minInterval <= 0) {
            return;
        }
        boolean shouldUpdate = true;
        if (lastTime != 0) {
            long now = SystemClock.uptimeMillis();
            long delta = now - lastTime;
            // Within the interval, a sample is skipped and the old baseline kept, unless no speed
            // exists yet and time has moved on. With a 1000 ms interval, a delta of 300 ms still
            // computes a rate while speed is 0.
            if (delta < minInterval && (speed != 0 || delta <= 0)) {
                shouldUpdate = false;
            } else {
                long bytesDiff = totalBytes - lastPosition;
                int computed = (int) (bytesDiff / delta);
                // If the position goes backwards the rate would be negative, so it is clamped to
                // 0.
                speed = Math.max(0, computed);
            }
        }
        if (shouldUpdate) {
            lastPosition = totalBytes;
            lastTime = SystemClock.uptimeMillis();
        }
    }

    @Override
    public void reset() {
        speed = 0;
        lastTime = 0;
    }

    @Override
    public void start(long position) {
        startUptime = SystemClock.uptimeMillis();
        startPosition = position;
    }
}
